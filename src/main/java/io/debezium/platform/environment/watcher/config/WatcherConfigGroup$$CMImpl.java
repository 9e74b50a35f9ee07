/*
 * Maps the watcher settings (an optional CRD string, a nested offset group and an enabled flag)
 * from configuration. The context constructor builds each key on the shared name builder with
 * kebab-case naming and reads it. It then restores the builder to the root length before moving
 * on. Read errors go to the context's problem list, so the remaining properties are still
 * attempted. getNames lists this group's keys together with those of the nested offset groups it
 * pulls in.
 */
package io.debezium.platform.environment.watcher.config;

import io.debezium.platform.config.OffsetConfigGroup;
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

public class WatcherConfigGroup$$CMImpl implements ConfigMappingObject, WatcherConfigGroup {

    /**
     * Raw Optional holding a String; crd() returns it as is.
     */
    private Optional crd;
    private OffsetConfigGroup offset;
    /**
     * Primitive, so it stays false if its read fails or the no-argument constructor is used.
     */
    private boolean enabled;

    public WatcherConfigGroup$$CMImpl(ConfigMappingContext mc) {
        StringBuilder nb;
        // E.g. a root "watcher" (length 7) yields "watcher.crd", "watcher.offset" and
        // "watcher.enabled", with the builder reset to 7 before each.
        int rootNameSize = (nb = mc.getNameBuilder()).length();
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        Function<String, String> pn = mc.propertyName();
        if (nb.length() != 0) { nb.append('.'); }
        nb.append(pn.apply("crd"));
        ConfigMappingContext.ObjectCreator<Optional<String>> crdCreator = mc.new ObjectCreator<Optional<String>>(nb.toString());
        try {
            // optionalValue wraps the setting in an Optional rather than demanding it.
            this.crd = crdCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameSize);
        if (nb.length() != 0) { nb.append('.'); }
        nb.append(pn.apply("offset"));
        ConfigMappingContext.ObjectCreator<OffsetConfigGroup> offsetCreator = mc.new ObjectCreator<OffsetConfigGroup>(nb.toString());
        try {
            // The nested group is built while the builder still holds the "<root>.offset" path, so
            // its own keys such as storage.type sit under that path; the reset comes only
            // afterwards.
            this.offset = offsetCreator.group(OffsetConfigGroup.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameSize);
        if (nb.length() != 0) { nb.append('.'); }
        nb.append(pn.apply("enabled"));
        ConfigMappingContext.ObjectCreator<Boolean> enabledCreator = mc.new ObjectCreator<Boolean>(nb.toString());
        try {
            // Unboxing happens inside the try, so a NullPointerException from a null result is
            // reported like any other problem.
            this.enabled = enabledCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameSize);
    }

    /**
     * Leaves crd and offset null and enabled false.
     */
    public WatcherConfigGroup$$CMImpl() {
        super();
    }

    public Optional crd() {
        return crd;
    }

    public OffsetConfigGroup offset() {
        return offset;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final WatcherConfigGroup$$CMImpl other = (WatcherConfigGroup$$CMImpl) o;
        // Compares the flag by value and the other two fields with null-tolerant equality.
        return Objects.equals(crd(), other.crd())
            && Objects.equals(offset(), other.offset())
            && enabled() == other.enabled();
    }

    public int hashCode() {
        return Objects.hash(crd, offset, enabled);
    }

    /**
     * Returns three entries, one per mapping type: OffsetConfigGroup under prefix "offset"; this
     * group under the empty prefix, with every leaf key including the nested ones; and
     * OffsetStorageConfigGroup under "offset.storage". Keys ending in ".*" cover any name below
     * that path.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> namesMap = new HashMap<>();
        Map<String, Set<String>> prefixes = new HashMap<>();
        Set<String> names = new HashSet<>();
        names.add("offset.storage.type");
        names.add("offset.config.*");
        names.add("offset.storage.config.*");
        prefixes.put("offset", names);
        namesMap.put("io.debezium.platform.config.OffsetConfigGroup", prefixes);
        prefixes = new HashMap<>();
        names = new HashSet<>();
        names.add("crd");
        names.add("offset.storage.type");
        names.add("offset.config.*");
        names.add("offset.storage.config.*");
        names.add("enabled");
        prefixes.put("", names);
        namesMap.put("io.debezium.platform.environment.watcher.config.WatcherConfigGroup", prefixes);
        prefixes = new HashMap<>();
        names = new HashSet<>();
        names.add("offset.storage.type");
        names.add("offset.storage.config.*");
        prefixes.put("offset.storage", names);
        namesMap.put("io.debezium.platform.config.OffsetStorageConfigGroup", prefixes);
        return namesMap;
    }

    /**
     * Empty because no property here declares a default.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        return defaults;
    }
}
