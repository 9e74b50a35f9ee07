/*
 * Holds a fixed set of configuration values as plain strings in a single config source, built once
 * when the class loads and shared by every instance. configBuilder adds that same source to
 * whatever SmallRyeConfigBuilder it is given. Both StaticInitConfig and RunTimeConfig call it, so
 * the static-init phase and the runtime phase see identical values. The source has the highest
 * possible ordinal, so these keys take precedence over any other source that defines the same key.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * A single static instance, so every builder that receives it gets the same object and not a
     * copy.
     */
    static final ConfigSource source;
    
    static {
        // The map is raw and keys are unique. Because put replaces any earlier value, repeating a
        // key would silently keep only the last value.
        final Map properties = new HashMap();
        properties.put((Object)"quarkus.analytics.timeout", (Object)"3000");
        properties.put((Object)"quarkus.application.name", (Object)"debezium-platform-conductor");
        properties.put((Object)"quarkus.application.ui-header", (Object)"{applicationName} (powered by Quarkus)");
        properties.put((Object)"quarkus.application.version", (Object)"3.2.0-SNAPSHOT");
        properties.put((Object)"quarkus.datasource.db-kind", (Object)"postgresql");
        properties.put((Object)"quarkus.datasource.devservices.reuse", (Object)"true");
        properties.put((Object)"quarkus.datasource.devservices.show-logs", (Object)"false");
        properties.put((Object)"quarkus.datasource.health-exclude", (Object)"false");
        properties.put((Object)"quarkus.datasource.health.enabled", (Object)"true");
        properties.put((Object)"quarkus.datasource.jdbc", (Object)"true");
        properties.put((Object)"quarkus.datasource.jdbc.telemetry", (Object)"false");
        properties.put((Object)"quarkus.datasource.jdbc.transactions", (Object)"enabled");
        properties.put((Object)"quarkus.datasource.metrics.enabled", (Object)"false");
        // The starred key sits beside the plain quarkus.flyway.locations key, and both hold the
        // same value. This lets lookups under the wildcard pattern and under the plain key find
        // the same locations.
        properties.put((Object)"quarkus.flyway.*.locations", (Object)"db/migration");
        properties.put((Object)"quarkus.flyway.enabled", (Object)"true");
        properties.put((Object)"quarkus.flyway.locations", (Object)"db/migration");
        properties.put((Object)"quarkus.hibernate-validator.fail-fast", (Object)"false");
        properties.put((Object)"quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", (Object)"false");
        properties.put((Object)"quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", (Object)"false");
        properties.put((Object)"quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", (Object)"false");
        properties.put((Object)"quarkus.http.auth.form.enabled", (Object)"false");
        properties.put((Object)"quarkus.http.auth.form.post-location", (Object)"/j_security_check");
        properties.put((Object)"quarkus.http.auth.inclusive", (Object)"false");
        properties.put((Object)"quarkus.http.auth.proactive", (Object)"true");
        // This value is stored as one comma-separated string, as is compressors below. The list is
        // split only when the value is read and converted.
        properties.put((Object)"quarkus.http.compress-media-types", (Object)"text/html,text/plain,text/xml,text/css,text/javascript,application/javascript,application/json,application/graphql+json,application/xhtml+xml");
        properties.put((Object)"quarkus.http.compressors", (Object)"gzip,deflate");
        properties.put((Object)"quarkus.http.enable-compression", (Object)"false");
        properties.put((Object)"quarkus.http.enable-decompression", (Object)"false");
        properties.put((Object)"quarkus.http.non-application-root-path", (Object)"q");
        properties.put((Object)"quarkus.http.root-path", (Object)"/");
        properties.put((Object)"quarkus.http.ssl.client-auth", (Object)"NONE");
        properties.put((Object)"quarkus.http.test-timeout", (Object)"30s");
        properties.put((Object)"quarkus.http.virtual", (Object)"false");
        properties.put((Object)"quarkus.jackson.accept-case-insensitive-enums", (Object)"false");
        properties.put((Object)"quarkus.jackson.fail-on-empty-beans", (Object)"true");
        properties.put((Object)"quarkus.jackson.fail-on-unknown-properties", (Object)"false");
        properties.put((Object)"quarkus.jackson.timezone", (Object)"UTC");
        properties.put((Object)"quarkus.jackson.write-dates-as-timestamps", (Object)"false");
        properties.put((Object)"quarkus.jackson.write-durations-as-timestamps", (Object)"true");
        properties.put((Object)"quarkus.kubernetes-client.devservices.enabled", (Object)"true");
        properties.put((Object)"quarkus.kubernetes-client.devservices.flavor", (Object)"api-only");
        properties.put((Object)"quarkus.kubernetes-client.devservices.override-kubeconfig", (Object)"false");
        properties.put((Object)"quarkus.kubernetes-client.devservices.service-name", (Object)"kubernetes");
        properties.put((Object)"quarkus.kubernetes-client.devservices.shared", (Object)"true");
        properties.put((Object)"quarkus.kubernetes-client.generate-rbac", (Object)"true");
        properties.put((Object)"quarkus.live-reload.connect-timeout", (Object)"30s");
        properties.put((Object)"quarkus.live-reload.enabled", (Object)"true");
        properties.put((Object)"quarkus.live-reload.instrumentation", (Object)"false");
        properties.put((Object)"quarkus.live-reload.retry-interval", (Object)"2s");
        properties.put((Object)"quarkus.live-reload.retry-max-attempts", (Object)"10");
        // These placeholders are left unresolved in the map and expanded at lookup time, with the
        // text after each colon used as the default. For example, user.language de and
        // user.country DE give de-DE.
        properties.put((Object)"quarkus.locales", (Object)"${user.language:en}-${user.country:}");
        properties.put((Object)"quarkus.log.decorate-stacktraces", (Object)"true");
        properties.put((Object)"quarkus.log.metrics.enabled", (Object)"false");
        properties.put((Object)"quarkus.log.min-level", (Object)"TRACE");
        properties.put((Object)"quarkus.management.auth.proactive", (Object)"true");
        properties.put((Object)"quarkus.management.enable-compression", (Object)"false");
        properties.put((Object)"quarkus.management.enable-decompression", (Object)"false");
        properties.put((Object)"quarkus.management.enabled", (Object)"false");
        properties.put((Object)"quarkus.management.root-path", (Object)"/q");
        properties.put((Object)"quarkus.management.ssl.client-auth", (Object)"NONE");
        properties.put((Object)"quarkus.rest.build-time-condition-aware", (Object)"true");
        properties.put((Object)"quarkus.rest.default-produces", (Object)"true");
        properties.put((Object)"quarkus.rest.fail-on-duplicate", (Object)"true");
        // Sizes such as 10k and durations such as 30s or 5s are stored as text here. They are
        // converted only when a typed value is asked for.
        properties.put((Object)"quarkus.rest.input-buffer-size", (Object)"10k");
        properties.put((Object)"quarkus.rest.min-chunk-size", (Object)"128");
        properties.put((Object)"quarkus.rest.output-buffer-size", (Object)"8191");
        properties.put((Object)"quarkus.rest.removes-trailing-slash", (Object)"true");
        properties.put((Object)"quarkus.rest.resume-on404", (Object)"false");
        properties.put((Object)"quarkus.rest.single-default-produces", (Object)"true");
        properties.put((Object)"quarkus.security.jaxrs.deny-unannotated-endpoints", (Object)"false");
        properties.put((Object)"quarkus.virtual-threads.enabled", (Object)"true");
        properties.put((Object)"quarkus.virtual-threads.name-prefix", (Object)"quarkus-virtual-thread-");
        properties.put((Object)"quarkus.virtual-threads.shutdown-check-interval", (Object)"5s");
        properties.put((Object)"quarkus.virtual-threads.shutdown-timeout", (Object)"1M");
        properties.put((Object)"quarkus.websockets-next.server.activate-request-context", (Object)"auto");
        properties.put((Object)"quarkus.websockets-next.server.activate-session-context", (Object)"auto");
        // DefaultValuesConfigSource gets a display name and an ordinal of Integer.MAX_VALUE, which
        // is the top of the int range, so no other source can rank above it. The whole thing is
        // wrapped in a DisableableConfigSource.
        source = (ConfigSource)new DisableableConfigSource((ConfigSource)new DefaultValuesConfigSource(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE));
    }
    
    /**
     * This mutates and returns the builder it is passed, adding the shared source once per call.
     */
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        builder.withSources(new ConfigSource[] { BuildTimeRunTimeFixedConfigSourceBuilder.source });
        return builder;
    }
}
