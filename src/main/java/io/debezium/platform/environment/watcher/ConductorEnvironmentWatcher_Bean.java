/*
 * Registers ConductorEnvironmentWatcher as an application-scoped bean built from a Logger, a
 * WatcherConfig and an OutboxParentEventConsumer, each obtained from a Supplier passed to the
 * constructor. create resolves the three in that order, each under a child creational context,
 * builds the watcher and calls start() on it before returning. get never calls create. It returns
 * one lazily built client proxy, which resolves the real instance through the container. The proxy
 * and both observer classes use the same fixed identifier that equals relies on.
 */
package io.debezium.platform.environment.watcher;

import io.debezium.platform.environment.watcher.config.WatcherConfig;
import io.debezium.platform.environment.watcher.consumers.OutboxParentEventConsumer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ConductorEnvironmentWatcher_Bean extends Object
        implements InjectableBean,
        Supplier {

    private final Set types;

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Class getScope() {
        // The client proxy uses this scope to pick the context it resolves instances from.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConductorEnvironmentWatcher.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public String getIdentifier() {
        return "oY3zRe9yZZJFwlca9WEtrtIFwmY";
    }

    @Override
    public int hashCode() {
        return 938867492;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            if (obj instanceof InjectableBean) {
                // Only the identifier decides equality, matching the constant hashCode below.
                return "oY3zRe9yZZJFwlca9WEtrtIFwmY".equals(((InjectableBean) obj).getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public String toString() {
        return Beans.toString(this);
    }

    private final Supplier consumerSupplier;
    /**
     * volatile so that a proxy published by one thread is fully visible to others reading the
     * field.
     */
    private volatile ConductorEnvironmentWatcher_ClientProxy proxy;
    private final Supplier loggerSupplier;
    private final Supplier configSupplier;

    /**
     * There is no lock here, so two racing threads may each build a proxy and the later write
     * wins. Both wrap the same bean identifier, so either one delegates to the same contextual
     * instance.
     */
    private ConductorEnvironmentWatcher_ClientProxy proxy() {
        ConductorEnvironmentWatcher_ClientProxy result = this.proxy;
        if (result == null) {
            this.proxy = (result = new ConductorEnvironmentWatcher_ClientProxy("oY3zRe9yZZJFwlca9WEtrtIFwmY"));
            return result;
        } else {
            return result;
        }
    }

    public ConductorEnvironmentWatcher_Bean(Supplier loggerSupplier, Supplier configSupplier,
            Supplier consumerSupplier) {
        super();
        // The logger supplier is wrapped so that its provider receives injection point details.
        // These are the Logger type, the default qualifiers, and parameter position 0 of the
        // watcher constructor, found by its three parameter types.
        try {
            // Logger injection point
            this.loggerSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, loggerSupplier,
                    Class.forName("org.jboss.logging.Logger", false, Thread.currentThread().getContextClassLoader()),
                    Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(),
                    Reflections.findConstructor(ConductorEnvironmentWatcher.class,
                            new Class[] { Logger.class, WatcherConfig.class, OutboxParentEventConsumer.class }),
                    0, false));
            // The config and consumer suppliers are stored as given, because they need no
            // injection point metadata.
            this.configSupplier = configSupplier;
            this.consumerSupplier = consumerSupplier;
            // bean types
            this.types = Sets.of(
                    Class.forName("io.debezium.platform.environment.watcher.ConductorEnvironmentWatcher", false,
                            Thread.currentThread().getContextClassLoader()),
                    Object.class);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ConductorEnvironmentWatcher doCreate(CreationalContext creationalContext) {
        // Each dependency gets its own child of the given creational context, so anything it
        // creates is recorded under this creation.
        InjectableReferenceProvider localLoggerProvider0 = (InjectableReferenceProvider) this.loggerSupplier.get();
        CreationalContextImpl localLoggerContext0 = CreationalContextImpl.child(localLoggerProvider0, creationalContext);
        Logger localLogger0 = (Logger) localLoggerProvider0.get(localLoggerContext0);
        InjectableReferenceProvider localConfigProvider0 = (InjectableReferenceProvider) this.configSupplier.get();
        CreationalContextImpl localConfigContext0 = CreationalContextImpl.child(localConfigProvider0, creationalContext);
        WatcherConfig localConfig0 = (WatcherConfig) localConfigProvider0.get(localConfigContext0);
        InjectableReferenceProvider localConsumerProvider0 = (InjectableReferenceProvider) this.consumerSupplier.get();
        CreationalContextImpl localConsumerContext0 = CreationalContextImpl.child(localConsumerProvider0, creationalContext);
        OutboxParentEventConsumer localConsumer0 = (OutboxParentEventConsumer) localConsumerProvider0.get(localConsumerContext0);
        // The argument order must match the constructor located for the logger injection point:
        // Logger, WatcherConfig, OutboxParentEventConsumer.
        ConductorEnvironmentWatcher instance = new ConductorEnvironmentWatcher(localLogger0, localConfig0, localConsumer0);
        // start() runs as part of creation, so a failure in it surfaces from create, with checked
        // exceptions wrapped in CreationException.
        instance.start();
        return instance;
    }

    @Override
    public ConductorEnvironmentWatcher create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw rethrow(new CreationException(exception));
        }
    }

    @Override
    public ConductorEnvironmentWatcher get(CreationalContext creationalContext) {
        // Returns the shared proxy instead of a new object. The real watcher is created when the
        // application context first supplies the proxy's delegate.
        return ConductorEnvironmentWatcher_Bean.this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
