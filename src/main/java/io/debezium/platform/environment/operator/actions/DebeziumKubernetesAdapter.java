/*
 * Links each pipeline id to a DebeziumServer custom resource through a label, and finds resources
 * by that label rather than by name. Deploying first deletes a resource that has the same label
 * under another name, then creates or updates the given one. Undeploying deletes by label, and
 * stopping or starting flips an annotation. Logs come from the Deployment named after the
 * resource. The signal URL comes from the Service named in the given attributes.
 */
package io.debezium.platform.environment.operator.actions;

import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServicePort;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.dsl.TailPrettyLoggable;

/**
 * The conductor's operations on DebeziumServer resources in the conductor's namespace.
 */
@ApplicationScoped
public class DebeziumKubernetesAdapter {

    /**
     * The value is the pipeline id as a decimal string, which deployPipeline parses back with
     * Long.valueOf.
     */
    public static final String CONDUCTOR_ID_LABEL = "debezium.io/conductor-id";

    private final KubernetesClient client;

    public DebeziumKubernetesAdapter(KubernetesClient client) {
        this.client = client;
    }

    /**
     * If several resources carry the label, only the first in the list result is returned.
     */
    public Optional<DebeziumServer> findAssociatedDebeziumServer(Long id) {
        return client.resources(DebeziumServer.class).inNamespace(client.getNamespace())
                .withLabel(CONDUCTOR_ID_LABEL, id.toString()).list().getItems().stream().findFirst();
    }

    public void deployPipeline(DebeziumServer server) {
        // The given resource must carry the label, or Long.valueOf throws NumberFormatException. A
        // resource found for the same id under a different name is deleted before the new one is
        // applied, so the old one does not stay beside it.
        findAssociatedDebeziumServer(Long.valueOf(server.getMetadata().getLabels().get(CONDUCTOR_ID_LABEL)))
                .filter(existing -> !existing.getMetadata().getName().equals(server.getMetadata().getName()))
                .ifPresent(renamed -> client.resource(renamed).delete());
        // Creates the resource, or updates it in place when one with that name exists. The
        // existing one is not deleted first.
        client.resource(server).inNamespace(client.getNamespace()).createOr(NonDeletingOperation::update);
    }

    public void undeployPipeline(Long id) {
        // Deletes by label, so every resource with this id's label goes, not only the first one
        // that findAssociatedDebeziumServer would return.
        client.resources(DebeziumServer.class).inNamespace(client.getNamespace()).withLabel(CONDUCTOR_ID_LABEL, id.toString()).delete();
    }

    /**
     * Gives null, not an empty Optional, when no resource has the label. The Deployment is looked
     * up under the resource's own name and namespace.
     */
    public TailPrettyLoggable findLoggableDeployment(Long id) {
        return findAssociatedDebeziumServer(id)
                .map(server -> client.apps().deployments().inNamespace(server.getMetadata().getNamespace()).withName(server.getMetadata().getName()))
                .orElse(null);
    }

    /**
     * Does nothing when no resource has the label. The annotation value is the flag as text; for
     * example, changeStatus(7, true) sets debezium.io/stop to "true" on pipeline 7's resource.
     */
    public void changeStatus(Long id, boolean stop) {
        findAssociatedDebeziumServer(id).ifPresent(server -> client.resource(server)
                .edit(edited -> {
                    edited.getMetadata().getAnnotations().put("debezium.io/stop", String.valueOf(stop));
                    return edited;
                }));
    }

    public Optional<String> getServiceApiBaseUrl(DebeziumServerAttributes attributes) {
        Service service = client.services().inNamespace(attributes.namespace()).withName(attributes.name()).get();
        // No Service, or one without ports, gives empty. DebeziumServerProxy turns that into a
        // 409.
        if (service == null || service.getSpec().getPorts().isEmpty()) {
            return Optional.empty();
        }
        // An ExternalName Service carries its host in externalName, so that is preferred;
        // otherwise the cluster IP is used. Only the first port counts, so port 8080 gives that
        // host followed by :8080 after the http scheme.
        String host = Optional.ofNullable(service.getSpec().getExternalName()).orElse(service.getSpec().getClusterIP());
        ServicePort port = service.getSpec().getPorts().get(0);
        return Optional.of("http://" + host + ":" + port.getPort());
    }
}
