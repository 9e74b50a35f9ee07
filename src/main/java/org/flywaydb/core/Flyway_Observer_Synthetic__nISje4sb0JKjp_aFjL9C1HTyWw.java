/*
 * Observes the startup event so that the Flyway synthetic bean is created eagerly when the
 * application starts. The observed type is loaded by name when the observer is constructed. On
 * notification the observer looks the bean up by the identifier that the bean class reports, and
 * it creates an instance only if the bean is active, so an inactive bean is skipped without an
 * error.
 */
package org.flywaydb.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class Flyway_Observer_Synthetic__nISje4sb0JKjp_aFjL9C1HTyWw implements InjectableObserverMethod {
   private final Type observedType;
   private Supplier declaringProviderSupplier;
   private final Map params = Collections.emptyMap();

   public Flyway_Observer_Synthetic__nISje4sb0JKjp_aFjL9C1HTyWw() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Passing false loads the class without initializing it; any failure is rethrown
         // unchanged.
         this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, classLoader);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Type getObservedType() {
      return this.observedType;
   }

   public Class getBeanClass() {
      return Flyway.class;
   }

   // On startup, instantiates the Flyway bean eagerly if it is active
   public void notify(EventContext context) {
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean("Up7xtfSzNyp7SZPy-BVBZSYWSmo");
      if (bean.isActive()) {
         container.instance(bean).get();
      }
   }

   public String getDeclaringBeanIdentifier() {
      return null;
   }

   public String toString() {
      return "Synthetic observer [id=Up7xtfSzNyp7SZPy-BVBZSYWSmo]";
   }

   /**
    * The unchecked cast lets any Throwable, checked or not, escape without wrapping; the return
    * type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
