/*
 * Describes to the Arc container the application-scoped bean for SignalDataCollectionChecker: its
 * types, scope and identity, and how to build an instance. The container calls create to make the
 * real object. Injection points instead receive, through get, a single client proxy that is built
 * on first use. On every call that proxy looks the real instance up by this definition's
 * identifier. Equality depends only on the identifier, so any InjectableBean that reports the same
 * identifier counts as equal to this one.
 */
package io.debezium.platform.environment.actions;

/**
 * CDI bean definition for {@link SignalDataCollectionChecker}.
 *
 */
public class SignalDataCollectionChecker_Bean implements io.quarkus.arc.InjectableBean<io.debezium.platform.environment.actions.SignalDataCollectionChecker>,java.util.function.Supplier {
  
  /**
   * Key under which the container finds this definition; the proxy passes it back to
   * container.bean to reach it.
   */
  private static final java.lang.String IDENTIFIER = "RnvL4uOi542IVHXJN0btHbd1N80";
  
  private final java.util.Set types;

  private volatile SignalDataCollectionChecker_ClientProxy proxy;

  public SignalDataCollectionChecker_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize set to false loads the checker class through the context
      // class loader without running its static initialisers; any failure is rethrown unchecked,
      // as it stands.
      this.types = io.quarkus.arc.impl.Sets.of(
        new Class[]{java.lang.Class.forName("io.debezium.platform.environment.actions.SignalDataCollectionChecker", false, classLoader),java.lang.Object.class}
      );
      
    } catch (java.lang.Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Lazy creation: the field is volatile, so a thread that reads a non-null proxy sees it fully
   * built. Two threads racing on first use may each build a proxy, and the last write is the one
   * kept; both resolve the same bean and context.
   */
  private SignalDataCollectionChecker_ClientProxy proxy() {
    SignalDataCollectionChecker_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new SignalDataCollectionChecker_ClientProxy(IDENTIFIER);
      this.proxy = proxy;
    }
    return proxy;
  }

  

  /**
   * Supplier view that returns the definition itself rather than an instance.
   */
  public java.lang.Object get() {
    return this;
  }

  /**
   * The creational context is ignored; the checker is made with its no-argument constructor.
   */
  private io.debezium.platform.environment.actions.SignalDataCollectionChecker doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    return new io.debezium.platform.environment.actions.SignalDataCollectionChecker();
  }

  @java.lang.Override
  public io.debezium.platform.environment.actions.SignalDataCollectionChecker create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)e;
      } else {
        throw new jakarta.enterprise.inject.CreationException(e);
      }
    }
  }

  /**
   * Hands out the shared proxy, not a new instance, so every caller of get reaches the one
   * application-scoped object.
   */
  public io.debezium.platform.environment.actions.SignalDataCollectionChecker get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    return proxy();
    
  }

  @java.lang.Override
  public java.util.Set getTypes() {
    return types;
  }

  @java.lang.Override
  public java.lang.String getIdentifier() {
    return IDENTIFIER;
  }

  @java.lang.Override
  public java.lang.Class getScope() {
    return jakarta.enterprise.context.ApplicationScoped.class;
  }

  @java.lang.Override
  public java.lang.Class getBeanClass() {
    return io.debezium.platform.environment.actions.SignalDataCollectionChecker.class;
  }

  @java.lang.Override
  public boolean isSuppressed() {
    return false;
  }

  @java.lang.Override
  public boolean equals(java.lang.Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other instanceof io.quarkus.arc.InjectableBean) {
      return IDENTIFIER.equals(((io.quarkus.arc.InjectableBean)other).getIdentifier());
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    // Fixed value that does not depend on any state.
    return 1732513124;
  }

  @java.lang.Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  /**
   * Lets a checked Throwable escape from methods that don't declare it: the cast to T is erased,
   * so t is thrown as-is. The RuntimeException return type only lets callers write throw
   * rethrow(...).
   */
  private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
    throw (T) t;
  }
}
