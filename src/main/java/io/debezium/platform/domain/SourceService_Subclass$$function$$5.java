/*
 * Adapts an intercepted call back to the superclass body of verifySignalDataCollection: apply
 * casts the target to SourceService_Subclass and the first invocation parameter to
 * SignalCollectionVerifyRequest, then returns that method's result.
 */
package io.debezium.platform.domain;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceService_Subclass$$function$$5 implements BiFunction
{

    public SourceService_Subclass$$function$$5()
    {
    }

    public Object apply(Object target, Object context)
    {
        InvocationContext invocationContext = (InvocationContext)context;
        Object parameters[] = invocationContext.getParameters();
        return ((SourceService_Subclass)target).verifySignalDataCollection$$superforward((SignalCollectionVerifyRequest)parameters[0]);
    }
}
