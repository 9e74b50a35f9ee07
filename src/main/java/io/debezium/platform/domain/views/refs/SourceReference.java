/*
 * Read-only view of a source that adds only its name to IdView. Pipeline uses it for its source.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.base.IdView;

@EntityView(SourceEntity.class)
public interface SourceReference extends IdView {

    String getName();
}
