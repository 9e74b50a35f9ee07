/*
 * Stand-in for the Debezium outbox Quarkus extension's runtime configuration (quarkus.debezium-outbox.*).
 */
package io.debezium.outbox.quarkus.internal;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "quarkus.debezium-outbox")
public interface DebeziumOutboxRuntimeConfig {

    /** Whether an outbox row is deleted right after it is inserted; the change stays in the log. */
    @WithDefault("true")
    boolean removeAfterInsert();
}
