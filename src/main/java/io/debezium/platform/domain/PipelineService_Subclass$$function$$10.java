/*
 * Ends the send interceptor chain by casting two context parameters, a Long and a Signal, and
 * passing them to send$$superforward.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineService_Subclass$$function$$10 implements BiFunction {

    @Override
    public Object apply(Object target, Object ic) {
        Object[] parameters = ((InvocationContext)ic).getParameters();
        return ((PipelineService_Subclass)target).send$$superforward((Long) parameters[0], (Signal) parameters[1]);
    }

}
