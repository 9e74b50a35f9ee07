/*
 * Declares one call, which posts a Signal as JSON to the /api/signals path of a Debezium Server.
 */
package io.debezium.platform.environment.actions.client;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RegisterRestClient;

import io.debezium.platform.domain.Signal;
import io.quarkus.rest.client.reactive.Url;

/**
 * Debezium Server's API; the server's base URL is given with each call.
 */
@RegisterRestClient(configKey = "debezium-server-api")
@Path("/api")
public interface DebeziumServerClient {

    @POST
    @Path("/signals")
    @Consumes(MediaType.APPLICATION_JSON)
    Response sendSignal(@Url String url, Signal signal);
}
