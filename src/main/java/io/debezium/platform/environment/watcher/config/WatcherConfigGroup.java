package io.debezium.platform.environment.watcher.config;

import java.util.Optional;

import io.debezium.platform.config.OffsetConfigGroup;
import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "conductor.watcher")
public interface WatcherConfigGroup {

    boolean enabled();

    /** The CustomResourceDefinition file that the watcher creates in the cluster before it starts. */
    Optional<String> crd();

    OffsetConfigGroup offset();
}
