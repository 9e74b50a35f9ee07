/*
 * Read-only view of a destination that adds only its name to IdView. Pipeline uses it to point at
 * its destination.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.base.IdView;

@EntityView(DestinationEntity.class)
public interface DestinationReference extends IdView {

    String getName();
}
