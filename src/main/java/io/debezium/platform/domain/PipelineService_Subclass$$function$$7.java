package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Forwards an intercepted findByIdAs call to the superclass implementation.
 */
public class PipelineService_Subclass$$function$$7 implements BiFunction {
    @Override
    public Object apply(Object instance, Object ctx) {
        Object[] bindings = ((InvocationContext)ctx).getParameters();
        Object binding0 = bindings[0];
        Object binding1 = bindings[1];
        return ((PipelineService_Subclass)instance).findByIdAs$$superforward((java.lang.Class)binding0, (java.lang.Long)binding1);
    }
}
