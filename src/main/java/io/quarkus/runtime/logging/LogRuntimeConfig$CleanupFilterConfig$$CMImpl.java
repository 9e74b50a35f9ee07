/*
 * Holds a cleanup filter's rule: a list of prefixes to match and the level to apply. The context
 * constructor builds each property name on the shared name builder and reads ifStartsWith as a
 * list of strings. It reads targetLevel through LevelConverter and trims the builder back to its
 * starting length after each property. getNames and getDefaults expose the same two properties
 * under their relative keys.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;

public class LogRuntimeConfig$CleanupFilterConfig$$CMImpl implements
        ConfigMappingObject,
        LogRuntimeConfig.CleanupFilterConfig {
    /**
     * A raw List of String prefixes, produced by values(String.class, null, List.class); it stays
     * null if the read fails.
     */
    private List ifStartsWith;
    private Level targetLevel;

    public LogRuntimeConfig$CleanupFilterConfig$$CMImpl() {
    }

    public LogRuntimeConfig$CleanupFilterConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // Each property name is the parent prefix, then a dot when that prefix is non-empty, then
        // the mapped segment; setLength(len) removes the segment again.
        int len = (sb = mc.getNameBuilder()).length();
        final java.util.function.Function propertyName = mc.propertyName();
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("ifStartsWith"));
        final ConfigMappingContext.ObjectCreator ifStartsWithCreator = mc.new ObjectCreator(
                sb.toString());
        // A RuntimeException here is reported rather than thrown, so targetLevel is still read
        // afterwards.
        try {
            ifStartsWith = (List) ifStartsWithCreator.values(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("targetLevel"));
        final ConfigMappingContext.ObjectCreator targetLevelCreator = mc.new ObjectCreator(
                sb.toString());
        try {
            // Passing LevelConverter.class makes that converter turn the text, such as the DEBUG
            // default, into a java.util.logging Level.
            targetLevel = (Level) targetLevelCreator.value(Level.class, LevelConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // Leaves the builder at the parent length for the caller.
        sb.setLength(len);
    }

    public List ifStartsWith() {
        return ifStartsWith;
    }

    public Level targetLevel() {
        return targetLevel;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // The getClass comparison limits equality to instances of this exact class.
        if (o == null || getClass() != o.getClass())
            return false;
        final LogRuntimeConfig$CleanupFilterConfig$$CMImpl impl = (LogRuntimeConfig$CleanupFilterConfig$$CMImpl) o;
        return Objects.equals(ifStartsWith(), impl.ifStartsWith()) &&
                Objects.equals(targetLevel(), impl.targetLevel());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(ifStartsWith, targetLevel);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap();
        Map<String, Set<String>> sections = new HashMap();
        Set<String> keys = new HashSet();
        keys.add("target-level");
        // if-starts-with[*] is listed beside the plain key, so indexed entries of the list are
        // also recognised.
        keys.add("if-starts-with");
        keys.add("if-starts-with[*]");
        sections.put("", keys);
        names.put("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig", sections);
        return names;
    }

    /**
     * Default values are strings keyed by relative name; they become typed values only when read
     * through the constructor.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap();
        defaults.put("target-level", "DEBUG");
        defaults.put("if-starts-with", "inherit");
        return defaults;
    }
}
