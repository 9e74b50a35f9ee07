/*
 * Stand-in for Debezium's engine API (io.debezium:debezium-api): change events as JSON text.
 */
package io.debezium.engine.format;

public class Json implements SerializationFormat<String> {
}
