package io.debezium.platform.domain;

/**
 * A signal as Debezium Server's {@code POST /api/signals} takes it.
 */
public record Signal(String id, String type, String data) {
}
