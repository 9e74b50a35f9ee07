/*
 * Builds the Swagger UI handler and stores it under "proxykey69" in the shared StartupContext. The
 * handler gets the classpath location of the UI files, the "/q/swagger-ui" path, and one web-root
 * configuration that maps that same location with an empty web root. It also gets the runtime
 * SwaggerUiRuntimeConfig and the shared ShutdownContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The capacity of 1 matches the single web-root configuration added below.
        ArrayList webRootConfigurations = new ArrayList(1);
        FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new FileSystemStaticHandler.StaticWebRootConfiguration();
        // This file-system location is repeated word for word as the first argument to handler, so
        // a change here should be made in both places.
        webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        webRootConfiguration.setWebRoot("");
        ((Collection)webRootConfigurations).add(webRootConfiguration);
        // The runtime configuration comes from the static Config holder under the
        // SwaggerUiRuntimeConfig_2 field, taken as it stands.
        SwaggerUiRuntimeConfig runtimeConfig = Config.SwaggerUiRuntimeConfig_2;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object handler = recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", (List)webRootConfigurations, runtimeConfig, (ShutdownContext)shutdownContext);
        startupContext.putValue("proxykey69", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
