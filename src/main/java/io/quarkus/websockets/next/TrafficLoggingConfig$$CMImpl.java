/*
 * Holds the two traffic logging settings, textPayloadLimit and enabled, read from a SmallRye
 * config mapping context. The context constructor appends each converted name to the context's
 * name builder under the current prefix, reads the value as an Integer or a Boolean, and truncates
 * the builder back to its saved length. Failed reads are reported to the context, not thrown, and
 * leave the field at 0 or false. getDefaults gives 100 and false.
 */
package io.quarkus.websockets.next;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class TrafficLoggingConfig$$CMImpl implements ConfigMappingObject, TrafficLoggingConfig {

    private int textPayloadLimit;
    private boolean enabled;

    public TrafficLoggingConfig$$CMImpl() {
        super();
    }

    public TrafficLoggingConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder sb;
        int len = (sb = mc.getNameBuilder()).length();
        Function nf = mc.propertyName();
        if (sb.length() != 0) sb.append('.');
        // getNames and getDefaults spell this property text-payload-limit.
        sb.append((String) nf.apply("textPayloadLimit"));
        ConfigMappingContext.ObjectCreator textPayloadLimitCreator = mc.new ObjectCreator(sb.toString());
        try {
            // With the default from getDefaults, an unset property gives 100.
            this.textPayloadLimit = ((Integer) textPayloadLimitCreator.value(Integer.class, null).get()).intValue();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) sb.append('.');
        // Unlike in the Pem and Pfx mappings, enabled here is its own sub-property under the
        // prefix, not the prefix itself.
        sb.append((String) nf.apply("enabled"));
        ConfigMappingContext.ObjectCreator enabledCreator = mc.new ObjectCreator(sb.toString());
        try {
            this.enabled = ((Boolean) enabledCreator.value(Boolean.class, null).get()).booleanValue();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }

    public int textPayloadLimit() {
        return this.textPayloadLimit;
    }

    public boolean enabled() {
        return this.enabled;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TrafficLoggingConfig$$CMImpl impl = (TrafficLoggingConfig$$CMImpl)o;
            // Compares the int limit first, then enabled; the exact class is required.
            return this.textPayloadLimit() != impl.textPayloadLimit() ? false : this.enabled() == impl.enabled();
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.textPayloadLimit, this.enabled});
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map names = new HashMap();
        Map section = new HashMap();
        Set values = new HashSet();
        // There is no empty entry, because nothing is read from the bare prefix.
        values.add("text-payload-limit");
        values.add("enabled");
        section.put("", values);
        names.put("io.quarkus.websockets.next.TrafficLoggingConfig", section);
        return names;
    }

    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        defaults.put("text-payload-limit", "100");
        defaults.put("enabled", "false");
        return defaults;
    }
}
