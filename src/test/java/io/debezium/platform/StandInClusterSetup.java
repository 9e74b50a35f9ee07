package io.debezium.platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import io.debezium.operator.StandInOperator;
import io.debezium.server.StandInDebeziumServer;
import io.fabric8.kubernetes.client.server.mock.KubernetesServer;

/**
 * Runs the stand-in operator of stubs/ on the test's Kubernetes server, with a stand-in Debezium Server on a free port.
 */
public class StandInClusterSetup implements Consumer<KubernetesServer> {

    /**
     * Static so tests can read the signals this server received. It is replaced each time a
     * cluster is set up.
     */
    public static StandInDebeziumServer debeziumServer;

    @Override
    public void accept(KubernetesServer cluster) {
        try {
            // Port 0 lets the system choose a free port, which is then handed to the operator so
            // the servers it runs are reached here.
            debeziumServer = new StandInDebeziumServer("localhost", 0);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new StandInOperator(cluster, "localhost", debeziumServer.port());
    }
}
