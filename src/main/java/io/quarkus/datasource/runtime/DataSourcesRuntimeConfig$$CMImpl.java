/*
 * Builds the runtime datasource settings from a ConfigMappingContext. Its one property is a map of
 * DataSourceRuntimeConfig groups read directly at the context's current prefix. A RuntimeException
 * from that read goes to mc.reportProblem and leaves the field null. getNames lists the accepted
 * property names in bare and "*"-prefixed forms, and getDefaults returns an empty map.
 */
package io.quarkus.datasource.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DataSourcesRuntimeConfig$$CMImpl implements ConfigMappingObject, DataSourcesRuntimeConfig {

    private Map dataSources;

    public DataSourcesRuntimeConfig$$CMImpl() {
    }

    public DataSourcesRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // Records the prefix length so the shared builder can be restored after the map is read.
        int len = (sb = mc.getNameBuilder()).length();
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        // The returned name function is not stored, because the only property is the map, which
        // adds no name segment of its own.
        mc.propertyName();
        // The creator is built at the prefix itself, so the map's entries are read from names
        // directly below it, such as "username" or "*.username".
        ConfigMappingContext.ObjectCreator dataSourcesCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.dataSources = (Map) dataSourcesCreator.map(String.class, null, "<default>", null,
                    DataSourceRuntimeConfig.class).lazyGroup(DataSourceRuntimeConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // The builder is unchanged at this point, and the reset keeps the same contract as the
        // other mappings.
        sb.setLength(len);
    }

    public Map dataSources() {
        return this.dataSources;
    }

    /**
     * The only field is the map, so equality depends on this class and Objects.equals on the two
     * maps.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DataSourcesRuntimeConfig$$CMImpl impl = (DataSourcesRuntimeConfig$$CMImpl) o;
            return Objects.equals(this.dataSources(), impl.dataSources());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.dataSources);
    }

    /**
     * The root section lists every name of the nested group in both forms. The
     * DataSourceRuntimeConfig entry splits them into "" for bare names and "*" for names under a
     * datasource segment.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map result = new HashMap();
        Map section = new HashMap();
        Set contents = new HashSet();
        contents.add("password");
        contents.add("*.active");
        contents.add("credentials-provider-name");
        contents.add("*.credentials-provider");
        contents.add("credentials-provider");
        contents.add("*.username");
        contents.add("active");
        contents.add("*.password");
        contents.add("*.credentials-provider-name");
        contents.add("username");
        section.put("", contents);
        result.put("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", section);
        section = new HashMap();
        contents = new HashSet();
        contents.add("password");
        contents.add("credentials-provider-name");
        contents.add("credentials-provider");
        contents.add("active");
        contents.add("username");
        section.put("", contents);
        contents = new HashSet();
        contents.add("*.active");
        contents.add("*.credentials-provider");
        contents.add("*.username");
        contents.add("*.password");
        contents.add("*.credentials-provider-name");
        section.put("*", contents);
        result.put("io.quarkus.datasource.runtime.DataSourceRuntimeConfig", section);
        return result;
    }

    /**
     * This mapping has no defaults, so a new empty HashMap is returned on each call.
     */
    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        return defaults;
    }
}
