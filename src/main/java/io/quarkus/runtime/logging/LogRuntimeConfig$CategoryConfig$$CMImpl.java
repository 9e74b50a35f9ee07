/*
 * Holds one logging category's settings: its level, whether parent handlers are also used, and an
 * optional list of handler names. The context constructor reads each property by appending a
 * segment to the shared name builder and converting the value. It then cuts the builder back to
 * the parent length before the next property. Unlike the single values, handlers is read with
 * optionalValues into a List wrapped in an Optional. getNames and getDefaults give the relative
 * keys and default strings for the same three properties.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class LogRuntimeConfig$CategoryConfig$$CMImpl implements
        ConfigMappingObject,
        LogRuntimeConfig.CategoryConfig {
    /**
     * Converted to InheritableLevel with a null converter argument, unlike the Level fields
     * elsewhere that name LevelConverter.
     */
    private InheritableLevel level;
    private boolean useParentHandlers;
    /**
     * A raw Optional holding a List of String handler names; it stays null, not empty, if reading
     * handlers throws.
     */
    private Optional handlers;

    public LogRuntimeConfig$CategoryConfig$$CMImpl() {
    }

    public LogRuntimeConfig$CategoryConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len is the parent prefix length that each setLength(len) below returns to, so every
        // property name starts from the same prefix.
        int len = (sb = mc.getNameBuilder()).length();
        final java.util.function.Function propertyName = mc.propertyName();
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("level"));
        final ConfigMappingContext.ObjectCreator levelCreator = mc.new ObjectCreator(sb.toString());
        // A failing property is reported and skipped, so later properties are still read and the
        // failed field keeps its default of null or false.
        try {
            level = (InheritableLevel) levelCreator.value(InheritableLevel.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("useParentHandlers"));
        final ConfigMappingContext.ObjectCreator useParentHandlersCreator = mc.new ObjectCreator(
                sb.toString());
        try {
            useParentHandlers = (Boolean) useParentHandlersCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("handlers"));
        final ConfigMappingContext.ObjectCreator handlersCreator = mc.new ObjectCreator(sb.toString());
        try {
            // Asks for String elements collected into a List, with the whole result wrapped in an
            // Optional.
            handlers = (Optional) handlersCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // Restores the builder to the length it had on entry, for the caller.
        sb.setLength(len);
    }

    public InheritableLevel level() {
        return level;
    }

    public boolean useParentHandlers() {
        return useParentHandlers;
    }

    public Optional handlers() {
        return handlers;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // The exact-class check means no other CategoryConfig implementation compares equal.
        if (o == null || getClass() != o.getClass())
            return false;
        final LogRuntimeConfig$CategoryConfig$$CMImpl impl = (LogRuntimeConfig$CategoryConfig$$CMImpl) o;
        // Objects.equals also treats two null fields as equal, which is the case when both
        // instances failed the same read.
        return Objects.equals(level(), impl.level()) &&
                useParentHandlers() == impl.useParentHandlers() &&
                Objects.equals(handlers(), impl.handlers());
    }

    @Override
    public int hashCode() {
        return Objects.hash(level, useParentHandlers, handlers);
    }

    /**
     * Both handlers and handlers[*] are registered, so the list is known under its plain key and
     * under indexed entries.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap();
        Map<String, Set<String>> sections = new HashMap();
        Set<String> keys = new HashSet();
        keys.add("level");
        keys.add("handlers[*]");
        keys.add("handlers");
        keys.add("use-parent-handlers");
        sections.put("", keys);
        names.put("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig", sections);
        return names;
    }

    /**
     * handlers gets no default here, while level defaults to the string inherit; the keys are
     * relative, with no prefix.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap();
        defaults.put("level", "inherit");
        defaults.put("use-parent-handlers", "true");
        return defaults;
    }
}
