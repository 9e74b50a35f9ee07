/*
 * Calls PipelineResource.delete with the first request argument cast to Long, and returns its
 * result unchanged.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7
    implements EndpointInvoker
{

    @Override
    public Object invoke(Object endpointInstance, Object[] args) {
        Object id = args[0];
        return ((PipelineResource) endpointInstance).delete((Long) id);
    }
}
