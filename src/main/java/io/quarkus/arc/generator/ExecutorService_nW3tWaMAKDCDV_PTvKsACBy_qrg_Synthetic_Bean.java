/*
 * Provides the application-scoped synthetic bean for an ExecutorService with the Any and
 * VirtualThreads qualifiers, and builds it from a provider function registered with ArcRecorder.
 * get(CreationalContext) hands out a lazily built client proxy rather than the executor itself.
 * The actual instance comes from create, which goes through doCreate to createSynthetic.
 * createSynthetic looks the provider up by a fixed key and applies it to a
 * SyntheticCreationalContextImpl carrying empty params and no injected references. Any failure or
 * null result surfaces as a CreationException. Bean identity rests only on the identifier string,
 * which is shared by equals, getIdentifier and the proxy constructor.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.virtual.threads.VirtualThreads_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

public class ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Bean types set once in the constructor: Executor, ExecutorService and Object.
     */
    private final Set types;
    private final Set qualifiers;
    /**
     * Volatile so that a proxy published by one thread is seen by readers on other threads without
     * locking.
     */
    private volatile ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_ClientProxy proxy;
    /**
     * Always the empty map, so the provider sees no synthetic-bean parameters.
     */
    private final Map params;

    /**
     * Reads the field once into a local, builds the proxy on first use and stores it. Two racing
     * threads may each build one, and the last write stays in the field.
     */
    private ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_ClientProxy proxy() {
        ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_ClientProxy("nW3tWaMAKDCDV-PTvKsACBy-qrg");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_Bean() {
        Thread.currentThread().getContextClassLoader();
        this.types = Sets.of(Executor.class, ExecutorService.class, Object.class);
        this.qualifiers = Sets.of(Any.Literal.INSTANCE, VirtualThreads_ArcAnnotationLiteral.INSTANCE);
        this.params = Collections.emptyMap();
    }

    public String getIdentifier() {
        return "nW3tWaMAKDCDV-PTvKsACBy-qrg";
    }

    /**
     * Supplier view that returns the bean object itself, not an executor.
     */
    public Object get() {
        return this;
    }

    /**
     * Wraps any exception from the provider with the bean identifier in the message. Because the
     * bean is normal scoped, a null instance is rejected instead of being returned.
     */
    private ExecutorService doCreate(CreationalContext context) {
        Map injectedReferences = Collections.emptyMap();
        ExecutorService instance;
        try {
            instance = this.createSynthetic(new SyntheticCreationalContextImpl(context, this.params, injectedReferences));
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [nW3tWaMAKDCDV-PTvKsACBy-qrg]: " + e.toString(), e);
        }
        if (instance == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: " + this.toString());
        } else {
            return instance;
        }
    }

    /**
     * The provider map is filled at runtime. A missing entry means the bean is being reached
     * before the provider was registered, and the message names the init phase to check.
     */
    private ExecutorService createSynthetic(SyntheticCreationalContext context) {
        Function provider = (Function)ArcRecorder.syntheticBeanProviders.get("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4");
        if (provider == null) {
            throw new CreationException("Synthetic bean instance for java.util.concurrent.ExecutorService not initialized yet: java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } else {
            return (ExecutorService)provider.apply(context);
        }
    }

    /**
     * RuntimeExceptions, including the CreationException from doCreate, pass through unchanged.
     * Any other Exception is wrapped.
     */
    public ExecutorService create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (!(e instanceof RuntimeException)) {
                throw new CreationException(e);
            } else {
                throw (RuntimeException)e;
            }
        }
    }

    /**
     * Returns the shared proxy. The executor is created only when a proxy method first reaches the
     * context.
     */
    public ExecutorService get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return ExecutorService.class;
    }

    public Class getImplementationClass() {
        return ExecutorService.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            return !(other instanceof InjectableBean) ? false : "nW3tWaMAKDCDV-PTvKsACBy-qrg".equals(((InjectableBean)other).getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * Constant value, so all instances of this class hash alike, in keeping with equals treating
     * them as one bean.
     */
    public int hashCode() {
        return -2132070221;
    }

    public String toString() {
        return Beans.toString(this);
    }
}
