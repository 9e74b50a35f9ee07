/*
 * Registers a configuration object of type DebeziumOutboxRuntimeConfig as a container bean whose
 * instances are built on demand through a creator rather than a constructor call. The constructor
 * fixes the bean types and a params map holding the property prefix and the mapped type. Each
 * create call runs doCreate, which obtains an InjectionPoint through an InjectionPointProvider,
 * packs it with the params into a SyntheticCreationalContextImpl, and lets ConfigMappingCreator
 * build the object. get then adds the result to the parent context when dependents were recorded.
 * Equality rests only on the identifier string.
 */
package io.debezium.outbox.quarkus.internal;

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

public class DebeziumOutboxRuntimeConfig_jh08ZZG_tJyu_fB21RffAQiWDfI_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds the types that injection points are matched against: the config interface and Object.
     */
    private final Set types;
    private final Map params;
    private final Supplier injectProviderSupplier1;

    public DebeziumOutboxRuntimeConfig_jh08ZZG_tJyu_fB21RffAQiWDfI_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // Loading with initialize set to false keeps static initializers from running; a
            // missing class escapes through rethrow unchanged.
            this.types = Sets.of(new Object[]{Class.forName("io.debezium.outbox.quarkus.internal.DebeziumOutboxRuntimeConfig", false, contextClassLoader), Object.class});
            HashMap params = new HashMap();
            params.put("prefix", "quarkus.debezium-outbox");
            params.put("type", Class.forName("io.debezium.outbox.quarkus.internal.DebeziumOutboxRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = params;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "jh08ZZG-tJyu_fB21RffAQiWDfI";
    }

    /**
     * Returning itself lets the bean act as its own Supplier.
     */
    public Object get() {
        return this;
    }

    private DebeziumOutboxRuntimeConfig doCreate(CreationalContext context) {
        try {
            HashMap injectedReferences = new HashMap();
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            try {
                // The reference is stored under InjectionPoint with null qualifiers, so it can be
                // requested back by type from the synthetic context during creation.
                Class injectionPointType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, contextClassLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointType, null);
                Object provider = this.injectProviderSupplier1.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
                Object injectionPoint = ((InjectableReferenceProvider) provider).get(childContext);
                injectedReferences.put(typeAndQualifiers, injectionPoint);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: jh08ZZG-tJyu_fB21RffAQiWDfI", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder message = (new StringBuilder()).append("Error creating synthetic bean [");
                message.append("jh08ZZG-tJyu_fB21RffAQiWDfI");
                message.append("]: ");
                message.append(e.toString());
                throw new CreationException(message.toString(), e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private DebeziumOutboxRuntimeConfig createSynthetic(SyntheticCreationalContext context) {
        return (DebeziumOutboxRuntimeConfig) new ConfigMappingCreator().create(context);
    }

    /**
     * RuntimeExceptions, CreationException included, pass through unchanged; only checked
     * exceptions that escape doCreate are wrapped.
     */
    public DebeziumOutboxRuntimeConfig create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    public DebeziumOutboxRuntimeConfig get(CreationalContext context) {
        DebeziumOutboxRuntimeConfig config = this.create(context);
        // A new config is built on every call, and the cast requires a CreationalContextImpl. The
        // result is registered with the parent only when the context has recorded dependent
        // instances.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return config;
        }
        CreationalContextImpl.addDependencyToParent(this, config, context);
        return config;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return DebeziumOutboxRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return DebeziumOutboxRuntimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        return other instanceof InjectableBean && "jh08ZZG-tJyu_fB21RffAQiWDfI".equals(((InjectableBean) other).getIdentifier());
    }

    /**
     * A fixed hash that does not depend on any state.
     */
    public int hashCode() {
        return -1055800621;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
