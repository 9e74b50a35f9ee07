/*
 * Read-only view of a pipeline that adds only its name to IdView.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.base.IdView;

@EntityView(PipelineEntity.class)
public interface PipelineReference extends IdView {

    String getName();
}
