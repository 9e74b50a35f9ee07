/*
 * Forwards an intercepted findById call to the superclass body on a SourceService_Subclass target,
 * reading the id from the invocation context.
 */
package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceService_Subclass$$function$$8 implements BiFunction
{

    public SourceService_Subclass$$function$$8()
    {
    }

    public Object apply(Object target, Object context)
    {
        InvocationContext invocationContext = (InvocationContext)context;
        Object parameters[] = invocationContext.getParameters();
        // parameters[0] must be a Long or null; any other type fails here with a
        // ClassCastException.
        return ((SourceService_Subclass)target).findById$$superforward((Long)parameters[0]);
    }
}
