/*
 * Completes HTTP routing at startup. It creates a graceful-shutdown handler, mounts the router
 * under "proxykey308" onto the main router under "proxykey61" at "/q/", collects three
 * priority-tagged filters, and hands everything to VertxHttpRecorder.finalizeRouter. Every input
 * comes from the shared StartupContext, so the steps that store proxykey59 (bodyHandler),
 * proxykey61 and proxykey62 (preinitializeRouter) and proxykey308 (initializeRouter) must already
 * have run, along with those storing the other keys read here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // Stored here and read back below under the same key, so the value passed to
        // finalizeRouter is this handler, cast there to GracefulShutdownFilter.
        startupContext.putValue("proxykey310", vertxHttpRecorder.createGracefulShutdownHandler());

        Object mainRouter = startupContext.getValue("proxykey61");
        Object frameworkRouter = startupContext.getValue("proxykey308");

        // The framework router is attached beneath "/q/", the same prefix later passed to
        // finalizeRouter as the second path argument, next to "/" for the main router.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) mainRouter,
                (RuntimeValue) frameworkRouter,
                "/q/");
        // The initial capacity of 3 matches the three blocks below. Each block configures one
        // SimpleFilter with a handler taken from the context, a failure flag and a priority.
        ArrayList filters = new ArrayList(3);
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) startupContext.getValue("proxykey15"));
            filter.setPriority(300);
            filters.add(filter);
        }

        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            // This is the only one of the three registered as a failure handler. Its priority of
            // -2147483647 equals Integer.MIN_VALUE + 1, far below the 300 and 199 of the other
            // two.
            filter.setFailureHandler(true);
            filter.setHandler((Handler) startupContext.getValue("proxykey298"));
            filter.setPriority(-2147483647);
            filters.add(filter);
        }

        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) startupContext.getValue("proxykey304"));
            filter.setPriority(199);
            filters.add(filter);
        }

        // No management-interface filters are added, so this list stays empty.
        ArrayList managementFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional emptyOptional = Optional.empty();

        // A zero-length array, so no conditions are passed for the body handler.
        BooleanSupplier[] bodyHandlerConditions = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        // Log build-time settings come from the SmallRyeConfig mapping under the "quarkus.log"
        // prefix, not from the Config holder. The cast assumes the active Config is a
        // SmallRyeConfig.
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object logConfigMapping = smallRyeConfig.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        LogBuildTimeConfig logBuildTimeConfig = (LogBuildTimeConfig) logConfigMapping;

        ArrayList errorPageActions = new ArrayList();
        Object beanContainer = startupContext.getValue("proxykey181");
        Object defaultRouteHandler = startupContext.getValue("proxykey187");
        Object vertx = startupContext.getValue("proxykey35");
        // proxykey61 is read a second time here and holds the same main router used for mounting
        // above.
        Object mainRouterValue = startupContext.getValue("proxykey61");
        Object mutinyRouterValue = startupContext.getValue("proxykey62");
        Object frameworkRouterValue = startupContext.getValue("proxykey308");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object bodyHandler = startupContext.getValue("proxykey59");
        Object gracefulShutdownFilter = startupContext.getValue("proxykey310");
        Object executor = startupContext.getValue("proxykey27");

        // The arguments are positional. The three null slots and the shared empty Optional go in
        // as they are, so reordering any entry changes which parameter receives it.
        vertxHttpRecorder.finalizeRouter((BeanContainer) beanContainer,
                (Consumer) defaultRouteHandler,
                (List) filters,
                (List) managementFilters,
                (Supplier) vertx,
                liveReloadConfig,
                emptyOptional,
                (RuntimeValue) mainRouterValue,
                (RuntimeValue) mutinyRouterValue,
                (RuntimeValue) frameworkRouterValue,
                null,
                "/",
                "/q/",
                launchMode,
                bodyHandlerConditions,
                (Handler) bodyHandler,
                (GracefulShutdownFilter) gracefulShutdownFilter,
                shutdownConfig,
                (Executor) executor,
                logBuildTimeConfig,
                null,
                null,
                (List) errorPageActions,
                emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
