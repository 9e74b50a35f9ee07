/*
 * Service for source components, built on AbstractService with SourceEntity, the full Source view
 * and the lighter SourceReference view. Besides the inherited operations, it looks up a source as
 * a reference view. It also checks a signal table on a PostgreSQL database: it opens a JDBC
 * connection from the request's settings, confirms that the table exists, then has
 * SignalDataCollectionChecker judge its columns. A badly named table, a missing table, wrong
 * columns and any SQLException each come back as a negative SignalDataCollectionVerifyResponse
 * rather than as an exception.
 */
package io.debezium.platform.domain;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Optional;
import java.util.Properties;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;

import org.postgresql.PGProperty;

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.data.dto.SignalDataCollectionVerifyResponse;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.environment.actions.SignalDataCollectionChecker;

@ApplicationScoped
public class SourceService extends AbstractService<SourceEntity, Source, SourceReference> {

    private final SignalDataCollectionChecker signalDataCollectionChecker;

    public SourceService(EntityManager em, CriteriaBuilderFactory cbf, EntityViewManager evm,
                         SignalDataCollectionChecker signalDataCollectionChecker) {
        super(SourceEntity.class, Source.class, SourceReference.class, em, cbf, evm);
        this.signalDataCollectionChecker = signalDataCollectionChecker;
    }

    /**
     * SUPPORTS joins the caller's transaction when there is one and otherwise runs without one,
     * which suits these read-only calls.
     */
    @Transactional(Transactional.TxType.SUPPORTS)
    public Optional<SourceReference> findReferenceById(Long id) {
        // Uses the inherited lookup, projected to SourceReference instead of the full Source view.
        return findByIdAs(SourceReference.class, id);
    }

    @Transactional(Transactional.TxType.SUPPORTS)
    public SignalDataCollectionVerifyResponse verifySignalDataCollection(SignalCollectionVerifyRequest request) {
        // Example: "public.signals" gives schema "public" and table "signals". "signals", "a.b.c"
        // and "public." (split drops the trailing empty part) give one or three parts, so they are
        // rejected before any connection is opened.
        String[] parts = request.fullyQualifiedTableName().split("\\.");
        if (parts.length != 2) {
            return new SignalDataCollectionVerifyResponse(false,
                    "Signal data collection must be named as <schema>.<table>: " + request.fullyQualifiedTableName());
        }
        // All connection settings reach the PostgreSQL driver as these properties, because the URL
        // built by buildJdbcUrl carries none of them.
        Properties properties = new Properties();
        PGProperty.PG_HOST.set(properties, request.hostname());
        PGProperty.PG_PORT.set(properties, request.port());
        PGProperty.PG_DBNAME.set(properties, request.dbName());
        PGProperty.USER.set(properties, request.username());
        PGProperty.PASSWORD.set(properties, request.password());
        // Try-with-resources closes the connection on each of the returns below.
        try (Connection connection = DriverManager.getConnection(buildJdbcUrl(request), properties)) {
            // One matching row is enough. The result set is closed before the column check runs on
            // the same connection.
            try (ResultSet tables = connection.getMetaData().getTables(request.dbName(), parts[0], parts[1], null)) {
                if (!tables.next()) {
                    return new SignalDataCollectionVerifyResponse(false, "Signal data collection " + request.fullyQualifiedTableName() + " does not exist");
                }
            }
            // Reached only for a table that exists, so false here means the columns don't fit, not
            // that the table is missing.
            if (signalDataCollectionChecker.verifyTableStructure(connection, request.dbName(), parts[0], parts[1])) {
                return new SignalDataCollectionVerifyResponse(true, "Signal data collection " + request.fullyQualifiedTableName() + " is valid");
            }
            return new SignalDataCollectionVerifyResponse(false, "Signal data collection " + request.fullyQualifiedTableName()
                    + " lacks one of the text columns id, type and data");
        }
        catch (SQLException e) {
            // Any SQLException, whether from connecting or from reading metadata, becomes a
            // negative response that carries the driver's message.
            return new SignalDataCollectionVerifyResponse(false, "Unable to connect to the database: " + e.getMessage());
        }
    }

    public String buildJdbcUrl(SignalCollectionVerifyRequest request) {
        // host, port and database go to the driver as connection properties, where no field can add settings of its own
        return "jdbc:postgresql://";
    }
}
