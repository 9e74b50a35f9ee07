/*
 * Describes TransformResource to the ArC container as a singleton bean and builds its instances.
 * The constructor resolves the bean types and wraps the logger provider so the logger knows its
 * injection point. create then takes a logger, a TransformService and an interceptor from the
 * suppliers, in that order, and passes them to TransformResource_Subclass. After that it sets the
 * subclass's constructed flag. get asks the active Singleton context for the instance, and that
 * context returns the held one or calls create for the first. Two beans are equal when their
 * identifier strings match.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.TransformService;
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

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class TransformResource_Bean
        implements InjectableBean<TransformResource>,
        Supplier<TransformResource_Bean> {
    /**
     * Holds the bean types that injection points are matched against: Object and
     * TransformResource. TransformResource is loaded through the context class loader without
     * running its static initializers.
     */
    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<TransformService>> serviceSupplier;
    private final Supplier<InjectableReferenceProvider<Logger>> loggerSupplier;
    private final Supplier<InjectableInterceptor<?>> interceptorSupplier;

    public TransformResource_Bean(Supplier<InjectableReferenceProvider<Logger>> loggerProducerSupplier, Supplier<InjectableReferenceProvider<TransformService>> serviceSupplier, Supplier<InjectableInterceptor<?>> interceptorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Index 0 is the Logger parameter of the TransformResource(Logger, TransformService)
            // constructor, so the logger producer sees which injection point it serves.
            // FixedValueSupplier keeps this single wrapper and returns it on every create call.
            loggerSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider(this, loggerProducerSupplier, Class.forName("org.jboss.logging.Logger", false, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), Reflections.findConstructor(TransformResource.class, Logger.class, TransformService.class), 0, false));
            this.serviceSupplier = serviceSupplier;
            this.interceptorSupplier = interceptorSupplier;
            types = Sets.of(Object.class, Class.forName("io.debezium.platform.api.TransformResource", false, cl));
        } catch (ClassNotFoundException e) {
            // rethrow is declared to return RuntimeException, so this throw ends the path for the
            // compiler's definite-assignment check on the final fields. The ClassNotFoundException
            // itself still leaves unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "DBiap93WHmTKAe9jPwSzBnifr5E";
    }

    @Override
    public TransformResource_Bean get() {
        return this;
    }

    private TransformResource doCreate(CreationalContext<TransformResource> creationalContext) {
        InjectableReferenceProvider loggerProvider = loggerSupplier.get();
        // Each dependency gets a child of the bean's creational context, so any dependent object
        // it creates is tied to this instance and destroyed with it.
        CreationalContextImpl loggerCtx = CreationalContextImpl.child(loggerProvider, creationalContext);
        Object loggerInstance = loggerProvider.get(loggerCtx);
        InjectableReferenceProvider serviceProvider = serviceSupplier.get();
        CreationalContextImpl serviceCtx = CreationalContextImpl.child(serviceProvider, creationalContext);
        Object serviceInstance = serviceProvider.get(serviceCtx);
        InjectableInterceptor interceptor = interceptorSupplier.get();
        // The subclass is fully built before arc$markConstructed runs, so its post and put skip
        // the interceptor until that flag is set, including for any call made during construction.
        TransformResource instance = new TransformResource_Subclass((Logger) loggerInstance, (TransformService) serviceInstance, creationalContext, interceptor);
        ((TransformResource_Subclass) instance).arc$markConstructed();
        return instance;
    }

    @Override
    public TransformResource create(CreationalContext<TransformResource> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged, and any checked exception is wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public TransformResource get(CreationalContext<TransformResource> creationalContext) {
        // The creational context passed in is not used. A fresh one bound to this bean goes to the
        // Singleton context, which creates an instance only when it holds none yet.
        Context resolvedContext = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl<TransformResource> ctx = new CreationalContextImpl<>(this);
        return resolvedContext.get(this, ctx);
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
    public Class<?> getBeanClass() {
        return TransformResource.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Any InjectableBean with the same identifier counts as equal, even when it is a different
        // object, while null and non-bean objects give false.
        return this == obj || (obj != null && obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false);
    }

    @Override
    public int hashCode() {
        return 1769924407;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Lets a checked exception propagate unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
