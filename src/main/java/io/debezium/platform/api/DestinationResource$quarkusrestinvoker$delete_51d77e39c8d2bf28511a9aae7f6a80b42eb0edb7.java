/*
 * Dispatches an endpoint call to DestinationResource.delete, casting args[0] to Long as the id and
 * returning delete's result as is.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        Long id = (Long) args[0];
        return ((DestinationResource) instance).delete(id);
    }
}
