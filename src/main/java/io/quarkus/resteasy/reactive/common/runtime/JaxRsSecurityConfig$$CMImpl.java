/*
 * Binds JAX-RS security settings from a SmallRye ConfigMappingContext: a boolean that denies
 * unannotated endpoints and an optional list of default allowed roles. Before any names are built,
 * the constructor sets kebab-case naming and turns off bean-style getters on the context, so the
 * property-name function it then fetches follows those rules. Each property is appended to the
 * shared name builder, read through an ObjectCreator and removed again. getNames lists both the
 * plain and indexed forms of the roles key, and getDefaults makes deny-unannotated-endpoints
 * false.
 */
package io.quarkus.resteasy.reactive.common.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class JaxRsSecurityConfig$$CMImpl implements ConfigMappingObject, JaxRsSecurityConfig {

    private boolean denyJaxRs;
    private Optional defaultRolesAllowed;

    /**
     * Default constructor.
     */
    public JaxRsSecurityConfig$$CMImpl() {
        super();
    }

    /**
     * Mapping constructor.
     * 
     * @param mc the mapping context for this object (must not be {@code null})
     */
    public JaxRsSecurityConfig$$CMImpl(final ConfigMappingContext mc) {
        super();
        StringBuilder b;
        b = mc.getNameBuilder();
        int len = b.length();
        // These settings must come before mc.propertyName() is called, because p reflects the
        // strategy in force when it is fetched.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        Function p = mc.propertyName();
        if (b.length() != 0) {
            b.append('.');
        }
        // This key is written as a literal rather than derived from the accessor name denyJaxRs,
        // which p would not turn into deny-unannotated-endpoints.
        b.append("deny-unannotated-endpoints");
        ConfigMappingContext.ObjectCreator c0 = mc.new ObjectCreator(b.toString());
        try {
            // The Boolean result is unboxed into a primitive; a null would throw a
            // NullPointerException, which the catch below also reports, leaving the field false.
            this.denyJaxRs = (Boolean) c0.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        b.setLength(len);
        if (b.length() != 0) {
            b.append('.');
        }
        b.append(p.apply("defaultRolesAllowed"));
        ConfigMappingContext.ObjectCreator c1 = mc.new ObjectCreator(b.toString());
        try {
            // optionalValues with List.class gives an Optional holding a List of String, empty
            // when no roles are configured.
            this.defaultRolesAllowed = (Optional) c1.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        b.setLength(len);
    }

    public boolean denyJaxRs(){
        return this.denyJaxRs;

    }
    public Optional defaultRolesAllowed(){
        return this.defaultRolesAllowed;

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
        JaxRsSecurityConfig$$CMImpl other = (JaxRsSecurityConfig$$CMImpl) o;
        // The primitive flag is compared with == and only the Optional goes through
        // Objects.equals.
        return this.denyJaxRs() == other.denyJaxRs() && Objects.equals(this.defaultRolesAllowed(), other.defaultRolesAllowed());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.denyJaxRs, this.defaultRolesAllowed);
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
        set_0.add("default-roles-allowed");
        // The [*] form accepts indexed keys such as default-roles-allowed[0] alongside the
        // comma-separated plain key.
        set_0.add("default-roles-allowed[*]");
        set_0.add("deny-unannotated-endpoints");
        map_1.put("", set_0);
        map_0.put("io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", map_1);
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
        // The default is stored as a string and converted to Boolean when the value is read.
        map_2.put("deny-unannotated-endpoints", "false");
        return map_2;
    }
}
