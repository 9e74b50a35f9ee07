/*
 * Describes and builds the application-scoped VaultService bean for the Quarkus ArC container. The
 * constructor stores suppliers for the dependencies. Through the thread context class loader it
 * also resolves the bean's type set and a fixed event provider for the event field. Callers of
 * get(CreationalContext) receive one shared client proxy. create builds the real instance in a set
 * order: constructor dependencies and interceptors first, then injection of the event and
 * ObjectMapper fields, then marking construction complete. Identity rests on the identifier
 * string, which is used both in equals and to build the proxy.
 */
package io.debezium.platform.domain;

/**
 * @see io.debezium.platform.domain.VaultService
 */
public class VaultService_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    /**
     * Bean types used for typesafe resolution: the parameterized AbstractService<VaultEntity,
     * Vault, VaultReference>, VaultService and Object. The set is fixed once in the constructor.
     */
    private final java.util.Set types;

    /**
     * Lazily created client proxy returned by every get(CreationalContext) call. It is volatile so
     * that a proxy written by one thread is visible to others.
     */
    private volatile VaultService_ClientProxy proxy;

    /**
     * Each supplier is held without being called and is only resolved in doCreate, so dependencies
     * are looked up when an instance is made, not when the bean is built.
     */
    public VaultService_Bean(java.util.function.Supplier objectMapperProviderSupplier, java.util.function.Supplier entityManagerProviderSupplier, java.util.function.Supplier criteriaBuilderFactoryProviderSupplier, java.util.function.Supplier entityViewManagerProviderSupplier, java.util.function.Supplier firstInterceptorSupplier, java.util.function.Supplier secondInterceptorSupplier, java.util.function.Supplier thirdInterceptorSupplier) {
        try {
            // Classes are loaded by name with initialize set to false, so describing the types
            // runs no static initializers.
            ClassLoader tccl = java.lang.Thread.currentThread().getContextClassLoader();
            java.util.Set<java.lang.annotation.Annotation> eventQualifiers = new java.util.HashSet();
            eventQualifiers.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
            // Builds ExportedEvent<? extends Object, ? extends Object>, the type argument of the
            // event field.
            java.lang.reflect.Type exportedEvent = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, tccl), new java.lang.reflect.Type[] { io.quarkus.arc.impl.WildcardTypeImpl.withUpperBound(java.lang.Object.class), io.quarkus.arc.impl.WildcardTypeImpl.withUpperBound(java.lang.Object.class) }, null);
            // Wraps it as Event<ExportedEvent<?, ?>> to match the declared type of
            // VaultService.event.
            java.lang.reflect.Type eventType = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("jakarta.enterprise.event.Event", false, tccl), new java.lang.reflect.Type[] { exportedEvent }, null);
            java.util.Set<java.lang.annotation.Annotation> injectionPointAnnotations = new java.util.HashSet();
            injectionPointAnnotations.add(jakarta.enterprise.inject.literal.InjectLiteral.INSTANCE);
            java.lang.reflect.Field field = io.quarkus.arc.impl.Reflections.findField(io.debezium.platform.domain.VaultService.class, "event");
            // Describes the event field as an injection point that carries the @Default qualifier
            // and the @Inject annotation, with this bean as its owner.
            jakarta.enterprise.inject.spi.InjectionPoint injectionPoint = new io.quarkus.arc.impl.InjectionPointImpl(eventType, eventType, eventQualifiers, this, injectionPointAnnotations, field, -1, false);
            io.quarkus.arc.impl.EventProvider eventProvider = new io.quarkus.arc.impl.EventProvider(eventType, eventQualifiers, injectionPoint);
            // The event provider is built once here and wrapped in a fixed-value supplier, so
            // every created instance draws its Event from the same provider.
            this.eventProviderSupplier = (new io.quarkus.arc.impl.FixedValueSupplier(eventProvider));
            this.objectMapperProviderSupplier = objectMapperProviderSupplier;
            this.entityManagerProviderSupplier = entityManagerProviderSupplier;
            this.criteriaBuilderFactoryProviderSupplier = criteriaBuilderFactoryProviderSupplier;
            this.entityViewManagerProviderSupplier = entityViewManagerProviderSupplier;
            this.firstInterceptorSupplier = firstInterceptorSupplier;
            this.secondInterceptorSupplier = secondInterceptorSupplier;
            this.thirdInterceptorSupplier = thirdInterceptorSupplier;
            // Bean types
            java.lang.reflect.Type vaultEntity = java.lang.Class.forName("io.debezium.platform.data.model.VaultEntity", false, tccl);
            java.lang.reflect.Type vault = java.lang.Class.forName("io.debezium.platform.domain.views.Vault", false, tccl);
            java.lang.reflect.Type vaultReference = java.lang.Class.forName("io.debezium.platform.domain.views.refs.VaultReference", false, tccl);
            java.lang.reflect.Type abstractService = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("io.debezium.platform.domain.AbstractService", false, tccl), new java.lang.reflect.Type[] { vaultEntity, vault, vaultReference }, null);
            java.lang.reflect.Type vaultService = java.lang.Class.forName("io.debezium.platform.domain.VaultService", false, tccl);
            // Object is listed explicitly. Only injection points whose type is one of these three
            // resolve to this bean.
            this.types = io.quarkus.arc.impl.Sets.of(abstractService, vaultService, java.lang.Object.class);
        } catch (Throwable e) {
            // Any failure, including ClassNotFoundException from Class.forName, propagates as the
            // original throwable rather than being wrapped.
            throw rethrow(e);
        }
    }

    @java.lang.Override
    public java.lang.Object get() {
        // As a Supplier, the bean returns itself, not a VaultService instance.
        return this;
    }

    /**
     * Resolves each dependency through its provider, using a child of the caller's creational
     * context so that dependent objects are tied to this instance's lifecycle.
     */
    private VaultService doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            io.quarkus.arc.InjectableInterceptor interceptor1;
            io.quarkus.arc.InjectableInterceptor interceptor2;
            io.quarkus.arc.InjectableInterceptor interceptor3;
            io.quarkus.arc.InjectableReferenceProvider entityManagerProvider = (io.quarkus.arc.InjectableReferenceProvider) entityManagerProviderSupplier.get();
            jakarta.persistence.EntityManager entityManager = (jakarta.persistence.EntityManager) entityManagerProvider.get(io.quarkus.arc.impl.CreationalContextImpl.child(entityManagerProvider, creationalContext));
            io.quarkus.arc.InjectableReferenceProvider criteriaBuilderFactoryProvider = (io.quarkus.arc.InjectableReferenceProvider) criteriaBuilderFactoryProviderSupplier.get();
            com.blazebit.persistence.CriteriaBuilderFactory criteriaBuilderFactory = (com.blazebit.persistence.CriteriaBuilderFactory) criteriaBuilderFactoryProvider.get(io.quarkus.arc.impl.CreationalContextImpl.child(criteriaBuilderFactoryProvider, creationalContext));
            io.quarkus.arc.InjectableReferenceProvider entityViewManagerProvider = (io.quarkus.arc.InjectableReferenceProvider) entityViewManagerProviderSupplier.get();
            com.blazebit.persistence.view.EntityViewManager entityViewManager = (com.blazebit.persistence.view.EntityViewManager) entityViewManagerProvider.get(io.quarkus.arc.impl.CreationalContextImpl.child(entityViewManagerProvider, creationalContext));
            interceptor1 = (io.quarkus.arc.InjectableInterceptor) firstInterceptorSupplier.get();
            interceptor2 = (io.quarkus.arc.InjectableInterceptor) secondInterceptorSupplier.get();
            interceptor3 = (io.quarkus.arc.InjectableInterceptor) thirdInterceptorSupplier.get();
            // The instance is a VaultService_Subclass, which receives the three interceptors in
            // addition to the constructor dependencies.
            VaultService instance = new VaultService_Subclass(entityManager, criteriaBuilderFactory, entityViewManager, creationalContext, interceptor1, interceptor2, interceptor3);
            // Field injection happens only after construction, so the event and objectMapper
            // fields are still unset while the constructor runs.
            try {
                io.quarkus.arc.InjectableReferenceProvider eventProvider = (io.quarkus.arc.InjectableReferenceProvider) eventProviderSupplier.get();
                instance.event = (jakarta.enterprise.event.Event<io.debezium.outbox.quarkus.ExportedEvent<?, ?>>) eventProvider.get(io.quarkus.arc.impl.CreationalContextImpl.child(eventProvider, creationalContext));
            } catch (java.lang.RuntimeException e) {
                // The message names the field, so a failed lookup can be traced to
                // VaultService.event. The original exception is kept as the cause.
                throw new java.lang.RuntimeException("Error injecting jakarta.enterprise.event.Event<io.debezium.outbox.quarkus.ExportedEvent<?, ?>> io.debezium.platform.domain.VaultService.event", e);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider objectMapperProvider = (io.quarkus.arc.InjectableReferenceProvider) objectMapperProviderSupplier.get();
                instance.objectMapper = (com.fasterxml.jackson.databind.ObjectMapper) objectMapperProvider.get(io.quarkus.arc.impl.CreationalContextImpl.child(objectMapperProvider, creationalContext));
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.debezium.platform.domain.VaultService.objectMapper", e);
            }
            ((VaultService_Subclass) instance).arc$markConstructed();
            return instance;
        } catch (java.lang.Throwable e) {
            // Checked exceptions escape unwrapped here; create is where they become a
            // CreationException.
            throw rethrow(e);
        }
    }

    @java.lang.Override
    public VaultService create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (java.lang.Exception e) {
            // Runtime exceptions, including the field injection wrappers, pass through unchanged.
            // Errors are not caught at all.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            // Only checked exceptions reach this wrap.
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @java.lang.Override
    public java.util.Set getTypes() {
        return types;
    }

    @java.lang.Override
    public java.lang.Class getScope() {
        // Application scope: the container holds one contextual instance, and clients reach it
        // through the proxy.
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    @java.lang.Override
    public java.lang.Class getBeanClass() {
        return VaultService.class;
    }

    @java.lang.Override
    public boolean isSuppressed() {
        // Never suppressed, so the bean always takes part in resolution.
        return false;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof io.quarkus.arc.InjectableBean) {
            // Equality compares only identifiers, so any InjectableBean that reports the same
            // identifier counts as equal, not just this object.
            return "GTdROSDAryy8mZ3k3bWZq-YDPj4".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @java.lang.Override
    public int hashCode() {
        // A fixed value, so the hash never depends on any state of the bean.
        return -1512467846;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    /**
     * Reads the volatile field once into a local so the null check and the return use the same
     * value. On the first call it builds the proxy from this bean's identifier and caches it.
     */
    private VaultService_ClientProxy proxy() {
        VaultService_ClientProxy result = proxy;
        if (result == null) {
            result = new VaultService_ClientProxy(getIdentifier());
            proxy = result;
        }
        return result;
    }

    @java.lang.Override
    public VaultService get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        // The CreationalContext is not used. Every caller gets the shared proxy, and the real
        // instance is looked up through the context each time a proxy method runs.
        return proxy();
    }

    @java.lang.Override
    public java.lang.String getIdentifier() {
        return "GTdROSDAryy8mZ3k3bWZq-YDPj4";
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The return type is only there so callers can write "throw rethrow(e)". The method never
        // returns normally, because the cast to T is unchecked and the same throwable is thrown.
        throw (T) thrown;
    }

    private final java.util.function.Supplier entityManagerProviderSupplier;

    private final java.util.function.Supplier entityViewManagerProviderSupplier;

    private final java.util.function.Supplier eventProviderSupplier;

    private final java.util.function.Supplier objectMapperProviderSupplier;

    private final java.util.function.Supplier criteriaBuilderFactoryProviderSupplier;

    /**
     * Interceptor suppliers, kept in the order given and passed to VaultService_Subclass as first,
     * second and third.
     */
    private final java.util.function.Supplier firstInterceptorSupplier;

    private final java.util.function.Supplier secondInterceptorSupplier;

    private final java.util.function.Supplier thirdInterceptorSupplier;

}
