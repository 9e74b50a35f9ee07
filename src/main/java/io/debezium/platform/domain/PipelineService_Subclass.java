/*
 * Wraps PipelineService so that each overridden public method runs through interceptors bound by
 * transaction and method-validation annotations before it reaches the real implementation. The
 * constructor obtains three interceptor instances, groups them into three chains, each with its
 * own binding set, and arc$initMetadata0 pairs each method's reflective Method with a chain, a
 * binding set and a BiFunction that calls the matching $$superforward method. Each override checks
 * arc$constructed: once arc$markConstructed has run, it packs its arguments into an array and
 * hands them with the method's metadata to InvocationContexts.performAroundInvoke; before that, it
 * calls the superclass body directly. The chain ends in the BiFunction, which calls back into the
 * $$superforward method and so into PipelineService.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilder;
import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.base.IdView;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional.TxType;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Takes PipelineService's seven dependencies plus a creational context and three interceptor
 * beans, and implements the Subclass marker interface.
 */
public class PipelineService_Subclass extends PipelineService implements Subclass {

    /**
     * Gates interception: it stays false during construction and until arc$markConstructed runs,
     * so calls made in that window, such as from the superclass constructor, skip the interceptors
     * instead of reading metadata fields that are still null. It is volatile so the change is seen
     * by other threads.
     */
    private volatile boolean arc$constructed;

    public PipelineService_Subclass(EntityManager entityManager, CriteriaBuilderFactory criteriaBuilderFactory, EntityViewManager entityViewManager, Event event, ObjectMapper objectMapper, LogStreamingService logStreamingService,  List environmentControllers, CreationalContext creationalContext, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2, InjectableInterceptor interceptor3) {
        // The superclass is built first, so any overridden method it calls sees arc$constructed as
        // false and goes straight to the superclass body.
        super(entityManager, criteriaBuilderFactory, entityViewManager, event, objectMapper, logStreamingService, environmentControllers);
        // Each interceptor instance is obtained through its own child of the bean's creational
        // context rather than through the parent directly.
        CreationalContextImpl ctx1 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance1 = interceptor1.get(ctx1);
        CreationalContextImpl ctx2 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance2 = interceptor2.get(ctx2);
        CreationalContextImpl ctx3 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance3 = interceptor3.get(ctx3);
        // Both maps are keyed by short string tags: "iN" names a chain and "bN" the binding set
        // used with it, and arc$initMetadata0 looks them up by those tags.
        Map<Object, List<InterceptorInvocation>> aroundInvokes = new HashMap<>();
        Map<Object, Set<Annotation>> bindings = new HashMap<>();
        // In chain i1, interceptor2 is added before interceptor1; the list order is the call
        // order, so swapping these two adds would swap which interceptor wraps the other.
        List i1Invocations = new ArrayList();
        i1Invocations.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        i1Invocations.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        aroundInvokes.put("i1", i1Invocations);
        // One REQUIRED literal, with empty rollbackOn and dontRollbackOn arrays, is shared by
        // binding sets b1 and b3.
        Transactional_ArcAnnotationLiteral required = new Transactional_ArcAnnotationLiteral(TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // b1 combines method validation with the REQUIRED transaction binding and goes with chain
        // i1, which has two interceptors.
        Set b1Bindings = Sets.of(
           MethodValidated_ArcAnnotationLiteral.INSTANCE, 
           required);
        bindings.put("b1", b1Bindings);
        // Chain i2 holds only interceptor3 and goes with b2, a single SUPPORTS transaction
        // binding.
        List i2Invocations = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor3, interceptorInstance3));
        aroundInvokes.put("i2", i2Invocations);
        Set b2Bindings = Collections.singleton(new Transactional_ArcAnnotationLiteral(TxType.SUPPORTS, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY));
        bindings.put("b2", b2Bindings);
        // Chain i3 reuses interceptorInstance2 alone, so the same interceptor instance serves both
        // i1 and i3; it goes with b3, which holds only REQUIRED.
        List i3Invocations = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        aroundInvokes.put("i3", i3Invocations);
        Set b3Bindings = Collections.singleton(required);
        bindings.put("b3", b3Bindings);
        
