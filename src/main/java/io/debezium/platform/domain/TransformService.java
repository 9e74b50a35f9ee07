/*
 * Ties transforms to the generic service base. The constructor hands AbstractService the entity
 * class, the full view class and the reference view class. One added method reads a transform as
 * its reference view.
 */
package io.debezium.platform.domain;

import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.refs.TransformReference;

@ApplicationScoped
public class TransformService extends AbstractService<TransformEntity, Transform, TransformReference> {

    public TransformService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(TransformEntity.class, Transform.class, TransformReference.class, em, cbf, evm);
    }

    /**
     * SUPPORTS joins the caller's transaction when there is one and otherwise runs without
     * starting one.
     */
    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<TransformReference> findReferenceById(Long id) {
        return findByIdAs(TransformReference.class, id);
    }
}
