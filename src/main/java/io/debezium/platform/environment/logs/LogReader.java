package io.debezium.platform.environment.logs;

import java.io.BufferedReader;

/**
 * Reads the log of a pipeline's running server.
 */
public interface LogReader {

    /** The whole log as it is now. */
    String readAll();

    /** The log line by line, following it as it grows until the reader is closed. */
    BufferedReader reader();
}
