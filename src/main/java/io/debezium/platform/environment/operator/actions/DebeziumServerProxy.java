/*
 * Resolves the resource's Service to a base URL through DebeziumKubernetesAdapter, then posts the
 * signal with the REST client. Each failure becomes a WebApplicationException whose response has a
 * plain-text message: 409 when there is no Service to reach, 502 when the server answers with an
 * error or cannot be reached.
 */
package io.debezium.platform.environment.operator.actions;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.rest.client.inject.RestClient;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.platform.domain.Signal;
import io.debezium.platform.environment.actions.client.DebeziumServerClient;

/**
 * Sends signals to the Debezium Server that runs a DebeziumServer resource, through the Service the operator made for it.
 */
@ApplicationScoped
public class DebeziumServerProxy {

    private final DebeziumServerClient client;
    private final DebeziumKubernetesAdapter adapter;

    public DebeziumServerProxy(@RestClient DebeziumServerClient client, DebeziumKubernetesAdapter adapter) {
        this.client = client;
        this.adapter = adapter;
    }

    public void sendSignal(Signal signal, DebeziumServer debeziumServer) {
        String name = debeziumServer.getMetadata().getName();
        String url = adapter.getServiceApiBaseUrl(new DebeziumServerAttributes(name, debeziumServer.getMetadata().getNamespace()))
                .orElseThrow(() -> error(Response.Status.CONFLICT, "Debezium Server " + name + " has no service to send signals to"));
        // The response is only closed, not read. Any status that the client does not map to an
        // exception counts as accepted.
        try (Response response = client.sendSignal(url, signal)) {
            // accepted
        }
        catch (WebApplicationException e) {
            // The REST client raises this for an error status, and the server's error body is
            // passed on as text in the message.
            throw error(Response.Status.BAD_GATEWAY, "Debezium Server " + name + " refused the signal: " + e.getResponse().readEntity(String.class));
        }
        catch (ProcessingException e) {
            // ProcessingException covers failures before any response arrives, such as a refused
            // connection.
            throw error(Response.Status.BAD_GATEWAY, "Debezium Server " + name + " could not be reached: " + e.getMessage());
        }
    }

    /**
     * The message is used both as the exception's message and as the text/plain body of the
     * response.
     */
    public static WebApplicationException error(Response.Status status, String message) {
        return new WebApplicationException(message, Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build());
    }
}
