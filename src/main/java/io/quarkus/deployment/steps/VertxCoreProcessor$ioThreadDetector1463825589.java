/*
 * Stores the result of a new VertxCoreRecorder's detector() under proxykey47 in the shared startup
 * context.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Reads nothing from the context, so unlike VertxCoreProcessor.build this task does not depend
     * on any earlier put.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();


        context.putValue("proxykey47", recorder.detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
