/*
 * Registers ResteasyReactiveViolationExceptionMapper with the ArC container as a singleton bean.
 * Its bean types include ExceptionMapper<ValidationException>, so lookups by that parameterized
 * type can resolve to it. get delegates to the active Singleton context, which calls create on
 * first use. create builds the mapper with its no-argument constructor and injects nothing.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ResteasyReactiveViolationExceptionMapper_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ResteasyReactiveViolationExceptionMapper_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The types are the mapper class, ExceptionMapper parameterized with
            // ValidationException, and Object. Each is loaded uninitialized through the context
            // class loader, and a missing class reaches rethrow.
            this.types = Sets.of(
                    Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper", false,
                            classLoader),
                    new ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.ExceptionMapper", false, classLoader),
                            new Type[] { Class.forName("jakarta.validation.ValidationException", false, classLoader) },
                            null),
                    Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // This identifier is what equals compares against other beans.
        return "jJKMTkfeMlSVXeLMyvLMAfLO9a4";
    }

    @Override
    public Object get() {
        // The bean returns itself when used as a Supplier.
        return this;
    }

    private ResteasyReactiveViolationExceptionMapper doCreate(
            final CreationalContext<ResteasyReactiveViolationExceptionMapper> creationalContext) {
        // The creational context goes unused because the mapper has no injected fields.
        return new ResteasyReactiveViolationExceptionMapper();
    }

    @Override
    public ResteasyReactiveViolationExceptionMapper create(
            final CreationalContext creationalContext) {
        try {
            // Runtime exceptions propagate unchanged; checked ones are wrapped in
            // CreationException.
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Any non runtime exception is rethrown as a CreationException
            throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
        }
    }

    @Override
    public ResteasyReactiveViolationExceptionMapper get(
            CreationalContext creationalContext) {
        // The Singleton context returns the kept mapper, or creates it once with a new context
        // owned by this bean.
        return (ResteasyReactiveViolationExceptionMapper) Arc.container().getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ResteasyReactiveViolationExceptionMapper.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Two beans are equal when their identifiers match; null and objects that are not beans
        // are unequal.
        return obj == this
                ? true
                : obj == null
                        ? false
                        : obj instanceof InjectableBean
                                ? getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier())
                                : false;
    }

    @Override
    public int hashCode() {
        // The hash is a constant that does not depend on any field.
        return -101879682;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast rethrows the checked exception without wrapping it.
        throw (T) thrown;
    }

}
