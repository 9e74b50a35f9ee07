/*
 * Ends the interceptor chain for sendSignal. Parameter 0 is cast to Long and parameter 1 to
 * SignalRequest, then sendSignal$$superforward runs the superclass method.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class PipelineResource_Subclass$$function$$3 implements BiFunction
{

    @Override
    public Object apply(Object target, Object context) {
        Object[] parameters = ((InvocationContext) context).getParameters();
        Object id = parameters[0];
        Object signalRequest = parameters[1];
        return ((PipelineResource_Subclass) target).sendSignal$$superforward((Long) id, (SignalRequest) signalRequest);
    }
}
