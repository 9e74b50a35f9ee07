/*
 * Creates WatcherConfig through its three-argument constructor, injecting a DataSourceConfigGroup,
 * a WatcherConfigGroup and an OutboxConfigGroup. The constructor receives one supplier per
 * argument and wraps each in a CurrentInjectionPointProvider tied to a parameter position of that
 * WatcherConfig constructor. doCreate asks the three providers in order, each in its own child
 * creational context, and passes the results to the constructor. get(context) records the new
 * instance with the parent context when dependents exist, and equality is decided by the
 * identifier string.
 */
package io.debezium.platform.environment.watcher.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.function.Supplier;

public class WatcherConfig_Bean implements InjectableBean, Supplier {

  private final java.util.Set types;
  /**
   * The supplier numbers follow parameter position, not declaration order: supplier1 feeds
   * position 0 (data source), supplier2 position 1 (watcher), supplier3 position 2 (outbox).
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier2;

  public WatcherConfig_Bean(Supplier dataSourceConfigSupplier, Supplier watcherConfigSupplier, Supplier outboxConfigSupplier) {
    try {
      java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Each parameter gets the default qualifier set and an empty annotation set, so it is
      // resolved by type alone.
      java.util.Set<java.lang.annotation.Annotation> qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      java.util.Set<java.lang.annotation.Annotation> annotations = new HashSet<>();
      // The same constructor is looked up once per parameter; only the type, supplier and position
      // index change between the three blocks.
      Constructor ctor = Reflections.findConstructor(WatcherConfig.class, DataSourceConfigGroup.class, WatcherConfigGroup.class, OutboxConfigGroup.class);
      Class type = Class.forName("io.debezium.platform.environment.watcher.config.DataSourceConfigGroup", false, cl);
      // Position 0 ties this provider to the first constructor parameter, so it can report that
      // parameter as the current injection point.
      CurrentInjectionPointProvider ipProvider = new CurrentInjectionPointProvider(this, dataSourceConfigSupplier, type, qualifiers, annotations, ctor,0, false);
      this.injectProviderSupplier1 = new FixedValueSupplier(ipProvider);
      qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      annotations = new HashSet<>();
      ctor = Reflections.findConstructor(WatcherConfig.class, DataSourceConfigGroup.class, WatcherConfigGroup.class, OutboxConfigGroup.class);
      type = Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", false, cl);
      ipProvider = new CurrentInjectionPointProvider(this, watcherConfigSupplier, type, qualifiers, annotations, ctor,1, false);
      this.injectProviderSupplier2 = new FixedValueSupplier(ipProvider);
      qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      annotations = new HashSet<>();
      ctor = Reflections.findConstructor(WatcherConfig.class, DataSourceConfigGroup.class, WatcherConfigGroup.class, OutboxConfigGroup.class);
      type = Class.forName("io.debezium.platform.environment.watcher.config.OutboxConfigGroup", false, cl);
      ipProvider = new CurrentInjectionPointProvider(this, outboxConfigSupplier, type, qualifiers, annotations, ctor,2, false);
      this.injectProviderSupplier3 = new FixedValueSupplier(ipProvider);
      // Types exposed for resolution: WatcherConfig and Object.
      this.types = Sets.of(Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfig", false, cl), java.lang.Object.class);
    }
    catch (ClassNotFoundException e) {
      // Rethrows the checked ClassNotFoundException as-is, so the constructor needs no throws
      // clause.
      throw rethrow(e);
    }
  }

  @Override
  public java.lang.String getIdentifier() {
    return "6n0Ah-7cBmiO_juVCoz3IWLSJUk";
  }

  @Override
  public java.lang.Object get() {
    // Supplier view of this object returns the bean itself.
    return this;
  }

  private io.debezium.platform.environment.watcher.config.WatcherConfig doCreate(CreationalContext context) {
    // Arguments are resolved strictly in parameter order 0, 1, 2, each in a fresh child of the
    // caller's context, before the constructor runs.
    InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier1.get();
    CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
    Object arg1 = provider.get(childContext);
    provider = (InjectableReferenceProvider)injectProviderSupplier2.get();
    childContext = CreationalContextImpl.child(provider, context);
    Object arg2 = provider.get(childContext);
    provider = (InjectableReferenceProvider)injectProviderSupplier3.get();
    childContext = CreationalContextImpl.child(provider, context);
    Object arg3 = provider.get(childContext);
    // The casts rely on each provider returning the type registered for its position; a mismatch
    // would surface as a ClassCastException from create.
    return new WatcherConfig((io.debezium.platform.environment.watcher.config.DataSourceConfigGroup)arg1,(io.debezium.platform.environment.watcher.config.WatcherConfigGroup)arg2,(io.debezium.platform.environment.watcher.config.OutboxConfigGroup)arg3);
  }

  @Override
  public io.debezium.platform.environment.watcher.config.WatcherConfig create(CreationalContext context) {
    try {
      return doCreate(context);
    }
    catch (Exception e) {
      // Runtime failures propagate unchanged; only checked exceptions are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public io.debezium.platform.environment.watcher.config.WatcherConfig get(CreationalContext context) {
    io.debezium.platform.environment.watcher.config.WatcherConfig instance = create(context);
    // Casting assumes a CreationalContextImpl; if the injected config groups left dependents in
    // the context, the instance is registered with its parent so they are tracked together.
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
    return io.debezium.platform.environment.watcher.config.WatcherConfig.class;
  }

  @Override
  public boolean isSuppressed() {
    // This bean is always active; it never reports itself suppressed.
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    else if (obj != null && obj instanceof InjectableBean) {
      // Equality holds for any InjectableBean carrying the same identifier, whatever its concrete
      // class.
      return "6n0Ah-7cBmiO_juVCoz3IWLSJUk".equals(((InjectableBean)obj).getIdentifier());
    }
    else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Constant hash unaffected by state, consistent with identifier-based equality between
    // instances of this class.
    return -2043468881;
  }

  @Override
  public java.lang.String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so the original exception is thrown unchanged.
    throw (T) thrown;
  }

}
