/*
 * Stand-in for Debezium Server's HTTP API (Debezium Server is not rebuilt here): answers POST /api/signals, accepts a
 * signal that has an id, a type and data, logs it and keeps it; anything else is refused with 400.
 */
package io.debezium.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInDebeziumServer implements AutoCloseable {

    private static final Logger LOGGER = Logger.getLogger(StandInDebeziumServer.class);

    private final HttpServer server;
    private final List<JsonNode> signals = new CopyOnWriteArrayList<>();

    public StandInDebeziumServer(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/api/signals", this::signal);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The signals accepted so far. */
    public List<JsonNode> signals() {
        return signals;
    }

    private void signal(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonNode signal = "POST".equals(exchange.getRequestMethod()) ? parse(body) : null;
            boolean valid = signal != null && !signal.path("id").asText().isEmpty() && !signal.path("type").asText().isEmpty()
                    && !signal.path("data").asText().isEmpty();
            if (valid) {
                signals.add(signal);
                LOGGER.infof("Signal received: %s", body);
            }
            else {
                LOGGER.warnf("Signal refused: %s", body);
            }
            exchange.sendResponseHeaders(valid ? 200 : 400, -1);
        }
    }

    private static JsonNode parse(String body) {
        try {
            return new ObjectMapper().readTree(body);
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
