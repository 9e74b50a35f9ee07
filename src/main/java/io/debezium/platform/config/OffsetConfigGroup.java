/*
 * Offset settings: the storage group plus free-form extra key-value properties.
 */
package io.debezium.platform.config;

import java.util.Map;

public interface OffsetConfigGroup {

    OffsetStorageConfigGroup storage();

    Map<String, String> config();
}
