/*
 * Lazy-loading proxy subtype of ValuesEntity. Each intercepted method hands
 * ProxyConfiguration.InterceptorDispatcher the current instance, a cached Method handle, its
 * arguments and a stub value matching the return type, together with the interceptor stored on the
 * proxy. The Method handles are resolved once in the static initializer. The interceptor arrives
 * later through $$_hibernate_set_interceptor, so it must be set before intercepted calls are made.
 * The persistence-context bookkeeping methods skip the dispatcher and call the inherited
 * implementations directly, so their state lives in the proxy's own inherited fields.
 */
package com.blazebit.persistence.impl.function.entity;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ValuesEntity$HibernateProxy$GZMcsX62 extends ValuesEntity implements HibernateProxy, ProxyConfiguration {
   /**
    * Per-proxy target of every dispatch; it stays null until $$_hibernate_set_interceptor assigns
    * it.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Shared by all proxies of this class and passed to the dispatcher so the interceptor can tell
    * which method was invoked.
    */
   private static final Method getValueMethod;
   private static final Method setValueMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method writeReplaceMethod;
   private static final Method equalsMethod;
   private static final Method readValueMethod;
   private static final Method writeValueMethod;
   private static final Method cloneMethod;
   private static final Method toStringMethod;
   private static final Method hashCodeMethod;

   public int hashCode() {
      // The stub value is 0 here and false for equals, matching the primitive return types that
      // the Integer and Boolean casts unbox.
      return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   public boolean equals(Object other) {
      // The compared object travels as the only element of the argument array, not as the
      // receiver.
      return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
   }

   protected Object clone() throws CloneNotSupportedException {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
   }

   public String toString() {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
   }

   public String getValue() {
      // Neither accessor touches the inherited value field directly; what is read or stored is
      // left to the interceptor.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getValueMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
   }

   public void setValue(String value) {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setValueMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
   }

   public Object $$_hibernate_getEntityInstance() {
      // From here to $$_hibernate_getCollectionTracker every method calls super without the
      // dispatcher, so entity entries, managed-entity links and dirty tracking act on the proxy
      // object itself.
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
      super.$$_hibernate_setPreviousManagedEntity(previous);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
      super.$$_hibernate_setNextManagedEntity(next);
   }

   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   public void $$_hibernate_setUseTracker(boolean use) {
      super.$$_hibernate_setUseTracker(use);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public void $$_hibernate_trackChange(String name) {
      super.$$_hibernate_trackChange(name);
   }

   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   public String $$_hibernate_read_value() {
      // The field read and write helpers are intercepted too, so calling them on the proxy does
      // not run the inherited field logic directly.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readValueMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_write_value(String value) {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeValueMethod, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
   }

   public Object writeReplace() {
      // Serialization replacement is also left to the interceptor, via the Method taken from
      // HibernateProxy.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Plain assignment with no dispatch, so it works before any interceptor exists.
      this.$$_hibernate_interceptor = interceptor;
   }

   static {
      // Any lookup failure is rethrown unchanged and aborts class initialization, so the proxy
      // class cannot be used at all.
      try {
         toStringMethod = Object.class.getMethod("toString");
         getValueMethod = ValuesEntity.class.getMethod("getValue");
         writeValueMethod = ValuesEntity.class.getMethod("$$_hibernate_write_value", String.class);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         readValueMethod = ValuesEntity.class.getMethod("$$_hibernate_read_value");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         setValueMethod = ValuesEntity.class.getMethod("setValue", String.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         // clone is protected on Object, so getDeclaredMethod is needed where getMethod would find
         // only public methods.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
