/*
 * Declares the abstract accessors shared by component views: a required name and type, an optional
 * description and schema, the vaults the component uses, and a free-form config map. Subclasses
 * add the EntityView mapping.
 */
package io.debezium.platform.domain.views.base;

import java.util.Map;
import java.util.Set;

import jakarta.validation.constraints.NotEmpty;

import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.domain.views.refs.VaultReference;

/**
 * What the views of sources, destinations and transforms have in common.
 */
public abstract class ComponentView implements IdView {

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

    /**
     * VaultService's query follows these sets, as source.vaults, destination.vaults and
     * transforms.vaults, to find the pipelines that use a vault.
     */
    public abstract Set<VaultReference> getVaults();

    public abstract void setVaults(Set<VaultReference> vaults);

    /**
     * Kept as one value like Vault's items, but the values are Objects.
     */
    @MappingSingular
    public abstract Map<String, Object> getConfig();

    public abstract void setConfig(Map<String, Object> config);
}
