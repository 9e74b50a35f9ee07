/*
 * Implements DebeziumServerClient over a JAX-RS WebTarget. sendSignal POSTs a Signal as JSON to
 * the /api/signals path and returns the raw Response. Targets are prepared once in the
 * constructor: the input target gets /api appended, and the signal path gets /signals appended
 * after that. A non-null url rebuilds this chain on a new base URI for that one call. close runs
 * the registered closing tasks for the interface and then closes the underlying client.
 */
package io.debezium.platform.environment.actions.client;

import io.debezium.platform.domain.Signal;
import io.quarkus.jaxrs.client.reactive.runtime.RestClientBase;
import io.quarkus.rest.client.reactive.HeaderFiller;
import io.quarkus.rest.client.reactive.runtime.MicroProfileRestClientRequestFilter;
import io.quarkus.rest.client.reactive.runtime.NoOpHeaderFiller;

import jakarta.ws.rs.ProcessingException;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.Closeable;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.eclipse.microprofile.rest.client.ext.ResponseExceptionMapper;
import org.jboss.resteasy.reactive.client.impl.RestClientClosingTask;
import org.jboss.resteasy.reactive.client.impl.WebTargetImpl;

public class DebeziumServerClient$$QuarkusRestClientInterface extends RestClientBase implements Closeable,
        DebeziumServerClient {
    /**
     * The target as given, kept so a per-call url can replace its URI while keeping its
     * configuration.
     */
    final WebTargetImpl inputTarget;
    final WebTargetImpl baseTarget;

    /**
     * Reflective handle to the interface method, attached to each request as the invokedMethod
     * property.
     */
    private final static java.lang.reflect.Method sendSignalMethod;

    static {
        try {
            final ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The interface and Signal classes are loaded without initialisation; a failure is
            // rethrown unchecked and stops this class from initialising.
            sendSignalMethod = Class
                    .forName("io.debezium.platform.environment.actions.client.DebeziumServerClient", false, cl)
                    .getMethod(
                            "sendSignal",
                            String.class,
                            Class.forName("io.debezium.platform.domain.Signal", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    final WebTargetImpl sendSignalTarget;
    private final HeaderFiller sendSignalHeaderFiller;

    public DebeziumServerClient$$QuarkusRestClientInterface(
            WebTarget target,
            List<ResponseExceptionMapper<?>> exceptionMapper) {
        super(exceptionMapper);
        this.inputTarget = (WebTargetImpl) target;
        this.baseTarget = baseTargetProducer(inputTarget);
        // The request filter is registered only on the precomputed signal target, which serves
        // calls made with a null url.
        this.sendSignalTarget = targetOfMethod1(
                baseTarget
                        .register(
                                new MicroProfileRestClientRequestFilter(null)));
        // This method adds no headers of its own, so a no-op filler is used.
        this.sendSignalHeaderFiller = NoOpHeaderFiller.INSTANCE;
    }

    private WebTargetImpl baseTargetProducer(WebTargetImpl base) {
        return (WebTargetImpl) base.path("/api");
    }

    private WebTargetImpl targetOfMethod1(WebTarget root) {
        return (WebTargetImpl) root.path("/signals");
    }

    public Response sendSignal(String url, Signal signal) {
        try {
            WebTarget target = sendSignalTarget;
            if (url != null) {
                // new URI throws a checked URISyntaxException for a malformed url; the outer catch
                // rethrows it unchanged. For example, a url whose path is /x gives a request path
                // of /x/api/signals.
                URI uri = new URI(url);

                target = targetOfMethod1(
                        baseTargetProducer(
                                inputTarget.withNewUri(uri)));
            }
            // The properties pass the invoked method, the header filler and the argument list to
            // the client's filters.
            Invocation.Builder builder = target
                    .request()
                    .property("org.eclipse.microprofile.rest.client.invokedMethod", sendSignalMethod)
                    .property("io.quarkus.rest.client.reactive.HeaderFiller", sendSignalHeaderFiller)
                    .property("io.quarkus.rest.client.invokedMethodParameters", Arrays.asList(url,
                            signal));
            try {
                builder = builder.property("io.quarkus.rest.client.defaultContentType", "application/json");
                // Response is loaded by name through the context class loader and requested as the
                // result type, so the raw response comes back without being mapped to another
                // type.
                return (Response) builder
                        .method(
                                "POST",
                                jakarta.ws.rs.client.Entity.entity(signal, MediaType.valueOf("application/json")),
                                Class.forName("jakarta.ws.rs.core.Response", false,
                                        Thread.currentThread().getContextClassLoader()));
            } catch (ProcessingException e) {
                // When the client wraps a RuntimeException in ProcessingException, that cause is
                // thrown instead, so callers see the original exception; any other
                // ProcessingException propagates as it is.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void close() {
        // Closing tasks receive the interface and the base target, and run before the underlying
        // client is closed; any failure is rethrown unchecked.
        WebTargetImpl target = baseTarget;
        try {
            Class clientInterface = Class.forName(
                    "io.debezium.platform.environment.actions.client.DebeziumServerClient", false,
                    Thread.currentThread().getContextClassLoader());
            RestClientClosingTask.invokeAll(new RestClientClosingTask.Context(clientInterface, target));
            target.getRestClient().close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws t unchanged, even a checked one, because the generic cast is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
