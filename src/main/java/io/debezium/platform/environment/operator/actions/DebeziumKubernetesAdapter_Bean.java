/*
 * Registers DebeziumKubernetesAdapter with the ArC container as an application-scoped bean. Its
 * instances are built from a KubernetesClient that it gets through a supplied reference provider.
 * The container calls get(ctx) to hand out one shared client proxy, while create builds the real
 * adapter that the proxy reaches through the application context. equals and hashCode tie the
 * bean's identity to its fixed identifier string.
 */
package io.debezium.platform.environment.operator.actions;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DebeziumKubernetesAdapter_Bean implements InjectableBean, Supplier {
    private final Set types;

    private volatile DebeziumKubernetesAdapter_ClientProxy proxy;

    private DebeziumKubernetesAdapter_ClientProxy proxy () {
        DebeziumKubernetesAdapter_ClientProxy current;
        // The field is read once into a local and no lock is taken. A stored proxy holds no
        // adapter of its own; it looks the adapter up through the container on each call.
        if (((current = proxy) == null)) {
            current = new DebeziumKubernetesAdapter_ClientProxy("GwIhuQbmk9llZt9-fspK_rH0RJw");
            proxy = current;
        }
        return current;
    }

    public DebeziumKubernetesAdapter_Bean (Supplier clientSupplier) {
        try {
            var cl = Thread.currentThread().getContextClassLoader();
            this.clientSupplier = clientSupplier;
            // Passing false to Class.forName loads the type without running its static
            // initializers. The set makes the adapter type and Object the bean's types.
            types = Sets.of(Class.forName("io.debezium.platform.environment.operator.actions.DebeziumKubernetesAdapter", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override()
    public java.lang.String getIdentifier () {
        return "GwIhuQbmk9llZt9-fspK_rH0RJw";
    }

    /**
     * Returns the bean itself, so it can fill a slot that expects a Supplier of this bean.
     */
    public Object get () {
        return this;
    }

    private DebeziumKubernetesAdapter doCreate (CreationalContext creationalContext) {
        var clientProvider = (InjectableReferenceProvider)clientSupplier.get();
        // The child context ties the client instance's lifecycle to the adapter's creational
        // context, so any dependent objects are released together with it.
        var clientCtx = CreationalContextImpl.child(clientProvider, creationalContext);
        var clientInstance = clientProvider.get(clientCtx);
        return new DebeziumKubernetesAdapter((KubernetesClient)clientInstance);
    }

    public DebeziumKubernetesAdapter create (CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through unchanged and checked ones are wrapped in
                // CreationException. The outer catch rethrows errors as they are.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public DebeziumKubernetesAdapter get (CreationalContext ctx) {
        // Injection points receive the shared proxy, never a new adapter; the real instance is
        // made by create when the application context first needs it.
        return proxy();
    }

    public Set getTypes () {
        return types;
    }

    public Class getScope () {
        return ApplicationScoped.class;
    }

    public Class getBeanClass () {
        return DebeziumKubernetesAdapter.class;
    }

    public boolean isSuppressed () {
        return false;
    }

    @Override()
    public boolean equals (java.lang.Object obj) {
        if ((this != obj)) {
            if ((obj != null)) {
                if ((obj instanceof InjectableBean)) {
                    return ("GwIhuQbmk9llZt9-fspK_rH0RJw".equals(((InjectableBean)obj).getIdentifier()));
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode () {
        // A constant value stays consistent with equals, which compares only the identifier.
        return -715836694;
    }

    @Override()
    public java.lang.String toString () {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
        // The cast is erased, so the original throwable is thrown as it is and nothing is ever
        // returned.
        throw (T)t;
    }

    private final Supplier clientSupplier;
}
