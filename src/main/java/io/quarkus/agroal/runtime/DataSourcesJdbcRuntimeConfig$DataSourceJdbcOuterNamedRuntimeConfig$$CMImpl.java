/*
 * Implements the per-data-source group, which holds one nested DataSourceJdbcRuntimeConfig under
 * the jdbc segment. The context constructor appends that segment to the shared name builder,
 * builds the nested group at the resulting path, and then cuts the builder back to its previous
 * length. The static tables list paths only in the bare jdbc form, with no "*" entries. equals and
 * hashCode depend only on the nested group.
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

public class DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl
   implements ConfigMappingObject, DataSourcesJdbcRuntimeConfig.DataSourceJdbcOuterNamedRuntimeConfig
{
    /**
     * The nested group is null after the no-arg constructor, or when building it failed and the
     * problem was only reported.
     */
    private DataSourceJdbcRuntimeConfig jdbc;
    
    public DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl() {
    }

    public DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl(final ConfigMappingContext context) {
        final StringBuilder nameBuilder;
        // The current length is saved before "jdbc" is appended, so the enclosing mapping gets its
        // prefix back unchanged at the end.
        final int nameStartIndex = (nameBuilder = context.getNameBuilder()).length();
        // This function converts a member name into a property segment under the context's active
        // naming strategy.
        final Function propName = context.propertyName();
        // A dot is added only after a non-empty prefix. For example, prefix "a.b" becomes
        // "a.b.jdbc", while an empty prefix gives just "jdbc", with no leading dot.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String)propName.apply("jdbc"));
        final ConfigMappingContext.ObjectCreator creator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // The creator is rooted at the path that now ends in the jdbc segment, so the nested
            // group reads its properties from there.
            this.jdbc = (DataSourceJdbcRuntimeConfig)creator.group(DataSourceJdbcRuntimeConfig.class).get();
        }
        catch (RuntimeException e) {
            // The failure is collected and not rethrown, so the truncation below still runs.
            context.reportProblem(e);
        }
        // Restores the prefix so the enclosing map can append the next data source name cleanly.
        nameBuilder.setLength(nameStartIndex);
    }
    
    public DataSourceJdbcRuntimeConfig jdbc() {
        return this.jdbc;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl that = (DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig$$CMImpl)o;
            return Objects.equals(this.jdbc(), that.jdbc());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(this.jdbc);
    }
    
    /**
     * Relative to this group, the nested type's paths sit under the "jdbc" prefix and this type's
     * own paths under "". Unlike the enclosing mapping, there is no "*." form, because the name
     * segment is supplied above this group.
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
        keys.add("jdbc.additional-jdbc-properties.*");
        keys.add("jdbc.validation-query-sql");
        valueMap.put("jdbc", keys);
        map.put("io.quarkus.agroal.runtime.DataSourceJdbcRuntimeConfig", valueMap);
        final Map<String, Set<String>> valueMap2 = new HashMap<String,Set<String>>();
        final Set<String> keys2 = new HashSet<String>();
        keys2.add("jdbc.new-connection-sql");
        keys2.add("jdbc.background-validation-interval");
        keys2.add("jdbc.leak-detection-interval");
        keys2.add("jdbc.pooling-enabled");
        keys2.add("jdbc.max-lifetime");
        keys2.add("jdbc.transaction-isolation-level");
        keys2.add("jdbc.initial-size");
        keys2.add("jdbc.max-size");
        keys2.add("jdbc.url");
        keys2.add("jdbc.extended-leak-report");
        keys2.add("jdbc.telemetry.enabled");
        keys2.add("jdbc.detect-statement-leaks");
        keys2.add("jdbc.acquisition-timeout");
        keys2.add("jdbc.flush-on-close");
        keys2.add("jdbc.foreground-validation-interval");
        keys2.add("jdbc.transaction-requirement");
        keys2.add("jdbc.idle-removal-interval");
        keys2.add("jdbc.validate-on-borrow");
        keys2.add("jdbc.min-size");
        keys2.add("jdbc.additional-jdbc-properties.*");
        keys2.add("jdbc.validation-query-sql");
        valueMap2.put("", keys2);
        map.put("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig$DataSourceJdbcOuterNamedRuntimeConfig", valueMap2);
        return map;
    }
    
    /**
     * These are the same 10 values the enclosing mapping lists in bare form. Properties without an
     * entry, such as jdbc.min-size's neighbour jdbc.max-lifetime, have no default.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap<String,String>();
        defaults.put("jdbc.background-validation-interval", "2M");
        defaults.put("jdbc.pooling-enabled", "true");
        defaults.put("jdbc.max-size", "20");
        defaults.put("jdbc.extended-leak-report", "false");
        defaults.put("jdbc.detect-statement-leaks", "true");
        defaults.put("jdbc.acquisition-timeout", "5S");
        defaults.put("jdbc.flush-on-close", "false");
        defaults.put("jdbc.idle-removal-interval", "5M");
        defaults.put("jdbc.validate-on-borrow", "false");
        defaults.put("jdbc.min-size", "0");
        return defaults;
    }
}
