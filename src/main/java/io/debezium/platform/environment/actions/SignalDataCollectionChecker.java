/*
 * Reads the table's columns from JDBC metadata and answers true only when each of id, type and
 * data is present with one of the listed character or CLOB types. Extra columns do not affect the
 * result.
 */
package io.debezium.platform.environment.actions;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Checks that a signal data collection has the columns that Debezium writes signals to: id, type and data, as text.
 */
@ApplicationScoped
public class SignalDataCollectionChecker {

    private static final List<String> SIGNAL_COLUMNS = List.of("id", "type", "data");
    private static final List<Integer> TEXT_TYPES = List.of(Types.VARCHAR, Types.CHAR, Types.LONGVARCHAR, Types.NVARCHAR,
            Types.NCHAR, Types.LONGNVARCHAR, Types.CLOB);

    public boolean verifyTableStructure(Connection connection, String catalog, String schema, String table) throws SQLException {
        DatabaseMetaData metaData = connection.getMetaData();
        Map<String, Integer> columns = new HashMap<>();
        // The catalog, schema and table arguments are JDBC search patterns, where % and _ are
        // wildcards. The null column pattern returns every column.
        try (ResultSet rs = metaData.getColumns(catalog, schema, table, null)) {
            while (rs.next()) {
                // Names are lowercased so upper-case column names still match. If two columns
                // differ only in case, the one read last wins.
                columns.put(rs.getString("COLUMN_NAME").toLowerCase(), rs.getInt("DATA_TYPE"));
            }
        }
        // A missing column, or a table that is not found, maps to Types.NULL, which is not a text
        // type, so the result is false. For example, id VARCHAR, type VARCHAR and data INTEGER
        // give false.
        return SIGNAL_COLUMNS.stream().allMatch(column -> TEXT_TYPES.contains(columns.getOrDefault(column, Types.NULL)));
    }
}
