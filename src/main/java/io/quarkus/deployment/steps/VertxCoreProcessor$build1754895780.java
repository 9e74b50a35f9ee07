/*
 * Configures Vert.x from the quarkus.vertx config mapping, the thread pool config and the worker
 * executor under proxykey27, and stores the result under proxykey35. It then stores the same
 * recorder's main and boss suppliers under proxykey36 and proxykey37.
 * SyntheticBeansProcessor.initRuntime wraps all three values again.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1754895780 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();



        // The cast to SmallRyeConfig throws ClassCastException if the active Config is another
        // implementation. customizers is a new empty list, and workerPool needs ThreadPoolSetup to
        // have stored proxykey27 already.
        context.putValue("proxykey35", recorder.configureVertx(
           /*vertxConfig*/((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")
        ,
           /*threadPoolConfig*/io.quarkus.runtime.generated.Config.ThreadPoolConfig
        ,
           /*launchMode*/io.quarkus.runtime.LaunchMode.valueOf("NORMAL")
        ,
           /*shutdownContext*/(io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")
        ,
           /*customizers*/new java.util.ArrayList<>()
        ,
           /*workerPool*/(java.util.concurrent.ExecutorService)context.getValue("proxykey27")
        ));
        // These are called on the same recorder after configureVertx. initRuntime later maps
        // proxykey36 and proxykey37 to two different EventLoopGroup keys.
        context.putValue("proxykey36", recorder.mainSupplier());
        context.putValue("proxykey37", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
