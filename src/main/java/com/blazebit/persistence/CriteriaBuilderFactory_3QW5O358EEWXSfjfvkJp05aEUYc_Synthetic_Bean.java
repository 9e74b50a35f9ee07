/*
 * Exposes CriteriaBuilderFactory to the CDI container as a synthetic singleton whose instance is
 * built by a provider function registered in ArcRecorder.syntheticBeanProviders. The container
 * calls get, which asks the singleton context for the instance. On first use that context calls
 * create. doCreate then wraps the creational context with empty params and no injected references,
 * and createSynthetic looks up the provider by its key and applies it. Failures along this path
 * surface as CreationException, and bean equality is decided by the identifier string.
 */
package com.blazebit.persistence;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean implements
        InjectableBean,
        Supplier {
    /**
     * Bean types reported by getTypes are the CriteriaBuilderFactory class plus Object, while
     * params stays an empty map that is passed into every synthetic context.
     */
    private final Set types;
    private final Map params;

    public CriteriaBuilderFactory_3QW5O358EEWXSfjfvkJp05aEUYc_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the type through the thread's context class loader with initialize set to
            // false, so its static initializer is not run here; a lookup failure leaves the
            // constructor through rethrow unchanged.
            this.types = Sets.of(Class.forName("com.blazebit.persistence.CriteriaBuilderFactory", false,
                    contextClassLoader), Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "3QW5O358EEWXSfjfvkJp05aEUYc";
    }

    public Object get() {
        return this;
    }

    private CriteriaBuilderFactory doCreate(CreationalContext creationalContext) {
        Map injectedReferences = Collections.emptyMap();
        final SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);
        try {
            return this.createSynthetic(syntheticContext);
        }
        catch (Exception ex) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [").append("3QW5O358EEWXSfjfvkJp05aEUYc").append("]: ").append(ex.toString());
            String msg = sb.toString();
            throw new CreationException(msg, ex);
        }
    }

    private CriteriaBuilderFactory createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        Function function = (Function)ArcRecorder.syntheticBeanProviders
                .get("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6");
        // A null provider means the key is not registered yet, which the message below ties to
        // accessing a runtime-initialized bean during static init.
        if (function != null) {
            return (CriteriaBuilderFactory)function.apply(syntheticCreationalContext);
        }
        throw new CreationException("Synthetic bean instance for com.blazebit.persistence.CriteriaBuilderFactory not initialized yet: com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    public CriteriaBuilderFactory create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        }
        catch (Exception ex) {
            // The CreationException thrown by doCreate is itself a RuntimeException, so it passes
            // through unwrapped; only checked exceptions get wrapped here.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new CreationException(ex);
        }
    }

    public CriteriaBuilderFactory get(CreationalContext creationalContext) {
        // Ignores the given context and passes a fresh CreationalContextImpl; the singleton
        // context returns its existing instance or calls create to make it.
        return (CriteriaBuilderFactory)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return CriteriaBuilderFactory.class;
    }

    public Class getImplementationClass() {
        return CriteriaBuilderFactory.class;
    }

    /**
     * As a default bean it is only used when no other bean of the same type is enabled.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean)obj;
            return this.getIdentifier().equals(other.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1177690712;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow(t), which tells the
        // compiler the path ends, so the final fields need no assignment after the catch.
        throw (T) thrown;
    }
}
