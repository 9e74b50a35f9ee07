/*
 * Handles a NotFoundException raised on a pipeline-log WebSocket connection by passing the
 * connection and the error to the bean's two-argument onError. Unlike the number-format handler,
 * it reads no path parameter.
 */
package io.debezium.platform.api;

import io.debezium.platform.error.NotFoundException;
import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.WebSocketConnectionBase;
import io.smallrye.mutiny.Uni;

import java.util.function.Function;

public class PipelineLogWebSocket_WebSocketServerEndpoint$$function$$2 implements Function {
    private final PipelineLogWebSocket_WebSocketServerEndpoint endpoint;

    @Override
    public Object apply(Object param) {
        try {
            PipelineLogWebSocket bean = (PipelineLogWebSocket) endpoint.beanInstance("LolFqh17z-QlBu3WpvmFJmadBko");

            WebSocketConnectionBase connection = endpoint.connection;

            NotFoundException error = (NotFoundException) param;

            bean.onError((WebSocketConnection) connection, error);

            // On success the result is a Uni that completes with no item; a throw from onError is
            // caught below and returned as a failed Uni instead.
            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            return Uni.createFrom().failure(e);
        }
    }

    public PipelineLogWebSocket_WebSocketServerEndpoint$$function$$2(PipelineLogWebSocket_WebSocketServerEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
