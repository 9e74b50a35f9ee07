/*
 * Starts the application against the Quarkus Kubernetes test server prepared by
 * StandInClusterSetup, and checks that /q/openapi answers 200 with a body containing "openapi".
 */
package io.debezium.platform;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.kubernetes.client.WithKubernetesTestServer;

@QuarkusTest
@WithKubernetesTestServer(crud = true, setup = StandInClusterSetup.class)
class OpenApiTest {

    @Test
    void servesOpenApiDocument() {
        given().when().get("/q/openapi").then().statusCode(200).body(containsString("openapi"));
    }
}
