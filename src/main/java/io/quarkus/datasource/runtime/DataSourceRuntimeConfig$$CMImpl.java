/*
 * Maps the runtime settings of a datasource from configuration into five Optional fields. The
 * fields cover credentials, credential-provider selection and an active flag. The constructor
 * reads each property through ConfigMappingContext, extending the shared name builder with a dot
 * and the mapped name, then restoring its length before the next property. A failed read is handed
 * to mc.reportProblem and leaves that field null, so reading goes on and the problems are gathered
 * together. getNames lists the five accepted relative names, and getDefaults supplies none.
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

public class DataSourceRuntimeConfig$$CMImpl implements ConfigMappingObject, DataSourceRuntimeConfig {
    private Optional password;
    private Optional credentialsProviderName;
    private Optional active;
    private Optional username;
    private Optional credentialsProvider;

    /**
     * No-argument form that leaves every field null.
     */
    public DataSourceRuntimeConfig$$CMImpl() {
    }

    /**
     * If the builder starts as "x" (len 1), the password step reads "x." plus the mapped name,
     * then setLength(1) brings it back to "x".
     */
    public DataSourceRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        int len = (sb = mc.getNameBuilder()).length();
        Function nf = mc.propertyName();
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("password"));
        ConfigMappingContext.ObjectCreator creator = mc.new ObjectCreator(sb.toString());

        try {
            // Read as a plain String with no converter, so surrounding whitespace is kept.
            this.password = (Optional)creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("credentialsProviderName"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            // Provider names go through TrimmedStringConverter, unlike username and password.
            this.credentialsProviderName = (Optional)creator.optionalValue(Optional.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("active"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            // Kept as Optional so that an unset flag stays distinct from an explicit false.
            this.active = (Optional)creator.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("username"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            this.username = (Optional)creator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append((String)nf.apply("credentialsProvider"));
        creator = mc.new ObjectCreator(sb.toString());

        try {
            this.credentialsProvider = (Optional)creator.optionalValue(Optional.class, TrimmedStringConverter.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // Restores the shared builder to the caller's prefix length before returning.
        sb.setLength(len);
    }

    public Optional password() {
        return this.password;
    }

    public Optional credentialsProviderName() {
        return this.credentialsProviderName;
    }

    public Optional active() {
        return this.active;
    }

    public Optional username() {
        return this.username;
    }

    public Optional credentialsProvider() {
        return this.credentialsProvider;
    }

    /**
     * Matches only exactly this class, comparing each Optional with Objects.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DataSourceRuntimeConfig$$CMImpl other = (DataSourceRuntimeConfig$$CMImpl)o;
            return Objects.equals(this.password(), other.password()) && Objects.equals(this.credentialsProviderName(), other.credentialsProviderName()) && Objects.equals(this.active(), other.active()) && Objects.equals(this.username(), other.username()) && Objects.equals(this.credentialsProvider(), other.credentialsProvider());
        } else {
            return false;
        }
    }

    /**
     * Uses the same five fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        return Objects.hash(this.password, this.credentialsProviderName, this.active, this.username, this.credentialsProvider);
    }

    /**
     * The empty prefix key places all five names directly at the mapping root.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        HashMap names = new HashMap();
        HashMap dataSourceNames = new HashMap();
        HashSet properties = new HashSet();
        properties.add("password");
        properties.add("credentials-provider-name");
        properties.add("credentials-provider");
        properties.add("active");
        properties.add("username");
        dataSourceNames.put("", properties);
        names.put("io.quarkus.datasource.runtime.DataSourceRuntimeConfig", dataSourceNames);
        return names;
    }

    /**
     * Returns a fresh empty map, so no property here has a default value.
     */
    public static Map<String, String> getDefaults() {
        return new HashMap();
    }
}
