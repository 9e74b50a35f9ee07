/*
 * Holds three settings read from a SmallRye config mapping context: the optional single strings
 * path and password, and the boolean enabled. The context constructor appends each converted
 * property name to the context's name builder, reads it, and truncates the builder back to its
 * saved length, so each read starts from the same prefix. enabled is read from that prefix with
 * nothing appended. Failed reads are reported to the context instead of thrown, and they leave the
 * field at its Java default. getNames and getDefaults list the accepted names and the false
 * default for enabled.
 */
package io.quarkus.vertx.core.runtime.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class PfxConfiguration$$CMImpl implements ConfigMappingObject, PfxConfiguration {

    private Optional path;
    private Optional password;
    private boolean enabled;

    public PfxConfiguration$$CMImpl() {
        super();
    }

    public PfxConfiguration$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        int len = (sb = mc.getNameBuilder()).length();
        Function nf = mc.propertyName();
        if (sb.length() != 0) sb.append('.');
        sb.append((String) nf.apply("path"));
        ConfigMappingContext.ObjectCreator pathCreator = mc.new ObjectCreator(sb.toString());
        try {
            // optionalValue reads one String rather than a list, so getNames has no indexed [*]
            // forms here.
            this.path = (Optional) pathCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            // path stays null and reading continues with password.
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        sb.append((String) nf.apply("password"));
        ConfigMappingContext.ObjectCreator passwordCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.password = (Optional) passwordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        // "enabled" is read from the parent name itself
        ConfigMappingContext.ObjectCreator enabledCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.enabled = ((Boolean) enabledCreator.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Nothing was appended for enabled, so the builder is already at len.
        sb.setLength(len);
    }

    public Optional path() {
        return this.path;
    }

    public Optional password() {
        return this.password;
    }

    /**
     * Is enabled?
     */
    public boolean enabled() {
        return this.enabled;
    }

    /**
     * Checks the exact class, then path, password and enabled in that order; the first mismatch
     * returns false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PfxConfiguration$$CMImpl impl = (PfxConfiguration$$CMImpl)o;
            if (!Objects.equals(this.path(), impl.path())) {
                return false;
            } else {
                return !Objects.equals(this.password(), impl.password()) ? false : this.enabled() == impl.enabled();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects hash alike.
        return Objects.hash(new Object[]{this.path, this.password, this.enabled});
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map names = new HashMap();
        Map section = new HashMap();
        Set values = new HashSet();
        values.add("");
        values.add("path");
        values.add("password");
        section.put("", values);
        names.put("io.quarkus.vertx.core.runtime.config.PfxConfiguration", section);
        return names;
    }

    /**
     * The empty key is the bare prefix, where enabled is read, so an unset enabled is false.
     */
    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        defaults.put("", "false");
        return defaults;
    }
}
