/*
 * Builds the build-time datasource settings from a ConfigMappingContext and exposes them through
 * the DataSourcesBuildTimeConfig getters. The constructor reads five properties under a prefix
 * held in the context's shared name builder, stores each typed value in a field and restores the
 * builder afterwards. A read that throws a RuntimeException is handed to mc.reportProblem, and the
 * field keeps its Java default. equals and hashCode cover all five fields. The static getNames
 * lists the property names this mapping knows, including its nested DevServicesBuildTimeConfig and
 * DataSourceBuildTimeConfig groups, and getDefaults gives default string values for some of them.
 */
package io.quarkus.datasource.runtime;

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

public class DataSourcesBuildTimeConfig$$CMImpl implements ConfigMappingObject, DataSourcesBuildTimeConfig {

    private boolean metricsEnabled;
    private Optional driver;
    private boolean healthEnabled;
    /**
     * Keyed by the String segment under the prefix, with each value a DataSourceBuildTimeConfig
     * group. It is built at the prefix itself rather than under a named segment.
     */
    private Map dataSources;
    private Optional url;

    /**
     * Leaves every field at its Java default: false for the booleans and null for the Optionals
     * and the map.
     */
    public DataSourcesBuildTimeConfig$$CMImpl() {
    }

    public DataSourcesBuildTimeConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len is the length of the caller's prefix. Each property appends its own name and then
        // truncates back to len, so one builder serves every property and is handed back
        // unchanged.
        int len = (sb = mc.getNameBuilder()).length();
        // The naming strategy and getter style are set on the context before propertyNames is
        // fetched, so the function below follows them.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        Function propertyNames = mc.propertyName();
        // The separator is added only when a prefix exists. With an empty prefix the key is just
        // "metrics.enabled" and has no leading separator.
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        // The two-segment name is appended as a literal rather than passed through propertyNames.
        sb.append("metrics.enabled");
        ConfigMappingContext.ObjectCreator metricsEnabledCreator = mc.new ObjectCreator(sb.toString());
        try {
            // The Boolean result is unboxed into the primitive field. getDefaults supplies "false"
            // for this key.
            this.metricsEnabled = (Boolean) metricsEnabledCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Truncates back to the prefix. Without this the next name would be appended after
        // "metrics.enabled" and form a wrong key.
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("driver"));
        ConfigMappingContext.ObjectCreator driverCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.driver = (Optional) driverCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append("health.enabled");
        ConfigMappingContext.ObjectCreator healthEnabledCreator = mc.new ObjectCreator(sb.toString());
        try {
            // getDefaults supplies "true" for "health.enabled", so this reads true unless it is
            // overridden.
            this.healthEnabled = (Boolean) healthEnabledCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        // No separator or segment is appended here, so the map's entries are read from names
        // directly below the prefix. getNames lists both bare names such as "db-kind" and
        // "*"-prefixed ones such as "*.db-kind" for them.
        ConfigMappingContext.ObjectCreator dataSourcesCreator = mc.new ObjectCreator(sb.toString());
        try {
            // "<default>" is passed to map() alongside the key type. lazyGroup makes each value a
            // DataSourceBuildTimeConfig group.
            this.dataSources = (Map) dataSourcesCreator.map(String.class, null, "<default>", null,
                    DataSourceBuildTimeConfig.class).lazyGroup(DataSourceBuildTimeConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("url"));
        ConfigMappingContext.ObjectCreator urlCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.url = (Optional) urlCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The final reset leaves the shared builder at the caller's original length for whatever
        // the context builds next.
        sb.setLength(len);
    }

    public boolean metricsEnabled() {
        return this.metricsEnabled;
    }

    public Optional driver() {
        return this.driver;
    }

    public boolean healthEnabled() {
        return this.healthEnabled;
    }

    public Map dataSources() {
        return this.dataSources;
    }

    public Optional url() {
        return this.url;
    }

    /**
     * Equal only to an instance of exactly this class. The booleans are compared with == and the
     * rest with Objects.equals, so two null fields left by failed reads count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DataSourcesBuildTimeConfig$$CMImpl impl = (DataSourcesBuildTimeConfig$$CMImpl) o;
            return this.metricsEnabled() == impl.metricsEnabled() && Objects.equals(this.driver(), impl.driver())
                    && this.healthEnabled() == impl.healthEnabled() && Objects.equals(this.dataSources(), impl.dataSources())
                    && Objects.equals(this.url(), impl.url());
        } else {
            return false;
        }
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects give equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(this.metricsEnabled, this.driver, this.healthEnabled, this.dataSources, this.url);
    }

    /**
     * The outer key is a fully qualified mapping interface name. The inner key is a path prefix,
     * with "" for the root, and each set holds names relative to the prefix. A "*" segment stands
     * for any datasource name, and a trailing ".*" stands for any map key. Each call builds new,
     * mutable HashMaps.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap();
        Map section = new HashMap();
        Set contents = new HashSet();
        contents.add("devservices.db-name");
        contents.add("devservices.port");
        contents.add("metrics.enabled");
        contents.add("*.devservices.properties.*");
        contents.add("devservices.reuse");
        contents.add("devservices.volumes.*");
        contents.add("devservices.password");
        contents.add("*.devservices.db-name");
        contents.add("db-kind");
        contents.add("*.devservices.container-properties.*");
        contents.add("devservices.command");
        contents.add("devservices.container-env.*");
        contents.add("health.enabled");
        contents.add("*.devservices.password");
        contents.add("*.devservices.enabled");
        contents.add("*.devservices.show-logs");
        contents.add("*.db-version");
        contents.add("db-version");
        contents.add("devservices.image-name");
        contents.add("*.devservices.reuse");
        contents.add("*.devservices.init-script-path");
        contents.add("*.devservices.volumes.*");
        contents.add("health-exclude");
        contents.add("devservices.username");
        contents.add("devservices.container-properties.*");
        contents.add("url");
        contents.add("*.devservices.username");
        contents.add("*.health-exclude");
        contents.add("devservices.enabled");
        contents.add("driver");
        contents.add("*.devservices.container-env.*");
        contents.add("*.devservices.port");
        contents.add("devservices.init-script-path");
        contents.add("*.devservices.image-name");
        contents.add("*.db-kind");
        contents.add("devservices.properties.*");
        contents.add("*.devservices.command");
        contents.add("devservices.show-logs");
        // The root section flattens this mapping's own names together with those of its nested
        // groups, for both the bare and the "*"-prefixed forms.
        section.put("", contents);
        result.put("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", section);
        // The dev-services group gets two sections: "*.devservices" for the "*" form and
        // "devservices" for the bare form.
        section = new HashMap();
        contents = new HashSet();
        contents.add("*.devservices.enabled");
        contents.add("*.devservices.show-logs");
        contents.add("*.devservices.reuse");
        contents.add("*.devservices.init-script-path");
        contents.add("*.devservices.volumes.*");
        contents.add("*.devservices.properties.*");
        contents.add("*.devservices.username");
        contents.add("*.devservices.db-name");
        contents.add("*.devservices.container-env.*");
        contents.add("*.devservices.port");
        contents.add("*.devservices.image-name");
        contents.add("*.devservices.container-properties.*");
        contents.add("*.devservices.command");
        contents.add("*.devservices.password");
        section.put("*.devservices", contents);
        contents = new HashSet();
        contents.add("devservices.db-name");
        contents.add("devservices.port");
        contents.add("devservices.image-name");
        contents.add("devservices.username");
        contents.add("devservices.container-properties.*");
        contents.add("devservices.reuse");
        contents.add("devservices.volumes.*");
        contents.add("devservices.password");
        contents.add("devservices.enabled");
        contents.add("devservices.init-script-path");
        contents.add("devservices.command");
        contents.add("devservices.properties.*");
        contents.add("devservices.show-logs");
        contents.add("devservices.container-env.*");
        section.put("devservices", contents);
        result.put("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig", section);
        // The per-datasource group is split the same way, with "" holding the bare names and "*"
        // holding the "*"-prefixed ones.
        section = new HashMap();
        contents = new HashSet();
        contents.add("devservices.db-name");
        contents.add("devservices.port");
        contents.add("db-version");
        contents.add("devservices.image-name");
        contents.add("health-exclude");
        contents.add("devservices.username");
        contents.add("devservices.container-properties.*");
        contents.add("devservices.reuse");
        contents.add("devservices.volumes.*");
        contents.add("devservices.password");
        contents.add("devservices.enabled");
        contents.add("devservices.init-script-path");
        contents.add("db-kind");
        contents.add("devservices.command");
        contents.add("devservices.properties.*");
        contents.add("devservices.show-logs");
        contents.add("devservices.container-env.*");
        section.put("", contents);
        contents = new HashSet();
        contents.add("*.devservices.enabled");
        contents.add("*.devservices.show-logs");
        contents.add("*.db-version");
        contents.add("*.devservices.reuse");
        contents.add("*.devservices.init-script-path");
        contents.add("*.devservices.volumes.*");
        contents.add("*.devservices.properties.*");
        contents.add("*.devservices.username");
        contents.add("*.health-exclude");
        contents.add("*.devservices.db-name");
        contents.add("*.devservices.container-env.*");
        contents.add("*.devservices.port");
        contents.add("*.devservices.image-name");
        contents.add("*.devservices.container-properties.*");
        contents.add("*.db-kind");
        contents.add("*.devservices.command");
        contents.add("*.devservices.password");
        section.put("*", contents);
        result.put("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig", section);
        return result;
    }

    /**
     * Keys are relative to the prefix, and values are strings that are converted when read. Keys
     * without an entry here, such as "driver" or "url", have no default.
     */
    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        defaults.put("metrics.enabled", "false");
        defaults.put("devservices.reuse", "true");
        defaults.put("health.enabled", "true");
        defaults.put("*.devservices.show-logs", "false");
        defaults.put("*.devservices.reuse", "true");
        defaults.put("health-exclude", "false");
        defaults.put("*.health-exclude", "false");
        defaults.put("devservices.show-logs", "false");
        return defaults;
    }
}
