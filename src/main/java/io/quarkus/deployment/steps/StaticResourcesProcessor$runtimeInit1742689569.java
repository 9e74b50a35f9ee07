/*
 * Starts the static resources handler from the runtime and build-time HTTP configurations and
 * stores it under "proxykey187". The handler is given the set of resource paths it knows about,
 * and that set holds exactly one path here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // Only the runtime configuration is wrapped in a RuntimeValue; the build-time
        // configuration goes to the recorder as a plain object.
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfiguration);
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(httpConfigValue, buildTimeConfig);
        // A HashSet holds the known paths, so adding the same path twice would still leave one
        // entry.
        HashSet knownPaths = new HashSet();
        ((Collection)knownPaths).add("/postgres.json");
        Object handler = recorder.start((Set)knownPaths);
        startupContext.putValue("proxykey187", handler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
