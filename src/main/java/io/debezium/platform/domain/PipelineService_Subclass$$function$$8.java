package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Forwards an intercepted streamLogs call to the superclass implementation.
 */
public class PipelineService_Subclass$$function$$8 implements BiFunction {
    @Override
    public Object apply(Object instance, Object ctx) {
        Object[] bindings = ((InvocationContext)ctx).getParameters();
        Object binding0 = bindings[0];
        Object binding1 = bindings[1];
        return ((PipelineService_Subclass)instance).streamLogs$$superforward((java.lang.Long)binding0, (Consumer)binding1);
    }
}
