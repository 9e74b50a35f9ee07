/*
 * Runs log-streaming jobs on virtual threads: stream creates a LogStreamingTask and submits its
 * read loop to the executor. The loop opens the log reader on the worker thread and hands each
 * line to the consumer until the log ends or the task is stopped. stop can be called from any
 * thread. It sets a flag, closes the open reader and cancels the future, so the loop ends whether
 * it is between lines or waiting on a read.
 */
package io.debezium.platform.domain;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

import io.debezium.platform.environment.logs.LogReader;
import io.quarkus.virtual.threads.VirtualThreads;

@ApplicationScoped
public class LogStreamingService {

    private final Logger logger;
    private final ExecutorService executor;

    public LogStreamingService(Logger logger, @VirtualThreads ExecutorService executor) {
        this.logger = logger;
        this.executor = executor;
    }

    /**
     * The id is used only in log messages. The supplier is passed rather than a reader, so no log
     * is opened on the caller's thread.
     */
    public LogStreamingTask stream(String id, Supplier<LogReader> logReader, Consumer<String> consumer) {
        LogStreamingTask task = new LogStreamingTask(id, logReader, consumer, logger);
        // The future is kept on the task so that stop can cancel the worker; it is assigned only
        // after submit returns.
        task.future = executor.submit(task::run);
        return task;
    }

    public static class LogStreamingTask {

        private final String id;
        private final Supplier<LogReader> logReader;
        private final Consumer<String> consumer;
        private final Logger logger;
        /**
         * These fields are volatile because stop writes them, or reads what run wrote, from
         * another thread.
         */
        private volatile boolean stopped;
        private volatile BufferedReader reader;
        private volatile Future<?> future;

        LogStreamingTask(String id, Supplier<LogReader> logReader, Consumer<String> consumer, Logger logger) {
            this.id = id;
            this.logReader = logReader;
            this.consumer = consumer;
            this.logger = logger;
        }

        void run() {
            // The supplier is called here, on the worker. try-with-resources closes the reader
            // however the loop ends.
            try (BufferedReader lines = logReader.get().reader()) {
                // Published so that stop can close the reader under a readLine that is waiting for
                // input.
                reader = lines;
                String line;
                // The flag is checked before each read, so a stop takes effect by the next line at
                // the latest; a null line means the log has ended.
                while (!stopped && (line = lines.readLine()) != null) {
                    consumer.accept(line);
                }
            }
            catch (IOException | RuntimeException e) {
                // Failures after stop are expected, because stop closes the reader while the loop
                // may still be reading, so they are not logged.
                if (!stopped) {
                    logger.warnf(e, "Log streaming of %s failed", id);
                }
            }
        }

        public void stop() {
            // The flag is set first, so the loop treats the failure caused by the close below as a
            // normal stop.
            stopped = true;
            try {
                if (reader != null) {
                    reader.close();
                }
            }
            catch (IOException e) {
                logger.debugf(e, "Closing the log of %s failed", id);
            }
            if (future != null) {
                // Passing true also interrupts the worker thread if it is still running.
                future.cancel(true);
            }
        }
    }
}
