/*
 * Combines three config mappings. enabled() and crd() pass straight through from the watcher
 * group. asProperties() derives the PostgreSQL connector's settings from the datasource URL and
 * credentials, the outbox table name and the watcher's offset store.
 */
package io.debezium.platform.environment.watcher.config;

import java.net.URI;
import java.util.Optional;
import java.util.Properties;

import jakarta.enterprise.context.Dependent;

import io.debezium.platform.config.OffsetConfigGroup;

/**
 * The settings of the watcher's engine: the conductor's own database, its outbox table, and the watcher's offsets.
 */
@Dependent
public class WatcherConfig {

    private final DataSourceConfigGroup dataSource;
    private final WatcherConfigGroup watcher;
    private final OutboxConfigGroup outbox;

    public WatcherConfig(DataSourceConfigGroup dataSource, WatcherConfigGroup watcher, OutboxConfigGroup outbox) {
        this.dataSource = dataSource;
        this.watcher = watcher;
        this.outbox = outbox;
    }

    public boolean enabled() {
        return watcher.enabled();
    }

    public Optional<String> crd() {
        return watcher.crd();
    }

    public Properties asProperties() {
        URI url = URI.create(dataSource.url().substring("jdbc:".length()));
        Properties props = new Properties();
        props.setProperty("name", "conductor-environment-watcher");
        props.setProperty("connector.class", "io.debezium.connector.postgresql.PostgresConnector");
        // test_decoding is a logical decoding plugin that ships with PostgreSQL.
        props.setProperty("plugin.name", "test_decoding");
        // The leading slash is dropped. Query parameters are not part of the path, so they stay
        // out of the database name.
        String database = url.getPath().substring(1);
        // a slot's name counts across the whole PostgreSQL cluster: one slot for each watched database
        props.setProperty("slot.name", "conductor_watcher_" + database.replaceAll("\\W", "_").toLowerCase());
        props.setProperty("database.hostname", url.getHost());
        // URI gives -1 when the URL names no port, and PostgreSQL's default port 5432 is used
        // then.
        props.setProperty("database.port", String.valueOf(url.getPort() == -1 ? 5432 : url.getPort()));
        props.setProperty("database.dbname", database);
        props.setProperty("database.user", dataSource.username());
        props.setProperty("database.password", dataSource.password());
        // Only the outbox table in the public schema is captured.
        props.setProperty("table.include.list", "public." + outbox.table().toLowerCase());
        OffsetConfigGroup offset = watcher.offset();
        props.setProperty("offset.storage", offset.storage().type());
        // Storage settings get the offset.storage. prefix and the other offset settings get
        // offset.; for example, the storage key file.filename becomes
        // offset.storage.file.filename.
        offset.storage().config().forEach((key, value) -> props.setProperty("offset.storage." + key, value));
        offset.config().forEach((key, value) -> props.setProperty("offset." + key, value));
        return props;
    }
}
