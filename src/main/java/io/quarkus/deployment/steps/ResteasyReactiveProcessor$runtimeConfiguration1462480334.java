/*
 * Builds the REST server's runtime configuration from the HTTP configuration and the settings
 * mapped under the "quarkus.rest" prefix, then stores the recorder's result under "proxykey301" in
 * the shared StartupContext. Like the auth failure handler step, it reads the RuntimeValue stored
 * under "proxykey292", so it has to run after the task that puts that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
        Object config = ConfigProvider.getConfig();
        // The cast to SmallRyeConfig needs the active MicroProfile config to be SmallRye's
        // implementation; getConfigMapping then binds the properties under "quarkus.rest" into the
        // ResteasyReactiveServerRuntimeConfig interface.
        Object configMapping = ((SmallRyeConfig)config).getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        startupContext.putValue("proxykey301", recorder.runtimeConfiguration((RuntimeValue)startupContext.getValue("proxykey292"), (ResteasyReactiveServerRuntimeConfig)configMapping));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
