/*
 * Creates the main router and its Mutiny counterpart at startup and publishes them in the
 * StartupContext as "proxykey61" and "proxykey62". Later steps depend on these keys.
 * initializeRouter adds the "/api" and log stream routes to proxykey61, and finalizeRouter mounts
 * the framework router onto it and passes both values to finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] constants) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig,
                httpConfigurationValue, managementConfigurationValue);

        Object vertx = startupContext.getValue("proxykey35");
        // Uses the same recorder method as the initializeRouter step, which stores its result
        // under a different key, "proxykey308".
        startupContext.putValue("proxykey61", vertxHttpRecorder.initializeRouter((Supplier) vertx));
        Object mainRouter = startupContext.getValue("proxykey61");
        // The main router is read back right after being stored, so createMutinyRouter receives
        // the same RuntimeValue. This put must therefore follow the previous one.
        startupContext.putValue("proxykey62", vertxHttpRecorder.createMutinyRouter((RuntimeValue) mainRouter));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
