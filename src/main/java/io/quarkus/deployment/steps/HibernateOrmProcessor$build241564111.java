/*
 * Prepares and records Hibernate ORM metadata for one persistence unit during application startup.
 * deploy records the step name on the context and hands off to deploy_0. deploy_0 builds several
 * inputs: a proxy table for seven entity classes, a recorder wrapped around that table, the
 * persistence unit definition with its class list and properties, a scanner result listing six
 * model classes, and one integrator class loaded by name. These feed a single initMetadata call,
 * and its result goes into the StartupContext under a string key; that key is the only state this
 * task leaves for later startup tasks. Any failure, checked or not, leaves deploy_0 through the
 * catch block without being wrapped.
 */
package io.quarkus.deployment.steps;

/**
 * Implements StartupTask, so deploy is its entry point; it holds no fields, and each call rebuilds
 * every object from scratch.
 */
public class HibernateOrmProcessor$build241564111 implements
        io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already on the context for the whole
        // of the work below.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Builds every argument as a local, then makes three recorder calls in a fixed order:
     * callHibernateFeatureInit, enlistPersistenceUnit, then initMetadata; only the last yields a
     * value, and that value goes into the context.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context,
            Object[] array) {
        // The try spans the whole body, so the checked ClassNotFoundException that Class.forName
        // can throw below may leave a method that has no throws clause.
        try {
            io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies10;
            {
                // The proxy table maps each entity class name to the details of its proxy class;
                // the recorder is constructed from it further down.
                io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies lvar = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
                java.util.Map mapOutput0;
                {
                    // Keyed by entity class name, so a repeated key would replace the earlier
                    // holder; the seven keys below are all distinct, so the map ends with seven
                    // entries.
                    java.util.HashMap map = new java.util.HashMap();
                    io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valueOutput0;
                    {
                        // Each holder pairs a one-element interface set with a proxy class name
                        // formed as the entity name plus "$HibernateProxy$" plus a suffix; for
                        // example, the key ending ValuesEntity maps to a name ending
                        // ValuesEntity$HibernateProxy$GZMcsX62.
                        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                        {
                            // Each holder gets its own TreeSet, so no two holders share one
                            // mutable set.
                            java.util.TreeSet ts1 = new java.util.TreeSet();
                            ts1.add("org.hibernate.proxy.HibernateProxy");
                            holder.setProxyInterfaces(ts1);
                        }
                        holder.setClassName(
                                "com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$GZMcsX62");
                        valueOutput0 = holder;
                    }
                    // Keys are the plain entity names; the class name stored in each value is that
                    // key with the proxy suffix appended.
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
                        // The nested Predicate class gets a proxy entry as well, although it is
                        // absent from the enlist set and from the scanner descriptors below; only
                        // the persistence unit's class list also includes it.
                        holder6.setClassName(
                                "io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$AH4ch8d0");
                        valueOutput6 = holder6;
                    }
                    map.put(
                            "io.debezium.platform.data.model.TransformEntity$Predicate",
                            valueOutput6);
                    mapOutput0 = map;
                }
                // The table is complete before it is attached; this method adds nothing to it
                // afterwards.
                lvar.setProxies(mapOutput0);
                preGeneratedProxies10 = lvar;
            }
            io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder hibernateOrmRecorder;
            {
                // This recorder instance receives every remaining call in this method.
                io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder lvar = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(
                        preGeneratedProxies10);
                // Called with true right after construction, before enlistPersistenceUnit and
                // initMetadata.
                lvar.callHibernateFeatureInit(true);
                hibernateOrmRecorder = lvar;
            }
            java.util.Set enlistPersistenceUnit10;
            {
                // A TreeSet iterates in string order; here that matches insertion order, because
                // "com." sorts before "io." and the io names are already alphabetical
                // (Destination, Pipeline, Source, Transform, Vault). It holds six names, without
                // Predicate.
                java.util.TreeSet ts8 = new java.util.TreeSet();
                ts8.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
                ts8.add("io.debezium.platform.data.model.DestinationEntity");
                ts8.add("io.debezium.platform.data.model.PipelineEntity");
                ts8.add("io.debezium.platform.data.model.SourceEntity");
                ts8.add("io.debezium.platform.data.model.TransformEntity");
                ts8.add("io.debezium.platform.data.model.VaultEntity");
                enlistPersistenceUnit10 = ts8;
            }
            // The enlist set is passed before initMetadata runs; its six names are one fewer than
            // the seven in the class list further down.
            hibernateOrmRecorder.enlistPersistenceUnit(enlistPersistenceUnit10);
            java.util.List defs10;
            {
                // One definition per persistence unit; the capacity of 1 matches the single add
                // below.
                java.util.ArrayList list = new java.util.ArrayList(1);
                {
                    // valueOf throws IllegalArgumentException for an unknown constant name and
                    // never returns null, so this Optional is always present.
                    java.util.Optional formatMapperKind = java.util.Optional
                            .ofNullable(io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind
                                    .valueOf("JACKSON"));
                    java.util.ArrayList lvar;
                    {
                        // Seven managed class names in the same order as the proxy table entries,
                        // Predicate included; the capacity of 7 fits exactly.
                        java.util.ArrayList list1 = new java.util.ArrayList(7);
                        {
                            list1.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
                            list1.add("io.debezium.platform.data.model.PipelineEntity");
                            list1.add("io.debezium.platform.data.model.DestinationEntity");
                            list1.add("io.debezium.platform.data.model.SourceEntity");
                            list1.add("io.debezium.platform.data.model.TransformEntity");
                            list1.add("io.debezium.platform.data.model.TransformEntity$Predicate");
                            list1.add("io.debezium.platform.data.model.VaultEntity");
                        }
                        lvar = list1;
                    }
                    java.util.Properties props;
                    {
                        // Most values are strings, but three are Boolean objects and two are enum
                        // constants; Properties.getProperty returns null for non-string values, so
                        // readers of those entries need get. Properties is a Hashtable, so it
                        // rejects null keys and values.
                        java.util.Properties properties = new java.util.Properties();
                        properties.put("hibernate.order_by.default_null_ordering",
                                "none");
                        properties.put("jakarta.persistence.validation.mode",
                                "CALLBACK");
                        properties.put("hibernate.cache.use_query_cache", true);
                        properties.put(
                                "jakarta.persistence.database-product-name",
                                "PostgreSQL");
                        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
                        // The limit is stored as the string "2048", not as an int; the same holds
                        // for the batch fetch size "16" below.
                        properties.put("hibernate.query.plan_cache_max_size",
                                "2048");
                        // valueOf turns the constant name into the enum; an unknown name throws
                        // IllegalArgumentException, which ends the whole task through the catch
                        // block.
                        properties.put(
                                "hibernate.id.sequence.increment_size_mismatch_strategy",
                                org.hibernate.id.SequenceMismatchStrategy
                                        .valueOf("NONE"));
                        properties.put("hibernate.cache.use_reference_entries",
                                true);
                        properties.put("hibernate.cache.use_second_level_cache",
                                true);
                        properties.put(
                                "hibernate.query.in_clause_parameter_padding",
                                "true");
                        // Stored as the SharedCacheMode enum value itself rather than as its name.
                        properties.put("jakarta.persistence.sharedCache.mode",
                                jakarta.persistence.SharedCacheMode
                                        .valueOf("ENABLE_SELECTIVE"));
                        properties.put(
                                "hibernate.discriminator.ignore_explicit_for_joined",
                                "false");
                        properties.put("hibernate.id.optimizer.pooled.preferred",
                                "pooled-lo");
                        properties.put("hibernate.hbm2ddl.import_files", "");
                        properties.put("hibernate.default_batch_fetch_size",
                                "16");
                        properties.put("hibernate.batch_fetch_style", "PADDED");
                        props = properties;
                    }
                    io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition qpud;
                    {
                        // The integration static descriptor list has a single element, built with
                        // an empty Optional and true as its second and third arguments.
                        java.util.ArrayList lvar2 = new java.util.ArrayList(
                                1);
                        {
                            io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor integrationStaticDescriptorsElement0 = new io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor(
                                    "debezium-outbox", java.util.Optional
                                            .empty(),
                                    true);
                            lvar2.add(integrationStaticDescriptorsElement0);
                        }
                        // Joins two parts. The unit descriptor holds both names as "<default>",
                        // JTA transactions, the seven-class list and the properties. The
                        // RecordedConfig holds the unit name, the database kind string, two empty
                        // Optionals, no multi-tenancy, the LATEST compatibility setting and an
                        // empty map. After these come an empty list, two false flags, the format
                        // mapper kind, an empty Optional and the integration list.
                        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition definition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition(
                                new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor(
                                        "<default>", "<default>", null, false,
                                        jakarta.persistence.spi.PersistenceUnitTransactionType
                                                .valueOf("JTA"),
                                        null, null, lvar, props),
                                new io.quarkus.hibernate.orm.runtime.recording.RecordedConfig(
                                        java.util.Optional.ofNullable("<default>"),
                                        java.util.Optional
                                                .ofNullable("postgresql"),
                                        java.util.Optional.empty(),
                                        java.util.Optional.empty(),
                                        io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy
                                                .valueOf("NONE"),
                                        io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion
                                                .valueOf("LATEST"),
                                        new java.util.HashMap()),
                                java.util.Collections.emptyList(), false, false,
                                formatMapperKind,
                                java.util.Optional.empty(), lvar2);
                        qpud = definition;
                    }
                    list.add(qpud);
                }
                defs10 = list;
            }
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner quarkusScanner;
            {
                // The scanner is filled in through setters, so it reports exactly these six
                // classes, each categorized as MODEL, and no packages.
                io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner lvar = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
                // A HashSet gives no iteration order, so nothing may rely on the order of these
                // six descriptors.
                java.util.HashSet classDescriptors = new java.util.HashSet();
                {
                    // Each descriptor is a fresh object in its own block; reusing the local name
                    // impl is legal because each block ends its scope.
                    io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl impl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                    impl.setCategorization(
                            org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                                    .valueOf("MODEL"));
                    impl.setName(
                            "com.blazebit.persistence.impl.function.entity.ValuesEntity");
                    classDescriptors.add(impl);
                }
                {
                    io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl impl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                    impl.setCategorization(
                            org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                                    .valueOf("MODEL"));
                    impl.setName(
                            "io.debezium.platform.data.model.DestinationEntity");
                    classDescriptors.add(impl);
                }
                {
                    io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl impl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                    impl.setCategorization(
                            org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                                    .valueOf("MODEL"));
                    impl.setName("io.debezium.platform.data.model.SourceEntity");
                    classDescriptors.add(impl);
                }
                {
                    io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl impl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                    impl.setCategorization(
                            org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                                    .valueOf("MODEL"));
                    impl.setName("io.debezium.platform.data.model.VaultEntity");
                    classDescriptors.add(impl);
                }
                {
                    io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl impl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                    impl.setCategorization(
                            org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                                    .valueOf("MODEL"));
                    impl.setName(
                            "io.debezium.platform.data.model.PipelineEntity");
                    classDescriptors.add(impl);
                }
                {
                    io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl impl = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                    impl.setCategorization(
                            org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                                    .valueOf("MODEL"));
                    impl.setName(
                            "io.debezium.platform.data.model.TransformEntity");
                    classDescriptors.add(impl);
                }
                // Once its sets are in place, the scanner goes to initMetadata as it is.
                lvar.setClassDescriptors(classDescriptors);
                lvar.setPackageDescriptors(new java.util.HashSet());
                quarkusScanner = lvar;
            }
            java.util.Collection integrators10;
            {
                // LinkedHashSet keeps insertion order and drops duplicates; it holds Class
                // objects, not names.
                java.util.LinkedHashSet integratorClasses = new java.util.LinkedHashSet();
                // Passing true runs the class's static initializers immediately. The class is
                // loaded through the thread's context class loader, so that loader must be able to
                // see it. A ClassNotFoundException or an initializer error ends the task through
                // the catch block.
                java.lang.Class cls2 = java.lang.Class.forName(
                        "com.blazebit.persistence.integration.hibernate.Hibernate62Integrator",
                        true,
                        java.lang.Thread.currentThread()
                                .getContextClassLoader());
                integratorClasses.add(cls2);
                integrators10 = integratorClasses;
            }
            // initMetadata runs last, after enlisting, and receives the definitions, scanner and
            // integrators; its return value is stored under "proxykey97", and a later task must
            // use that exact key to read it.
            context.putValue(
                    "proxykey97",
                    hibernateOrmRecorder
                            .initMetadata(
                                    defs10,
                                    quarkusScanner,
                                    integrators10));
        } catch (Throwable e) {
            // Writing throw makes the call end the method as far as the compiler can tell; rethrow
            // itself throws the original throwable, so callers receive e, not a wrapper.
            throw rethrow(e);
        }
    }

    /**
     * Returns a new zero-length array on every call; deploy passes it as deploy_0's second
     * argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T {
        // The cast to T is unchecked and erased, so no check happens at runtime and t is thrown
        // unchanged, whatever its type.
        throw (T) t;
    }
}
