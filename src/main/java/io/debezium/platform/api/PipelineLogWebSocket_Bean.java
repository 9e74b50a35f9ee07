/*
 * Registers PipelineLogWebSocket as a singleton bean with the ArC container and builds it by field
 * injection. The constructor keeps the providers for the log streaming service and the pipeline
 * service. It also wraps the logger producer so the producer receives the logger field as its
 * injection point. On first lookup, the Singleton context calls create; doCreate runs the
 * no-argument constructor and then sets logStreamer, logger and pipelineService in that order,
 * each from a child creational context. A runtime failure on any field is rethrown with a message
 * naming that field, and no later field is injected.
 */
package io.debezium.platform.api;

import io.debezium.platform.domain.LogStreamingService;
import io.debezium.platform.domain.PipelineService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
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
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class PipelineLogWebSocket_Bean
        implements
        InjectableBean<PipelineLogWebSocket>,
        Supplier<Object> {
    private final Set<Type> types;

    /**
     * Provider supplier for the LogStreamingService placed in the logStreamer field; stored as
     * given.
     */
    private final Supplier<InjectableReferenceProvider<LogStreamingService>> logStreamerProviderSupplier;

    /**
     * Wraps the logger producer with the logger field as its injection point, so the producer is
     * told which member it fills.
     */
    private final Supplier<InjectableReferenceProvider<Logger>> loggerProviderSupplier;

    private final Supplier<InjectableReferenceProvider<PipelineService>> pipelineServiceProviderSupplier;

    public PipelineLogWebSocket_Bean(
            Supplier<InjectableReferenceProvider<LogStreamingService>> logStreamerProviderSupplier,
            Supplier<InjectableReferenceProvider<?>> loggerProducerSupplier,
            Supplier<InjectableReferenceProvider<PipelineService>> pipelineServiceProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.logStreamerProviderSupplier = logStreamerProviderSupplier;
            // The injection point reports @Inject as its only annotation.
            Set<Annotation> annotations = new HashSet<>();
            annotations.add(InjectLiteral.INSTANCE);
            // Reflections.findField looks up the logger field on PipelineLogWebSocket, which
            // becomes the injection point handed to the producer; the FixedValueSupplier returns
            // this same provider on every get.
            this.loggerProviderSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, loggerProducerSupplier,
                            Class.forName("org.jboss.logging.Logger", false, classLoader),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, annotations,
                            Reflections.findField(PipelineLogWebSocket.class, "logger"), -1,
                            false));

            this.pipelineServiceProviderSupplier = pipelineServiceProviderSupplier;
            // The bean resolves as Object or PipelineLogWebSocket; the class is loaded without
            // initializing it.
            this.types = Sets.of(Object.class,
                    Class.forName("io.debezium.platform.api.PipelineLogWebSocket", false, classLoader));
        } catch (ClassNotFoundException e) {
            // Throwing the result lets the compiler see that the constructor ends here with its
            // final fields assigned; the ClassNotFoundException itself escapes unchanged.
            throw rethrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "LolFqh17z-QlBu3WpvmFJmadBko";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PipelineLogWebSocket get(CreationalContext<PipelineLogWebSocket> creational) {
        // The caller's context is not used; the Singleton context receives a fresh one owned by
        // this bean and creates the instance only if none exists.
        return Arc.container().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<PipelineLogWebSocket>(this));
    }

    private PipelineLogWebSocket doCreate(
            CreationalContext<PipelineLogWebSocket> creationalContext) {
        // The object is built first and filled afterwards, so its fields stay null until the steps
        // below finish.
        PipelineLogWebSocket instance = new PipelineLogWebSocket();

        // Each injection step has its own try so that a failure names the exact field; the
        // original exception is kept as the cause.
        try {

            InjectableReferenceProvider<LogStreamingService> logStreamerProvider = logStreamerProviderSupplier.get();
            CreationalContextImpl<LogStreamingService> logStreamerContext = CreationalContextImpl
                    .child(logStreamerProvider, creationalContext);
            instance.logStreamer = logStreamerProvider.get(logStreamerContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.debezium.platform.domain.LogStreamingService io.debezium.platform.api.PipelineLogWebSocket.logStreamer",
                    e);
        }

        try {
            // The logger provider receives the logger field as its injection point, as set up in
            // the constructor.
            InjectableReferenceProvider<Logger> loggerProvider = loggerProviderSupplier.get();
            CreationalContextImpl<Logger> loggerContext = CreationalContextImpl
                    .child(loggerProvider, creationalContext);
            instance.logger = loggerProvider.get(loggerContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.jboss.logging.Logger io.debezium.platform.api.PipelineLogWebSocket.logger",
                    e);
        }

        // The pipeline service is injected last; if it fails, logStreamer and logger are already
        // set on an instance that is never returned.
        try {

            InjectableReferenceProvider<PipelineService> pipelineServiceProvider = pipelineServiceProviderSupplier.get();
            CreationalContextImpl<PipelineService> pipelineServiceContext = CreationalContextImpl
                    .child(pipelineServiceProvider, creationalContext);
            instance.pipelineService = pipelineServiceProvider
                    .get(pipelineServiceContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.debezium.platform.domain.PipelineService io.debezium.platform.api.PipelineLogWebSocket.pipelineService",
                    e);
        }

        return instance;
    }

    @Override
    public PipelineLogWebSocket create(
            CreationalContext<PipelineLogWebSocket> creationalContext) {

        try {
            return doCreate(creationalContext);
        } catch (Exception exception) {
            // Runtime exceptions, including the field-injection ones above, pass through; checked
            // exceptions become CreationException.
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
        return PipelineLogWebSocket.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Matches any InjectableBean with the same identifier, not only this object.
        return this == object || object instanceof InjectableBean
                && getIdentifier().equals(((InjectableBean) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 680979074;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked cast erased at runtime: the throwable is thrown as is, and the declared
        // RuntimeException return exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }

}
