/*
 * Binds two REST client logging settings from a SmallRye ConfigMappingContext: a required Integer
 * body limit and an optional String scope. The mapping constructor appends each property name to
 * the context's shared name builder, asks an ObjectCreator for the converted value, then cuts the
 * builder back so the next property starts from the same prefix. A RuntimeException from
 * conversion is handed to mc.reportProblem instead of escaping directly. The static getNames and
 * getDefaults describe the accepted keys and the body-limit default of 100.
 */
package io.quarkus.restclient.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class RestClientsConfig$RestClientLoggingConfig$$CMImpl implements ConfigMappingObject, RestClientsConfig.RestClientLoggingConfig {

    private Integer bodyLimit;
    private Optional scope;

    /**
     * Default constructor.
     */
    public RestClientsConfig$RestClientLoggingConfig$$CMImpl() {
        super();
    }

    /**
     * Mapping constructor.
     * 
     * @param mc the mapping context for this object (must not be {@code null})
     */
    public RestClientsConfig$RestClientLoggingConfig$$CMImpl(final ConfigMappingContext mc) {
        super();
        StringBuilder b;
        b = mc.getNameBuilder();
        // The builder is shared with the caller, so its original length is saved; a prefix "a.b"
        // (len 3) grows to "a.b.body-limit" and is cut back to "a.b".
        int len = b.length();
        Function p = mc.propertyName();
        // A dot is added only after a non-empty prefix, so a root mapping yields "body-limit"
        // rather than ".body-limit".
        if (b.length() != 0) {
            b.append('.');
        }
        b.append(p.apply("bodyLimit"));
        ConfigMappingContext.ObjectCreator c0 = mc.new ObjectCreator(b.toString());
        try {
            // value() treats the property as required; a failed lookup or conversion leaves
            // bodyLimit null.
            this.bodyLimit = (Integer) c0.value(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        b.setLength(len);
        if (b.length() != 0) {
            b.append('.');
        }
        b.append(p.apply("scope"));
        ConfigMappingContext.ObjectCreator c1 = mc.new ObjectCreator(b.toString());
        try {
            // optionalValue yields an Optional of String, empty when scope is not set.
            this.scope = (Optional) c1.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Restoring the prefix here hands the builder back to the caller unchanged.
        b.setLength(len);
    }

    public Integer bodyLimit(){
        return this.bodyLimit;

    }
    public Optional scope(){
        return this.scope;

    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RestClientsConfig$RestClientLoggingConfig$$CMImpl other = (RestClientsConfig$RestClientLoggingConfig$$CMImpl) o;
        // Objects.equals treats two null fields as equal, so two instances whose bodyLimit lookups
        // both failed still compare equal on that field.
        return Objects.equals(this.bodyLimit(), other.bodyLimit()) && Objects.equals(this.scope(), other.scope());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.bodyLimit, this.scope);
    }

    /**
     * Fill in a map of configuration property names.
     * 
     * @return the filled map
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> map_0;
        map_0 = new HashMap<>();
        Map<String, Set<String>> map_1;
        map_1 = new HashMap<>();
        Set<String> set_0;
        set_0 = new HashSet<>();
        set_0.add("scope");
        set_0.add("body-limit");
        map_1.put("", set_0);
        // The outer key is the mapped interface name; the inner "" key holds the property names
        // relative to the mapping's prefix.
        map_0.put("io.quarkus.restclient.config.RestClientsConfig$RestClientLoggingConfig", map_1);
        return map_0;
    }

    /**
     * Fill in a map of configuration default values.
     * 
     * @return the filled map
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> map_2;
        map_2 = new HashMap<>();
        map_2.put("body-limit", "100");
        return map_2;
    }
}
