/*
 * Read-only view of a transform with its name added to IdView. Pipeline lists these, and
 * TransformService loads one by id.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.base.IdView;

@EntityView(TransformEntity.class)
public interface TransformReference extends IdView {

    String getName();
}
