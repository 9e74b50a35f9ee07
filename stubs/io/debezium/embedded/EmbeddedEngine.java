/*
 * Stand-in for Debezium's embedded engine with its PostgreSQL connector (io.debezium:debezium-embedded and
 * debezium-connector-postgres). It captures the inserts into the tables of table.include.list by logical decoding:
 * it creates the slot slot.name with PostgreSQL's own test_decoding plugin if it is missing, polls it with
 * pg_logical_slot_get_changes, and hands each insert to the consumer, in commit order, as the JSON converter's default
 * envelope {"schema":{..},"payload":{"op":"c","source":{"schema":..,"table":..},"after":{column: value as text}}}, whose
 * schema gives each column as an optional string. Rows deleted right after their insert
 * are still seen, as they are in the log. Offsets are the slot's own position; offset.* settings are accepted as given.
 */
package io.debezium.embedded;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.DebeziumEngine;

public class EmbeddedEngine implements DebeziumEngine<ChangeEvent<String, String>> {

    private static final Logger LOGGER = Logger.getLogger(EmbeddedEngine.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Pattern INSERT = Pattern.compile("^table ([^.]+)\\.([^:]+): INSERT: (.*)$", Pattern.DOTALL);
    private static final Pattern COLUMN = Pattern.compile("(\\S+)\\[[^\\]]+\\]:('(?:[^']|'')*'|\\S+)");

    private final Properties config;
    private final Consumer<ChangeEvent<String, String>> consumer;
    private volatile boolean running = true;

    EmbeddedEngine(Properties config, Consumer<ChangeEvent<String, String>> consumer) {
        this.config = config;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        String url = "jdbc:postgresql://" + config.getProperty("database.hostname") + ":" + config.getProperty("database.port", "5432")
                + "/" + config.getProperty("database.dbname");
        String slot = config.getProperty("slot.name", "debezium");
        // When table.include.list is unset, this gives the list [""], so no insert is captured
        // here, whereas Debezium captures every table when the property is unset.
        List<String> tables = Arrays.asList(config.getProperty("table.include.list", "").split(","));
        long pollInterval = Long.parseLong(config.getProperty("poll.interval.ms", "500"));
        try (Connection connection = DriverManager.getConnection(url, config.getProperty("database.user"), config.getProperty("database.password"))) {
            connection.setAutoCommit(true);
            // No snapshot of rows that existed before the slot is taken here, unlike the
            // PostgreSQL connector's default snapshot mode, which reads them before streaming.
            try (PreparedStatement create = connection.prepareStatement("SELECT pg_create_logical_replication_slot(?, 'test_decoding') "
                    + "WHERE NOT EXISTS (SELECT 1 FROM pg_replication_slots WHERE slot_name = ?)")) {
                create.setString(1, slot);
                create.setString(2, slot);
                create.execute();
            }
            LOGGER.infof("Capturing %s from slot %s", tables, slot);
            try (PreparedStatement changes = connection.prepareStatement("SELECT data FROM pg_logical_slot_get_changes(?, NULL, NULL)")) {
                changes.setString(1, slot);
                while (running) {
                    try (ResultSet rs = changes.executeQuery()) {
                        while (rs.next()) {
                            handle(rs.getString(1), tables);
                        }
                    }
                    Thread.sleep(pollInterval);
                }
            }
        }
        catch (SQLException e) {
            if (running) {
                LOGGER.error("The engine stopped on an error", e);
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(String change, List<String> tables) {
        Matcher insert = INSERT.matcher(change);
        // Only inserts are passed on, and a table must match a list entry exactly; Debezium also
        // emits updates and deletes, and it treats each table.include.list entry as a regular
        // expression.
        if (!insert.matches() || !tables.contains(insert.group(1) + "." + insert.group(2))) {
            return;
        }
        Map<String, String> after = new LinkedHashMap<>();
        Matcher column = COLUMN.matcher(insert.group(3));
        while (column.find()) {
            String value = column.group(2);
            after.put(column.group(1).replaceAll("^\"|\"$", ""), value.startsWith("'") ? value.substring(1, value.length() - 1).replace("''", "'")
                    : "null".equals(value) ? null : value);
        }
        try {
            List<Map<String, Object>> columns = after.keySet().stream()
                    .map(name -> Map.<String, Object> of("field", name, "type", "string", "optional", true)).toList();
            // Every column is typed as an optional string here, whereas Debezium's JSON converter
            // gives each column a type derived from the table.
            Map<String, Object> schema = Map.of("type", "struct", "optional", false, "fields", List.of(
                    Map.of("field", "after", "type", "struct", "optional", true, "fields", columns),
                    Map.of("field", "source", "type", "struct", "optional", false, "fields", List.of(
                            Map.of("field", "schema", "type", "string", "optional", false),
                            Map.of("field", "table", "type", "string", "optional", false))),
                    Map.of("field", "op", "type", "string", "optional", false)));
            String json = MAPPER.writeValueAsString(Map.of("schema", schema, "payload", Map.of("op", "c", "after", after,
                    "source", Map.of("schema", insert.group(1), "table", insert.group(2)))));
            String destination = insert.group(1) + "." + insert.group(2);
            consumer.accept(new ChangeEvent<>() {
                @Override
                public String key() {
                    // The key is always null in this stub, while Debezium's engine gives a key
                    // built from the table's primary key.
                    return null;
                }

                @Override
                public String value() {
                    return json;
                }

                @Override
                public String destination() {
                    return destination;
                }
            });
        }
        catch (Exception e) {
            LOGGER.errorf(e, "Change %s could not be handed on", change);
        }
    }

    @Override
    public void close() {
        running = false;
    }

    public static class EngineBuilder implements DebeziumEngine.Builder<ChangeEvent<String, String>> {

        private Properties config = new Properties();
        private Consumer<ChangeEvent<String, String>> consumer;

        @Override
        public EngineBuilder using(Properties config) {
            this.config = config;
            return this;
        }

        @Override
        public EngineBuilder notifying(Consumer<ChangeEvent<String, String>> consumer) {
            this.consumer = consumer;
            return this;
        }

        @Override
        public EmbeddedEngine build() {
            return new EmbeddedEngine(config, consumer);
        }
    }
}
