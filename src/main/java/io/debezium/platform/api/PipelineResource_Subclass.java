/*
 * Wraps post, put and sendSignal of PipelineResource in one around-invoke interceptor carrying the
 * JaxrsEndPointValidated binding. The constructor builds one chain and one binding set and stores
 * metadata for each method, linking it to its reflected Method and a forwarding function. Once
 * arc$markConstructed has run, each override goes through InvocationContexts.performAroundInvoke;
 * before that it calls the superclass directly. The chain ends in the forwarding function, which
 * calls the matching $$superforward method.
 */
package io.debezium.platform.api;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.views.Pipeline;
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
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jboss.logging.Logger;

public class PipelineResource_Subclass extends PipelineResource implements Subclass
{

    /**
     * Set once in the constructor and read by the overrides. Each entry pairs the shared chain
     * with the method's reflection data and the function that ends the chain.
     */
    private InterceptedMethodMetadata postMetadata;
    private InterceptedMethodMetadata putMetadata;
    private InterceptedMethodMetadata sendSignalMetadata;
    /**
     * Volatile so that a call on another thread sees the flag once bean creation has set it. While
     * the flag is false, calls bypass interception.
     */
    private volatile boolean arc$constructed;

    public PipelineResource_Subclass(Logger logger, PipelineService service, CreationalContext context, InjectableInterceptor interceptor) {
        super(logger, service);
        CreationalContextImpl childContext = CreationalContextImpl.child(context);
        // The interceptor instance gets its own child of the bean's creational context, so it is
        // tied to this bean's context.
        Object interceptorInstance = ((InjectableReferenceProvider) interceptor).get(childContext);
        HashMap interceptorChains = new HashMap<>();
        HashMap bindings = new HashMap<>();
        // The chain holds a single around-invoke step. The maps keyed "i1" and "b1" only carry
        // this chain and the binding set into arc$initMetadata0.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        interceptorChains.put("i1", chain);
        Set bindingSet = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        bindings.put("b1", bindingSet);
        this.arc$initMetadata0(interceptorChains, bindings);
    }

    /**
     * The $$superforward methods run PipelineResource's own code, so the chain can end there
     * without re-entering these overrides and looping.
     */
    public Response post$$superforward(Pipeline pipeline, UriInfo uriInfo) {
        return super.post(pipeline, uriInfo);
    }

    public Response put$$superforward(Pipeline pipeline) {
        return super.put(pipeline);
    }

    public Response sendSignal$$superforward(Long id, SignalRequest signalRequest) {
        return super.sendSignal(id, signalRequest);
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }

    private void arc$initMetadata0(Map interceptorChains, Map bindings) {
        // All three methods share the same chain and binding set; only the reflected Method and
        // the forwarding function differ.
        List chain = (List) interceptorChains.get("i1");

        Class[] parameterTypes = new Class[] { Pipeline.class, UriInfo.class };

        Method method = Reflections.findMethod(PipelineResource.class, "post", parameterTypes);

        Set bindingSet = (Set) bindings.get("b1");
        PipelineResource_Subclass$$function$$1 postForward = new PipelineResource_Subclass$$function$$1();

        this.postMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, postForward);

        method = Reflections.findMethod(PipelineResource.class, "put", new Class[] { Pipeline.class });
        PipelineResource_Subclass$$function$$2 putForward = new PipelineResource_Subclass$$function$$2();

        this.putMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, putForward);

        parameterTypes = new Class[] { Long.class, SignalRequest.class };

        method = Reflections.findMethod(PipelineResource.class, "sendSignal", parameterTypes);
        PipelineResource_Subclass$$function$$3 sendSignalForward = new PipelineResource_Subclass$$function$$3();

        this.sendSignalMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, sendSignalForward);
    }

    @Override
    public Response post(Pipeline pipeline, UriInfo uriInfo) {
        try {
            // The arguments become the invocation context's parameters, and the forwarding
            // function reads them back at the same positions.
            Object[] args = new Object[] { pipeline, uriInfo };
            if (this.arc$constructed) {
                try {
                    return (Response) InvocationContexts.performAroundInvoke(this, args, this.postMetadata);

                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // Runtime exceptions pass through unchanged. A checked exception from the
                    // chain is wrapped in ArcUndeclaredThrowableException because post declares
                    // none.
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.post$$superforward(pipeline, uriInfo);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Response put(Pipeline pipeline) {
        try {
            Object[] args = new Object[] { pipeline };
            if (this.arc$constructed) {
                try {
                    // Same flow as post, with a single Pipeline argument at index 0.
                    return (Response) InvocationContexts.performAroundInvoke(this, args, this.putMetadata);

                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.put$$superforward(pipeline);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Response sendSignal(Long id, SignalRequest signalRequest) {
        try {
            Object[] args = new Object[] { id, signalRequest };
            if (this.arc$constructed) {
                try {
                    // Same flow as post: id sits at index 0 and signalRequest at index 1, the
                    // positions the forwarding function reads.
                    return (Response) InvocationContexts.performAroundInvoke(this, args, this.sendSignalMetadata);

                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return this.sendSignal$$superforward(id, signalRequest);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
