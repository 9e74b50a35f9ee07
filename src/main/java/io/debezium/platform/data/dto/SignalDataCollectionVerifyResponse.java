/*
 * Result of a signal collection check: a success flag and an explanatory message.
 */
package io.debezium.platform.data.dto;

public record SignalDataCollectionVerifyResponse(boolean signalDataCollectionVerified, String message) {
}
