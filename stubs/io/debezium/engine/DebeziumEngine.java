/*
 * Stand-in for Debezium's engine API (io.debezium:debezium-api): an engine that runs a connector and hands each change
 * event to a consumer. The only engine here is the stand-in for the embedded engine with the PostgreSQL connector.
 */
package io.debezium.engine;

import java.io.Closeable;
import java.util.Properties;
import java.util.function.Consumer;

import io.debezium.embedded.EmbeddedEngine;
import io.debezium.engine.format.SerializationFormat;

public interface DebeziumEngine<R> extends Runnable, Closeable {

    static Builder<ChangeEvent<String, String>> create(Class<? extends SerializationFormat<String>> format) {
        return new EmbeddedEngine.EngineBuilder();
    }

    interface Builder<R> {

        Builder<R> using(Properties config);

        Builder<R> notifying(Consumer<R> consumer);

        DebeziumEngine<R> build();
    }
}
