/*
 * Forwards an intercepted findByIdAs call to the superclass body on a SourceService_Subclass
 * target, taking the view class and id from the invocation context.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceService_Subclass$$function$$9 implements BiFunction
{

    public SourceService_Subclass$$function$$9()
    {
    }

    public Object apply(Object target, Object context)
    {
        InvocationContext invocationContext = (InvocationContext)context;
        Object parameters[] = invocationContext.getParameters();
        // Parameter order must match the method signature: index 0 is the view Class and index 1
        // is the Long id.
        return ((SourceService_Subclass)target).findByIdAs$$superforward((Class)parameters[0], (Long)parameters[1]);
    }
}
