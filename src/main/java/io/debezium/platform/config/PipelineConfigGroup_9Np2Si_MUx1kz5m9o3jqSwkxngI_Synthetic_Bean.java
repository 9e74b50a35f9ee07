/*
 * Describes PipelineConfigGroup as a synthetic injectable bean whose instances are built from
 * configuration under the prefix pipeline. The constructor loads the mapping type through the
 * thread context class loader and prepares the parameters prefix and type. Creation first resolves
 * an InjectionPoint reference, then places it with those parameters in a synthetic creational
 * context that ConfigMappingCreator turns into the group. get(context) also registers the result
 * with the parent context when dependent instances exist. Equality and hashing rest on one fixed
 * identifier.
 */
package io.debezium.platform.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class PipelineConfigGroup_9Np2Si_MUx1kz5m9o3jqSwkxngI_Synthetic_Bean implements
        InjectableBean,
        Supplier {

    /**
     * Bean types used for resolution: PipelineConfigGroup and Object.
     */
    private final Set types;
    /**
     * A fixed supplier, so every creation uses the same InjectionPointProvider instance.
     */
    private final Supplier injectProviderSupplier1;
    private final Map params;

    public PipelineConfigGroup_9Np2Si_MUx1kz5m9o3jqSwkxngI_Synthetic_Bean() {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // Passing false to forName loads the class without initializing it. Any failure, such
            // as a missing class, leaves the constructor as an unchecked throw through rethrow.
            this.types = Sets.of(new Object[]{Class.forName("io.debezium.platform.config.PipelineConfigGroup", false, tccl), Object.class});
            Map paramMap = new HashMap();
            // These become the synthetic context's parameters: the configuration prefix and the
            // mapping interface to build.
            paramMap.put("prefix", "pipeline");
            Class typeClass = Class.forName("io.debezium.platform.config.PipelineConfigGroup", false, Thread.currentThread().getContextClassLoader());
            paramMap.put("type", typeClass);
            this.params = paramMap;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "9Np2Si_MUx1kz5m9o3jqSwkxngI";
    }

    /**
     * Returns the bean itself, so the object serves as its own supplier.
     */
    public Object get() {
        return this;
    }

    private PipelineConfigGroup doCreate(CreationalContext context) {
        try {
            HashMap injectedReferences = new HashMap();
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, tccl);
                // The key pairs the InjectionPoint type with null qualifiers. The synthetic
                // context holds the resolved reference under this key.
                SyntheticCreationalContextImpl.TypeAndQualifiers key = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // The reference is obtained under a child of the given creational context.
                Object reference = provider.get(CreationalContextImpl.child(provider, context));
                injectedReferences.put(key, reference);
            } catch (RuntimeException e) {
                // A failure here is reported with the bean identifier, before any mapping work
                // starts.
                throw rethrow(new RuntimeException("Error injecting synthetic injection point of bean: 9Np2Si_MUx1kz5m9o3jqSwkxngI", e));
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append("Error creating synthetic bean [");
                builder.append("9Np2Si_MUx1kz5m9o3jqSwkxngI");
                builder.append("]: ");
                builder.append(e.toString());
                String message = builder.toString();
                throw rethrow(new CreationException(message, e));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private PipelineConfigGroup createSynthetic(SyntheticCreationalContext context) {
        return (PipelineConfigGroup)(new ConfigMappingCreator()).create(context);
    }

    public PipelineConfigGroup create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw rethrow(e);
            } else {
                throw rethrow(new CreationException(e));
            }
        }
    }

    public PipelineConfigGroup get(CreationalContext context) {
        PipelineConfigGroup group = this.create(context);
        // The group is handed to addDependencyToParent only when the context holds dependent
        // instances. Otherwise it is returned without that registration.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return group;
        } else {
            CreationalContextImpl.addDependencyToParent(this, group, context);
            return group;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PipelineConfigGroup.class;
    }

    public Class getImplementationClass() {
        return PipelineConfigGroup.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier, not only to instances of this
     * class.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "9Np2Si_MUx1kz5m9o3jqSwkxngI".equals(((InjectableBean) other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * A constant hash stays consistent with equality based on the fixed identifier.
     */
    public int hashCode() {
        return 1689050613;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws the given throwable unchecked by casting it to an inferred type parameter. It never
     * returns; the return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
