/*
 * Binds three string settings (a password, a JDBC URL and a username) from configuration into an
 * object that exposes them through accessors. The context constructor appends each property name
 * to the context's shared name builder and reads the value. It then trims the builder back to its
 * starting length before the next property, so every key hangs off the same root. Read failures
 * are handed to the context instead of thrown, so all three keys are tried in one pass. The static
 * name and default tables describe the same keys without needing an instance.
 */
package io.debezium.platform.environment.watcher.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class DataSourceConfigGroup$$CMImpl implements ConfigMappingObject, DataSourceConfigGroup {

    private String password;
    private String url;
    private String username;

    public DataSourceConfigGroup$$CMImpl(ConfigMappingContext mc) {
        StringBuilder nb;
        // Remembers the root length so each key can be built on it and then cut back; e.g. root
        // "quarkus.datasource" (length 18) gives "quarkus.datasource.password", then the builder
        // is reset to 18.
        int rootNameSize = (nb = mc.getNameBuilder()).length();
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        Function<String, String> pn = mc.propertyName();
        // The dot is added only when a root exists, so with an empty builder the key is plain
        // "password".
        if (nb.length() != 0) { nb.append('.'); }
        nb.append(pn.apply("password"));
        ConfigMappingContext.ObjectCreator<String> passwordCreator = mc.new ObjectCreator<String>(nb.toString());
        try {
            this.password = passwordCreator.value(String.class, null).get();
        } catch (RuntimeException e) {
            // Problems are collected rather than thrown, so url and username are still read while
            // this field keeps its default null.
            mc.reportProblem(e);
        }
        // Cut back to the root so the next key does not stack on top of "password".
        nb.setLength(rootNameSize);
        if (nb.length() != 0) { nb.append('.'); }
        // Appended verbatim rather than passed through the naming function, so the key stays
        // "jdbc.url" whatever strategy is applied.
        nb.append("jdbc.url");
        ConfigMappingContext.ObjectCreator<String> urlCreator = mc.new ObjectCreator<String>(nb.toString());
        try {
            this.url = urlCreator.value(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameSize);
        if (nb.length() != 0) { nb.append('.'); }
        nb.append(pn.apply("username"));
        ConfigMappingContext.ObjectCreator<String> usernameCreator = mc.new ObjectCreator<String>(nb.toString());
        try {
            this.username = usernameCreator.value(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nb.setLength(rootNameSize);
    }

    /**
     * Leaves all three fields null; only the context constructor fills them.
     */
    public DataSourceConfigGroup$$CMImpl() {
        super();
    }

    public String password() {
        return password;
    }

    public String url() {
        return url;
    }

    public String username() {
        return username;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DataSourceConfigGroup$$CMImpl other = (DataSourceConfigGroup$$CMImpl) o;
        return Objects.equals(password(), other.password())
            && Objects.equals(url(), other.url())
            && Objects.equals(username(), other.username());
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects share a hash.
     */
    public int hashCode() {
        return Objects.hash(password, url, username);
    }

    /**
     * Maps the interface name to its prefixes and their property names; here a single empty prefix
     * lists all three keys, including the dotted "jdbc.url".
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> namesMap = new HashMap<>();
        Map<String, Set<String>> prefixes = new HashMap<>();
        Set<String> names = new HashSet<>();
        names.add("password");
        names.add("jdbc.url");
        names.add("username");
        prefixes.put("", names);
        namesMap.put("io.debezium.platform.environment.watcher.config.DataSourceConfigGroup", prefixes);
        return namesMap;
    }

    /**
     * Returns an empty map because none of the three properties declares a default.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        return defaults;
    }
}
