/*
 * Forms the final step of the interceptor chain for post: it takes the two invocation-context
 * parameters as Destination and UriInfo and calls post$$superforward, which runs
 * DestinationResource.post without intercepting it again.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Destination;

import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.UriInfo;

import java.util.function.BiFunction;

public class DestinationResource_Subclass$$function$$1
        implements
        BiFunction<Object, InvocationContext, Object> {
    @Override
    public Object apply(Object bean, InvocationContext context) {

        Object[] params = context.getParameters();
        Object arg0 = params[0];
        Object arg1 = params[1];
        return ((DestinationResource_Subclass) bean).post$$superforward((Destination) arg0,
                (UriInfo) arg1);
    }
}
