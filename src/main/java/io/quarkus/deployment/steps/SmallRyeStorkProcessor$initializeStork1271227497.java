/*
 * Initializes SmallRye Stork at startup using three inputs: the StorkConfiguration mapped under
 * the "quarkus.stork" prefix, the shared ShutdownContext, and the RuntimeValue that an earlier
 * task stored under "proxykey140". Nothing is written back to the StartupContext, so the step's
 * effect comes from the recorder's initialize call alone.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.stork.SmallRyeStorkRecorder;
import io.quarkus.stork.StorkConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeStorkProcessor$initializeStork1271227497 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeStorkProcessor.initializeStork");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SmallRyeStorkRecorder recorder = new SmallRyeStorkRecorder();
        Object config = ConfigProvider.getConfig();
        // The cast to SmallRyeConfig needs the active MicroProfile config to be SmallRye's
        // implementation. Any other implementation would make this cast throw ClassCastException.
        Object configMapping = ((SmallRyeConfig)config).getConfigMapping(StorkConfiguration.class, "quarkus.stork");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object vertx = startupContext.getValue("proxykey140");
        recorder.initialize((ShutdownContext)shutdownContext, (RuntimeValue)vertx, (StorkConfiguration)configMapping);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
