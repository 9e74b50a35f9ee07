/*
 * Ends the findById interceptor chain: the first InvocationContext parameter is cast to Long and
 * passed to findById$$superforward, whose Optional is returned.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DestinationService_Subclass$$function$$6 implements BiFunction {

    @Override
    public Object apply(Object target, Object context) {
            Object[]args = ((InvocationContext)context).getParameters();
            Object id = args[0];
        return ((DestinationService_Subclass)target).findById$$superforward((Long)id);
    }

}
