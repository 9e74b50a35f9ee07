/*
 * Creatable, updatable entity view of a vault, with a required non-empty name, an optional
 * description and a map of string items.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.base.IdView;

@EntityView(VaultEntity.class)
@CreatableEntityView
@UpdatableEntityView
public abstract class Vault implements IdView {

    @NotEmpty
    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getDescription();

    public abstract void setDescription(String description);

    /**
     * MappingSingular makes Blaze-Persistence treat the map as one value of the entity, read and
     * written whole, rather than as a joined collection.
     */
    @MappingSingular
    public abstract Map<String, String> getItems();

    public abstract void setItems(Map<String, String> items);
}
