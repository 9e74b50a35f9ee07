/*
 * Wraps eighteen values already stored in the shared StartupContext as ArcRecorder functions,
 * stores each under a new key from proxykey155 to proxykey172, then passes two maps to
 * initRuntimeSupplierBeans. The supplier map pairs each bean key string with either one of those
 * wrapped functions or a value another task stored. The constants map pairs three of the same key
 * strings with further stored values. This task reads proxykey27, 35, 36 and 37, so
 * ThreadPoolSetup.createExecutor and VertxCoreProcessor.build have to run before it.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {
    /**
     * Records the step name on the context before any work, so it is set while deploy_0 runs, then
     * passes the empty array from $quarkus$createArray.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * All puts must come before the supplier map is built, because that map reads each new key,
     * proxykey155 through proxykey172, back out of the context.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        // A new recorder is made on each call, and every wrapped value and both maps go through
        // this one instance.
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();


        // The cast fixes at compile time which createFunction overload binds, Supplier here and
        // RuntimeValue on the three lines that use that cast. Unlike the rest, this source is read
        // under a fully qualified name instead of a numbered key.
        context.putValue("proxykey155", recorder.createFunction((java.util.function.Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        // There is no cast here, so the call binds to whichever createFunction overload accepts
        // the plain Object from getValue. The value is the executor that ThreadPoolSetup stored
        // under proxykey27, and its wrapper ends up under the ScheduledExecutorService key in the
        // supplier map.
        context.putValue("proxykey156", recorder.createFunction(context.getValue("proxykey27")));
        context.putValue("proxykey157", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey31")));
        // proxykey35 holds the configureVertx result from VertxCoreProcessor.build, and its
        // wrapper proxykey158 is mapped to the Vertx key below.
        context.putValue("proxykey158", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey35")));
        // proxykey37 (bossSupplier) and, on the next line, proxykey36 (mainSupplier) become
        // proxykey159 and proxykey160, which go to two different EventLoopGroup keys.
        context.putValue("proxykey159", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey37")));
        context.putValue("proxykey160", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey36")));
        context.putValue("proxykey161", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey44")));
        // This is one of three sources cast to RuntimeValue instead of Supplier, together with
        // proxykey61 and proxykey62.
        context.putValue("proxykey162", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey54")));
        context.putValue("proxykey163", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey56")));
        context.putValue("proxykey164", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey61")));
        context.putValue("proxykey165", recorder.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey62")));
        context.putValue("proxykey166", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey66")));
        context.putValue("proxykey167", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey95")));
        context.putValue("proxykey168", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey98")));
        context.putValue("proxykey169", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey108")));
        context.putValue("proxykey170", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey143")));
        context.putValue("proxykey171", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey146")));
        context.putValue("proxykey172", recorder.createFunction((java.util.function.Supplier)context.getValue("proxykey149")));

        // HashMap keeps one value per key, so a repeated key string would replace the earlier
        // entry. Six entries (proxykey84, 89, 90, 91, 102, 104) take values stored by other tasks
        // as they are, without wrapping them here.
        java.util.HashMap<String, Object> runtimeSyntheticProxySuppliers = new java.util.HashMap<>();
        runtimeSyntheticProxySuppliers.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", context.getValue("proxykey90"));
        runtimeSyntheticProxySuppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey159"));
        runtimeSyntheticProxySuppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", context.getValue("proxykey104"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", context.getValue("proxykey170"));
        runtimeSyntheticProxySuppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey155"));
        runtimeSyntheticProxySuppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey164"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", context.getValue("proxykey102"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", context.getValue("proxykey163"));
        runtimeSyntheticProxySuppliers.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", context.getValue("proxykey91"));
        runtimeSyntheticProxySuppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", context.getValue("proxykey161"));
        runtimeSyntheticProxySuppliers.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", context.getValue("proxykey168"));
        runtimeSyntheticProxySuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey84"));
        runtimeSyntheticProxySuppliers.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", context.getValue("proxykey169"));
        runtimeSyntheticProxySuppliers.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", context.getValue("proxykey89"));
        runtimeSyntheticProxySuppliers.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", context.getValue("proxykey167"));
        runtimeSyntheticProxySuppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey157"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", context.getValue("proxykey166"));
        runtimeSyntheticProxySuppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey160"));
        runtimeSyntheticProxySuppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey156"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", context.getValue("proxykey171"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", context.getValue("proxykey162"));
        runtimeSyntheticProxySuppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey165"));
        runtimeSyntheticProxySuppliers.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1",  context.getValue("proxykey172"));
        runtimeSyntheticProxySuppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey158"));
      
        // The three keys here match, character for character, the Flyway, FlywayContainer and
        // AgroalDataSource keys of the supplier map. Their values come from separate keys:
        // proxykey103, 100 and 82.
        java.util.HashMap<String, Object> runtimeSyntheticProxyConstants = new java.util.HashMap<>();
        runtimeSyntheticProxyConstants.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", context.getValue("proxykey103"));
        runtimeSyntheticProxyConstants.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", context.getValue("proxykey100"));
        runtimeSyntheticProxyConstants.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey82"));
        
        // The raw Map casts let HashMap<String, Object> pass whatever generic parameters the
        // recorder declares, at the cost of an unchecked warning. Both maps are complete before
        // this call.
        recorder.initRuntimeSupplierBeans((java.util.Map) runtimeSyntheticProxySuppliers, (java.util.Map) runtimeSyntheticProxyConstants);
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
