/*
 * Wraps DestinationService so that eleven of its methods run through Quarkus ArC interceptor
 * chains. The constructor builds the superclass, obtains three interceptor instances, groups them
 * into three invocation lists with matching binding sets, and hands these to arc$initMetadata0,
 * which stores one InterceptedMethodMetadata per method. Each overriding method checks
 * arc$constructed: once it is set, the method passes its arguments and metadata to
 * InvocationContexts.performAroundInvoke, whose chain ends in a BiFunction calling the matching
 * $$superforward method; before that, it calls the superforward method directly. The metadata
 * fields are written only during construction and read by the overrides.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilder;
import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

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
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Original type: class io.debezium.platform.domain.DestinationService
 **/
public class DestinationService_Subclass extends DestinationService implements Subclass
{

    /**
     * Set by arc$markConstructed; while false, every override skips interceptors and calls the
     * superclass directly, which covers calls made from within the superclass constructor before
     * any metadata field is assigned. Volatile so the change is seen by other threads.
     */
    private volatile boolean arc$constructed;

    /**
     * Per-method interceptor data: the invocation list, the reflected DestinationService method,
     * the binding set and the BiFunction that ends the chain; each of these fields is assigned
     * once in arc$initMetadata0.
     */
    private InterceptedMethodMetadata create$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata update$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata viewAs$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata cb$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata list$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata findById$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata findByIdAs$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata findReferenceById$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata delete$$aroundInvoke$$metadata;

    private InterceptedMethodMetadata onChange$$aroundInvoke$$metadata;

    /**
     * Metadata for the onChange(Long) overload; the $$1 suffix keeps it apart from the
     * onChange(IdView) entry, since each overload's chain must end in a function casting a
     * different parameter type.
     */
    private InterceptedMethodMetadata onChange$$aroundInvoke$$metadata$$1;

