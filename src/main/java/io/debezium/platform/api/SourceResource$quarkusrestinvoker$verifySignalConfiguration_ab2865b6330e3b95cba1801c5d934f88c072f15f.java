/*
 * Adapts RESTEasy Reactive's generic invoke call to SourceResource.verifySignalConfiguration,
 * casting parameters[0] to SignalCollectionVerifyRequest and returning the endpoint's result
 * unchanged; an element of another type fails the cast with ClassCastException.
 */
package io.debezium.platform.api;

/**
 * Invokes the endpoint {@link SourceResource#verifySignalConfiguration}.
 */
public class SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f
        implements org.jboss.resteasy.reactive.server.spi.EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((SourceResource) instance)
                .verifySignalConfiguration((io.debezium.platform.data.dto.SignalCollectionVerifyRequest) parameters[0]);
    }

}
