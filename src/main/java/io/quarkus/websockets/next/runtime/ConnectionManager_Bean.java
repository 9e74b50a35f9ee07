/*
 * Describes the singleton ConnectionManager bean to the ArC container. The constructor builds two
 * event providers for Event<WebSocketConnection>, one qualified @Open for constructor parameter 0
 * and one qualified @Closed for parameter 1, plus the bean's type set. create resolves both
 * events, each under its own child creational context, and passes them to the ConnectionManager
 * constructor. get hands lookup to the active Singleton context, which under the CDI contract
 * returns the existing instance or builds one through create. destroy calls the instance's own
 * destroy and then releases its creational context, logging any failure instead of throwing it.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.websockets.next.Closed_ArcAnnotationLiteral;
import io.quarkus.websockets.next.Open_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ConnectionManager_Bean implements InjectableBean, Supplier {
   /**
    * The four types this bean can be injected as, built once in the constructor and returned by
    * getTypes.
    */
   private final Set types;
   private final java.util.function.Supplier injectProviderSupplier1;
   private final java.util.function.Supplier injectProviderSupplier2;

   /**
    * Constant identity of this bean; equals compares only this string, and hashCode is a matching
    * constant, so two descriptors with the same identifier are equal and hash alike.
    */
   public String getIdentifier() {
      return "RZRngd6Qlgz-xLzM8YcIFfkAlTk";
   }

   /**
    * The descriptor is its own Supplier, so anything holding the supplier gets this bean.
    */
   public Object get() {
      return this;
   }

   /**
    * Unwrapping ensures destroy runs on the real object and not on a client proxy; releasing the
    * context afterwards destroys dependents created along with the instance.
    */
   private void doDestroy(ConnectionManager instance, CreationalContext creationalContext) {
      ((ConnectionManager)ClientProxy.unwrap(instance)).destroy();
      creationalContext.release();
   }

   /**
    * Never throws: any failure is logged with its stack trace when debug logging is on, and
    * otherwise as one line with the message and the exception's toString.
    */
   public void destroy(ConnectionManager instance, CreationalContext creationalContext) {
      try {
         this.doDestroy(instance, creationalContext);
      } catch (Throwable e) {
         Logger logger = UncaughtExceptions.LOGGER;
         if (logger.isDebugEnabled()) {
            logger.error("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.websockets.next.runtime.ConnectionManager, io.quarkus.websockets.next.OpenConnections, java.lang.Iterable<io.quarkus.websockets.next.WebSocketConnection>, java.lang.Object], qualifiers=[@Default, @Any], target=io.quarkus.websockets.next.runtime.ConnectionManager]", e);
         } else {
            StringBuilder builder = (new StringBuilder()).append("Error occurred while destroying instance of CLASS bean [types=[io.quarkus.websockets.next.runtime.ConnectionManager, io.quarkus.websockets.next.OpenConnections, java.lang.Iterable<io.quarkus.websockets.next.WebSocketConnection>, java.lang.Object], qualifiers=[@Default, @Any], target=io.quarkus.websockets.next.runtime.ConnectionManager]").append(": ");
            builder.append(e);
            logger.error(builder.toString());
         }
      }

   }

   /**
    * The cast happens before the guarded overload runs, so a non-ConnectionManager argument throws
    * ClassCastException instead of being logged.
    */
   public void destroy(Object instance, CreationalContext creationalContext) {
      this.destroy((ConnectionManager)instance, creationalContext);
   }

   private ConnectionManager doCreate(CreationalContext creationalContext) {
      java.util.function.Supplier supplier = this.injectProviderSupplier1;
      InjectableReferenceProvider injectProvider = (InjectableReferenceProvider)supplier.get();
      CreationalContextImpl childCreationalContext = CreationalContextImpl.child(injectProvider, creationalContext);
      Event openEvent = (Event)injectProvider.get(childCreationalContext);
      supplier = this.injectProviderSupplier2;
      injectProvider = (InjectableReferenceProvider)supplier.get();
      childCreationalContext = CreationalContextImpl.child(injectProvider, creationalContext);
      return new ConnectionManager(openEvent, (Event)injectProvider.get(childCreationalContext));
   }

   /**
    * Runtime exceptions pass through unchanged; any checked exception is wrapped in
    * CreationException.
    */
   public ConnectionManager create(CreationalContext creationalContext) {
      try {
         return this.doCreate(creationalContext);
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new CreationException(e);
      }
   }

   /**
    * The caller's context is ignored and a fresh one is made for this bean, because the
    * singleton's lifecycle belongs to the Singleton context and not to whoever first asked for it.
    */
   public ConnectionManager get(CreationalContext creationalContext) {
      return (ConnectionManager)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ConnectionManager.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, even if it is a different
    * object.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         return !(o instanceof InjectableBean) ? false : "RZRngd6Qlgz-xLzM8YcIFfkAlTk".equals(((InjectableBean)o).getIdentifier());
      }
   }

   public int hashCode() {
      return -1255473195;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Classes are loaded through the thread context class loader with initialize=false, so no
    * static initializers run here; any failure, such as ClassNotFoundException, escapes unchanged
    * through rethrow.
    */
   public ConnectionManager_Bean() {
      try {
         ClassLoader cl = Thread.currentThread().getContextClassLoader();
         Set openQualifiers = new HashSet();
         openQualifiers.add(Open_ArcAnnotationLiteral.INSTANCE);
         Type[] openTypeArguments = new Type[]{Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, cl)};
         Type openEventType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, cl), openTypeArguments, null);
         Set openAnnotations = new HashSet();
         openAnnotations.add(Open_ArcAnnotationLiteral.INSTANCE);
         // The injection point records the (Event, Event) constructor and position 0, so the event
         // provider knows which parameter it serves.
         InjectionPointImpl injectionPoint1 = new InjectionPointImpl(openEventType, openEventType, openQualifiers, this, openAnnotations, Reflections.findConstructor(ConnectionManager.class, new Class[]{Event.class, Event.class}), 0, false);
         EventProvider provider1 = new EventProvider(openEventType, openQualifiers, injectionPoint1);
         this.injectProviderSupplier1 = new FixedValueSupplier(provider1);
         Set closedQualifiers = new HashSet();
         closedQualifiers.add(Closed_ArcAnnotationLiteral.INSTANCE);
         Type[] closedTypeArguments = new Type[]{Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, cl)};
         Type closedEventType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, cl), closedTypeArguments, null);
         Set closedAnnotations = new HashSet();
         closedAnnotations.add(Closed_ArcAnnotationLiteral.INSTANCE);
         // Same setup as the @Open point, but for position 1 and the @Closed qualifier.
         InjectionPointImpl injectionPoint2 = new InjectionPointImpl(closedEventType, closedEventType, closedQualifiers, this, closedAnnotations, Reflections.findConstructor(ConnectionManager.class, new Class[]{Event.class, Event.class}), 1, false);
         EventProvider provider2 = new EventProvider(closedEventType, closedQualifiers, injectionPoint2);
         this.injectProviderSupplier2 = new FixedValueSupplier(provider2);
         // ConnectionManager, OpenConnections, Iterable<WebSocketConnection> and Object are the
         // types a lookup may match.
         this.types = Sets.of(Class.forName("io.quarkus.websockets.next.runtime.ConnectionManager", false, cl), Class.forName("io.quarkus.websockets.next.OpenConnections", false, cl), new ParameterizedTypeImpl(Iterable.class, new Type[]{Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, cl)}, null), Object.class);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable unchanged, including checked ones
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so checked throwables leave without being declared;
      // the RuntimeException return type lets callers write throw rethrow(e) and satisfy flow
      // analysis.
      throw (T) thrown;
   }
}
