/*
 * Reacts to the Quarkus StartupEvent by resolving the watcher bean through the container and
 * asking its client proxy for the contextual instance. That lookup makes the application context
 * create the watcher at startup, and creation runs start() through the bean's create path. The
 * observer has no declaring bean instance and reaches the watcher only through its bean
 * identifier.
 */
package io.debezium.platform.environment.watcher;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class ConductorEnvironmentWatcher_Observer_Synthetic_LrV3cVtaBvGJO4rPMh_l7NAkGVA
        implements InjectableObserverMethod {

    private final Type observedType;

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return ConductorEnvironmentWatcher.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // The event payload is not read, because only the act of obtaining the instance matters.
        ArcContainer container = Arc.container();
        // Obtaining the contextual instance forces the bean to be created on startup
        ((ClientProxy) container.instance(container.bean("oY3zRe9yZZJFwlca9WEtrtIFwmY")).get()).arc_contextualInstance();
    }

    @Override
    public String toString() {
        return "Synthetic observer [id=oY3zRe9yZZJFwlca9WEtrtIFwmY]";
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // No declaring bean owns this observer, so there is no identifier to report.
        return null;
    }

    public ConductorEnvironmentWatcher_Observer_Synthetic_LrV3cVtaBvGJO4rPMh_l7NAkGVA() {
        try {
            // The observed event type is loaded by name through the thread context class loader. A
            // lookup failure escapes the constructor unchecked through rethrow.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private final Supplier declaringProviderSupplier = null;

    private final Map params = Collections.emptyMap();

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
