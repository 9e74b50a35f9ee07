/*
 * Builds the WatcherConfigGroup configuration object as a synthetic bean for the Quarkus ArC
 * container. The constructor resolves the exposed types and fills a params map with the prefix and
 * the mapping class. create hands off to doCreate, which resolves an InjectionPoint reference in a
 * child creational context, then wraps params and references in a SyntheticCreationalContextImpl
 * for ConfigMappingCreator. get(context) additionally records the instance with the parent context
 * when that context holds dependents. Bean identity rests on the identifier string, which equals
 * compares.
 */
package io.debezium.platform.environment.watcher.config;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Factory for the {@code WatcherConfigGroup} config mapping with the prefix {@code conductor.watcher}.
 */
public class WatcherConfigGroup_gdBaS0x5O4lT_sGXE6P4JmxvAsI_Synthetic_Bean implements InjectableBean, Supplier {

  /**
   * Types this bean is resolvable by: Object and WatcherConfigGroup, the latter loaded
   * reflectively in the constructor.
   */
  private final java.util.Set types;
  /**
   * Wraps one InjectionPointProvider in a FixedValueSupplier, so every get() call hands back that
   * same provider.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Read by ConfigMappingCreator through the synthetic context: "prefix" names the config root and
   * "type" the mapping interface to build.
   */
  private final Map params;

  public WatcherConfigGroup_gdBaS0x5O4lT_sGXE6P4JmxvAsI_Synthetic_Bean() {
    try {
      // Class.forName with initialize=false loads the class through the context class loader
      // without running its static initializers.
      java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
      this.types = Sets.of(java.lang.Object.class, Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", false, cl));
      Map<String, Object> params = new HashMap<>();
      params.put("prefix", "conductor.watcher");
      Class type = Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", false,
              Thread.currentThread().getContextClassLoader());
      params.put("type", type);
      this.params = params;
    }
    catch (ClassNotFoundException e) {
      // rethrow throws the checked ClassNotFoundException without wrapping it; its
      // RuntimeException return type lets this be written as a throw statement, so the constructor
      // needs no throws clause.
      throw rethrow(e);
    }
  }

  @Override
  public java.lang.String getIdentifier() {
    return "gdBaS0x5O4lT-sGXE6P4JmxvAsI";
  }

  @Override
  public java.lang.Object get() {
    return this;
  }

  private io.debezium.platform.environment.watcher.config.WatcherConfigGroup doCreate(CreationalContext context) throws ClassNotFoundException {
    // Keyed by type plus qualifiers (null here), this map is what the synthetic context serves
    // when the creator asks for injected references.
    Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedReferences = new HashMap<>();
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
      SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
      InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier1.get();
      CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
      // The InjectionPoint reference is obtained in a child of the caller's context, once per
      // creation.
      Object reference = provider.get(childContext);
      injectedReferences.put(typeAndQualifiers, reference);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting synthetic injection point of bean: gdBaS0x5O4lT-sGXE6P4JmxvAsI", e);
    }
    SyntheticCreationalContext<io.debezium.platform.environment.watcher.config.WatcherConfigGroup> syntheticContext = new SyntheticCreationalContextImpl<>(context, params, injectedReferences);
    try {
      return createSynthetic(syntheticContext);
    }
    catch (Exception e) {
      // Any failure inside the creator becomes a CreationException whose message includes the bean
      // identifier and the cause's toString.
      throw new CreationException("Error creating synthetic bean [gdBaS0x5O4lT-sGXE6P4JmxvAsI]: " + e.toString(), e);
    }
  }

  private io.debezium.platform.environment.watcher.config.WatcherConfigGroup createSynthetic(SyntheticCreationalContext<io.debezium.platform.environment.watcher.config.WatcherConfigGroup> context) {
    BeanCreator creator = new ConfigMappingCreator();
    return (io.debezium.platform.environment.watcher.config.WatcherConfigGroup)creator.create(context);
  }

  @Override
  public io.debezium.platform.environment.watcher.config.WatcherConfigGroup create(CreationalContext context) {
    try {
      return doCreate(context);
    }
    catch (Exception e) {
      // RuntimeExceptions, including the CreationException built in doCreate, pass through
      // unchanged; only checked exceptions such as ClassNotFoundException are wrapped.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public io.debezium.platform.environment.watcher.config.WatcherConfigGroup get(CreationalContext context) {
    io.debezium.platform.environment.watcher.config.WatcherConfigGroup instance = create(context);
    // Assumes the context is a CreationalContextImpl (otherwise ClassCastException); when
    // dependents were created the instance is registered with the parent context so it is tracked
    // alongside them.
    if (!((CreationalContextImpl)context).hasDependentInstances()) {
      return instance;
    }
    else {
      CreationalContextImpl.addDependencyToParent(this, instance, context);
      return instance;
    }
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public Class getBeanClass() {
    return io.debezium.platform.environment.watcher.config.WatcherConfigGroup.class;
  }

  @Override
  public Class getImplementationClass() {
    return io.debezium.platform.environment.watcher.config.WatcherConfigGroup.class;
  }

  @Override
  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null || !(obj instanceof io.quarkus.arc.InjectableBean)) {
      return false;
    }
    // Any InjectableBean reporting the same identifier counts as equal, regardless of its class.
    return "gdBaS0x5O4lT-sGXE6P4JmxvAsI".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    // Fixed value independent of state, so two instances of this class that are equal by
    // identifier also hash alike.
    return 518105703;
  }

  @Override
  public java.lang.String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
