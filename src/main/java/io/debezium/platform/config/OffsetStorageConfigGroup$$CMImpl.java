/*
 * Builds the offset storage group from a config-mapping context by reading a single String under
 * type and a String-to-String map under config, both relative to the current name prefix. Each
 * name is appended to the shared builder, and the builder is then truncated back to its starting
 * length, so sibling properties and the caller see the same prefix. A failed read is reported to
 * the context and leaves its field null. getNames gives the two accepted names, and getDefaults
 * gives none.
 */
package io.debezium.platform.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class OffsetStorageConfigGroup$$CMImpl
    implements
        ConfigMappingObject,
        OffsetStorageConfigGroup
{

    private String type;

    private Map config;

    public OffsetStorageConfigGroup$$CMImpl() {
    }

    public OffsetStorageConfigGroup$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // For example, under prefix pipeline.offset.storage the starting length is 24, and type is
        // read from pipeline.offset.storage.type if the name function leaves type unchanged.
        final int length = (sb = mc.getNameBuilder()).length();
        final Function nf = mc.propertyName();
        if (sb.length() != 0) sb.append('.');
        sb.append((String)nf.apply("type"));
        final ConfigMappingContext.ObjectCreator mapper = mc.new ObjectCreator(sb.toString());
        try {
            // Reads one String value at the built name.
            this.type = (String)mapper.value(String.class, null).get();
        }
        catch (RuntimeException e) {
            // The problem is recorded in the context, and reading continues with config. The type
            // field stays null.
            mc.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) sb.append('.');
        sb.append((String)nf.apply("config"));
        final ConfigMappingContext.ObjectCreator mapper2 = mc.new ObjectCreator(sb.toString());
        try {
            this.config = (Map)mapper2.values(String.class, null, String.class, null, null, null).get();
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Restoring the length leaves the builder exactly as the enclosing mapping passed it in.
        sb.setLength(length);
    }

    @Override
    public String type() {
        return this.type;
    }

    @Override
    public Map config() {
        return this.config;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Equality requires the same concrete class, then equal type and config. Either one may be
        // null.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final OffsetStorageConfigGroup that = (OffsetStorageConfigGroup)o;
        return Objects.equals(this.type(), that.type()) && Objects.equals(this.config(), that.config());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.config);
    }

    /**
     * Under this group's own prefix ("") the accepted names are type and every key under config.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap<String, Map<String, Set<String>>>();
        final Map<String, Set<String>> m4_1 = new HashMap<String, Set<String>>();
        final Set<String> m4_1s = new HashSet<String>();
        m4_1s.add("config.*");
        m4_1s.add("type");
        m4_1.put("", m4_1s);
        names.put("io.debezium.platform.config.OffsetStorageConfigGroup", m4_1);
        return names;
    }

    public static Map<String, String> getDefaults() {
        return new HashMap<String, String>();
    }

}
