/*
 * Stand-in for the Debezium operator (not rebuilt here), running against the stand-in cluster of StandInCluster.
 * For each DebeziumServer it makes what the operator would: a Deployment, its ReplicaSet and a running Pod, and a
 * Service for the server's API. The Service is of type ExternalName and leads to the stand-in Debezium Server at the
 * host and port it is given. The Pod serves a log computed from the resource as it is when the log is read, naming
 * the server, its source class and its sink type. When the DebeziumServer is deleted, these go too.
 */
package io.debezium.operator;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.api.model.OwnerReference;
import io.fabric8.kubernetes.api.model.OwnerReferenceBuilder;
import io.fabric8.kubernetes.api.model.PodBuilder;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentBuilder;
import io.fabric8.kubernetes.api.model.apps.ReplicaSet;
import io.fabric8.kubernetes.api.model.apps.ReplicaSetBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.Watcher;
import io.fabric8.kubernetes.client.WatcherException;
import io.fabric8.kubernetes.client.server.mock.KubernetesServer;

public class StandInOperator implements Watcher<DebeziumServer> {

    private final KubernetesServer cluster;
    private final KubernetesClient client;
    private final String serverHost;
    private final int serverPort;
    private final Set<String> logs = ConcurrentHashMap.newKeySet();

    public StandInOperator(KubernetesServer cluster, String serverHost, int serverPort) {
        this.cluster = cluster;
        this.client = cluster.getClient();
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        client.resources(DebeziumServer.class).inAnyNamespace().watch(this);
    }

    @Override
    public void eventReceived(Action action, DebeziumServer server) {
        String namespace = server.getMetadata().getNamespace();
        String name = server.getMetadata().getName();
        if (action == Action.DELETED) {
            client.pods().inNamespace(namespace).withName(name + "-0").delete();
            client.apps().replicaSets().inNamespace(namespace).withName(name).delete();
            client.apps().deployments().inNamespace(namespace).withName(name).delete();
            client.services().inNamespace(namespace).withName(name).delete();
            return;
        }
        if (logs.add(namespace + "/" + name)) {
            cluster.expect().get().withPath("/api/v1/namespaces/" + namespace + "/pods/" + name + "-0/log?pretty=false")
                    .andReply(200, request -> log(client.resources(DebeziumServer.class).inNamespace(namespace).withName(name).get())).always();
        }
        Map<String, String> labels = Map.of("app.kubernetes.io/instance", name);
        Deployment deployment = client.resource(new DeploymentBuilder()
                .withNewMetadata().withName(name).withNamespace(namespace).withOwnerReferences(owner(server)).endMetadata()
                .withNewSpec().withReplicas(1).withNewSelector().withMatchLabels(labels).endSelector()
                .withNewTemplate().withNewMetadata().withLabels(labels).endMetadata()
                .withNewSpec().addNewContainer().withName("debezium-server").withImage("quay.io/debezium/server").endContainer().endSpec()
                .endTemplate().endSpec().build()).createOr(NonDeletingOperation::update);
        // In a real cluster the Deployment controller creates the ReplicaSet and Pod, and the
        // kubelet reports the Pod's phase. The mock API server runs no controllers, so this stub
        // writes the ReplicaSet and Pod itself, unlike a real cluster, and gives the Pod a fixed
        // Running, Ready status whether or not anything runs.
        ReplicaSet replicaSet = client.resource(new ReplicaSetBuilder()
                .withNewMetadata().withName(name).withNamespace(namespace).withLabels(labels).withOwnerReferences(owner(deployment)).endMetadata()
                .withNewSpec().withReplicas(1).withNewSelector().withMatchLabels(labels).endSelector().endSpec().build()).createOr(NonDeletingOperation::update);
        client.resource(new PodBuilder()
                .withNewMetadata().withName(name + "-0").withNamespace(namespace).withLabels(labels).withOwnerReferences(owner(replicaSet)).endMetadata()
                .withNewSpec().addNewContainer().withName("debezium-server").withImage("quay.io/debezium/server").endContainer().endSpec()
                .withNewStatus().withPhase("Running").addNewCondition().withType("Ready").withStatus("True").endCondition().endStatus()
                .build()).createOr(NonDeletingOperation::update);
        client.resource(new ServiceBuilder()
                .withNewMetadata().withName(name).withNamespace(namespace).withOwnerReferences(owner(server)).endMetadata()
                .withNewSpec().withType("ExternalName").withExternalName(serverHost).addNewPort().withName("http").withPort(serverPort).endPort()
                .endSpec().build()).createOr(NonDeletingOperation::update);
    }

    private static String log(DebeziumServer server) {
        String name = server.getMetadata().getName();
        return String.join("\n", List.of("Debezium Server " + name + " starting", "Source: " + server.getSpec().source.sourceClass,
                "Sink: " + server.getSpec().sink.type, "Debezium Server " + name + " started")) + "\n";
    }

    private static OwnerReference owner(io.fabric8.kubernetes.api.model.HasMetadata owner) {
        return new OwnerReferenceBuilder().withApiVersion(owner.getApiVersion()).withKind(owner.getKind())
                .withName(owner.getMetadata().getName()).withUid(owner.getMetadata().getUid()).withController(true).build();
    }

    @Override
    public void onClose(WatcherException cause) {
    }
}
