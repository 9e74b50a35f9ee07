/*
 * Base view whose getId maps to the entity's id through @IdMapping.
 */
package io.debezium.platform.domain.views.base;

import com.blazebit.persistence.view.IdMapping;

public interface IdView {

    @IdMapping
    Long getId();
}
