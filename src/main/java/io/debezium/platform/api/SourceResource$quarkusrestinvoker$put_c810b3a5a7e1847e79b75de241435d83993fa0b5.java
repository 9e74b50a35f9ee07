/*
 * Adapts RESTEasy Reactive's generic invoke call to SourceResource.put, casting parameters[0] to
 * Source; any further array elements are ignored, and the result is returned unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link SourceResource#put}.
 */
public class SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((SourceResource) instance).put((io.debezium.platform.domain.views.Source) parameters[0]);
    }

}
