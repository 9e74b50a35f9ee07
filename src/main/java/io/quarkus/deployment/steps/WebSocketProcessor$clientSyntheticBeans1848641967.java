/*
 * Creates the websocket client context from an endpoint map and stores it in the StartupContext
 * under "proxykey149", where later startup steps can look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.next.runtime.WebSocketClientRecorder;

import java.util.HashMap;
import java.util.Map;

public class WebSocketProcessor$clientSyntheticBeans1848641967 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("WebSocketProcessor.clientSyntheticBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] constants) {
        WebSocketClientRecorder webSocketClientRecorder = new WebSocketClientRecorder();

        // The map stays empty, so createContext receives no client endpoints.
        HashMap endpointMap = new HashMap();
        startupContext.putValue("proxykey149", webSocketClientRecorder.createContext((Map) endpointMap));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
