/*
 * Stands in for the application-scoped VaultService at injection points and forwards calls to the
 * current contextual instance. The constructor looks up the bean by identifier and takes the first
 * context registered for the bean's scope. Each business method then fetches the delegate from
 * that context and calls the same method on it. If bean is null, the call falls back to the
 * superclass method on the proxy object itself.
 */
package io.debezium.platform.domain;

/**
 * @see io.debezium.platform.domain.VaultService
 */
public class VaultService_ClientProxy extends io.debezium.platform.domain.VaultService implements io.quarkus.arc.ClientProxy {

    /**
     * Assigned only after the VaultService constructor returns, so any method the superclass
     * constructor calls sees null here and takes the super branch.
     */
    private final io.quarkus.arc.InjectableBean bean;

    private final io.quarkus.arc.InjectableContext context;

    public VaultService_ClientProxy(java.lang.String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Uses the first context returned for the application scope.
        this.context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private io.debezium.platform.domain.VaultService arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        // The delegate is fetched on every call rather than cached, so each method reaches
        // whatever instance the context holds at that moment.
        return (io.debezium.platform.domain.VaultService) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Exposes the bean to container code through the ClientProxy interface.
     */
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public <V extends java.lang.Object> java.util.Optional<V> findByIdAs(java.lang.Class<V> type, java.lang.Long id) {
        if (bean != null) {
            return arc$delegate().findByIdAs(type, id);
        }
        return super.findByIdAs(type, id);
    }

    public java.util.Optional<io.debezium.platform.domain.views.Vault> findById(java.lang.Long id) {
        if (bean != null) {
            return arc$delegate().findById(id);
        }
        return super.findById(id);
    }

    /**
     * Each onChange overload, for Long, IdView and Vault, is forwarded separately to the matching
     * overload on the delegate.
     */
    public void onChange(java.lang.Long id) {
        if (bean != null) {
            arc$delegate().onChange(id);
        } else {
            super.onChange(id);
        }
    }

    public io.debezium.platform.domain.views.base.IdView create(io.debezium.platform.domain.views.base.IdView view) {
        if (bean != null) {
            return arc$delegate().create(view);
        }
        return super.create(view);
    }

    public com.blazebit.persistence.CriteriaBuilder<io.debezium.platform.data.model.VaultEntity> cb() {
        if (bean != null) {
            return arc$delegate().cb();
        }
        return super.cb();
    }

    /**
     * toString is also forwarded, so printing the proxy shows the real instance's text rather than
     * the proxy's.
     */
    public java.lang.String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public io.debezium.platform.domain.views.base.IdView update(io.debezium.platform.domain.views.base.IdView view) {
        if (bean != null) {
            return arc$delegate().update(view);
        }
        return super.update(view);
    }

    public void onChange(io.debezium.platform.domain.views.base.IdView view) {
        if (bean != null) {
            arc$delegate().onChange(view);
        } else {
            super.onChange(view);
        }
    }

    public void onChange(io.debezium.platform.domain.views.Vault vault) {
        if (bean != null) {
            arc$delegate().onChange(vault);
        } else {
            super.onChange(vault);
        }
    }

    public void delete(long id) {
        if (bean != null) {
            arc$delegate().delete(id);
        } else {
            super.delete(id);
        }
    }

    public java.lang.Object viewAs(io.debezium.platform.domain.views.base.IdView view, java.lang.Class type) {
        if (bean != null) {
            return arc$delegate().viewAs(view, type);
        }
        return super.viewAs(view, type);
    }

    public java.util.List<io.debezium.platform.domain.views.Vault> list() {
        if (bean != null) {
            return arc$delegate().list();
        }
        return super.list();
    }

}
