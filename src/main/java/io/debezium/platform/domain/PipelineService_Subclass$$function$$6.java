/*
 * Ends an interceptor chain for the id lookup by calling, on the given instance, the forwarding
 * method that runs the superclass body.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Forwards an intercepted findById call to the superclass implementation.
 */
public class PipelineService_Subclass$$function$$6 implements BiFunction {
    @Override
    public Object apply(Object instance, Object ctx) {
        Object id = ((InvocationContext)ctx).getParameters()[0];
        return ((PipelineService_Subclass)instance).findById$$superforward((java.lang.Long)id);
    }
}
