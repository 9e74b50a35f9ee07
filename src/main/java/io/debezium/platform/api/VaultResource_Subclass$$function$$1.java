/*
 * Ends the interceptor chain for post by unpacking the invocation's two parameters and calling the
 * subclass's direct forward to the superclass method, so interception is not entered again.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Vault;

import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.UriInfo;

import java.util.function.BiFunction;

public class VaultResource_Subclass$$function$$1 implements BiFunction<Object, InvocationContext, Object> {

    @Override
    public Object apply(Object target, InvocationContext ctx) {
        Object[] args = ctx.getParameters();
        // The casts rely on the parameter order of post(Vault, UriInfo).
        return ((VaultResource_Subclass) target).post$$superforward((Vault) args[0],
                (UriInfo) args[1]);
    }

}
