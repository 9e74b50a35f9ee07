/*
 * Names an offset storage type together with its own key-value properties.
 */
package io.debezium.platform.config;

import java.util.Map;

public interface OffsetStorageConfigGroup {

    String type();

    Map<String, String> config();
}
