/*
 * Builds a table that names, for each of seven entity classes, the proxy class to use and the
 * interface it carries, then gives that table to a HibernateOrmRecorder. It also stores three
 * suppliers for the persistence unit named <default> in the startup context. deploy records the
 * step name and passes an empty array to deploy_0, which does all the work. Nothing is kept in
 * fields, so each call builds a fresh table and recorder. Any task that reads the three keys can
 * find them only after this one has run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set before deploy_0 runs, so it is the step name in effect while the table
        // and suppliers are built.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        // $quarkus$createArray always returns a zero-length array, and deploy_0 never reads
        // values.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] values) {
        // Maps each entity class to its pre-generated Hibernate proxy class
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // Raw map keyed by entity class name, with a ProxyClassDetailsHolder as each value.
        HashMap map = new HashMap();
        // Each of the seven entries follows one pattern: a new holder, a new one-element set
        // holding only HibernateProxy, the proxy class name, then a put under the entity's name.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set = new TreeSet();
        // A TreeSet keeps names sorted, but with a single element the order has no effect here.
        set.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(set);
        proxyClassDetailsHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$GZMcsX62");
        // The key is the plain entity name, while the proxy name extends it; for example, the key
        // PipelineEntity is mapped below to PipelineEntity$HibernateProxy$qIDsJhk9.
        map.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", proxyClassDetailsHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set2 = new TreeSet();
        set2.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder2.setProxyInterfaces(set2);
        proxyClassDetailsHolder2.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$qIDsJhk9");
        map.put("io.debezium.platform.data.model.PipelineEntity", proxyClassDetailsHolder2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set3 = new TreeSet();
        set3.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder3.setProxyInterfaces(set3);
        proxyClassDetailsHolder3.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$aBARbJwg");
        map.put("io.debezium.platform.data.model.DestinationEntity", proxyClassDetailsHolder3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set4 = new TreeSet();
        set4.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder4.setProxyInterfaces(set4);
        proxyClassDetailsHolder4.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$hcbPcQuv");
        map.put("io.debezium.platform.data.model.SourceEntity", proxyClassDetailsHolder4);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder5 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set5 = new TreeSet();
        set5.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder5.setProxyInterfaces(set5);
        proxyClassDetailsHolder5.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$JoqZ1hjR");
        map.put("io.debezium.platform.data.model.TransformEntity", proxyClassDetailsHolder5);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder6 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set6 = new TreeSet();
        set6.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder6.setProxyInterfaces(set6);
        proxyClassDetailsHolder6.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$2rk1kL4L");
        map.put("io.debezium.platform.data.model.VaultEntity", proxyClassDetailsHolder6);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder7 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet set7 = new TreeSet();
        set7.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder7.setProxyInterfaces(set7);
        proxyClassDetailsHolder7.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$AH4ch8d0");
        // For a nested class the key is its binary name with $, here TransformEntity$Predicate,
        // and the proxy name extends that whole name.
        map.put("io.debezium.platform.data.model.TransformEntity$Predicate", proxyClassDetailsHolder7);
        // The map is attached only after all seven puts, so the container already holds every
        // entry when the recorder receives it.
        preGeneratedProxies.setProxies(map);
        HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder(preGeneratedProxies);

        // The three suppliers are stored under the keys proxykey89, proxykey90 and proxykey91, and
        // none of them is invoked here. Other tasks must use exactly these keys to fetch them.
        context.putValue("proxykey89", hibernateOrmRecorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey90", hibernateOrmRecorder.sessionSupplier("<default>"));
        context.putValue("proxykey91", hibernateOrmRecorder.statelessSessionSupplier("<default>"));
    }

    /**
     * This always returns an empty array, so deploy_0 gets no recorded values.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
