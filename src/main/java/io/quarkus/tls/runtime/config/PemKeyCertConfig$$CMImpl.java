/*
 * Builds a PemKeyCertConfig object from configuration: a map from names to key/certificate groups,
 * plus an optional list of names. The map is read directly under the current prefix in the
 * context's shared name builder, with its values requested as PemKeyCertConfig.KeyCertConfig
 * groups via lazyGroup. The order list is read from the "order" property below the same prefix.
 * Each lookup reports RuntimeExceptions to the context instead of throwing, and the builder is cut
 * back to its saved length so the caller sees its prefix unchanged. getNames lists the accepted
 * names both for this type and for the nested group.
 */
package io.quarkus.tls.runtime.config;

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

public class PemKeyCertConfig$$CMImpl implements ConfigMappingObject, PemKeyCertConfig {

    /**
     * A map of name to PemKeyCertConfig.KeyCertConfig, each holding the paths to a certificate and its key.
     */
    private Map keyCerts;
    /**
     * An optional list of keyCert names giving their order.
     */
    private Optional order;

    public PemKeyCertConfig$$CMImpl() {
    }

    public PemKeyCertConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int length;
        length = (nameBuilder = context.getNameBuilder()).length();
        final Function<String, String> nameFunction = context.propertyName();
        // The key-cert map is read directly under the current prefix, without a property name of its own
        final ConfigMappingContext.ObjectCreator creator;
        // The map's keys are String and its values are KeyCertConfig groups. Because no name is
        // appended, the keys sit directly under the prefix: with prefix "x", an entry "a" is made
        // of "x.a.cert" and "x.a.key".
        creator = context.new ObjectCreator(nameBuilder.toString());
        try {
            this.keyCerts = (Map) creator.map(String.class, null, null, null, (Class) null)
                    .lazyGroup(PemKeyCertConfig.KeyCertConfig.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("order"));
        final ConfigMappingContext.ObjectCreator orderCreator;
        orderCreator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // The order names come back as an Optional List of String, read from "order" under the
            // restored prefix.
            this.order = (Optional) orderCreator.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
    }

    public Map keyCerts() {
        return this.keyCerts;
    }

    public Optional order() {
        return this.order;
    }

    /**
     * Instances match only when they have the same class and both the map and the order compare
     * equal by Objects.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }
        final PemKeyCertConfig$$CMImpl other;
        other = (PemKeyCertConfig$$CMImpl) o;
        return (Objects.equals(this.keyCerts(), other.keyCerts())) && (Objects.equals(this.order(), other.order()));
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    public int hashCode() {
        return Objects.hash(this.keyCerts, this.order);
    }

    /**
     * Returns two entries. The root entry lists "order", its indexed form, and the wildcard
     * "*.cert" and "*.key" reached through any map key. A second entry, keyed by the nested
     * KeyCertConfig type, registers the same wildcard names under "*".
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names;
        names = new HashMap();
        final Map<String, Set<String>> rootNames;
        rootNames = new HashMap();
        final Set<String> rootProperties;
        rootProperties = new HashSet();
        rootProperties.add("order[*]");
        rootProperties.add("*.cert");
        rootProperties.add("*.key");
        rootProperties.add("order");
        rootNames.put("", rootProperties);
        names.put("io.quarkus.tls.runtime.config.PemKeyCertConfig", rootNames);
        final Map<String, Set<String>> keyCertNames;
        keyCertNames = new HashMap();
        final Set<String> keyCertProperties;
        keyCertProperties = new HashSet();
        keyCertProperties.add("*.cert");
        keyCertProperties.add("*.key");
        keyCertNames.put("*", keyCertProperties);
        names.put("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig", keyCertNames);
        return names;
    }

    /**
     * No defaults are defined, so a new empty map is returned.
     */
    public static Map<String, String> getDefaults() {
        final Map defaults;
        defaults = new HashMap();
        return defaults;
    }
}
