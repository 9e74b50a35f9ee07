/*
 * Holds the removeAfterInsert flag read from configuration for DebeziumOutboxRuntimeConfig, in the
 * same way as the common variant but registered under this interface name. Construction appends
 * the kebab-case key to the context's name builder, converts the value to Boolean, reports rather
 * than throws on failure, and then restores the builder. Equality and hashing depend on the flag
 * alone.
 */
package io.debezium.outbox.quarkus.internal;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class DebeziumOutboxRuntimeConfig$$CMImpl implements ConfigMappingObject, DebeziumOutboxRuntimeConfig {
    private boolean removeAfterInsert;

    public DebeziumOutboxRuntimeConfig$$CMImpl() {
    }

    public DebeziumOutboxRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder nb = mc.getNameBuilder();
        int rootLen = nb.length();
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        Function<String, String> pnames = mc.propertyName();
        // If the builder holds quarkus.debezium-outbox, the dot and the key make the property
        // quarkus.debezium-outbox.remove-after-insert; an empty builder gets no dot, so the key
        // stands alone.
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append(pnames.apply("removeAfterInsert"));
        final ConfigMappingContext.ObjectCreator mapper = mc.new ObjectCreator(nb.toString());
        try {
            // A failed conversion, or a null value that throws on unboxing, goes to reportProblem
            // and leaves the field false.
            this.removeAfterInsert = (Boolean) mapper.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootLen);
    }

    public boolean removeAfterInsert() {
        return removeAfterInsert;
    }

    public boolean equals(Object obj2) {
        if (this == obj2)
            return true;
        if (obj2 == null || getClass() != obj2.getClass())
            return false;
        final DebeziumOutboxRuntimeConfig$$CMImpl other = (DebeziumOutboxRuntimeConfig$$CMImpl) obj2;
        if (!(this.removeAfterInsert() == other.removeAfterInsert()))
            return false;
        return true;
    }

    public int hashCode() {
        return Objects.hash(removeAfterInsert);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap<>();
        final Map<String, Set<String>> rootNames = new HashMap<>();
        final Set<String> keys = new HashSet<>();
        keys.add("remove-after-insert");
        rootNames.put("", keys);
        names.put("io.debezium.outbox.quarkus.internal.DebeziumOutboxRuntimeConfig", rootNames);
        return names;
    }

    /**
     * Supplies "true" as the default string for remove-after-insert, the same key that getNames
     * lists.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap<>();
        defaults.put("remove-after-insert", "true");
        return defaults;
    }
}
