/*
 * Routes calls to eleven public methods of TransformService through interceptor chains before the
 * inherited body runs. The constructor obtains three interceptor instances and builds three chains
 * with their binding sets, keyed by short string ids. It hands them to arc$initMetadata0, which
 * pairs each method with a chain, its reflective Method and a lambda that reaches the inherited
 * body through a $$superforward bridge. Each override checks arc$constructed: once it is set, the
 * call goes through InvocationContexts.performAroundInvoke; before that, the inherited body runs
 * directly with no interceptors. create and update get validation plus REQUIRED, cb, delete and
 * both onChange get REQUIRED alone, and the read methods get SUPPORTS.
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
import jakarta.interceptor.InvocationContext;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class TransformService_Subclass extends TransformService implements Subclass {
   /**
    * Stays false until arc$markConstructed is called, and every override reads it, so calls made
    * during construction bypass interception. Being volatile, a write on one thread is seen by
    * overrides running on any other thread.
    */
   private volatile boolean arc$constructed;
   /**
    * Each metadata field holds one method's interceptor chain, reflective Method, binding set and
    * terminal lambda. They are assigned once in arc$initMetadata0 and only read afterwards by the
    * matching override.
    */
   private InterceptedMethodMetadata createMetadata;
   private InterceptedMethodMetadata updateMetadata;
   private InterceptedMethodMetadata viewAsMetadata;
   private InterceptedMethodMetadata cbMetadata;
   private InterceptedMethodMetadata listMetadata;
   private InterceptedMethodMetadata findByIdMetadata;
   private InterceptedMethodMetadata findByIdAsMetadata;
   private InterceptedMethodMetadata findReferenceByIdMetadata;
   private InterceptedMethodMetadata deleteMetadata;
   private InterceptedMethodMetadata onChangeViewMetadata;
   private InterceptedMethodMetadata onChangeIdMetadata;

   /**
    * The three InjectableInterceptor arguments are the beans whose instances form the chains; the
    * second appears in two chains and so serves both the validated and the REQUIRED methods.
    */
   public TransformService_Subclass(EntityManager entityManager, CriteriaBuilderFactory criteriaBuilderFactory, EntityViewManager entityViewManager, CreationalContext creationalContext, InjectableInterceptor firstInterceptor, InjectableInterceptor secondInterceptor, InjectableInterceptor thirdInterceptor) {
      super(entityManager, criteriaBuilderFactory, entityViewManager);
      // Each interceptor instance gets its own child of the bean's creational context, so
      // dependent objects it creates are tied to this bean and released with it.
      CreationalContextImpl firstContext = CreationalContextImpl.child(creationalContext);
      Object firstInstance = firstInterceptor.get(firstContext);
      CreationalContextImpl secondContext = CreationalContextImpl.child(creationalContext);
      Object secondInstance = secondInterceptor.get(secondContext);
      CreationalContextImpl thirdContext = CreationalContextImpl.child(creationalContext);
      Object thirdInstance = thirdInterceptor.get(thirdContext);
      // These maps only carry chains and bindings into arc$initMetadata0; their keys "i1"–"i3" and
      // "b1"–"b3" must match the lookups made there.
      HashMap interceptorChains = new HashMap();
      HashMap bindings = new HashMap();
      ArrayList validatedChain = new ArrayList();
      // List order is invocation order: the second interceptor runs outermost and the first runs
      // inside it, just before the method body.
      validatedChain.add(InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance));
      validatedChain.add(InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance));
      interceptorChains.put("i1", validatedChain);
      // The binding array is filled in two steps and then turned into a set, because the REQUIRED
      // literal it needs is created on the following line.
      Object[] validatedBindings = new Object[]{MethodValidated_ArcAnnotationLiteral.INSTANCE, null};
      // The REQUIRED literal has empty rollbackOn and dontRollbackOn arrays; the same instance is
      // reused for chain "i3", so both binding sets hold an equal literal.
      Transactional_ArcAnnotationLiteral requiredLiteral = new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY);
      validatedBindings[1] = requiredLiteral;
      Set validatedBindingSet = Sets.of(validatedBindings);
      bindings.put("b1", validatedBindingSet);
      // The SUPPORTS chain holds only the third interceptor, so read methods get no validation
      // step.
      List supportsChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(thirdInterceptor, thirdInstance));
      interceptorChains.put("i2", supportsChain);
      Transactional_ArcAnnotationLiteral supportsLiteral = new Transactional_ArcAnnotationLiteral(Transactional.TxType.SUPPORTS, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY);
      Set supportsBindingSet = Collections.singleton(supportsLiteral);
      bindings.put("b2", supportsBindingSet);
      // Reuses secondInstance rather than asking for a new one, so one interceptor object is
      // shared by the validated and REQUIRED chains.
      List requiredChain = Collections.singletonList(InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance));
      interceptorChains.put("i3", requiredChain);
      Set requiredBindingSet = Collections.singleton(requiredLiteral);
      bindings.put("b3", requiredBindingSet);
      // Metadata must be complete before arc$markConstructed flips the flag, or the overrides
      // would pass null metadata to performAroundInvoke.
      this.arc$initMetadata0(interceptorChains, bindings);
   }

   /**
    * Bridges like this call the inherited body directly; the chain lambdas use them because
    * calling create on the target would re-enter the override and loop through interception.
    */
   public IdView create$$superforward(IdView view) {
      return super.create(view);
   }

   public IdView update$$superforward(IdView view) {
      return super.update(view);
   }

   public Object viewAs$$superforward(IdView view, Class type) {
      return super.viewAs(view, type);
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

   public Optional findByIdAs$$superforward(Class type, Long id) {
      return super.findByIdAs(type, id);
   }

   public Optional findReferenceById$$superforward(Long id) {
      return super.findReferenceById(id);
   }

   public void delete$$superforward(long id) {
      super.delete(id);
   }

   public void onChange$$superforward(IdView view) {
      super.onChange(view);
   }

   public void onChange$$superforward(Long id) {
      super.onChange(id);
   }

   /**
    * Called from outside once the instance is fully built; from then on every override goes
    * through its interceptor chain.
    */
   public void arc$markConstructed() {
      this.arc$constructed = true;
   }

   /**
    * Builds the eleven metadata objects, grouping methods by the chain and binding set fetched
    * from the maps.
    */
   private void arc$initMetadata0(Map interceptorChains, Map bindings) {
      Object validatedChain = interceptorChains.get("i1");
      Class[] createParams = new Class[]{IdView.class};
      // Looks up TransformService's own create(IdView) by name and parameter types; this is the
      // Method that interceptors see through InvocationContext.getMethod.
      Method createMethod = Reflections.findMethod(TransformService.class, "create", createParams);
      Object validatedBindings = bindings.get("b1");
      // The lambda ends the chain: it reads arguments from the invocation context, where an
      // interceptor may have replaced them, casts them back and calls the bridge.
      this.createMetadata = new InterceptedMethodMetadata((List)validatedChain, createMethod, (Set)validatedBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         IdView view = (IdView)parameters[0];
         return ((TransformService_Subclass)target).create$$superforward(view);
      });
      Class[] updateParams = new Class[]{IdView.class};
      Method updateMethod = Reflections.findMethod(TransformService.class, "update", updateParams);
      this.updateMetadata = new InterceptedMethodMetadata((List)validatedChain, updateMethod, (Set)validatedBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         IdView view = (IdView)parameters[0];
         return ((TransformService_Subclass)target).update$$superforward(view);
      });
      // Chain "i2" with binding "b2" (SUPPORTS) is shared by viewAs, list, findById, findByIdAs
      // and findReferenceById.
      Object supportsChain = interceptorChains.get("i2");
      Class[] viewAsParams = new Class[]{IdView.class, Class.class};
      Method viewAsMethod = Reflections.findMethod(TransformService.class, "viewAs", viewAsParams);
      Object supportsBindings = bindings.get("b2");
      this.viewAsMetadata = new InterceptedMethodMetadata((List)supportsChain, viewAsMethod, (Set)supportsBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         IdView view = (IdView)parameters[0];
         Class type = (Class)parameters[1];
         return ((TransformService_Subclass)target).viewAs$$superforward(view, type);
      });
      // Chain "i3" with binding "b3" (REQUIRED alone) is shared by cb, delete and both onChange
      // overloads.
      Object requiredChain = interceptorChains.get("i3");
      // cb takes no parameters, so the lookup uses an empty type array; list does the same below.
      Class[] cbParams = AnnotationLiterals.EMPTY_CLASS_ARRAY;
      Method cbMethod = Reflections.findMethod(TransformService.class, "cb", cbParams);
      Object requiredBindings = bindings.get("b3");
      this.cbMetadata = new InterceptedMethodMetadata((List)requiredChain, cbMethod, (Set)requiredBindings, (target, context) -> {
         return ((TransformService_Subclass)target).cb$$superforward();
      });
      Class[] listParams = AnnotationLiterals.EMPTY_CLASS_ARRAY;
      Method listMethod = Reflections.findMethod(TransformService.class, "list", listParams);
      this.listMetadata = new InterceptedMethodMetadata((List)supportsChain, listMethod, (Set)supportsBindings, (target, context) -> {
         return ((TransformService_Subclass)target).list$$superforward();
      });
      Class[] findByIdParams = new Class[]{Long.class};
      Method findByIdMethod = Reflections.findMethod(TransformService.class, "findById", findByIdParams);
      this.findByIdMetadata = new InterceptedMethodMetadata((List)supportsChain, findByIdMethod, (Set)supportsBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         Long id = (Long)parameters[0];
         return ((TransformService_Subclass)target).findById$$superforward(id);
      });
      // The type order Class then Long must match both the declared signature and the parameter
      // indexes read in the lambda.
      Class[] findByIdAsParams = new Class[]{Class.class, Long.class};
      Method findByIdAsMethod = Reflections.findMethod(TransformService.class, "findByIdAs", findByIdAsParams);
      this.findByIdAsMetadata = new InterceptedMethodMetadata((List)supportsChain, findByIdAsMethod, (Set)supportsBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         Class type = (Class)parameters[0];
         Long id = (Long)parameters[1];
         return ((TransformService_Subclass)target).findByIdAs$$superforward(type, id);
      });
      Class[] findReferenceByIdParams = new Class[]{Long.class};
      Method findReferenceByIdMethod = Reflections.findMethod(TransformService.class, "findReferenceById", findReferenceByIdParams);
      this.findReferenceByIdMetadata = new InterceptedMethodMetadata((List)supportsChain, findReferenceByIdMethod, (Set)supportsBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         Long id = (Long)parameters[0];
         return ((TransformService_Subclass)target).findReferenceById$$superforward(id);
      });
      // delete takes a primitive long, so the lookup must use Long.TYPE; Long.class would name a
      // different signature and find nothing.
      Class[] deleteParams = new Class[]{Long.TYPE};
      Method deleteMethod = Reflections.findMethod(TransformService.class, "delete", deleteParams);
      this.deleteMetadata = new InterceptedMethodMetadata((List)requiredChain, deleteMethod, (Set)requiredBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         // The argument arrives boxed, as the override boxed it when building args, and is unboxed
         // again when passed to the bridge; a null set by an interceptor would fail here.
         Long id = (Long)parameters[0];
         ((TransformService_Subclass)target).delete$$superforward(id);
         // Void methods return null so the lambda still yields the Object that the chain expects.
         return null;
      });
      Class[] onChangeViewParams = new Class[]{IdView.class};
      Method onChangeViewMethod = Reflections.findMethod(TransformService.class, "onChange", onChangeViewParams);
      this.onChangeViewMetadata = new InterceptedMethodMetadata((List)requiredChain, onChangeViewMethod, (Set)requiredBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         IdView view = (IdView)parameters[0];
         ((TransformService_Subclass)target).onChange$$superforward(view);
         return null;
      });
      // The two onChange overloads share a name, so the parameter types IdView and Long alone pick
      // which Method each metadata describes.
      Class[] onChangeIdParams = new Class[]{Long.class};
      Method onChangeIdMethod = Reflections.findMethod(TransformService.class, "onChange", onChangeIdParams);
      this.onChangeIdMetadata = new InterceptedMethodMetadata((List)requiredChain, onChangeIdMethod, (Set)requiredBindings, (target, context) -> {
         Object[] parameters = ((InvocationContext)context).getParameters();
         Long id = (Long)parameters[0];
         ((TransformService_Subclass)target).onChange$$superforward(id);
         return null;
      });
   }

   @Override
   public IdView create(IdView view) {
      try {
         // The argument array is built before the flag check even though only the intercepted path
         // uses it.
         Object[] args = new Object[]{view};
         if (this.arc$constructed) {
            try {
               // Runs every interceptor in createMetadata's chain and then the terminal lambda;
               // the Object result is cast back to IdView.
               return (IdView)InvocationContexts.performAroundInvoke(this, args, this.createMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         // Reached only before arc$markConstructed, so such a call gets neither validation nor the
         // REQUIRED binding.
         return this.create$$superforward(view);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public IdView update(IdView view) {
      try {
         Object[] args = new Object[]{view};
         if (this.arc$constructed) {
            try {
               // Same path as create but with updateMetadata, so update gets the same validation
               // and REQUIRED chain.
               return (IdView)InvocationContexts.performAroundInvoke(this, args, this.updateMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.update$$superforward(view);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object viewAs(IdView view, Class type) {
      try {
         // Both arguments go into the array in declared order, which is the order the viewAs
         // lambda reads them back.
         Object[] args = new Object[]{view, type};
         if (this.arc$constructed) {
            try {
               return InvocationContexts.performAroundInvoke(this, args, this.viewAsMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.viewAs$$superforward(view, type);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public CriteriaBuilder cb() {
      try {
         if (this.arc$constructed) {
            try {
               // cb has no parameters, so null is passed instead of an argument array.
               return (CriteriaBuilder)InvocationContexts.performAroundInvoke(this, null, this.cbMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.cb$$superforward();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public List list() {
      try {
         if (this.arc$constructed) {
            try {
               // list goes through the SUPPORTS chain; the raw List result is cast without
               // checking its element type.
               return (List)InvocationContexts.performAroundInvoke(this, null, this.listMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.list$$superforward();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Optional findById(Long id) {
      try {
         Object[] args = new Object[]{id};
         if (this.arc$constructed) {
            try {
               // findById goes through the SUPPORTS chain; a null id is passed on unchanged, and
               // the chain and inherited body decide what happens to it.
               return (Optional)InvocationContexts.performAroundInvoke(this, args, this.findByIdMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.findById$$superforward(id);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Optional findByIdAs(Class type, Long id) {
      try {
         Object[] args = new Object[]{type, id};
         if (this.arc$constructed) {
            try {
               // Uses findByIdAsMetadata, whose lambda expects the Class first and the id second,
               // matching the args array built above.
               return (Optional)InvocationContexts.performAroundInvoke(this, args, this.findByIdAsMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.findByIdAs$$superforward(type, id);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Optional findReferenceById(Long id) {
      try {
         Object[] args = new Object[]{id};
         if (this.arc$constructed) {
            try {
               // Same SUPPORTS path as findById, but the bridge calls findReferenceById.
               return (Optional)InvocationContexts.performAroundInvoke(this, args, this.findReferenceByIdMetadata);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         return this.findReferenceById$$superforward(id);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void delete(long id) {
      try {
         // The primitive id is autoboxed to Long here; the delete lambda casts it back to Long
         // before unboxing.
         Object[] args = new Object[]{id};
         if (this.arc$constructed) {
            try {
               // After the chain has run, return at once so the inherited body is not called a
               // second time.
               InvocationContexts.performAroundInvoke(this, args, this.deleteMetadata);
               return;
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         this.delete$$superforward(id);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onChange(IdView view) {
      try {
         Object[] args = new Object[]{view};
         if (this.arc$constructed) {
            try {
               // Runs the REQUIRED chain with onChangeViewMetadata, whose Method is the IdView
               // overload.
               InvocationContexts.performAroundInvoke(this, args, this.onChangeViewMetadata);
               return;
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         this.onChange$$superforward(view);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onChange(Long id) {
      try {
         Object[] args = new Object[]{id};
         if (this.arc$constructed) {
            try {
               // Uses onChangeIdMetadata rather than onChangeViewMetadata, so interceptors see the
               // Long overload as the invoked Method.
               InvocationContexts.performAroundInvoke(this, args, this.onChangeIdMetadata);
               return;
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         }
         this.onChange$$superforward(id);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without having to declare checked exceptions.
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      // The cast to E is erased, so nothing is checked at runtime and the original throwable goes
      // out as is; callers write throw rethrow(...) only so the compiler sees the method end, as
      // no value is ever returned.
      throw (E) thrown;
   }
}
