/*
 * Describes a session-scoped synthetic CDI bean of type WebSocketConnection, whose instances come
 * from a function registered in ArcRecorder.syntheticBeanProviders. Injection goes through
 * get(CreationalContext), which hands out one lazily built client proxy. create is where a real
 * instance is made: it wraps the creational context with empty parameters and injected references
 * and applies the registered function to it. A missing provider, a throwing provider or a null
 * result all end in a CreationException. The bean's identity, for equals, is its identifier
 * string.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.SessionScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Session scoped synthetic bean for {@link WebSocketConnection}, whose instances come from a provider
 * registered in {@link ArcRecorder}.
 */
public class WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Built on the first call to proxy() and then reused for every get.
     */
    private volatile WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_ClientProxy proxy;
    private final Map params;

    private WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_ClientProxy proxy() {
        // Read once into a local so the check and the return use the same value.
        WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_ClientProxy("2wpUB3H8VV_VmvxBreyF9vW6OLI");
            proxy = v;
        }
        return v;
    }

    public WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // initialize false loads WebSocketConnection through the context class loader without
            // running its static initializers.
            this.types = Sets.of(Class.forName("io.quarkus.websockets.next.WebSocketConnection", false, cl),
                    Object.class);
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            // rethrow passes the failure out unchanged, checked or not.
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "2wpUB3H8VV_VmvxBreyF9vW6OLI";
    }

    @Override
    public Object get() {
        return this;
    }

    private WebSocketConnection doCreate(CreationalContext creationalContext) {
        // No parameters or injected references are passed, so the provider sees empty maps.
        Map injectedReferences = Collections.emptyMap();
        SyntheticCreationalContext syntheticCreationalContext = new SyntheticCreationalContextImpl(creationalContext,
                params, injectedReferences);
        WebSocketConnection instance;
        try {
            instance = createSynthetic(syntheticCreationalContext);
        } catch (Exception e) {
            // Any provider failure is wrapped, with the bean identifier in the message.
            throw new CreationException(
                    "Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
        }
        // A null from the provider is refused; the message names the bean through Beans.toString.
        if (instance == null) {
            throw new CreationException("Null contextual instance was produced by a normal scoped synthetic bean: "
                    + this.toString());
        }
        return instance;
    }

    private WebSocketConnection createSynthetic(SyntheticCreationalContext syntheticCreationalContext) {
        // The function is looked up by key on every create; until it is registered, the lookup
        // gives null and the error below is thrown.
        Object provider = ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459");
        if (provider != null) {
            return (WebSocketConnection) ((Function) provider).apply(syntheticCreationalContext);
        } else {
            throw new CreationException(
                    "Synthetic bean instance for io.quarkus.websockets.next.WebSocketConnection not initialized yet: io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");

        }
    }

    @Override
    public WebSocketConnection create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions, including the CreationException from doCreate, pass through
            // unchanged; anything else is wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public WebSocketConnection get(CreationalContext creationalContext) {
        return (WebSocketConnection) proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return SessionScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return WebSocketConnection.class;
    }

    @Override
    public Class getImplementationClass() {
        return WebSocketConnection.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (o instanceof InjectableBean) {
                // Equal to any InjectableBean with the same identifier, whatever its class.
                return getIdentifier().equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1908473051;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave as it is; the declared RuntimeException
        // return is never reached.
        throw (T) thrown;
    }

}
