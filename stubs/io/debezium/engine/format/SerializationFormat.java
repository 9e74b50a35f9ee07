/*
 * Stand-in for Debezium's engine API (io.debezium:debezium-api): the format in which the engine hands over change events.
 */
package io.debezium.engine.format;

public interface SerializationFormat<T> {
}
