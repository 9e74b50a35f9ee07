/*
 * Schema history settings: an internal value plus extra key-value properties.
 */
package io.debezium.platform.config;

import java.util.Map;

public interface SchemaHistoryConfigGroup {

    String internal();

    Map<String, String> config();
}
