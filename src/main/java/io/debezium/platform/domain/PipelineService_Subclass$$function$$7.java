/*
 * Ends an interceptor chain for the typed id lookup by passing the context's parameters to the
 * forwarding method that runs the superclass body.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Forwards an intercepted findByIdAs call to the superclass implementation.
 */
public class PipelineService_Subclass$$function$$7 implements BiFunction {
    @Override
    public Object apply(Object instance, Object ctx) {
        // Parameters are read by position: the type first, then the id.
        Object[] parameters = ((InvocationContext)ctx).getParameters();
        Object type = parameters[0];
        Object id = parameters[1];
        return ((PipelineService_Subclass)instance).findByIdAs$$superforward((java.lang.Class)type, (java.lang.Long)id);
    }
}
