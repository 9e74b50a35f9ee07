/*
 * Maps the build-time settings of a datasource from configuration into four fields: a health flag,
 * an optional version, a devservices group and an optional database kind. The context constructor
 * reads each property in turn through ConfigMappingContext. It extends the shared name builder
 * with a dot and the mapped name, reads the value, then cuts the builder back to its starting
 * length. Read errors are passed to mc.reportProblem rather than thrown, so one bad property does
 * not stop the rest from being read. In that case the field keeps its default. The static getNames
 * and getDefaults describe the accepted relative property names and the three defaults.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.runtime.configuration.TrimmedStringConverter;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class DataSourceBuildTimeConfig$$CMImpl implements ConfigMappingObject, DataSourceBuildTimeConfig {
    private boolean healthExclude;
    private Optional dbVersion;
    private DevServicesBuildTimeConfig devservices;
    private Optional dbKind;

    /**
     * No-argument form that leaves every field unset.
     */
    public DataSourceBuildTimeConfig$$CMImpl() {
    }

    /**
     * len records the caller's prefix length. If the builder holds "ab" (len 2), each step makes
     * it "ab." plus the mapped name, then setLength(2) restores "ab". With an empty builder no
     * leading dot is added.
     */
    public DataSourceBuildTimeConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        int len = (sb = mc.getNameBuilder()).length();
        Function nf = mc.propertyName();
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("healthExclude"));
        ConfigMappingContext.ObjectCreator creator = mc.new ObjectCreator(sb.toString());

        try {
            // Unboxing into the primitive field throws NullPointerException if get() yields null.
            // That exception is caught below and reported like any other read failure.
            this.healthExclude = (Boolean)creator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("dbVersion"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            // The value is passed through TrimmedStringConverter, and absence is kept as an
            // Optional rather than an error.
            this.dbVersion = (Optional)creator.optionalValue(Optional.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("devservices"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            // Builds the nested group object under the current prefix, so its own properties are
            // read relative to "devservices".
            this.devservices = (DevServicesBuildTimeConfig)creator.group(DevServicesBuildTimeConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("dbKind"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            // The database kind goes through DatabaseKindConverter instead of plain trimming.
            this.dbKind = (Optional)creator.optionalValue(Optional.class, DatabaseKindConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // The builder belongs to the shared context, so it must end at the caller's length or
        // later mappings would get wrong names.
        sb.setLength(len);
    }

    public boolean healthExclude() {
        return this.healthExclude;
    }

    public Optional dbVersion() {
        return this.dbVersion;
    }

    public DevServicesBuildTimeConfig devservices() {
        return this.devservices;
    }

    public Optional dbKind() {
        return this.dbKind;
    }

    /**
     * Only objects of exactly this class can match. They are then compared field by field through
     * the accessors.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DataSourceBuildTimeConfig$$CMImpl other = (DataSourceBuildTimeConfig$$CMImpl)o;
            return this.healthExclude() == other.healthExclude() && Objects.equals(this.dbVersion(), other.dbVersion()) && Objects.equals(this.devservices(), other.devservices()) && Objects.equals(this.dbKind(), other.dbKind());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.healthExclude, this.dbVersion, this.devservices, this.dbKind);
    }

    /**
     * Returns a map from mapping interface name to a map from relative prefix to property names.
     * The devservices properties appear twice: under the group's own "devservices" key, and
     * flattened into the parent's list.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        HashMap names = new HashMap();
        HashMap devServicesNames = new HashMap();
        HashSet devServicesProperties = new HashSet();
        devServicesProperties.add("devservices.db-name");
        devServicesProperties.add("devservices.port");
        devServicesProperties.add("devservices.image-name");
        devServicesProperties.add("devservices.username");
        devServicesProperties.add("devservices.container-properties.*");
        devServicesProperties.add("devservices.reuse");
        devServicesProperties.add("devservices.volumes.*");
        devServicesProperties.add("devservices.password");
        devServicesProperties.add("devservices.enabled");
        devServicesProperties.add("devservices.init-script-path");
        devServicesProperties.add("devservices.command");
        devServicesProperties.add("devservices.properties.*");
        devServicesProperties.add("devservices.show-logs");
        devServicesProperties.add("devservices.container-env.*");
        devServicesNames.put("devservices", devServicesProperties);
        names.put("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig", devServicesNames);
        HashMap dataSourceNames = new HashMap();
        HashSet dataSourceProperties = new HashSet();
        dataSourceProperties.add("devservices.db-name");
        dataSourceProperties.add("devservices.port");
        dataSourceProperties.add("db-version");
        dataSourceProperties.add("devservices.image-name");
        dataSourceProperties.add("health-exclude");
        dataSourceProperties.add("devservices.username");
        dataSourceProperties.add("devservices.container-properties.*");
        dataSourceProperties.add("devservices.reuse");
        dataSourceProperties.add("devservices.volumes.*");
        dataSourceProperties.add("devservices.password");
        dataSourceProperties.add("devservices.enabled");
        dataSourceProperties.add("devservices.init-script-path");
        dataSourceProperties.add("db-kind");
        dataSourceProperties.add("devservices.command");
        dataSourceProperties.add("devservices.properties.*");
        dataSourceProperties.add("devservices.show-logs");
        dataSourceProperties.add("devservices.container-env.*");
        // The empty key places these names at the root of this mapping.
        dataSourceNames.put("", dataSourceProperties);
        names.put("io.quarkus.datasource.runtime.DataSourceBuildTimeConfig", dataSourceNames);
        return names;
    }

    /**
     * Only three properties have defaults. All others are absent unless configured.
     */
    public static Map<String, String> getDefaults() {
        HashMap defaults = new HashMap();
        defaults.put("health-exclude", "false");
        defaults.put("devservices.reuse", "true");
        defaults.put("devservices.show-logs", "false");
        return defaults;
    }
}
