/*
 * Holds the console handler's settings, including a nested asynchronous group, all read by the
 * context constructor in a fixed pattern. For each property, it appends a dot and a mapped segment
 * to the shared name builder, reads and converts the value, and reports any RuntimeException to
 * the context. It then cuts the builder back to the parent length. The async property differs:
 * group builds a whole AsyncConfig while the builder holds the async name, and that object reads
 * its own keys relative to it. getNames and getDefaults therefore list the async keys both in an
 * AsyncConfig section and among the console's own keys.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

public class LogRuntimeConfig$ConsoleConfig$$CMImpl implements
        ConfigMappingObject,
        LogRuntimeConfig.ConsoleConfig {
    /**
     * filter and color are read as raw Optionals of String and Boolean; neither has an entry in
     * getDefaults.
     */
    private Optional filter;
    /**
     * A nested group built by group(AsyncConfig.class); it stays null if building it throws.
     */
    private LogRuntimeConfig.AsyncConfig async;
    private Optional color;
    private Level level;
    private boolean enable;
    private String format;
    private boolean stderr;
    /**
     * An integer setting with default 0; it also stays 0 if its read fails.
     */
    private int darken;

    public LogRuntimeConfig$ConsoleConfig$$CMImpl() {
    }

    public LogRuntimeConfig$ConsoleConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len is taken before any segment is appended, so every setLength(len) below returns to
        // the console's own prefix.
        int len = (sb = mc.getNameBuilder()).length();
        final java.util.function.Function propertyName = mc.propertyName();
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("filter"));
        final ConfigMappingContext.ObjectCreator filterCreator = mc.new ObjectCreator(sb.toString());
        try {
            filter = (Optional) filterCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            // Reading continues after a failed property, and the failed field keeps its Java
            // default.
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("async"));
        final ConfigMappingContext.ObjectCreator asyncCreator = mc.new ObjectCreator(sb.toString());
        try {
            // While this runs, the builder ends in the async segment. AsyncConfig$$CMImpl takes
            // that as its parent prefix, reads enable from the async name itself, and reads the
            // other values from async.overflow and async.queue-length.
            async = (LogRuntimeConfig.AsyncConfig) asyncCreator.group(LogRuntimeConfig.AsyncConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // This reset matters because the nested group read its keys off this same builder.
        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("color"));
        final ConfigMappingContext.ObjectCreator colorCreator = mc.new ObjectCreator(sb.toString());
        try {
            color = (Optional) colorCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("level"));
        final ConfigMappingContext.ObjectCreator levelCreator = mc.new ObjectCreator(sb.toString());
        try {
            // Level goes through LevelConverter, which turns text such as the ALL default into a
            // java.util.logging Level.
            level = (Level) levelCreator.value(Level.class, LevelConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("enable"));
        final ConfigMappingContext.ObjectCreator enableCreator = mc.new ObjectCreator(sb.toString());
        try {
            enable = (Boolean) enableCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("format"));
        final ConfigMappingContext.ObjectCreator formatCreator = mc.new ObjectCreator(sb.toString());
        try {
            // format is read as a plain String and kept as is; its default is the pattern string
            // in getDefaults.
            format = (String) formatCreator.value(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("stderr"));
        final ConfigMappingContext.ObjectCreator stderrCreator = mc.new ObjectCreator(sb.toString());
        try {
            stderr = (Boolean) stderrCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("darken"));
        final ConfigMappingContext.ObjectCreator darkenCreator = mc.new ObjectCreator(sb.toString());
        try {
            // darken is converted to Integer and unboxed into the int field; a failed read leaves
            // it at 0.
            darken = (Integer) darkenCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // The final reset hands the builder back at the length it had on entry.
        sb.setLength(len);
    }

    public Optional filter() {
        return filter;
    }

    public LogRuntimeConfig.AsyncConfig async() {
        return async;
    }

    public Optional color() {
        return color;
    }

    public Level level() {
        return level;
    }

    public boolean enable() {
        return enable;
    }

    public String format() {
        return format;
    }

    public boolean stderr() {
        return stderr;
    }

    public int darken() {
        return darken;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // The exact-class check keeps other ConsoleConfig implementations from comparing equal.
        if (o == null || getClass() != o.getClass())
            return false;
        final LogRuntimeConfig$ConsoleConfig$$CMImpl impl = (LogRuntimeConfig$ConsoleConfig$$CMImpl) o;
        // async is compared with Objects.equals, which delegates to the nested object's equals, so
        // two consoles with equal nested values are equal.
        return Objects.equals(filter(), impl.filter()) &&
                Objects.equals(async(), impl.async()) &&
                Objects.equals(color(), impl.color()) &&
                Objects.equals(level(), impl.level()) &&
                enable() == impl.enable() &&
                Objects.equals(format(), impl.format()) &&
                stderr() == impl.stderr() &&
                darken() == impl.darken();
    }

    @Override
    public int hashCode() {
        // Includes the nested async object, so its hashCode feeds into this one.
        return Objects.hash(filter, async, color, level, enable, format, stderr, darken);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap();
        // First section: the AsyncConfig interface, rooted at the async prefix, with keys given
        // relative to the console.
        Map<String, Set<String>> asyncSection = new HashMap();
        Set<String> asyncKeys = new HashSet();
        asyncKeys.add("async.overflow");
        asyncKeys.add("async");
        asyncKeys.add("async.queue-length");
        asyncSection.put("async", asyncKeys);
        names.put("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig", asyncSection);
        // Second section: the console's own keys under the empty prefix, which also repeat the
        // three async keys so the nested tree is covered from here too.
        Map<String, Set<String>> consoleSection = new HashMap();
        Set<String> consoleKeys = new HashSet();
        consoleKeys.add("filter");
        consoleKeys.add("async.overflow");
        consoleKeys.add("async");
        consoleKeys.add("color");
        consoleKeys.add("level");
        consoleKeys.add("enable");
        consoleKeys.add("async.queue-length");
        consoleKeys.add("format");
        consoleKeys.add("stderr");
        consoleKeys.add("darken");
        consoleSection.put("", consoleKeys);
        names.put("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig", consoleSection);
        return names;
    }

    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap();
        // The async defaults repeat AsyncConfig's values (block, false, 512) with the async prefix
        // added; for example, overflow becomes async.overflow.
        defaults.put("async.overflow", "block");
        defaults.put("async", "false");
        // level and enable default to ALL and true, so these two fields are set even when nothing
        // is configured.
        defaults.put("level", "ALL");
        defaults.put("enable", "true");
        defaults.put("async.queue-length", "512");
        defaults.put("format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        defaults.put("stderr", "false");
        defaults.put("darken", "0");
        return defaults;
    }
}
