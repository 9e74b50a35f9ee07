/*
 * Sets up SmallRye context propagation at startup. First the recorder is configured with the
 * executor service stored under "proxykey27" and the shared ShutdownContext. Then it builds a
 * managed executor over that same executor service and stores it under "proxykey31".
 * configureRuntime is called before initializeManagedExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        Object executorService = startupContext.getValue("proxykey27");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime((ExecutorService)executorService, (ShutdownContext)shutdownContext);
        // The executor service is fetched from the context a second time instead of reusing the
        // local variable, and both reads use the same "proxykey27" key.
        startupContext.putValue("proxykey31", recorder.initializeManagedExecutor((ExecutorService)startupContext.getValue("proxykey27")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
