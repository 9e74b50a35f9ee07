package io.debezium.platform.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;

/**
 * Where deployed pipelines keep their offsets and schema history.
 */
@ConfigMapping(prefix = "pipeline")
public interface PipelineConfigGroup {

    OffsetConfigGroup offset();

    @WithName("schema.history")
    SchemaHistoryConfigGroup schema();
}
