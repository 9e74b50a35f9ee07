/*
 * Adapts RESTEasy Reactive's generic invoke(instance, parameters) call to
 * TransformResource.getById, casting parameters[0] to Long and returning the endpoint's result
 * unchanged.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link TransformResource#getById}.
 */
public class TransformResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((TransformResource) instance).getById((java.lang.Long) parameters[0]);
    }

}
