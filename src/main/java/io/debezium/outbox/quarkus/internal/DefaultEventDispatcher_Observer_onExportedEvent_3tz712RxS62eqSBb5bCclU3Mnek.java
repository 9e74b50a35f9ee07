/*
 * Delivers ExportedEvent notifications to DefaultEventDispatcher.onExportedEvent. The observed
 * type is ExportedEvent with two wildcard arguments bounded by Object, so any parameterization
 * matches. On each notify, the declaring bean comes from the supplier and its instance is looked
 * up in the active application context, or created there if absent. The event is then passed to
 * that instance directly rather than through the client proxy.
 */
package io.debezium.outbox.quarkus.internal;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class DefaultEventDispatcher_Observer_onExportedEvent_3tz712RxS62eqSBb5bCclU3Mnek implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;
    private final Type observedType;

    /**
     * The supplier is stored, not called, so the declaring bean is resolved anew on each notify.
     */
    public DefaultEventDispatcher_Observer_onExportedEvent_3tz712RxS62eqSBb5bCclU3Mnek(Supplier declaringProviderSupplier) {
        try {
            this.observedType = new ParameterizedTypeImpl(Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, Thread.currentThread().getContextClassLoader()),
                    new Type[]{WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class)}, (Type) null);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return DefaultEventDispatcher.class;
    }

    public void notify(EventContext eventContext) {
        Object declaringBean = this.declaringProviderSupplier.get();
        InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
        // Without an active application context the event is not delivered
        if (activeContext != null) {
            // A lookup without a creational context returns only an existing instance. A null
            // result leads to creation with a fresh CreationalContextImpl for the bean.
            Object dispatcher = activeContext.get((Contextual) declaringBean);
            if (dispatcher == null) {
                CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) declaringBean);
                dispatcher = activeContext.get((Contextual) declaringBean, creationalContext);
            }

            // The event is cast to ExportedEvent without a check, so a payload of another type
            // would fail with ClassCastException.
            Object event = eventContext.getEvent();
            ((DefaultEventDispatcher) dispatcher).onExportedEvent((ExportedEvent) event);
        }
    }

    /**
     * Must equal the identifier returned by DefaultEventDispatcher_Bean, which ties this observer
     * to that bean.
     */
    public String getDeclaringBeanIdentifier() {
        return "OIGK1fGpjBFN0n1uSM6L-KS4nmM";
    }

    public String toString() {
        return "Observer [method=io.debezium.outbox.quarkus.internal.DefaultEventDispatcher#onExportedEvent(io.debezium.outbox.quarkus.ExportedEvent<?, ?>)]";
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
