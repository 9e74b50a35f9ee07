/*
 * Provides shared CRUD logic for services over a JPA entity type E, its full view T and a
 * reference view R. Reads go through Blaze-Persistence entity views and join a transaction only if
 * one is already running. Writes run in a transaction, flush at once and then call an onChange
 * hook, which subclasses override to react to the change. Subclasses pass the three classes and
 * the persistence helpers to the constructor.
 */
package io.debezium.platform.domain;

import java.util.List;
import java.util.Optional;

import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.validation.Valid;

import com.blazebit.persistence.CriteriaBuilder;
import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.EntityViewSetting;

import io.debezium.platform.domain.views.base.IdView;
import io.debezium.platform.error.NotFoundException;

@Transactional
public abstract class AbstractService<E, T extends IdView, R> {

    protected Class<E> entityType;
    protected Class<T> viewType;
    protected Class<R> referenceType;
    protected EntityManager em;
    protected CriteriaBuilderFactory cbf;
    protected EntityViewManager evm;

    protected AbstractService() {
        // for the client proxies of the normal-scoped services
    }

    protected AbstractService(Class<E> entityType, Class<T> viewType, Class<R> referenceType,
                              EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        this.entityType = entityType;
        this.viewType = viewType;
        this.referenceType = referenceType;
        this.em = em;
        this.cbf = cbf;
        this.evm = evm;
    }

    public CriteriaBuilder<E> cb() {
        // Sorting by id ascending gives list() a stable order.
        return cbf.create(em, entityType).orderBy("id", true);
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public List<T> list() {
        // Applying the view setting to the builder selects only the view's attributes rather than
        // whole entities.
        return evm.applySetting(EntityViewSetting.create(viewType), cb()).getResultList();
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<T> findById(Long id) {
        return findByIdAs(viewType, id);
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public <V> Optional<V> findByIdAs(Class<V> type, Long id) {
        // evm.find returns null for a missing id, and that null becomes an empty Optional.
        return Optional.ofNullable(evm.find(em, type, id));
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public <V> V viewAs(IdView view, Class<V> type) {
        // Reloads a view by its id as another view type, for example a reference as its full view.
        // It returns null rather than an Optional when the row is gone.
        return evm.find(em, type, view.getId());
    }

    public T create(@Valid T view) {
        evm.save(em, view);
        // Flushing inserts the row now, so the identity id is assigned before onChange and the
        // caller read it.
        em.flush();
        onChange(view);
        return view;
    }

    public T update(@Valid T view) {
        // Checking existence first makes an unknown id fail with NotFoundException before saveFull
        // runs.
        findById(view.getId()).orElseThrow(() -> new NotFoundException(viewType.getSimpleName(), view.getId()));
        // saveFull writes every attribute of the view, not only the changed ones, because the view
        // was built from the request rather than loaded.
        evm.saveFull(em, view);
        em.flush();
        onChange(view);
        return view;
    }

    public void delete(long id) {
        // em.find returns null for an absent row, and that is turned into NotFoundException.
        E entity = em.find(entityType, id);
        if (entity == null) {
            throw new NotFoundException(viewType.getSimpleName(), id);
        }
        em.remove(entity);
        // Only the id is passed because the entity has been removed.
        onChange(id);
    }

    /**
     * These hooks do nothing by default. They run inside the write transaction, after the flush on
     * create and update and after the remove on delete.
     */
    public void onChange(T view) {
    }

    public void onChange(Long id) {
    }
}
