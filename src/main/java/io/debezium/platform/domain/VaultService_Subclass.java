/*
 * Wraps VaultService so that ten of its methods run through interceptor chains bound to
 * Transactional and MethodValidated annotations before reaching the superclass code. The
 * constructor obtains three interceptor instances and builds three chains with three matching
 * binding sets. It also creates one forwarding function per method, and arc$initMetadata0 pairs
 * each superclass Method with a chain, a binding set and its function. Each overriding method
 * packs its arguments and, once arc$markConstructed has run, hands them to
 * InvocationContexts.performAroundInvoke. Before that point it calls the superclass directly. The
 * metadata fields and the volatile flag are the state every override shares.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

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
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * ArC generated subclass. DO NOT MODIFY.
 *
 * @see io.debezium.platform.domain.VaultService
 */
public class VaultService_Subclass extends io.debezium.platform.domain.VaultService implements Subclass {

    /**
     * One forwarding function per intercepted method, each held in metadata as the step that
     * finally calls the matching superclass method.
     */
    private final BiFunction bifunction$$1$$create$$1;
    private final BiFunction bifunction$$2$$update$$1;
    private final BiFunction bifunction$$3$$viewAs$$1;
    private final BiFunction bifunction$$4$$cb$$1;
    private final BiFunction bifunction$$5$$list$$1;
    private final BiFunction bifunction$$6$$findById$$1;
    private final BiFunction bifunction$$7$$findByIdAs$$1;
    private final BiFunction bifunction$$8$$delete$$1;
    private final BiFunction bifunction$$9$$onChange$$1;
    private final BiFunction bifunction$$10$$onChange$$1;

    /**
     * Per-method interception data, numbered like the functions (metadata9 and metadata10 belong
     * to the two onChange overloads). They stay null until arc$initMetadata0 runs at the end of
     * the constructor.
     */
    private InterceptedMethodMetadata metadata1;
    private InterceptedMethodMetadata metadata2;
    private InterceptedMethodMetadata metadata3;
    private InterceptedMethodMetadata metadata4;
    private InterceptedMethodMetadata metadata5;
    private InterceptedMethodMetadata metadata6;
    private InterceptedMethodMetadata metadata7;
    private InterceptedMethodMetadata metadata8;
    private InterceptedMethodMetadata metadata9;
    private InterceptedMethodMetadata metadata10;

    /**
     * Stays false while the superclass constructor and the rest of construction run, so overrides
     * invoked then skip interceptors whose metadata is not built yet. It is volatile so the write
     * in arc$markConstructed is seen by other threads calling these methods.
     */
    private volatile boolean arc$constructed;

