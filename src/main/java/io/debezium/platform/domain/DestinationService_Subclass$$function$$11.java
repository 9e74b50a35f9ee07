/*
 * Ends the chain for onChange(Long): the first context parameter is cast to Long to select that
 * overload, and null is returned for the void call.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DestinationService_Subclass$$function$$11 implements BiFunction {

    @Override
    public Object apply(Object target, Object context) {
            Object[]args = ((InvocationContext)context).getParameters();
            Object id = args[0];
        ((DestinationService_Subclass)target).onChange$$superforward((Long)id);
        return null;
    }

}
