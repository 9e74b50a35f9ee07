/*
 * Adds to pipeline CRUD the links to the environments that run pipelines. Each create or update
 * fires an outbox event whose payload is the pipeline's full deployment. deployment and component
 * build that payload from the source, destination and transform views, with their vault items
 * inlined. A delete fires an event carrying only the id. Log streaming, log reading and signals go
 * through environmentController, which first checks that the pipeline exists.
 */
package io.debezium.platform.domain;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.domain.views.refs.PipelineReference;
import io.debezium.platform.environment.EnvironmentController;
import io.quarkus.arc.All;

@ApplicationScoped
public class PipelineService extends AbstractService<PipelineEntity, Pipeline, PipelineReference> {

    private final Event<ExportedEvent<?, ?>> event;
    private final ObjectMapper objectMapper;
    private final LogStreamingService logStreamingService;
    /**
     * Holds every EnvironmentController bean; environmentController only ever takes the first.
     */
    private final List<EnvironmentController> environmentControllers;

    public PipelineService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm, Event<ExportedEvent<?, ?>> event,
                           ObjectMapper objectMapper, LogStreamingService logStreamingService,
                           @All List<EnvironmentController> environmentControllers) {
        super(PipelineEntity.class, Pipeline.class, PipelineReference.class, em, cbf, evm);
        this.event = event;
        this.objectMapper = objectMapper;
        this.logStreamingService = logStreamingService;
        this.environmentControllers = environmentControllers;
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<LogStreamingService.LogStreamingTask> streamLogs(Long pipelineId, Consumer<String> outputLine) {
        // Empty when the pipeline doesn't exist. Otherwise the log reader is opened later by the
        // streaming task, not here.
        return environmentController(pipelineId)
                .map(controller -> logStreamingService.stream(pipelineId.toString(), () -> controller.logReader(pipelineId), outputLine));
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<EnvironmentController> environmentController(Long pipelineId) {
        // The reference view is used only to check that the pipeline exists. The controller chosen
        // is the first in the list, the same for every pipeline, and the result is also empty when
        // there is no controller bean.
        return findByIdAs(PipelineReference.class, pipelineId).flatMap(pipeline -> environmentControllers.stream().findFirst());
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<Signal> send(Long pipelineId, Signal signal) {
        // The signal goes to the controller and is returned unchanged; an empty result means the
        // pipeline wasn't found.
        return environmentController(pipelineId).map(controller -> {
            controller.sendSignal(pipelineId, signal);
            return signal;
        });
    }

    @Override
    public void onChange(Pipeline pipeline) {
        // Reloads the pipeline from the database by its id, so the payload shows the stored state
        // after the flush rather than only the request body.
        event.fire(new EnvironmentEvent(EnvironmentEvent.PIPELINE, pipeline.getId(), EnvironmentEvent.UPDATED,
                deployment(this, objectMapper, viewAs(pipeline, Pipeline.class))));
    }

    @Override
    public void onChange(Long pipelineId) {
        // A deletion event carries only {"id": pipelineId}, because the pipeline can no longer be
        // loaded.
        event.fire(new EnvironmentEvent(EnvironmentEvent.PIPELINE, pipelineId, EnvironmentEvent.DELETED,
                objectMapper.createObjectNode().put("id", pipelineId)));
    }

    /**
     * All that a deployment of the pipeline needs: its components in full, each with the items of its vaults.
     */
    static ObjectNode deployment(AbstractService<?, ?, ?> service, ObjectMapper objectMapper, Pipeline pipeline) {
        // Starts from the pipeline's own JSON. The next lines replace its source, destination and
        // transforms fields with full component trees.
        ObjectNode node = objectMapper.valueToTree(pipeline);
        // viewAs reloads each reference as its full view, so the payload holds the type and config
        // and not just the id.
        node.set("source", component(service, objectMapper, service.viewAs(pipeline.getSource(), Source.class)));
        node.set("destination", component(service, objectMapper, service.viewAs(pipeline.getDestination(), Destination.class)));
        // putArray replaces the existing transforms field with a new empty array. The array is
        // then filled in the pipeline's transform order.
        ArrayNode transforms = node.putArray("transforms");
        pipeline.getTransforms().forEach(transform -> transforms.add(component(service, objectMapper, service.viewAs(transform, Transform.class))));
        return node;
    }

    private static ObjectNode component(AbstractService<?, ?, ?> service, ObjectMapper objectMapper, IdView view) {
        ObjectNode node = objectMapper.valueToTree(view);
        // The vault references are read before putArray overwrites the field. path returns a
        // missing node when there is no such field, and iterating a missing node yields nothing.
        JsonNode references = node.path("vaults");
        ArrayNode vaults = node.putArray("vaults");
        for (JsonNode vault : references) {
            // Each reference is replaced by that vault's items, so vaults [{"id":3}] becomes a
            // list holding vault 3's items map. orElseThrow fails the whole deployment if a
            // referenced vault can't be found.
            vaults.add(objectMapper.valueToTree(service.findByIdAs(Vault.class, vault.path("id").asLong()).orElseThrow()).path("items"));
        }
        return node;
    }
}
