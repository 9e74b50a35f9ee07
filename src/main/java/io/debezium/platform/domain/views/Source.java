/*
 * Creatable, updatable view of a source that adds nothing to what ComponentView declares.
 */
package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.base.ComponentView;

@EntityView(SourceEntity.class)
@CreatableEntityView
@UpdatableEntityView
public abstract class Source extends ComponentView {
}
