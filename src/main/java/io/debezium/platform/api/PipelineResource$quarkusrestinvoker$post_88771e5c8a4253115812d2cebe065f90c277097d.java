/*
 * Calls PipelineResource.post with the first two request arguments, cast in order to Pipeline and
 * UriInfo, so the argument array must hold them in that order.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Pipeline;

import jakarta.ws.rs.core.UriInfo;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d
    implements EndpointInvoker
{

    @Override
    public Object invoke(Object endpointInstance, Object[] args) {
        Object pipeline = args[0];
        Object uriInfo = args[1];
        return ((PipelineResource) endpointInstance).post((Pipeline) pipeline, (UriInfo) uriInfo);
    }
}
