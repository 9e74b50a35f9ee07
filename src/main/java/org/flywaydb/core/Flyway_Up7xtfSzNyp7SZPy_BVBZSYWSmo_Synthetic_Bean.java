/*
 * Defines the singleton synthetic bean that supplies a Flyway instance in ArC. get hands the
 * request to the active Singleton context, which calls create when no instance exists yet. create
 * delegates to doCreate, which checks whether the bean is active, resolves the FlywayContainer
 * reference through the injected provider supplier, and then obtains the Flyway instance from a
 * function registered in ArcRecorder under a fixed key. Both the activity check and that function
 * are read from ArcRecorder static maps, so they must be populated before first access, or a
 * CreationException is thrown.
 */
package org.flywaydb.core;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Flyway_Up7xtfSzNyp7SZPy_BVBZSYWSmo_Synthetic_Bean implements InjectableBean, Supplier {
   /**
    * Bean types used for resolution: Object and Flyway, with Flyway loaded by name without being
    * initialized.
    */
   private final Set types;
   /**
    * Yields the provider for the FlywayContainer injection point; doCreate calls it once on each
    * creation.
    */
   private final Supplier injectProviderSupplier;
   /**
    * Always an empty map; it is passed to the synthetic creational context as the bean's
    * parameters.
    */
   private final Map params;

   public Flyway_Up7xtfSzNyp7SZPy_BVBZSYWSmo_Synthetic_Bean(Supplier injectProviderSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier = injectProviderSupplier;
         this.types = Sets.of(new Object[]{Object.class, Class.forName("org.flywaydb.core.Flyway", false, classLoader)});
         this.params = Collections.emptyMap();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getIdentifier() {
      return "Up7xtfSzNyp7SZPy-BVBZSYWSmo";
   }

   /**
    * Returning this lets the bean serve as a Supplier of itself wherever a supplier of the bean is
    * expected.
    */
   public Object get() {
      return this;
   }

   private Flyway doCreate(CreationalContext context) {
      try {
         // Activity is checked before any injection, so an inactive bean never resolves its
         // FlywayContainer dependency.
         ActiveResult result = this.checkActive();
         if (result.value()) {
            // Resolve the FlywayContainer injection point for the synthetic creation context
            HashMap injectedReferences = new HashMap();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            try {
               Class containerClass = Class.forName("io.quarkus.flyway.runtime.FlywayContainer", false, classLoader);
               // The key uses the bare FlywayContainer type with null qualifiers, and the
               // reference is stored under that key for the creation function.
               TypeAndQualifiers typeAndQualifiers = new TypeAndQualifiers(containerClass, null);
               InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
               // The reference is obtained inside a child of the caller's creational context
               // rather than the caller's context itself.
               CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
               Object reference = provider.get(childContext);
               injectedReferences.put(typeAndQualifiers, reference);
            } catch (RuntimeException e) {
               throw new RuntimeException("Error injecting synthetic injection point of bean: " + "Up7xtfSzNyp7SZPy-BVBZSYWSmo", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, params, injectedReferences);

            try {
               return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
               String message = "Error creating synthetic bean [" + "Up7xtfSzNyp7SZPy-BVBZSYWSmo" + "]: " + e.toString();
               throw new CreationException(message, e);
            }
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Bean is not active: ").append(this.toString()).append("\nReason: ").append(result.inactiveReason());

            // Follows the cause chain to its end; for example, reason R with cause C1, whose own
            // cause is C2, yields the lines Reason R, Cause C1, Cause C2.
            for(ActiveResult cause = result.inactiveCause(); cause != null; cause = cause.inactiveCause()) {
               message.append("\nCause: ").append(cause.inactiveReason());
            }

            message.append("\nTo avoid this exception while keeping the bean inactive:");
            message.append("\n\t- Configure all extensions consuming this bean as inactive as well, if they allow it, e.g. 'quarkus.someextension.active=false'");
            message.append("\n\t- Make sure that custom code only accesses this bean if it is active");
            throw new InactiveBeanException(message.toString());
         }
      } catch (Throwable thrown) {
         // Everything built above, including InactiveBeanException and CreationException, leaves
         // here unchanged.
         throw rethrow(thrown);
      }
   }

   private Flyway createSynthetic(SyntheticCreationalContext context) {
      try {
         Function provider = (Function)ArcRecorder.syntheticBeanProviders.get("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222");
         // A null entry means no provider has been registered under this key yet; the message
         // explains the required initialization order.
         if (provider != null) {
            return (Flyway)provider.apply(context);
         } else {
            throw new CreationException("Synthetic bean instance for org.flywaydb.core.Flyway not initialized yet: org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public ActiveResult checkActive() {
      try {
         Supplier activeCheck = (Supplier)ArcRecorder.syntheticBeanCheckActive.get("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222");
         // Same lookup pattern as createSynthetic, but against the active-check map, so it fails
         // the same way if called too early.
         if (activeCheck != null) {
            return (ActiveResult)activeCheck.get();
         } else {
            throw new CreationException("ActiveResult of synthetic bean for org.flywaydb.core.Flyway not initialized yet: org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Flyway create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            // Runtime exceptions pass through as they are; only checked exceptions, which doCreate
            // can raise through rethrow, are wrapped in CreationException.
            if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Never creates directly: the active Singleton context returns the existing instance or creates
    * one once through create. The context argument is not used; a fresh CreationalContextImpl for
    * this bean is passed instead.
    */
   public Flyway get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      Context singletonContext = container.getActiveContext(Singleton.class);
      return (Flyway)singletonContext.get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public int getPriority() {
      return 10;
   }

   public Class getBeanClass() {
      return Flyway.class;
   }

   public Class getImplementationClass() {
      return Flyway.class;
   }

   public Kind getKind() {
      return Kind.SYNTHETIC;
   }

   public boolean equals(Object other) {
      // Equality depends on the identifier alone, so any InjectableBean that reports this
      // identifier counts as equal to this bean.
      return other == this || null != other && other instanceof InjectableBean && "Up7xtfSzNyp7SZPy-BVBZSYWSmo".equals(((InjectableBean)other).getIdentifier());
   }

   public int hashCode() {
      // A fixed constant, so every instance of this class has the same hash.
      return 32406470;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Lets any Throwable, including checked ones, propagate unwrapped; the return type exists only
    * so callers can write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
