/*
 * Forwards calls on DebeziumServerProxy to the single application-scoped instance held by the ArC
 * container. It resolves that instance through the bean's context on every call.
 */
package io.debezium.platform.environment.operator.actions;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DebeziumServerProxy_ClientProxy extends DebeziumServerProxy implements ClientProxy {
    private final InjectableBean bean;

    private final InjectableContext context;

    private DebeziumServerProxy arc$delegate () {
        // Looks up the instance in the application context, or creates it on first use.
        return (DebeziumServerProxy)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance () {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean () {
        return bean;
    }

    public DebeziumServerProxy_ClientProxy (java.lang.String beanIdentifier) {
        var container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Takes the first context registered for the bean's scope; the bean must exist, because
        // its scope is read here.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    public java.lang.String toString () {
        if ((bean != null)) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void sendSignal (io.debezium.platform.domain.Signal signal, io.debezium.operator.api.model.DebeziumServer debeziumServer) {
        // bean is still null while the superclass constructor runs, so a call made then goes to
        // the superclass's own sendSignal.
        if ((bean != null)) {
            arc$delegate().sendSignal(signal, debeziumServer);
        } else {
            super.sendSignal(signal, debeziumServer);
        }
    }
}
