/*
 * Asks the OpenAPI recorder for the runtime filters built from a list of user-defined filter
 * entries and stores the result under "proxykey110". The list passed in is empty, so the recorder
 * gets no entries to build from.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1935408458 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // Unlike the handler and security-filter steps, this RuntimeValue is created empty instead
        // of wrapping the HTTP configuration. Only createUserDefinedRuntimeFilters is called on
        // this recorder.
        RuntimeValue httpConfigValue = new RuntimeValue();
        Object filters = new ArrayList();
        Object runtimeFilters = new OpenApiRecorder(httpConfigValue).createUserDefinedRuntimeFilters((List)filters);
        startupContext.putValue("proxykey110", runtimeFilters);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
