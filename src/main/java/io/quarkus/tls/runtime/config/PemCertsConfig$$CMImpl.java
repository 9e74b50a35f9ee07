/*
 * Builds a PemCertsConfig object holding one optional list of certificate paths read from
 * configuration under the prefix in the mapping context's name builder. The constructor appends
 * "certs" to the shared builder and reads the values as a List of Path. It reports any
 * RuntimeException to the context instead of throwing, then restores the builder's length.
 * getNames and getDefaults describe the accepted names and an empty default map.
 */
package io.quarkus.tls.runtime.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class PemCertsConfig$$CMImpl implements ConfigMappingObject, PemCertsConfig {

    /**
     * List of the paths to the certificate files (in PEM format).
     */
    private Optional certs;

    public PemCertsConfig$$CMImpl() {
    }

    public PemCertsConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int length;
        // The prefix length is saved so setLength can strip "certs" again. For example, prefix "x"
        // becomes "x.certs" for the lookup and then "x" once more.
        length = (nameBuilder = context.getNameBuilder()).length();
        final Function<String, String> nameFunction = context.propertyName();
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("certs"));
        final ConfigMappingContext.ObjectCreator creator;
        creator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // optionalValues converts each element to Path and collects them into a List wrapped
            // in an Optional. If the call throws, the problem is reported and certs stays null.
            this.certs = (Optional) creator.optionalValues(Path.class, null, List.class).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
    }

    public Optional certs() {
        return this.certs;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }
        final PemCertsConfig$$CMImpl other;
        other = (PemCertsConfig$$CMImpl) o;
        return Objects.equals(this.certs(), other.certs());
    }

    public int hashCode() {
        return Objects.hash(this.certs);
    }

    /**
     * Returns one entry keyed by the mapped interface's name, with the names under the key "".
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names;
        names = new HashMap();
        final Map<String, Set<String>> rootNames;
        rootNames = new HashMap();
        final Set<String> rootProperties;
        rootProperties = new HashSet();
        // Both the indexed form "certs[*]" and the plain "certs" are registered as accepted names.
        rootProperties.add("certs[*]");
        rootProperties.add("certs");
        rootNames.put("", rootProperties);
        names.put("io.quarkus.tls.runtime.config.PemCertsConfig", rootNames);
        return names;
    }

    /**
     * There are no defaults; a new empty map is returned on each call.
     */
    public static Map<String, String> getDefaults() {
        final Map defaults;
        defaults = new HashMap();
        return defaults;
    }
}
