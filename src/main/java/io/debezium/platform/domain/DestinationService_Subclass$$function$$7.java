/*
 * Ends the findByIdAs interceptor chain: parameter zero is cast to Class and parameter one to
 * Long, then both go to findByIdAs$$superforward on the target.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DestinationService_Subclass$$function$$7 implements BiFunction {

    @Override
    public Object apply(Object target, Object context) {
            Object[]args = ((InvocationContext)context).getParameters();
            Object type = args[0];
            Object id = args[1];
        return ((DestinationService_Subclass)target).findByIdAs$$superforward((Class)type, (Long)id);
    }

}
