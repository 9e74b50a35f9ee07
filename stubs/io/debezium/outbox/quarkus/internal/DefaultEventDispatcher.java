/*
 * Stand-in for the Debezium outbox Quarkus extension's default dispatcher: observes every fired ExportedEvent.
 */
package io.debezium.outbox.quarkus.internal;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;

import io.debezium.outbox.quarkus.ExportedEvent;

@ApplicationScoped
public class DefaultEventDispatcher extends AbstractEventDispatcher {

    @Override
    public void onExportedEvent(@Observes ExportedEvent<?, ?> event) {
        super.onExportedEvent(event);
    }
}
