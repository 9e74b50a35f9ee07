/*
 * Sets up static-init configuration on a single SmallRyeConfigBuilder. It applies two customizers,
 * then the fixed build-time source, the REST client list and YAML support. Unlike RunTimeConfig it
 * adds no VertxConfigBuilder, and its own customizer comes before the standard one.
 */
package io.quarkus.runtime.generated;

import io.quarkus.config.yaml.runtime.YamlConfigBuilder;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.StaticInitConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class StaticInitConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new StaticInitConfigCustomizer());
        withCustomizer(builder, new StaticInitConfigBuilder());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new RestClientConfigBuilder());
        withBuilder(builder, new YamlConfigBuilder());
    }
}
