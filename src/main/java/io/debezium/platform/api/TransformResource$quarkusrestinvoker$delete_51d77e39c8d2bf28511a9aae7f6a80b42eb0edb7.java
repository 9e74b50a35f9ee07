/*
 * Adapts RESTEasy Reactive's generic invoke(instance, parameters) call to
 * TransformResource.delete, casting parameters[0] to Long and returning the endpoint's result
 * unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link TransformResource#delete}.
 */
public class TransformResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((TransformResource) instance).delete((java.lang.Long) parameters[0]);
    }

}
