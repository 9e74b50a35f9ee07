/*
 * Turns the JSON payload of a pipeline event into a DebeziumServer resource and has
 * DebeziumKubernetesAdapter deploy it. The spec takes the source, destination and transforms from
 * the payload, each with its vault items merged into its configuration. It adds the offset and
 * schema-history settings of PipelineConfigGroup, and TableNameResolver makes their table names
 * specific to the pipeline. Log reading and signalling find the pipeline's deployment or server
 * through the adapter by pipeline id, and answer 409 CONFLICT when none is running.
 */
package io.debezium.platform.environment.operator;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.DebeziumServerSpec;
import io.debezium.platform.config.OffsetConfigGroup;
import io.debezium.platform.config.PipelineConfigGroup;
import io.debezium.platform.domain.Signal;
import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.environment.logs.LogReader;
import io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter;
import io.debezium.platform.environment.operator.actions.DebeziumServerProxy;
import io.debezium.platform.environment.operator.configuration.TableNameResolver;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.client.KubernetesClientException;
import io.fabric8.kubernetes.client.dsl.TailPrettyLoggable;

/**
 * The Kubernetes environment: each pipeline runs as a DebeziumServer resource that the Debezium operator deploys.
 */
@ApplicationScoped
public class OperatorEnvironmentController implements EnvironmentController {

    /**
     * Type token that lets Jackson convert an object node into a Map<String, Object>.
     */
    private static final TypeReference<Map<String, Object>> CONFIG = new TypeReference<>() {
    };

    private final DebeziumKubernetesAdapter adapter;
    private final DebeziumServerProxy serverProxy;
    private final PipelineConfigGroup pipelineConfig;
    private final TableNameResolver tableNameResolver;
    private final ObjectMapper objectMapper;

    public OperatorEnvironmentController(DebeziumKubernetesAdapter adapter, DebeziumServerProxy serverProxy, PipelineConfigGroup pipelineConfig,
                                         TableNameResolver tableNameResolver, ObjectMapper objectMapper) {
        this.adapter = adapter;
        this.serverProxy = serverProxy;
        this.pipelineConfig = pipelineConfig;
        this.tableNameResolver = tableNameResolver;
        this.objectMapper = objectMapper;
    }

    @Override
    public void deploy(JsonNode pipeline) {
        // path() never returns null, so a missing id reads as 0 and a missing text field as ""
        // instead of failing.
        Long id = pipeline.path("id").asLong();
        DebeziumServerSpec spec = new DebeziumServerSpec();
        spec.source.sourceClass = pipeline.path("source").path("type").asText();
        // config() returns a new mutable map, so the platform settings put below come after the
        // component's own and replace any same-named key.
        spec.source.config = config(pipeline.path("source"));
        OffsetConfigGroup offset = pipelineConfig.offset();
        spec.source.config.put("offset.storage", offset.storage().type());
        // The resolver sees the bare key, before the prefix is added. For example, key
        // "table.name" with value "offsets" for pipeline 7 becomes
        // offset.storage.table.name=offsets_7.
        offset.storage().config().forEach((key, value) -> spec.source.config.put("offset.storage." + key, tableNameResolver.resolve(id, key, value)));
        // These offset settings are copied as they are, without the per-pipeline suffix.
        offset.config().forEach((key, value) -> spec.source.config.put("offset." + key, value));
        spec.source.config.put("schema.history.internal", pipelineConfig.schema().internal());
        // Same scheme as offset storage: a "schema.history.internal." prefix, plus the pipeline
        // suffix on table-name keys.
        pipelineConfig.schema().config().forEach((key, value) -> spec.source.config.put("schema.history.internal." + key,
                tableNameResolver.resolve(id, key, value)));
        spec.sink.type = pipeline.path("destination").path("type").asText();
        spec.sink.config = config(pipeline.path("destination"));
        // Missing transforms give an empty loop; the array's order becomes the spec's order.
        for (JsonNode transform : pipeline.path("transforms")) {
            DebeziumServerSpec.Transformation transformation = new DebeziumServerSpec.Transformation();
            transformation.type = transform.path("type").asText();
            transformation.config = config(transform);
            JsonNode predicate = transform.path("predicate");
            if (predicate.isObject()) {
                DebeziumServerSpec.Predicate named = new DebeziumServerSpec.Predicate();
                named.type = predicate.path("type").asText();
                named.config = objectMapper.convertValue(predicate.path("config"), CONFIG);
                // The index is read before the add below, so the first transform's predicate is p0
                // and the third's is p2, and no two names collide. A missing or non-object
                // predicate leaves the predicate unset, and a missing negate reads as false.
                transformation.predicate = "p" + spec.transforms.size();
                transformation.negate = predicate.path("negate").asBoolean();
                spec.predicates.put(transformation.predicate, named);
            }
            spec.transforms.add(transformation);
        }
        DebeziumServer server = new DebeziumServer();
        // The label holds the pipeline id as text, by which the resource can be selected later.
        server.setMetadata(new ObjectMetaBuilder().withName(name(pipeline.path("name").asText(), id))
                .addToLabels(DebeziumKubernetesAdapter.CONDUCTOR_ID_LABEL, id.toString()).build());
        server.setSpec(spec);
        adapter.deployPipeline(server);
    }

