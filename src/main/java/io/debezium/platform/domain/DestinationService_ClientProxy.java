/*
 * Stands in for DestinationService wherever it is injected, overriding each public method to
 * forward the call to the real instance held in the application scope. The container, bean and
 * scope context are resolved once in the constructor from the identifier the caller passes. The
 * delegate itself is fetched again on every call, so the instance can be created on first use.
 * Each method falls back to the superclass implementation when bean is null.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilder;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.domain.views.refs.DestinationReference;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class DestinationService_ClientProxy
extends DestinationService
implements ClientProxy {
    /**
     * bean is null while the DestinationService constructor runs, because this class's field
     * assignments have not happened yet. Any overridden method called from that constructor
     * therefore runs the superclass code instead of forwarding.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public DestinationService_ClientProxy(String identifier) {
        ArcContainer arcContainer = Arc.container();
        InjectableBean injectableBean = arcContainer.bean(identifier);
        this.bean = injectableBean;
        // Takes the first context registered for the bean's scope. The bean must exist, or
        // getScope() throws here.
        this.context = (InjectableContext)arcContainer.getContexts(injectableBean.getScope()).get(0);
    }

    /**
     * Not cached. Each call asks the context, which creates the instance the first time and
     * returns the same one afterwards.
     */
    private DestinationService arc$delegate() {
        return (DestinationService)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Same pattern in every override below: forward to the delegate when bean is set, otherwise
     * run the inherited code on this object.
     */
    @Override
    public void onChange(Long id) {
        if (this.bean != null) {
            this.arc$delegate().onChange(id);
            return;
        }
        super.onChange(id);
    }

    @Override
    public <V> Optional<V> findByIdAs(Class<V> type, Long id) {
        if (this.bean != null) {
            return this.arc$delegate().findByIdAs(type, id);
        }
        return super.findByIdAs(type, id);
    }

    @Override
    public Optional<Destination> findById(Long id) {
        if (this.bean != null) {
            return this.arc$delegate().findById(id);
        }
        return super.findById(id);
    }

    @Override
    public IdView create(IdView idView) {
        if (this.bean != null) {
            return this.arc$delegate().create(idView);
        }
        return super.create(idView);
    }

    @Override
    public CriteriaBuilder<DestinationEntity> cb() {
        if (this.bean != null) {
            return this.arc$delegate().cb();
        }
        return super.cb();
    }

    /**
     * toString is forwarded too, so it prints the real instance rather than the proxy.
     */
    @Override
    public String toString() {
        if (this.bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public IdView update(IdView idView) {
        if (this.bean != null) {
            return this.arc$delegate().update(idView);
        }
        return super.update(idView);
    }

    @Override
    public void onChange(IdView idView) {
        if (this.bean != null) {
            this.arc$delegate().onChange(idView);
            return;
        }
        super.onChange(idView);
    }

    @Override
    public void delete(long id) {
        if (this.bean != null) {
            this.arc$delegate().delete(id);
            return;
        }
        super.delete(id);
    }

    @Override
    public Object viewAs(IdView idView, Class type) {
        if (this.bean != null) {
            return this.arc$delegate().viewAs(idView, type);
        }
        return super.viewAs(idView, type);
    }

    @Override
    public List<Destination> list() {
        if (this.bean != null) {
            return this.arc$delegate().list();
        }
        return super.list();
    }

    @Override
    public Optional<DestinationReference> findReferenceById(Long id) {
        if (this.bean != null) {
            return this.arc$delegate().findReferenceById(id);
        }
        return super.findReferenceById(id);
    }
}
