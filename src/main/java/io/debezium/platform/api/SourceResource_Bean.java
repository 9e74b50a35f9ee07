/*
 * Describes SourceResource to the Quarkus ArC container as a singleton bean whose instances are
 * really SourceResource_Subclass objects, so some of their methods run through an interceptor. The
 * constructor captures suppliers for the Logger, the SourceService and the interceptor. create
 * resolves them in that order, builds the subclass and marks it constructed.
 * get(CreationalContext) builds nothing itself but asks the active Singleton context. Bean
 * identity rests on the identifier string, which equals and hashCode follow.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.SourceService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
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

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class SourceResource_Bean
        implements InjectableBean, Supplier
{

    /**
     * Bean types advertised to the container: SourceResource and Object.
     */
    private final Set types;
    private final Supplier sourceServiceSupplier;
    private final Supplier loggerSupplier;
    private final Supplier interceptorSupplier;

    public SourceResource_Bean(Supplier loggerProducerSupplier, Supplier sourceServiceProviderSupplier,
            Supplier interceptorProviderSupplier) {
        // Any failure here, such as a ClassNotFoundException from Class.forName, escapes through
        // rethrow unwrapped, checked ones included.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set annotations = new HashSet();
            // Looked up only to describe the Logger injection point; the instance itself comes
            // from SourceResource_Subclass calling this constructor through super.
            Constructor constructor = Reflections.findConstructor(SourceResource.class, new Class[]{Logger.class, SourceService.class});
            // the logger is injected through the first constructor parameter
            this.loggerSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, loggerProducerSupplier,
                    Class.forName("org.jboss.logging.Logger", false, cl), qualifiers, annotations, constructor, 0, false));
            this.sourceServiceSupplier = sourceServiceProviderSupplier;
            this.interceptorSupplier = interceptorProviderSupplier;
            this.types = Sets.of(new Object[]{Class.forName("io.debezium.platform.api.SourceResource", false, cl), Object.class});
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "_GExlOCkQkjg27mN1HfiYxmgIRk";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Each dependency is resolved through its own provider in a child of the given creational
     * context, logger first and then the SourceService, before the interceptor bean is fetched.
     */
    private SourceResource doCreate(CreationalContext creationalContext) {
        Object loggerProvider = this.loggerSupplier.get();
        CreationalContextImpl loggerContext = CreationalContextImpl.child((InjectableReferenceProvider) loggerProvider, creationalContext);
        Object logger = ((InjectableReferenceProvider) loggerProvider).get(loggerContext);
        Object sourceServiceProvider = this.sourceServiceSupplier.get();
        CreationalContextImpl sourceServiceContext = CreationalContextImpl.child((InjectableReferenceProvider) sourceServiceProvider, creationalContext);
        Object sourceService = ((InjectableReferenceProvider) sourceServiceProvider).get(sourceServiceContext);
        InjectableInterceptor interceptor = (InjectableInterceptor) this.interceptorSupplier.get();
        SourceResource_Subclass instance = new SourceResource_Subclass((Logger) logger, (SourceService) sourceService, creationalContext, interceptor);
        // Set only after the subclass constructor returns, because its metadata fields are still
        // null while the super constructor runs; intercepted methods called before this go
        // straight to SourceResource.
        instance.arc$markConstructed();
        return instance;
    }

    @Override
    public SourceResource create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // Checked exceptions become CreationException and runtime exceptions pass as they
                // are; the outer catch rethrows anything else, such as an Error, without wrapping.
                throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public SourceResource get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl newCreationalContext = new CreationalContextImpl(this);
        // The argument is not used: a fresh CreationalContextImpl owned by this bean goes to the
        // Singleton context, which returns the instance it holds or creates one through create.
        return (SourceResource) container.getActiveContext(Singleton.class).get(this, newCreationalContext);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return SourceResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal, even a different
            // object.
            return other instanceof InjectableBean ? "_GExlOCkQkjg27mN1HfiYxmgIRk".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which depends only on the
        // identifier constant.
        return -296046068;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // rethrows any throwable, checked ones included, without wrapping
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) x;
    }
}
