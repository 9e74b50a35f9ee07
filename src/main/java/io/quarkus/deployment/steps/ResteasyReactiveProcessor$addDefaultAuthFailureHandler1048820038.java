/*
 * Builds the default authentication failure handler for the REST server and stores it in the
 * shared StartupContext under "proxykey304". It reads the RuntimeValue that an earlier task put
 * under "proxykey292", so it has to run after that task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // The false flag is a fixed argument in this step, and the handler is kept as a plain
        // Object because it is only stored here, never called.
        Object failureHandler = new ResteasyReactiveRecorder().defaultAuthFailureHandler((RuntimeValue)startupContext.getValue("proxykey292"), false);
        startupContext.putValue("proxykey304", failureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
