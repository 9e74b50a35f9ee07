/*
 * Adapts a REST call to VaultResource.put by casting the first parameter to Vault and returning
 * put's result, and any further array entries are ignored.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Vault;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        Vault vault = (Vault) parameters[0];
        return ((VaultResource) instance).put(vault);
    }

}
