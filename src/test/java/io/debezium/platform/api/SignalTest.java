/*
 * Tests signals and signal-table checks. Signals are posted to a pipeline made by deployedPipeline
 * and must reach the Debezium Server that StandInClusterSetup runs. Error cases cover an unknown
 * pipeline, invalid signals and a pipeline whose server resource is gone. The table checks create
 * tables through the injected DataSource, then call /api/sources/signals/verify for a fitting
 * table, a table without data, a missing table, and a database whose name holds '+'.
 */
package io.debezium.platform.api;

import static io.debezium.platform.api.PipelineLogTest.deployedPipeline;
import static io.restassured.RestAssured.given;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import jakarta.inject.Inject;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.platform.StandInClusterSetup;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;
import io.restassured.http.ContentType;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = StandInClusterSetup.class)
class SignalTest {

    @Inject
    KubernetesClient client;

    @Inject
    DataSource dataSource;

    /**
     * Posts the signal as JSON and returns the response for the caller's own checks.
     */
    static io.restassured.response.ValidatableResponse signal(long pipelineId, Map<String, String> signal) {
        return given().contentType(ContentType.JSON).body(signal).post("/api/pipelines/" + pipelineId + "/signals").then();
    }

    @Test
    void signalReachesTheRunningServer() {
        long id = deployedPipeline(client);
        // The answer echoes the signal's id, and StandInClusterSetup.debeziumServer must have
        // recorded it.
        signal(id, Map.of("id", "snapshot-" + id, "type", "execute-snapshot", "data", "{\"data-collections\":[\"public.orders\"]}"))
                .statusCode(200).body("id", equalTo("snapshot-" + id));
        assertThat(StandInClusterSetup.debeziumServer.signals().stream().map(s -> s.path("id").asText()).toList(), hasItem("snapshot-" + id));
    }

    @Test
    void signalErrorsAreReported() {
        // An unknown pipeline gives 404; this is checked before this test deploys anything.
        signal(999999, Map.of("id", "1", "type", "log", "data", "x")).statusCode(404);
        long id = deployedPipeline(client);
        // An empty type and a missing data field each fail validation with 400.
        signal(id, Map.of("id", "1", "type", "", "data", "x")).statusCode(400);
        signal(id, Map.of("id", "1", "type", "log")).statusCode(400);
        // Deleting the DebeziumServer resource selected by the pipeline-id label leaves the
        // pipeline without a server, so the next signal gets 409.
        client.resources(DebeziumServer.class).withLabel("debezium.io/conductor-id", String.valueOf(id)).delete();
        signal(id, Map.of("id", "1", "type", "log", "data", "x")).statusCode(409).body(containsString("no running server"));
    }

    @Test
    void signalTablesAreVerified() throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            // IF NOT EXISTS lets the test run again on the same database; signal_fits has all
            // three columns, while signal_without_data lacks data.
            statement.execute("CREATE TABLE IF NOT EXISTS public.signal_fits (id VARCHAR(42) PRIMARY KEY, type VARCHAR(32), data TEXT)");
            statement.execute("CREATE TABLE IF NOT EXISTS public.signal_without_data (id VARCHAR(42) PRIMARY KEY, type VARCHAR(32))");
            // PostgreSQL's CREATE DATABASE has no IF NOT EXISTS, so pg_database is checked first.
            if (!statement.executeQuery("SELECT 1 FROM pg_database WHERE datname = 'conductor_test+signals'").next()) {
                statement.execute("CREATE DATABASE \"conductor_test+signals\"");
            }
        }
        // A fitting table comes back as verified.
        verify("public.signal_fits").body("signalDataCollectionVerified", equalTo(true));
        // The missing data column yields false, with the checker's column message.
        verify("public.signal_without_data").body("signalDataCollectionVerified", equalTo(false)).body("message", containsString("id, type and data"));
        // A table that isn't in the database yields false, with the "does not exist" message.
        verify("public.signal_missing").body("signalDataCollectionVerified", equalTo(false)).body("message", containsString("does not exist"));
        // A body with only a hostname fails validation with 400 before any connection is tried.
        given().contentType(ContentType.JSON).body(Map.of("hostname", "localhost")).post("/api/sources/signals/verify").then().statusCode(400);
        // the database name is taken as it is, '+' included
        verify("conductor_test+signals", "public.signal_missing").body("message", containsString("public.signal_missing does not exist"));
    }

    /**
     * Checks a table in the conductor_test database.
     */
    static io.restassured.response.ValidatableResponse verify(String table) {
        return verify("conductor_test", table);
    }

    /**
     * Always expects HTTP 200, since the outcome is in the body's signalDataCollectionVerified and
     * message fields; the connection goes to localhost:5432 as user conductor.
     */
    static io.restassured.response.ValidatableResponse verify(String dbName, String table) {
        return given().contentType(ContentType.JSON)
                .body(Map.of("hostname", "localhost", "port", 5432, "username", "conductor", "password", "conductor", "dbName", dbName,
                        "fullyQualifiedTableName", table))
                .post("/api/sources/signals/verify").then().statusCode(200);
    }
}
