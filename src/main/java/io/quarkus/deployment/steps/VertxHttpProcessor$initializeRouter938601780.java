/*
 * Creates the framework router and registers nine path routes on two routers at startup. deploy_0
 * first builds a new router from the Vert.x supplier under "proxykey35" and stores it as
 * "proxykey308". The Swagger UI and OpenAPI paths go on that router, while the pipeline log stream
 * and "/api" paths go on the main router under "proxykey61", which preinitializeRouter must have
 * stored beforehand. The log stream handler under "proxykey175" comes from registerRoutes, so that
 * step must also run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] constants) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue(managementConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig,
                httpConfigurationValue, managementConfigurationValue);
        Object vertx = startupContext.getValue("proxykey35");
        // Stored before the route blocks below read it back, so every route on "proxykey308" lands
        // on this new router. finalizeRouter later mounts it under "/q/".
        startupContext.putValue("proxykey308", vertxHttpRecorder.initializeRouter((Supplier) vertx));

        {
            BasicRoute route = new BasicRoute();
            // This bare path and the wildcard variant in the next block share the handler under
            // "proxykey69", so both the exact path and anything starting with it reach that
            // handler.
            route.setPath("/swagger-ui");
            Object router = startupContext.getValue("proxykey308");
            Object handler = startupContext.getValue("proxykey69");
            // valueOf resolves the enum constant by name, so a misspelled name would throw
            // IllegalArgumentException during startup.
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            route.setPath("/swagger-ui*");
            Object router = startupContext.getValue("proxykey308");
            Object handler = startupContext.getValue("proxykey69");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            // :id is a Vert.x path parameter. The path equals the one passed to
            // createEndpointHandler in registerRoutes, whose result is the handler stored under
            // "proxykey175".
            route.setPath("/api/pipelines/:id/logs/stream");
            Object router = startupContext.getValue("proxykey61");
            Object handler = startupContext.getValue("proxykey175");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            route.setPath("/api");
            route.setOrder(20500);
            Object router = startupContext.getValue("proxykey61");
            Object handler = startupContext.getValue("proxykey295");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            // The wildcard also covers subpaths on the same router, such as the pipeline log
            // stream path registered above.
            route.setPath("/api/*");
            route.setOrder(20500);
            Object router = startupContext.getValue("proxykey61");
            Object handler = startupContext.getValue("proxykey295");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            // The four OpenAPI paths below share the handler under "proxykey306" and differ only
            // in path: the bare name plus the .json, .yaml and .yml variants.
            route.setPath("/openapi");
            Object router = startupContext.getValue("proxykey308");
            Object handler = startupContext.getValue("proxykey306");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            route.setPath("/openapi.json");
            Object router = startupContext.getValue("proxykey308");
            Object handler = startupContext.getValue("proxykey306");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            route.setPath("/openapi.yaml");
            Object router = startupContext.getValue("proxykey308");
            Object handler = startupContext.getValue("proxykey306");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
        {
            BasicRoute route = new BasicRoute();
            route.setPath("/openapi.yml");
            Object router = startupContext.getValue("proxykey308");
            Object handler = startupContext.getValue("proxykey306");
            HandlerType handlerType = HandlerType.valueOf("NORMAL");
            vertxHttpRecorder.addRoute((RuntimeValue) router,
                (Function) route,
                (Handler) handler,
                handlerType);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
