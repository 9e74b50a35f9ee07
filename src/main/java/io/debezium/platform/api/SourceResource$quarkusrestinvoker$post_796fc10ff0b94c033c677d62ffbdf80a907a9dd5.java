/*
 * Adapts RESTEasy Reactive's generic invoke call to SourceResource.post, casting parameters[0] to
 * Source and parameters[1] to UriInfo, in that order, and returning the endpoint's result
 * unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link SourceResource#post}.
 */
public class SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((SourceResource) instance).post((io.debezium.platform.domain.views.Source) parameters[0],
                (jakarta.ws.rs.core.UriInfo) parameters[1]);
    }

}
