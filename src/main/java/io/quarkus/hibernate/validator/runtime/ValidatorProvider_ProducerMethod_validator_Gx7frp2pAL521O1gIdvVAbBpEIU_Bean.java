/*
 * Registers with the ArC container a singleton bean whose instance is the Validator returned by
 * ValidatorProvider.validator(). A caller uses get, which asks the active Singleton context for
 * the instance. On first use that context calls create, which gets the declaring ValidatorProvider
 * bean from the constructor's supplier and calls validator() on it. The same supplier also backs
 * getDeclaringBean, so it must yield an object that is both an InjectableReferenceProvider and an
 * InjectableBean.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;
import jakarta.validation.Validator;

import java.util.Set;
import java.util.function.Supplier;

public class ValidatorProvider_ProducerMethod_validator_Gx7frp2pAL521O1gIdvVAbBpEIU_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ValidatorProvider_ProducerMethod_validator_Gx7frp2pAL521O1gIdvVAbBpEIU_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Types are loaded through the thread's context class loader without being
            // initialized. A ClassNotFoundException leaves through rethrow, so the constructor
            // need not declare it.
            this.types = Sets.of(Class.forName("jakarta.validation.Validator", false, classLoader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // Two beans are equal exactly when these identifier strings match, as equals below shows.
        return "6D3NbpeHE3vOanDmaaaU4b_Fs7k";
    }

    @Override
    public Object get() {
        // As a Supplier, the bean returns itself, so it can be handed to code that expects a
        // supplier of the bean.
        return this;
    }

    private Validator doCreate(final CreationalContext<Validator> creationalContext) {
        // The declaring ValidatorProvider is obtained with a new creational context owned by this
        // bean, not with the context passed in. The producer method is then invoked on it.
        return ((ValidatorProvider) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl<>(this))).validator();
    }

    @Override
    public Validator create(final CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Any non runtime exception is rethrown as a CreationException
            throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
        }
    }

    @Override
    public Validator get(CreationalContext creationalContext) {
        // The Singleton context returns its existing instance, or calls create once and keeps the
        // result. The context given to it is a fresh one owned by this bean.
        return (Validator) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    public Class getImplementationClass() {
        return Validator.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Any InjectableBean with the same identifier counts as equal. Null and objects that are
        // not beans do not.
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
        return 1090384455;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception is thrown
        // unchanged. Callers write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }

}
