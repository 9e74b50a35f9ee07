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
        ArcContainer arccontainer = Arc.container();
        InjectableBean injectablebean = arccontainer.bean(identifier);
        bean = injectablebean;
        context = (InjectableContext)arccontainer.getContexts(injectablebean.getScope()).get(0);
    }

    private TransformService delegate()
    {
        InjectableBean injectablebean = bean;
        InjectableContext injectablecontext = context;
        return (TransformService)ClientProxies.getApplicationScopedDelegate(injectablecontext, injectablebean);
    }

    public Object arc_contextualInstance()
    {
        return delegate();
    }

    public InjectableBean arc_bean()
    {
        return bean;
    }

    public void onChange(Long id)
    {
        if(bean != null)
        {
            delegate().onChange(id);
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
            return delegate().findByIdAs(viewType, id);
        else
            return super.findByIdAs(viewType, id);
    }

    public Optional<Transform> findById(Long id)
    {
        if(bean != null)
            return delegate().findById(id);
        else
            return super.findById(id);
    }

    public IdView create(IdView idview)
    {
        if(bean != null)
            return delegate().create(idview);
        else
            return super.create(idview);
    }

    public CriteriaBuilder<TransformEntity> cb()
    {
        if(bean != null)
            return delegate().cb();
        else
            return super.cb();
    }

    public String toString()
    {
        if(bean != null)
            return delegate().toString();
        else
            return super.toString();
    }

    public IdView update(IdView idview)
    {
        if(bean != null)
            return delegate().update(idview);
        else
            return super.update(idview);
    }

    public void onChange(IdView idview)
    {
        if(bean != null)
        {
            delegate().onChange(idview);
            return;
        } else
        {
            super.onChange(idview);
            return;
        }
    }

    public void delete(long id)
    {
        if(bean != null)
        {
            delegate().delete(id);
            return;
        } else
        {
            super.delete(id);
            return;
        }
    }

    public Object viewAs(IdView idview, Class viewType)
    {
        if(bean != null)
            return delegate().viewAs(idview, viewType);
        else
            return super.viewAs(idview, viewType);
    }

    public List<Transform> list()
    {
        if(bean != null)
            return delegate().list();
        else
            return super.list();
    }

    public Optional<TransformReference> findReferenceById(Long id)
    {
        if(bean != null)
            return delegate().findReferenceById(id);
        else
            return super.findReferenceById(id);
    }

    private final InjectableBean bean;
    private final InjectableContext context;
}
