/*
 * Stands in for SourceService wherever it is injected: each overridden method asks the container
 * for the current application-scoped instance and calls the same method on it. The bean and its
 * context are found once, in the constructor, from the identifier SourceService_Bean passes in. If
 * bean is still null, a method runs the inherited SourceService body on the proxy itself instead.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilder;

import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

/**
 * @see io.debezium.platform.domain.SourceService
 */
public class SourceService_ClientProxy extends SourceService implements ClientProxy {
    /**
     * Final, yet still null while SourceService's constructor runs, because Java assigns this
     * class's fields only after the superclass constructor returns.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    public SourceService_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope; the list must not be empty, or
        // get(0) throws.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SourceService arc$delegate() {
        InjectableBean bean = this.bean;

        // The instance is looked up on every call rather than stored, so the proxy always reaches
        // whatever instance the context currently holds.
        return ((SourceService) (ClientProxies.getApplicationScopedDelegate(context, bean)));
    }

    /**
     * Exposes the real instance behind the proxy, and arc_bean the bean it belongs to.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void onChange(java.lang.Long id) {
        // bean is null only during superclass construction, so calls made from SourceService's
        // constructor run the inherited body instead of a delegate that does not exist yet.
        if (bean != null) {
            arc$delegate().onChange(id);
        } else {
            super.onChange(id);
        }
    }

    public IdView create(IdView view) {
        if (bean != null) {
            return arc$delegate().create(view);
        } else {
            return super.create(view);
        }
    }

    public CriteriaBuilder<SourceEntity> cb() {
        if (bean != null) {
            return arc$delegate().cb();
        } else {
            return super.cb();
        }
    }

    /**
     * toString is forwarded too, so printing the proxy shows the real instance's text.
     */
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public IdView update(IdView view) {
        if (bean != null) {
            return arc$delegate().update(view);
        } else {
            return super.update(view);
        }
    }

    public io.debezium.platform.data.dto.SignalDataCollectionVerifyResponse verifySignalDataCollection(io.debezium.platform.data.dto.SignalCollectionVerifyRequest request) {
        if (bean != null) {
            return arc$delegate().verifySignalDataCollection(request);
        } else {
            return super.verifySignalDataCollection(request);
        }
    }

    public java.lang.String buildJdbcUrl(io.debezium.platform.data.dto.SignalCollectionVerifyRequest request) {
        if (bean != null) {
            return arc$delegate().buildJdbcUrl(request);
        } else {
            return super.buildJdbcUrl(request);
        }
    }

    public List<Source> list() {
        if (bean != null) {
            return arc$delegate().list();
        } else {
            return super.list();
        }
    }

    /**
     * The type argument is passed through, so the caller gets the same typed Optional the real
     * instance returns.
     */
    public <V> Optional<V> findByIdAs(Class<V> type, Long id) {
        if (bean != null) {
            return arc$delegate().findByIdAs(type,id);
        } else {
            return super.findByIdAs(type,id);
        }
    }

    public Optional<Source> findById(Long id) {
        if (bean != null) {
            return arc$delegate().findById(id);
        } else {
            return super.findById(id);
        }
    }

    /**
     * Overload taking a view, forwarded separately from the Long version above.
     */
    public void onChange(io.debezium.platform.domain.views.base.IdView view) {
        if (bean != null) {
            arc$delegate().onChange(view);
        } else {
            super.onChange(view);
        }
    }

    /**
     * Takes a primitive long, so a caller holding a null Long fails on unboxing before this proxy
     * is reached.
     */
    public void delete(long id) {
        if (bean != null) {
            arc$delegate().delete(id);
        } else {
            super.delete(id);
        }
    }

    public Object viewAs(IdView view, Class type) {
        if (bean != null) {
            return arc$delegate().viewAs(view,type);
        } else {
            return super.viewAs(view,type);
        }
    }

    public Optional<SourceReference> findReferenceById(Long id) {
        if (bean != null) {
            return arc$delegate().findReferenceById(id);
        } else {
            return super.findReferenceById(id);
        }
    }
}
