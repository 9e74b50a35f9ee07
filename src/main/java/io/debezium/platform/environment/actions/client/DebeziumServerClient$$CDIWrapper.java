/*
 * Container-managed, application-scoped face of the DebeziumServerClient REST interface, carrying
 * the @RestClient qualifier and exposed only as that interface type. The base class holds the real
 * REST client, and sendSignal casts what getDelegate returns and forwards to it.
 */
package io.debezium.platform.environment.actions.client;

import io.debezium.platform.domain.Signal;
import io.quarkus.rest.client.reactive.Url;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
@org.eclipse.microprofile.rest.client.inject.RestClient
@jakarta.enterprise.inject.Typed(io.debezium.platform.environment.actions.client.DebeziumServerClient.class)
@Path("/api")
public class DebeziumServerClient$$CDIWrapper extends io.quarkus.rest.client.reactive.runtime.RestClientReactiveCDIWrapperBase implements io.debezium.platform.environment.actions.client.DebeziumServerClient {
  public DebeziumServerClient$$CDIWrapper() throws java.lang.ClassNotFoundException {
    // The interface class is loaded without initialisation and passed to the base class together
    // with the key debezium-server-api and the other fixed arguments.
    super(java.lang.Class.forName("io.debezium.platform.environment.actions.client.DebeziumServerClient", false, java.lang.Thread.currentThread().getContextClassLoader()), "", "debezium-server-api", false);
  }

  @Consumes(value = {"application/json"})
  public Response sendSignal(@Url String url,Signal signal) {
    return ((io.debezium.platform.environment.actions.client.DebeziumServerClient)getDelegate()).sendSignal(url,signal);
  }
}
