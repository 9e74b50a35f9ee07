/*
 * Stands in for ConductorEnvironmentWatcher wherever the bean is injected. On each toString, start
 * and stop call, it forwards to the application-scoped instance that the container resolves at
 * that moment. The bean and its context are looked up once, by identifier, when the proxy is
 * built.
 */
package io.debezium.platform.environment.watcher;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;

public class ConductorEnvironmentWatcher_ClientProxy
        extends ConductorEnvironmentWatcher
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ConductorEnvironmentWatcher_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope, which the bean reports as
        // ApplicationScoped.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ConductorEnvironmentWatcher arc$delegate() {
        // The delegate is fetched on every call rather than cached, so the proxy always reaches
        // the instance currently held by the context.
        return (ConductorEnvironmentWatcher) ClientProxies.getApplicationScopedDelegate(context,
                this.bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // bean is still null if the superclass constructor calls this method before the proxy's
        // own fields are set. In that case the inherited behavior runs on the proxy object itself.
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void start() {
        if (bean != null) {
            arc$delegate().start();
        } else {
            super.start();
        }
    }

    @Override
    public void stop(ShutdownEvent event) {
        // The same null guard applies here, so stop during superclass construction runs on the
        // proxy instead of on a delegate.
        if (bean != null) {
            arc$delegate().stop(event);
        } else {
            super.stop(event);
        }
    }
}
