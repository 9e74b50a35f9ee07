/*
 * Calls PipelineResource.getLogById with the first request argument cast to Long, and returns its
 * result unchanged.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$getLogById_ff884d7aa347ca5c08d05f73ce6b5edd1ac2976c
    implements EndpointInvoker
{

    @Override
    public Object invoke(Object endpointInstance, Object[] args) {
        Object id = args[0];
        return ((PipelineResource) endpointInstance).getLogById((Long) id);
    }
}
