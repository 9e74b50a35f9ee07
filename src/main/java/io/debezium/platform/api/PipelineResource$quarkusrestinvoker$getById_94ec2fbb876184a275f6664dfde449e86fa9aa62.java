/*
 * Calls PipelineResource.getById with the first request argument cast to Long, and returns its
 * result unchanged.
 */
package io.debezium.platform.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62
    implements EndpointInvoker
{

    @Override
    public Object invoke(Object endpointInstance, Object[] args) {
        Object id = args[0];
        return ((PipelineResource) endpointInstance).getById((Long) id);
    }
}
