/*
 * Builds one PemKeyCertConfig.KeyCertConfig group, a pair of PEM certificate and key paths, from
 * configuration under the prefix in the mapping context's shared name builder. The constructor
 * appends "cert" and then "key" to that builder and reads each as a Path through its own
 * ObjectCreator. It reports RuntimeExceptions to the context instead of throwing, and cuts the
 * builder back to its saved length after each read. Accessors, equals and hashCode all work on
 * these two paths, and getNames registers the two names.
 */
package io.quarkus.tls.runtime.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class PemKeyCertConfig$KeyCertConfig$$CMImpl implements ConfigMappingObject, PemKeyCertConfig.KeyCertConfig {

    /**
     * The path to the certificate file (in PEM format).
     */
    private Path cert;
    /**
     * The path to the key file (in PEM format)
     */
    private Path key;

    /**
     * The no-argument constructor leaves cert and key null.
     */
    public PemKeyCertConfig$KeyCertConfig$$CMImpl() {
    }

    public PemKeyCertConfig$KeyCertConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int length;
        // With prefix "x.a", the lookups go to "x.a.cert" and then "x.a.key". Saving the length
        // lets the second name replace the first rather than follow it, which would give
        // "x.a.cert.key".
        length = (nameBuilder = context.getNameBuilder()).length();
        final Function<String, String> nameFunction = context.propertyName();
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("cert"));
        final ConfigMappingContext.ObjectCreator creator;
        creator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // Both paths are read with value, not optionalValue, so neither field is an Optional.
            // A lookup that throws is reported, and the field stays null.
            this.cert = (Path) creator.value(Path.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("key"));
        final ConfigMappingContext.ObjectCreator keyCreator;
        keyCreator = context.new ObjectCreator(nameBuilder.toString());
        try {
            this.key = (Path) keyCreator.value(Path.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Restoring the length returns the builder to the caller's prefix, for example "x.a"
        // again.
        nameBuilder.setLength(length);
    }

    public Path cert() {
        return this.cert;
    }

    public Path key() {
        return this.key;
    }

    /**
     * Only same-class instances whose cert and key paths are equal by Objects.equals count as
     * equal; hashCode hashes the same two fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }
        final PemKeyCertConfig$KeyCertConfig$$CMImpl other;
        other = (PemKeyCertConfig$KeyCertConfig$$CMImpl) o;
        return (Objects.equals(this.cert(), other.cert())) && (Objects.equals(this.key(), other.key()));
    }

    public int hashCode() {
        return Objects.hash(this.cert, this.key);
    }

    /**
     * Lists this group's own names, "cert" and "key", under the root key "" for the nested type's
     * name.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names;
        names = new HashMap();
        final Map<String, Set<String>> rootNames;
        rootNames = new HashMap();
        final Set<String> rootProperties;
        rootProperties = new HashSet();
        rootProperties.add("cert");
        rootProperties.add("key");
        rootNames.put("", rootProperties);
        names.put("io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig", rootNames);
        return names;
    }

    /**
     * Neither path has a default, so a new empty map is returned on each call.
     */
    public static Map<String, String> getDefaults() {
        final Map defaults;
        defaults = new HashMap();
        return defaults;
    }
}
