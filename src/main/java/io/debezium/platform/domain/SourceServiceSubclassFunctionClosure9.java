package io.debezium.platform.domain;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceServiceSubclassFunctionClosure9 implements BiFunction
{

    public SourceServiceSubclassFunctionClosure9()
    {
    }

    public Object apply(Object target, Object context)
    {
        InvocationContext invocationContext = (InvocationContext)context;
        Object parameters[] = invocationContext.getParameters();
        return ((SourceService_Subclass)target).findByIdAs$$superforward((Class)parameters[0], (Long)parameters[1]);
    }
}
