/*
 * Stands in for the application-scoped SignalDataCollectionChecker at injection points. Each call
 * resolves the current instance from the scope's context, using the bean found by identifier, and
 * forwards the call to it. When bean is null, as during the superclass constructor before these
 * fields are assigned, calls fall back to the inherited code.
 */
package io.debezium.platform.environment.actions;

/**
 * Client proxy.
 *
 */
public class SignalDataCollectionChecker_ClientProxy extends io.debezium.platform.environment.actions.SignalDataCollectionChecker implements io.quarkus.arc.ClientProxy {

  private final io.quarkus.arc.InjectableBean bean;
  private final io.quarkus.arc.InjectableContext context;

  public SignalDataCollectionChecker_ClientProxy(java.lang.String beanId) {
    io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
    this.bean = container.bean(beanId);
    // Uses the first context registered for the bean's scope; if the identifier is unknown to the
    // container, bean is null and getScope throws NullPointerException.
    this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  private io.debezium.platform.environment.actions.SignalDataCollectionChecker arc$delegate() {
    
    // Looked up again on every call, so the proxy itself never holds the instance.
    return (io.debezium.platform.environment.actions.SignalDataCollectionChecker) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    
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
  public boolean verifyTableStructure(java.sql.Connection connection,java.lang.String catalog,java.lang.String schema,java.lang.String table) {
    if (bean != null) {
      return arc$delegate().verifyTableStructure(connection,catalog,schema,table);
    }
    return super.verifyTableStructure(connection,catalog,schema,table);
  }
}
