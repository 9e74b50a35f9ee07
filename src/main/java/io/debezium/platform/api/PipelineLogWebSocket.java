/*
 * Streams a pipeline's log over a WebSocket, one line at a time. On open it asks PipelineService
 * for a streaming task that pushes each line to the connection. The task is stored under the
 * connection id, so closing the connection stops it. A malformed id or an unknown pipeline is
 * reported to the client as a text message by the matching error handler, which then closes the
 * connection.
 */
package io.debezium.platform.api;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.inject.Inject;

import org.jboss.logging.Logger;

import io.debezium.platform.domain.LogStreamingService;
import io.debezium.platform.domain.LogStreamingService.LogStreamingTask;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.error.NotFoundException;
import io.quarkus.websockets.next.InboundProcessingMode;
import io.quarkus.websockets.next.OnClose;
import io.quarkus.websockets.next.OnError;
import io.quarkus.websockets.next.OnOpen;
import io.quarkus.websockets.next.PathParam;
import io.quarkus.websockets.next.WebSocket;
import io.quarkus.websockets.next.WebSocketConnection;
import io.smallrye.common.annotation.RunOnVirtualThread;

@WebSocket(path = "/api/pipelines/{id}/logs/stream", inboundProcessingMode = InboundProcessingMode.CONCURRENT)
public class PipelineLogWebSocket {

    @Inject
    LogStreamingService logStreamer;

    @Inject
    Logger logger;

    @Inject
    PipelineService pipelineService;

    /**
     * Keyed by connection id. The map is concurrent because the endpoint handles inbound events
     * concurrently, so opens and closes of different connections can overlap.
     */
    private final Map<String, LogStreamingTask> tasks = new ConcurrentHashMap<>();

    @OnOpen
    @RunOnVirtualThread
    public void onOpen(@PathParam("id") String id, WebSocketConnection connection) {
        // A non-numeric id throws NumberFormatException here, which the first onError handler
        // turns into a message.
        Long pipelineId = Long.valueOf(id);
        // Each line is sent and awaited, so the streaming thread finishes sending one line before
        // it reads the next.
        LogStreamingTask task = pipelineService.streamLogs(pipelineId, line -> connection.sendTextAndAwait(line))
                .orElseThrow(() -> new NotFoundException("Pipeline", pipelineId));
        tasks.put(connection.id(), task);
        logger.debugf("Streaming the log of pipeline %s to %s", id, connection.id());
    }

    @OnClose
    public void onClose(WebSocketConnection connection) {
        // remove gives null when opening failed before a task was stored, which is why the result
        // is wrapped in an Optional.
        Optional.ofNullable(tasks.remove(connection.id())).ifPresent(LogStreamingTask::stop);
    }

    @OnError
    public void onError(WebSocketConnection connection, @PathParam("id") String id, NumberFormatException error) {
        connection.sendTextAndAwait("Invalid pipeline id: " + id);
        connection.closeAndAwait();
    }

    @OnError
    public void onError(WebSocketConnection connection, NotFoundException error) {
        connection.sendTextAndAwait(error.getMessage());
        connection.closeAndAwait();
    }
}
