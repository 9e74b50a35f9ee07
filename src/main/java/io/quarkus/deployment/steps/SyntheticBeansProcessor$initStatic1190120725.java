/*
 * Does for static init what the runtime synthetic-bean task does at runtime. It wraps three stored
 * values, proxykey72 as a RuntimeValue and proxykey80 and proxykey110 as Suppliers, into functions
 * under proxykey151 to proxykey153. It maps those functions to three bean key strings and passes
 * them, with an empty constants map, to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();


        context.putValue("proxykey151", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey72")));
        context.putValue("proxykey152", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey80")));
        context.putValue("proxykey153", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey110")));

        // Each of the three new keys is read back once here, so the puts above have to come first.
        java.util.HashMap<String, Object> staticSyntheticProxySuppliers = new java.util.HashMap<>();
        staticSyntheticProxySuppliers.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", context.getValue("proxykey153"));
        staticSyntheticProxySuppliers.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", context.getValue("proxykey151"));
        staticSyntheticProxySuppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey152"));
      
        // Nothing is added to this map, so the recorder receives an empty map rather than null.
        java.util.HashMap<String, Object> staticSyntheticProxyConstants = new java.util.HashMap<>();
        

        // The raw casts let both HashMap<String, Object> instances match the recorder's declared
        // parameter types.
        recorder.initStaticSupplierBeans((java.util.Map) staticSyntheticProxySuppliers, (java.util.Map) staticSyntheticProxyConstants);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
