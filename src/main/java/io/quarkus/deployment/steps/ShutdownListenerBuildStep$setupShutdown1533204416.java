/*
 * Gives the shutdown recorder, built from the static ShutdownConfig, a list of the two listeners
 * that earlier tasks stored under "proxykey87" and "proxykey310". The list keeps the order of the
 * add calls, so the "proxykey87" listener comes first. Nothing is written back to the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners added next.
        ArrayList listeners = new ArrayList(2);
        ((Collection)listeners).add(startupContext.getValue("proxykey87"));
        ((Collection)listeners).add(startupContext.getValue("proxykey310"));
        // The false argument is fixed in this step.
        recorder.setListeners((List)listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
