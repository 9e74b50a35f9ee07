/*
 * Configures Vert.x event-bus consumers at startup, then forces the Vert.x instance to start and
 * stores the result of forceStart under "proxykey140". configureVertx receives empty consumer,
 * codec and selector-type collections, so no message consumers or codecs are registered here. Both
 * calls get the supplier stored under "proxykey35".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] constants) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();

        // All three collections stay empty and are passed as they are to configureVertx.
        ArrayList messageConsumers = new ArrayList();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Object vertx = startupContext.getValue("proxykey35");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");

        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        vertxEventBusConsumerRecorder.configureVertx((Supplier) vertx, (List) messageConsumers,
                launchMode,
                (ShutdownContext) shutdownContext,
                (Map) codecByClass,
                (List) selectorTypes);
        // The same "proxykey35" supplier is fetched again for forceStart, which runs only after
        // configureVertx has returned.
        Object vertxForStart = startupContext.getValue("proxykey35");
        startupContext.putValue("proxykey140", vertxEventBusConsumerRecorder.forceStart((Supplier) vertxForStart));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
