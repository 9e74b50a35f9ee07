/*
 * Blaze-Persistence entity view of a pipeline that can be created and updated through the view. It
 * has a required non-empty name, an optional description, a required source and destination, and a
 * list of transforms. The source, destination and transforms are all held as reference views. Bean
 * Validation checks the annotated getters when validation runs.
 */
package io.debezium.platform.domain.views;

import java.util.List;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.domain.views.refs.DestinationReference;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.domain.views.refs.TransformReference;

@EntityView(PipelineEntity.class)
@CreatableEntityView
@UpdatableEntityView
public abstract class Pipeline implements IdView {

    @NotEmpty
    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getDescription();

    public abstract void setDescription(String description);

    /**
     * SourceReference is neither creatable nor updatable, so through this view only which source
     * the pipeline points to can change, not the source itself.
     */
    @NotNull
    public abstract SourceReference getSource();

    public abstract void setSource(SourceReference source);

    @NotNull
    public abstract DestinationReference getDestination();

    public abstract void setDestination(DestinationReference destination);

    /**
     * This list has no constraint, so it may be null or empty. VaultService's query follows this
     * association as transforms.vaults.id.
     */
    public abstract List<TransformReference> getTransforms();

    public abstract void setTransforms(List<TransformReference> transforms);
}
