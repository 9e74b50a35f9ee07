package io.debezium.platform.environment.operator.actions;

/**
 * What identifies a DebeziumServer, and the Service that the operator makes for it, in the cluster.
 */
public record DebeziumServerAttributes(String name, String namespace) {
}
