package io.debezium.platform.domain.views;

import java.util.Map;
import java.util.Set;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.domain.views.refs.VaultReference;

@EntityView(TransformEntity.class)
@CreatableEntityView
@UpdatableEntityView
public abstract class Transform implements IdView {

    @NotEmpty
    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getDescription();

    public abstract void setDescription(String description);

    @NotEmpty
    public abstract String getType();

    public abstract void setType(String type);

    public abstract String getSchema();

    public abstract void setSchema(String schema);

    public abstract Set<VaultReference> getVaults();

    public abstract void setVaults(Set<VaultReference> vaults);

    @MappingSingular
    public abstract Map<String, Object> getConfig();

    public abstract void setConfig(Map<String, Object> config);

    public abstract TransformEntity.Predicate getPredicate();

    public abstract void setPredicate(TransformEntity.Predicate predicate);
}
