/*
 * Registers ResteasyReactiveEndPointValidationInterceptor with the container as an interceptor
 * bound by JaxrsEndPointValidated, for around-invoke and around-construct. The constructor
 * describes the Instance<Validator> injection point on the inherited field validatorInstance.
 * create builds the interceptor and writes that field reflectively with the value from the
 * provider. get makes a new instance per call and links it to the caller's context when that
 * context has dependents. intercept dispatches to the method-validation or constructor-validation
 * entry point by interception type.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ResteasyReactiveEndPointValidationInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;

    private final Set bindings;

    private final Supplier injectProviderSupplier;

    public ResteasyReactiveEndPointValidationInterceptor_Bean() {
        try {
            // The injection point below refers to the field on
            // AbstractMethodValidationInterceptor, from another package, where validatorInstance
            // is declared. The provider is wrapped in FixedValueSupplier, so every lookup returns
            // the same InstanceProvider.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Injected field - jakarta.enterprise.inject.Instance<jakarta.validation.Validator> validatorInstance;
            this.injectProviderSupplier = new FixedValueSupplier(
                    new InstanceProvider(
                            new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                                    new Type[] { Class.forName("jakarta.validation.Validator", false,
                                            Thread.currentThread().getContextClassLoader()) },
                                    null),
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            this,
                            new HashSet(
                                    Arrays.asList(new Annotation[] { InjectLiteral.INSTANCE })),
                            Reflections.findField(AbstractMethodValidationInterceptor.class, "validatorInstance"), -1, false));
            // The bean types are Object and the interceptor class. Order in the set does not
            // matter.
            this.types = Sets.of(Object.class,
                    Class.forName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveEndPointValidationInterceptor",
                            false, classLoader));

            // Interceptor binding annotations
            Set bindings = new HashSet();
            // The only binding is the shared JaxrsEndPointValidated literal, whose equality
            // ignores member values.
            bindings.add(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
            this.bindings = bindings;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public Class getBeanClass() {
        return ResteasyReactiveEndPointValidationInterceptor.class;
    }

    public String getIdentifier() {
        return "4rTCfpWN1mHpzN9-KMdEssXbBbI";
    }

    @Override
    public Object get() {
        return this;
    }

    private ResteasyReactiveEndPointValidationInterceptor doCreate(
            final CreationalContext<ResteasyReactiveEndPointValidationInterceptor> creationalContext) {
        // The interceptor comes from its no-argument constructor, and its field is filled
        // afterwards.
        ResteasyReactiveEndPointValidationInterceptor instance = new ResteasyReactiveEndPointValidationInterceptor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
            // A child creational context is derived from the one passed in, so objects the
            // provider creates are recorded under it.
            CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
            Instance validatorInstance = (Instance) provider.get(childContext);
            // The field is written through Reflections.writeField rather than by direct
            // assignment. The superclass lives in another package, unlike the case in the
            // method-validation interceptor bean.
            Reflections.writeField(AbstractMethodValidationInterceptor.class, "validatorInstance", instance,
                    validatorInstance);
        } catch (RuntimeException e) {
            // Any runtime failure during injection is rethrown with the field named in the
            // message, with the cause kept.
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<jakarta.validation.Validator> io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor.validatorInstance",
                    e);
        }
        return instance;
    }

    @Override
    public ResteasyReactiveEndPointValidationInterceptor create(
            final CreationalContext creationalContext) {
        try {
            // Checked exceptions are wrapped in CreationException; runtime exceptions are rethrown
            // as they are.
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Any non runtime exception is rethrown as a CreationException
            throw e instanceof RuntimeException ? (RuntimeException) e : new CreationException(e);
        }
    }

    @Override
    public ResteasyReactiveEndPointValidationInterceptor get(
            CreationalContext creationalContext) {
        // There is no scope lookup, so each call creates a new interceptor.
        ResteasyReactiveEndPointValidationInterceptor instance = this.create(creationalContext);
        // This cast requires a CreationalContextImpl. The instance is added to the parent only
        // when the context reports dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // True for around-invoke and around-construct, false for any other type.
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return true;
        } else if (InterceptionType.AROUND_CONSTRUCT.equals(type)) {
            return true;
        }
        return false;
    }

    public Object intercept(
            InterceptionType type,
            Object instance,
            InvocationContext ctx)
            throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            // The around-invoke result is the method-validation result. Around-construct and any
            // other type end with null.
            return ((ResteasyReactiveEndPointValidationInterceptor) instance).validateMethodInvocation(ctx);
        } else if (InterceptionType.AROUND_CONSTRUCT.equals(type)) {
            ((ResteasyReactiveEndPointValidationInterceptor) instance).validateConstructorInvocation(ctx);
        }
        return null;
    }

    public int getPriority() {
        // The fixed priority 4800 is the same value the method-validation interceptor bean
        // returns.
        return 4800;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by identifier with any InjectableBean; null and non-beans are unequal.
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
        return 706677090;
    }

    // Rethrows the given exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the checked exception as is, while the signature lets callers
        // write "throw rethrow(e)".
        throw (T) thrown;
    }

}
