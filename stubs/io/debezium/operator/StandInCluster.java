/*
 * Stand-in for a Kubernetes cluster with the Debezium operator, for the README's start command: fabric8's mock
 * Kubernetes API server in CRUD mode on this machine (port from -Dport, default 8443, plain HTTP), the stand-in
 * operator, and the stand-in Debezium Server that the operator's Services lead to (host from -Ddebezium.server.host,
 * default localhost, port from -Ddebezium.server.port, default 8083).
 */
package io.debezium.operator;

import java.net.InetAddress;
import java.util.List;

import io.debezium.server.StandInDebeziumServer;
import io.fabric8.kubernetes.client.server.mock.KubernetesServer;

public class StandInCluster {

    public static void main(String[] args) throws Exception {
        String host = System.getProperty("debezium.server.host", "localhost");
        StandInDebeziumServer debeziumServer = new StandInDebeziumServer(host, Integer.getInteger("debezium.server.port", 8083));
        KubernetesServer cluster = new KubernetesServer(false, true, InetAddress.getByName("localhost"), Integer.getInteger("port", 8443), List.of());
        cluster.before();
        new StandInOperator(cluster, host, debeziumServer.port());
        System.out.println("Stand-in cluster at " + cluster.getClient().getMasterUrl());
        Thread.currentThread().join();
    }
}
