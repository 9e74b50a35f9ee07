/*
 * Stand-in for Debezium's engine API (io.debezium:debezium-api): one change event, its key and value in the engine's format.
 */
package io.debezium.engine;

public interface ChangeEvent<K, V> {

    K key();

    V value();

    /** The table that the change was made in, as schema.table. */
    String destination();
}
