/*
 * Registers the request-handling pieces of five REST resources at startup: TransformResource,
 * VaultResource, PipelineResource, DestinationResource and SourceResource. For each resource the
 * recorder first builds a factory bound to the BeanContainer stored under "proxykey181", then
 * builds one invoker per endpoint method, and each result goes into the shared StartupContext
 * under its own key. The 33 stored values take the keys "proxykey191" through "proxykey224",
 * skipping "proxykey192". Each factory key comes directly before the invoker keys of its resource.
 * Because "proxykey181" is read here, this task must run after the task that stores the bean
 * container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints922330146 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // One recorder instance serves all five resources. It is declared as Object and cast to
        // ResteasyReactiveCommonRecorder for factory calls and to ResteasyReactiveRecorder for
        // invoker calls, so the object has to be an instance of both types.
        Object recorder = new ResteasyReactiveRecorder();
        // Each resource reads the same "proxykey181" entry, so all five factories get the same
        // BeanContainer. Nothing in this task writes that key between the reads.
        Object transformContainer = startupContext.getValue("proxykey181");
        // The factory is identified by the resource's fully qualified class name given as a
        // string, so the string has to match the class exactly.
        startupContext.putValue("proxykey191", ((ResteasyReactiveCommonRecorder)recorder).factory("io.debezium.platform.api.TransformResource", (BeanContainer)transformContainer));
        // Each invoker is named by a string made of the resource class, the endpoint method name
        // and a suffix. The suffixes for get, getById and delete are the same in every resource,
        // so only the class part tells those invokers apart; post and put suffixes differ per
        // resource.
        startupContext.putValue("proxykey193", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$post_771219fba9a86ff43bf9555cfea62fe9d8e5e1a6"));
        startupContext.putValue("proxykey194", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        startupContext.putValue("proxykey195", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        startupContext.putValue("proxykey196", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        startupContext.putValue("proxykey197", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.TransformResource$quarkusrestinvoker$put_5ffa2774d244c9c13836a9f4163ed8bfd206e273"));
        Object vaultContainer = startupContext.getValue("proxykey181");
        // VaultResource follows the same five-endpoint pattern as TransformResource: a factory
        // under "proxykey198", then post, get, getById, delete and put under "proxykey199" through
        // "proxykey203".
        startupContext.putValue("proxykey198", ((ResteasyReactiveCommonRecorder)recorder).factory("io.debezium.platform.api.VaultResource", (BeanContainer)vaultContainer));
        startupContext.putValue("proxykey199", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$post_9136001043c518c5f26c4afd4e308eb710ce1431"));
        startupContext.putValue("proxykey200", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        startupContext.putValue("proxykey201", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        startupContext.putValue("proxykey202", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        startupContext.putValue("proxykey203", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.VaultResource$quarkusrestinvoker$put_ac51d21acceb238c96c1e8624d8cced2209bf4d7"));
        Object pipelineContainer = startupContext.getValue("proxykey181");
        // PipelineResource has seven endpoints, two more than the basic five. Its sendSignal
        // invoker goes under "proxykey206" and its getLogById invoker under "proxykey209", in
        // between the standard ones, so the key order does not follow the other resources' layout.
        startupContext.putValue("proxykey204", ((ResteasyReactiveCommonRecorder)recorder).factory("io.debezium.platform.api.PipelineResource", (BeanContainer)pipelineContainer));
        startupContext.putValue("proxykey205", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$post_88771e5c8a4253115812d2cebe065f90c277097d"));
        startupContext.putValue("proxykey206", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$sendSignal_88878849bc766ba1f053efafc542f02fa8490b72"));
        startupContext.putValue("proxykey207", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        startupContext.putValue("proxykey208", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        startupContext.putValue("proxykey209", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$getLogById_ff884d7aa347ca5c08d05f73ce6b5edd1ac2976c"));
        startupContext.putValue("proxykey210", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        startupContext.putValue("proxykey211", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.PipelineResource$quarkusrestinvoker$put_61da9612ad03af22d254dee3c03fe04878703464"));
        Object destinationContainer = startupContext.getValue("proxykey181");
        // DestinationResource uses the basic five-endpoint layout, with its factory under
        // "proxykey212" and its invokers under "proxykey213" through "proxykey217".
        startupContext.putValue("proxykey212", ((ResteasyReactiveCommonRecorder)recorder).factory("io.debezium.platform.api.DestinationResource", (BeanContainer)destinationContainer));
        startupContext.putValue("proxykey213", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$post_baa174d2af30f935229d660ff9427773356dcdca"));
        startupContext.putValue("proxykey214", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        startupContext.putValue("proxykey215", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        startupContext.putValue("proxykey216", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        startupContext.putValue("proxykey217", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.DestinationResource$quarkusrestinvoker$put_9c31494ae15308d3c8379f930fdd4d4df6d1e6cf"));
        Object sourceContainer = startupContext.getValue("proxykey181");
        // SourceResource adds verifySignalConfiguration to the basic five, so it has six invokers
        // under "proxykey219" through "proxykey224".
        startupContext.putValue("proxykey218", ((ResteasyReactiveCommonRecorder)recorder).factory("io.debezium.platform.api.SourceResource", (BeanContainer)sourceContainer));
        startupContext.putValue("proxykey219", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$post_796fc10ff0b94c033c677d62ffbdf80a907a9dd5"));
        startupContext.putValue("proxykey220", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$verifySignalConfiguration_ab2865b6330e3b95cba1801c5d934f88c072f15f"));
        startupContext.putValue("proxykey221", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$get_bedb77683e0d7444f767b3111fc0a27d740ee8ed"));
        startupContext.putValue("proxykey222", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$getById_94ec2fbb876184a275f6664dfde449e86fa9aa62"));
        startupContext.putValue("proxykey223", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$delete_51d77e39c8d2bf28511a9aae7f6a80b42eb0edb7"));
        startupContext.putValue("proxykey224", ((ResteasyReactiveRecorder)recorder).invoker("io.debezium.platform.api.SourceResource$quarkusrestinvoker$put_c810b3a5a7e1847e79b75de241435d83993fa0b5"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
