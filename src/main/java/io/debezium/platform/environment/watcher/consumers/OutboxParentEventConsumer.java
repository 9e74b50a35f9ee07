/*
 * Handles each change event that the watcher's Debezium engine emits for the outbox table. It
 * reads the row from the event's after state, using the column names that OutboxConfigGroup
 * supplies, and parses the payload column as JSON. It then passes the event to every
 * EnvironmentController. A deleted pipeline is undeployed, any other pipeline event deploys the
 * payload, and a vault event redeploys each pipeline that its payload lists.
 */
package io.debezium.platform.environment.watcher.consumers;

import java.util.List;
import java.util.function.Consumer;

import jakarta.enterprise.context.Dependent;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.engine.ChangeEvent;
import io.debezium.platform.domain.EnvironmentEvent;
import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.environment.watcher.config.OutboxConfigGroup;
import io.quarkus.arc.All;

/**
 * Reads each outbox row that the watcher's engine captures and hands the event to every environment controller.
 */
@Dependent
public class OutboxParentEventConsumer implements Consumer<ChangeEvent<String, String>> {

    private final Logger logger;
    private final OutboxConfigGroup outbox;
    private final ObjectMapper objectMapper;
    private final List<EnvironmentController> environmentControllers;

    public OutboxParentEventConsumer(Logger logger, OutboxConfigGroup outbox, ObjectMapper objectMapper,
                                     @All List<EnvironmentController> environmentControllers) {
        this.logger = logger;
        this.outbox = outbox;
        this.objectMapper = objectMapper;
        this.environmentControllers = environmentControllers;
    }

    @Override
    public void accept(ChangeEvent<String, String> event) {
        try {
            JsonNode row = objectMapper.readTree(event.value()).path("payload").path("after");
            String aggregateType = row.path(outbox.aggregateType()).asText();
            String type = row.path(outbox.type()).asText();
            // A missing or non-numeric aggregate id throws NumberFormatException, which the catch
            // below logs, and the event is then dropped.
            Long id = Long.valueOf(row.path(outbox.aggregateId()).asText());
            // The payload column holds JSON as a string, so it is parsed a second time.
            JsonNode payload = objectMapper.readTree(row.path(outbox.payload()).asText());
            logger.infof("%s %s %s", aggregateType, id, type);
            // Other aggregate types reach no controller. An exception from one controller skips
            // the controllers after it for this event.
            for (EnvironmentController controller : environmentControllers) {
                if (EnvironmentEvent.PIPELINE.equals(aggregateType) && EnvironmentEvent.DELETED.equals(type)) {
                    controller.undeploy(id);
                }
                else if (EnvironmentEvent.PIPELINE.equals(aggregateType)) {
                    controller.deploy(payload);
                }
                else if (EnvironmentEvent.VAULT.equals(aggregateType)) {
                    payload.path("pipelines").forEach(controller::deploy);
                }
            }
        }
        catch (Exception e) {
            // Catching everything keeps accept from throwing back into the engine; a failed event
            // is only logged.
            logger.errorf(e, "Outbox event %s could not be handled", event.value());
        }
    }
}
