/*
 * Request body for checking a PostgreSQL signal table: validation rejects an empty or missing
 * host, user, database or table name, or a missing port, and allows any password.
 */
package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

public record SignalCollectionVerifyRequest(
        @NotEmpty String hostname,
        @NotNull Integer port,
        @NotEmpty String username,
        String password,
        @NotEmpty String dbName,
        @NotEmpty String fullyQualifiedTableName) {
}
