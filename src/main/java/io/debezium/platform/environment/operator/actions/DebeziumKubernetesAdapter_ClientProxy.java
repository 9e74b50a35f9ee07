/*
 * Stands in for DebeziumKubernetesAdapter at injection points and forwards each adapter call to
 * the single application-scoped instance held by the container. The constructor looks up the bean
 * by its identifier and takes the first context registered for the bean's scope. Each overridden
 * method then resolves the instance again through that context rather than keeping it.
 */
package io.debezium.platform.environment.operator.actions;

import io.debezium.operator.api.model.DebeziumServer;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Optional;

public class DebeziumKubernetesAdapter_ClientProxy extends DebeziumKubernetesAdapter implements ClientProxy {
    private final InjectableBean bean;

    private final InjectableContext context;

    private DebeziumKubernetesAdapter arc$delegate () {
        // Returns the instance already held in the application context, or creates it through the
        // bean on first use.
        return (DebeziumKubernetesAdapter)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance () {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean () {
        return bean;
    }

    public DebeziumKubernetesAdapter_ClientProxy (java.lang.String beanIdentifier) {
        var container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // The identifier must name a registered bean, because its scope is read at once.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    public Optional<DebeziumServer> findAssociatedDebeziumServer (java.lang.Long id) {
        // bean is still null while the superclass constructor runs. A call made then goes to the
        // superclass's own method instead of the container, and each forwarding method below
        // follows the same rule.
        if ((bean != null)) {
            return arc$delegate().findAssociatedDebeziumServer(id);
        } else {
            return super.findAssociatedDebeziumServer(id);
        }
    }

    public void deployPipeline (io.debezium.operator.api.model.DebeziumServer debeziumServer) {
        if ((bean != null)) {
            arc$delegate().deployPipeline(debeziumServer);
        } else {
            super.deployPipeline(debeziumServer);
        }
    }

    public java.lang.String toString () {
        if ((bean != null)) {
            // toString is forwarded as well, so logging the proxy shows the underlying adapter and
            // not the proxy.
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void undeployPipeline (java.lang.Long id) {
        if ((bean != null)) {
            arc$delegate().undeployPipeline(id);
        } else {
            super.undeployPipeline(id);
        }
    }

    public io.fabric8.kubernetes.client.dsl.TailPrettyLoggable findLoggableDeployment (java.lang.Long id) {
        if ((bean != null)) {
            return arc$delegate().findLoggableDeployment(id);
        } else {
            return super.findLoggableDeployment(id);
        }
    }

    public void changeStatus (java.lang.Long id, boolean stop) {
        if ((bean != null)) {
            arc$delegate().changeStatus(id, stop);
        } else {
            super.changeStatus(id, stop);
        }
    }

    public Optional<String> getServiceApiBaseUrl (DebeziumServerAttributes debeziumServerAttributes) {
        if ((bean != null)) {
            return arc$delegate().getServiceApiBaseUrl(debeziumServerAttributes);
        } else {
            return super.getServiceApiBaseUrl(debeziumServerAttributes);
        }
    }
}
