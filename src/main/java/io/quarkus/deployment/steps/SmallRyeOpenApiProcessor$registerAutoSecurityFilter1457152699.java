/*
 * Gets a supplier for the automatic security filter from the OpenAPI recorder and stores it under
 * "proxykey108" in the shared StartupContext. The recorder wraps the runtime HTTP configuration in
 * a RuntimeValue, the same way the OpenAPI handler step builds its own recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfiguration);
        // The argument is null here. The step only stores the returned supplier and never calls
        // it.
        Object filterSupplier = new OpenApiRecorder(httpConfigValue).autoSecurityFilterSupplier(null);
        startupContext.putValue("proxykey108", filterSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
