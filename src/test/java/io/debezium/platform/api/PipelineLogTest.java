/*
 * Tests the pipeline log over REST and as a WebSocket stream. Each test uses a pipeline created
 * through the REST API and run by the operator that StandInClusterSetup starts. deployedPipeline
 * and stream are shared helpers, and SignalTest reuses deployedPipeline. The tests also check that
 * an unknown or non-numeric pipeline id is reported over both channels.
 */
package io.debezium.platform.api;

import static io.debezium.platform.api.CrudTest.create;
import static io.restassured.RestAssured.given;
import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import io.debezium.platform.StandInClusterSetup;
import io.debezium.platform.environment.PipelineDeploymentTest;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;
import io.restassured.RestAssured;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = StandInClusterSetup.class)
public class PipelineLogTest {

    @Inject
    KubernetesClient client;

    /** Creates a pipeline over REST and waits until the stand-in operator runs it. */
    public static long deployedPipeline(KubernetesClient client) {
        // No transforms are created for this pipeline.
        long source = create("sources", Map.of("name", "db", "type", "postgres"));
        long destination = create("destinations", Map.of("name", "broker", "type", "kafka"));
        // The name "logged" becomes the resource name "logged-<id>" through
        // OperatorEnvironmentController.name, and the expected log lines carry that name.
        long id = create("pipelines", Map.of("name", "logged", "source", Map.of("id", source), "destination", Map.of("id", destination)));
        PipelineDeploymentTest.awaitServer(client, id);
        return id;
    }

    /** Opens the log stream of a pipeline; the messages arrive in the list, and the close status in the future. */
    static CompletableFuture<Integer> stream(String id, List<String> messages) {
        // Completed by onClose with the close status; it stays pending if the server never closes
        // the socket.
        CompletableFuture<Integer> closed = new CompletableFuture<>();
        // join waits only for the handshake; messages arrive later on the client's own threads.
        HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://localhost:" + RestAssured.port + "/api/pipelines/" + id + "/logs/stream"), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        // Each text frame is added as it comes, so a message split into parts
                        // would appear as separate entries.
                        messages.add(data.toString());
                        // Asks for the next message; without this, delivery stops after the first
                        // one.
                        webSocket.request(1);
                        return null;
                    }

                    @Override
                    public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
                        closed.complete(statusCode);
                        return null;
                    }
                }).join();
        return closed;
    }

    @Test
    void restLogHoldsTheLinesThatItsServerServes() {
        long id = deployedPipeline(client);
        given().get("/api/pipelines/" + id + "/logs").then().statusCode(200)
                .body(allOf(containsString("Debezium Server logged-" + id + " started"), containsString("Source: postgres"),
                        containsString("Sink: kafka")));
    }

    @Test
    void webSocketStreamsTheLogLines() {
        long id = deployedPipeline(client);
        // A CopyOnWriteArrayList is used because the listener adds from another thread while await
        // reads.
        List<String> messages = new CopyOnWriteArrayList<>();
        stream(String.valueOf(id), messages);
        // Waits up to 10 seconds for all four lines, in any order.
        await().atMost(Duration.ofSeconds(10)).until(() -> messages.containsAll(List.of(
                "Debezium Server logged-" + id + " starting", "Source: postgres", "Sink: kafka", "Debezium Server logged-" + id + " started")));
    }

    @Test
    void unknownOrInvalidPipelineIsReported() {
        // The REST endpoint gives 404 for an unknown id.
        given().get("/api/pipelines/999999/logs").then().statusCode(404);
        // "abc" exercises the case where the path segment is not a number.
        for (String id : new String[]{ "999999", "abc" }) {
            List<String> messages = new CopyOnWriteArrayList<>();
            CompletableFuture<Integer> closed = stream(id, messages);
            // The server must close the socket after reporting the error; orTimeout fails the join
            // after 10 seconds if it doesn't.
            closed.orTimeout(10, java.util.concurrent.TimeUnit.SECONDS).join();
            // The error text arrives as a message before the close.
            org.hamcrest.MatcherAssert.assertThat(messages, hasItem(id.equals("abc") ? "Invalid pipeline id: abc" : "Pipeline with id 999999 not found"));
        }
    }
}
