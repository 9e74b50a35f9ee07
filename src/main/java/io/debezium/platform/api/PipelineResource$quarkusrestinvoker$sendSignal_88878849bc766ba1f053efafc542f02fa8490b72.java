/*
 * Calls PipelineResource.sendSignal with the first argument cast to Long as the id and the second
 * cast to SignalRequest, and returns its result.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalRequest;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72
    implements EndpointInvoker
{

    @Override
    public Object invoke(Object endpointInstance, Object[] args) {
        Object id = args[0];
        Object signalRequest = args[1];
        return ((PipelineResource) endpointInstance).sendSignal((Long) id, (SignalRequest) signalRequest);
    }
}
