/*
 * Registers PipelineService with the Quarkus ArC container as an intercepted, application-scoped
 * bean. The constructor stores suppliers for seven constructor dependencies. It builds two of them
 * itself: an Event<ExportedEvent<?, ?>> provider with the Default qualifier, and a list provider
 * that gathers every EnvironmentController bean. On create, doCreate resolves those dependencies
 * in constructor order, fetches three interceptors and builds a PipelineService_Subclass that
 * carries them. Meanwhile get returns a lazily built client proxy, and a fixed identifier ties
 * equals, getIdentifier and the proxy together.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.persistence.EntityManager;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class PipelineService_Bean implements InjectableBean, Supplier {
    /**
     * Built on first get and published through a volatile field; with no lock, racing callers may
     * each build a proxy, all bound to the same identifier.
     */
    private volatile PipelineService_ClientProxy proxy;
    private final Supplier objectMapperSupplier;
    private final Supplier criteriaBuilderFactorySupplier;
    private final Supplier entityManagerSupplier;
    private final Supplier eventSupplier;
    private final Supplier entityViewManagerSupplier;
    private final Supplier environmentControllersSupplier;
    private final Supplier logStreamingServiceSupplier;
    /**
     * These three suppliers yield interceptor beans directly rather than reference providers, and
     * they reach the subclass in first, second, third order.
     */
    private final Supplier firstInterceptorSupplier;
    private final Supplier secondInterceptorSupplier;
    private final Supplier thirdInterceptorSupplier;
    private final Set types;

    private PipelineService_ClientProxy proxy() {
        PipelineService_ClientProxy p = this.proxy;
        if (p == null) {
            p = new PipelineService_ClientProxy("2kToK-Z6DTHoW6sIZOs8lirclso");
            this.proxy = p;
        }
        return p;
    }

    public PipelineService_Bean(Supplier entityManagerSupplier, Supplier criteriaBuilderFactorySupplier, Supplier entityViewManagerSupplier, Supplier objectMapperSupplier, Supplier logStreamingServiceSupplier, Supplier firstInterceptorSupplier, Supplier secondInterceptorSupplier, Supplier thirdInterceptorSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.entityManagerSupplier = entityManagerSupplier;
            this.criteriaBuilderFactorySupplier = criteriaBuilderFactorySupplier;
            this.entityViewManagerSupplier = entityViewManagerSupplier;
            Set eventQualifiers = new HashSet();
            // The Default literal is the sole qualifier on the injected event.
            eventQualifiers.add(Default.Literal.INSTANCE);
            // Event<ExportedEvent<?, ?>>
            Type eventType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, contextClassLoader), new Type[]{new ParameterizedTypeImpl(Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, contextClassLoader), new Type[]{WildcardTypeImpl.withUpperBound(Object.class), WildcardTypeImpl.withUpperBound(Object.class)}, null)}, null);
            // Index 3 marks Event as the fourth parameter of the seven-argument constructor
            // (EntityManager, CriteriaBuilderFactory, EntityViewManager, Event, ObjectMapper,
            // LogStreamingService, List).
            InjectionPointImpl injectionPointImpl = new InjectionPointImpl(eventType, eventType, eventQualifiers, this, new HashSet(), Reflections.findConstructor(PipelineService.class, new Class[]{EntityManager.class, CriteriaBuilderFactory.class, EntityViewManager.class, Event.class, ObjectMapper.class, LogStreamingService.class, List.class}), 3, false);
            // Wrapping in FixedValueSupplier means every create reuses this one EventProvider.
            this.eventSupplier = new FixedValueSupplier(new EventProvider(eventType, eventQualifiers, injectionPointImpl));
            this.objectMapperSupplier = objectMapperSupplier;
            this.logStreamingServiceSupplier = logStreamingServiceSupplier;
            // Index 6 is the List parameter; the All qualifier makes the provider collect every
            // bean of type EnvironmentController into one List<EnvironmentController>.
            this.environmentControllersSupplier = new FixedValueSupplier(new ListProvider(Class.forName("io.debezium.platform.environment.EnvironmentController", false, contextClassLoader), new ParameterizedTypeImpl(List.class, new Type[]{Class.forName("io.debezium.platform.environment.EnvironmentController", false, contextClassLoader)}, null), new HashSet(Arrays.asList(All_ArcAnnotationLiteral.INSTANCE)), this, new HashSet(Arrays.asList(All_ArcAnnotationLiteral.INSTANCE)), Reflections.findConstructor(PipelineService.class, new Class[]{EntityManager.class, CriteriaBuilderFactory.class, EntityViewManager.class, Event.class, ObjectMapper.class, LogStreamingService.class, List.class}), 6, false, false));
            this.firstInterceptorSupplier = firstInterceptorSupplier;
            this.secondInterceptorSupplier = secondInterceptorSupplier;
            this.thirdInterceptorSupplier = thirdInterceptorSupplier;
            // Types cover AbstractService<PipelineEntity, Pipeline, PipelineReference>,
            // PipelineService and Object, so an injection point typed with the parameterized base
            // class also resolves to this bean.
            this.types = Sets.of(new Object[]{new ParameterizedTypeImpl(Class.forName("io.debezium.platform.domain.AbstractService", false, contextClassLoader), new Type[]{Class.forName("io.debezium.platform.data.model.PipelineEntity", false, contextClassLoader), Class.forName("io.debezium.platform.domain.views.Pipeline", false, contextClassLoader), Class.forName("io.debezium.platform.domain.views.refs.PipelineReference", false, contextClassLoader)}, null), Class.forName("io.debezium.platform.domain.PipelineService", false, contextClassLoader), Object.class});
        } catch (Throwable undeclared) {
            // Checked failures such as ClassNotFoundException leave undeclared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIdentifier() {
        return "2kToK-Z6DTHoW6sIZOs8lirclso";
    }

    @Override
    public Object get() {
        return this;
    }

    private PipelineService doCreate(CreationalContext creationalContext) {
        PipelineService instance;
        InjectableReferenceProvider reference = (InjectableReferenceProvider) this.entityManagerSupplier.get();
        // A child creational context per dependency lets dependent instances be released with this
        // bean's own context.
        CreationalContextImpl childContext = CreationalContextImpl.child(reference, creationalContext);
        EntityManager entityManager = (EntityManager) reference.get(childContext);
        InjectableReferenceProvider reference2 = (InjectableReferenceProvider) this.criteriaBuilderFactorySupplier.get();
        CreationalContextImpl childContext2 = CreationalContextImpl.child(reference2, creationalContext);
        CriteriaBuilderFactory criteriaBuilderFactory = (CriteriaBuilderFactory) reference2.get(childContext2);
        InjectableReferenceProvider reference3 = (InjectableReferenceProvider) this.entityViewManagerSupplier.get();
        CreationalContextImpl childContext3 = CreationalContextImpl.child(reference3, creationalContext);
        EntityViewManager entityViewManager = (EntityViewManager) reference3.get(childContext3);
        // Resolves the Event through the provider built in the constructor for parameter index 3.
        InjectableReferenceProvider reference4 = (InjectableReferenceProvider) this.eventSupplier.get();
        CreationalContextImpl childContext4 = CreationalContextImpl.child(reference4, creationalContext);
        Event event = (Event) reference4.get(childContext4);
        InjectableReferenceProvider reference5 = (InjectableReferenceProvider) this.objectMapperSupplier.get();
        CreationalContextImpl childContext5 = CreationalContextImpl.child(reference5, creationalContext);
        ObjectMapper objectMapper = (ObjectMapper) reference5.get(childContext5);
        InjectableReferenceProvider reference6 = (InjectableReferenceProvider) this.logStreamingServiceSupplier.get();
        CreationalContextImpl childContext6 = CreationalContextImpl.child(reference6, creationalContext);
        LogStreamingService logStreamingService = (LogStreamingService) reference6.get(childContext6);
        // Resolves the collected EnvironmentController beans as the last constructor argument.
        InjectableReferenceProvider reference7 = (InjectableReferenceProvider) this.environmentControllersSupplier.get();
        CreationalContextImpl childContext7 = CreationalContextImpl.child(reference7, creationalContext);
        List environmentControllers = (List) reference7.get(childContext7);
        // Interceptors get no child context; each supplier value is the interceptor itself.
        InjectableInterceptor interceptor1 = (InjectableInterceptor) this.firstInterceptorSupplier.get();
        InjectableInterceptor interceptor2 = (InjectableInterceptor) this.secondInterceptorSupplier.get();
        InjectableInterceptor interceptor3 = (InjectableInterceptor) this.thirdInterceptorSupplier.get();
        // Besides the seven constructor arguments, the subclass receives the parent creational
        // context and the three interceptors.
        instance = new PipelineService_Subclass(entityManager, criteriaBuilderFactory, entityViewManager, event, objectMapper, logStreamingService, environmentControllers, creationalContext, interceptor1, interceptor2, interceptor3);
        ((PipelineService_Subclass) instance).arc$markConstructed();
        return instance;
    }

    @Override
    public PipelineService create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public PipelineService get(CreationalContext creationalContext) {
        // Hands out the proxy; the real instance is built through create when the application
        // scope first needs it.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return PipelineService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality rests only on the identifier, so any InjectableBean reporting it is equal.
        return "2kToK-Z6DTHoW6sIZOs8lirclso".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // Constant hash keeps beans equal by identifier in one hash bucket.
        return -2047123870;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
