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
import jakarta.interceptor.InvocationContext;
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
    private volatile boolean constructed;
    private InterceptedMethodMetadata postMetadata;
    private InterceptedMethodMetadata putMetadata;

    public TransformResource_Subclass(Logger log, TransformService service, CreationalContext ctx, InjectableInterceptor interceptor0) {
        super(log, service);
        CreationalContextImpl<InjectableInterceptor> interceptorCreationalContext0 = CreationalContextImpl.child(ctx);
        Object interceptorInstance0 = interceptor0.get(interceptorCreationalContext0);
        Map interceptorMap0 = new HashMap<>();
        Map bindingsMap0 = new HashMap<>();
        List i1 = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor0, interceptorInstance0));
        interceptorMap0.put("i1", i1);
        Set b1 = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        bindingsMap0.put("b1", b1);
        initMetadata(interceptorMap0, bindingsMap0);
    }

    @Override
    public Response post(Transform transform, UriInfo uriInfo) {
        Object[] arrobject = new Object[]{transform, uriInfo};
        // Calls made before construction has finished bypass the interceptor chain
        if (!this.constructed) {
            return this.post$$superforward(transform, uriInfo);
        }
        try {
            return (Response) InvocationContexts.performAroundInvoke((Object) this, arrobject, (InterceptedMethodMetadata) this.postMetadata);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
        }
    }

    public Response post$$superforward(Transform transform, UriInfo uriInfo) {
        return super.post(transform, uriInfo);
    }

    @Override
    public Response put(Transform transform) {
        Object[] arrobject = new Object[]{transform};
        if (!this.constructed) {
            return this.put$$superforward(transform);
        }
        try {
            return (Response) InvocationContexts.performAroundInvoke((Object) this, arrobject, (InterceptedMethodMetadata) this.putMetadata);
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
        this.constructed = true;
    }

    private void initMetadata(Map map0, Map map1) {
        List list0 = (List) map0.get("i1");
        this.postMetadata = new InterceptedMethodMetadata(list0, Reflections.findMethod(TransformResource.class, "post", Transform.class, UriInfo.class), (Set) map1.get("b1"), (instance0, ctx0) -> {
            Object[] arrobject = ((InvocationContext) ctx0).getParameters();
            Object p0 = arrobject[0];
            Object p1 = arrobject[1];
            return ((TransformResource_Subclass) instance0).post$$superforward((Transform) p0, (UriInfo) p1);
        });
        this.putMetadata = new InterceptedMethodMetadata(list0, Reflections.findMethod(TransformResource.class, "put", Transform.class), (Set) map1.get("b1"), (instance0, ctx0) -> {
            Object p0 = ((InvocationContext) ctx0).getParameters()[0];
            return ((TransformResource_Subclass) instance0).put$$superforward((Transform) p0);
        });
    }
}
