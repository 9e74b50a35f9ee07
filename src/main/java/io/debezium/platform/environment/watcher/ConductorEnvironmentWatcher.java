/*
 * At startup, unless the config disables it, this class may apply a CustomResourceDefinition file
 * to the cluster. It then builds a Debezium engine from WatcherConfig's properties, with
 * OutboxParentEventConsumer as its consumer, and runs it on a single background thread. On Quarkus
 * shutdown the engine is closed, then the thread is interrupted. The engine and executor fields
 * stay null when the watcher is disabled, which is why stop checks engine first.
 */
package io.debezium.platform.environment.watcher;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.enterprise.inject.spi.CDI;

import org.jboss.logging.Logger;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.DebeziumEngine;
import io.debezium.engine.format.Json;
import io.debezium.platform.environment.watcher.config.WatcherConfig;
import io.debezium.platform.environment.watcher.consumers.OutboxParentEventConsumer;
import io.fabric8.kubernetes.client.dsl.NonDeletingOperation;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.Startup;

/**
 * Follows the conductor's outbox in PostgreSQL's log and hands each event on to the environments.
 */
@Startup
@ApplicationScoped
public class ConductorEnvironmentWatcher {

    private final Logger logger;
    private final WatcherConfig config;
    private final OutboxParentEventConsumer consumer;
    private DebeziumEngine<ChangeEvent<String, String>> engine;
    private ExecutorService executor;

    public ConductorEnvironmentWatcher(Logger logger, WatcherConfig config, OutboxParentEventConsumer consumer) {
        this.logger = logger;
        this.config = config;
        this.consumer = consumer;
    }

    @PostConstruct
    void start() {
        if (!config.enabled()) {
            logger.info("The environment watcher is disabled");
            return;
        }
        // The KubernetesClient is looked up through CDI only here, so this class needs a client
        // bean only when a CRD file is configured. Create-or-update lets the call repeat on every
        // restart.
        config.crd().ifPresent(crd -> CDI.current().select(KubernetesClient.class).get().apiextensions().v1().customResourceDefinitions().load(new File(crd)).createOr(NonDeletingOperation::update));
        // The Json format makes keys and values reach the consumer as JSON strings.
        engine = DebeziumEngine.create(Json.class).using(config.asProperties()).notifying(consumer).build();
        executor = Executors.newSingleThreadExecutor();
        // The engine's run blocks while it streams, so it gets its own thread and startup can
        // finish.
        executor.execute(engine);
        logger.info("The environment watcher is started");
    }

    void stop(@Observes ShutdownEvent event) {
        if (engine != null) {
            try {
                // Closing first lets the engine stop on its own. shutdownNow then interrupts the
                // thread if run has not yet returned.
                engine.close();
            }
            catch (IOException e) {
                // A failed close is logged and shutdown goes on.
                logger.warn("The watcher's engine did not close", e);
            }
            executor.shutdownNow();
        }
    }
}
