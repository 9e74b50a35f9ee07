/*
 * Registers and builds the application-scoped DestinationService component for the Quarkus ArC
 * container. The constructor stores suppliers for three dependency providers and three
 * interceptors and records the types the component can be injected as. create() resolves each
 * provider in a child creational context and passes the results and the interceptors to an
 * intercepting subclass. get(CreationalContext) instead returns one lazily made client proxy,
 * which fetches the real instance from the application context on each call. Identity rests on a
 * fixed identifier string, which equals() compares against any other InjectableBean.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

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

public class DestinationService_Bean
implements InjectableBean,Supplier {
    /**
     * Injectable types: DestinationService, Object and AbstractService parameterized by the
     * entity, view and reference classes, built once in the constructor.
     */
    private final Set types;
    /**
     * Set lazily without locking. Two threads racing in proxy() may each build a proxy, but both
     * look up the same bean by identifier, so either one works.
     */
    private volatile DestinationService_ClientProxy proxy;
    /**
     * Each provider supplier is only read in doCreate, so providers are resolved per creation, not
     * when this component is registered.
     */
    private final Supplier entityManagerSupplier;
    private final Supplier criteriaBuilderFactorySupplier;
    private final Supplier entityViewManagerSupplier;
    /**
     * The three interceptor suppliers are passed in this numbered order to the subclass
     * constructor.
     */
    private final Supplier interceptorSupplier1;
    private final Supplier interceptorSupplier2;
    private final Supplier interceptorSupplier3;

    private DestinationService_ClientProxy proxy() {
        DestinationService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DestinationService_ClientProxy("zU0LoT5div6rVeoImkfZm2c4a9s");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Classes are loaded through the thread context class loader with initialize set to false, so
     * their static initializers do not run here. A ClassNotFoundException or any other failure
     * escapes through rethrow unwrapped.
     */
    public DestinationService_Bean(Supplier entityManagerSupplier, java.util.function.Supplier criteriaBuilderFactorySupplier, java.util.function.Supplier entityViewManagerSupplier, java.util.function.Supplier interceptorSupplier1, java.util.function.Supplier interceptorSupplier2, java.util.function.Supplier interceptorSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.entityManagerSupplier = entityManagerSupplier;
            this.criteriaBuilderFactorySupplier = criteriaBuilderFactorySupplier;
            this.entityViewManagerSupplier = entityViewManagerSupplier;
            this.interceptorSupplier1 = interceptorSupplier1;
            this.interceptorSupplier2 = interceptorSupplier2;
            this.interceptorSupplier3 = interceptorSupplier3;
            Type[] typeArray = new Type[3];
            // Order must match the type parameters of AbstractService, giving
            // AbstractService<DestinationEntity, Destination, DestinationReference>.
            typeArray[0] = Class.forName("io.debezium.platform.data.model.DestinationEntity", false, contextClassLoader);
            typeArray[1] = Class.forName("io.debezium.platform.domain.views.Destination", false, contextClassLoader);
            typeArray[2] = Class.forName("io.debezium.platform.domain.views.refs.DestinationReference", false, contextClassLoader);
            Object[] objectArray = new Object[3];
            objectArray[0] = Class.forName("io.debezium.platform.domain.DestinationService", false, contextClassLoader);
            objectArray[1] = Object.class;
            // A null owner type marks AbstractService as a top-level generic type.
            objectArray[2] = new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader), typeArray, null);
            this.types = Sets.of(objectArray);
        }
        catch (Throwable throwable) {
            throw DestinationService_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "zU0LoT5div6rVeoImkfZm2c4a9s";
    }

    /**
     * Returning this lets the component act as a Supplier of itself.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Each dependency is obtained under a child of the caller's creational context, so dependents
     * created for it are tied to this instance's lifecycle.
     */
    private DestinationService doCreate(CreationalContext creationalContext) {
        Object entityManagerProvider = this.entityManagerSupplier.get();
        CreationalContextImpl entityManagerCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider)entityManagerProvider, creationalContext);
        Object entityManager = ((InjectableReferenceProvider)entityManagerProvider).get(entityManagerCreationalContext);
        Object criteriaBuilderFactoryProvider = this.criteriaBuilderFactorySupplier.get();
        CreationalContextImpl criteriaBuilderFactoryCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider)criteriaBuilderFactoryProvider, creationalContext);
        Object criteriaBuilderFactory = ((InjectableReferenceProvider)criteriaBuilderFactoryProvider).get(criteriaBuilderFactoryCreationalContext);
        Object entityViewManagerProvider = this.entityViewManagerSupplier.get();
        CreationalContextImpl entityViewManagerCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider)entityViewManagerProvider, creationalContext);
        Object entityViewManager = ((InjectableReferenceProvider)entityViewManagerProvider).get(entityViewManagerCreationalContext);
        // Interceptors are taken straight from their suppliers, with no child creational context.
        Object interceptor1 = this.interceptorSupplier1.get();
        Object interceptor2 = this.interceptorSupplier2.get();
        Object interceptor3 = this.interceptorSupplier3.get();
        DestinationService instance = new DestinationService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, creationalContext, (InjectableInterceptor)interceptor1, (InjectableInterceptor)interceptor2, (InjectableInterceptor)interceptor3);
        ((DestinationService_Subclass)instance).arc$markConstructed();
        return instance;
    }

    /**
     * A checked exception from doCreate is wrapped in CreationException, and a RuntimeException
     * passes through as is. An Error skips the inner catch and reaches rethrow unchanged.
     */
    @Override
    public DestinationService create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            }
            catch (Exception exception) {
                if (RuntimeException.class.isAssignableFrom(exception.getClass())) {
                    throw (RuntimeException)exception;
                }
                throw new CreationException(exception);
            }
        }
        catch (Throwable throwable) {
            throw DestinationService_Bean.rethrow(throwable);
        }
    }

    /**
     * Callers get the shared proxy, never the instance from create(). The instance is produced
     * through the context when a proxy method first needs it.
     */
    @Override
    public DestinationService get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DestinationService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, even one of another class.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "zU0LoT5div6rVeoImkfZm2c4a9s".equals(((InjectableBean)obj).getIdentifier());
        }
        return false;
    }

    /**
     * A fixed value, so every instance of this class hashes alike, in keeping with
     * identifier-based equals().
     */
    @Override
    public int hashCode() {
        return 1016264630;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
