package io.debezium.platform.domain;

/**
 * @see io.debezium.platform.domain.VaultService
 */
public class VaultService_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    private volatile VaultService_ClientProxy proxy;

    public VaultService_Bean(java.util.function.Supplier dependency1, java.util.function.Supplier dependency2, java.util.function.Supplier dependency3, java.util.function.Supplier dependency4, java.util.function.Supplier interceptorDependency1, java.util.function.Supplier interceptorDependency2, java.util.function.Supplier interceptorDependency3) {
        try {
            ClassLoader tccl = java.lang.Thread.currentThread().getContextClassLoader();
            java.util.Set<java.lang.annotation.Annotation> eventQualifiers0 = new java.util.HashSet();
            eventQualifiers0.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
            java.lang.reflect.Type exportedEvent1 = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("io.debezium.outbox.quarkus.ExportedEvent", false, tccl), new java.lang.reflect.Type[] { io.quarkus.arc.impl.WildcardTypeImpl.withUpperBound(java.lang.Object.class), io.quarkus.arc.impl.WildcardTypeImpl.withUpperBound(java.lang.Object.class) }, null);
            java.lang.reflect.Type eventType0 = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("jakarta.enterprise.event.Event", false, tccl), new java.lang.reflect.Type[] { exportedEvent1 }, null);
            java.util.Set<java.lang.annotation.Annotation> qualifiers2 = new java.util.HashSet();
            qualifiers2.add(jakarta.enterprise.inject.literal.InjectLiteral.INSTANCE);
            io.quarkus.arc.InjectableBean injectableBean3 = this;
            java.lang.reflect.Field javaField4 = io.quarkus.arc.impl.Reflections.findField(io.debezium.platform.domain.VaultService.class, "event");
            jakarta.enterprise.inject.spi.InjectionPoint injectionPoint5 = new io.quarkus.arc.impl.InjectionPointImpl(eventType0, eventType0, eventQualifiers0, injectableBean3, qualifiers2, javaField4, -1, false);
            io.quarkus.arc.impl.EventProvider eventProvider6 = new io.quarkus.arc.impl.EventProvider(eventType0, eventQualifiers0, injectionPoint5);
            io.quarkus.arc.InjectableReferenceProvider injectableReferenceProvider7 = eventProvider6;
            this.eventProviderSupplier = (new io.quarkus.arc.impl.FixedValueSupplier(injectableReferenceProvider7));
            this.objectMapperProviderSupplier = dependency1;
            this.entityManagerProviderSupplier = dependency2;
            this.criteriaBuilderFactoryProviderSupplier = dependency3;
            this.entityViewManagerProviderSupplier = dependency4;
            this.firstInterceptorSupplier = interceptorDependency1;
            this.secondInterceptorSupplier = interceptorDependency2;
            this.thirdInterceptorSupplier = interceptorDependency3;
            // Bean types
            java.lang.reflect.Type vaultEntity8 = java.lang.Class.forName("io.debezium.platform.data.model.VaultEntity", false, tccl);
            java.lang.reflect.Type vault9 = java.lang.Class.forName("io.debezium.platform.domain.views.Vault", false, tccl);
            java.lang.reflect.Type vaultReference10 = java.lang.Class.forName("io.debezium.platform.domain.views.refs.VaultReference", false, tccl);
            java.lang.reflect.Type abstractService11 = new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("io.debezium.platform.domain.AbstractService", false, tccl), new java.lang.reflect.Type[] { vaultEntity8, vault9, vaultReference10 }, null);
            java.lang.reflect.Type vaultService12 = java.lang.Class.forName("io.debezium.platform.domain.VaultService", false, tccl);
            java.lang.reflect.Type object13 = java.lang.Object.class;
            this.types = io.quarkus.arc.impl.Sets.of(abstractService11, vaultService12, object13);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @java.lang.Override
    public java.lang.Object get() {
        return this;
    }

    private VaultService doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            io.quarkus.arc.InjectableInterceptor interceptor14;
            io.quarkus.arc.InjectableInterceptor interceptor15;
            io.quarkus.arc.InjectableInterceptor interceptor16;
            io.quarkus.arc.InjectableReferenceProvider entityManagerProvider0 = (io.quarkus.arc.InjectableReferenceProvider) entityManagerProviderSupplier.get();
            jakarta.persistence.EntityManager entityManager2 = (jakarta.persistence.EntityManager) entityManagerProvider0.get(io.quarkus.arc.impl.CreationalContextImpl.child(entityManagerProvider0, creationalContext));
            io.quarkus.arc.InjectableReferenceProvider criteriaBuilderFactoryProvider1 = (io.quarkus.arc.InjectableReferenceProvider) criteriaBuilderFactoryProviderSupplier.get();
            com.blazebit.persistence.CriteriaBuilderFactory criteriaBuilderFactory3 = (com.blazebit.persistence.CriteriaBuilderFactory) criteriaBuilderFactoryProvider1.get(io.quarkus.arc.impl.CreationalContextImpl.child(criteriaBuilderFactoryProvider1, creationalContext));
            io.quarkus.arc.InjectableReferenceProvider entityViewManagerProvider4 = (io.quarkus.arc.InjectableReferenceProvider) entityViewManagerProviderSupplier.get();
            com.blazebit.persistence.view.EntityViewManager entityViewManager5 = (com.blazebit.persistence.view.EntityViewManager) entityViewManagerProvider4.get(io.quarkus.arc.impl.CreationalContextImpl.child(entityViewManagerProvider4, creationalContext));
            interceptor14 = (io.quarkus.arc.InjectableInterceptor) firstInterceptorSupplier.get();
            interceptor15 = (io.quarkus.arc.InjectableInterceptor) secondInterceptorSupplier.get();
            interceptor16 = (io.quarkus.arc.InjectableInterceptor) thirdInterceptorSupplier.get();
            VaultService returnValue6 = new VaultService_Subclass(entityManager2, criteriaBuilderFactory3, entityViewManager5, creationalContext, interceptor14, interceptor15, interceptor16);
            try {
                io.quarkus.arc.InjectableReferenceProvider eventProvider7 = (io.quarkus.arc.InjectableReferenceProvider) eventProviderSupplier.get();
                returnValue6.event = (jakarta.enterprise.event.Event<io.debezium.outbox.quarkus.ExportedEvent<?, ?>>) eventProvider7.get(io.quarkus.arc.impl.CreationalContextImpl.child(eventProvider7, creationalContext));
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException("Error injecting jakarta.enterprise.event.Event<io.debezium.outbox.quarkus.ExportedEvent<?, ?>> io.debezium.platform.domain.VaultService.event", e);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider objectMapperProvider8 = (io.quarkus.arc.InjectableReferenceProvider) objectMapperProviderSupplier.get();
                returnValue6.objectMapper = (com.fasterxml.jackson.databind.ObjectMapper) objectMapperProvider8.get(io.quarkus.arc.impl.CreationalContextImpl.child(objectMapperProvider8, creationalContext));
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper io.debezium.platform.domain.VaultService.objectMapper", e);
            }
            ((VaultService_Subclass) returnValue6).arc$markConstructed();
            return returnValue6;
        } catch (java.lang.Throwable e) {
            throw rethrow$(e);
        }
    }

    @java.lang.Override
    public VaultService create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @java.lang.Override
    public java.util.Set getTypes() {
        return types;
    }

    @java.lang.Override
    public java.lang.Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    @java.lang.Override
    public java.lang.Class getBeanClass() {
        return VaultService.class;
    }

    @java.lang.Override
    public boolean isSuppressed() {
        return false;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof io.quarkus.arc.InjectableBean) {
            return "GTdROSDAryy8mZ3k3bWZq-YDPj4".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @java.lang.Override
    public int hashCode() {
        return -1512467846;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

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
        return proxy();
    }

    @java.lang.Override
    public java.lang.String getIdentifier() {
        return "GTdROSDAryy8mZ3k3bWZq-YDPj4";
    }

    // Rethrows the given throwable unchanged, even if it is a checked exception
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final java.util.function.Supplier entityManagerProviderSupplier;

    private final java.util.function.Supplier entityViewManagerProviderSupplier;

    private final java.util.function.Supplier eventProviderSupplier;

    private final java.util.function.Supplier objectMapperProviderSupplier;

    private final java.util.function.Supplier criteriaBuilderFactoryProviderSupplier;

    private final java.util.function.Supplier firstInterceptorSupplier;

    private final java.util.function.Supplier secondInterceptorSupplier;

    private final java.util.function.Supplier thirdInterceptorSupplier;

}
