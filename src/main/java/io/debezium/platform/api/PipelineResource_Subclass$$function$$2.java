/*
 * Ends the interceptor chain for put: it reads the Pipeline from parameter 0 of the invocation
 * context and calls put$$superforward, which runs the superclass put.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Pipeline;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineResource_Subclass$$function$$2 implements BiFunction
{

    @Override
    public Object apply(Object target, Object context) {
        Object[] parameters = ((InvocationContext) context).getParameters();
        Object pipeline = parameters[0];
        return ((PipelineResource_Subclass) target).put$$superforward((Pipeline) pipeline);
    }
}
