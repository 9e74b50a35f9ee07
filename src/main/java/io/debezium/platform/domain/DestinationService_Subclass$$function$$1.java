/*
 * Ends the create interceptor chain: reads the first parameter from the InvocationContext, casts
 * it to IdView and returns what create$$superforward gives on the target.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.base.IdView;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DestinationService_Subclass$$function$$1 implements BiFunction {

    @Override
    public Object apply(Object target, Object context) {
            Object[]args = ((InvocationContext)context).getParameters();
            Object view = args[0];
        return ((DestinationService_Subclass)target).create$$superforward((IdView)view);
    }

}
