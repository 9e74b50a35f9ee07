/*
 * Builds the dev-services settings for one datasource from a ConfigMappingContext. The constructor
 * reads fourteen properties in turn, appending each name to the context's shared name builder and
 * then truncating it back. Unlike the two outer mappings, it sets no naming strategy or getter
 * style, so the names come from whatever propertyName function the context currently holds. A
 * RuntimeException from any read goes to mc.reportProblem, and that field keeps its Java default.
 * Getters return the fields as stored, equals and hashCode span all fourteen, and getNames and
 * getDefaults describe the relative names and the two defaults.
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
import java.util.OptionalInt;
import java.util.Set;
import java.util.function.Function;

public class DevServicesBuildTimeConfig$$CMImpl implements ConfigMappingObject, DevServicesBuildTimeConfig {

    private boolean reuse;
    private Optional imageName;
    private Optional initScriptPath;
    private boolean showLogs;
    private Optional dbName;
    private Map volumes;
    private Map containerEnv;
    private Optional enabled;
    private Optional command;
    private Optional password;
    private OptionalInt port;
    private Map containerProperties;
    private Map properties;
    private Optional username;

    public DevServicesBuildTimeConfig$$CMImpl() {
    }

    public DevServicesBuildTimeConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len is the prefix reached by the enclosing mapping, for example a path ending in
        // "devservices". Every property is appended to it and then truncated back to it.
        int len = (sb = mc.getNameBuilder()).length();
        // Member names go through this function. getNames lists the resulting keys as
        // "image-name", "show-logs", "container-env.*" and so on.
        Function propertyNames = mc.propertyName();
        // The separator is added only after a non-empty prefix. The same check is repeated before
        // every property, because the builder is truncated back to len each time.
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("reuse"));
        ConfigMappingContext.ObjectCreator reuseCreator = mc.new ObjectCreator(sb.toString());
        try {
            // The value is unboxed into a primitive boolean. getDefaults supplies "true" for
            // "reuse".
            this.reuse = (Boolean) reuseCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("imageName"));
        ConfigMappingContext.ObjectCreator imageNameCreator = mc.new ObjectCreator(sb.toString());
        try {
            // The raw value passes through TrimmedStringConverter before it is wrapped. The type
            // argument here is Optional.class, not String.class.
            this.imageName = (Optional) imageNameCreator.optionalValue(Optional.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("initScriptPath"));
        ConfigMappingContext.ObjectCreator initScriptPathCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.initScriptPath = (Optional) initScriptPathCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("showLogs"));
        ConfigMappingContext.ObjectCreator showLogsCreator = mc.new ObjectCreator(sb.toString());
        try {
            // getDefaults supplies "false" for "show-logs".
            this.showLogs = (Boolean) showLogsCreator.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("dbName"));
        ConfigMappingContext.ObjectCreator dbNameCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.dbName = (Optional) dbNameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("volumes"));
        ConfigMappingContext.ObjectCreator volumesCreator = mc.new ObjectCreator(sb.toString());
        try {
            // Builds a String-to-String map from every key under "volumes", which matches the
            // "volumes.*" pattern in getNames. containerEnv, containerProperties and properties
            // are read the same way under their own names.
            this.volumes = (Map) volumesCreator.values(String.class, null, String.class, null,
                    null, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("containerEnv"));
        ConfigMappingContext.ObjectCreator containerEnvCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.containerEnv = (Map) containerEnvCreator.values(String.class, null, String.class, null,
                    null, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("enabled"));
        ConfigMappingContext.ObjectCreator enabledCreator = mc.new ObjectCreator(sb.toString());
        try {
            // This is read as an Optional Boolean rather than a primitive, so an unset value stays
            // distinguishable from an explicit false. getDefaults gives it no default.
            this.enabled = (Optional) enabledCreator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("command"));
        ConfigMappingContext.ObjectCreator commandCreator = mc.new ObjectCreator(sb.toString());
        try {
            // Like imageName, this passes Optional.class with TrimmedStringConverter, so the
            // command string is trimmed.
            this.command = (Optional) commandCreator.optionalValue(Optional.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("password"));
        ConfigMappingContext.ObjectCreator passwordCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.password = (Optional) passwordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("port"));
        ConfigMappingContext.ObjectCreator portCreator = mc.new ObjectCreator(sb.toString());
        try {
            // The port uses value() with OptionalInt.class rather than optionalValue(), and the
            // result is cast straight to OptionalInt.
            this.port = (OptionalInt) portCreator.value(OptionalInt.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("containerProperties"));
        ConfigMappingContext.ObjectCreator containerPropertiesCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.containerProperties = (Map) containerPropertiesCreator.values(String.class, null, String.class,
                    null, null, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("properties"));
        ConfigMappingContext.ObjectCreator propertiesCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.properties = (Map) propertiesCreator.values(String.class, null, String.class, null,
                    null, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append((char) 46);
        }
        sb.append((String) propertyNames.apply("username"));
        ConfigMappingContext.ObjectCreator usernameCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.username = (Optional) usernameCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The last reset returns the builder to the enclosing mapping's prefix, so the outer
        // constructor can append its next property cleanly.
        sb.setLength(len);
    }

    public boolean reuse() {
        return this.reuse;
    }

    public Optional imageName() {
        return this.imageName;
    }

    public Optional initScriptPath() {
        return this.initScriptPath;
    }

    public boolean showLogs() {
        return this.showLogs;
    }

    public Optional dbName() {
        return this.dbName;
    }

    /**
     * Returns the stored map itself. This class makes no copy of it.
     */
    public Map volumes() {
        return this.volumes;
    }

    public Map containerEnv() {
        return this.containerEnv;
    }

    public Optional enabled() {
        return this.enabled;
    }

    public Optional command() {
        return this.command;
    }

    public Optional password() {
        return this.password;
    }

    public OptionalInt port() {
        return this.port;
    }

    public Map containerProperties() {
        return this.containerProperties;
    }

    public Map properties() {
        return this.properties;
    }

    public Optional username() {
        return this.username;
    }

    /**
     * Requires exactly this class. reuse and showLogs are compared with ==, and the other twelve
     * fields with Objects.equals, which treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DevServicesBuildTimeConfig$$CMImpl impl = (DevServicesBuildTimeConfig$$CMImpl) o;
            return this.reuse() == impl.reuse() && Objects.equals(this.imageName(), impl.imageName())
                    && Objects.equals(this.initScriptPath(), impl.initScriptPath()) && this.showLogs() == impl.showLogs()
                    && Objects.equals(this.dbName(), impl.dbName()) && Objects.equals(this.volumes(), impl.volumes())
                    && Objects.equals(this.containerEnv(), impl.containerEnv()) && Objects.equals(this.enabled(), impl.enabled())
                    && Objects.equals(this.command(), impl.command()) && Objects.equals(this.password(), impl.password())
                    && Objects.equals(this.port(), impl.port())
                    && Objects.equals(this.containerProperties(), impl.containerProperties())
                    && Objects.equals(this.properties(), impl.properties()) && Objects.equals(this.username(), impl.username());
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fourteen fields in the same order that equals compares them.
     */
    public int hashCode() {
        return Objects.hash(this.reuse, this.imageName, this.initScriptPath, this.showLogs, this.dbName, this.volumes,
                this.containerEnv, this.enabled, this.command, this.password, this.port, this.containerProperties,
                this.properties, this.username);
    }

    /**
     * Holds a single section keyed "" under DevServicesBuildTimeConfig, with names relative to
     * this group's own prefix. The outer mapping repeats them with a "devservices." or
     * "*.devservices." prefix.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap();
        Map section = new HashMap();
        Set contents = new HashSet();
        contents.add("image-name");
        contents.add("reuse");
        contents.add("db-name");
        contents.add("enabled");
        contents.add("command");
        contents.add("volumes.*");
        contents.add("properties.*");
        contents.add("password");
        contents.add("init-script-path");
        contents.add("container-env.*");
        contents.add("port");
        contents.add("show-logs");
        contents.add("container-properties.*");
        contents.add("username");
        section.put("", contents);
        result.put("io.quarkus.datasource.runtime.DevServicesBuildTimeConfig", section);
        return result;
    }

    /**
     * Only reuse and show-logs have defaults, "true" and "false". Every other key is read without
     * a fallback.
     */
    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        defaults.put("reuse", "true");
        defaults.put("show-logs", "false");
        return defaults;
    }
}
