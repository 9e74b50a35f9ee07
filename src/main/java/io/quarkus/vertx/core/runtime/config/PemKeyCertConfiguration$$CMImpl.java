/*
 * Holds three settings read from a SmallRye config mapping context: the optional string lists keys
 * and certs, and the boolean enabled. The context constructor reads them one after another. For
 * each, it appends the converted property name to the context's name builder, then cuts the
 * builder back to its saved length, so every read starts from the same prefix. A failed read is
 * reported to the context instead of thrown, and that field keeps its Java default. getNames and
 * getDefaults describe the accepted names and the defaults relative to that prefix.
 */
package io.quarkus.vertx.core.runtime.config;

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

public class PemKeyCertConfiguration$$CMImpl implements ConfigMappingObject, PemKeyCertConfiguration {

    private Optional keys;
    private Optional certs;
    private boolean enabled;

    /**
     * Leaves keys and certs null and enabled false; values are set only by the context
     * constructor.
     */
    public PemKeyCertConfiguration$$CMImpl() {
        super();
    }

    public PemKeyCertConfiguration$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // Saved so each step can truncate the context's builder back to the prefix it arrived
        // with.
        int len = (sb = mc.getNameBuilder()).length();
        Function nf = mc.propertyName();
        // The dot is added only after a non-empty prefix: prefix a.b gives a.b.keys, while an
        // empty prefix gives keys.
        if (sb.length() != 0) sb.append('.');
        sb.append((String) nf.apply("keys"));
        ConfigMappingContext.ObjectCreator keysCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.keys = (Optional) keysCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            // Recording the problem lets construction go on with certs and enabled; keys stays
            // null.
            mc.reportProblem(e);
        }
        // Removes the keys suffix so certs is appended to the bare prefix.
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append((String) nf.apply("certs"));
        ConfigMappingContext.ObjectCreator certsCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.certs = (Optional) certsCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        // "enabled" is read from the parent name itself
        ConfigMappingContext.ObjectCreator enabledCreator = mc.new ObjectCreator(sb.toString());
        try {
            // enabled uses the bare prefix, which getDefaults maps to false, so an unset prefix
            // reads as false.
            this.enabled = ((Boolean) enabledCreator.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Nothing was appended for enabled, so the builder is already back at len here.
        sb.setLength(len);
    }

    public Optional keys() {
        return this.keys;
    }

    public Optional certs() {
        return this.certs;
    }

    /**
     * Is enabled?
     */
    public boolean enabled() {
        return this.enabled;
    }

    /**
     * Needs the exact same class, so another implementation of the interface is never equal, even
     * with equal values.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PemKeyCertConfiguration$$CMImpl impl = (PemKeyCertConfiguration$$CMImpl)o;
            if (!Objects.equals(this.keys(), impl.keys())) {
                return false;
            } else {
                return !Objects.equals(this.certs(), impl.certs()) ? false : this.enabled() == impl.enabled();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same three values that equals compares, so equal objects hash alike.
        return Objects.hash(new Object[]{this.keys, this.certs, this.enabled});
    }

    /**
     * The empty entry is the prefix itself, which carries enabled; the [*] entries accept indexed
     * list elements.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map names = new HashMap();
        Map section = new HashMap();
        Set values = new HashSet();
        values.add("");
        values.add("certs[*]");
        values.add("keys");
        values.add("keys[*]");
        values.add("certs");
        section.put("", values);
        names.put("io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration", section);
        return names;
    }

    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        defaults.put("", "false");
        return defaults;
    }
}
