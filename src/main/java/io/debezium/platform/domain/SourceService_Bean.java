/*
 * Describes the application-scoped SourceService bean to the ArC container: its identifier, types,
 * scope and class, and how to build it. create() resolves four dependencies and three interceptors
 * from the suppliers given to the constructor, then builds an intercepting SourceService_Subclass.
 * get() does not build anything; it hands out one lazily made client proxy, which finds the real
 * instance through the container by this bean's identifier. Equality rests on that identifier
 * rather than on object identity.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.environment.actions.SignalDataCollectionChecker;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @see io.debezium.platform.domain.SourceService
 */
public class SourceService_Bean implements InjectableBean, Supplier {
    /**
     * Bean types the container matches injection points against; fixed once the constructor
     * returns.
     */
    private final Set types;

    /**
     * Interceptor suppliers; they are resolved on every create() call, not in the constructor.
     */
    private final Supplier interceptorProviderSupplier5;

    private final Supplier interceptorProviderSupplier6;

    private final Supplier interceptorProviderSupplier7;

    /**
     * Cached client proxy, volatile so a proxy built on one thread is visible to others. Two
     * threads racing in proxy() may each build one and the last write wins, but each proxy looks
     * up the same bean identifier, so either serves.
     */
    private volatile SourceService_ClientProxy proxy;

    private SourceService_ClientProxy proxy() {
        SourceService_ClientProxy result = proxy;
        if (result != null) {
            return result;
        }
        // The proxy gets this bean's own identifier, so it resolves back to this bean in the
        // container.
        proxy = result = new SourceService_ClientProxy("VB4u-Sge8zlHw8qufq9c48Wsh7I");
        return result;
    }

    /**
     * Injection suppliers, in the order doCreate uses them: entity manager, criteria builder
     * factory, entity view manager, signal data collection checker.
     */
    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier3;

    private final Supplier injectProviderSupplier4;

    public SourceService_Bean(Supplier injectProviderSupplier1,
            Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3,
            Supplier injectProviderSupplier4,
            Supplier interceptorProviderSupplier5,
            Supplier interceptorProviderSupplier6,
            Supplier interceptorProviderSupplier7) {
        try {
            // The thread's context class loader resolves the type names, so they are looked up
            // among the application's classes.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
            this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
            // Types are AbstractService parameterised with SourceEntity, Source and
            // SourceReference, plus SourceService and Object; loading with initialize=false does
            // not run the classes' static initialisers.
            this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, cl), new Type[] { Class.forName("io.debezium.platform.data.model.SourceEntity", false, cl), Class.forName("io.debezium.platform.domain.views.Source", false, cl), Class.forName("io.debezium.platform.domain.views.refs.SourceReference", false, cl) }, null),Class.forName("io.debezium.platform.domain.SourceService", false, cl),Object.class);
        } catch (Throwable t) {
            // rethrow throws the caught Throwable unchanged, so a checked ClassNotFoundException
            // escapes without being declared or wrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier; equals() and the proxy both rely on it.
        return "VB4u-Sge8zlHw8qufq9c48Wsh7I";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so the bean can act as a Supplier of itself.
        return this;
    }

    private SourceService doCreate(CreationalContext creationalContext) {
        final InjectableReferenceProvider injectableReferenceProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency is fetched through its own child of the given creational context, so
        // what it creates is recorded under this bean's context.
        CreationalContextImpl creationalContext1 = CreationalContextImpl.child(injectableReferenceProvider1, creationalContext);
        final Object entityManager = injectableReferenceProvider1.get(creationalContext1);

        final InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        CreationalContextImpl creationalContext2 = CreationalContextImpl.child(injectableReferenceProvider2, creationalContext);
        final Object criteriaBuilderFactory = injectableReferenceProvider2.get(creationalContext2);

        final InjectableReferenceProvider injectableReferenceProvider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        CreationalContextImpl creationalContext3 = CreationalContextImpl.child(injectableReferenceProvider3, creationalContext);
        final Object entityViewManager = injectableReferenceProvider3.get(creationalContext3);

        final InjectableReferenceProvider injectableReferenceProvider4 = (InjectableReferenceProvider) injectProviderSupplier4.get();
        CreationalContextImpl creationalContext4 = CreationalContextImpl.child(injectableReferenceProvider4, creationalContext);
        final Object signalDataCollectionChecker = injectableReferenceProvider4.get(creationalContext4);

        // Interceptors are fetched without child contexts; the subclass receives the parent
        // creational context along with them.
        final InjectableInterceptor interceptor5 = (InjectableInterceptor) interceptorProviderSupplier5.get();
        final InjectableInterceptor interceptor6 = (InjectableInterceptor) interceptorProviderSupplier6.get();
        final InjectableInterceptor interceptor7 = (InjectableInterceptor) interceptorProviderSupplier7.get();
        // Dependencies are passed in the order they were resolved, followed by the creational
        // context and the three interceptors.
        SourceService instance =
            new SourceService_Subclass((EntityManager) entityManager, (CriteriaBuilderFactory) criteriaBuilderFactory, (EntityViewManager) entityViewManager, (SignalDataCollectionChecker) signalDataCollectionChecker, creationalContext, interceptor5, interceptor6, interceptor7);
        ((SourceService_Subclass) instance).arc$markConstructed();
        return instance;
    }

    @Override
    public SourceService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; a checked exception, for example an
            // IOException from a dependency, is wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public SourceService get(CreationalContext creationalContext) {
        // Returns the shared proxy, never a new instance; the creational context is not used.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // Application scope means the container keeps one instance, reached through the proxy.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return SourceService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            // Any InjectableBean with the same identifier counts as equal, even one of another
            // class.
            return "VB4u-Sge8zlHw8qufq9c48Wsh7I".equals(other.getIdentifier());
        }
    return false;
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, since equal beans share the identifier.
        return 1970497457;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * T is inferred as RuntimeException, so the compiler accepts throwing any Throwable here
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
