/*
 * Sets up runtime configuration on a single SmallRyeConfigBuilder. It applies RuntimeConfigBuilder
 * and then RunTimeConfigCustomizer as customizers, and after that four builders in order. Unlike
 * StaticInitConfig, it also adds VertxConfigBuilder, and it applies its two customizers in the
 * opposite order.
 */
package io.quarkus.runtime.generated;

import io.quarkus.config.yaml.runtime.YamlConfigBuilder;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

public final class RunTimeConfig extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withCustomizer(builder, new RuntimeConfigBuilder());
        withCustomizer(builder, new RunTimeConfigCustomizer());
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        withBuilder(builder, new RestClientConfigBuilder());
        withBuilder(builder, new VertxConfigBuilder());
        withBuilder(builder, new YamlConfigBuilder());
    }
}
