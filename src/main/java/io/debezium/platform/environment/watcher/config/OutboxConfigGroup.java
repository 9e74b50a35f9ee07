/*
 * Maps quarkus.debezium-outbox keys to the outbox table name and column names, each with a default
 * when unset. Of these, only table() is read by WatcherConfig.
 */
package io.debezium.platform.environment.watcher.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/**
 * The outbox table and its columns, as the outbox extension writes them (with the extension's defaults).
 */
@ConfigMapping(prefix = "quarkus.debezium-outbox")
public interface OutboxConfigGroup {

    /**
     * WatcherConfig lowercases this into the connector's table filter, so the default becomes
     * public.outboxevent, which is how PostgreSQL stores an unquoted name.
     */
    @WithName("table-name")
    @WithDefault("OutboxEvent")
    String table();

    @WithName("id.name")
    @WithDefault("id")
    String id();

    @WithName("aggregate-type.name")
    @WithDefault("aggregatetype")
    String aggregateType();

    @WithName("aggregate-id.name")
    @WithDefault("aggregateid")
    String aggregateId();

    @WithName("type.name")
    @WithDefault("type")
    String type();

    @WithName("timestamp.name")
    @WithDefault("timestamp")
    String timestamp();

    @WithName("payload.name")
    @WithDefault("payload")
    String payload();
}
