/*
 * Builds and fires the environment events for a vault. On an update, the vault view becomes a JSON
 * object. That object gets a pipelines array with a deployment entry for each pipeline whose
 * source, destination or any transform lists the vault. On a removal the payload holds only the
 * id. Both paths fire an EnvironmentEvent through the injected CDI Event of the outbox extension's
 * ExportedEvent type.
 */
package io.debezium.platform.domain;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.EntityViewSetting;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.debezium.outbox.quarkus.ExportedEvent;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.domain.views.refs.VaultReference;

@ApplicationScoped
public class VaultService extends AbstractService<VaultEntity, Vault, VaultReference> {

    @Inject
    Event<ExportedEvent<?, ?>> event;

    @Inject
    ObjectMapper objectMapper;

    public VaultService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm) {
        super(VaultEntity.class, Vault.class, VaultReference.class, em, cbf, evm);
    }

    /**
     * Fires the vault's event, with the deployments of the pipelines whose components use the vault.
     */
    @Override
    public void onChange(Vault vault) {
        // Jackson serializes the view through its getters, so name, description and items all land
        // in the payload.
        ObjectNode payload = objectMapper.valueToTree(vault);
        ArrayNode pipelines = payload.putArray("pipelines");
        // The three OR branches match a pipeline through any of its components. Joining through
        // the transforms collection and the vault sets can return one pipeline several times, so
        // distinct drops the repeats. Ordering by id ascending keeps the array in a stable order
        // from one event to the next.
        var users = cbf.create(em, PipelineEntity.class)
                .whereOr()
                    .where("source.vaults.id").eq(vault.getId())
                    .where("destination.vaults.id").eq(vault.getId())
                    .where("transforms.vaults.id").eq(vault.getId())
                .endOr()
                .distinct()
                .orderBy("id", true);
        // applySetting turns the entity query into one that returns Pipeline views. When no
        // pipeline uses the vault, the pipelines array is still present but empty.
        for (Pipeline pipeline : evm.applySetting(EntityViewSetting.create(Pipeline.class), users).getResultList()) {
            pipelines.add(PipelineService.deployment(this, objectMapper, pipeline));
        }
        event.fire(new EnvironmentEvent(EnvironmentEvent.VAULT, vault.getId(), EnvironmentEvent.UPDATED, payload));
    }

    @Override
    public void onChange(Long vaultId) {
        // Only the id is passed in here, so the payload is an object holding just that id.
        event.fire(new EnvironmentEvent(EnvironmentEvent.VAULT, vaultId, EnvironmentEvent.DELETED,
                objectMapper.createObjectNode().put("id", vaultId)));
    }
}
