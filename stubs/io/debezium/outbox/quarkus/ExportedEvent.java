/*
 * Stand-in for the Debezium outbox Quarkus extension's ExportedEvent (Debezium is this product's maker, so its
 * artifacts are not taken from the registry): an event that the application fires to have it written to the outbox table.
 */
package io.debezium.outbox.quarkus;

import java.time.Instant;

public interface ExportedEvent<I, P> {

    I getAggregateId();

    String getAggregateType();

    String getType();

    Instant getTimestamp();

    P getPayload();
}
