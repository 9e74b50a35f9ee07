/*
 * Forms the final step of the interceptor chain for put: it takes the first invocation-context
 * parameter as Destination and calls put$$superforward, so DestinationResource.put runs without
 * further interception.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Destination;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DestinationResource_Subclass$$function$$2
        implements
        BiFunction<Object, InvocationContext, Object> {
    @Override
    public Object apply(Object bean, InvocationContext context) {

        Object[] params = context.getParameters();
        Object arg0 = params[0];
        return ((DestinationResource_Subclass) bean).put$$superforward((Destination) arg0);
    }
}
