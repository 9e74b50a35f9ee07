/*
 * Dispatches an endpoint call to DestinationResource.put, casting args[0] to Destination and
 * returning put's result; any further slots are ignored.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Destination;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        Destination destination = (Destination) args[0];
        return ((DestinationResource) instance).put(destination);
    }
}
