/*
 * Dispatches an endpoint call to DestinationResource.getById, casting args[0] to Long as the id
 * and returning its result unchanged.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class DestinationResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62
        implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        Long id = (Long) args[0];
        return ((DestinationResource) instance).getById(id);
    }
}
