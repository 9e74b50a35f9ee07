/*
 * Describes the application-scoped DefaultEventDispatcher to the container and builds its
 * instances. The constructor wraps the supplied config provider so the config is created knowing
 * which AbstractEventDispatcher.config field it fills, keeps the EntityManager supplier as is, and
 * lists the bean types. Injection sites call get and always receive one shared client proxy. The
 * scope's context calls create to build the real instance, which doCreate fills by assigning the
 * config field and then the entityManager field directly.
 */
package io.debezium.outbox.quarkus.internal;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Bean for the application scoped {@link DefaultEventDispatcher}; hands out a
 * client proxy instead of the raw instance.
 */
public class DefaultEventDispatcher_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Written by proxy() and read without locking; volatile makes a stored proxy visible to other
     * threads.
     */
    private volatile DefaultEventDispatcher_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    private DefaultEventDispatcher_ClientProxy proxy() {
        DefaultEventDispatcher_ClientProxy proxy = this.proxy;
        // Built lazily on first use rather than in the constructor; the proxy constructor looks
        // this bean up in the container by identifier, so it needs a running container.
        if (proxy == null) {
            proxy = new DefaultEventDispatcher_ClientProxy("OIGK1fGpjBFN0n1uSM6L-KS4nmM");
            this.proxy = proxy;
        }

        return proxy;
    }

    public DefaultEventDispatcher_Bean(Supplier configSupplier, Supplier entityManagerSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            annotations.add(InjectLiteral.INSTANCE);
            Field configField = Reflections.findField(AbstractEventDispatcher.class, "config");
            // The field, the @Inject literal and the default qualifiers describe the injection
            // site, so the config bean can receive an InjectionPoint for
            // AbstractEventDispatcher.config.
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, configSupplier,
                    Class.forName("io.debezium.outbox.quarkus.internal.DebeziumOutboxRuntimeConfig", false, contextClassLoader), qualifiers, annotations, configField, -1, false);
            this.injectProviderSupplier1 = new FixedValueSupplier(provider);
            this.injectProviderSupplier2 = entityManagerSupplier;
            // AbstractEventWriter is registered with the type argument Void, which matches persist
            // returning Void.
            this.types = Sets.of(new Object[]{Class.forName("io.debezium.outbox.quarkus.internal.EventDispatcher", false, contextClassLoader),
                    new ParameterizedTypeImpl(Class.forName("io.debezium.outbox.quarkus.internal.AbstractEventWriter", false, contextClassLoader), new Type[]{Void.class}, (Type) null),
                    Class.forName("io.debezium.outbox.quarkus.internal.AbstractEventDispatcher", false, contextClassLoader), Object.class,
                    Class.forName("io.debezium.outbox.quarkus.internal.DefaultEventDispatcher", false, contextClassLoader)});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "OIGK1fGpjBFN0n1uSM6L-KS4nmM";
    }

    public Object get() {
        return this;
    }

    private DefaultEventDispatcher doCreate(CreationalContext context) {
        // The no-argument constructor runs first and the fields are assigned afterwards, so both
        // are still null while that constructor runs.
        DefaultEventDispatcher dispatcher = new DefaultEventDispatcher();

        try {
            // The config is resolved before the entity manager. If it fails, the entity manager is
            // never requested and the error message names the config field.
            Object configProvider = this.injectProviderSupplier1.get();
            CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, context);
            Object config = ((InjectableReferenceProvider) configProvider).get(configContext);
            dispatcher.config = (DebeziumOutboxRuntimeConfig) config;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.debezium.outbox.quarkus.internal.DebeziumOutboxRuntimeConfig io.debezium.outbox.quarkus.internal.AbstractEventDispatcher.config",
                    e);
        }

        try {
            Object entityManagerProvider = this.injectProviderSupplier2.get();
            CreationalContextImpl entityManagerContext = CreationalContextImpl.child((InjectableReferenceProvider) entityManagerProvider, context);
            Object entityManager = ((InjectableReferenceProvider) entityManagerProvider).get(entityManagerContext);
            dispatcher.entityManager = (EntityManager) entityManager;
            return dispatcher;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting jakarta.persistence.EntityManager io.debezium.outbox.quarkus.internal.AbstractEventDispatcher.entityManager",
                    e);
        }
    }

    /**
     * Builds the real instance for the application context; checked exceptions that escape
     * doCreate become CreationException.
     */
    public DefaultEventDispatcher create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    /**
     * Ignores the context and returns the shared proxy, so no instance is created here; the real
     * one is obtained through the context when a method is first called on the proxy.
     */
    public DefaultEventDispatcher get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * The proxy constructor uses this scope to pick the first context registered for it.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DefaultEventDispatcher.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        return other instanceof InjectableBean && "OIGK1fGpjBFN0n1uSM6L-KS4nmM".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return -1237409343;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
