/*
 * Registers EntityViewManager as a singleton synthetic bean whose instance comes from a function
 * stored in ArcRecorder.syntheticBeanProviders under a fixed key. get delegates to the active
 * Singleton context. create goes through doCreate, which wraps the context in a
 * SyntheticCreationalContextImpl with empty params and references. createSynthetic then looks up
 * the function and applies it. If no function is registered yet, creation fails with a
 * CreationException.
 */
package com.blazebit.persistence.view;

import io.quarkus.arc.InjectableBean;

public class EntityViewManager_EgboJeq5e8gtyVbtgp6xderGZGI_Synthetic_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {
    private final java.util.Set types;
  /**
   * Always empty; it is passed unchanged to every synthetic creational context.
   */
  private final java.util.Map params;

  @Override
  public String getIdentifier() {
    return "EgboJeq5e8gtyVbtgp6xderGZGI";
  }

    @Override
    public Object get() {
        return this;
    }


  public EntityViewManager_EgboJeq5e8gtyVbtgp6xderGZGI_Synthetic_Bean() {
    try {
    this.types = io.quarkus.arc.impl.Sets.of(Class.forName("com.blazebit.persistence.view.EntityViewManager", false, Thread.currentThread().getContextClassLoader()), java.lang.Object.class);
    this.params = java.util.Collections.emptyMap();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private EntityViewManager doCreate(jakarta.enterprise.context.spi.CreationalContext context) {
    
    // The bean declares no injected references, so the synthetic context gets an empty map.
    java.util.Map references = java.util.Collections.emptyMap();
    
    io.quarkus.arc.impl.SyntheticCreationalContextImpl syntheticContext = new io.quarkus.arc.impl.SyntheticCreationalContextImpl(context, params, references);
    try {
        return createSynthetic(syntheticContext);
      } catch (Exception e) {
        // Every Exception, RuntimeExceptions included, is wrapped into a CreationException naming
        // the bean identifier. create then sees a RuntimeException and rethrows it unchanged.
        throw new jakarta.enterprise.inject.CreationException("Error creating synthetic bean [" + "EgboJeq5e8gtyVbtgp6xderGZGI" + "]: " + e.toString(), e);
      }
  }

  private EntityViewManager createSynthetic(io.quarkus.arc.SyntheticCreationalContext context) {
    // The key must equal the one the function was stored under. A null lookup means the function
    // has not been stored yet.
    Object provider = io.quarkus.arc.runtime.ArcRecorder.syntheticBeanProviders.get("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af");
    if (provider != null) {
      // The stored function receives the synthetic context and its result is cast to
      // EntityViewManager; a function returning another type fails here with a ClassCastException.
      return (EntityViewManager) ((java.util.function.Function)provider).apply(context);
    } else {
      throw new jakarta.enterprise.inject.CreationException("Synthetic bean instance for " + "com.blazebit.persistence.view.EntityViewManager" + " not initialized yet: com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af" + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
        + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }
  }

  @Override
  public EntityViewManager create(jakarta.enterprise.context.spi.CreationalContext context) {
    
    try {
      return doCreate(context);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

  @Override
  public EntityViewManager get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        jakarta.enterprise.context.spi.Context context = io.quarkus.arc.Arc.container().getActiveContext(jakarta.inject.Singleton.class);
    return (com.blazebit.persistence.view.EntityViewManager) context.get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return jakarta.inject.Singleton.class;
  }

  @Override
  public java.lang.Class getImplementationClass() {
    return com.blazebit.persistence.view.EntityViewManager.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return com.blazebit.persistence.view.EntityViewManager.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    // Marks the bean as synthetic, matching the provider lookup used to create it.
    return InjectableBean.Kind.SYNTHETIC;
  }

  /**
   * Equality rests only on the identifier, as in the reader bean above.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (o instanceof io.quarkus.arc.InjectableBean) {
      return getIdentifier().equals(((io.quarkus.arc.InjectableBean)o).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return 685171774;
  }

  @Override
  public String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
