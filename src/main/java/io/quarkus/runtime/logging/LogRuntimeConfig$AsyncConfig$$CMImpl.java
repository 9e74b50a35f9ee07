/*
 * Holds the three asynchronous-handler settings: queue length, overflow action and the enable
 * switch. The constructor that takes a ConfigMappingContext fills them in once. That constructor
 * builds each property name by adding a segment to the context's shared name builder. It then
 * reads and converts the value, and trims the builder back so the next property and the caller see
 * the original prefix. The static getNames and getDefaults describe the same keys in their
 * relative form, where the empty key stands for the group's own name.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jboss.logmanager.handlers.AsyncHandler;

public class LogRuntimeConfig$AsyncConfig$$CMImpl implements
        ConfigMappingObject,
        LogRuntimeConfig.AsyncConfig {
    /**
     * Each field keeps its Java default (0, null or false) if reading its property throws, because
     * the exception goes to reportProblem and the constructor moves on.
     */
    private int queueLength;
    private AsyncHandler.OverflowAction overflow;
    private boolean enable;

    /**
     * Leaves every field at its Java default; only the context constructor reads configuration.
     */
    public LogRuntimeConfig$AsyncConfig$$CMImpl() {
    }

    public LogRuntimeConfig$AsyncConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len records the parent prefix length that every later setLength(len) returns to. For
        // example, with "a.b" (len 3) the builder becomes "a.b." plus the segment, and
        // setLength(3) restores "a.b".
        int len = (sb = mc.getNameBuilder()).length();
        final java.util.function.Function propertyName = mc.propertyName();
        // No dot is added when the prefix is empty, so a group at the root reads just the segment,
        // not one starting with a dot.
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("queueLength"));
        final ConfigMappingContext.ObjectCreator queueLengthCreator = mc.new ObjectCreator(
                sb.toString());
        // A failure in one property does not stop the others from being read; the exception goes
        // to reportProblem instead of propagating.
        try {
            queueLength = (Integer) queueLengthCreator.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0)
            sb.append('.');
        sb.append((String) propertyName.apply("overflow"));
        final ConfigMappingContext.ObjectCreator overflowCreator = mc.new ObjectCreator(
                sb.toString());
        try {
            overflow = (AsyncHandler.OverflowAction) overflowCreator.value(AsyncHandler.OverflowAction.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        // "enable" is read from the parent name itself, with no segment appended
        final ConfigMappingContext.ObjectCreator enableCreator = mc.new ObjectCreator(sb.toString());
        try {
            enable = (Boolean) enableCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // This final reset leaves the caller's builder exactly as it was handed over, so a parent
        // reading more properties after this group still builds from its own prefix.
        sb.setLength(len);
    }

    public int queueLength() {
        return queueLength;
    }

    public AsyncHandler.OverflowAction overflow() {
        return overflow;
    }

    public boolean enable() {
        return enable;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // The getClass check means an instance can only equal another of this exact class, never a
        // different AsyncConfig implementation.
        if (o == null || getClass() != o.getClass())
            return false;
        final LogRuntimeConfig$AsyncConfig$$CMImpl impl = (LogRuntimeConfig$AsyncConfig$$CMImpl) o;
        return queueLength() == impl.queueLength() &&
                Objects.equals(overflow(), impl.overflow()) &&
                enable() == impl.enable();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return Objects.hash(queueLength, overflow, enable);
    }

    /**
     * Maps the interface's binary name to a section prefix (empty here) and the relative keys it
     * owns; the empty key is the group's own name, which is read as enable.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap();
        Map<String, Set<String>> sections = new HashMap();
        Set<String> keys = new HashSet();
        keys.add("");
        keys.add("overflow");
        keys.add("queue-length");
        sections.put("", keys);
        names.put("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig", sections);
        return names;
    }

    /**
     * Defaults use the same relative keys, so an unset group name means enable is false, overflow
     * is block and the queue length is 512.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap();
        defaults.put("", "false");
        defaults.put("overflow", "block");
        defaults.put("queue-length", "512");
        return defaults;
    }
}
