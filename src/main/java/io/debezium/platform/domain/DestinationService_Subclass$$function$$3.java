/*
 * Ends the viewAs interceptor chain: the first two InvocationContext parameters are cast to IdView
 * and Class, in that order, and passed to viewAs$$superforward on the target.
 */
package io.debezium.platform.domain;

import io.debezium.platform.domain.views.base.IdView;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class DestinationService_Subclass$$function$$3 implements BiFunction {

    @Override
    public Object apply(Object target, Object context) {
            Object[]args = ((InvocationContext)context).getParameters();
            Object view = args[0];
            Object type = args[1];
        return ((DestinationService_Subclass)target).viewAs$$superforward((IdView)view, (Class)type);
    }

}
