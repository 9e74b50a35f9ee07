/*
 * Stands in for the application-scoped TransformService at injection points. The constructor looks
 * up the bean by identifier and keeps the first context registered for its scope. Each overridden
 * method fetches the current instance through ClientProxies.getApplicationScopedDelegate and calls
 * the same method on it. While bean is null, a call runs the inherited TransformService code on
 * the proxy itself.
 */
package io.debezium.platform.domain;

import com.blazebit.persistence.CriteriaBuilder;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.domain.views.refs.TransformReference;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;
import java.util.Optional;

public class TransformService_ClientProxy extends TransformService
    implements ClientProxy
{

    public TransformService_ClientProxy(String identifier)
    {
        ArcContainer arcContainer = Arc.container();
        InjectableBean injectableBean = arcContainer.bean(identifier);
        bean = injectableBean;
        // Only the first context for the scope is kept; every delegate is resolved from it.
        context = (InjectableContext)arcContainer.getContexts(injectableBean.getScope()).get(0);
    }

    private TransformService arc$delegate()
    {
        // The instance is looked up on every call rather than cached, so calls follow whatever
        // instance the context currently holds.
        return (TransformService)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance()
    {
        return arc$delegate();
    }

    public InjectableBean arc_bean()
    {
        return bean;
    }

    public void onChange(Long id)
    {
        // bean is final but still null while the superclass constructor runs, so an overridden
        // method it invokes executes the inherited code instead of delegating.
        if(bean != null)
        {
            arc$delegate().onChange(id);
            return;
        } else
        {
            super.onChange(id);
            return;
        }
    }

    public <V> Optional<V> findByIdAs(Class<V> viewType, Long id)
    {
        if(bean != null)
            return arc$delegate().findByIdAs(viewType, id);
        else
            return super.findByIdAs(viewType, id);
    }

    public Optional<Transform> findById(Long id)
    {
        if(bean != null)
            return arc$delegate().findById(id);
        else
            return super.findById(id);
    }

    public IdView create(IdView view)
    {
        if(bean != null)
            return arc$delegate().create(view);
        else
            return super.create(view);
    }

    public CriteriaBuilder<TransformEntity> cb()
    {
        if(bean != null)
            return arc$delegate().cb();
        else
            return super.cb();
    }

    public String toString()
    {
        // toString is delegated too, so printing the proxy shows the text of the real instance.
        if(bean != null)
            return arc$delegate().toString();
        else
            return super.toString();
    }

    public IdView update(IdView view)
    {
        if(bean != null)
            return arc$delegate().update(view);
        else
            return super.update(view);
    }

    public void onChange(IdView view)
    {
        if(bean != null)
        {
            arc$delegate().onChange(view);
            return;
        } else
        {
            super.onChange(view);
            return;
        }
    }

    public void delete(long id)
    {
        if(bean != null)
        {
            arc$delegate().delete(id);
            return;
        } else
        {
            super.delete(id);
            return;
        }
    }

    public Object viewAs(IdView view, Class viewType)
    {
        if(bean != null)
            return arc$delegate().viewAs(view, viewType);
        else
            return super.viewAs(view, viewType);
    }

    public List<Transform> list()
    {
        if(bean != null)
            return arc$delegate().list();
        else
            return super.list();
    }

    public Optional<TransformReference> findReferenceById(Long id)
    {
        if(bean != null)
            return arc$delegate().findReferenceById(id);
        else
            return super.findReferenceById(id);
    }

    /**
     * Assigned only after the superclass constructor finishes, which is why every method checks
     * bean for null.
     */
    private final InjectableBean bean;
    private final InjectableContext context;
}
