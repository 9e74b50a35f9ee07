/*
 * Describes the singleton JsonTextMessageCodec bean to the ArC container. create builds the codec
 * with its no-argument constructor and then fills its ObjectMapper field from the provider
 * supplier passed into this descriptor's constructor. get hands lookup to the active Singleton
 * context. The type set exposes the codec as MessageCodec<Object, String> and
 * TextMessageCodec<Object> as well as its own class.
 */
package io.quarkus.websockets.next.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class JsonTextMessageCodec_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Supplier passed in from outside; its get must return an InjectableReferenceProvider, since
    * doCreate casts the result to one.
    */
   private final java.util.function.Supplier injectProviderSupplier1;

   /**
    * Only this constant decides equality in equals, and hashCode matches it.
    */
   public String getIdentifier() {
      return "SQxqz8JwS4Z59VhWfNkDDJ27vKA";
   }

   public Object get() {
      return this;
   }

   /**
    * Field injection happens after construction, so the mapper is null until this method finishes;
    * a runtime failure is rethrown with a message naming the injected field, keeping the original
    * as its cause.
    */
   private JsonTextMessageCodec doCreate(CreationalContext creationalContext) {
      JsonTextMessageCodec instance = new JsonTextMessageCodec();

      try {
         java.util.function.Supplier supplier = this.injectProviderSupplier1;
         InjectableReferenceProvider injectProvider = (InjectableReferenceProvider)supplier.get();
         CreationalContextImpl childCreationalContext = CreationalContextImpl.child(injectProvider, creationalContext);
         instance.mapper = (ObjectMapper)injectProvider.get(childCreationalContext);
         return instance;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.quarkus.websockets.next.runtime.JsonTextMessageCodec.mapper", e);
      }
   }

   /**
    * Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
    */
   public JsonTextMessageCodec create(CreationalContext creationalContext) {
      try {
         return this.doCreate(creationalContext);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new CreationException(e);
      }
   }

   /**
    * Ignores the caller's context and uses a fresh one for this bean, since the singleton's
    * lifecycle belongs to the Singleton context.
    */
   public JsonTextMessageCodec get(CreationalContext creationalContext) {
      return (JsonTextMessageCodec)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   /**
    * Priority 0 is what this bean reports whenever the container ranks candidates by priority.
    */
   public int getPriority() {
      return 0;
   }

   public Class getBeanClass() {
      return JsonTextMessageCodec.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         return !(o instanceof InjectableBean) ? false : "SQxqz8JwS4Z59VhWfNkDDJ27vKA".equals(((InjectableBean)o).getIdentifier());
      }
   }

   public int hashCode() {
      return 1739189398;
   }

   public String toString() {
      return Beans.toString(this);
   }

   public JsonTextMessageCodec_Bean(Supplier objectMapperSupplier) {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = objectMapperSupplier;
         // JsonTextMessageCodec, Object, MessageCodec<Object, String> and TextMessageCodec<Object>
         // are the types a lookup may match.
         this.types = Sets.of(Class.forName("io.quarkus.websockets.next.runtime.JsonTextMessageCodec", false, cl), Object.class, new ParameterizedTypeImpl(Class.forName("io.quarkus.websockets.next.MessageCodec", false, cl), new Type[]{Object.class, String.class}, null), new ParameterizedTypeImpl(Class.forName("io.quarkus.websockets.next.TextMessageCodec", false, cl), new Type[]{Object.class}, null));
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
