/*
 * Calls PipelineResource.put with the first request argument cast to Pipeline, and returns
 * whatever the resource method returns.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Pipeline;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464
    implements EndpointInvoker
{

    @Override
    public Object invoke(Object endpointInstance, Object[] args) {
        Object pipeline = args[0];
        return ((PipelineResource) endpointInstance).put((Pipeline) pipeline);
    }
}
