/*
 * Installs the Hibernate ORM persistence provider using runtime configuration. deploy names the
 * step and calls deploy_0. deploy_0 rebuilds the same seven-entry proxy table as the metadata step
 * and wraps it in a fresh recorder. It then reads the configuration mapping under the prefix
 * "quarkus.hibernate-orm" and calls setupPersistenceProvider with that mapping and an empty map of
 * integration runtime descriptors. Beyond the step name, nothing is written to or read from the
 * StartupContext, and there is no catch block, so a runtime failure leaves deploy directly.
 */
package io.quarkus.deployment.steps;

/**
 * Holds no fields; each deploy call builds its own recorder rather than using the one built in the
 * metadata step.
 */
public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements
        io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 runs, so it is in place for the whole call.
        context.setCurrentBuildStepName(
                "HibernateOrmProcessor.setupPersistenceProvider");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Unlike the metadata step, this method has no try block, since nothing in it throws a checked
     * exception; unchecked errors, such as a ClassCastException from the config cast, propagate
     * unchanged.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] array) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies12;
        {
            // Same table as in the other steps: seven entity names, each mapped to a holder with
            // the single interface org.hibernate.proxy.HibernateProxy and its own proxy class
            // name; the HashMap keys are distinct, so all seven entries survive.
            io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies lvar = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
            java.util.Map mapOutput0;
            {
                java.util.HashMap map = new java.util.HashMap();
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput0;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        // A separate TreeSet per holder keeps the holders from sharing one mutable
                        // set.
                        java.util.TreeSet ts1 = new java.util.TreeSet();
                        ts1.add("org.hibernate.proxy.HibernateProxy");
                        holder.setProxyInterfaces(ts1);
                    }
                    holder.setClassName(
                            "com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$GZMcsX62");
                    valueOutput0 = holder;
                }
                map.put(
                        "com.blazebit.persistence.impl.function.entity.ValuesEntity",
                        valueOutput0);
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput1;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        java.util.TreeSet ts2 = new java.util.TreeSet();
                        ts2.add("org.hibernate.proxy.HibernateProxy");
                        holder1.setProxyInterfaces(ts2);
                    }
                    holder1.setClassName(
                            "io.debezium.platform.data.model.PipelineEntity$HibernateProxy$qIDsJhk9");
                    valueOutput1 = holder1;
                }
                map.put("io.debezium.platform.data.model.PipelineEntity",
                        valueOutput1);
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput2;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        java.util.TreeSet ts3 = new java.util.TreeSet();
                        ts3.add("org.hibernate.proxy.HibernateProxy");
                        holder2.setProxyInterfaces(ts3);
                    }
                    holder2.setClassName(
                            "io.debezium.platform.data.model.DestinationEntity$HibernateProxy$aBARbJwg");
                    valueOutput2 = holder2;
                }
                map.put("io.debezium.platform.data.model.DestinationEntity",
                        valueOutput2);
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput3;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        java.util.TreeSet ts4 = new java.util.TreeSet();
                        ts4.add("org.hibernate.proxy.HibernateProxy");
                        holder3.setProxyInterfaces(ts4);
                    }
                    holder3.setClassName(
                            "io.debezium.platform.data.model.SourceEntity$HibernateProxy$hcbPcQuv");
                    valueOutput3 = holder3;
                }
                map.put("io.debezium.platform.data.model.SourceEntity",
                        valueOutput3);
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput4;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        java.util.TreeSet ts5 = new java.util.TreeSet();
                        ts5.add("org.hibernate.proxy.HibernateProxy");
                        holder4.setProxyInterfaces(ts5);
                    }
                    holder4.setClassName(
                            "io.debezium.platform.data.model.TransformEntity$HibernateProxy$JoqZ1hjR");
                    valueOutput4 = holder4;
                }
                map.put("io.debezium.platform.data.model.TransformEntity",
                        valueOutput4);
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput5;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        java.util.TreeSet ts6 = new java.util.TreeSet();
                        ts6.add("org.hibernate.proxy.HibernateProxy");
                        holder5.setProxyInterfaces(ts6);
                    }
                    holder5.setClassName(
                            "io.debezium.platform.data.model.VaultEntity$HibernateProxy$2rk1kL4L");
                    valueOutput5 = holder5;
                }
                map.put("io.debezium.platform.data.model.VaultEntity",
                        valueOutput5);
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput6;
                {
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        java.util.TreeSet ts7 = new java.util.TreeSet();
                        ts7.add("org.hibernate.proxy.HibernateProxy");
                        holder6.setProxyInterfaces(ts7);
                    }
                    // The nested Predicate class has an entry here too, the seventh key.
                    holder6.setClassName(
                            "io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$AH4ch8d0");
                    valueOutput6 = holder6;
                }
                map.put(
                        "io.debezium.platform.data.model.TransformEntity$Predicate",
                        valueOutput6);
                mapOutput0 = map;
            }
            // The table is fully built before it is attached, and the recorder is constructed from
            // it right after.
            lvar.setProxies(mapOutput0);
            preGeneratedProxies12 = lvar;
        }
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder;
        {
            // No callHibernateFeatureInit call follows here, unlike in the metadata step; this
            // recorder is used only for setupPersistenceProvider.
            io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder lvar = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(
                    preGeneratedProxies12);
            hibernateOrmRecorder = lvar;
        }
        io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig defaultConfig;
        {
            // Reads the current configuration; the cast on the next line assumes it is a
            // SmallRyeConfig and throws ClassCastException otherwise.
            org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider
                    .getConfig();
            // getConfigMapping binds the properties under the prefix "quarkus.hibernate-orm" to
            // the HibernateOrmRuntimeConfig interface.
            defaultConfig = ((io.smallrye.config.SmallRyeConfig) config)
                    .getConfigMapping(
                            io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class,
                            "quarkus.hibernate-orm");
        }
        java.util.Map integrationRuntimeDescriptors;
        {
            // An empty, mutable map, so no integration runtime descriptors are passed.
            java.util.HashMap map2 = new java.util.HashMap();
            integrationRuntimeDescriptors = map2;
        }
        // Final call of the step; nothing from it is kept or put into the context.
        hibernateOrmRecorder.setupPersistenceProvider(defaultConfig,
                integrationRuntimeDescriptors);
    }

    /**
     * A new zero-length array on each call, handed to deploy_0 by deploy.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
