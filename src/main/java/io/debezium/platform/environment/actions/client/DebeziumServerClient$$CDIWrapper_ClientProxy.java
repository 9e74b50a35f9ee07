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

  public DebeziumServerClient$$CDIWrapper_ClientProxy(java.lang.String beanId) throws java.lang.ClassNotFoundException {
    io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
    this.bean = container.bean(beanId);
    this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private DebeziumServerClient$$CDIWrapper resolveDelegate() {
    
    return (DebeziumServerClient$$CDIWrapper) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    
  }

  @Override
  public java.lang.Object arc_contextualInstance() {
    return resolveDelegate();
  }

  
  public io.quarkus.arc.InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public java.lang.String toString() {
    if (bean != null) {
      return resolveDelegate().toString();
    }
    return super.toString();
  }

  @Override
  public void close() throws IOException {
    if (bean != null) {
      resolveDelegate().close();
      return;
    }
    super.close();
  }

  @Override
  public void clearMock() {
    if (bean != null) {
      resolveDelegate().clearMock();
      return;
    }
    super.clearMock();
  }

  @Override
  public void destroy() {
    if (bean != null) {
      resolveDelegate().destroy();
      return;
    }
    super.destroy();
  }

  @Override
  public java.lang.Object getDelegate() {
    if (bean != null) {
      return resolveDelegate().getDelegate();
    }
    return super.getDelegate();
  }

  @Override
  public void setMock(java.lang.Object mock) {
    if (bean != null) {
      resolveDelegate().setMock(mock);
      return;
    }
    super.setMock(mock);
  }

  @Override
  public Response sendSignal(java.lang.String url,io.debezium.platform.domain.Signal signal) {
    if (bean != null) {
      return resolveDelegate().sendSignal(url,signal);
    }
    return super.sendSignal(url,signal);
  }
}
