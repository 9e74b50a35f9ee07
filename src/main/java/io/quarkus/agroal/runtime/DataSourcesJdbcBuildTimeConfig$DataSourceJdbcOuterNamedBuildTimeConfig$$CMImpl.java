/*
 * Maps the one jdbc group that belongs to a single data source. The constructor appends "jdbc",
 * passed through the context's naming function, to the shared name builder, creates the group
 * under that path, and then restores the builder to its earlier length. equals and hashCode depend
 * only on that group, and the static tables list paths relative to this object.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig$$CMImpl
        implements ConfigMappingObject, DataSourcesJdbcBuildTimeConfig.DataSourceJdbcOuterNamedBuildTimeConfig {
    private DataSourceJdbcBuildTimeConfig jdbc;

    public DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig$$CMImpl() {
    }

    public DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig$$CMImpl(
            final ConfigMappingContext mappingContext) {
        final StringBuilder sb = mappingContext.getNameBuilder();
        final int len = sb.length();
        final Function<String, String> nf = mappingContext.propertyName();
        // The dot is added only when a prefix exists: prefix "ds1" gives "ds1.jdbc", while an
        // empty prefix gives plain "jdbc" with no leading dot.
        if (sb.length() != 0)
            sb.append('.');
        sb.append(nf.apply("jdbc"));
        final ConfigMappingContext.ObjectCreator creator = mappingContext.new ObjectCreator(
                sb.toString());
        try {
            jdbc = (DataSourceJdbcBuildTimeConfig) creator.group(DataSourceJdbcBuildTimeConfig.class).get();
        } catch (RuntimeException e) {
            // On failure jdbc stays null and the error goes to the context; the builder is still
            // reset on the next line.
            mappingContext.reportProblem(e);
        }
        // Removes the appended ".jdbc" so the caller's prefix is left as it was.
        sb.setLength(len);
    }

    public DataSourceJdbcBuildTimeConfig jdbc() {
        return jdbc;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig$$CMImpl other = (DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig$$CMImpl) o;
        return Objects.equals(jdbc(), other.jdbc());
    }

    public int hashCode() {
        return Objects.hash(jdbc);
    }

    /**
     * Holds no "*" entries because this object already sits below a data source name, so only
     * unnamed relative paths such as "jdbc.driver" appear.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> names = new HashMap<>();
        Map<String, Set<String>> map_1 = new HashMap<>();
        Set<String> set_2 = new HashSet<>();
        set_2.add("jdbc.transactions");
        set_2.add("jdbc.enable-metrics");
        set_2.add("jdbc");
        set_2.add("jdbc.telemetry");
        set_2.add("jdbc.driver");
        map_1.put("jdbc", set_2);
        names.put("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig", map_1);
        Map<String, Set<String>> map_2 = new HashMap<>();
        Set<String> set_1 = new HashSet<>();
        set_1.add("jdbc.transactions");
        set_1.add("jdbc.enable-metrics");
        set_1.add("jdbc");
        set_1.add("jdbc.telemetry");
        set_1.add("jdbc.driver");
        map_2.put("", set_1);
        names.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig",
                map_2);
        return names;
    }

    /**
     * These match the unnamed defaults of the enclosing map: transactions "enabled", jdbc "true",
     * telemetry "false".
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("jdbc.transactions", "enabled");
        defaults.put("jdbc", "true");
        defaults.put("jdbc.telemetry", "false");
        return defaults;
    }

}
