/*
 * Adapts RESTEasy Reactive's generic invoke call to the no-argument TransformResource.get; the
 * parameters array is never read, and the result is returned unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link TransformResource#get}.
 */
public class TransformResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((TransformResource) instance).get();
    }

}
