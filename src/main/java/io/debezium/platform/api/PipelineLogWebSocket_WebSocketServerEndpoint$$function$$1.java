/*
 * Handles a NumberFormatException raised on a pipeline-log WebSocket connection. The endpoint
 * passes the error to apply, which looks up the PipelineLogWebSocket bean by its identifier
 * string, reads the "id" path parameter from the endpoint's current connection, and calls the
 * bean's three-argument onError.
 */
package io.debezium.platform.api;

import io.quarkus.websockets.next.WebSocketConnection;
import io.quarkus.websockets.next.runtime.WebSocketConnectionBase;
import io.smallrye.mutiny.Uni;

import java.util.function.Function;

public class PipelineLogWebSocket_WebSocketServerEndpoint$$function$$1 implements Function {
    private final PipelineLogWebSocket_WebSocketServerEndpoint endpoint;

    @Override
    public Object apply(Object param) {
        try {
            PipelineLogWebSocket bean = (PipelineLogWebSocket) endpoint.beanInstance("LolFqh17z-QlBu3WpvmFJmadBko");

            WebSocketConnectionBase connection = endpoint.connection;

            String id = connection.pathParam("id");

            NumberFormatException error = (NumberFormatException) param;

            bean.onError((WebSocketConnection) connection, id, error);

            return Uni.createFrom().voidItem();
        } catch (Throwable e) {
            return Uni.createFrom().failure(e);
        }
    }

    public PipelineLogWebSocket_WebSocketServerEndpoint$$function$$1(PipelineLogWebSocket_WebSocketServerEndpoint endpoint) {
        this.endpoint = endpoint;
    }
}
