/*
 * Ends the viewAs chain: the context's two parameters, an IdView and the requested view Class, are
 * passed to viewAs$$superforward and its result returned.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.base.IdView;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineService_Subclass$$function$$3 implements BiFunction {

    @Override
    public Object apply(Object target, Object ic) {
        Object[] parameters = ((InvocationContext)ic).getParameters();
        return ((PipelineService_Subclass)target).viewAs$$superforward((IdView) parameters[0], (Class) parameters[1]);
    }

}
