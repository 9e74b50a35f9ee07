/*
 * Stands in for a TransformEntity: a subclass whose public getters and setters, Object methods and
 * $$_hibernate_read_/write_ field accessors all hand off to a ProxyConfiguration.Interceptor
 * instead of touching inherited state. Each such override passes itself, a Method resolved once in
 * the static initializer, its arguments and a fallback value to
 * ProxyConfiguration.InterceptorDispatcher.intercept, then casts the result to its declared return
 * type. The interceptor sits in one instance field that only $$_hibernate_set_interceptor assigns,
 * so it has to be installed before calls are expected to reach it. The ManagedEntity,
 * dirty-tracking and interceptor-bookkeeping methods differ: they call super directly and act on
 * the proxy's own inherited state.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends TransformEntity so it can be used wherever that type is expected; HibernateProxy
 * supplies writeReplace and getHibernateLazyInitializer, and ProxyConfiguration supplies the
 * $$_hibernate_set_interceptor hook that fills the field below.
 */
public class TransformEntity$HibernateProxy$JoqZ1hjR extends TransformEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Read on every intercepted call rather than cached, so a later $$_hibernate_set_interceptor
     * call changes where all subsequent calls go; until it is set the field is null.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Each Method constant names the target of one override, so the interceptor can tell which
     * operation was called; they are looked up once per class load instead of on every call.
     */
    private static final Method setNameMethod;

    private static final Method writeDescriptionMethod;

    private static final Method writeVaultsMethod;

    private static final Method setConfigMethod;

    private static final Method readNameMethod;

    private static final Method writeSchemaMethod;

    private static final Method readIdMethod;

    private static final Method hashCodeMethod;

    private static final Method writeTypeMethod;

    private static final Method getPredicateMethod;

    private static final Method readPredicateMethod;

    private static final Method getVaultsMethod;

    private static final Method toStringMethod;

    private static final Method getIdMethod;

    private static final Method writeNameMethod;

    private static final Method writeReplaceMethod;

    private static final Method getTypeMethod;

    private static final Method getHibernateLazyInitializerMethod;

    private static final Method getSchemaMethod;

    private static final Method readDescriptionMethod;

    private static final Method writePredicateMethod;

    private static final Method getDescriptionMethod;

    private static final Method setDescriptionMethod;

    private static final Method setPredicateMethod;

    private static final Method equalsMethod;

    private static final Method readTypeMethod;

    private static final Method getNameMethod;

    private static final Method cloneMethod;

    private static final Method readVaultsMethod;

    private static final Method setSchemaMethod;

    private static final Method setVaultsMethod;

    private static final Method readConfigMethod;

    private static final Method getConfigMethod;

    private static final Method writeIdMethod;

    private static final Method setTypeMethod;

    private static final Method readSchemaMethod;

    private static final Method setIdMethod;

    private static final Method writeConfigMethod;

    static {
        // All lookups share one try block: if any single one fails, none of the final fields is
        // usable and the class fails to initialize.
        try {
            // getMethod matches the exact parameter types, so the Class arrays must track the
            // TransformEntity signatures; a changed parameter type such as Set to List would raise
            // NoSuchMethodException here.
            setNameMethod = TransformEntity.class.getMethod("setName", new Class[] { String.class });
            writeDescriptionMethod = TransformEntity.class.getMethod("$$_hibernate_write_description", new Class[] { String.class });
            writeVaultsMethod = TransformEntity.class.getMethod("$$_hibernate_write_vaults", new Class[] { Set.class });
            setConfigMethod = TransformEntity.class.getMethod("setConfig", new Class[] { Map.class });
            readNameMethod = TransformEntity.class.getMethod("$$_hibernate_read_name", new Class[] {  });
            writeSchemaMethod = TransformEntity.class.getMethod("$$_hibernate_write_schema", new Class[] { String.class });
            readIdMethod = TransformEntity.class.getMethod("$$_hibernate_read_id", new Class[] {  });
            // hashCode, toString and equals are resolved on Object.class, so the Method handed to
            // the interceptor is Object's declaration even though TransformEntity may override it.
            hashCodeMethod = Object.class.getMethod("hashCode", new Class[] {  });
            writeTypeMethod = TransformEntity.class.getMethod("$$_hibernate_write_type", new Class[] { String.class });
            getPredicateMethod = TransformEntity.class.getMethod("getPredicate", new Class[] {  });
            readPredicateMethod = TransformEntity.class.getMethod("$$_hibernate_read_predicate", new Class[] {  });
            getVaultsMethod = TransformEntity.class.getMethod("getVaults", new Class[] {  });
            toStringMethod = Object.class.getMethod("toString", new Class[] {  });
            getIdMethod = TransformEntity.class.getMethod("getId", new Class[] {  });
            writeNameMethod = TransformEntity.class.getMethod("$$_hibernate_write_name", new Class[] { String.class });
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // not from TransformEntity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[] {  });
            getTypeMethod = TransformEntity.class.getMethod("getType", new Class[] {  });
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[] {  });
            getSchemaMethod = TransformEntity.class.getMethod("getSchema", new Class[] {  });
            readDescriptionMethod = TransformEntity.class.getMethod("$$_hibernate_read_description", new Class[] {  });
            writePredicateMethod = TransformEntity.class.getMethod("$$_hibernate_write_predicate", new Class[] { TransformEntity.Predicate.class });
            getDescriptionMethod = TransformEntity.class.getMethod("getDescription", new Class[] {  });
            setDescriptionMethod = TransformEntity.class.getMethod("setDescription", new Class[] { String.class });
            setPredicateMethod = TransformEntity.class.getMethod("setPredicate", new Class[] { TransformEntity.Predicate.class });
            equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
            readTypeMethod = TransformEntity.class.getMethod("$$_hibernate_read_type", new Class[] {  });
            getNameMethod = TransformEntity.class.getMethod("getName", new Class[] {  });
            // getDeclaredMethod is needed because Object.clone is protected and getMethod only
            // returns public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone", new Class[] {  });
            readVaultsMethod = TransformEntity.class.getMethod("$$_hibernate_read_vaults", new Class[] {  });
            setSchemaMethod = TransformEntity.class.getMethod("setSchema", new Class[] { String.class });
            setVaultsMethod = TransformEntity.class.getMethod("setVaults", new Class[] { Set.class });
            readConfigMethod = TransformEntity.class.getMethod("$$_hibernate_read_config", new Class[] {  });
            getConfigMethod = TransformEntity.class.getMethod("getConfig", new Class[] {  });
            writeIdMethod = TransformEntity.class.getMethod("$$_hibernate_write_id", new Class[] { Long.class });
            setTypeMethod = TransformEntity.class.getMethod("setType", new Class[] { String.class });
            readSchemaMethod = TransformEntity.class.getMethod("$$_hibernate_read_schema", new Class[] {  });
            setIdMethod = TransformEntity.class.getMethod("setId", new Class[] { Long.class });
            writeConfigMethod = TransformEntity.class.getMethod("$$_hibernate_write_config", new Class[] { Map.class });
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler this
            // path ends, which keeps the final fields definitely assigned. A checked
            // NoSuchMethodException escaping a static initializer surfaces as
            // ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The fallback is 0, not null, because the result is cast to Integer and unboxed; a null would
     * throw NullPointerException during unboxing.
     */
    public int hashCode() {
        return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    /**
     * Same reasoning as hashCode: false is the fallback so the Boolean cast and unboxing cannot
     * fail on null.
     */
    public boolean equals(Object object) {
        return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { object }, false, $$_hibernate_interceptor);
    }

    /**
     * Routed through the interceptor like the other Object methods, with null as fallback; it
     * stays protected as in Object.
     */
    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Because toString is intercepted, printing the proxy goes through the interceptor rather than
     * TransformEntity's own text.
     */
    public String toString() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Each getter follows one pattern: an empty argument array, null as fallback, and a cast of
     * whatever the interceptor returns, so a value of the wrong type fails here with
     * ClassCastException.
     */
    public Long getId() {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Setters wrap the single argument in a one-element array and discard the dispatcher's return
     * value.
     */
    public void setId(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    public String getName() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setName(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[] { description }, null, $$_hibernate_interceptor);
    }

    public String getType() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setType(String type) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] { type }, null, $$_hibernate_interceptor);
    }

    public String getSchema() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSchemaMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setSchema(String schema) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchemaMethod, new Object[] { schema }, null, $$_hibernate_interceptor);
    }

    /**
     * The interceptor result is cast to raw Set, so nothing checks that its elements are
     * VaultEntity; a mismatch would only show up when an element is used.
     */
    public Set<VaultEntity> getVaults() {
        return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVaultsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setVaults(Set<VaultEntity> vaults) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setVaultsMethod, new Object[] { vaults }, null, $$_hibernate_interceptor);
    }

    /**
     * As with vaults, the Map is cast raw and its key and value types are not checked.
     */
    public Map<String, Object> getConfig() {
        return (Map) ProxyConfiguration.InterceptorDispatcher.intercept(this, getConfigMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setConfig(Map<String, Object> config) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor);
    }

    /**
     * Predicate is a nested type of TransformEntity, matching the parameter class used when
     * resolving setPredicateMethod and writePredicateMethod.
     */
    public TransformEntity.Predicate getPredicate() {
        return (TransformEntity.Predicate) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPredicateMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void setPredicate(TransformEntity.Predicate predicate) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, setPredicateMethod, new Object[] { predicate }, null, $$_hibernate_interceptor);
    }

    /**
     * Unlike the accessors, these ManagedEntity methods are not intercepted: they run
     * TransformEntity's own implementation on the proxy instance itself, so the entity-entry and
     * linked-list state they read belongs to the proxy object.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    /**
     * Tracking flags are likewise handled by the inherited implementation, not forwarded.
     */
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean tracker) {
        super.$$_hibernate_setUseTracker(tracker);
    }

    /**
     * This PersistentAttributeInterceptor is distinct from $$_hibernate_interceptor: it is read
     * and written via super and never consulted by the intercepted methods in this class.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking calls go straight to the inherited tracker, so changes recorded here describe
     * the proxy instance, not whatever object the interceptor forwards to.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * Collection tracking is also inherited and not intercepted.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Passes the LazyAttributeLoadingInterceptor through unchanged to the inherited
     * implementation.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The $$_hibernate_read_/write_ field accessors are overridden too, so even field-level reads
     * and writes made through them reach the interceptor instead of the proxy's own fields.
     */
    public Long $$_hibernate_read_id() {
        return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Same one-element-array pattern as the public setters; the result is ignored.
     */
    public void $$_hibernate_write_id(Long id) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[] { name }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[] { description }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_type() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_type(String type) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[] { type }, null, $$_hibernate_interceptor);
    }

    public String $$_hibernate_read_schema() {
        return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSchemaMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_schema(String schema) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSchemaMethod, new Object[] { schema }, null, $$_hibernate_interceptor);
    }

    /**
     * Raw Set return, matching the signature resolved for readVaultsMethod, which takes no
     * parameters.
     */
    public Set $$_hibernate_read_vaults() {
        return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVaultsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_vaults(Set vaults) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVaultsMethod, new Object[] { vaults }, null, $$_hibernate_interceptor);
    }

    public Map $$_hibernate_read_config() {
        return (Map) ProxyConfiguration.InterceptorDispatcher.intercept(this, readConfigMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Parameter type Map must match the Map.class used for writeConfigMethod in the static
     * initializer.
     */
    public void $$_hibernate_write_config(Map config) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writeConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor);
    }

    public TransformEntity.Predicate $$_hibernate_read_predicate() {
        return (TransformEntity.Predicate) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPredicateMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_write_predicate(TransformEntity.Predicate predicate) {
        ProxyConfiguration.InterceptorDispatcher.intercept(this, writePredicateMethod, new Object[] { predicate }, null, $$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace when the proxy is written out, so the interceptor
     * decides what object is serialized in its place.
     */
    public Object writeReplace() {
        return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Returns whatever the interceptor produces, cast to LazyInitializer.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * A plain field write with no locking; callers should install the interceptor before the proxy
     * is used from other threads, and a later call replaces it for all methods at once.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original throwable, checked or not, propagates unchanged and unwrapped.
        throw (T) throwable;
    }

}
