/*
 * Ends an interceptor chain for the environment controller lookup by calling the forwarding method
 * with the pipeline id from the context's first parameter.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

/**
 * Forwards an intercepted environmentController call to the superclass implementation.
 */
public class PipelineService_Subclass$$function$$9 implements BiFunction {
    @Override
    public Object apply(Object instance, Object ctx) {
        Object pipelineId = ((InvocationContext)ctx).getParameters()[0];
        return ((PipelineService_Subclass)instance).environmentController$$superforward((java.lang.Long)pipelineId);
    }
}
