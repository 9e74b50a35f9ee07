/*
 * Holds the Kubernetes client build-time settings as a SmallRye Config mapping, one field per
 * mapped property. The context-taking constructor reads each property in turn by appending its
 * kebab-case name to the context's shared name builder, converting the value, and restoring the
 * builder before the next one. Conversion failures are handed to the context instead of being
 * thrown, so one bad value does not stop the rest from loading. Accessors only return the stored
 * fields, and equals and hashCode compare all of them. The static getNames and getDefaults
 * describe the property names and string defaults of this mapping and its nested devservices
 * group.
 */
package io.quarkus.kubernetes.client.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.function.Function;

/**
 * Implements both the mapping interface and ConfigMappingObject. Every field is assigned only in
 * the constructor and no method changes it, so an instance's values are fixed once construction
 * returns.
 */
public class KubernetesClientBuildConfig$$CMImpl implements ConfigMappingObject, KubernetesClientBuildConfig {

    /**
     * Fields are raw Optional; the element types come from the constructor's calls: String for
     * most, Duration for the interval and timeout fields, Boolean for trustCerts and a List of
     * String for noProxy.
     */
    private Optional proxyUsername;
    private Optional caCertData;
    /**
     * Primitive rather than Optional because it is read with value(), not optionalValue();
     * getDefaults gives it "true" when no source sets generate-rbac.
     */
    private boolean generateRbac;
    private Optional requestRetryBackoffInterval;
    private Optional password;
    private Optional apiServerUrl;
    private Optional watchReconnectInterval;
    private Optional noProxy;
    private Optional clientCertData;
    private Optional caCertFile;
    private Optional clientKeyFile;
    private Optional connectionTimeout;
    private Optional requestTimeout;
    private Optional httpProxy;
    private Optional proxyPassword;
    /**
     * Absence is carried by OptionalInt itself, so this and watchReconnectLimit are read with
     * value(OptionalInt.class) rather than optionalValue().
     */
    private OptionalInt requestRetryBackoffLimit;
    private OptionalInt watchReconnectLimit;
    private Optional clientKeyAlgo;
    private Optional token;
    private Optional clientCertFile;
    private Optional clientKeyData;
    private Optional masterUrl;
    private Optional httpsProxy;
    private Optional namespace;
    /**
     * Nested group object whose own properties sit under the devservices segment of this mapping's
     * prefix.
     */
    private KubernetesDevServicesBuildTimeConfig devservices;
    private Optional clientKeyPassphrase;
    private Optional username;
    private Optional trustCerts;

    /**
     * Leaves every field at its Java default, null for references and false for generateRbac, so
     * accessors on such an instance return null rather than an empty Optional.
     */
    public KubernetesClientBuildConfig$$CMImpl() {
    }

