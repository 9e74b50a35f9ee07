/*
 * Stands in for the application-scoped DebeziumServerClient wrapper. Every overridden method
 * resolves the current wrapper from the scope's context and forwards to it, so mocks, delegates
 * and closing all act on the one shared instance. When bean is null, as during the superclass
 * constructor before these fields are set, each method falls back to the inherited behaviour
 * instead.
 */
package io.debezium.platform.environment.actions.client;

import jakarta.ws.rs.core.Response;

import java.io.IOException;

/**
 * Client proxy for {@link DebeziumServerClient$$CDIWrapper}.
 *
 */
public class DebeziumServerClient$$CDIWrapper_ClientProxy extends DebeziumServerClient$$CDIWrapper implements io.quarkus.arc.ClientProxy {

  private final io.quarkus.arc.InjectableBean bean;
  private final io.quarkus.arc.InjectableContext context;

  /**
   * ClassNotFoundException comes from the superclass constructor, which loads the interface class.
   */
  public DebeziumServerClient$$CDIWrapper_ClientProxy(java.lang.String beanId) throws java.lang.ClassNotFoundException {
    io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
    this.bean = container.bean(beanId);
    // Picks the first context registered for the bean's scope; an unknown identifier leaves bean
    // null, and getScope then throws NullPointerException.
    this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private DebeziumServerClient$$CDIWrapper arc$delegate() {
    
    // Resolved on every call, so the proxy never caches the wrapper.
    return (DebeziumServerClient$$CDIWrapper) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    
  }

  @Override
  public java.lang.Object arc_contextualInstance() {
    return arc$delegate();
  }

  
  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public java.lang.String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  @Override
  public void close() throws IOException {
    if (bean != null) {
      // Closing goes to the shared wrapper, so it affects every holder of this proxy.
      arc$delegate().close();
      return;
    }
    super.close();
  }

  @Override
  public void clearMock() {
    if (bean != null) {
      arc$delegate().clearMock();
      return;
    }
    super.clearMock();
  }

  @Override
  public void destroy() {
    if (bean != null) {
      arc$delegate().destroy();
      return;
    }
    super.destroy();
  }

  @Override
  public java.lang.Object getDelegate() {
    if (bean != null) {
      return arc$delegate().getDelegate();
    }
    return super.getDelegate();
  }

  @Override
  public void setMock(java.lang.Object mock) {
    // The mock is set on the shared wrapper, not on the proxy, so every injection point sees it.
    if (bean != null) {
      arc$delegate().setMock(mock);
      return;
    }
    super.setMock(mock);
  }

  @Override
  public Response sendSignal(java.lang.String url,io.debezium.platform.domain.Signal signal) {
    if (bean != null) {
      return arc$delegate().sendSignal(url,signal);
    }
    return super.sendSignal(url,signal);
  }
}
