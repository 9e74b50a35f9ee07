package io.debezium.platform.api;

import io.debezium.platform.domain.PipelineService;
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

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class PipelineResource_Bean implements InjectableBean, Supplier
{

    private final Set types;
    final private Supplier loggerProviderSupplier;
    final private Supplier pipelineServiceProviderSupplier;
    final private Supplier interceptorProviderSupplier;

    public PipelineResource_Bean(Supplier beanSupplier, Supplier pipelineServiceProviderSupplier, Supplier interceptorProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet<>();

            Class[] parameterTypes = new Class[] { Logger.class, PipelineService.class };

            Constructor constructor = Reflections.findConstructor(PipelineResource.class, parameterTypes);

            Class loggerClass = Class.forName("org.jboss.logging.Logger", false, classLoader);
            CurrentInjectionPointProvider loggerProvider = new CurrentInjectionPointProvider((InjectableBean) this, beanSupplier, (Type) loggerClass, qualifiers, (Set) annotations, (Member) constructor, 0, false);
            this.loggerProviderSupplier = (Supplier) new FixedValueSupplier(loggerProvider);
            this.pipelineServiceProviderSupplier = pipelineServiceProviderSupplier;
            this.interceptorProviderSupplier = interceptorProviderSupplier;
            this.types = Sets.of(Class.forName("io.debezium.platform.api.PipelineResource", false, classLoader), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "Ubl7WU945kvhrxx0pThPmQIgmaA";
    }

    @Override
    public Object get() {
        return this;
    }

    private PipelineResource doCreate(CreationalContext param) {
        Object loggerProvider = this.loggerProviderSupplier.get();

        CreationalContextImpl loggerContext = CreationalContextImpl.child((InjectableReferenceProvider) loggerProvider, (CreationalContext) param);
        Logger logger = (Logger) ((InjectableReferenceProvider) loggerProvider).get((CreationalContext) loggerContext);

        Object serviceProvider = this.pipelineServiceProviderSupplier.get();
        CreationalContextImpl serviceContext = CreationalContextImpl.child((InjectableReferenceProvider) serviceProvider, (CreationalContext) param);
        PipelineService service = (PipelineService) ((InjectableReferenceProvider) serviceProvider).get((CreationalContext) serviceContext);

        Object interceptor = this.interceptorProviderSupplier.get();
        PipelineResource_Subclass resource = new PipelineResource_Subclass(logger, service, (CreationalContext) param, (InjectableInterceptor) interceptor);

        resource.arc$markConstructed();
        return (PipelineResource) resource;
    }

    @Override
    public PipelineResource create(CreationalContext param) {
        try {
            try {
                return doCreate(param);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw (Throwable) (new CreationException((Throwable) e));
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public PipelineResource get(CreationalContext param) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual) this);
        Context context = (Context) container.getActiveContext(Singleton.class);
        return (PipelineResource) context.get((Contextual) this, (CreationalContext) creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PipelineResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object param) {
        if (this == param) {
            return true;
        } else if (param != null) {
            return !(param instanceof InjectableBean) ? false : "Ubl7WU945kvhrxx0pThPmQIgmaA".equals(((InjectableBean) param).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 637422280;
    }

    @Override
    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
