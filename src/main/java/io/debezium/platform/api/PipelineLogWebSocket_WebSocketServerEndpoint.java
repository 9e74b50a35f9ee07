/*
 * Binds the PipelineLogWebSocket bean to one WebSocket connection. The open and close callbacks
 * read the connection and forward to the bean's onOpen and onClose, and any throwable they raise
 * goes through doOnError. doOnError picks a handler by exception type: the number-format and
 * not-found handlers run on a worker thread, and every other throwable is passed on as a failed
 * Uni. The bean is looked up by the identifier string that beanIdentifier returns, and the two
 * error handlers use the same string.
 */
package io.debezium.platform.api;

import io.debezium.platform.error.NotFoundException;
import io.quarkus.websockets.next.InboundProcessingMode;
import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.Codecs;
import io.quarkus.websockets.next.runtime.ContextSupport;
import io.quarkus.websockets.next.runtime.SecuritySupport;
import io.quarkus.websockets.next.runtime.WebSocketConnectionBase;
import io.quarkus.websockets.next.runtime.WebSocketEndpoint.ExecutionModel;
import io.quarkus.websockets.next.runtime.WebSocketEndpointBase;
import io.smallrye.mutiny.Uni;

public class PipelineLogWebSocket_WebSocketServerEndpoint extends WebSocketEndpointBase
{

    public PipelineLogWebSocket_WebSocketServerEndpoint(WebSocketConnectionBase connectionBase, Codecs codecs, ContextSupport contextSupport, SecuritySupport securitySupport) {
        super(connectionBase, codecs, contextSupport, securitySupport);
    }

    @Override
    public InboundProcessingMode inboundProcessingMode() {
        // Inbound messages on one connection may be processed concurrently, so no ordering between
        // them is kept.
        return InboundProcessingMode.CONCURRENT;
    }

    @Override
    public String beanIdentifier() {
        return "LolFqh17z-QlBu3WpvmFJmadBko";
    }

    @Override
    public Uni doOnOpen(Object param) {
        Object bean = this.beanInstance();
        try {
            String id = this.connection.pathParam("id");

            WebSocketConnectionBase connection = this.connection;
            ((PipelineLogWebSocket) bean).onOpen(id, (WebSocketConnection) connection);

            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            // A throw from onOpen is routed through doOnError. A NumberFormatException or
            // NotFoundException is handled on a worker thread, and any other throwable leaves as a
            // failed Uni.
            return this.doOnError(e);
        }

    }

    @Override
    public ExecutionModel onOpenExecutionModel() {
        // onOpen runs on a virtual thread, while onClose and both error handlers run on a worker
        // thread.
        return ExecutionModel.VIRTUAL_THREAD;
    }

    @Override
    public Uni doOnClose(Object param) {
        Object bean = this.beanInstance();
        try {
            WebSocketConnectionBase connection = this.connection;

            ((PipelineLogWebSocket) bean).onClose((WebSocketConnection) connection);
            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            return this.doOnError(e);
        }

    }

    @Override
    public ExecutionModel onCloseExecutionModel() {
        return ExecutionModel.WORKER_THREAD;
    }

    @Override
    public Uni doOnError(Throwable t) {
        if (t instanceof NumberFormatException) {
            PipelineLogWebSocket_WebSocketServerEndpoint$$function$$1 handler = new PipelineLogWebSocket_WebSocketServerEndpoint$$function$$1(this);

            return this.doErrorExecute(t, ExecutionModel.WORKER_THREAD, handler);
        } else if (t instanceof NotFoundException) {
            PipelineLogWebSocket_WebSocketServerEndpoint$$function$$2 handler = new PipelineLogWebSocket_WebSocketServerEndpoint$$function$$2(this);

            return this.doErrorExecute(t, ExecutionModel.WORKER_THREAD, handler);
        } else {
            return Uni.createFrom().failure(t);
        }
    }
}
