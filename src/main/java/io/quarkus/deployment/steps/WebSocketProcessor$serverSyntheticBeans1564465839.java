/*
 * Obtains the websocket connection supplier from a WebSocketServerRecorder and stores it in the
 * StartupContext under "proxykey146". The recorder is configured as in registerRoutes, from the
 * SmallRyeConfig mapping under "quarkus.websockets-next.server". The cast assumes the active
 * Config is a SmallRyeConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.WebSocketsServerRuntimeConfig;
import io.quarkus.websockets.next.runtime.WebSocketServerRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class WebSocketProcessor$serverSyntheticBeans1564465839 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("WebSocketProcessor.serverSyntheticBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] constants) {
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object configMapping = smallRyeConfig.getConfigMapping(WebSocketsServerRuntimeConfig.class,
                "quarkus.websockets-next.server");
        WebSocketsServerRuntimeConfig serverConfig = (WebSocketsServerRuntimeConfig) configMapping;
        WebSocketServerRecorder webSocketServerRecorder = new WebSocketServerRecorder(
                serverConfig);
        // Only the supplier is kept, in the context. The recorder itself is not stored anywhere
        // once deploy_0 returns.
        Object connectionSupplier = webSocketServerRecorder.connectionSupplier();
        startupContext.putValue("proxykey146", connectionSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
