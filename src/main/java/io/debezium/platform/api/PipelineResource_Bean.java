/*
 * Describes PipelineResource to the Arc container as a singleton bean and builds its instances.
 * The constructor stores suppliers for a Logger, the PipelineService and an interceptor, and
 * records the bean's types. When the bean is requested, get asks the active singleton context for
 * it, and that context calls create when no instance exists yet. create builds the intercepting
 * PipelineResource_Subclass from the resolved dependencies and marks it constructed. Equality
 * rests only on the identifier string.
 */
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
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Constructor;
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

    public PipelineResource_Bean(Supplier loggerProducerSupplier, Supplier pipelineServiceProviderSupplier, Supplier interceptorProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            // The Logger is a constructor parameter of PipelineResource, so its provider is tied
            // to parameter index 0 of that constructor, with default qualifiers and no
            // annotations. This lets the provider see the injection point it serves.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet<>();

            Class[] parameterTypes = new Class[] { Logger.class, PipelineService.class };

            Constructor constructor = Reflections.findConstructor(PipelineResource.class, parameterTypes);

            // Passing false for initialization resolves the class without running its static
            // initializers.
            Class loggerClass = Class.forName("org.jboss.logging.Logger", false, classLoader);
            CurrentInjectionPointProvider loggerProvider = new CurrentInjectionPointProvider(this, loggerProducerSupplier, loggerClass, qualifiers, annotations, constructor, 0, false);
            // The provider is built once here, and the same instance is returned on every later
            // call.
            this.loggerProviderSupplier = new FixedValueSupplier(loggerProvider);
            this.pipelineServiceProviderSupplier = pipelineServiceProviderSupplier;
            this.interceptorProviderSupplier = interceptorProviderSupplier;
            this.types = Sets.of(Class.forName("io.debezium.platform.api.PipelineResource", false, classLoader), Object.class);
        } catch (Throwable e) {
            // A failure while resolving classes or the constructor is rethrown unchanged, checked
            // or not.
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

    /**
     * Resolves each dependency under its own child of the given creational context, so objects
     * made for the Logger and the PipelineService are tied to this bean's context. They are
     * resolved in the order Logger, service, interceptor, which matches the
     * PipelineResource_Subclass constructor.
     */
    private PipelineResource doCreate(CreationalContext creationalContext) {
        Object loggerProvider = this.loggerProviderSupplier.get();

        CreationalContextImpl loggerContext = CreationalContextImpl.child((InjectableReferenceProvider) loggerProvider, creationalContext);
        Logger logger = (Logger) ((InjectableReferenceProvider) loggerProvider).get(loggerContext);

        Object serviceProvider = this.pipelineServiceProviderSupplier.get();
        CreationalContextImpl serviceContext = CreationalContextImpl.child((InjectableReferenceProvider) serviceProvider, creationalContext);
        PipelineService service = (PipelineService) ((InjectableReferenceProvider) serviceProvider).get(serviceContext);

        Object interceptor = this.interceptorProviderSupplier.get();
        PipelineResource_Subclass resource = new PipelineResource_Subclass(logger, service, creationalContext, (InjectableInterceptor) interceptor);

        // Marking construction done is the last step. Until it runs, PipelineResource_Subclass
        // calls the resource methods directly, so calls made during construction skip the
        // interceptor.
        resource.arc$markConstructed();
        return resource;
    }

    @Override
    public PipelineResource create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through as they are, and checked exceptions are wrapped
                // in CreationException.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public PipelineResource get(CreationalContext creational) {
        // Ignores the creational context passed in and makes a new one for this bean. The
        // singleton context returns the existing instance if there is one, and otherwise creates
        // it through create.
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (PipelineResource) context.get(this, creationalContext);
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            // Any InjectableBean with the same identifier string counts as equal, even when it is
            // a different object.
            return !(other instanceof InjectableBean) ? false : "Ubl7WU945kvhrxx0pThPmQIgmaA".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which compares only the identifier.
        return 637422280;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
