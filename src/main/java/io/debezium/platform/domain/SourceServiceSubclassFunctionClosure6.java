package io.debezium.platform.domain;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceServiceSubclassFunctionClosure6 implements BiFunction
{

    public SourceServiceSubclassFunctionClosure6()
    {
    }

    public Object apply(Object target, Object context)
    {
        InvocationContext invocationContext = (InvocationContext)context;
        Object parameters[] = invocationContext.getParameters();
        return ((SourceService_Subclass)target).buildJdbcUrl$$superforward((SignalCollectionVerifyRequest)parameters[0]);
    }
}
