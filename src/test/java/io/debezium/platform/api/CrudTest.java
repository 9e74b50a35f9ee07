/*
 * REST tests for the five resources: vaults, sources, destinations, transforms and pipelines. They
 * run against the Quarkus Kubernetes test server that StandInClusterSetup prepares. roundTrip
 * drives one object through create, list, read, update and delete, checking each step's status and
 * body, and PipelineLogTest reuses create. The errors test checks 404 for unknown ids and 400 for
 * invalid bodies.
 */
package io.debezium.platform.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.debezium.platform.StandInClusterSetup;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;
import io.restassured.http.ContentType;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = StandInClusterSetup.class)
public class CrudTest {

    public static long create(String path, Object body) {
        // Posts the body as JSON and fails unless the answer is 201 Created.
        var response = given().contentType(ContentType.JSON).body(body).post("/api/" + path).then().statusCode(201).extract();
        long id = response.jsonPath().getLong("id");
        // The Location header must point at the new object's own URL, for example /api/vaults/5
        // for id 5.
        org.hamcrest.MatcherAssert.assertThat(response.header("Location"), endsWith("/api/" + path + "/" + id));
        return id;
    }

    /** Creates, lists, reads, updates and deletes one object of a resource. */
    static void roundTrip(String path, Map<String, Object> body) {
        long id = create(path, body);
        // RestAssured's JSON path yields small numbers as Integer, hence the int cast to match the
        // list's items.
        given().get("/api/" + path).then().statusCode(200).body("id", hasItem((int) id));
        given().get("/api/" + path + "/" + id).then().statusCode(200).body("name", equalTo(body.get("name")));
        // Map.of is immutable, so the body is copied before it is changed.
        Map<String, Object> changed = new java.util.HashMap<>(body);
        // The update goes to the collection path, so the id travels in the body.
        changed.put("id", id);
        changed.put("name", "changed");
        given().contentType(ContentType.JSON).body(changed).put("/api/" + path).then().statusCode(200);
        given().get("/api/" + path + "/" + id).then().statusCode(200).body("name", equalTo("changed"));
        given().delete("/api/" + path + "/" + id).then().statusCode(204);
        // After the delete, the list must no longer hold the id.
        given().get("/api/" + path).then().statusCode(200).body("id", not(hasItem((int) id)));
    }

    @Test
    void vaults() {
        roundTrip("vaults", Map.of("name", "vault", "items", Map.of("user", "u", "password", "p")));
    }

    @Test
    void sources() {
        // The source refers to the vault by id only.
        long vault = create("vaults", Map.of("name", "source vault", "items", Map.of("password", "p")));
        roundTrip("sources", Map.of("name", "source", "type", "postgres", "config", Map.of("database.port", 5432),
                "vaults", java.util.List.of(Map.of("id", vault))));
    }

    @Test
    void destinations() {
        roundTrip("destinations", Map.of("name", "destination", "type", "kafka", "config", Map.of("topic", "t")));
    }

    @Test
    void transforms() {
        roundTrip("transforms", Map.of("name", "transform", "type", "Filter",
                "predicate", Map.of("type", "TopicNameMatches", "config", Map.of("pattern", "a.*"), "negate", true)));
    }

    @Test
    void pipelines() {
        // Pipelines refer to existing components by id, so each component is created first.
        long source = create("sources", Map.of("name", "s", "type", "postgres"));
        long destination = create("destinations", Map.of("name", "d", "type", "kafka"));
        long transform = create("transforms", Map.of("name", "t", "type", "Filter"));
        roundTrip("pipelines", Map.of("name", "pipeline", "source", Map.of("id", source), "destination", Map.of("id", destination),
                "transforms", java.util.List.of(Map.of("id", transform))));
    }

    @Test
    void errors() {
        // For each resource, an unknown id gives 404 on read and on delete, and an empty name
        // gives 400 on create.
        for (String path : new String[]{ "vaults", "sources", "destinations", "transforms", "pipelines" }) {
            given().get("/api/" + path + "/999999").then().statusCode(404);
            given().delete("/api/" + path + "/999999").then().statusCode(404);
            given().contentType(ContentType.JSON).body(Map.of("name", "")).post("/api/" + path).then().statusCode(400);
        }
        // Updating an unknown vault gives 404 rather than creating one.
        given().contentType(ContentType.JSON).body(Map.of("id", 999999, "name", "n")).put("/api/vaults").then().statusCode(404);
        given().contentType(ContentType.JSON).body(Map.of("name", "no type")).post("/api/sources").then().statusCode(400);
        given().contentType(ContentType.JSON).body(Map.of("name", "no source")).post("/api/pipelines").then().statusCode(400);
    }
}
