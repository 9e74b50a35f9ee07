/*
 * Creatable, updatable view of a transform. It holds the shared component fields plus a predicate
 * of TransformEntity's nested Predicate type, which carries no validation constraint.
 */
package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.CreatableEntityView;
import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.UpdatableEntityView;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.base.ComponentView;

@EntityView(TransformEntity.class)
@CreatableEntityView
@UpdatableEntityView
public abstract class Transform extends ComponentView {

    public abstract TransformEntity.Predicate getPredicate();

    public abstract void setPredicate(TransformEntity.Predicate predicate);
}
