/*
 * Lists the REST clients for the inherited rest-client configuration builder. Each call builds a
 * new list holding one entry: the client interface's full class name, its simple name and its
 * configuration key.
 */
package io.quarkus.runtime.generated;

import io.quarkus.restclient.config.AbstractRestClientConfigBuilder;
import io.quarkus.restclient.config.RegisteredRestClient;
import io.quarkus.runtime.configuration.ConfigBuilder;

import java.util.ArrayList;
import java.util.List;

public final class RestClientConfigBuilder extends AbstractRestClientConfigBuilder implements ConfigBuilder {
    public List getRestClients() {
        final List<RegisteredRestClient> list = new ArrayList<RegisteredRestClient>();
        list.add(new RegisteredRestClient("io.debezium.platform.environment.actions.client.DebeziumServerClient", "DebeziumServerClient", "debezium-server-api"));
        return list;
    }
}