        // Metadata is built as the constructor's last step; the overrides read these fields only
        // after arc$constructed becomes true.
        arc$initMetadata0(aroundInvokes, bindings);
    }


    /**
     * Each $$superforward method calls the PipelineService body directly, bypassing this class's
     * override. The BiFunction classes call them to end an interceptor chain, and the overrides
     * call them before construction completes.
     */
    public IdView create$$superforward(IdView view) {
        return super.create(view);
    }

    public IdView update$$superforward(IdView view) {
        return super.update(view);
    }

    public Object viewAs$$superforward(IdView idView, Class viewType) {
        return super.viewAs(idView, viewType);
    }

    public CriteriaBuilder cb$$superforward() {
        return super.cb();
    }

    public List list$$superforward() {
        return super.list();
    }

    public Optional findById$$superforward(Long id) {
        return super.findById(id);
    }

    public Optional findByIdAs$$superforward(Class viewType, Long id) {
        return super.findByIdAs(viewType, id);
    }

    public Optional streamLogs$$superforward(Long pipelineId, Consumer outputLine) {
        return super.streamLogs(pipelineId, outputLine);
    }

    public Optional environmentController$$superforward(Long pipelineId) {
        return super.environmentController(pipelineId);
    }

    public Optional send$$superforward(Long pipelineId, Signal signal) {
        return super.send(pipelineId, signal);
    }

    /**
     * Takes primitive long; the boxed Long that the delete BiFunction reads from the context is
     * unboxed when it is passed here.
     */
    public void delete$$superforward(long id) {
        super.delete(id);
    }

    /**
     * The two onChange overloads are told apart by parameter type, and each has its own metadata
     * and forwarding function.
     */
    public void onChange$$superforward(Pipeline pipeline) {
        super.onChange(pipeline);
    }

    public void onChange$$superforward(Long pipelineId) {
        super.onChange(pipelineId);
    }

    /**
     * Turns on interception for all overrides; until this runs, every override goes straight to
     * the superclass body.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * Holds one metadata object per intercepted method, each set once in arc$initMetadata0 and
     * read only by the matching override; they stay null until the constructor's last step.
     */
    private InterceptedMethodMetadata createMetadata;

    private InterceptedMethodMetadata updateMetadata;

    private InterceptedMethodMetadata viewAsMetadata;

    private InterceptedMethodMetadata cbMetadata;

    private InterceptedMethodMetadata listMetadata;

    private InterceptedMethodMetadata findByIdMetadata;

    private InterceptedMethodMetadata findByIdAsMetadata;

    private InterceptedMethodMetadata streamLogsMetadata;

    private InterceptedMethodMetadata environmentControllerMetadata;

    private InterceptedMethodMetadata sendMetadata;

    private InterceptedMethodMetadata deleteMetadata;

    /**
     * Separate fields are needed for the two onChange overloads, because each resolves to a
     * different Method and a different forwarding function.
     */
    private InterceptedMethodMetadata onChangePipelineMetadata;

    private InterceptedMethodMetadata onChangeIdMetadata;


    /**
     * Resolves each PipelineService method by name and exact parameter types and bundles it with a
     * chain, a binding set and its forwarding function. create and update get i1/b1 (validation
     * plus REQUIRED); viewAs, list, findById and findByIdAs get i2/b2 (SUPPORTS); cb, streamLogs,
     * environmentController, send, delete and both onChange overloads get i3/b3 (REQUIRED).
     */
    private void arc$initMetadata0(Map<Object, List<InterceptorInvocation>> aroundInvokes, Map<Object, Set<Annotation>> bindings) {
        List interceptorChain = aroundInvokes.get("i1");
        Method method;
        Set interceptorBindings;
        // The lookup uses exact parameter types, so a signature change in PipelineService must be
        // mirrored here.
        method = Reflections.findMethod(PipelineService.class, "create", IdView.class);
        interceptorBindings = bindings.get("b1");
        // interceptorChain and interceptorBindings are reused for update and then reassigned, so
        // the order of these reassignments decides which group each later method joins.
        createMetadata = new InterceptedMethodMetadata(interceptorChain, method, interceptorBindings, new PipelineService_Subclass$$function$$1());
        Method method2 = Reflections.findMethod(PipelineService.class, "update", IdView.class);
        updateMetadata = new InterceptedMethodMetadata(interceptorChain, method2, interceptorBindings, new PipelineService_Subclass$$function$$2());
        // From viewAs on, the locals point to chain i2 and bindings b2.
        interceptorChain = aroundInvokes.get("i2");
        interceptorBindings = bindings.get("b2");
        Method method3 = Reflections.findMethod(PipelineService.class, "viewAs", IdView.class, Class.class);
        viewAsMetadata = new InterceptedMethodMetadata(interceptorChain, method3, interceptorBindings, new PipelineService_Subclass$$function$$3());
        // cb switches to i3/b3; from list onward, chains and bindings are read from the maps
        // directly rather than from the locals.
        interceptorChain = aroundInvokes.get("i3");
        interceptorBindings = bindings.get("b3");
        Method method4 = Reflections.findMethod(PipelineService.class, "cb");
        cbMetadata = new InterceptedMethodMetadata(interceptorChain, method4, interceptorBindings, new PipelineService_Subclass$$function$$4());
        Method method5 = Reflections.findMethod(PipelineService.class, "list");
        listMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i2"), method5, bindings.get("b2"), new PipelineService_Subclass$$function$$5());
        Method method6 = Reflections.findMethod(PipelineService.class, "findById", Long.class);
        findByIdMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i2"), method6, bindings.get("b2"), new PipelineService_Subclass$$function$$6());
        Method method7 = Reflections.findMethod(PipelineService.class, "findByIdAs", Class.class, Long.class);
        findByIdAsMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i2"), method7, bindings.get("b2"), new PipelineService_Subclass$$function$$7());
        Method method8 = Reflections.findMethod(PipelineService.class, "streamLogs", Long.class, Consumer.class);
        streamLogsMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i3"), method8, bindings.get("b3"), new PipelineService_Subclass$$function$$8());
        Method method9 = Reflections.findMethod(PipelineService.class, "environmentController", Long.class);
        environmentControllerMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i3"), method9, bindings.get("b3"), new PipelineService_Subclass$$function$$9());
        Method method10 = Reflections.findMethod(PipelineService.class, "send", Long.class, Signal.class);
        sendMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i3"), method10, bindings.get("b3"), new PipelineService_Subclass$$function$$10());
        // delete is looked up with primitive long.class to match its signature; Long.class would
        // name a different method.
        Method method11 = Reflections.findMethod(PipelineService.class, "delete", long.class);
        deleteMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i3"), method11, bindings.get("b3"), new PipelineService_Subclass$$function$$11());
        Method method12 = Reflections.findMethod(PipelineService.class, "onChange", Pipeline.class);
        onChangePipelineMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i3"), method12, bindings.get("b3"), new PipelineService_Subclass$$function$$12());
        Method method13 = Reflections.findMethod(PipelineService.class, "onChange", Long.class);
        onChangeIdMetadata = new InterceptedMethodMetadata(aroundInvokes.get("i3"), method13, bindings.get("b3"), new PipelineService_Subclass$$function$$13());
    }

    /**
     * Every intercepted override follows the same shape: pack the arguments, then either run the
     * interceptor chain when arc$constructed is true or call the superclass directly.
     */
    @Override
    public IdView create(IdView view) {
        IdView result;
        try {
            // The array order must match what the forwarding BiFunction reads: index 0 is view.
            Object[] args = new Object[] {view};
            if (arc$constructed) {
                try {
                    // Runs chain i1, which ends in PipelineService_Subclass$$function$$1 calling
                    // create$$superforward; the Object result is cast back to IdView.
                    result = (IdView) InvocationContexts.performAroundInvoke(this, args, createMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = create$$superforward(view);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public IdView update(IdView view) {
        IdView result;
        try {
            Object[] args = new Object[] {view};
            if (arc$constructed) {
                try {
                    // Uses the same chain and bindings as create, ending in
                    // PipelineService_Subclass$$function$$2.
                    result = (IdView) InvocationContexts.performAroundInvoke(this, args, updateMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = update$$superforward(view);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object viewAs(IdView idView, Class viewType) {
        Object result;
        try {
            // Index 0 is idView and index 1 is viewType, the order in which
            // PipelineService_Subclass$$function$$3 reads them.
            Object[] args = new Object[] {idView, viewType};
            if (arc$constructed) {
                try {
                    // No cast is needed, because viewAs returns Object; this call runs under the
                    // SUPPORTS chain i2.
                    result = InvocationContexts.performAroundInvoke(this, args, viewAsMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = viewAs$$superforward(idView, viewType);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public CriteriaBuilder cb() {
        CriteriaBuilder result;
        try {
            if (arc$constructed) {
                try {
                    // With no arguments, null is passed instead of an empty array; the forwarding
                    // function for cb never reads the parameters.
                    result = (CriteriaBuilder) InvocationContexts.performAroundInvoke(this, null, cbMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = cb$$superforward();
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List list() {
        List result;
        try {
            if (arc$constructed) {
                try {
                    // list runs under chain i2 with SUPPORTS and, like cb, passes null for the
                    // arguments.
                    result = (List) InvocationContexts.performAroundInvoke(this, null, listMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = list$$superforward();
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Optional findById(Long id) {
        Optional result;
        try {
            Object[] args = new Object[] {id};
            if (arc$constructed) {
                try {
                    // Runs chain i2 with SUPPORTS and ends in
                    // PipelineService_Subclass$$function$$6, as wired in arc$initMetadata0.
                    result = (Optional) InvocationContexts.performAroundInvoke(this, args, findByIdMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = findById$$superforward(id);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Optional findByIdAs(Class viewType, Long id) {
        Optional result;
        try {
            // The arguments go as viewType then id, matching the parameter order of findByIdAs.
            Object[] args = new Object[] {viewType, id};
            if (arc$constructed) {
                try {
                    result = (Optional) InvocationContexts.performAroundInvoke(this, args, findByIdAsMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = findByIdAs$$superforward(viewType, id);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Optional streamLogs(Long pipelineId, Consumer outputLine) {
        Optional result;
        try {
            // outputLine sits at index 1 of the array passed through chain i3, after pipelineId at
            // index 0.
            Object[] args = new Object[] {pipelineId, outputLine};
            if (arc$constructed) {
                try {
                    result = (Optional) InvocationContexts.performAroundInvoke(this, args, streamLogsMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = streamLogs$$superforward(pipelineId, outputLine);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Optional environmentController(Long pipelineId) {
        Optional result;
        try {
            Object[] args = new Object[] {pipelineId};
            if (arc$constructed) {
                try {
                    // Runs under chain i3 with REQUIRED, unlike the read methods findById and
                    // findByIdAs, which use SUPPORTS.
                    result = (Optional) InvocationContexts.performAroundInvoke(this, args, environmentControllerMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = environmentController$$superforward(pipelineId);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Optional send(Long pipelineId, Signal signal) {
        Optional result;
        try {
            // Index 0 is pipelineId and index 1 is signal, the order in which
            // PipelineService_Subclass$$function$$10 casts them.
            Object[] args = new Object[] {pipelineId, signal};
            if (arc$constructed) {
                try {
                    result = (Optional) InvocationContexts.performAroundInvoke(this, args, sendMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                result = send$$superforward(pipelineId, signal);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void delete(long id) {
        try {
            // The long id is autoboxed to Long in the Object array;
            // PipelineService_Subclass$$function$$11 casts it back to Long, and it is unboxed
            // again on the way into delete$$superforward.
            Object[] args = new Object[] {id};
            if (arc$constructed) {
                try {
                    // The returned value is discarded; the forwarding function returns null for
                    // this void method.
                    InvocationContexts.performAroundInvoke(this, args, deleteMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                delete$$superforward(id);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onChange(Pipeline pipeline) {
        try {
            Object[] args = new Object[] {pipeline};
            if (arc$constructed) {
                try {
                    // The overload is chosen by the argument's static type at the call site; for
                    // example, a Long argument lands in onChange(Long) and onChangeIdMetadata
                    // rather than here.
                    InvocationContexts.performAroundInvoke(this, args, onChangePipelineMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                onChange$$superforward(pipeline);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onChange(Long pipelineId) {
        try {
            Object[] args = new Object[] {pipelineId};
            if (arc$constructed) {
                try {
                    // Ends in PipelineService_Subclass$$function$$13, which casts index 0 back to
                    // Long.
                    InvocationContexts.performAroundInvoke(this, args, onChangeIdMetadata);
                } catch (RuntimeException runtimeEx) {
                    throw runtimeEx;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                onChange$$superforward(pipelineId);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(e) call, so the cast is
        // unchecked and the original Throwable is thrown as is; the declared RuntimeException
        // return type lets callers write throw rethrow(e), so the compiler treats that path as
        // ending.
        throw (T) thrown;
    }

}