    /**
     * Takes the three superclass dependencies plus the bean's creational context and three
     * interceptor beans; the superclass is built first, so interceptors stay bypassed until this
     * body ends and arc$markConstructed runs.
     */
    public DestinationService_Subclass(EntityManager entityManager, CriteriaBuilderFactory criteriaBuilderFactory, EntityViewManager entityViewManager, CreationalContext ctx, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2, InjectableInterceptor interceptor3)
    {
        super(entityManager, criteriaBuilderFactory, entityViewManager);
        // Each interceptor instance is created once, under its own child of ctx, and shared by
        // every list that names it; interceptor2, for example, appears in both i1 and i3.
        CreationalContextImpl interceptorContext1 = CreationalContextImpl.child(ctx);
        Object interceptorInstance1 = interceptor1.get(interceptorContext1);
        CreationalContextImpl interceptorContext2 = CreationalContextImpl.child(ctx);
        Object interceptorInstance2 = interceptor2.get(interceptorContext2);
        CreationalContextImpl interceptorContext3 = CreationalContextImpl.child(ctx);
        Object interceptorInstance3 = interceptor3.get(interceptorContext3);
        // These two maps only carry lists and binding sets to arc$initMetadata0 by key, so the
        // keys put here must match the keys read there or the lookup yields null.
        Map<String,List<InterceptorInvocation>> map_interceptorInvocations = new HashMap<String,List<InterceptorInvocation>>();
        Map<String,Set<Annotation>> map_interceptorBindings = new HashMap<String,Set<Annotation>>();
        // Order matters: for create and update, interceptor2's around-invoke runs before
        // interceptor1's, and the method body runs only after both proceed.
        List<InterceptorInvocation> i1Invocations = new ArrayList<InterceptorInvocation>();
        i1Invocations.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        i1Invocations.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
        map_interceptorInvocations.put("i1", i1Invocations);
        // One REQUIRED transaction literal, with empty rollbackOn and dontRollbackOn arrays, is
        // reused in both b1 and b3.
        Transactional_ArcAnnotationLiteral requiredLiteral = new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY);
        // b1 pairs method validation with a REQUIRED transaction for the methods that use i1.
        Set<Annotation> b1Bindings = Sets.of(MethodValidated_ArcAnnotationLiteral.INSTANCE, requiredLiteral);
        map_interceptorBindings.put("b1", b1Bindings);
        // i2 holds only interceptor3 and is paired with a SUPPORTS transaction binding in b2.
        List<InterceptorInvocation> i2Invocations = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor3, interceptorInstance3));
        map_interceptorInvocations.put("i2", i2Invocations);
        Set<Annotation> b2Bindings = Collections.singleton(new Transactional_ArcAnnotationLiteral(Transactional.TxType.SUPPORTS, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY));
        map_interceptorBindings.put("b2", b2Bindings);
        // i3 reuses interceptor2 alone, together with only the REQUIRED binding in b3.
        List<InterceptorInvocation> i3Invocations = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
        map_interceptorInvocations.put("i3", i3Invocations);
        Set<Annotation> b3Bindings = Collections.singleton(requiredLiteral);
        map_interceptorBindings.put("b3", b3Bindings);
        arc$initMetadata0(map_interceptorInvocations, map_interceptorBindings);
    }

    /**
     * Each superforward method calls the superclass body directly, skipping the override; the
     * function objects use it as the last step of a chain, and the overrides use it before
     * construction ends.
     */
    public IdView create$$superforward(IdView view)
    {
        return super.create(view);
    }

    public IdView update$$superforward(IdView view)
    {
        return super.update(view);
    }

    public Object viewAs$$superforward(IdView view, Class type)
    {
        return super.viewAs(view, type);
    }

    public CriteriaBuilder cb$$superforward()
    {
        return super.cb();
    }

    public List list$$superforward()
    {
        return super.list();
    }

    public Optional findById$$superforward(Long id)
    {
        return super.findById(id);
    }

    public Optional findByIdAs$$superforward(Class type, Long id)
    {
        return super.findByIdAs(type, id);
    }

    public Optional findReferenceById$$superforward(Long id)
    {
        return super.findReferenceById(id);
    }

    /**
     * Takes a primitive long, so the Long that function 9 unboxes into it must be non-null.
     */
    public void delete$$superforward(long id)
    {
        super.delete(id);
    }

    public void onChange$$superforward(IdView view)
    {
        super.onChange(view);
    }

    /**
     * A separate overload from onChange(IdView); Java selects it by static parameter type, which
     * is why function 11 casts to Long.
     */
    public void onChange$$superforward(Long id)
    {
        super.onChange(id);
    }

    /**
     * Must run after the constructor finishes; from then on every override goes through its
     * interceptor chain, and nothing in this class sets the flag back.
     */
    public void arc$markConstructed()
    {
        arc$constructed = true;
    }

    /**
     * Builds each method's metadata from the grouped lists: create and update use i1 with b1;
     * viewAs, list and the three find methods use i2 with b2; cb, delete and both onChange
     * overloads use i3 with b3. The names and parameter types passed to Reflections.findMethod
     * must match the DestinationService declarations.
     */
    private void arc$initMetadata0(Map<String,List<InterceptorInvocation>> map_interceptorInvocations, Map<String,Set<Annotation>> map_interceptorBindings)
    {
        List<InterceptorInvocation> interceptorInvocations0 = map_interceptorInvocations.get("i1");
        Set<Annotation> interceptorBindings0 = map_interceptorBindings.get("b1");
        create$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations0, Reflections.findMethod(DestinationService.class, "create", IdView.class), interceptorBindings0, new DestinationService_Subclass$$function$$1());
        update$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations0, Reflections.findMethod(DestinationService.class, "update", IdView.class), interceptorBindings0, new DestinationService_Subclass$$function$$2());
        List<InterceptorInvocation> interceptorInvocations1 = map_interceptorInvocations.get("i2");
        Set<Annotation> interceptorBindings1 = map_interceptorBindings.get("b2");
        viewAs$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations1, Reflections.findMethod(DestinationService.class, "viewAs", IdView.class, Class.class), interceptorBindings1, new DestinationService_Subclass$$function$$3());
        List<InterceptorInvocation> interceptorInvocations2 = map_interceptorInvocations.get("i3");
        Set<Annotation> interceptorBindings2 = map_interceptorBindings.get("b3");
        // cb takes no parameters, so its lookup passes an empty class array.
        cb$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations2, Reflections.findMethod(DestinationService.class, "cb", AnnotationLiterals.EMPTY_CLASS_ARRAY), interceptorBindings2, new DestinationService_Subclass$$function$$4());
        list$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations1, Reflections.findMethod(DestinationService.class, "list", AnnotationLiterals.EMPTY_CLASS_ARRAY), interceptorBindings1, new DestinationService_Subclass$$function$$5());
        findById$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations1, Reflections.findMethod(DestinationService.class, "findById", Long.class), interceptorBindings1, new DestinationService_Subclass$$function$$6());
        findByIdAs$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations1, Reflections.findMethod(DestinationService.class, "findByIdAs", Class.class, Long.class), interceptorBindings1, new DestinationService_Subclass$$function$$7());
        findReferenceById$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations1, Reflections.findMethod(DestinationService.class, "findReferenceById", Long.class), interceptorBindings1, new DestinationService_Subclass$$function$$8());
        // delete is looked up with long.class, matching its primitive parameter rather than Long.
        delete$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations2, Reflections.findMethod(DestinationService.class, "delete", long.class), interceptorBindings2, new DestinationService_Subclass$$function$$9());
        onChange$$aroundInvoke$$metadata = new InterceptedMethodMetadata(interceptorInvocations2, Reflections.findMethod(DestinationService.class, "onChange", IdView.class), interceptorBindings2, new DestinationService_Subclass$$function$$10());
        onChange$$aroundInvoke$$metadata$$1 = new InterceptedMethodMetadata(interceptorInvocations2, Reflections.findMethod(DestinationService.class, "onChange", Long.class), interceptorBindings2, new DestinationService_Subclass$$function$$11());
    }

    /**
     * Once constructed, wraps view in a one-element argument array and runs the i1 chain, whose
     * final step calls create$$superforward; the result is cast back to IdView.
     */
    @Override
    public IdView create(IdView view)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (IdView) InvocationContexts.performAroundInvoke(this, new Object[]
                    {view}, create$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    // Runtime exceptions from the chain pass through unchanged; checked ones,
                    // which create cannot declare, are wrapped in ArcUndeclaredThrowableException.
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return create$$superforward(view);
            }
        }
        catch (Throwable t)
        {
            // The outer catch sees everything, including the wrapper above, and rethrow throws it
            // unchanged, so the caller gets exactly what was thrown inside.
            throw rethrow(t);
        }
    }

    /**
     * Takes the same path as create, using update$$aroundInvoke$$metadata and so the same i1
     * interceptors and b1 bindings.
     */
    @Override
    public IdView update(IdView view)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (IdView) InvocationContexts.performAroundInvoke(this, new Object[]
                    {view}, update$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return update$$superforward(view);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Passes view and type in declaration order, matching the indices function 3 reads; the result
     * is returned uncast because viewAs returns Object.
     */
    @Override
    public Object viewAs(IdView view, Class type)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return InvocationContexts.performAroundInvoke(this, new Object[]
                    {view, type}, viewAs$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return viewAs$$superforward(view, type);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Passes null instead of an argument array because cb has no parameters; function 4 never
     * reads the context.
     */
    @Override
    public CriteriaBuilder cb()
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (CriteriaBuilder) InvocationContexts.performAroundInvoke(this, null, cb$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return cb$$superforward();
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Runs the i2 chain with no arguments and casts the result to a raw List.
     */
    @Override
    public List list()
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (List) InvocationContexts.performAroundInvoke(this, null, list$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return list$$superforward();
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * The id is placed in the argument array, and function 6 casts it back to Long, so an
     * interceptor that replaces the parameter must keep that type.
     */
    @Override
    public Optional findById(Long id)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (Optional) InvocationContexts.performAroundInvoke(this, new Object[]
                    {id}, findById$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return findById$$superforward(id);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * The argument order is type first, then id, because function 7 reads args[0] as Class and
     * args[1] as Long.
     */
    @Override
    public Optional findByIdAs(Class type, Long id)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (Optional) InvocationContexts.performAroundInvoke(this, new Object[]
                    {type, id}, findByIdAs$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return findByIdAs$$superforward(type, id);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Uses the same interceptor3 list and SUPPORTS binding as the other find methods.
     */
    @Override
    public Optional findReferenceById(Long id)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    return (Optional) InvocationContexts.performAroundInvoke(this, new Object[]
                    {id}, findReferenceById$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                return findReferenceById$$superforward(id);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * The primitive id is autoboxed into the argument array; function 9 unboxes it, so a null
     * replacement would fail there with a NullPointerException. The chain's result is discarded
     * because delete is void.
     */
    @Override
    public void delete(long id)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    InvocationContexts.performAroundInvoke(this, new Object[]
                    {id}, delete$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                delete$$superforward(id);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Uses the first onChange metadata, so the chain ends in function 10; the chain's null result
     * is ignored.
     */
    @Override
    public void onChange(IdView view)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    InvocationContexts.performAroundInvoke(this, new Object[]
                    {view}, onChange$$aroundInvoke$$metadata);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                onChange$$superforward(view);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Uses onChange$$aroundInvoke$$metadata$$1, so this overload's chain ends in function 11
     * rather than function 10.
     */
    @Override
    public void onChange(Long id)
    {
        try
        {
            if (arc$constructed)
            {
                try
                {
                    InvocationContexts.performAroundInvoke(this, new Object[]
                    {id}, onChange$$aroundInvoke$$metadata$$1);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            else
            {
                onChange$$superforward(id);
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
        // none; the RuntimeException return type only lets callers write throw rethrow(t), and no
        // value is ever returned.
        throw (T) thrown;
    }

}
