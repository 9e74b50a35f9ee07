/*
 * Supplies the bean that builds the WebSocketsClientRuntimeConfig mapping for the prefix
 * quarkus.websockets-next.client. An instance initializer loads the config interface through the
 * context class loader. It records that interface with Object as the bean types, and puts the
 * prefix and the type into a parameter map. get(CreationalContext) calls create, and create calls
 * doCreate. doCreate obtains an InjectionPoint from the stored provider, puts it into a dependency
 * map, and wraps the parameters and dependencies in a SyntheticCreationalContextImpl. It then
 * hands that wrapper to ConfigMappingCreator. A failure inside ConfigMappingCreator becomes a
 * CreationException whose message carries the bean identifier.
 */
package io.quarkus.websockets.next;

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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class WebSocketsClientRuntimeConfig_g5GteLxo4PizC3cWHRmk_l5HmxU_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Map params;
    private final Supplier injectProviderSupplier;
    private final Set types;

    {
        // Any failure here, including a checked ClassNotFoundException, leaves the initializer
        // unwrapped through rethrow, so construction fails with the original exception type.
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Injection point provider
            InjectionPointProvider provider = new InjectionPointProvider();
            this.injectProviderSupplier = new FixedValueSupplier(provider);
            // Types
            this.types = Sets.of(Class.forName("io.quarkus.websockets.next.WebSocketsClientRuntimeConfig", false,
                            classLoader),
                    Object.class);
            // Param map
            Map params = new HashMap();
            params.put("prefix", "quarkus.websockets-next.client");
            Class configMapping = Class.forName("io.quarkus.websockets.next.WebSocketsClientRuntimeConfig", false,
                    Thread.currentThread().getContextClassLoader());
            params.put("type", configMapping);
            this.params = params;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "g5GteLxo4PizC3cWHRmk_l5HmxU";
    }

    /**
     * The bean serves as its own supplier, so whoever holds the Supplier gets this same object
     * back.
     */
    public Object get() {
        return this;
    }

    private WebSocketsClientRuntimeConfig doCreate(CreationalContext context) {
        Map deps = new HashMap();
        ClassLoader cl;
        Object injectionPoint;
        try {
            cl = Thread.currentThread().getContextClassLoader();
            try {
                // The inner catch only wraps RuntimeExceptions, adding the bean identifier to the
                // message. A checked failure such as a missing class skips it, and the outer catch
                // rethrows it unchanged.
                Type injectionPointType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
                // A child of the caller's context is used, so anything the provider creates is
                // recorded as a dependent of this creation.
                injectionPoint = provider.get(CreationalContextImpl.child(provider, context));
                // The injection point is keyed by its type with null qualifiers, which is the key
                // the creator looks it up by.
                deps.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointType, null), injectionPoint);
            } catch (RuntimeException throwable) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: g5GteLxo4PizC3cWHRmk_l5HmxU",
                        throwable);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
        Map params = this.params;
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context,
                params,
                deps);
        try {
            // A failure here is reported as, for example, "Error creating synthetic bean
            // [g5GteLxo4PizC3cWHRmk_l5HmxU]: java.lang.IllegalStateException: msg", with the
            // original exception kept as the cause.
            return createSynthetic(syntheticContext);
        } catch (Exception throwable) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error creating synthetic bean [");
            sb.append("g5GteLxo4PizC3cWHRmk_l5HmxU");
            sb.append("]: ");
            sb.append(throwable.toString());
            String errorMessage = sb.toString();
            throw new CreationException(errorMessage, throwable);
        }
    }

    private WebSocketsClientRuntimeConfig createSynthetic(SyntheticCreationalContext context) {
        return (WebSocketsClientRuntimeConfig) new ConfigMappingCreator().create(context);
    }

    /**
     * RuntimeExceptions, including CreationException from doCreate, pass through as they are; only
     * a checked exception gets wrapped in a new CreationException.
     */
    public WebSocketsClientRuntimeConfig create(CreationalContext context) {
        try {
            return doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    public WebSocketsClientRuntimeConfig get(CreationalContext context) {
        WebSocketsClientRuntimeConfig instance = create(context);
        // The context is assumed to be a CreationalContextImpl. The instance is registered with
        // the parent only when dependents were created, such as the injection point's child
        // context.
        if (((CreationalContextImpl) context).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, context);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return WebSocketsClientRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return WebSocketsClientRuntimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Equality depends only on the identifier, so any InjectableBean reporting the same identifier
     * counts as equal to this one.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (other instanceof InjectableBean) {
            return "g5GteLxo4PizC3cWHRmk_l5HmxU".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant hash agrees with equals, because equality is decided by a constant
        // identifier.
        return 130357464;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static RuntimeException rethrow(Throwable t) {
        WebSocketsClientRuntimeConfig_g5GteLxo4PizC3cWHRmk_l5HmxU_Synthetic_Bean.<RuntimeException>sneakyThrow0(t);
        // This line is never reached; the return type exists so that callers can write throw
        // rethrow(t) and satisfy the compiler's flow checks.
        return null;
    }

    private static <E extends Throwable> void sneakyThrow0(Throwable t) throws E {
        // E is erased at runtime, so the cast does nothing and the original throwable is thrown
        // without being declared.
        throw (E) t;
    }
}
