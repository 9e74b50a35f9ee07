/*
 * Binds a single optional Boolean, color, to the key made by adding the kebab-case property name
 * to the prefix already held in the context's shared name builder. The constructor reads the value
 * and then restores that builder to its prefix. equals and hashCode depend only on this one field,
 * and the static getNames and getDefaults describe the single property and its lack of defaults.
 */
package io.quarkus.runtime.console;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class ConsoleRuntimeConfig$$CMImpl implements ConfigMappingObject, ConsoleRuntimeConfig {
    private Optional color;

    public ConsoleRuntimeConfig$$CMImpl() {
    }

    public ConsoleRuntimeConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        // Save the prefix length so the shared builder can be trimmed back to it at the end,
        // leaving it ready for whichever member is read next.
        final int nameLength = (nameBuilder = context.getNameBuilder()).length();
        context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        context.applyBeanStyleGetters(false);
        final Function propertyName = context.propertyName();
        // Add a dot only after a non-empty prefix: with prefix quarkus.console the key becomes
        // quarkus.console.color, and with no prefix it is just color, if the naming function
        // returns color unchanged.
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append((String) propertyName.apply("color"));
        final ConfigMappingContext.ObjectCreator colorCreator = context.new ObjectCreator(nameBuilder.toString());
        try {
            this.color = (Optional)colorCreator.optionalValue(Boolean.class, null).get();
        }
        catch (RuntimeException ex) {
            // A failed lookup or conversion goes to the context instead of being thrown, so color
            // stays null here and reading can carry on.
            context.reportProblem(ex);
        }
        nameBuilder.setLength(nameLength);
    }

    @Override
    public Optional color() {
        return this.color;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ConsoleRuntimeConfig$$CMImpl consoleRuntimeConfig$$CMImpl = (ConsoleRuntimeConfig$$CMImpl)o;
        return Objects.equals(this.color(), consoleRuntimeConfig$$CMImpl.color());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.color);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        final HashMap<String, Map<String, Set<String>>> hashMap = new HashMap<String, Map<String, Set<String>>>();
        final HashMap<String, Set<String>> hashMap2 = new HashMap<String, Set<String>>();
        final HashSet<String> set = new HashSet<String>();
        set.add("color");
        // The single property name is stored under the empty-string key of the inner map, which in
        // turn is keyed by the interface's full name.
        hashMap2.put("", set);
        hashMap.put("io.quarkus.runtime.console.ConsoleRuntimeConfig", hashMap2);
        return hashMap;
    }

    public static Map<String, String> getDefaults() {
        return new HashMap<String, String>();
    }
}
