/*
 * Dispatches an endpoint call to DestinationResource.get; that method takes no arguments, so args
 * is never read.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((DestinationResource) instance).get();
    }
}