    public KubernetesClientBuildConfig$$CMImpl(final ConfigMappingContext mc) {
        // The builder belongs to the context and already holds the parent prefix; rootLen records
        // its length so every property block can cut back to exactly that prefix.
        StringBuilder nb = mc.getNameBuilder();
        int rootLen = nb.length();
        // Kebab case with bean-style getters off means method names are used whole and only split
        // into dash-separated lower-case words, matching the keys listed in getNames.
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        // nmFns turns an accessor name into a key segment, for example "proxyUsername" into
        // "proxy-username".
        Function nmFns = mc.propertyName();
        // The dot is added only when a prefix exists, so with an empty prefix the key is
        // "proxy-username", and with a prefix "a.b" (rootLen 3) it is "a.b.proxy-username".
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("proxyUsername"));
        // The creator is bound to the full key text at this moment, so the builder can be reset
        // afterwards without affecting it.
        ConfigMappingContext.ObjectCreator ctr = mc.new ObjectCreator(nb.toString());
        try {
            // optionalValue gives an empty Optional when the key has no value, so an unset
            // property is not an error.
            this.proxyUsername = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        // Cutting back to rootLen before the next block is required; without it the next key would
        // be built on the previous one, e.g. "proxy-username.ca-cert-data".
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("caCertData"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.caCertData = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("generateRbac"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            // A required Boolean unboxed into the primitive field; if the lookup or conversion
            // fails, the exception is reported and the field stays false.
            this.generateRbac = (Boolean)ctr.value(Boolean.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("requestRetryBackoffInterval"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            // The configured text is converted to a Duration; an unparsable value raises a
            // RuntimeException that goes to reportProblem below.
            this.requestRetryBackoffInterval = (Optional)ctr.optionalValue(Duration.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("password"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.password = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("apiServerUrl"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.apiServerUrl = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("watchReconnectInterval"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.watchReconnectInterval = (Optional)ctr.optionalValue(Duration.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("noProxy"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            // Read as a List of String collection, which is why getNames lists both the plain
            // no-proxy key and the indexed no-proxy[*] form.
            this.noProxy = (Optional)ctr.optionalValues(String.class, null, List.class).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("clientCertData"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.clientCertData = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("caCertFile"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.caCertFile = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("clientKeyFile"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.clientKeyFile = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("connectionTimeout"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.connectionTimeout = (Optional)ctr.optionalValue(Duration.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("requestTimeout"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.requestTimeout = (Optional)ctr.optionalValue(Duration.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("httpProxy"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.httpProxy = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("proxyPassword"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.proxyPassword = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("requestRetryBackoffLimit"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            // value() with OptionalInt as the target type yields an empty OptionalInt for an unset
            // key instead of needing an Optional wrapper.
            this.requestRetryBackoffLimit = (OptionalInt)ctr.value(OptionalInt.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("watchReconnectLimit"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.watchReconnectLimit = (OptionalInt)ctr.value(OptionalInt.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("clientKeyAlgo"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.clientKeyAlgo = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("token"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.token = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("clientCertFile"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.clientCertFile = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("clientKeyData"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.clientKeyData = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("masterUrl"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.masterUrl = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("httpsProxy"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.httpsProxy = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("namespace"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.namespace = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("devservices"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            // Builds the nested mapping while the builder holds this prefix plus "devservices", so
            // its members resolve to keys such as "devservices.enabled".
            this.devservices = (KubernetesDevServicesBuildTimeConfig)ctr.group(KubernetesDevServicesBuildTimeConfig.class).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("clientKeyPassphrase"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.clientKeyPassphrase = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("username"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            this.username = (Optional)ctr.optionalValue(String.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        nb.setLength(rootLen);
        if (nb.length() != 0) {
            nb.append('.');
        }
        nb.append((String)nmFns.apply("trustCerts"));
        ctr = mc.new ObjectCreator(nb.toString());
        try {
            // Unlike generateRbac, trustCerts has no entry in getDefaults, so with no configured
            // value it stays an empty Optional.
            this.trustCerts = (Optional)ctr.optionalValue(Boolean.class, null).get();
        } catch (RuntimeException xx) {
            mc.reportProblem(xx);
        }
        // The final reset hands the builder back to the context with only the parent prefix, as
        // the caller found it.
        nb.setLength(rootLen);
    }

    /**
     * Accessors return the stored object itself, so repeated calls give the same Optional
     * instance.
     */
    public Optional proxyUsername() {
        return this.proxyUsername;
    }

    public Optional caCertData() {
        return this.caCertData;
    }

    public boolean generateRbac() {
        return this.generateRbac;
    }

    public Optional requestRetryBackoffInterval() {
        return this.requestRetryBackoffInterval;
    }

    public Optional password() {
        return this.password;
    }

    public Optional apiServerUrl() {
        return this.apiServerUrl;
    }

    public Optional watchReconnectInterval() {
        return this.watchReconnectInterval;
    }

    public Optional noProxy() {
        return this.noProxy;
    }

    public Optional clientCertData() {
        return this.clientCertData;
    }

    public Optional caCertFile() {
        return this.caCertFile;
    }

    public Optional clientKeyFile() {
        return this.clientKeyFile;
    }

    public Optional connectionTimeout() {
        return this.connectionTimeout;
    }

    public Optional requestTimeout() {
        return this.requestTimeout;
    }

    public Optional httpProxy() {
        return this.httpProxy;
    }

    public Optional proxyPassword() {
        return this.proxyPassword;
    }

    public OptionalInt requestRetryBackoffLimit() {
        return this.requestRetryBackoffLimit;
    }

    public OptionalInt watchReconnectLimit() {
        return this.watchReconnectLimit;
    }

    public Optional clientKeyAlgo() {
        return this.clientKeyAlgo;
    }

    public Optional token() {
        return this.token;
    }

    public Optional clientCertFile() {
        return this.clientCertFile;
    }

    public Optional clientKeyData() {
        return this.clientKeyData;
    }

    public Optional masterUrl() {
        return this.masterUrl;
    }

    public Optional httpsProxy() {
        return this.httpsProxy;
    }

    public Optional namespace() {
        return this.namespace;
    }

    /**
     * Returns null if building the group failed and was reported in the constructor.
     */
    public KubernetesDevServicesBuildTimeConfig devservices() {
        return this.devservices;
    }

    public Optional clientKeyPassphrase() {
        return this.clientKeyPassphrase;
    }

    public Optional username() {
        return this.username;
    }

    public Optional trustCerts() {
        return this.trustCerts;
    }

    /**
     * Uses exact class equality rather than instanceof, so an instance never equals an object of
     * another class, even a subclass.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            KubernetesClientBuildConfig$$CMImpl other = (KubernetesClientBuildConfig$$CMImpl)o;
            // Compares through the accessors, which return the same fields hashCode reads;
            // generateRbac is compared with == because it is primitive, and devservices delegates
            // to the nested object's own equals.
            return Objects.equals(this.proxyUsername(), other.proxyUsername()) && Objects.equals(this.caCertData(), other.caCertData()) && this.generateRbac() == other.generateRbac() && Objects.equals(this.requestRetryBackoffInterval(), other.requestRetryBackoffInterval()) && Objects.equals(this.password(), other.password()) && Objects.equals(this.apiServerUrl(), other.apiServerUrl()) && Objects.equals(this.watchReconnectInterval(), other.watchReconnectInterval()) && Objects.equals(this.noProxy(), other.noProxy()) && Objects.equals(this.clientCertData(), other.clientCertData()) && Objects.equals(this.caCertFile(), other.caCertFile()) && Objects.equals(this.clientKeyFile(), other.clientKeyFile()) && Objects.equals(this.connectionTimeout(), other.connectionTimeout()) && Objects.equals(this.requestTimeout(), other.requestTimeout()) && Objects.equals(this.httpProxy(), other.httpProxy()) && Objects.equals(this.proxyPassword(), other.proxyPassword()) && Objects.equals(this.requestRetryBackoffLimit(), other.requestRetryBackoffLimit()) && Objects.equals(this.watchReconnectLimit(), other.watchReconnectLimit()) && Objects.equals(this.clientKeyAlgo(), other.clientKeyAlgo()) && Objects.equals(this.token(), other.token()) && Objects.equals(this.clientCertFile(), other.clientCertFile()) && Objects.equals(this.clientKeyData(), other.clientKeyData()) && Objects.equals(this.masterUrl(), other.masterUrl()) && Objects.equals(this.httpsProxy(), other.httpsProxy()) && Objects.equals(this.namespace(), other.namespace()) && Objects.equals(this.devservices(), other.devservices()) && Objects.equals(this.clientKeyPassphrase(), other.clientKeyPassphrase()) && Objects.equals(this.username(), other.username()) && Objects.equals(this.trustCerts(), other.trustCerts());
        } else {
            return false;
        }
    }

    /**
     * Hashes the same fields equals compares, with generateRbac autoboxed, so equal instances get
     * equal hash codes; changing one method without the other would break that.
     */
    public int hashCode() {
        return Objects.hash(new Object[]{this.proxyUsername, this.caCertData, this.generateRbac, this.requestRetryBackoffInterval, this.password, this.apiServerUrl, this.watchReconnectInterval, this.noProxy, this.clientCertData, this.caCertFile, this.clientKeyFile, this.connectionTimeout, this.requestTimeout, this.httpProxy, this.proxyPassword, this.requestRetryBackoffLimit, this.watchReconnectLimit, this.clientKeyAlgo, this.token, this.clientCertFile, this.clientKeyData, this.masterUrl, this.httpsProxy, this.namespace, this.devservices, this.clientKeyPassphrase, this.username, this.trustCerts});
    }

    /**
     * Maps a mapping interface's qualified name to a map from path within the root to the relative
     * property names of that group; names carry no root prefix.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map m = new HashMap();
        // Entry for the nested group, stored under its path "devservices" with keys written
        // relative to this mapping's root.
        Map lm0 = new HashMap();
        Set lms0 = new HashSet();
        lms0.add("devservices.enabled");
        lms0.add("devservices.shared");
        lms0.add("devservices.api-version");
        lms0.add("devservices.flavor");
        lms0.add("devservices.service-name");
        // The trailing wildcard stands for any map key under container-env, as no fixed set of
        // names is known there.
        lms0.add("devservices.container-env.*");
        lms0.add("devservices.override-kubeconfig");
        lm0.put("devservices", lms0);
        m.put("io.quarkus.kubernetes.client.runtime.KubernetesDevServicesBuildTimeConfig", lm0);
        // Entry for this mapping under the empty path; its set includes the devservices names, so
        // it covers the whole tree, not just direct members.
        Map lm1 = new HashMap();
        Set lms1 = new HashSet();
        lms1.add("client-cert-data");
        lms1.add("https-proxy");
        lms1.add("client-key-file");
        lms1.add("watch-reconnect-limit");
        // Indexed form for list elements, listed next to the plain no-proxy key.
        lms1.add("no-proxy[*]");
        lms1.add("devservices.api-version");
        lms1.add("request-retry-backoff-limit");
        lms1.add("devservices.flavor");
        lms1.add("password");
        lms1.add("watch-reconnect-interval");
        lms1.add("proxy-username");
        lms1.add("request-timeout");
        lms1.add("trust-certs");
        lms1.add("generate-rbac");
        lms1.add("no-proxy");
        lms1.add("devservices.container-env.*");
        lms1.add("ca-cert-file");
        lms1.add("master-url");
        lms1.add("devservices.shared");
        lms1.add("client-key-algo");
        lms1.add("http-proxy");
        lms1.add("token");
        lms1.add("connection-timeout");
        lms1.add("client-cert-file");
        lms1.add("devservices.enabled");
        lms1.add("client-key-data");
        lms1.add("ca-cert-data");
        lms1.add("request-retry-backoff-interval");
        lms1.add("namespace");
        lms1.add("proxy-password");
        lms1.add("devservices.service-name");
        lms1.add("api-server-url");
        lms1.add("devservices.override-kubeconfig");
        lms1.add("client-key-passphrase");
        lms1.add("username");
        lm1.put("", lms1);
        m.put("io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig", lm1);
        return m;
    }

    /**
     * Default values are plain strings keyed by relative property name; they go through the same
     * conversion as configured values when the constructor reads them.
     */
    public static Map<String, String> getDefaults() {
        Map m = new HashMap();
        m.put("devservices.flavor", "api-only");
        // This default is why the required value() read of generate-rbac finds a value when no
        // source sets it.
        m.put("generate-rbac", "true");
        m.put("devservices.shared", "true");
        // Dev services defaults are keyed by their full relative path under devservices, matching
        // the names in getNames.
        m.put("devservices.enabled", "true");
        m.put("devservices.service-name", "kubernetes");
        m.put("devservices.override-kubeconfig", "false");
        return m;
    }
}