    @Override
    public void undeploy(Long pipelineId) {
        adapter.undeployPipeline(pipelineId);
    }

    @Override
    public LogReader logReader(Long pipelineId) {
        // Nothing is looked up yet; each readAll or reader call looks up the deployment afresh.
        return new LogReader() {
            @Override
            public String readAll() {
                return log(TailPrettyLoggable::getLog);
            }

            @Override
            public BufferedReader reader() {
                // Wraps the deployment's log Reader; the caller owns and closes it.
                return log(deployment -> new BufferedReader(deployment.getLogReader()));
            }

            // A null deployment and a 404 while reading both end in the same 409, and any other
            // Kubernetes error is rethrown. The lookup sits outside the try, so its errors
            // propagate unchanged.
            private <T> T log(Function<TailPrettyLoggable, T> read) {
                TailPrettyLoggable deployment = adapter.findLoggableDeployment(pipelineId);
                try {
                    if (deployment != null) {
                        return read.apply(deployment);
                    }
                }
                catch (KubernetesClientException e) {
                    if (e.getCode() != Response.Status.NOT_FOUND.getStatusCode()) {
                        throw e;
                    }
                }
                throw DebeziumServerProxy.error(Response.Status.CONFLICT, "Pipeline " + pipelineId + " has no running server");
            }
        };
    }

    @Override
    public void sendSignal(Long pipelineId, Signal signal) {
        // An empty result, such as after the DebeziumServer resource was deleted, becomes 409
        // before any request is sent.
        serverProxy.sendSignal(signal, adapter.findAssociatedDebeziumServer(pipelineId)
                .orElseThrow(() -> DebeziumServerProxy.error(Response.Status.CONFLICT, "Pipeline " + pipelineId + " has no running server")));
    }

    /** A component's configuration with the items of its vaults added. */
    private Map<String, Object> config(JsonNode component) {
        // Config entries go in first, then each vaults element in order, so vault items win over
        // config and later vaults win over earlier ones. For example, config
        // {"database.password":"x"} with vault {"database.password":"p"} yields "p". A config that
        // isn't an object is skipped.
        Map<String, Object> config = new HashMap<>();
        if (component.path("config").isObject()) {
            config.putAll(objectMapper.convertValue(component.path("config"), CONFIG));
        }
        for (JsonNode items : component.path("vaults")) {
            config.putAll(objectMapper.convertValue(items, CONFIG));
        }
        return config;
    }

    /** A resource name from the pipeline's name, made fit for Kubernetes, and its id. */
    static String name(String pipelineName, Long id) {
        // Example: "My Pipeline!" with id 12 is lower-cased to "my pipeline!". Each run of other
        // characters becomes one '-', giving "my-pipeline-", and edge dashes are trimmed. The
        // result is "my-pipeline-12". A name with no usable characters gives "pipeline-12", and
        // longer names are cut to 40 characters before the id.
        String name = pipelineName.toLowerCase().replaceAll("[^a-z0-9-]+", "-").replaceAll("^-+|-+$", "");
        return (name.isEmpty() ? "pipeline" : name.substring(0, Math.min(name.length(), 40))) + "-" + id;
    }
}
