/*
 * Describes the WebSocketHttpServerOptionsCustomizer bean to the ArC container. The constructor
 * wraps the given config supplier in a provider that records the injection point for the
 * customizer's config field. Unlike the singleton descriptors, get does not go through a context:
 * each call builds a new instance through create, injects the WebSocketsServerRuntimeConfig field,
 * and ties the instance to the caller's context only when that context holds dependent instances.
 * The type set lets the bean be found as an HttpServerOptionsCustomizer.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.websockets.next.WebSocketsServerRuntimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class WebSocketHttpServerOptionsCustomizer_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Yields the provider that resolves the config field; it is set once in the constructor.
    */
   private final java.util.function.Supplier injectProviderSupplier1;

   public String getIdentifier() {
      return "yGVNT7jWMCFnI2oExCwkUvftE80";
   }

   public Object get() {
      return this;
   }

   /**
    * The field is filled after the no-argument constructor runs; a runtime failure is rethrown
    * with a message naming the config field and keeping the original cause.
    */
   private WebSocketHttpServerOptionsCustomizer doCreate(CreationalContext creationalContext) {
      WebSocketHttpServerOptionsCustomizer instance = new WebSocketHttpServerOptionsCustomizer();

      try {
         java.util.function.Supplier supplier = this.injectProviderSupplier1;
         InjectableReferenceProvider injectProvider = (InjectableReferenceProvider)supplier.get();
         CreationalContextImpl childCreationalContext = CreationalContextImpl.child(injectProvider, creationalContext);
         instance.config = (WebSocketsServerRuntimeConfig)injectProvider.get(childCreationalContext);
         return instance;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting io.quarkus.websockets.next.WebSocketsServerRuntimeConfig io.quarkus.websockets.next.runtime.WebSocketHttpServerOptionsCustomizer.config", e);
      }
   }

   /**
    * Runtime exceptions pass through unchanged; checked ones become CreationException.
    */
   public WebSocketHttpServerOptionsCustomizer create(CreationalContext creationalContext) {
      try {
         return this.doCreate(creationalContext);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new CreationException(e);
      }
   }

   /**
    * A new instance comes from every call. It is registered with the parent context, so it is
    * destroyed along with its parent, only when the passed context holds dependent instances;
    * otherwise it is returned untracked. The cast means the context must be a
    * CreationalContextImpl.
    */
   public WebSocketHttpServerOptionsCustomizer get(CreationalContext creationalContext) {
      WebSocketHttpServerOptionsCustomizer instance = this.create(creationalContext);
      if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
         return instance;
      } else {
         CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
         return instance;
      }
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getBeanClass() {
      return WebSocketHttpServerOptionsCustomizer.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality depends only on the identifier string, matching the constant hashCode.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         return !(o instanceof InjectableBean) ? false : "yGVNT7jWMCFnI2oExCwkUvftE80".equals(((InjectableBean)o).getIdentifier());
      }
   }

   public int hashCode() {
      return -289579972;
   }

   public String toString() {
      return Beans.toString(this);
   }

   public WebSocketHttpServerOptionsCustomizer_Bean(Supplier configDelegateSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         // The field carries no qualifier, so the default injection-point qualifiers apply and the
         // annotation set holds only @Inject.
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         Set annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         Field field = Reflections.findField(WebSocketHttpServerOptionsCustomizer.class, "config");
         Type type = Class.forName("io.quarkus.websockets.next.WebSocketsServerRuntimeConfig", false, cl);
         // Position -1 marks a field injection point rather than a parameter, unlike the 0 and 1
         // used for constructor parameters elsewhere.
         CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, configDelegateSupplier, type, qualifiers, annotations, field, -1, false);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider);
         // HttpServerOptionsCustomizer, Object and the class itself are the types a lookup may
         // match.
         this.types = Sets.of(Class.forName("io.quarkus.vertx.http.HttpServerOptionsCustomizer", false, cl), Object.class, Class.forName("io.quarkus.websockets.next.runtime.WebSocketHttpServerOptionsCustomizer", false, cl));
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable unchanged, including checked ones
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked, erased cast lets checked throwables escape undeclared; the return type
      // allows throw rethrow(e).
      throw (T) thrown;
   }
}
