/*
 * Ends the interceptor chain for put by taking the single Vault parameter and calling the
 * subclass's direct forward to the superclass method.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Vault;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class VaultResource_Subclass$$function$$2 implements BiFunction<Object, InvocationContext, Object> {

    @Override
    public Object apply(Object target, InvocationContext ctx) {
        Object[] args = ctx.getParameters();
        return ((VaultResource_Subclass) target).put$$superforward((Vault) args[0]);
    }

}
