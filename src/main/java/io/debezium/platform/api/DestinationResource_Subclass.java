/*
 * Extends DestinationResource so that calls to post and put pass through one around-invoke
 * interceptor bound with the JAX-RS endpoint validation binding. The constructor obtains the
 * interceptor instance and builds metadata for each method, pairing the shared chain with the
 * target method and a function that calls back into the superclass. Once the owning bean sets
 * arc$constructed, post and put hand their arguments to InvocationContexts.performAroundInvoke;
 * before that they call the superclass directly. The $$superforward methods are the way back into
 * the plain implementations.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.DestinationService;
import io.debezium.platform.domain.views.Destination;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import org.jboss.logging.Logger;

public class DestinationResource_Subclass
        extends
        DestinationResource
        implements
        Subclass {
    /**
     * Volatile so a write by the creating thread is seen by threads that later call post or put.
     * While it is false, interception is skipped, including for calls made during the superclass
     * constructor.
     */
    private volatile boolean arc$constructed;

    /**
     * Chain, target method, bindings and callback for post, assigned once by arc$initMetadata0.
     */
    private InterceptedMethodMetadata postMetadata;

    private InterceptedMethodMetadata putMetadata;

    public DestinationResource_Subclass(
            Logger loggerInstance,
            DestinationService serviceInstance,
            CreationalContext creational,
            InjectableInterceptor<DestinationResource> interceptorProvider) {
        super(loggerInstance, serviceInstance);

        // A child context ties the interceptor instance to this bean's creational context.
        CreationalContextImpl<?> ctx = CreationalContextImpl.child(creational);

        Object i1InterceptorInstance = ((InjectableReferenceProvider) interceptorProvider).get(ctx);

        Map<String, List<InterceptorInvocation>> interceptors = new HashMap<>();

        Map<String, Set<Annotation>> bindings = new HashMap<>();

        // The same single-entry chain is reused for both intercepted methods; the keys "i1" and
        // "b1" only link this constructor to arc$initMetadata0.
        List<InterceptorInvocation> i1Interceptors = Collections.singletonList(
                InterceptorInvocation.aroundInvoke(interceptorProvider, i1InterceptorInstance));

        interceptors.put("i1", i1Interceptors);

        Set<Annotation> b1 = Collections
                .singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);

        bindings.put("b1", b1);

        // Runs after super(...) returns, so the metadata is still null during the superclass
        // constructor; the constructed flag keeps that from mattering.
        arc$initMetadata0(interceptors, bindings);

    }

    public Response post$$superforward(
            Destination destination,
            UriInfo uriInfo) {
        // super.post bypasses this class's override, so the call does not loop back into the
        // interceptor.
        return super.post(destination, uriInfo);
    }

    public Response put$$superforward(
            Destination destination) {
        return super.put(destination);
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }

    private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptors,
            Map<String, Set<Annotation>> bindings) {
        List<InterceptorInvocation> chain1 = interceptors.get("i1");

        // Looked up by name and parameter types on DestinationResource, so the invocation context
        // reports the declared method.
        Method method1 = Reflections.findMethod(DestinationResource.class, "post",
                Destination.class, UriInfo.class);
        Set<Annotation> bindings1 = bindings.get("b1");

        BiFunction<Object, InvocationContext, Object> aroundInvoke1 = new DestinationResource_Subclass$$function$$1();
        postMetadata = new InterceptedMethodMetadata(chain1, method1, bindings1, aroundInvoke1);

        Method method2 = Reflections.findMethod(DestinationResource.class, "put",
                Destination.class);

        BiFunction<Object, InvocationContext, Object> aroundInvoke2 = new DestinationResource_Subclass$$function$$2();
        // put shares post's chain and bindings; only the target method and the callback differ.
        putMetadata = new InterceptedMethodMetadata(chain1, method2, bindings1, aroundInvoke2);

    }

    @Override
    public Response post(Destination destination,
            UriInfo uriInfo) {
        // The arguments go into an array so interceptors can read or replace them through the
        // invocation context.
        Object[] args = new Object[] { destination, uriInfo };

        if (arc$constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, args, postMetadata);
            } catch (RuntimeException e) {
                // Runtime exceptions propagate unchanged; checked exceptions, which this override
                // does not declare, are wrapped in ArcUndeclaredThrowableException.
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        // Reached only before arc$markConstructed, when the metadata may not exist yet.
        return post$$superforward(destination, uriInfo);
    }

    @Override
    public Response put(Destination destination) {
        Object[] args = new Object[] { destination };

        // Same gate as post: interception happens only after the bean marks construction finished.
        if (arc$constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, args, putMetadata);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
        return put$$superforward(destination);
    }
}
