/*
 * Describes VaultResource to the ArC container as a singleton bean and builds its instances.
 * Construction resolves the bean types and wraps the logger provider with its injection point.
 * create takes a logger, a VaultService and an interceptor from the suppliers in that order and
 * passes them, with the creational context, to VaultResource_Subclass. It then calls
 * arc$markConstructed on the result. get defers to the active Singleton context, which hands back
 * the held instance or calls create. Beans compare equal by identifier alone.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.VaultService;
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

public class VaultResource_Bean
        implements InjectableBean<VaultResource>,
        Supplier<VaultResource_Bean> {
    /**
     * Contains VaultResource and Object, the types an injection point may request. VaultResource
     * is loaded through the context class loader without being initialized.
     */
    private final Set<Type> types;
    private final Supplier<InjectableReferenceProvider<VaultService>> serviceSupplier;
    private final Supplier<InjectableReferenceProvider<Logger>> loggerSupplier;
    private final Supplier<InjectableInterceptor<?>> interceptorSupplier;

    public VaultResource_Bean(Supplier<InjectableReferenceProvider<Logger>> loggerProducerSupplier, Supplier<InjectableReferenceProvider<VaultService>> serviceSupplier, Supplier<InjectableInterceptor<?>> interceptorSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Index 0 points at the Logger parameter of the VaultResource(Logger, VaultService)
            // constructor, so the logger producer learns which injection point it serves. The
            // wrapper is made once and reused for every instance.
            loggerSupplier = new FixedValueSupplier<>(new CurrentInjectionPointProvider(this, loggerProducerSupplier, Class.forName("org.jboss.logging.Logger", false, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), Reflections.findConstructor(VaultResource.class, Logger.class, VaultService.class), 0, false));
            this.serviceSupplier = serviceSupplier;
            this.interceptorSupplier = interceptorSupplier;
            types = Sets.of(Class.forName("io.debezium.platform.api.VaultResource", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            // Because rethrow returns RuntimeException, this throw satisfies definite assignment
            // of the final fields. The ClassNotFoundException still escapes without being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "qzzlProeaYNZVefMU4XJi_9SCOY";
    }

    @Override
    public VaultResource_Bean get() {
        return this;
    }

    private VaultResource doCreate(CreationalContext<VaultResource> creationalContext) {
        InjectableReferenceProvider loggerProvider = loggerSupplier.get();
        // A child creational context for each dependency ties the dependent objects to this bean
        // instance, so they are destroyed along with it.
        CreationalContextImpl loggerCtx = CreationalContextImpl.child(loggerProvider, creationalContext);
        Object loggerInstance = loggerProvider.get(loggerCtx);
        InjectableReferenceProvider serviceProvider = serviceSupplier.get();
        CreationalContextImpl serviceCtx = CreationalContextImpl.child(serviceProvider, creationalContext);
        Object serviceInstance = serviceProvider.get(serviceCtx);
        InjectableInterceptor interceptor = interceptorSupplier.get();
        // The creational context and interceptor go to the subclass constructor, and
        // arc$markConstructed is called only after that constructor has returned.
        VaultResource instance = new VaultResource_Subclass((Logger) loggerInstance, (VaultService) serviceInstance, creationalContext, interceptor);
        ((VaultResource_Subclass) instance).arc$markConstructed();
        return instance;
    }

    @Override
    public VaultResource create(CreationalContext<VaultResource> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeException and its subclasses propagate as they are, while checked exceptions
            // become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public VaultResource get(CreationalContext<VaultResource> creationalContext) {
        // The incoming creational context is ignored. A new one owned by this bean goes to the
        // Singleton context, which calls create only when no instance is held yet.
        Context resolvedContext = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl<VaultResource> ctx = new CreationalContextImpl<>(this);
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
        return VaultResource.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Any InjectableBean with the same identifier counts as equal, while null or non-bean
        // objects give false.
        return this == obj || (obj != null && obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false);
    }

    @Override
    public int hashCode() {
        return -1649016833;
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
