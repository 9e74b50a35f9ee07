/*
 * Binds the REST client multipart setting, an optional Integer maximum chunk size, from a SmallRye
 * ConfigMappingContext. The mapping constructor temporarily extends the context's shared name
 * builder with the property name, reads the value through an ObjectCreator and restores the
 * builder to its saved length. getNames lists the one accepted key, and getDefaults returns an
 * empty map because no default is declared.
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

public class RestClientsConfig$RestClientMultipartConfig$$CMImpl implements ConfigMappingObject, RestClientsConfig.RestClientMultipartConfig {

    private Optional maxChunkSize;

    /**
     * Default constructor.
     */
    public RestClientsConfig$RestClientMultipartConfig$$CMImpl() {
        super();
    }

    /**
     * Mapping constructor.
     * 
     * @param mc the mapping context for this object (must not be {@code null})
     */
    public RestClientsConfig$RestClientMultipartConfig$$CMImpl(final ConfigMappingContext mc) {
        super();
        StringBuilder b;
        b = mc.getNameBuilder();
        // Saving the length lets the constructor remove exactly what it appended, leaving any
        // caller prefix intact.
        int len = b.length();
        Function p = mc.propertyName();
        if (b.length() != 0) {
            b.append('.');
        }
        b.append(p.apply("maxChunkSize"));
        ConfigMappingContext.ObjectCreator c0 = mc.new ObjectCreator(b.toString());
        try {
            // optionalValue makes the property optional: an unset key gives an empty Optional,
            // while a conversion failure is passed to mc.reportProblem and the field stays null.
            this.maxChunkSize = (Optional) c0.optionalValue(Integer.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        b.setLength(len);
    }

    public Optional maxChunkSize(){
        return this.maxChunkSize;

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
        RestClientsConfig$RestClientMultipartConfig$$CMImpl other = (RestClientsConfig$RestClientMultipartConfig$$CMImpl) o;
        // Comparison goes through the accessor, so two instances are equal when both Optionals
        // hold the same Integer or both are empty.
        return Objects.equals(this.maxChunkSize(), other.maxChunkSize());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.maxChunkSize);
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
        set_0.add("max-chunk-size");
        map_1.put("", set_0);
        map_0.put("io.quarkus.restclient.config.RestClientsConfig$RestClientMultipartConfig", map_1);
        return map_0;
    }

    /**
     * Fill in a map of configuration default values.
     * 
     * @return the filled map
     */
    public static Map<String, String> getDefaults() {
        // The map is returned empty because max-chunk-size has no default value.
        Map<String, String> map_2;
        map_2 = new HashMap<>();
        return map_2;
    }
}
