/*
 * Creatable and updatable Blaze-Persistence view of DestinationEntity; its attributes come from
 * ComponentView, and the library implements this abstract class at run time.
 */
package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.base.ComponentView;

@EntityView(DestinationEntity.class)
@CreatableEntityView
@UpdatableEntityView
public abstract class Destination extends ComponentView {
}
