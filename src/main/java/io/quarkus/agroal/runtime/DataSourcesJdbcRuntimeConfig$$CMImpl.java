/*
 * Implements the DataSourcesJdbcRuntimeConfig mapping on top of SmallRye Config's
 * ConfigMappingContext. The context constructor reads a map of per-data-source groups directly
 * under the current property prefix. The static getNames and getDefaults tables tell the mapping
 * which relative property paths belong to each mapped type and which values apply when a property
 * is absent. The constructor shares the context's name builder with nested mappings and restores
 * its length afterwards. A build failure is reported to the context, not thrown.
 */
package io.quarkus.agroal.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DataSourcesJdbcRuntimeConfig$$CMImpl
   implements ConfigMappingObject, DataSourcesJdbcRuntimeConfig
{
    /**
     * Data source name to DataSourceJdbcOuterNamedRuntimeConfig group. It is null after the no-arg
     * constructor, or when building the map failed and the problem was only reported.
     */
    private Map dataSources;
    
    public DataSourcesJdbcRuntimeConfig$$CMImpl() {
    }

    public DataSourcesJdbcRuntimeConfig$$CMImpl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder;
        // The name builder is shared across the whole mapping tree, so its length is saved here
        // and restored at the end of the constructor. Without that, later sibling mappings would
        // see a stale prefix.
        final int nameStartIndex = (nameBuilder = context.getNameBuilder()).length();
        // Kebab-case naming makes the properties resolve in forms such as jdbc.max-size, which is
        // how getNames lists them.
        context.applyNamingStrategy(NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        context.propertyName();
        // No segment is appended before the creator is built, because the map's keys sit directly
        // under the current prefix.
        final ConfigMappingContext.ObjectCreator creator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // Keys are plain Strings with no key converter, and "<default>" is passed as the
            // unnamed key. getNames accepts each property both as jdbc.url and as *.jdbc.url, so
            // an entry can come with or without a data source name segment. The values are built
            // through lazyGroup with the outer named group type.
            this.dataSources = (Map)creator.map(String.class, null, "<default>", null, DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig.class).lazyGroup(DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig.class).get();
        }
        catch (RuntimeException e) {
            // The problem is collected and not rethrown, so the context can gather every mapping
            // error at once. dataSources then stays null.
            context.reportProblem(e);
        }
        // This runs whether or not the catch fired, so the prefix is restored on the failure path
        // too.
        nameBuilder.setLength(nameStartIndex);
    }
    
    @Override
    public Map dataSources() {
        return this.dataSources;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Equality requires the exact same class, not just the interface, and then compares only
        // the two maps.
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final DataSourcesJdbcRuntimeConfig$$CMImpl that = (DataSourcesJdbcRuntimeConfig$$CMImpl)o;
            return Objects.equals(this.dataSources(), that.dataSources());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes the single map field, so instances that equals treats as equal also hash equally.
        return Objects.hash(this.dataSources);
    }
    
    /**
     * The outer key is a mapped type's name and the inner key is a path prefix relative to this
     * mapping. Each set holds full relative property paths, where "*" stands for one data source
     * name segment.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> map = new HashMap<String, Map<String, Set<String>>>();
        final Map<String, Set<String>> valueMap = new HashMap<String,Set<String>>();
        final Set<String> keys = new HashSet<String>();
        keys.add("jdbc.new-connection-sql");
        keys.add("jdbc.background-validation-interval");
        keys.add("jdbc.leak-detection-interval");
        keys.add("jdbc.pooling-enabled");
        keys.add("jdbc.max-lifetime");
        keys.add("jdbc.transaction-isolation-level");
        keys.add("jdbc.initial-size");
        keys.add("jdbc.max-size");
        keys.add("jdbc.url");
        keys.add("jdbc.extended-leak-report");
        keys.add("jdbc.telemetry.enabled");
        keys.add("jdbc.detect-statement-leaks");
        keys.add("jdbc.acquisition-timeout");
        keys.add("jdbc.flush-on-close");
        keys.add("jdbc.foreground-validation-interval");
        keys.add("jdbc.transaction-requirement");
        keys.add("jdbc.idle-removal-interval");
        keys.add("jdbc.validate-on-borrow");
        keys.add("jdbc.min-size");
        // The trailing ".*" accepts any further key under additional-jdbc-properties, so that
        // property is itself a map with free-form keys.
        keys.add("jdbc.additional-jdbc-properties.*");
        keys.add("jdbc.validation-query-sql");
        // The unnamed form is listed under the "jdbc" prefix, with no name segment before jdbc.
        valueMap.put("jdbc", keys);
        final Set<String> keys2 = new HashSet<String>();
        keys2.add("*.jdbc.transaction-requirement");
        keys2.add("*.jdbc.flush-on-close");
        keys2.add("*.jdbc.foreground-validation-interval");
        keys2.add("*.jdbc.idle-removal-interval");
        keys2.add("*.jdbc.acquisition-timeout");
        keys2.add("*.jdbc.validate-on-borrow");
        keys2.add("*.jdbc.detect-statement-leaks");
        keys2.add("*.jdbc.url");
        keys2.add("*.jdbc.new-connection-sql");
        keys2.add("*.jdbc.max-size");
        keys2.add("*.jdbc.max-lifetime");
        keys2.add("*.jdbc.validation-query-sql");
        keys2.add("*.jdbc.extended-leak-report");
        keys2.add("*.jdbc.background-validation-interval");
        keys2.add("*.jdbc.initial-size");
        keys2.add("*.jdbc.transaction-isolation-level");
        keys2.add("*.jdbc.min-size");
        keys2.add("*.jdbc.pooling-enabled");
        keys2.add("*.jdbc.leak-detection-interval");
        keys2.add("*.jdbc.additional-jdbc-properties.*");
        keys2.add("*.jdbc.telemetry.enabled");
        // The named form, "*.jdbc", matches paths that put one data source name before jdbc.
        valueMap.put("*.jdbc", keys2);
        map.put("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig", valueMap);
        final Map<String, Set<String>> valueMap2 = new HashMap<String,Set<String>>();
        final Set<String> keys3 = new HashSet<String>();
        keys3.add("jdbc.new-connection-sql");
        keys3.add("jdbc.background-validation-interval");
        keys3.add("jdbc.leak-detection-interval");
        keys3.add("jdbc.pooling-enabled");
        keys3.add("jdbc.max-lifetime");
        keys3.add("jdbc.transaction-isolation-level");
        keys3.add("jdbc.initial-size");
        keys3.add("jdbc.max-size");
        keys3.add("jdbc.url");
        keys3.add("jdbc.extended-leak-report");
        keys3.add("jdbc.telemetry.enabled");
        keys3.add("jdbc.detect-statement-leaks");
        keys3.add("jdbc.acquisition-timeout");
        keys3.add("jdbc.flush-on-close");
        keys3.add("jdbc.foreground-validation-interval");
        keys3.add("jdbc.transaction-requirement");
        keys3.add("jdbc.idle-removal-interval");
        keys3.add("jdbc.validate-on-borrow");
        keys3.add("jdbc.min-size");
        keys3.add("jdbc.additional-jdbc-properties.*");
        keys3.add("jdbc.validation-query-sql");
        // Relative to the outer named group itself, so the prefix is empty.
        valueMap2.put("", keys3);
        final Set<String> keys4 = new HashSet<String>();
        keys4.add("*.jdbc.transaction-requirement");
        keys4.add("*.jdbc.flush-on-close");
        keys4.add("*.jdbc.foreground-validation-interval");
        keys4.add("*.jdbc.idle-removal-interval");
        keys4.add("*.jdbc.acquisition-timeout");
        keys4.add("*.jdbc.validate-on-borrow");
        keys4.add("*.jdbc.detect-statement-leaks");
        keys4.add("*.jdbc.url");
        keys4.add("*.jdbc.new-connection-sql");
        keys4.add("*.jdbc.max-size");
        keys4.add("*.jdbc.max-lifetime");
        keys4.add("*.jdbc.validation-query-sql");
        keys4.add("*.jdbc.extended-leak-report");
        keys4.add("*.jdbc.background-validation-interval");
        keys4.add("*.jdbc.initial-size");
        keys4.add("*.jdbc.transaction-isolation-level");
        keys4.add("*.jdbc.min-size");
        keys4.add("*.jdbc.pooling-enabled");
        keys4.add("*.jdbc.leak-detection-interval");
        keys4.add("*.jdbc.additional-jdbc-properties.*");
        keys4.add("*.jdbc.telemetry.enabled");
        // Under "*", each outer named group entry is addressed through one name segment.
        valueMap2.put("*", keys4);
        map.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig", valueMap2);
        final Map<String, Set<String>> valueMap3 = new HashMap<String,Set<String>>();
        // This mapping's own set is the union of both forms: each of the 21 jdbc properties
        // appears once bare and once with "*.", giving 42 entries.
        final Set<String> keys5 = new HashSet<String>();
        keys5.add("jdbc.new-connection-sql");
        keys5.add("jdbc.background-validation-interval");
        keys5.add("jdbc.leak-detection-interval");
        keys5.add("*.jdbc.flush-on-close");
        keys5.add("jdbc.pooling-enabled");
        keys5.add("*.jdbc.foreground-validation-interval");
        keys5.add("jdbc.max-lifetime");
        keys5.add("*.jdbc.validate-on-borrow");
        keys5.add("*.jdbc.detect-statement-leaks");
        keys5.add("*.jdbc.url");
        keys5.add("*.jdbc.new-connection-sql");
        keys5.add("jdbc.initial-size");
        keys5.add("*.jdbc.max-size");
        keys5.add("*.jdbc.validation-query-sql");
        keys5.add("jdbc.url");
        keys5.add("jdbc.telemetry.enabled");
        keys5.add("jdbc.acquisition-timeout");
        keys5.add("jdbc.flush-on-close");
        keys5.add("*.jdbc.extended-leak-report");
        keys5.add("jdbc.foreground-validation-interval");
        keys5.add("jdbc.idle-removal-interval");
        keys5.add("*.jdbc.initial-size");
        keys5.add("*.jdbc.transaction-isolation-level");
        keys5.add("*.jdbc.min-size");
        keys5.add("*.jdbc.telemetry.enabled");
        keys5.add("*.jdbc.transaction-requirement");
        keys5.add("*.jdbc.idle-removal-interval");
        keys5.add("*.jdbc.acquisition-timeout");
        keys5.add("jdbc.transaction-isolation-level");
        keys5.add("*.jdbc.max-lifetime");
        keys5.add("jdbc.max-size");
        keys5.add("jdbc.extended-leak-report");
        keys5.add("jdbc.detect-statement-leaks");
        keys5.add("jdbc.transaction-requirement");
        keys5.add("jdbc.validate-on-borrow");
        keys5.add("*.jdbc.background-validation-interval");
        keys5.add("jdbc.min-size");
        keys5.add("*.jdbc.pooling-enabled");
        keys5.add("*.jdbc.leak-detection-interval");
        keys5.add("jdbc.additional-jdbc-properties.*");
        keys5.add("*.jdbc.additional-jdbc-properties.*");
        keys5.add("jdbc.validation-query-sql");
        valueMap3.put("", keys5);
        map.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", valueMap3);
        return map;
    }
    
    /**
     * Defaults are raw strings keyed by relative path, and each one is given twice: bare and with
     * "*.". That makes 10 properties and 20 entries in all. Properties not listed here, such as
     * jdbc.url or jdbc.max-lifetime, have no default.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap<String,String>();
        defaults.put("jdbc.background-validation-interval", "2M");
        defaults.put("*.jdbc.flush-on-close", "false");
        defaults.put("jdbc.pooling-enabled", "true");
        defaults.put("*.jdbc.validate-on-borrow", "false");
        defaults.put("*.jdbc.detect-statement-leaks", "true");
        defaults.put("*.jdbc.max-size", "20");
        defaults.put("jdbc.acquisition-timeout", "5S");
        defaults.put("jdbc.flush-on-close", "false");
        defaults.put("*.jdbc.extended-leak-report", "false");
        defaults.put("jdbc.idle-removal-interval", "5M");
        defaults.put("*.jdbc.min-size", "0");
        defaults.put("*.jdbc.idle-removal-interval", "5M");
        defaults.put("*.jdbc.acquisition-timeout", "5S");
        defaults.put("jdbc.max-size", "20");
        defaults.put("jdbc.extended-leak-report", "false");
        defaults.put("jdbc.detect-statement-leaks", "true");
        defaults.put("jdbc.validate-on-borrow", "false");
        defaults.put("*.jdbc.background-validation-interval", "2M");
        defaults.put("jdbc.min-size", "0");
        defaults.put("*.jdbc.pooling-enabled", "true");
        return defaults;
    }
}
