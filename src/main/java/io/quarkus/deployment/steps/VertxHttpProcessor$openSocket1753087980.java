/*
 * Starts the HTTP server at startup and passes VertxHttpRecorder.startServer the Vert.x supplier
 * under "proxykey35", the shutdown context, the NORMAL launch mode, the supplier under
 * "proxykey42" and an empty websocket sub-protocol list. The recorder is built from the same
 * build-time and runtime configurations as the router steps. The shutdown context is looked up by
 * the ShutdownContext class's fully qualified name rather than by a proxykey.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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

        // Left empty, so no websocket sub-protocols are passed to the server.
        ArrayList websocketSubProtocols = new ArrayList();
        Object vertx = startupContext.getValue("proxykey35");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object ioThreads = startupContext.getValue("proxykey42");

        // The four boolean arguments are positional and fixed as false, true, false, true. Their
        // meaning follows startServer's parameter order, so swapping any two changes which setting
        // each value controls.
        vertxHttpRecorder.startServer((Supplier) vertx,
                (ShutdownContext) shutdownContext,
                launchMode,
                false,
                true,
                (Supplier) ioThreads,
                (List) websocketSubProtocols,
                false,
                true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