    /**
     * The entity manager, criteria builder factory and view manager go to the superclass, and the
     * three injectable interceptors are resolved into instances here.
     */
    @SuppressWarnings("unchecked")
    public VaultService_Subclass(EntityManager entityManager, CriteriaBuilderFactory cbf, EntityViewManager evm, CreationalContext creationalContext,
        InjectableInterceptor interceptor1, InjectableInterceptor interceptor2, InjectableInterceptor interceptor3) {
        // Java requires this call first, and VaultService code that runs now sees arc$constructed
        // false and gets plain superclass behaviour.
        super(entityManager, cbf, evm);
        // Each interceptor instance is obtained under its own child of the bean's creational
        // context, so what it creates is tracked under this bean.
        CreationalContextImpl<?> ctx1 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance1 = interceptor1.get(ctx1);
        CreationalContextImpl<?> ctx2 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance2 = interceptor2.get(ctx2);
        CreationalContextImpl<?> ctx3 = CreationalContextImpl.child(creationalContext);
        Object interceptorInstance3 = interceptor3.get(ctx3);
        // interceptor chains ("i*") and their bindings ("b*"), looked up by key in arc$initMetadata0
        Map<String, List<InterceptorInvocation>> aroundInvokeMap = new HashMap<>();
        Map<String, Set<Annotation>> aroundInvokeBindingsMap = new HashMap<>();
        List<InterceptorInvocation> interceptors$i1 = new ArrayList<>();
        // List order is invocation order: in chain i1 interceptor2 runs before interceptor1.
        // interceptor2 is also the only member of chain i3.
        interceptors$i1.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        interceptors$i1.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        aroundInvokeMap.put("i1", interceptors$i1);
        // A single REQUIRED Transactional literal is shared by b1 and b3; both carry empty
        // rollbackOn and dontRollbackOn class arrays.
        Transactional_ArcAnnotationLiteral required =
            new Transactional_ArcAnnotationLiteral(
                jakarta.transaction.Transactional.TxType.REQUIRED,
                AnnotationLiterals.EMPTY_CLASS_ARRAY,
                AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // Used by create and update, which receive both method validation and a REQUIRED
        // transaction.
        Set<Annotation> bindings$b1 = Sets.of(MethodValidated_ArcAnnotationLiteral.INSTANCE, required);
        aroundInvokeBindingsMap.put("b1", bindings$b1);
        // Chain i2, interceptor3 alone, pairs with SUPPORTS binding b2 and serves viewAs, list,
        // findById and findByIdAs.
        aroundInvokeMap.put("i2", Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor3, interceptorInstance3)));
        Set<Annotation> bindings$b2 = Collections.singleton(
            new Transactional_ArcAnnotationLiteral(
                jakarta.transaction.Transactional.TxType.SUPPORTS,
                AnnotationLiterals.EMPTY_CLASS_ARRAY,
                AnnotationLiterals.EMPTY_CLASS_ARRAY));
        aroundInvokeBindingsMap.put("b2", bindings$b2);
        // Chain i3, interceptor2 alone, pairs with REQUIRED-only binding b3 and serves cb, delete
        // and both onChange overloads.
        aroundInvokeMap.put("i3", Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2)));
        Set<Annotation> bindings$b3 = Collections.singleton(required);
        aroundInvokeBindingsMap.put("b3", bindings$b3);
        // The functions must be assigned before arc$initMetadata0, which reads these fields;
        // calling it earlier would store null functions in the metadata.
        this.bifunction$$1$$create$$1 = new VaultService_Subclass$$function$$1();
        this.bifunction$$2$$update$$1 = new VaultService_Subclass$$function$$2();
        this.bifunction$$3$$viewAs$$1 = new VaultService_Subclass$$function$$3();
        this.bifunction$$4$$cb$$1 = new VaultService_Subclass$$function$$4();
        this.bifunction$$5$$list$$1 = new VaultService_Subclass$$function$$5();
        this.bifunction$$6$$findById$$1 = new VaultService_Subclass$$function$$6();
        this.bifunction$$7$$findByIdAs$$1 = new VaultService_Subclass$$function$$7();
        this.bifunction$$8$$delete$$1 = new VaultService_Subclass$$function$$8();
        this.bifunction$$9$$onChange$$1 = new VaultService_Subclass$$function$$9();
        this.bifunction$$10$$onChange$$1 = new VaultService_Subclass$$function$$10();
        arc$initMetadata0(aroundInvokeMap, aroundInvokeBindingsMap);
    }

    /**
     * These forwarders give the function objects a public path to the superclass implementation,
     * which they cannot reach with super themselves. The overrides also use them while
     * arc$constructed is false.
     */
    public io.debezium.platform.domain.views.base.IdView create$$superforward(io.debezium.platform.domain.views.base.IdView arg0) {
        return super.create(arg0);
    }

    public io.debezium.platform.domain.views.base.IdView update$$superforward(io.debezium.platform.domain.views.base.IdView arg0) {
        return super.update(arg0);
    }

    public java.lang.Object viewAs$$superforward(io.debezium.platform.domain.views.base.IdView arg0, java.lang.Class arg1) {
        return super.viewAs(arg0, arg1);
    }

    public com.blazebit.persistence.CriteriaBuilder cb$$superforward() {
        return super.cb();
    }

    public java.util.List list$$superforward() {
        return super.list();
    }

    public java.util.Optional findById$$superforward(java.lang.Long arg0) {
        return super.findById(arg0);
    }

    public java.util.Optional findByIdAs$$superforward(java.lang.Class arg0, java.lang.Long arg1) {
        return super.findByIdAs(arg0, arg1);
    }

    /**
     * Takes a primitive long, matching the long.class lookup for delete in metadata8.
     */
    public void delete$$superforward(long arg0) {
        super.delete(arg0);
    }

    /**
     * The two onChange forwarders are overloads told apart only by parameter type, Vault versus
     * Long.
     */
    public void onChange$$superforward(io.debezium.platform.domain.views.Vault arg0) {
        super.onChange(arg0);
    }

    public void onChange$$superforward(java.lang.Long arg0) {
        super.onChange(arg0);
    }

    /**
     * Opens the interceptor path for all ten overrides; until this runs, every call goes straight
     * to the superclass.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * Each Reflections.findMethod lookup uses VaultService.class with exact parameter types. This
     * is how the two onChange overloads resolve to different Methods, via Vault.class and
     * Long.class. It is also how delete resolves via primitive long.class rather than Long.class.
     */
    private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> aroundInvokeInterceptorsMap,
        Map<String, Set<Annotation>> aroundInvokeBindingsMap) {
        // create and update share chain i1 and bindings b1 but keep separate metadata, because
        // each carries its own Method and function.
        metadata1 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i1"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "create",
                    new Class[] { io.debezium.platform.domain.views.base.IdView.class }),
            aroundInvokeBindingsMap.get("b1"), bifunction$$1$$create$$1);
        metadata2 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i1"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "update",
                    new Class[] { io.debezium.platform.domain.views.base.IdView.class }),
            aroundInvokeBindingsMap.get("b1"), bifunction$$2$$update$$1);
        metadata3 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i2"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "viewAs",
                    new Class[] { io.debezium.platform.domain.views.base.IdView.class, java.lang.Class.class }),
            aroundInvokeBindingsMap.get("b2"), bifunction$$3$$viewAs$$1);
        // cb and list have no parameters, so their lookups use the empty class array.
        metadata4 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i3"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "cb",
                    AnnotationLiterals.EMPTY_CLASS_ARRAY),
            aroundInvokeBindingsMap.get("b3"), bifunction$$4$$cb$$1);
        metadata5 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i2"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "list",
                    AnnotationLiterals.EMPTY_CLASS_ARRAY),
            aroundInvokeBindingsMap.get("b2"), bifunction$$5$$list$$1);
        metadata6 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i2"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "findById",
                    new Class[] { java.lang.Long.class }),
            aroundInvokeBindingsMap.get("b2"), bifunction$$6$$findById$$1);
        metadata7 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i2"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "findByIdAs",
                    new Class[] { java.lang.Class.class, java.lang.Long.class }),
            aroundInvokeBindingsMap.get("b2"), bifunction$$7$$findByIdAs$$1);
        metadata8 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i3"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "delete",
                    new Class[] { long.class }),
            aroundInvokeBindingsMap.get("b3"), bifunction$$8$$delete$$1);
        metadata9 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i3"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "onChange",
                    new Class[] { io.debezium.platform.domain.views.Vault.class }),
            aroundInvokeBindingsMap.get("b3"), bifunction$$9$$onChange$$1);
        metadata10 = new InterceptedMethodMetadata(
            aroundInvokeInterceptorsMap.get("i3"), Reflections.findMethod(io.debezium.platform.domain.VaultService.class, "onChange",
                    new Class[] { java.lang.Long.class }),
            aroundInvokeBindingsMap.get("b3"), bifunction$$10$$onChange$$1);
    }

    /**
     * Builds the argument array, then either runs the intercepted path or calls the superclass
     * directly. The outer catch then rethrows whatever escapes, unchanged.
     */
    public io.debezium.platform.domain.views.base.IdView create(io.debezium.platform.domain.views.base.IdView arg0) {
        try {
            Object[] args = new Object[1];
            args[0] = arg0;
            // When false, as during construction, metadata1 may still be null, so the superclass
            // is called directly.
            if (arc$constructed) {
                try {
                    return (io.debezium.platform.domain.views.base.IdView) InvocationContexts.performAroundInvoke(this, args, metadata1);
                } catch (RuntimeException e) {
                    // Unchecked exceptions from interceptors or the superclass pass through
                    // unwrapped.
                    throw e;
                } catch (Exception e) {
                    // A checked exception that create does not declare is wrapped, so callers only
                    // see unchecked types; an Error skips both inner catches.
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return create$$superforward(arg0);
            }
        } catch (java.lang.Throwable e) {
            // rethrow always throws, so the throw keyword only tells the compiler this path ends.
            // Any Throwable leaves unchanged, including one raised on the direct superclass path.
            throw rethrow(e);
        }
    }

    public io.debezium.platform.domain.views.base.IdView update(io.debezium.platform.domain.views.base.IdView arg0) {
        try {
            Object[] args = new Object[1];
            args[0] = arg0;
            if (arc$constructed) {
                try {
                    return (io.debezium.platform.domain.views.base.IdView) InvocationContexts.performAroundInvoke(this, args, metadata2);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return update$$superforward(arg0);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    public java.lang.Object viewAs(io.debezium.platform.domain.views.base.IdView arg0, java.lang.Class arg1) {
        try {
            Object[] args = new Object[2];
            args[0] = arg0;
            args[1] = arg1;
            if (arc$constructed) {
                try {
                    return InvocationContexts.performAroundInvoke(this, args, metadata3);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return viewAs$$superforward(arg0, arg1);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * cb passes null instead of an argument array because it has no parameters; list does the
     * same.
     */
    public com.blazebit.persistence.CriteriaBuilder cb() {
        try {

            if (arc$constructed) {
                try {
                    return (com.blazebit.persistence.CriteriaBuilder) InvocationContexts.performAroundInvoke(this, null, metadata4);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return cb$$superforward();
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    public java.util.List list() {
        try {

            if (arc$constructed) {
                try {
                    return (java.util.List) InvocationContexts.performAroundInvoke(this, null, metadata5);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return list$$superforward();
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    public java.util.Optional findById(java.lang.Long arg0) {
        try {
            Object[] args = new Object[1];
            args[0] = arg0;
            if (arc$constructed) {
                try {
                    return (java.util.Optional) InvocationContexts.performAroundInvoke(this, args, metadata6);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return findById$$superforward(arg0);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    public java.util.Optional findByIdAs(java.lang.Class arg0, java.lang.Long arg1) {
        try {
            Object[] args = new Object[2];
            args[0] = arg0;
            args[1] = arg1;
            if (arc$constructed) {
                try {
                    return (java.util.Optional) InvocationContexts.performAroundInvoke(this, args, metadata7);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                return findByIdAs$$superforward(arg0, arg1);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Storing the long in the Object array boxes it into a Long, which the forwarding function
     * unboxes again.
     */
    public void delete(long arg0) {
        try {
            Object[] args = new Object[1];
            args[0] = arg0;
            if (arc$constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, args, metadata8);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                delete$$superforward(arg0);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Both onChange overrides follow the create pattern; only the metadata differs, metadata9 for
     * Vault and metadata10 for Long.
     */
    public void onChange(io.debezium.platform.domain.views.Vault arg0) {
        try {
            Object[] args = new Object[1];
            args[0] = arg0;
            if (arc$constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, args, metadata9);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                onChange$$superforward(arg0);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    public void onChange(java.lang.Long arg0) {
        try {
            Object[] args = new Object[1];
            args[0] = arg0;
            if (arc$constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, args, metadata10);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                onChange$$superforward(arg0);
            }
        } catch (java.lang.Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Because T appears only in the throws clause, Java infers it as RuntimeException at each call
     * site. This lets any Throwable, including a checked exception, be thrown without wrapping and
     * without a throws declaration on the overriding methods.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
