/*
 * Stands in for the application-scoped DefaultEventDispatcher. Every overridden method fetches the
 * current contextual instance from the scope's context and calls it, so code holding the proxy
 * never keeps a direct reference to an instance. The constructor looks up the bean by identifier
 * and keeps the first context registered for its scope.
 */
package io.debezium.outbox.quarkus.internal;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

public class DefaultEventDispatcher_ClientProxy extends DefaultEventDispatcher implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public DefaultEventDispatcher_ClientProxy(final String beanId) {
        final ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Called again on every forwarded method rather than cached, so the context decides which
     * instance is used.
     */
    private DefaultEventDispatcher arc$delegate() {
        return (DefaultEventDispatcher) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Exposes the same delegate that the forwarding methods use.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public void onExportedEvent(ExportedEvent<?, ?> event) {
        // bean is null while the DefaultEventDispatcher constructor runs, before this constructor
        // assigns it, so calls made at that point reach the superclass.
        if (bean != null) {
            arc$delegate().onExportedEvent(event);
        } else {
            super.onExportedEvent(event);
        }
    }

    public Map<String, Object> getDataMapFromEvent(ExportedEvent<?, ?> event) {
        if (bean != null) {
            return this.arc$delegate().getDataMapFromEvent(event);
        }
        return super.getDataMapFromEvent(event);
    }

    public Map<String, Object> createDataMap(ExportedEvent<?, ?> event) {
        if (bean != null) {
            return this.arc$delegate().createDataMap(event);
        }
        return super.createDataMap(event);
    }

    public Void persist(Map<String, Object> map) {
        if (bean != null) {
            return this.arc$delegate().persist(map);
        }
        return super.persist(map);
    }
}
