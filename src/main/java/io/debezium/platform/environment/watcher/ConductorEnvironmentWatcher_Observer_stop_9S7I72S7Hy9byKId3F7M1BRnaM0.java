/*
 * Delivers the Quarkus ShutdownEvent to ConductorEnvironmentWatcher.stop. On each notify it takes
 * the watcher's bean from the supplier given at construction and checks for an active application
 * context. It then fetches the existing instance, or has the context create one, and calls stop
 * with the event. If no application context is active, the event is dropped without any call.
 */
package io.debezium.platform.environment.watcher;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class ConductorEnvironmentWatcher_Observer_stop_9S7I72S7Hy9byKId3F7M1BRnaM0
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
        // The supplier must yield the watcher's bean as a Contextual, and the casts below do not
        // check this.
        Object declaringProvider = this.declaringProviderSupplier.get();
        InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
        if (activeContext != null) {
            // get without a creational context only returns an existing instance, and null means
            // none has been created yet.
            Object declaringInstance = activeContext.get((Contextual) declaringProvider);
            if (declaringInstance == null) {
                // A fresh creational context lets the context build the instance now. For this
                // bean, creation also calls start(), so a watcher never created before is started
                // and then immediately stopped.
                CreationalContextImpl localContext = new CreationalContextImpl((Contextual) declaringProvider);
                declaringInstance = activeContext.get((Contextual) declaringProvider, localContext);
            }
            ((ConductorEnvironmentWatcher) declaringInstance).stop((ShutdownEvent) eventContext.getEvent());
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Ties this observer to the watcher bean by the same identifier the bean and its proxy
        // use.
        return "oY3zRe9yZZJFwlca9WEtrtIFwmY";
    }

    @Override
    public String toString() {
        return "Observer [method=io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher#stop(io.quarkus.runtime.ShutdownEvent)]";
    }

    public ConductorEnvironmentWatcher_Observer_stop_9S7I72S7Hy9byKId3F7M1BRnaM0(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Read on every notify, so the bean is taken from the supplier when an event arrives, not when
     * the observer is built.
     */
    private final Supplier declaringProviderSupplier;

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
