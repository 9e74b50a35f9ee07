/*
 * Builds the websocket server endpoint handler for the pipeline log endpoint and stores it under
 * "proxykey175". initializeRouter reads it from there and registers it on the main router for the
 * same path. The server runtime configuration is read from the SmallRyeConfig mapping under
 * "quarkus.websockets-next.server" and handed to a new WebSocketServerRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.WebSocketsServerRuntimeConfig;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$registerRoutes1432773616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("WebSocketProcessor.registerRoutes");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] constants) {
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object configMapping = smallRyeConfig.getConfigMapping(WebSocketsServerRuntimeConfig.class,
                "quarkus.websockets-next.server");
        WebSocketsServerRuntimeConfig serverConfig = (WebSocketsServerRuntimeConfig) configMapping;
        WebSocketServerRecorder webSocketServerRecorder = new WebSocketServerRecorder(
                serverConfig);
        // The last argument is the same path that initializeRouter uses when it registers this
        // handler. The two booleans are fixed as true and false.
        Object endpointHandler = webSocketServerRecorder
                .createEndpointHandler("io.debezium.platform.api.PipelineLogWebSocket_WebSocketServerEndpoint",
                        "io.debezium.platform.api.PipelineLogWebSocket",
                        true, false, "/api/pipelines/:id/logs/stream");
        startupContext.putValue("proxykey175", endpointHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
