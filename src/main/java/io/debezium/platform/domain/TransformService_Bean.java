/*
 * Describes TransformService to the Quarkus Arc container as an application-scoped bean and builds
 * its instances. The constructor stores six suppliers, three for injection providers and three for
 * interceptors, and records the bean types: TransformService, Object and AbstractService
 * parameterized by TransformEntity, Transform and TransformReference. create runs doCreate, which
 * resolves the EntityManager, CriteriaBuilderFactory and EntityViewManager, each in a child
 * creational context, then builds an intercepted TransformService_Subclass. get returns one lazily
 * made client proxy, not a newly created instance.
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

public class TransformService_Bean
    implements InjectableBean, Supplier
{
    /**
     * Cached client proxy; volatile so a proxy built by one thread is fully visible to other
     * threads.
     */
    private volatile TransformService_ClientProxy proxy;

    private TransformService_ClientProxy proxy()
    {
        // The field is read once into a local so the null check and the return see the same value;
        // if two threads race, each may build a proxy, and both proxies target the same
        // identifier.
        TransformService_ClientProxy proxy = this.proxy;
        if(proxy == null)
        {
            proxy = new TransformService_ClientProxy("xw3ob827Db80DK_KpuNSN5VFaSE");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers 1 to 3 yield the providers for the entity manager, criteria builder factory and
     * entity view manager, in that order; suppliers 4 to 6 yield the three interceptors passed to
     * the subclass.
     */
    public TransformService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4, Supplier interceptorProviderSupplier5, Supplier interceptorProviderSupplier6)
    {
        try
        {
            ClassLoader cl;
            // Types are loaded by name through the thread context class loader, with
            // initialization off, so the type set uses the classes the application itself sees.
            cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
            this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
            this.interceptorProviderSupplier6 = interceptorProviderSupplier6;
            types = Sets.of(new Object[] {
                Class.forName("io.debezium.platform.domain.TransformService", false, cl), Object.class, 
                new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, cl), new Type[] {
                    Class.forName("io.debezium.platform.data.model.TransformEntity", false, cl), Class.forName("io.debezium.platform.domain.views.Transform", false, cl), Class.forName("io.debezium.platform.domain.views.refs.TransformReference", false, cl)
                }, null)
            });
        }
        catch(Throwable throwable)
        {
            // Any failure, including ClassNotFoundException, propagates unchanged and unchecked.
            throw rethrow(throwable);
        }
    }

    public String getIdentifier()
    {
        // The same identifier is used by the proxy lookup and by equals, so all three places must
        // stay in step.
        return "xw3ob827Db80DK_KpuNSN5VFaSE";
    }

    public Object get()
    {
        // As a Supplier this returns the bean descriptor itself.
        return this;
    }

    private TransformService doCreate(CreationalContext creationalContext)
    {
        // Each dependency is obtained in a child of the given creational context, so dependent
        // objects it creates are tied to this instance's context.
        Object entityManagerProvider = injectProviderSupplier1.get();
        CreationalContextImpl entityManagerContext = CreationalContextImpl.child(((InjectableReferenceProvider) (entityManagerProvider)), creationalContext);
        Object entityManager = ((InjectableReferenceProvider) (entityManagerProvider)).get(entityManagerContext);
        Object criteriaBuilderFactoryProvider = injectProviderSupplier2.get();
        CreationalContextImpl criteriaBuilderFactoryContext = CreationalContextImpl.child(((InjectableReferenceProvider) (criteriaBuilderFactoryProvider)), creationalContext);
        Object criteriaBuilderFactory = ((InjectableReferenceProvider) (criteriaBuilderFactoryProvider)).get(criteriaBuilderFactoryContext);
        Object entityViewManagerProvider = injectProviderSupplier3.get();
        CreationalContextImpl entityViewManagerContext = CreationalContextImpl.child(((InjectableReferenceProvider) (entityViewManagerProvider)), creationalContext);
        Object entityViewManager = ((InjectableReferenceProvider) (entityViewManagerProvider)).get(entityViewManagerContext);
        // Interceptor instances are taken from their suppliers directly, without a creational
        // context.
        Object interceptor1 = interceptorProviderSupplier4.get();
        Object interceptor2 = interceptorProviderSupplier5.get();
        Object interceptor3 = interceptorProviderSupplier6.get();
        Object service = new TransformService_Subclass((EntityManager)entityManager, (CriteriaBuilderFactory)criteriaBuilderFactory, (EntityViewManager)entityViewManager, creationalContext, (InjectableInterceptor)interceptor1, (InjectableInterceptor)interceptor2, (InjectableInterceptor)interceptor3);
        ((TransformService_Subclass) (service)).arc$markConstructed();
        return ((TransformService) (service));
    }

    public TransformService create(CreationalContext creationalContext)
    {
        try
        {
            try
            {
                return doCreate(creationalContext);
            }
            catch(Exception e)
            {
                // Unchecked exceptions pass through as they are; checked ones are wrapped in
                // CreationException.
                if(e instanceof RuntimeException)
                    throw (RuntimeException)e;
                else
                    throw new CreationException(e);
            }
        }
        catch(Throwable throwable)
        {
            // Errors thrown from the inner block are rethrown without further wrapping.
            throw rethrow(throwable);
        }
    }

    public TransformService get(CreationalContext creationalContext)
    {
        // Being application scoped, injection points receive the shared proxy instead of a fresh
        // instance from create.
        return proxy();
    }

    public Set getTypes()
    {
        return types;
    }

    public Class getScope()
    {
        return ApplicationScoped.class;
    }

    public Class getBeanClass()
    {
        return TransformService.class;
    }

    public boolean isSuppressed()
    {
        return false;
    }

    public boolean equals(Object obj)
    {
        // Equality is by identifier: any InjectableBean that reports the same identifier counts as
        // equal, which the constant hashCode below keeps consistent.
        if(this != obj)
        {
            if(obj == null)
                return false;
            if(obj instanceof InjectableBean)
                return "xw3ob827Db80DK_KpuNSN5VFaSE".equals(((InjectableBean)obj).getIdentifier());
            else
                return false;
        } else
        {
            return true;
        }
    }

    public int hashCode()
    {
        // A fixed value, so beans that are equal by identifier always share one hash code.
        return 598506099;
    }

    public String toString()
    {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable propagates; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    /**
     * Bean types built once in the constructor and returned by getTypes.
     */
    private final Set types;
    private final Supplier interceptorProviderSupplier4;
    private final Supplier interceptorProviderSupplier5;
    private final Supplier interceptorProviderSupplier6;
}
