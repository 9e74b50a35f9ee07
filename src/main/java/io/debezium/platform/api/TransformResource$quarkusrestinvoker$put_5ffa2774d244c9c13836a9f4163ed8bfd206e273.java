/*
 * Adapts RESTEasy Reactive's generic invoke call to TransformResource.put, casting parameters[0]
 * to Transform; any further array elements are ignored, and the result is returned unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link TransformResource#put}.
 */
public class TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((TransformResource) instance).put((io.debezium.platform.domain.views.Transform) parameters[0]);
    }

}
