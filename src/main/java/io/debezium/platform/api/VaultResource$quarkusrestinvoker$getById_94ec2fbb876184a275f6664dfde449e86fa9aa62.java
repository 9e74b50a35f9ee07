/*
 * Adapts a REST call to VaultResource.getById by taking the id as a Long from the first parameter
 * slot.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Long id = (Long) parameters[0];
        return ((VaultResource) instance).getById(id);
    }

}
