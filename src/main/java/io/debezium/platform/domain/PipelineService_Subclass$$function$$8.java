/*
 * Ends an interceptor chain for log streaming by passing the pipeline id and line consumer from
 * the context to the forwarding method that runs the superclass body.
 */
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
        // Positions 0 and 1 must hold the id and the consumer, or the casts throw
        // ClassCastException.
        Object[] parameters = ((InvocationContext)ctx).getParameters();
        Object pipelineId = parameters[0];
        Object outputLine = parameters[1];
        return ((PipelineService_Subclass)instance).streamLogs$$superforward((java.lang.Long)pipelineId, (Consumer)outputLine);
    }
}
