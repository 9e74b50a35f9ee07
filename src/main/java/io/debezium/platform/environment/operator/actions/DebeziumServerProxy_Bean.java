/*
 * Registers DebeziumServerProxy as an application-scoped bean built from two dependencies, a
 * DebeziumServerClient and a DebeziumKubernetesAdapter, each obtained through its own supplied
 * reference provider. Injection points get one shared client proxy from get(ctx). The real object
 * is made by create, which resolves the client first, then the adapter, and then calls the
 * constructor with both. equals and hashCode rest on a fixed identifier string.
 */
package io.debezium.platform.environment.operator.actions;

import io.debezium.platform.environment.actions.client.DebeziumServerClient;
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

public class DebeziumServerProxy_Bean implements InjectableBean, Supplier {
    private final Set types;

    private volatile DebeziumServerProxy_ClientProxy proxy;

    private DebeziumServerProxy_ClientProxy proxy () {
        DebeziumServerProxy_ClientProxy current;
        // The field is read once into a local without locking. The proxy holds only the bean and
        // context it uses to look up the instance, not the instance itself.
        if (((current = proxy) == null)) {
            current = new DebeziumServerProxy_ClientProxy("4CzweMF6hZMGpdB2C48veQ_iAPo");
            proxy = current;
        }
        return current;
    }

    public DebeziumServerProxy_Bean (Supplier clientSupplier, Supplier adapterSupplier) {
        try {
            var cl = Thread.currentThread().getContextClassLoader();
            this.clientSupplier = clientSupplier;
            this.adapterSupplier = adapterSupplier;
            // The type is loaded with the thread's context class loader and without static
            // initialization. Load failures are rethrown unchanged by rethrow.
            types = Sets.of(Class.forName("io.debezium.platform.environment.operator.actions.DebeziumServerProxy", false, cl), Object.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override()
    public java.lang.String getIdentifier () {
        return "4CzweMF6hZMGpdB2C48veQ_iAPo";
    }

    public Object get () {
        // Returning itself lets this bean fill a Supplier-typed dependency slot.
        return this;
    }

    private DebeziumServerProxy doCreate (CreationalContext creationalContext) {
        var clientProvider = (InjectableReferenceProvider)clientSupplier.get();
        // Each dependency gets its own child context under the same parent, so both are released
        // along with this bean's creational context.
        var clientCtx = CreationalContextImpl.child(clientProvider, creationalContext);
        var clientInstance = clientProvider.get(clientCtx);
        var adapterProvider = (InjectableReferenceProvider)adapterSupplier.get();
        var adapterCtx = CreationalContextImpl.child(adapterProvider, creationalContext);
        var adapterInstance = adapterProvider.get(adapterCtx);
        // The casts follow the constructor's parameter order: the client first, then the adapter.
        return new DebeziumServerProxy((DebeziumServerClient)clientInstance, (DebeziumKubernetesAdapter)adapterInstance);
    }

    public DebeziumServerProxy create (CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Unchecked exceptions are rethrown as they are, and checked exceptions become a
                // CreationException.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                }
                throw new CreationException(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public DebeziumServerProxy get (CreationalContext ctx) {
        // Callers always receive the shared proxy; create runs only when the application context
        // needs a fresh instance.
        return proxy();
    }

    public Set getTypes () {
        return types;
    }

    public Class getScope () {
        return ApplicationScoped.class;
    }

    public Class getBeanClass () {
        return DebeziumServerProxy.class;
    }

    public boolean isSuppressed () {
        return false;
    }

    @Override()
    public boolean equals (java.lang.Object obj) {
        if ((this != obj)) {
            if ((obj != null)) {
                if ((obj instanceof InjectableBean)) {
                    return ("4CzweMF6hZMGpdB2C48veQ_iAPo".equals(((InjectableBean)obj).getIdentifier()));
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode () {
        // A fixed value matches equals, which depends only on the identifier.
        return -1476261433;
    }

    @Override()
    public java.lang.String toString () {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow (Throwable t) throws T {
        // Erasure turns this cast into a no-op, so the caught throwable itself is thrown.
        throw (T)t;
    }

    private final Supplier clientSupplier;

    private final Supplier adapterSupplier;
}
