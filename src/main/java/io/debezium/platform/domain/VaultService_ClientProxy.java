package io.debezium.platform.domain;

/**
 * @see io.debezium.platform.domain.VaultService
 */
public class VaultService_ClientProxy extends io.debezium.platform.domain.VaultService implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;

    private final io.quarkus.arc.InjectableContext context;

    public VaultService_ClientProxy(java.lang.String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private io.debezium.platform.domain.VaultService arc$delegate() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        return (io.debezium.platform.domain.VaultService) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public java.lang.Object arc_contextualInstance() {
        return (java.lang.Object) arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public <V extends java.lang.Object> java.util.Optional<V> findByIdAs(java.lang.Class<V> view, java.lang.Long id) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (java.util.Optional<V>) arc$delegate().findByIdAs(view, id);
        }
        return (java.util.Optional<V>) super.findByIdAs(view, id);
    }

    public java.util.Optional<io.debezium.platform.domain.views.Vault> findById(java.lang.Long id) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (java.util.Optional<io.debezium.platform.domain.views.Vault>) arc$delegate().findById(id);
        }
        return (java.util.Optional<io.debezium.platform.domain.views.Vault>) super.findById(id);
    }

    public void onChange(java.lang.Long id) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            arc$delegate().onChange(id);
        } else {
            super.onChange(id);
        }
    }

    public io.debezium.platform.domain.views.base.IdView create(io.debezium.platform.domain.views.base.IdView view) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (io.debezium.platform.domain.views.base.IdView) arc$delegate().create(view);
        }
        return (io.debezium.platform.domain.views.base.IdView) super.create(view);
    }

    public com.blazebit.persistence.CriteriaBuilder<io.debezium.platform.data.model.VaultEntity> cb() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (com.blazebit.persistence.CriteriaBuilder<io.debezium.platform.data.model.VaultEntity>) arc$delegate().cb();
        }
        return (com.blazebit.persistence.CriteriaBuilder<io.debezium.platform.data.model.VaultEntity>) super.cb();
    }

    public java.lang.String toString() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (java.lang.String) arc$delegate().toString();
        }
        return (java.lang.String) super.toString();
    }

    public io.debezium.platform.domain.views.base.IdView update(io.debezium.platform.domain.views.base.IdView view) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (io.debezium.platform.domain.views.base.IdView) arc$delegate().update(view);
        }
        return (io.debezium.platform.domain.views.base.IdView) super.update(view);
    }

    public void onChange(io.debezium.platform.domain.views.base.IdView view) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            arc$delegate().onChange(view);
        } else {
            super.onChange(view);
        }
    }

    public void onChange(io.debezium.platform.domain.views.Vault vault) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            arc$delegate().onChange(vault);
        } else {
            super.onChange(vault);
        }
    }

    public void delete(long id) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            arc$delegate().delete(id);
        } else {
            super.delete(id);
        }
    }

    public java.lang.Object viewAs(io.debezium.platform.domain.views.base.IdView entity, java.lang.Class view) {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (java.lang.Object) arc$delegate().viewAs(entity, view);
        }
        return (java.lang.Object) super.viewAs(entity, view);
    }

    public java.util.List<io.debezium.platform.domain.views.Vault> list() {
        io.quarkus.arc.InjectableBean bean = this.bean;
        if (bean != null) {
            return (java.util.List<io.debezium.platform.domain.views.Vault>) arc$delegate().list();
        }
        return (java.util.List<io.debezium.platform.domain.views.Vault>) super.list();
    }

}
