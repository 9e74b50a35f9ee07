/*
 * Describes TableNameResolver to the Quarkus ArC container as a bean with the types Object and
 * TableNameResolver, and builds a new TableNameResolver on each create call. The container finds
 * the bean by a fixed identifier, and equals uses the same identifier, so any two bean objects
 * reporting it compare equal. get(CreationalContext) calls create and records the instance in the
 * parent context only when the given context holds dependent instances.
 */
package io.debezium.platform.environment.operator.configuration;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TableNameResolver_Bean
        implements InjectableBean,
        Supplier {

    private final Set types;

    /**
     * The class is loaded by name through the thread context class loader without being
     * initialized. A lookup failure leaves through rethrow unchecked, so the constructor declares
     * no checked exception.
     */
    public TableNameResolver_Bean() {
        try {
            // bean types
            types = Sets.of(
                    Object.class,
                    Class.forName("io.debezium.platform.environment.operator.configuration.TableNameResolver", false, Thread.currentThread().getContextClassLoader()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "6UgH_pE2u-ncJCU3S-cIKdW2vtI";
    }

    @Override
    public Object get() {
        return this;
    }

    private TableNameResolver doCreate(CreationalContext creationalContext) {
        return new TableNameResolver();
    }

    @Override
    public TableNameResolver create(CreationalContext creationalContext) {
        try {
            // Runtime exceptions from creation pass through unchanged, and checked ones are
            // wrapped in CreationException.
            return doCreate(creationalContext);
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw rethrow(new CreationException(exception));
        }
    }

    @Override
    public TableNameResolver get(CreationalContext creationalContext) {
        TableNameResolver instance = create(creationalContext);
        // When the context has collected no dependent instances, the new object is returned
        // without being added to the parent context.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances())
            return instance;
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return TableNameResolver.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof InjectableBean))
            return false;
        // Equality rests only on the identifier, not on the class of the other object.
        return "6UgH_pE2u-ncJCU3S-cIKdW2vtI".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash fits an equals that compares only a fixed identifier, so equal beans always
        // hash alike.
        return 1725831797;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // This method never returns normally. Callers write "throw rethrow(...)" so the compiler
        // sees the statement end, while the unchecked cast lets checked throwables escape
        // undeclared.
        throw (T) throwable;
    }

}
