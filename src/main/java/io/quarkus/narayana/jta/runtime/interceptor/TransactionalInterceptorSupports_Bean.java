/*
 * Registers TransactionalInterceptorSupports as an around-invoke interceptor bound to
 * @Transactional with TxType.SUPPORTS, at priority 200. The constructor resolves the bean types
 * and binding once. For each new instance, create builds it and injects its TransactionManager
 * through the supplied provider in a child creational context. get then links the instance to the
 * parent context when that context has dependents. Equality rests only on the identifier string.
 */
package io.quarkus.narayana.jta.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * GENERATED BEAN
 * <p>
 * Identifier: a0EvtK2ptwZP2gKkBmvx7A_kzbQ
 */
public class TransactionalInterceptorSupports_Bean implements InjectableInterceptor, Supplier {

  /**
   * Holds the interceptor class, loaded through the context class loader, and Object.
   */
  private final Set types;

  private final Set bindings;

  private final Supplier injectProviderSupplier;

  public TransactionalInterceptorSupports_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier = injectProviderSupplier;
      // Passing false to Class.forName loads the class without running its static initializers. A
      // ClassNotFoundException escapes unchecked through rethrow.
      this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorSupports", false, cl), Object.class);
      Set bindings = new HashSet();
      // The only binding is the SUPPORTS literal, with both class-array members empty.
      bindings.add(new Transactional_ArcAnnotationLiteral(Transactional.TxType.SUPPORTS, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY));
      this.bindings = bindings;
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "a0EvtK2ptwZP2gKkBmvx7A_kzbQ";
  }

  @Override
  public Object get() {
    return this;
  }

  private TransactionalInterceptorSupports doCreate(CreationalContext creationalContext) {
    TransactionalInterceptorSupports instance = new TransactionalInterceptorSupports();
    // Injected field: io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorBase.transactionManager
    try {
      // The provider is fetched from the supplier on every create rather than held in a field.
      InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
      // Dedicated dependent context for this injection point
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, creationalContext);
      // A RuntimeException from the lookup is wrapped in one that names the target field, so the
      // failing injection point appears in the stack trace.
      instance.transactionManager = (TransactionManager) provider.get(childContext);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting jakarta.transaction.TransactionManager io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorBase.transactionManager", e);
    }
    return instance;
  }

  @Override
  public TransactionalInterceptorSupports create(CreationalContext creationalContext) {
    TransactionalInterceptorSupports instance;
    try {
      instance = doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged, and checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new CreationException(e);
      }
    }
    return instance;
  }

  @Override
  public TransactionalInterceptorSupports get(CreationalContext ctx) {
    TransactionalInterceptorSupports instance = create(ctx);
    CreationalContextImpl creationalContext = (CreationalContextImpl) ctx;
    // The instance is added to the parent only when the context tracks dependent instances.
    if (creationalContext.hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, ctx);
    }
    return instance;
  }

  public Set getTypes() {
    return types;
  }

  public Class getBeanClass() {
    return TransactionalInterceptorSupports.class;
  }

  public Set getInterceptorBindings() {
    return bindings;
  }

  public boolean intercepts(InterceptionType interceptionType) {
    // Only AROUND_INVOKE returns true, so every other interception type is declined.
    if (!InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
      return false;
    }
    return true;
  }

  public Object intercept(InterceptionType interceptionType, Object instance, InvocationContext ctx) throws Exception {
    // For any other type, null is returned and the interceptor instance is never called.
    if (!InterceptionType.AROUND_INVOKE.equals(interceptionType)) {
      return null;
    }
    return ((TransactionalInterceptorSupports) instance).intercept(ctx);
  }

  public int getPriority() {
    return 200;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null) {
      if (obj instanceof InjectableBean) {
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "a0EvtK2ptwZP2gKkBmvx7A_kzbQ".equals(((InjectableBean) obj).getIdentifier());
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal objects hashing alike, since equality depends only on the fixed
    // identifier.
    return -558467357;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked, so a checked exception is thrown without a
    // throws clause. The RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
