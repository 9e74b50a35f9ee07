/*
 * Entity with a single String property, value, which is also its id and maps to column val. The
 * accessors route through $$_hibernate_read_value and $$_hibernate_write_value. When a
 * PersistentAttributeInterceptor is set, it decides what is read or stored; otherwise the helpers
 * fall back to the plain field. The remaining members hold persistence-context bookkeeping: the
 * entity entry, previous and next links between managed entities, and a dirty-field tracker
 * created on first use.
 */
package com.blazebit.persistence.impl.function.entity;

import com.blazebit.persistence.CTE;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Transient;

import java.io.Serializable;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.EnhancementInfo;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;

@Entity
@CTE
@EnhancementInfo(
        version="6.6.3.Final"
)
public class ValuesEntity
        implements Serializable, ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker
{
    /**
     * Backing field for the id; every access in this class goes through the read and write helpers
     * below.
     */
    String value;

    /**
     * The mapping annotations sit on the getter, so the property is accessed through getValue and
     * setValue.
     */
    @Id
    @Column(name = "val")
    public String getValue() {
        return $$_hibernate_read_value();
    }

    public void setValue(String value) {
        $$_hibernate_write_value(value);
    }

    // -- Injected Persistent Entity Logic

    @Override
    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    @Transient
    private transient EntityEntry $$_hibernate_entityEntryHolder;

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    @Transient
    private transient ManagedEntity $$_hibernate_previousManagedEntity;

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    @Transient
    private transient ManagedEntity $$_hibernate_nextManagedEntity;

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    // -- Injected Dirty Tracking Logic

    @Transient
    private transient boolean $$_hibernate_useTracker;

    @Override
    public boolean $$_hibernate_useTracker() {
        return $$_hibernate_useTracker;
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean use) {
        $$_hibernate_useTracker = use;
    }

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    @Transient
    private transient DirtyTracker $$_hibernate_tracker;

    @Override
    public void $$_hibernate_trackChange(String name) {
        // The tracker is created lazily on the first change. Until then getDirtyAttributes returns
        // an empty array and hasDirtyAttributes returns false.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new  org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(name);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ?
                org.hibernate.internal.util.collections.ArrayHelper.EMPTY_STRING_ARRAY :
                $$_hibernate_tracker.get();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // Suspending also creates the tracker, so the suspend flag has somewhere to be kept even
        // before any change was tracked.
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
        }

        $$_hibernate_tracker.suspend( suspend );
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The entity has no collection attributes, so a shared no-op tracker is always returned.
        return org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker.INSTANCE;
    }

    // -- Injected Interception Logic

    public String $$_hibernate_read_value() {
        if ( $$_hibernate_getInterceptor() != null) {
            // The interceptor's result is written back into the field before it is returned, so a
            // replaced value sticks; for example, a null field for which the interceptor returns
            // "a" reads as "a" afterwards.
            this.value = (java.lang.String) $$_hibernate_getInterceptor().readObject(this, "value", this.value);
        }
        return this.value;
    }

    public void $$_hibernate_write_value(String value) {
        if ( $$_hibernate_getInterceptor() != null) {
            // The interceptor gets the old and the new value, and its return is what gets stored;
            // the return skips the plain assignment below. Neither branch calls
            // $$_hibernate_trackChange here.
            this.value = (java.lang.String) $$_hibernate_getInterceptor().writeObject(this, "value", this.value, value);
            return;
        }

        this.value = value;
    }
}
