/*
 * Wraps TransformResource so its post and put calls pass through one around-invoke interceptor,
 * bound with the JAX-RS endpoint validation binding. The constructor obtains the interceptor
 * instance and builds a single chain. It then stores metadata for each method, whose last step
 * calls the matching superforward method to reach the plain TransformResource code. Until
 * arc$markConstructed is called, both overrides bypass the chain and call the superclass directly.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.TransformService;
import io.debezium.platform.domain.views.Transform;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.logging.Logger;

public class TransformResource_Subclass
        extends TransformResource
        implements Subclass {
    /**
     * Volatile, so the flag set once after construction is visible to every thread that later
     * calls post or put.
     */
    private volatile boolean arc$constructed;
    private InterceptedMethodMetadata postMetadata;
    private InterceptedMethodMetadata putMetadata;

    public TransformResource_Subclass(Logger log, TransformService service, CreationalContext ctx, InjectableInterceptor interceptor) {
        super(log, service);
        // The interceptor instance lives in a child of the bean's creational context, so its
        // lifecycle is tied to this object.
        CreationalContextImpl<?> interceptorCreationalContext = CreationalContextImpl.child(ctx);
        Object interceptorInstance = interceptor.get(interceptorCreationalContext);
        Map interceptorChains = new HashMap<>();
        Map bindings = new HashMap<>();
        List i1 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        interceptorChains.put("i1", i1);
        Set b1 = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        bindings.put("b1", b1);
        // post and put share chain i1 and binding set b1, so the same interceptor and binding
        // apply to both methods.
        arc$initMetadata0(interceptorChains, bindings);
    }

    @Override
    public Response post(Transform transform, UriInfo uriInfo) {
        Object[] args = new Object[]{transform, uriInfo};
        // Calls made before construction has finished bypass the interceptor chain
        if (!this.arc$constructed) {
            return this.post$$superforward(transform, uriInfo);
        }
        try {
            // The interceptor may replace the parameters, which is why the terminal lambda reads
            // them back from the invocation context instead of using transform and uriInfo
            // directly.
            return (Response) InvocationContexts.performAroundInvoke(this, args, this.postMetadata);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            // post declares no checked exceptions, so a checked exception raised in the chain is
            // wrapped before it leaves.
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
    }

    /**
     * Direct entry into TransformResource.post. It is used as the end of the interceptor chain and
     * before construction has finished.
     */
    public Response post$$superforward(Transform transform, UriInfo uriInfo) {
        return super.post(transform, uriInfo);
    }

    @Override
    public Response put(Transform transform) {
        Object[] args = new Object[]{transform};
        if (!this.arc$constructed) {
            return this.put$$superforward(transform);
        }
        try {
            return (Response) InvocationContexts.performAroundInvoke(this, args, this.putMetadata);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
    }

    public Response put$$superforward(Transform transform) {
        return super.put(transform);
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    private void arc$initMetadata0(Map interceptorChains, Map bindings) {
        List chain = (List) interceptorChains.get("i1");
        // The reflective Method for post(Transform, UriInfo) is stored so the invocation context
        // can report which method is being intercepted.
        this.postMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(TransformResource.class, "post", Transform.class, UriInfo.class), (Set) bindings.get("b1"), (instance, context) -> {
            Object[] args = context.getParameters();
            Object transform = args[0];
            Object uriInfo = args[1];
            return ((TransformResource_Subclass) instance).post$$superforward((Transform) transform, (UriInfo) uriInfo);
        });
        // Same shape as the post metadata, but the terminal step reads a single Transform argument
        // and forwards it to put$$superforward.
        this.putMetadata = new InterceptedMethodMetadata(chain, Reflections.findMethod(TransformResource.class, "put", Transform.class), (Set) bindings.get("b1"), (instance, context) -> {
            Object transform = context.getParameters()[0];
            return ((TransformResource_Subclass) instance).put$$superforward((Transform) transform);
        });
    }
}
