/*
 * Registers LogStreamingService with the Quarkus ArC container as an application-scoped bean. The
 * constructor resolves the Logger injection through a provider that knows its injection point,
 * keeps the executor supplier as given, and records the bean types. The container calls create to
 * build the real instance from a Logger and an ExecutorService. Meanwhile get hands out a lazily
 * built client proxy that forwards to that instance. A fixed identifier string ties getIdentifier,
 * equals and the proxy to one bean.
 */
package io.debezium.platform.domain;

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
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class LogStreamingService_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Volatile so a proxy built on one thread is seen whole by others; creation is not locked, so
     * concurrent first calls may each build a proxy, and every one of them resolves the same bean
     * by identifier.
     */
    private volatile LogStreamingService_ClientProxy proxy;
    private final Supplier loggerSupplier;
    private final Supplier executorServiceSupplier;

    private LogStreamingService_ClientProxy proxy() {
        LogStreamingService_ClientProxy p = this.proxy;
        if (p == null) {
            p = new LogStreamingService_ClientProxy("_GOMA-AMIYYSd7mdocO4-A1EPY4");
            this.proxy = p;
        }
        return p;
    }

    public LogStreamingService_Bean(Supplier loggerProducerSupplier, Supplier executorServiceSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The injection point is parameter index 0 of the LogStreamingService(Logger,
            // ExecutorService) constructor, so the Logger can be tailored to where it is injected;
            // Class.forName with false loads the type through the thread's context class loader
            // without running its static initializers.
            this.loggerSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, loggerProducerSupplier, Class.forName("org.jboss.logging.Logger", false, contextClassLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), Reflections.findConstructor(LogStreamingService.class, new Class[]{Logger.class, ExecutorService.class}), 0, false));
            this.executorServiceSupplier = executorServiceSupplier;
            // Only LogStreamingService and Object are bean types, so a lookup by any other type
            // will not match this bean.
            this.types = Sets.of(new Object[]{Class.forName("io.debezium.platform.domain.LogStreamingService", false, contextClassLoader), Object.class});
        } catch (Throwable undeclared) {
            // Any failure, such as a class missing from the context class loader, leaves unchanged
            // even when it is a checked exception.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "_GOMA-AMIYYSd7mdocO4-A1EPY4";
    }

    @Override
    public Object get() {
        return this;
    }

    private LogStreamingService doCreate(CreationalContext creationalContext) {
        LogStreamingService instance;
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.loggerSupplier.get();
        // Each dependency gets a child creational context so that dependent instances it creates
        // are released together with this bean's context.
        CreationalContextImpl childContext = CreationalContextImpl.child(reference, creationalContext);
        Logger logger = (Logger) reference.get(childContext);
        InjectableReferenceProvider reference2 = (InjectableReferenceProvider) this.executorServiceSupplier.get();
        CreationalContextImpl childContext2 = CreationalContextImpl.child(reference2, creationalContext);
        // Arguments follow constructor order: the Logger first, then the ExecutorService from its
        // supplier.
        instance = new LogStreamingService(logger, (ExecutorService) reference2.get(childContext2));
        return instance;
    }

    @Override
    public LogStreamingService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public LogStreamingService get(CreationalContext creationalContext) {
        // Returns the client proxy rather than a new instance; the real object comes from the
        // application scope, which calls create on first use.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return LogStreamingService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "_GOMA-AMIYYSd7mdocO4-A1EPY4".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed constant, so all beans equal by identifier share one hash code, as equals
        // requires.
        return -1272220904;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
