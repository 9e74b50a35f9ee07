/*
 * Checks that pipelines saved through the REST API become DebeziumServer custom resources in a
 * mock Kubernetes server running in CRUD mode, and that the resources follow later changes. Each
 * test first calls deployedPipeline, which creates a vault, a source, a destination and a
 * transform over REST and then a pipeline that links them. It then waits for the matching resource
 * to appear. The fields it sets are what pipeline() reads when a test builds the body for its PUT.
 * Resources are found by the debezium.io/conductor-id label that holds the pipeline id, because a
 * resource's name changes when its pipeline is renamed.
 */
package io.debezium.platform.environment;

import static io.debezium.platform.api.CrudTest.create;
import static io.restassured.RestAssured.given;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasEntry;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.nullValue;
import static org.awaitility.Awaitility.await;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.DebeziumServerSpec;
import io.debezium.platform.StandInClusterSetup;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;
import io.restassured.http.ContentType;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = StandInClusterSetup.class)
public class PipelineDeploymentTest {

    @Inject
    KubernetesClient client;

    /**
     * Ids of the entities made by the latest deployedPipeline call. pipeline() reads source and
     * destination, so it is only useful after that call has set them.
     */
    long vault;
    long source;
    long destination;
    long transform;

    /** Creates a pipeline over REST whose source uses a vault, and waits for its DebeziumServer. */
    long deployedPipeline(String name) {
        vault = create("vaults", Map.of("name", "credentials", "items", Map.of("database.password", "first")));
        source = create("sources", Map.of("name", "db", "type", "io.debezium.connector.postgresql.PostgresConnector",
                "config", Map.of("database.hostname", "db.example"), "vaults", List.of(Map.of("id", vault))));
        destination = create("destinations", Map.of("name", "broker", "type", "kafka", "config", Map.of("producer.acks", "all")));
        transform = create("transforms", Map.of("name", "filter", "type", "Filter",
                "predicate", Map.of("type", "TopicNameMatches", "config", Map.of("pattern", "inventory.*"), "negate", true)));
        // The pipeline names the transform created just above, so the deployed spec has exactly
        // one transformation.
        long id = create("pipelines", pipeline(name, List.of(transform)));
        awaitServer(client, id);
        return id;
    }

    /** Waits until the pipeline's DebeziumServer is in the cluster, and the operator runs it. */
    public static void awaitServer(KubernetesClient client, long pipelineId) {
        // The condition holds only once the labelled resource exists and a pod named after it with
        // the suffix -0 also exists; for the resource orders-pipeline-7 that pod is
        // orders-pipeline-7-0. Awaitility polls the condition and fails the test if 20 seconds
        // pass first.
        await().atMost(Duration.ofSeconds(20)).until(() -> server(client, pipelineId)
                .map(server -> client.pods().withName(server.getMetadata().getName() + "-0").get() != null).orElse(false));
    }

    Map<String, Object> pipeline(String name, List<Long> transforms) {
        return Map.of("name", name, "source", Map.of("id", source), "destination", Map.of("id", destination),
                "transforms", transforms.stream().map(id -> Map.of("id", id)).toList());
    }

    Optional<DebeziumServer> server(long pipelineId) {
        return server(client, pipelineId);
    }

    static Optional<DebeziumServer> server(KubernetesClient client, long pipelineId) {
        // With no labelled resource the Optional is empty, and awaitServer and
        // deletedPipelineIsUndeployed rely on that; findFirst assumes at most one resource carries
        // the id.
        return client.resources(DebeziumServer.class).withLabel("debezium.io/conductor-id", String.valueOf(pipelineId))
                .list().getItems().stream().findFirst();
    }

    @Test
    void createdPipelineIsDeployedWithItsMappedSpec() {
        long id = deployedPipeline("Orders Pipeline");
        DebeziumServer server = server(id).orElseThrow();
        // The name is the pipeline name in lower case with the space turned into a hyphen,
        // followed by the id, so "Orders Pipeline" with id 3 gives orders-pipeline-3.
        assertThat(server.getMetadata().getName(), equalTo("orders-pipeline-" + id));
        assertThat(server.getSpec().source.sourceClass, equalTo("io.debezium.connector.postgresql.PostgresConnector"));
        // The source config must hold the source's own setting, the password taken from its vault,
        // and JDBC offset storage whose table names end in the pipeline id, so pipelines do not
        // share offsets or schema history.
        assertThat(server.getSpec().source.config, allOf(hasEntry("database.hostname", (Object) "db.example"),
                hasEntry("database.password", (Object) "first"),
                hasEntry("offset.storage", (Object) "io.debezium.storage.jdbc.offset.JdbcOffsetBackingStore"),
                hasEntry("offset.storage.table.name", (Object) ("pipeline_offsets_" + id)),
                hasEntry("schema.history.internal.table.name", (Object) ("pipeline_schema_history_" + id))));
        assertThat(server.getSpec().sink.type, equalTo("kafka"));
        assertThat(server.getSpec().sink.config, hasEntry("producer.acks", (Object) "all"));
        assertThat(server.getSpec().transforms, hasSize(1));
        DebeziumServerSpec.Transformation transformation = server.getSpec().transforms.get(0);
        assertThat(transformation.type, equalTo("Filter"));
        assertThat(transformation.negate, equalTo(true));
        // A transformation's predicate field is a key into the spec's predicates map, while negate
        // is carried on the transformation itself.
        assertThat(server.getSpec().predicates.get(transformation.predicate).config, hasEntry("pattern", (Object) "inventory.*"));
    }

    @Test
    void updatedPipelineChangesItsResource() {
        long id = deployedPipeline("before");
        // The copy is needed because Map.of gives an immutable map, and the id has to be added so
        // that the PUT updates this pipeline and does not create another.
        Map<String, Object> changed = new java.util.HashMap<>(pipeline("after", List.of()));
        changed.put("id", id);
        given().contentType(ContentType.JSON).body(changed).put("/api/pipelines").then().statusCode(200);
        // The label matches before and after the rename, so the wait is on the new name
        // "after-<id>", not only on the resource being present.
        await().atMost(Duration.ofSeconds(20)).until(() -> server(id).filter(s -> s.getMetadata().getName().equals("after-" + id)).isPresent());
        assertThat(server(id).orElseThrow().getSpec().transforms, empty());
        // A rename must replace the resource, so nothing may remain under the old name.
        assertThat(client.resources(DebeziumServer.class).withName("before-" + id).get(), nullValue());
    }

    @Test
    void deletedPipelineIsUndeployed() {
        long id = deployedPipeline("deleted");
        given().delete("/api/pipelines/" + id).then().statusCode(204);
        await().atMost(Duration.ofSeconds(20)).until(() -> server(id).isEmpty());
    }

    @Test
    void vaultChangeReachesThePipelinesThatUseIt() {
        long id = deployedPipeline("vaulted");
        given().contentType(ContentType.JSON).body(Map.of("id", vault, "name", "credentials", "items", Map.of("database.password", "second")))
                .put("/api/vaults").then().statusCode(200);
        // If the resource disappears, orElseThrow makes the condition throw, and Awaitility stops
        // with that error rather than waiting out the timeout.
        await().atMost(Duration.ofSeconds(20))
                .until(() -> "second".equals(server(id).orElseThrow().getSpec().source.config.get("database.password")));
    }
}
