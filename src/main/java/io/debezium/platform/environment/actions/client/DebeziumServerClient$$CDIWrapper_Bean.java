/*
 * Tells the Arc container how to create, hand out and destroy the application-scoped wrapper for
 * the DebeziumServerClient REST interface. The bean is registered under an identifier, with the
 * types Object and DebeziumServerClient and the qualifiers @RestClient and @Any. get returns a
 * lazily built client proxy. create makes the real wrapper, and destroy tears it down, logging
 * failures instead of throwing them. Equality depends only on the identifier.
 */
package io.debezium.platform.environment.actions.client;

/**
 * CDI bean definition for {@link DebeziumServerClient$$CDIWrapper}.
 *
 */
public class DebeziumServerClient$$CDIWrapper_Bean implements io.quarkus.arc.InjectableBean<io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper>,java.util.function.Supplier {
  
  /**
   * Passed to the proxy so it can look this definition up again in the container.
   */
  private static final java.lang.String IDENTIFIER = "tydtOQ2DpnWvJxEm1oHvUfxeVpk";
  
  private final java.util.Set types;

  private final java.util.Set qualifiers;

  private volatile DebeziumServerClient$$CDIWrapper_ClientProxy proxy;

  public DebeziumServerClient$$CDIWrapper_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.types = io.quarkus.arc.impl.Sets.of(
        new Class[]{java.lang.Object.class,java.lang.Class.forName("io.debezium.platform.environment.actions.client.DebeziumServerClient", false, classLoader)}
      );
      // Both @RestClient and @Any are required to match, so an injection point asking for the
      // interface must carry @RestClient to receive this bean.
      this.qualifiers = io.quarkus.arc.impl.Sets.of(
        new java.lang.annotation.Annotation[]{org.eclipse.microprofile.rest.client.inject.RestClient_ArcAnnotationLiteral.INSTANCE,jakarta.enterprise.inject.Any.Literal.INSTANCE}
      );
      
    } catch (java.lang.Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  private DebeziumServerClient$$CDIWrapper_ClientProxy proxy() {
    // The proxy constructor declares ClassNotFoundException, inherited from the wrapper's
    // constructor, so that failure is rethrown unchecked from here.
    try {
      DebeziumServerClient$$CDIWrapper_ClientProxy proxy = this.proxy;
      if (proxy == null) {
        proxy = new DebeziumServerClient$$CDIWrapper_ClientProxy(IDENTIFIER);
        this.proxy = proxy;
      }
      return proxy;
    } catch (java.lang.Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  

  public java.lang.Object get() {
    return this;
  }

  private void doDestroy(io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper instance, jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // The instance may arrive as a client proxy; unwrapping makes destroy run on the real wrapper,
    // and releasing the creational context afterwards frees whatever was created along with it.
    io.quarkus.rest.client.reactive.runtime.RestClientReactiveCDIWrapperBase wrapper = io.quarkus.arc.ClientProxy.unwrap(instance);
    wrapper.destroy();
    creationalContext.release();
    return;
  }

  @Override
  public void destroy(io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper instance, jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // A failure while destroying is only logged, never propagated, so the caller continues. With
    // debug logging enabled, the full exception and its stack trace are logged. Otherwise only the
    // message and the exception's toString, joined by a colon, are logged.
    try {
      doDestroy(instance, creationalContext);
    } catch (java.lang.Throwable e) {
      org.jboss.logging.Logger logger = io.quarkus.arc.impl.UncaughtExceptions.LOGGER;
      if (logger.isDebugEnabled()) {
        logger.error("Error occurred while destroying instance of CLASS bean [types=[java.lang.Object, io.debezium.platform.environment.actions.client.DebeziumServerClient], qualifiers=[@RestClient, @Any], target=io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper]", e);
      } else {
        StringBuilder builder = new StringBuilder();
        builder.append("Error occurred while destroying instance of CLASS bean [types=[java.lang.Object, io.debezium.platform.environment.actions.client.DebeziumServerClient], qualifiers=[@RestClient, @Any], target=io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper]");
        builder.append(": ").append(e);
        logger.error(builder.toString());
      }
    }
  }

  /**
   * A ClassNotFoundException from the constructor is rethrown as-is, and create then wraps it in
   * CreationException because it is checked.
   */
  private io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    try {
      return new DebeziumServerClient$$CDIWrapper();
    } catch (java.lang.Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @java.lang.Override
  public io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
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

  public io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
    // Every call returns the same proxy, not a new wrapper.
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
  public java.util.Set getQualifiers() {
    // The qualifier set built in the constructor, holding @RestClient and @Any.
    return qualifiers;
  }

  @java.lang.Override
  public java.lang.Class getBeanClass() {
    return io.debezium.platform.environment.actions.client.DebeziumServerClient$$CDIWrapper.class;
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
    return -1577296917;
  }

  @java.lang.Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  /**
   * Throws t unchanged even when it is checked, because the cast to T is erased; the return type
   * only allows throw rethrow(...) at call sites.
   */
  private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
    throw (T) t;
  }
}
