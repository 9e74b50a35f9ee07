/*
 * Builds the worker executor with ExecutorRecorder from the generated thread pool config and
 * stores it under proxykey27. VertxCoreProcessor.build reads it as its worker pool and
 * SyntheticBeansProcessor.initRuntime wraps it, so this task has to run before both.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig);



        // valueOf needs the exact enum constant name and throws IllegalArgumentException for any
        // other string. The thread factory and context handler are read from proxykey5 and
        // proxykey22, which earlier tasks stored.
        context.putValue("proxykey27", recorder.setupRunTime(
           /*shutdownContext*/(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")
        ,
           /*launchMode*/io.quarkus.runtime.LaunchMode.valueOf("NORMAL")
        ,
           /*threadFactory*/(java.util.concurrent.ThreadFactory)context.getValue("proxykey5")
        ,
           /*contextHandler*/(org.jboss.threads.ContextHandler)context.getValue("proxykey22")
        ));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
