/*
 * Ends the onChange(Pipeline) chain: the first context parameter is cast to Pipeline for
 * onChange$$superforward, and null is returned because the method is void.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.Pipeline;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineService_Subclass$$function$$12 implements BiFunction {

    @Override
    public Object apply(Object target, Object ic) {
        ((PipelineService_Subclass)target).onChange$$superforward((Pipeline) ((InvocationContext)ic).getParameters()[0]);
        return null;
    }

}
