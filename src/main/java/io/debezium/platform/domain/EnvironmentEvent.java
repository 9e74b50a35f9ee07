/*
 * Carries one outbox event: which aggregate changed, its id, the kind of change and a JSON
 * payload. The getters implement Debezium's ExportedEvent, so firing an instance through CDI lets
 * the outbox extension record it.
 */
package io.debezium.platform.domain;

import java.time.Instant;

import com.fasterxml.jackson.databind.JsonNode;

import io.debezium.outbox.quarkus.ExportedEvent;

/**
 * A change of a pipeline or a vault that the environments must follow, written to the outbox.
 */
public record EnvironmentEvent(String aggregateType, Long aggregateId, String type, JsonNode payload, Instant timestamp)
        implements ExportedEvent<Long, JsonNode> {

    /**
     * Aggregate types and event types used by the services; PipelineService pairs PIPELINE with
     * UPDATED or DELETED.
     */
    public static final String PIPELINE = "pipeline";
    public static final String VAULT = "vault";
    public static final String UPDATED = "updated";
    public static final String DELETED = "deleted";

    /**
     * Stamps the event with the current time when it is created.
     */
    public EnvironmentEvent(String aggregateType, Long aggregateId, String type, JsonNode payload) {
        this(aggregateType, aggregateId, type, payload, Instant.now());
    }

    @Override
    public Long getAggregateId() {
        return aggregateId;
    }

    @Override
    public String getAggregateType() {
        return aggregateType;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Instant getTimestamp() {
        return timestamp;
    }

    @Override
    public JsonNode getPayload() {
        return payload;
    }
}
