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

  private final java.util.Set types;
  private final Supplier injectProviderSupplier1;
  private final Map params;

  public WatcherConfigGroup_gdBaS0x5O4lT_sGXE6P4JmxvAsI_Synthetic_Bean() {
    try {
      java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
      InjectionPointProvider ipProvider1 = new InjectionPointProvider();
      this.injectProviderSupplier1 = new FixedValueSupplier(ipProvider1);
      this.types = Sets.of(java.lang.Object.class, Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", false, cl));
      Map<String, Object> params = new HashMap<>();
      params.put("prefix", "conductor.watcher");
      Class type = Class.forName("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", false,
              Thread.currentThread().getContextClassLoader());
      params.put("type", type);
      this.params = params;
    }
    catch (ClassNotFoundException e) {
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

  private io.debezium.platform.environment.watcher.config.WatcherConfigGroup doCreate(CreationalContext crc) throws ClassNotFoundException {
    Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> idMap = new HashMap<>();
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try {
      Class cls = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
      SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(cls, null);
      InjectableReferenceProvider ip = (InjectableReferenceProvider)injectProviderSupplier1.get();
      CreationalContextImpl ctx = CreationalContextImpl.child(ip, crc);
      Object ireference = ip.get(ctx);
      idMap.put(typeAndQualifiers, ireference);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting synthetic injection point of bean: gdBaS0x5O4lT-sGXE6P4JmxvAsI", e);
    }
    Map<java.lang.String, java.lang.Object> p = params;
    SyntheticCreationalContext<io.debezium.platform.environment.watcher.config.WatcherConfigGroup> sCtx = new SyntheticCreationalContextImpl<>(crc, p, idMap);
    try {
      return createSynthetic(sCtx);
    }
    catch (Exception e) {
      throw new CreationException("Error creating synthetic bean [gdBaS0x5O4lT-sGXE6P4JmxvAsI]: " + e.toString(), e);
    }
  }

  private io.debezium.platform.environment.watcher.config.WatcherConfigGroup createSynthetic(SyntheticCreationalContext<io.debezium.platform.environment.watcher.config.WatcherConfigGroup> context) {
    BeanCreator creator = new ConfigMappingCreator();
    return (io.debezium.platform.environment.watcher.config.WatcherConfigGroup)creator.create(context);
  }

  @Override
  public io.debezium.platform.environment.watcher.config.WatcherConfigGroup create(CreationalContext crc) {
    try {
      return doCreate(crc);
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public io.debezium.platform.environment.watcher.config.WatcherConfigGroup get(CreationalContext crc) {
    io.debezium.platform.environment.watcher.config.WatcherConfigGroup instance = (io.debezium.platform.environment.watcher.config.WatcherConfigGroup)create(crc);
    if (!((CreationalContextImpl)crc).hasDependentInstances()) {
      return instance;
    }
    else {
      CreationalContextImpl.addDependencyToParent(this, instance, crc);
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
    return "gdBaS0x5O4lT-sGXE6P4JmxvAsI".equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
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
