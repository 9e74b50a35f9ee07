/*
 * Dispatches an endpoint call to DestinationResource.post, casting args[0] to Destination and
 * args[1] to UriInfo, in that order, and returning post's result. A wrong type in either slot
 * throws ClassCastException.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Destination;

import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        Object arg0 = args[0];
        Object arg1 = args[1];
        return ((DestinationResource) instance).post((Destination) arg0, (UriInfo) arg1);
    }
}
