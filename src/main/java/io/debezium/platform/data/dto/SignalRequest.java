/*
 * Signal body sent to a pipeline; validation rejects any field that is null or empty.
 */
package io.debezium.platform.data.dto;

import jakarta.validation.constraints.NotEmpty;

public record SignalRequest(@NotEmpty String id, @NotEmpty String type, @NotEmpty String data) {
}
