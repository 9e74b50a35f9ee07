/*
 * Registers a container bean that produces the datasource configuration object. The constructor
 * fixes the bean's types and a parameter map holding the "quarkus.datasource" prefix and the
 * mapped interface. Each create call resolves the requesting injection point and wraps it,
 * together with those parameters, in a synthetic creational context. It hands that context to
 * ConfigMappingCreator, which builds the instance. get(CreationalContext) then links the instance
 * to the parent context when dependents exist. Bean identity rests on the fixed identifier string
 * that equals compares.
 */
package io.debezium.platform.environment.watcher.config;

import io.quarkus.arc.BeanCreator;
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

/**
 * Implements an InjectableBean for getting the configuration object.
 */
@SuppressWarnings("unchecked")
public class DataSourceConfigGroup_s5oe_pjMdR37vZU6bqaB9xwcyDU_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Types the bean is resolved by: Object and the mapped interface.
     */
    private final Set types;
    /**
     * Always yields the same InjectionPointProvider, so every creation goes through one provider.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Parameters the creator reads back through the synthetic context: the config prefix under
     * "prefix" and the interface class under "type".
     */
    private final Map params;

    public DataSourceConfigGroup_s5oe_pjMdR37vZU6bqaB9xwcyDU_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // The interface is loaded through the context class loader without initializing it; a
            // missing class reaches the caller through rethrow unchanged.
            types = Sets.of(new Object[]{ Object.class, Class.forName("io.debezium.platform.environment.watcher.config.DataSourceConfigGroup", false, cl) });
            Map map = new HashMap();
            map.put("prefix", "quarkus.datasource");
            Class typeClass = Class.forName("io.debezium.platform.environment.watcher.config.DataSourceConfigGroup", false, Thread.currentThread().getContextClassLoader());
            map.put("type", typeClass);
            params = map;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "s5oe_pjMdR37vZU6bqaB9xwcyDU";
    }

    /**
     * Supplies this bean object itself, not a configuration instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds the injected-reference map, holding only the InjectionPoint keyed by its type with no
     * qualifiers, and passes it with params to createSynthetic.
     */
    private DataSourceConfigGroup doCreate(CreationalContext creationalContextParam) {
        try {
            Map injectedReferences = new HashMap();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
                SyntheticCreationalContextImpl.TypeAndQualifiers key1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
                InjectableReferenceProvider provider1 = (InjectableReferenceProvider)injectProviderSupplier1.get();
                // The provider gets a child of the caller's context, so anything it creates is
                // tracked under that caller.
                CreationalContextImpl childCreationalContext1 = CreationalContextImpl.child(provider1, creationalContextParam);
                Object value1 = provider1.get(childCreationalContext1);
                injectedReferences.put(key1, value1);
            } catch (RuntimeException re) {
                // The message names the bean identifier so an injection failure can be traced to
                // this configuration.
                throw new RuntimeException("Error injecting synthetic injection point of bean: s5oe_pjMdR37vZU6bqaB9xwcyDU", re);
            }

            SyntheticCreationalContextImpl synContext = new SyntheticCreationalContextImpl(creationalContextParam, params, injectedReferences);

            try {
                return this.createSynthetic(synContext);
            } catch (Exception e) {
                // Any creation failure, checked or not, becomes a CreationException carrying the
                // identifier and the cause's text.
                throw new CreationException("Error creating synthetic bean [" + "s5oe_pjMdR37vZU6bqaB9xwcyDU" + "]: " + e.toString(), e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private DataSourceConfigGroup createSynthetic(SyntheticCreationalContext ctx) {
        BeanCreator creator = new ConfigMappingCreator();
        return (DataSourceConfigGroup)creator.create(ctx);
    }

    /**
     * Passes runtime exceptions through untouched and wraps checked ones in CreationException; the
     * outer catch rethrows whatever escapes without wrapping it again.
     */
    public DataSourceConfigGroup create(CreationalContext creationalContextParam) {
        try {
            try {
                return this.doCreate(creationalContextParam);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public DataSourceConfigGroup get(CreationalContext creationalContext) {
        DataSourceConfigGroup instance = this.create(creationalContext);
        // The cast requires the container's own context implementation; when dependents exist the
        // instance is registered with the parent so they are destroyed together.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return DataSourceConfigGroup.class;
    }

    public Class getImplementationClass() {
        return DataSourceConfigGroup.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any two InjectableBeans count as equal when their identifiers match, whatever their classes.
     */
    public boolean equals(Object thatObject) {
        if (this != thatObject) {
            if (thatObject != null) {
                if (thatObject instanceof InjectableBean) {
                    InjectableBean that = (InjectableBean)thatObject;
                    return this.getIdentifier().equals(that.getIdentifier());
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

    public int hashCode() {
        // A fixed constant that depends on no state.
        return 52953932;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casts to an inferred unchecked type so checked throwables escape without a throws clause; it
     * never returns, and the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
