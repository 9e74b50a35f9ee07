/*
 * Stand-in for the Debezium outbox Quarkus extension's event dispatcher: writes each ExportedEvent into the outbox
 * table within the transaction that fired it, and deletes it again when remove-after-insert is on. The table and
 * column names are read from quarkus.debezium-outbox.* with the extension's defaults.
 */
package io.debezium.outbox.quarkus.internal;

import java.sql.Timestamp;
import java.util.UUID;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import io.debezium.outbox.quarkus.ExportedEvent;

public abstract class AbstractEventDispatcher {

    @Inject
    DebeziumOutboxRuntimeConfig config;

    @Inject
    EntityManager entityManager;

    public void onExportedEvent(ExportedEvent<?, ?> event) {
        Config settings = ConfigProvider.getConfig();
        String table = name(settings, "table-name", "OutboxEvent");
        String id = name(settings, "id.name", "id");
        UUID uuid = UUID.randomUUID();
        entityManager.createNativeQuery("INSERT INTO " + table + " (" + id + ", " + name(settings, "aggregate-type.name", "aggregatetype") + ", "
                + name(settings, "aggregate-id.name", "aggregateid") + ", " + name(settings, "type.name", "type") + ", "
                + name(settings, "timestamp.name", "timestamp") + ", " + name(settings, "payload.name", "payload") + ") VALUES (?1, ?2, ?3, ?4, ?5, ?6)")
                .setParameter(1, uuid)
                .setParameter(2, event.getAggregateType())
                .setParameter(3, String.valueOf(event.getAggregateId()))
                .setParameter(4, event.getType())
                .setParameter(5, Timestamp.from(event.getTimestamp()))
                .setParameter(6, String.valueOf(event.getPayload()))
                .executeUpdate();
        if (config.removeAfterInsert()) {
            entityManager.createNativeQuery("DELETE FROM " + table + " WHERE " + id + " = ?1").setParameter(1, uuid).executeUpdate();
        }
    }

    private static String name(Config settings, String key, String defaultName) {
        return settings.getOptionalValue("quarkus.debezium-outbox." + key, String.class).orElse(defaultName);
    }
}
