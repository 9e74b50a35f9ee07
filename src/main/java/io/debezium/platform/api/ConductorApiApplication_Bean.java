/*
 * Registers ConductorApiApplication as a singleton bean with the ArC container. The constructor
 * loads the bean's types once. get(CreationalContext) asks the active Singleton context for the
 * shared instance, and that context calls create the first time. create delegates to doCreate,
 * which runs the no-argument constructor and turns checked failures into CreationException. Two
 * bean objects count as equal when their identifiers match.
 */
package io.debezium.platform.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ConductorApiApplication_Bean
        implements
        InjectableBean<ConductorApiApplication>,
        Supplier<Object> {
    /**
     * Types the bean can be looked up by: jakarta.ws.rs.core.Application, Object and
     * ConductorApiApplication itself.
     */
    private final Set<Type> types;

    public ConductorApiApplication_Bean() {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader with initialize set to
            // false, so no static initializers run here.
            this.types = Sets.of(Class.forName("jakarta.ws.rs.core.Application", false, classLoader), Object.class,
                    Class.forName("io.debezium.platform.api.ConductorApiApplication", false, classLoader));
        } catch (ClassNotFoundException e) {
            // Written as a throw so the compiler sees that the constructor cannot finish with
            // types unassigned; the ClassNotFoundException itself escapes unwrapped.
            throw rethrow(e);
        }

    }

    @Override
    public String getIdentifier() {
        return "pNru-AlMv-Oe8zPDwbO_k8bwdmU";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ConductorApiApplication get(
            CreationalContext<ConductorApiApplication> creational) {
        // The creational context passed in is not used; the Singleton context receives a new one
        // owned by this bean, returns the shared instance, and calls create only the first time.
        return Arc.container().getActiveContext(Singleton.class)
                .get(this, new CreationalContextImpl<ConductorApiApplication>(this));
    }

    private ConductorApiApplication doCreate(
            CreationalContext<ConductorApiApplication> creationalContext) {
        return new ConductorApiApplication();

    }

    @Override
    public ConductorApiApplication create(
            CreationalContext<ConductorApiApplication> creationalContext) {

        try {
            return doCreate(creationalContext);
        } catch (Exception exception) {
            // Runtime exceptions pass through as they are; any other exception is wrapped in
            // CreationException.
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }

    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return ConductorApiApplication.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Equality rests only on the identifier string, so a different object implementing
        // InjectableBean with the same identifier also counts as equal.
        return this == object || object instanceof InjectableBean
                && getIdentifier().equals(((InjectableBean) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -2092772778;
    }

    @Override
    public java.lang.String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the declared RuntimeException return is never produced and only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

}
