/*
 * Wraps SourceResource so that post, put and verifySignalConfiguration pass through one
 * around-invoke interceptor bound by the Hibernate Validator JAX-RS endpoint binding; other
 * methods stay as inherited. The constructor obtains the interceptor instance and turns one shared
 * chain and binding set into per-method metadata. Once arc$constructed is set, each override hands
 * its arguments and metadata to InvocationContexts.performAroundInvoke, whose last step calls a
 * SourceResource_Subclass$$function$$N object that reaches the matching $$superforward method;
 * before that, the override calls the superforward directly.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.views.Source;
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

public class SourceResource_Subclass extends SourceResource implements Subclass {

    /**
     * Volatile so that the flag, once the bean sets it after construction, is seen by every thread
     * calling the endpoints.
     */
    private volatile boolean arc$constructed;

    /**
     * Assigned in arc$initMetadata0 at the end of the constructor and null before that.
     */
    private InterceptedMethodMetadata postMetadata;
    private InterceptedMethodMetadata putMetadata;
    private InterceptedMethodMetadata verifySignalConfigurationMetadata;

    public SourceResource_Subclass(org.jboss.logging.Logger logger, io.debezium.platform.domain.SourceService sourceService,
            CreationalContext creationalContext, InjectableInterceptor interceptor) {
        super(logger, sourceService);
        // The interceptor instance is obtained in a child of this bean's creational context.
        CreationalContextImpl interceptorCreationalContext = CreationalContextImpl
                .child(creationalContext);
        Object interceptorInstance = ((InjectableReferenceProvider) interceptor).get(interceptorCreationalContext);
        Map<java.lang.String, List<InterceptorInvocation>> interceptorChains = new HashMap<>();
        Map<java.lang.String, Set<Annotation>> bindings = new HashMap<>();
        // A single chain and binding set serve all three intercepted methods; the i1 and b1 keys
        // only link these maps to arc$initMetadata0.
        List<InterceptorInvocation> aroundInvokeChain1 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        interceptorChains.put("i1", aroundInvokeChain1);
        Set<Annotation> aroundInvokeBindings1 = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        bindings.put("b1", aroundInvokeBindings1);
        arc$initMetadata0(interceptorChains, bindings);
    }

    /**
     * Calls SourceResource.post directly, bypassing the override and so the interceptor; the
     * forward function uses it as the end of the chain.
     */
    public Response post$$superforward(Source source, UriInfo uriInfo) {
        return super.post(source, uriInfo);
    }

    public Response put$$superforward(Source source) {
        return super.put(source);
    }

    public Response verifySignalConfiguration$$superforward(io.debezium.platform.data.dto.SignalCollectionVerifyRequest request) {
        return super.verifySignalConfiguration(request);
    }

    /**
     * Enables interception once construction has completed.
     */
    public void arc$markConstructed() {
        // Without this call the three overrides never intercept; SourceResource_Bean.doCreate
        // makes it right after construction.
        this.arc$constructed = true;
    }

    private void arc$initMetadata0(Map<java.lang.String, List<InterceptorInvocation>> interceptorChains, Map<java.lang.String, Set<Annotation>> bindings) {
        List<InterceptorInvocation> aroundInvokeChain = interceptorChains.get("i1");
        // The lookup names the exact parameter types, so it must follow any change to the post
        // signature.
        Method postMethod = Reflections.findMethod(SourceResource.class, "post",
                new Class[]{io.debezium.platform.domain.views.Source.class, jakarta.ws.rs.core.UriInfo.class});
        Set aroundInvokeBindings = bindings.get("b1");
        // Each metadata pairs the shared chain and bindings with the reflected method and a
        // forward function ending in the matching superforward.
        BiFunction<Object, InvocationContext, Object> postForward = new SourceResource_Subclass$$function$$1();
        this.postMetadata = new InterceptedMethodMetadata(aroundInvokeChain, postMethod, aroundInvokeBindings, postForward);
        Method putMethod = Reflections.findMethod(SourceResource.class, "put",
                new Class[]{io.debezium.platform.domain.views.Source.class});
        BiFunction<Object, InvocationContext, Object> putForward = new SourceResource_Subclass$$function$$2();
        this.putMetadata = new InterceptedMethodMetadata(aroundInvokeChain, putMethod, aroundInvokeBindings, putForward);
        Method verifySignalConfigurationMethod = Reflections.findMethod(SourceResource.class,
                "verifySignalConfiguration",
                new Class[]{io.debezium.platform.data.dto.SignalCollectionVerifyRequest.class});
        BiFunction<Object, InvocationContext, Object> verifySignalConfigurationForward = new SourceResource_Subclass$$function$$3();
        this.verifySignalConfigurationMetadata = new InterceptedMethodMetadata(aroundInvokeChain, verifySignalConfigurationMethod, aroundInvokeBindings,
                verifySignalConfigurationForward);
    }

    @Override
    public Response post(Source source, UriInfo uriInfo) {
        Object[] args = new Object[]{source, uriInfo};
        // Example: a post made while the super constructor runs sees false and calls
        // SourceResource.post directly; after arc$markConstructed the same call goes through the
        // interceptor first.
        if (arc$constructed) {
            try {
                // The forward function later reads source and uriInfo from this args array at
                // positions 0 and 1.
                return (Response) InvocationContexts.performAroundInvoke(this, args, postMetadata);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                // Runtime exceptions and errors pass unchanged; a checked exception, which post
                // does not declare, is wrapped.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return post$$superforward(source, uriInfo);
        }
    }

    @Override
    public Response put(Source source) {
        Object[] args = new Object[]{source};
        // Same pattern as post, with a one-element argument array.
        if (arc$constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, args, putMetadata);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return put$$superforward(source);
        }
    }

    @Override
    public Response verifySignalConfiguration(io.debezium.platform.data.dto.SignalCollectionVerifyRequest request) {
        Object[] args = new Object[]{request};
        // Same pattern as post; the request sits at index 0 for the forward function.
        if (arc$constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, args, verifySignalConfigurationMetadata);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return verifySignalConfiguration$$superforward(request);
        }
    }

}
