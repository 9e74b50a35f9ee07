/*
 * Handles destinations by binding AbstractService to DestinationEntity, the Destination view and
 * the DestinationReference view. It inherits the CRUD operations and the no-op change hooks
 * unchanged, and adds only a lookup that returns the reference view.
 */
package io.debezium.platform.domain;

import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.domain.views.refs.DestinationReference;

@ApplicationScoped
public class DestinationService extends AbstractService<DestinationEntity, Destination, DestinationReference> {

    public DestinationService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(DestinationEntity.class, Destination.class, DestinationReference.class, em, cbf, evm);
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<DestinationReference> findReferenceById(Long id) {
        return findByIdAs(DestinationReference.class, id);
    }
}
