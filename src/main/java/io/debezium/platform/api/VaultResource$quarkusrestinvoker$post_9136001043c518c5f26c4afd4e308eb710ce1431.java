/*
 * Adapts a REST call to VaultResource.post by casting slot 0 to the Vault body and slot 1 to
 * UriInfo, and a wrong type fails with ClassCastException.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Vault;

import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Vault vault = (Vault) parameters[0];
        return ((VaultResource) instance).post(vault, (UriInfo) parameters[1]);
    }

}
