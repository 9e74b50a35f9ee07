/*
 * Read-only view of a vault with its name added to IdView. ComponentView holds a set of these.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.base.IdView;

@EntityView(VaultEntity.class)
public interface VaultReference extends IdView {

    String getName();
}
