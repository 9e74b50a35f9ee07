/*
 * Stands in for the application-scoped LogStreamingService. Each call looks up the current
 * contextual instance through the bean's scope context and forwards to it, so holders of the proxy
 * never keep a direct reference to the instance.
 */
package io.debezium.platform.domain;

import io.debezium.platform.environment.logs.LogReader;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LogStreamingService_ClientProxy extends LogStreamingService implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public LogStreamingService_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        // The bean is found by the same identifier its bean class returns from getIdentifier.
        InjectableBean beanImpl = container.bean(beanId);
        this.bean = beanImpl;
        // Takes the first context registered for the bean's scope and reuses it for every later
        // lookup.
        this.context = (InjectableContext) container.getContexts(beanImpl.getScope()).get(0);
    }

    private LogStreamingService arc$delegate() {
        return (LogStreamingService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public LogStreamingService.LogStreamingTask stream(String id, Supplier<LogReader> logReaderSupplier, Consumer<String> logConsumer) {
        // With no bean, the call falls back to the inherited implementation running on the proxy
        // object itself.
        if (this.bean != null) {
            return arc$delegate().stream(id, logReaderSupplier, logConsumer);
        }
        return super.stream(id, logReaderSupplier, logConsumer);
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
