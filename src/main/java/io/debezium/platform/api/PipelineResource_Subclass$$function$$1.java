/*
 * Ends the interceptor chain for post. It takes the Pipeline and UriInfo from positions 0 and 1 of
 * the invocation context's parameters and calls post$$superforward, which runs the superclass post
 * without the interceptor.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Pipeline;

import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.UriInfo;

import java.util.function.BiFunction;

public class PipelineResource_Subclass$$function$$1 implements BiFunction
{

    @Override
    public Object apply(Object target, Object context) {
        Object[] parameters = ((InvocationContext) context).getParameters();
        Object pipeline = parameters[0];
        Object uriInfo = parameters[1];
        return ((PipelineResource_Subclass) target).post$$superforward((Pipeline) pipeline, (UriInfo) uriInfo);
    }
}
