/*
 * Final step of the interceptor chain for verifySignalConfiguration: casts the first
 * InvocationContext parameter to SignalCollectionVerifyRequest and calls
 * verifySignalConfiguration$$superforward, avoiding a second interception.
 */
package io.debezium.platform.api;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceResource_Subclass$$function$$3
        implements BiFunction {

    public Object apply(Object instance, Object ctx) {
        InvocationContext invocationContext = (InvocationContext) ctx;
        Object[] params = invocationContext.getParameters();
        return ((SourceResource_Subclass) instance)
                .verifySignalConfiguration$$superforward((io.debezium.platform.data.dto.SignalCollectionVerifyRequest) params[0]);
    }

}
