/*
 * Builds the OpenAPI recorder's HTTP handler from the static OpenApiRuntimeConfig and stores it
 * under "proxykey306" in the shared StartupContext. The recorder is built around the runtime HTTP
 * configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler474731634 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        // The recorder's constructor takes the HTTP configuration wrapped in a RuntimeValue rather
        // than as a plain object, so it is wrapped here before the recorder is built.
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfiguration);
        Object handler = new OpenApiRecorder(httpConfigValue).handler(Config.OpenApiRuntimeConfig);
        startupContext.putValue("proxykey306", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
