/*
 * Builds the root pipeline configuration by reading a schema history group under schema.history
 * and an offset group under offset, relative to the context's name prefix. It switches the context
 * to kebab-case names without bean-style getters before taking the name function. Like the nested
 * groups, it appends each name to the shared builder and truncates it back afterwards. A failing
 * group is reported to the context and left null. getNames maps every group reachable from here to
 * its prefix and full property names.
 */
package io.debezium.platform.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class PipelineConfigGroup$$CMImpl
    implements
        ConfigMappingObject,
        PipelineConfigGroup
{

    private SchemaHistoryConfigGroup schema;

    private OffsetConfigGroup offset;

    public PipelineConfigGroup$$CMImpl() {
    }

    public PipelineConfigGroup$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        final int length = (sb = mc.getNameBuilder()).length();
        // These settings are applied before the name function is obtained, so that property names
        // are derived under them.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        final Function nf = mc.propertyName();
        if (sb.length() != 0) sb.append('.');
        // The schema group is read from the literal two-segment prefix schema.history rather than
        // through the name function, unlike offset below.
        sb.append("schema.history");
        final ConfigMappingContext.ObjectCreator mapper = mc.new ObjectCreator(sb.toString());
        try {
            this.schema = (SchemaHistoryConfigGroup)mapper.group(SchemaHistoryConfigGroup.class).get();
        }
        catch (RuntimeException e) {
            // The schema field stays null, and reading continues with the offset group.
            mc.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) sb.append('.');
        // With an empty prefix the builder becomes offset. The length saved earlier is 0, so the
        // setLength call that follows empties it again.
        sb.append((String)nf.apply("offset"));
        final ConfigMappingContext.ObjectCreator mapper2 = mc.new ObjectCreator(sb.toString());
        try {
            this.offset = (OffsetConfigGroup)mapper2.group(OffsetConfigGroup.class).get();
        }
        catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(length);
    }

    @Override
    public SchemaHistoryConfigGroup schema() {
        return this.schema;
    }

    @Override
    public OffsetConfigGroup offset() {
        return this.offset;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Both schema and offset must be equal; a null group compares equal only to another null.
        final PipelineConfigGroup that = (PipelineConfigGroup)o;
        return Objects.equals(this.schema(), that.schema()) && Objects.equals(this.offset(), that.offset());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.schema, this.offset);
    }

    /**
     * Each group is keyed by the prefix where it sits (schema.history, offset, offset.storage),
     * and names are written relative to this root. The root entry under "" holds all five: two
     * schema history names and three offset names.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names = new HashMap<String, Map<String, Set<String>>>();
        final Map<String, Set<String>> m4_1 = new HashMap<String, Set<String>>();
        final Set<String> m4_1s = new HashSet<String>();
        m4_1s.add("schema.history.internal");
        m4_1s.add("schema.history.config.*");
        m4_1.put("schema.history", m4_1s);
        names.put("io.debezium.platform.config.SchemaHistoryConfigGroup", m4_1);
        final Map<String, Set<String>> m4_2 = new HashMap<String, Set<String>>();
        final Set<String> m4_2s = new HashSet<String>();
        m4_2s.add("schema.history.internal");
        m4_2s.add("offset.storage.type");
        m4_2s.add("offset.config.*");
        m4_2s.add("schema.history.config.*");
        m4_2s.add("offset.storage.config.*");
        m4_2.put("", m4_2s);
        names.put("io.debezium.platform.config.PipelineConfigGroup", m4_2);
        final Map<String, Set<String>> m4_3 = new HashMap<String, Set<String>>();
        final Set<String> m4_3s = new HashSet<String>();
        m4_3s.add("offset.storage.type");
        m4_3s.add("offset.config.*");
        m4_3s.add("offset.storage.config.*");
        m4_3.put("offset", m4_3s);
        names.put("io.debezium.platform.config.OffsetConfigGroup", m4_3);
        final Map<String, Set<String>> m4_4 = new HashMap<String, Set<String>>();
        final Set<String> m4_4s = new HashSet<String>();
        m4_4s.add("offset.storage.type");
        m4_4s.add("offset.storage.config.*");
        m4_4.put("offset.storage", m4_4s);
        names.put("io.debezium.platform.config.OffsetStorageConfigGroup", m4_4);
        return names;
    }

    /**
     * No defaults are defined for any pipeline property.
     */
    public static Map<String, String> getDefaults() {
        return new HashMap<String, String>();
    }

}
