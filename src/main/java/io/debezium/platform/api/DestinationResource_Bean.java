/*
 * Registers DestinationResource as a singleton bean with the ArC container and builds it. The
 * constructor records the bean's types and wraps the logger producer so the producer is given the
 * current injection point: the first parameter of DestinationResource's (Logger,
 * DestinationService) constructor. On first lookup, the Singleton context calls create. create's
 * doCreate resolves the logger, then the DestinationService, then the interceptor, and constructs
 * DestinationResource_Subclass, which routes post and put through that interceptor. Equality rests
 * on the identifier, and the hash is a fixed constant.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.DestinationService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class DestinationResource_Bean
        implements
        InjectableBean<DestinationResource>,
        Supplier<Object> {
    private final Set<Type> types;

    /**
     * Provider for the Logger, fixed at construction; it hands the producer the injection point so
     * the producer is told which constructor parameter it fills.
     */
    private final Supplier<InjectableReferenceProvider<Logger>> loggerProviderSupplier;

    private final Supplier<InjectableReferenceProvider<DestinationService>> serviceProviderSupplier;

    /**
     * Supplies the interceptor that DestinationResource_Subclass binds around post and put.
     */
    private final Supplier<InjectableInterceptor<DestinationResource>> interceptorProviderSupplier;

    public DestinationResource_Bean(
            Supplier<InjectableReferenceProvider<?>> loggerProducerSupplier,
            Supplier<InjectableReferenceProvider<DestinationService>> serviceProviderSupplier,
            Supplier<InjectableInterceptor<DestinationResource>> interceptorProvider) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The bean resolves as DestinationResource or Object; the class is loaded without
            // running its initializers.
            this.types = Sets.of(Class.forName("io.debezium.platform.api.DestinationResource", false, classLoader),
                    Object.class);

            // Position 0 of the (Logger, DestinationService) constructor marks the logger as that
            // constructor's first parameter; the empty set means the injection point carries no
            // extra annotations.
            this.loggerProviderSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, loggerProducerSupplier,
                            Class.forName("org.jboss.logging.Logger", false, classLoader),
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            new HashSet(), Reflections.findConstructor(DestinationResource.class, Logger.class,
                                    DestinationService.class),
                            0, false));
        } catch (ClassNotFoundException e) {
            // Thrown so the compiler treats the constructor as ending here, which keeps the final
            // fields definitely assigned; the ClassNotFoundException escapes unwrapped.
            throw rethrow(e);
        }

        // These two suppliers are stored as given, outside the try, because they need no class
        // loading.
        this.serviceProviderSupplier = serviceProviderSupplier;
        this.interceptorProviderSupplier = interceptorProvider;

    }

    @Override
    public String getIdentifier() {
        return "UffuldAmZLR_O-b8LjNNGFbYMyc";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DestinationResource get(
            CreationalContext<DestinationResource> creational) {

        // Ignores the caller's creational context; the Singleton context gets a new one owned by
        // this bean and returns the single instance, calling create only when none exists yet.
        return Arc.container().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<DestinationResource>(this));
    }

    private DestinationResource doCreate(
            CreationalContext<DestinationResource> creationalContext) {
        InjectableReferenceProvider<Logger> loggerProvider = loggerProviderSupplier.get();
        // Each dependency gets a child of the bean's creational context, so dependent objects
        // created for it are tied to this bean's lifetime.
        CreationalContextImpl<Logger> loggerCreationalContext = CreationalContextImpl
                .child(loggerProvider, creationalContext);
        Logger loggerInstance = loggerProvider.get(loggerCreationalContext);

        InjectableReferenceProvider<DestinationService> serviceProvider = serviceProviderSupplier.get();
        CreationalContextImpl<DestinationService> serviceCreationalContext = CreationalContextImpl
                .child(serviceProvider, creationalContext);
        DestinationService serviceInstance = serviceProvider.get(serviceCreationalContext);

        InjectableInterceptor<DestinationResource> interceptorProvider = interceptorProviderSupplier.get();

        DestinationResource instance;
        // The subclass is built instead of DestinationResource itself so that post and put pass
        // through the interceptor chain. The subclass calls post and put directly, without
        // interception, until arc$markConstructed runs, so the flag is set only after construction
        // finishes.
        instance = new DestinationResource_Subclass(loggerInstance, serviceInstance, creationalContext,
                interceptorProvider);

        ((DestinationResource_Subclass) instance).arc$markConstructed();

        return instance;
    }

    @Override
    public DestinationResource create(
            CreationalContext<DestinationResource> creationalContext) {

        try {
            return doCreate(creationalContext);
        } catch (Exception exception) {
            // Unchecked exceptions are rethrown as they are; checked ones become
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }

    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return DestinationResource.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Equal to any InjectableBean whose identifier matches, not only to this object.
        return this == object || object instanceof InjectableBean
                && getIdentifier().equals(((InjectableBean) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1064656428;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked, erased cast: the throwable leaves unchanged, and the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
