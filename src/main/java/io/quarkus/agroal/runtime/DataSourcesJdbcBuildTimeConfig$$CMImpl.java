/*
 * Binds configuration into a map from data source name to that source's JDBC build-time settings,
 * with the property prefix and naming rules taken from the mapping context it is given. The
 * constructor switches the context to kebab-case names with bean-style getters off, then builds a
 * lazily grouped map keyed by String, passing "<default>" as the map's unnamed-key name. The
 * static getNames and getDefaults tables list, for each mapped type, the property paths it accepts
 * and their default values, where "*" stands for any data source name.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DataSourcesJdbcBuildTimeConfig$$CMImpl implements ConfigMappingObject, DataSourcesJdbcBuildTimeConfig {
    /**
     * Set only by the mapping constructor; it stays null after the no-argument constructor or when
     * building the map throws.
     */
    private Map dataSources;

    public DataSourcesJdbcBuildTimeConfig$$CMImpl() {
    }

    public DataSourcesJdbcBuildTimeConfig$$CMImpl(final ConfigMappingContext mappingContext) {
        final StringBuilder sb = mappingContext.getNameBuilder();
        // The name builder is shared with the context, so its length is saved here and restored at
        // the end, letting sibling mappings see the original prefix.
        final int len = sb.length();
        mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mappingContext.applyBeanStyleGetters(false);
        // Nothing is appended to the prefix, because map keys sit directly under it, giving paths
        // such as "ds1.jdbc.driver".
        mappingContext.propertyName();
        final ConfigMappingContext.ObjectCreator creator = mappingContext.new ObjectCreator(
                sb.toString());
        try {
            dataSources = (Map) creator.map(String.class, null,
                    "<default>", null,
                    DataSourcesJdbcBuildTimeConfig.DataSourceJdbcOuterNamedBuildTimeConfig.class)
                    .lazyGroup(DataSourcesJdbcBuildTimeConfig.DataSourceJdbcOuterNamedBuildTimeConfig.class)
                    .get();
        } catch (RuntimeException e) {
            // The failure is recorded in the context instead of thrown, so dataSources stays null
            // and the name builder is still reset below.
            mappingContext.reportProblem(e);
        }
        sb.setLength(len);
    }

    public Map dataSources() {
        return dataSources;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DataSourcesJdbcBuildTimeConfig$$CMImpl other = (DataSourcesJdbcBuildTimeConfig$$CMImpl) o;
        // Two instances are equal when their data source maps are equal; hashCode hashes the same
        // field, which the accessor returns unchanged.
        return Objects.equals(dataSources(), other.dataSources());
    }

    public int hashCode() {
        return Objects.hash(dataSources);
    }

    /**
     * Maps each type name to path prefixes, and each prefix to the relative paths valid under it;
     * for example, under prefix "" this type accepts both the unnamed "jdbc.driver" and the named
     * "*.jdbc.driver".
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
        Set<String> set_3 = new HashSet<>();
        set_3.add("*.jdbc.transactions");
        set_3.add("*.jdbc.driver");
        set_3.add("*.jdbc");
        set_3.add("*.jdbc.enable-metrics");
        set_3.add("*.jdbc.telemetry");
        map_1.put("*.jdbc", set_3);
        names.put("io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig", map_1);
        Map<String, Set<String>> map_2 = new HashMap<>();
        Set<String> set_1 = new HashSet<>();
        set_1.add("jdbc.transactions");
        set_1.add("jdbc.enable-metrics");
        set_1.add("*.jdbc.transactions");
        set_1.add("*.jdbc.driver");
        set_1.add("*.jdbc");
        set_1.add("jdbc");
        set_1.add("*.jdbc.enable-metrics");
        set_1.add("*.jdbc.telemetry");
        set_1.add("jdbc.telemetry");
        set_1.add("jdbc.driver");
        map_2.put("", set_1);
        names.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", map_2);
        Map<String, Set<String>> map_4 = new HashMap<>();
        Set<String> set_4 = new HashSet<>();
        set_4.add("jdbc.transactions");
        set_4.add("jdbc.enable-metrics");
        set_4.add("jdbc");
        set_4.add("jdbc.telemetry");
        set_4.add("jdbc.driver");
        map_4.put("", set_4);
        Set<String> set_5 = new HashSet<>();
        set_5.add("*.jdbc.transactions");
        set_5.add("*.jdbc.driver");
        set_5.add("*.jdbc");
        set_5.add("*.jdbc.enable-metrics");
        set_5.add("*.jdbc.telemetry");
        map_4.put("*", set_5);
        names.put("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig$DataSourceJdbcOuterNamedBuildTimeConfig",
                map_4);
        return names;
    }

    /**
     * Each default appears in an unnamed and a "*" form, so "jdbc.transactions" and
     * "ds1.jdbc.transactions" both fall back to "enabled"; driver and enable-metrics have no
     * default.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        defaults.put("jdbc.transactions", "enabled");
        defaults.put("*.jdbc.transactions", "enabled");
        defaults.put("*.jdbc", "true");
        defaults.put("jdbc", "true");
        defaults.put("*.jdbc.telemetry", "false");
        defaults.put("jdbc.telemetry", "false");
        return defaults;
    }

}
