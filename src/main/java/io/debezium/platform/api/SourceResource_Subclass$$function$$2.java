/*
 * Final step of the interceptor chain for put: reads the parameters from the InvocationContext,
 * casts the first to Source, and calls put$$superforward, avoiding a second interception.
 */
package io.debezium.platform.api;

import jakarta.interceptor.InvocationContext;

import java.util.function.BiFunction;

public class SourceResource_Subclass$$function$$2
        implements BiFunction {

    public Object apply(Object instance, Object ctx) {
        InvocationContext invocationContext = (InvocationContext) ctx;
        Object[] params = invocationContext.getParameters();
        return ((SourceResource_Subclass) instance).put$$superforward((io.debezium.platform.domain.views.Source) params[0]);
    }

}
