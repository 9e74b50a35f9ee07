/*
 * Wraps VaultResource so that calls to post and put pass through one around-invoke interceptor
 * bound to JaxrsEndPointValidated before the superclass logic runs. The constructor resolves the
 * interceptor instance and builds per-method metadata that pairs the chain with the reflected
 * superclass method and a forwarding function. Interception is active only after
 * arc$markConstructed sets the flag. Before that, calls go straight to the superclass. When the
 * chain completes, the forwarding functions call the $$superforward methods, which run the real
 * VaultResource code.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.VaultService;
import io.debezium.platform.domain.views.Vault;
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

public class VaultResource_Subclass extends VaultResource implements Subclass {

    /**
     * Until this is true, post and put skip interception. This covers calls made during
     * super(logger, service), when the metadata fields are still null. It is volatile so that a
     * thread calling post or put sees the value written by arc$markConstructed.
     */
    private volatile boolean arc$constructed;

    private InterceptedMethodMetadata postMetadata;

    private InterceptedMethodMetadata putMetadata;

    public VaultResource_Subclass(Logger logger, VaultService service, CreationalContext context,
                                  InjectableInterceptor interceptor) {
        super(logger, service);
        CreationalContextImpl childContext = CreationalContextImpl.child(context);
        // The interceptor instance is obtained under a child of the bean's creational context
        // rather than the context itself.
        Object interceptorInstance = ((InjectableReferenceProvider) interceptor).get(childContext);
        Map<String, List<InterceptorInvocation>> interceptors = new HashMap<>();
        Map<String, Set<Annotation>> bindings = new HashMap<>();
        // The keys i1 and b1 only connect these maps to arc$initMetadata0. Both methods share this
        // one interceptor and this one binding set.
        interceptors.put("i1", Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
        bindings.put("b1", Collections.<Annotation> singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));
        arc$initMetadata0(interceptors, bindings);
    }

    /**
     * Called by the forwarding functions at the end of the chain, and directly when interception
     * is not yet active. It is the only route to the superclass method that does not pass through
     * the override.
     */
    public Response post$$superforward(Vault vault, UriInfo uriInfo) {
        return super.post(vault, uriInfo);
    }

    public Response put$$superforward(Vault vault) {
        return super.put(vault);
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * The two metadata objects share the interceptor list and bindings. Only the reflected target
     * method and the forwarding function differ. A renamed or re-typed superclass method would
     * make findMethod fail here.
     */
    private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptors, Map<String, Set<Annotation>> bindings) {
        List<InterceptorInvocation> aroundInvoke = interceptors.get("i1");
        Method method = Reflections.findMethod(VaultResource.class, "post",
                Vault.class, UriInfo.class);
        Set<Annotation> bindingInstances = bindings.get("b1");
        BiFunction<Object, InvocationContext, Object> forward = new VaultResource_Subclass$$function$$1();
        postMetadata = new InterceptedMethodMetadata(aroundInvoke, method, bindingInstances, forward);
        method = Reflections.findMethod(VaultResource.class, "put", Vault.class);
        forward = new VaultResource_Subclass$$function$$2();
        putMetadata = new InterceptedMethodMetadata(aroundInvoke, method, bindingInstances, forward);
    }

    @Override
    public Response post(Vault vault, UriInfo uriInfo) {
        // The arguments are packed in declaration order so that the forwarding function can read
        // them back as args[0] and args[1].
        if (arc$constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, new Object[] { vault, uriInfo }, postMetadata);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            // There is no usable metadata before construction finishes, so the call bypasses the
            // interceptor.
            return post$$superforward(vault, uriInfo);
        }
    }

    @Override
    public Response put(Vault vault) {
        if (arc$constructed) {
            try {
                return (Response) InvocationContexts.performAroundInvoke(this, new Object[] { vault }, putMetadata);
            } catch (RuntimeException e) {
                // Same exception handling as post: unchecked exceptions pass through and checked
                // ones are wrapped.
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        } else {
            return put$$superforward(vault);
        }
    }

}
