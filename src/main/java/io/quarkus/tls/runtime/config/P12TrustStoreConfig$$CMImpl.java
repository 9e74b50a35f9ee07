/*
 * Builds a P12TrustStoreConfig object from configuration by reading four properties under the
 * prefix held in the mapping context's shared name builder, then returns them through plain
 * accessors. The context constructor appends each property name to that builder and asks an
 * ObjectCreator for the value. It then cuts the builder back to its starting length before the
 * next property, so the builder ends as it was found. Lookup failures go to the context instead of
 * being thrown, which leaves the affected field null. The static getNames and getDefaults describe
 * the accepted property names and an empty default map.
 */
package io.quarkus.tls.runtime.config;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class P12TrustStoreConfig$$CMImpl implements ConfigMappingObject, P12TrustStoreConfig {

    /**
     * The path to the PKCS#12 trust store file.
     */
    private Path path;
    /**
     * The password of the PKCS#12 trust store file.
     */
    private Optional password;
    /**
     * The provider of the PKCS#12 trust store.
     */
    private Optional provider;
    /**
     * The alias of the PKCS#12 trust store.
     */
    private Optional alias;

    /**
     * The no-argument constructor leaves all four fields null; only the context constructor
     * assigns them.
     */
    public P12TrustStoreConfig$$CMImpl() {
    }

    public P12TrustStoreConfig$$CMImpl(final ConfigMappingContext context) {
        StringBuilder nameBuilder;
        int length;
        // The prefix length is saved so setLength can strip each property name again. With prefix
        // "x", the builder reads "x.path" for the first lookup and is reset to "x" before
        // "password" is appended, instead of growing to "x.path.password".
        length = (nameBuilder = context.getNameBuilder()).length();
        final Function<String, String> nameFunction = context.propertyName();
        // A dot is added only when a prefix exists, so at the root the first name is "path" rather
        // than ".path".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("path"));
        final ConfigMappingContext.ObjectCreator creator;
        creator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // path is read with value rather than optionalValue, so the field is a bare Path. If
            // the lookup throws a RuntimeException, it is reported to the context and construction
            // goes on with path still null.
            this.path = (Path) creator.value(Path.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("password"));
        final ConfigMappingContext.ObjectCreator passwordCreator;
        passwordCreator = context.new ObjectCreator(nameBuilder.toString());
        try {
            // password, provider and alias are read through optionalValue, so each field holds an
            // Optional of String. The same report-and-continue handling applies to each of them.
            this.password = (Optional) passwordCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("provider"));
        final ConfigMappingContext.ObjectCreator providerCreator;
        providerCreator = context.new ObjectCreator(nameBuilder.toString());
        try {
            this.provider = (Optional) providerCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        nameBuilder.setLength(length);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(nameFunction.apply("alias"));
        final ConfigMappingContext.ObjectCreator aliasCreator;
        aliasCreator = context.new ObjectCreator(nameBuilder.toString());
        try {
            this.alias = (Optional) aliasCreator.optionalValue(String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Restoring the length hands the shared builder back to the caller with its original
        // prefix, which later lookups made through the same context build on.
        nameBuilder.setLength(length);
    }

    public Path path() {
        return this.path;
    }

    public Optional password() {
        return this.password;
    }

    public Optional provider() {
        return this.provider;
    }

    public Optional alias() {
        return this.alias;
    }

    /**
     * Instances are equal only when they have the exact same class and all four values match by
     * Objects.equals, so two null fields count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (this.getClass() != o.getClass())) {
            return false;
        }
        final P12TrustStoreConfig$$CMImpl other;
        other = (P12TrustStoreConfig$$CMImpl) o;
        return ((Objects.equals(this.path(), other.path())) && (Objects.equals(this.password(), other.password())))
                && ((Objects.equals(this.provider(), other.provider())) && (Objects.equals(this.alias(), other.alias())));
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances give equal hash codes.
     */
    public int hashCode() {
        return Objects.hash(this.path, this.password, this.provider, this.alias);
    }

    /**
     * Returns one entry keyed by the mapped interface's name, whose inner map puts the four
     * accepted property names under the key "".
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        final Map<String, Map<String, Set<String>>> names;
        names = new HashMap();
        final Map<String, Set<String>> rootNames;
        rootNames = new HashMap();
        final Set<String> rootProperties;
        rootProperties = new HashSet();
        rootProperties.add("path");
        rootProperties.add("password");
        rootProperties.add("provider");
        rootProperties.add("alias");
        rootNames.put("", rootProperties);
        names.put("io.quarkus.tls.runtime.config.P12TrustStoreConfig", rootNames);
        return names;
    }

    /**
     * No property has a default, so a new empty map is returned on each call.
     */
    public static Map<String, String> getDefaults() {
        final Map defaults;
        defaults = new HashMap();
        return defaults;
    }
}
