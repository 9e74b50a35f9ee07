/*
 * Adapts RESTEasy Reactive's generic invoke call to TransformResource.post, casting parameters[0]
 * to Transform and parameters[1] to UriInfo, in that order, and returning the endpoint's result
 * unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link TransformResource#post}.
 */
public class TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((TransformResource) instance).post((io.debezium.platform.domain.views.Transform) parameters[0],
                (jakarta.ws.rs.core.UriInfo) parameters[1]);
    }

}
