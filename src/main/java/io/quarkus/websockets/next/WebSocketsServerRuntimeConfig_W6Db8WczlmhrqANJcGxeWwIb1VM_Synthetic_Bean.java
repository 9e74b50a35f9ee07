/*
 * Builds, on request, the runtime configuration object for the WebSockets server as a synthetic
 * CDI bean, delegating the actual construction to ConfigMappingCreator. The constructor resolves
 * the bean types and fixes two parameters, the "prefix" string and the config "type" class, which
 * the creator reads from the synthetic context. Each get(context) goes through create and
 * doCreate: an InjectionPoint is obtained from an InjectionPointProvider in a child context,
 * bundled with the parameters into a SyntheticCreationalContextImpl, and passed to
 * createSynthetic. Bean equality rests only on the identifier string.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class WebSocketsServerRuntimeConfig_W6Db8WczlmhrqANJcGxeWwIb1VM_Synthetic_Bean implements InjectableBean, Supplier {


    /**
     * Holds the WebSocketsServerRuntimeConfig class and Object, the types under which this bean
     * can be injected.
     */
    private final Set types;
    private final Supplier injectProviderSupplier;
    private final Map params;

    public WebSocketsServerRuntimeConfig_W6Db8WczlmhrqANJcGxeWwIb1VM_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider provider = new InjectionPointProvider();
            this.injectProviderSupplier = new FixedValueSupplier(provider);
            // Passing false loads the class without running its static initializers; a
            // ClassNotFoundException reaches rethrow and escapes unwrapped, even though it is
            // checked.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.websockets.next.WebSocketsServerRuntimeConfig", false, classLoader), Object.class});
            HashMap map = new HashMap();
            map.put("prefix", "quarkus.websockets-next.server");
            map.put("type", Class.forName("io.quarkus.websockets.next.WebSocketsServerRuntimeConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The same literal is what equals compares against and what error messages name.
     */
    public String getIdentifier() {
        return "W6Db8WczlmhrqANJcGxeWwIb1VM";
    }

    /**
     * Returning this lets the bean act as a Supplier of itself.
     */
    public Object get() {
        return this;
    }

    private WebSocketsServerRuntimeConfig doCreate(CreationalContext context) {
        try {
            HashMap injectedReferences = new HashMap();
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            try {
                // The key pairs the InjectionPoint type with no qualifiers, so the creator can
                // fetch the injection point under that key.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, classLoader), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier.get();
                // A child context ties anything dependent created by the provider to the caller's
                // context.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                injectedReferences.put(typeAndQualifiers, provider.get(childContext));
            } catch (RuntimeException e) {
                // Only unchecked failures are wrapped here, with the bean identifier added to the
                // message.
                throw new RuntimeException("Error injecting synthetic injection point of bean: W6Db8WczlmhrqANJcGxeWwIb1VM", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                // Any Exception from the creator, checked or not, becomes a CreationException
                // whose message includes e.toString().
                throw new CreationException("Error creating synthetic bean [" + "W6Db8WczlmhrqANJcGxeWwIb1VM" + "]: " + e.toString(), e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private WebSocketsServerRuntimeConfig createSynthetic(SyntheticCreationalContext ctx) {
        return (WebSocketsServerRuntimeConfig)(new ConfigMappingCreator()).create(ctx);
    }

    public WebSocketsServerRuntimeConfig create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // Because rethrow can smuggle checked throwables out of doCreate, a checked Exception
            // can arrive here; it is wrapped, while unchecked ones pass through as they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public WebSocketsServerRuntimeConfig get(CreationalContext context) {
        WebSocketsServerRuntimeConfig config = this.create(context);
        // The cast assumes the caller supplies a CreationalContextImpl; when the context holds
        // dependents, the config is recorded on the parent context before being returned.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return config;
        }
        CreationalContextImpl.addDependencyToParent(this, config, context);
        return config;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return WebSocketsServerRuntimeConfig.class;
    }

    public Class getImplementationClass() {
        return WebSocketsServerRuntimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class; null and non-bean objects never do.
            return (other != null) ? ((other instanceof InjectableBean)) ? "W6Db8WczlmhrqANJcGxeWwIb1VM".equals(((InjectableBean)other).getIdentifier()) : false : false;
        }
    }

    public int hashCode() {
        // A fixed value, independent of any field, so every instance of this class hashes alike.
        return -653990956;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
