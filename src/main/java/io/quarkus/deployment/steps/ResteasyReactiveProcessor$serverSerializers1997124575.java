package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Registers the server's message body readers and writers.
 * <p>
 * The work is split over two methods; the array returned by
 * {@code $quarkus$createArray} carries the state shared between them.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");

        Object[] savedValues = $quarkus$createArray();

        deploy_0(context, savedValues);
        deploy_1(context, savedValues);

    }

    public void deploy_0(StartupContext context, Object[] savedValues) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();


        context.putValue("proxykey226", recorder.createServerSerialisers());


        context.putValue("proxykey238", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey227 = new ResourceWriter();
        proxykey227.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey227.setFactory((BeanFactory) context.getValue("proxykey238"));


        proxykey227.setBuiltin(true);
        proxykey227.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey227.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.buffer.Buffer", proxykey227);


        context.putValue("proxykey239", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey228 = new ResourceWriter();
        proxykey228.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey228.setFactory((BeanFactory) context.getValue("proxykey239"));


        proxykey228.setBuiltin(true);
        proxykey228.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey228.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.mutiny.core.buffer.Buffer", proxykey228);


        context.putValue("proxykey240", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey229 = new ResourceWriter();
        proxykey229.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey229.setFactory((BeanFactory) context.getValue("proxykey240"));


        proxykey229.setBuiltin(true);
        proxykey229.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey229.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.file.AsyncFile", proxykey229);


        context.putValue("proxykey241", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey230 = new ResourceWriter();
        proxykey230.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey230.setFactory((BeanFactory) context.getValue("proxykey241"));


        proxykey230.setBuiltin(true);
        proxykey230.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey230.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.mutiny.core.file.AsyncFile", proxykey230);


        context.putValue("proxykey242", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey231 = new ResourceWriter();
        List<String> proxykey232 = new ArrayList<>(3);
        proxykey232.add("application/json");
        proxykey232.add("application/x-ndjson");
        proxykey232.add("application/stream+json");
        proxykey231.setMediaTypeStrings(proxykey232);


        proxykey231.setFactory((BeanFactory) context.getValue("proxykey242"));


        proxykey231.setBuiltin(true);
        proxykey231.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey231.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Object", proxykey231);


        context.putValue("proxykey243", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey233 = new ResourceWriter();
        proxykey233.setMediaTypeStrings(proxykey232);


        proxykey233.setFactory((BeanFactory) context.getValue("proxykey243"));


        proxykey233.setBuiltin(true);
        proxykey233.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey233.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonArray", proxykey233);


        context.putValue("proxykey244", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey234 = new ResourceWriter();
        proxykey234.setMediaTypeStrings(proxykey232);


        proxykey234.setFactory((BeanFactory) context.getValue("proxykey244"));


        proxykey234.setBuiltin(true);
        proxykey234.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey234.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonObject", proxykey234);


        context.putValue("proxykey245", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey235 = new ResourceReader();
        proxykey235.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey235.setFactory((BeanFactory) context.getValue("proxykey245"));


        proxykey235.setBuiltin(true);
        proxykey235.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey235.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.nio.file.Path", proxykey235);


        context.putValue("proxykey246", recorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey236 = new ResourceReader();
        List<String> proxykey237 = new ArrayList<>(4);
        proxykey237.add("application/json");
        proxykey237.add("application/*+json");
        proxykey237.add("text/json");
        proxykey237.add("*/*");
        proxykey236.setMediaTypeStrings(proxykey237);


        proxykey236.setFactory((BeanFactory) context.getValue("proxykey246"));


        proxykey236.setBuiltin(false);
        proxykey236.setPriority(4999);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Object", proxykey236);


        context.putValue("proxykey247", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey249 = new ResourceReader();
        proxykey249.setMediaTypeStrings(proxykey232);


        proxykey249.setFactory((BeanFactory) context.getValue("proxykey247"));


        proxykey249.setBuiltin(true);
        proxykey249.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey249.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Object", proxykey249);


        context.putValue("proxykey248", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey250 = new ResourceReader();
        proxykey250.setMediaTypeStrings(proxykey232);


        proxykey250.setFactory((BeanFactory) context.getValue("proxykey248"));


        proxykey250.setBuiltin(true);
        proxykey250.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey250.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonArray", proxykey250);


        context.putValue("proxykey249", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey251 = new ResourceReader();
        proxykey251.setMediaTypeStrings(proxykey232);


        proxykey251.setFactory((BeanFactory) context.getValue("proxykey249"));


        proxykey251.setBuiltin(true);
        proxykey251.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey251.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonObject", proxykey251);


        context.putValue("proxykey250", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey252 = new ResourceWriter();
        proxykey252.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey252.setFactory((BeanFactory) context.getValue("proxykey250"));


        proxykey252.setBuiltin(true);

        proxykey252.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.String", proxykey252);


        context.putValue("proxykey251", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey253 = new ResourceWriter();
        proxykey253.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey253.setFactory((BeanFactory) context.getValue("proxykey251"));


        proxykey253.setBuiltin(true);

        proxykey253.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Number", proxykey253);


        context.putValue("proxykey252", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey254 = new ResourceWriter();
        proxykey254.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey254.setFactory((BeanFactory) context.getValue("proxykey252"));


        proxykey254.setBuiltin(true);

        proxykey254.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Boolean", proxykey254);


        context.putValue("proxykey253", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey255 = new ResourceWriter();
        proxykey255.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey255.setFactory((BeanFactory) context.getValue("proxykey253"));


        proxykey255.setBuiltin(true);

        proxykey255.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Character", proxykey255);


        context.putValue("proxykey254", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey256 = new ResourceWriter();
        proxykey256.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey256.setFactory((BeanFactory) context.getValue("proxykey254"));


        proxykey256.setBuiltin(true);

        proxykey256.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Object", proxykey256);


        context.putValue("proxykey255", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey257 = new ResourceWriter();
        proxykey257.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey257.setFactory((BeanFactory) context.getValue("proxykey255"));


        proxykey257.setBuiltin(true);

        proxykey257.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "[C", proxykey257);


        context.putValue("proxykey256", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey258 = new ResourceWriter();
        proxykey258.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey258.setFactory((BeanFactory) context.getValue("proxykey256"));


        proxykey258.setBuiltin(true);

        proxykey258.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "[B", proxykey258);


        context.putValue("proxykey257", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey259 = new ResourceWriter();
        proxykey259.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));


        proxykey259.setFactory((BeanFactory) context.getValue("proxykey257"));


        proxykey259.setBuiltin(true);

        proxykey259.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "jakarta.ws.rs.core.MultivaluedMap", proxykey259);


        context.putValue("proxykey258", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey260 = new ResourceWriter();
        proxykey260.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey260.setFactory((BeanFactory) context.getValue("proxykey258"));


        proxykey260.setBuiltin(true);

        proxykey260.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.io.InputStream", proxykey260);


        context.putValue("proxykey259", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey261 = new ResourceWriter();
        proxykey261.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey261.setFactory((BeanFactory) context.getValue("proxykey259"));


        proxykey261.setBuiltin(true);

        proxykey261.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "jakarta.ws.rs.core.StreamingOutput", proxykey261);


        context.putValue("proxykey260", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey262 = new ResourceWriter();
        proxykey262.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey262.setFactory((BeanFactory) context.getValue("proxykey260"));


        proxykey262.setBuiltin(true);

        proxykey262.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.io.Reader", proxykey262);


        context.putValue("proxykey261", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey263 = new ResourceWriter();
        proxykey263.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey263.setFactory((BeanFactory) context.getValue("proxykey261"));


        proxykey263.setBuiltin(true);

        proxykey263.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.io.File", proxykey263);


        context.putValue("proxykey262", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey264 = new ResourceWriter();
        proxykey264.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey264.setFactory((BeanFactory) context.getValue("proxykey262"));


        proxykey264.setBuiltin(true);

        proxykey264.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "org.jboss.resteasy.reactive.FilePart", proxykey264);


        context.putValue("proxykey263", recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey265 = new ResourceWriter();
        proxykey265.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));


        proxykey265.setFactory((BeanFactory) context.getValue("proxykey263"));


        proxykey265.setBuiltin(true);

        proxykey265.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", proxykey265);


        context.putValue("proxykey264", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey266 = new ResourceWriter();
        proxykey266.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey266.setFactory((BeanFactory) context.getValue("proxykey264"));


        proxykey266.setBuiltin(true);

        proxykey266.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.nio.file.Path", proxykey266);


        context.putValue("proxykey265", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter proxykey267 = new ResourceWriter();
        proxykey267.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey267.setFactory((BeanFactory) context.getValue("proxykey265"));


        proxykey267.setBuiltin(true);

        proxykey267.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "org.jboss.resteasy.reactive.PathPart", proxykey267);


        context.putValue("proxykey266", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey268 = new ResourceReader();
        proxykey268.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey268.setFactory((BeanFactory) context.getValue("proxykey266"));


        proxykey268.setBuiltin(true);

        proxykey268.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.String", proxykey268);


        context.putValue("proxykey267", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey269 = new ResourceReader();
        proxykey269.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey269.setFactory((BeanFactory) context.getValue("proxykey267"));


        proxykey269.setBuiltin(true);

        proxykey269.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Boolean", proxykey269);


        context.putValue("proxykey268", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey270 = new ResourceReader();
        proxykey270.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey270.setFactory((BeanFactory) context.getValue("proxykey268"));


        proxykey270.setBuiltin(true);

        proxykey270.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Character", proxykey270);


        context.putValue("proxykey269", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey271 = new ResourceReader();
        proxykey271.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey271.setFactory((BeanFactory) context.getValue("proxykey269"));


        proxykey271.setBuiltin(true);

        proxykey271.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Number", proxykey271);


        context.putValue("proxykey270", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey272 = new ResourceReader();
        proxykey272.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey272.setFactory((BeanFactory) context.getValue("proxykey270"));


        proxykey272.setBuiltin(true);

        proxykey272.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.io.InputStream", proxykey272);


        context.putValue("proxykey271", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey273 = new ResourceReader();
        proxykey273.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey273.setFactory((BeanFactory) context.getValue("proxykey271"));


        proxykey273.setBuiltin(true);

        proxykey273.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.io.Reader", proxykey273);


        context.putValue("proxykey272", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey274 = new ResourceReader();
        proxykey274.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey274.setFactory((BeanFactory) context.getValue("proxykey272"));


        proxykey274.setBuiltin(true);

        savedValues[0] = proxykey274;
        savedValues[1] = recorder;
    }

    public void deploy_1(StartupContext context, Object[] savedValues) {
        ((ResourceReader) savedValues[0]).setPriority(5000);
        ResourceReader proxykey274 = (ResourceReader) savedValues[0];
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) savedValues[1];
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.io.File", proxykey274);


        context.putValue("proxykey273", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey275 = new ResourceReader();
        proxykey275.setMediaTypeStrings(Collections.singletonList("*/*"));


        proxykey275.setFactory((BeanFactory) context.getValue("proxykey273"));


        proxykey275.setBuiltin(true);

        proxykey275.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "[B", proxykey275);


        context.putValue("proxykey274", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader proxykey276 = new ResourceReader();
        proxykey276.setMediaTypeStrings(Collections.singletonList("text/plain"));


        proxykey276.setFactory((BeanFactory) context.getValue("proxykey274"));


        proxykey276.setBuiltin(true);
        proxykey276.setConstraint(RuntimeType.valueOf("SERVER"));
        proxykey276.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Object", proxykey276);

    }

    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
