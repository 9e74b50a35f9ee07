/*
 * Ends the interceptor chain for update: the context's first parameter, cast to IdView, is passed
 * to update$$superforward and its result returned.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.base.IdView;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineService_Subclass$$function$$2 implements BiFunction {

    @Override
    public Object apply(Object target, Object ic) {
        return ((PipelineService_Subclass)target).update$$superforward((IdView) ((InvocationContext)ic).getParameters()[0]);
    }

}
