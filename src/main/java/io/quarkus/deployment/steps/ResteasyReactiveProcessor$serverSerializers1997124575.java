/*
 * Builds one serialiser registry at startup and fills it with the server's built-in body writers
 * and readers, each keyed by the fully qualified name of the Java type it handles. deploy creates
 * the shared array, then runs deploy_0 and deploy_1 in that order. Each entry follows the same
 * pattern: ask the recorder for a bean factory, store it in the StartupContext, build a
 * ResourceWriter or ResourceReader with media types, that factory, a builtin flag, an optional
 * SERVER constraint and a priority, then register it on the registry stored under proxykey226. The
 * StartupContext is the shared state: the registry and every factory are read back from it by key,
 * and the BeanContainer under proxykey181 must already be there.
 */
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
    /**
     * Entry point called once per startup. The step name is set before any recorder call runs, so
     * anything recorded or reported during deploy_0 and deploy_1 is attributed to this build step.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");

        // The array has two slots, filled by deploy_0 and read by deploy_1. A fresh array per
        // deploy call keeps one run's hand-off values apart from any other run.
        Object[] savedValues = $quarkus$createArray();

        // deploy_0 must run first: it creates the registry under proxykey226 and fills both slots
        // of savedValues, which deploy_1 casts and uses straight away. Reversing the calls would
        // make deploy_1 cast null slots and read a registry that does not exist yet.
        deploy_0(context, savedValues);
        deploy_1(context, savedValues);

    }

    /**
     * Creates the registry and registers 23 writers and 13 readers on it. It stops in the middle
     * of the java.io.File reader, leaving that reader and the recorder in savedValues for deploy_1
     * to finish.
     */
    public void deploy_0(StartupContext context, Object[] savedValues) {
        // One recorder instance is used for every factory and registration in this method and is
        // then passed on through savedValues[1], so deploy_1 keeps using the same recorder.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();


        // The registry is kept in the context instead of a local variable, and every
        // registerWriter and registerReader call below reads it back from proxykey226. Everything
        // registered in both methods therefore goes into this single instance, and this put must
        // happen before the first registration.
        context.putValue("proxykey226", recorder.createServerSerialisers());


        // The factory is created from a class name and the BeanContainer stored under proxykey181,
        // which some earlier startup step must have put in the context. Each entry gets its own
        // key, proxykey238 through proxykey274, and each key is written once and read once, by the
        // setFactory call a few lines later.
        context.putValue("proxykey238", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter vertxBufferWriter = new ResourceWriter();
        // A single wildcard media type lets this writer be considered for any response content
        // type. Choosing among writers for the same type is left to the registry.
        vertxBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        vertxBufferWriter.setFactory((BeanFactory) context.getValue("proxykey238"));


        vertxBufferWriter.setBuiltin(true);
        // RuntimeType.valueOf resolves the enum constant SERVER by name. A misspelt name would
        // throw IllegalArgumentException at startup instead of failing later. Only some entries
        // get this constraint; the plain string, stream, file and multipart handlers further down
        // get none.
        vertxBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        // Every entry in this file gets priority 5000 except the entity-view reader, which gets
        // 4999.
        vertxBufferWriter.setPriority(5000);
        // The type is passed as a class-name string, not a Class object. Here it is the plain
        // Vert.x Buffer; the next entry registers a different writer class for the Mutiny Buffer
        // wrapper, so each of the two type names gets its own writer.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.buffer.Buffer", vertxBufferWriter);


        context.putValue("proxykey239", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter mutinyBufferWriter = new ResourceWriter();
        mutinyBufferWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        mutinyBufferWriter.setFactory((BeanFactory) context.getValue("proxykey239"));


        mutinyBufferWriter.setBuiltin(true);
        mutinyBufferWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyBufferWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.mutiny.core.buffer.Buffer", mutinyBufferWriter);


        context.putValue("proxykey240", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter vertxAsyncFileWriter = new ResourceWriter();
        vertxAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        vertxAsyncFileWriter.setFactory((BeanFactory) context.getValue("proxykey240"));


        vertxAsyncFileWriter.setBuiltin(true);
        vertxAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        vertxAsyncFileWriter.setPriority(5000);
        // The async-file pair follows the same pattern as the buffer pair above. The core
        // AsyncFile and the Mutiny AsyncFile are registered separately, each with its own factory.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.file.AsyncFile", vertxAsyncFileWriter);


        context.putValue("proxykey241", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter mutinyAsyncFileWriter = new ResourceWriter();
        mutinyAsyncFileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        mutinyAsyncFileWriter.setFactory((BeanFactory) context.getValue("proxykey241"));


        mutinyAsyncFileWriter.setBuiltin(true);
        mutinyAsyncFileWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        mutinyAsyncFileWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.mutiny.core.file.AsyncFile", mutinyAsyncFileWriter);


        context.putValue("proxykey242", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter jacksonWriter = new ResourceWriter();
        // One list of three JSON media types is built here and the same list object is handed to
        // the Jackson writer, both Vert.x JSON writers, the Jackson reader and both Vert.x JSON
        // readers, six entries in all. Any edit to this list affects all six.
        List<String> jsonMediaTypes = new ArrayList<>(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        jacksonWriter.setMediaTypeStrings(jsonMediaTypes);


        jacksonWriter.setFactory((BeanFactory) context.getValue("proxykey242"));


        jacksonWriter.setBuiltin(true);
        jacksonWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jacksonWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Object", jacksonWriter);


        context.putValue("proxykey243", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter jsonArrayWriter = new ResourceWriter();
        jsonArrayWriter.setMediaTypeStrings(jsonMediaTypes);


        jsonArrayWriter.setFactory((BeanFactory) context.getValue("proxykey243"));


        jsonArrayWriter.setBuiltin(true);
        jsonArrayWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonArrayWriter.setPriority(5000);
        // JsonArray and JsonObject get dedicated writers under their exact type names, alongside
        // the Object-level Jackson writer registered above.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonArray", jsonArrayWriter);


        context.putValue("proxykey244", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter jsonObjectWriter = new ResourceWriter();
        jsonObjectWriter.setMediaTypeStrings(jsonMediaTypes);


        jsonObjectWriter.setFactory((BeanFactory) context.getValue("proxykey244"));


        jsonObjectWriter.setBuiltin(true);
        jsonObjectWriter.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonObjectWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonObject", jsonObjectWriter);


        // This is the first reader. It uses a server-specific path handler class with a SERVER
        // constraint, while the java.nio.file.Path writer further down uses a different handler
        // class with no constraint.
        context.putValue("proxykey245", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader pathReader = new ResourceReader();
        pathReader.setMediaTypeStrings(Collections.singletonList("*/*"));


        pathReader.setFactory((BeanFactory) context.getValue("proxykey245"));


        pathReader.setBuiltin(true);
        pathReader.setConstraint(RuntimeType.valueOf("SERVER"));
        pathReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.nio.file.Path", pathReader);


        context.putValue("proxykey246", recorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader entityViewReader = new ResourceReader();
        List<String> entityViewMediaTypes = new ArrayList<>(4);
        entityViewMediaTypes.add("application/json");
        entityViewMediaTypes.add("application/*+json");
        entityViewMediaTypes.add("text/json");
        entityViewMediaTypes.add("*/*");
        entityViewReader.setMediaTypeStrings(entityViewMediaTypes);


        entityViewReader.setFactory((BeanFactory) context.getValue("proxykey246"));


        // This is the only entry here marked not builtin. It is also the only one with priority
        // 4999 rather than 5000, and it gets no SERVER constraint. Like the Jackson reader that
        // follows, it is registered for java.lang.Object.
        entityViewReader.setBuiltin(false);
        entityViewReader.setPriority(4999);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Object", entityViewReader);


        context.putValue("proxykey247", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader jacksonReader = new ResourceReader();
        jacksonReader.setMediaTypeStrings(jsonMediaTypes);


        jacksonReader.setFactory((BeanFactory) context.getValue("proxykey247"));


        jacksonReader.setBuiltin(true);
        jacksonReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jacksonReader.setPriority(5000);
        // A second reader for java.lang.Object, limited to the shared JSON list and constrained to
        // SERVER. Its media types overlap with the entity-view reader registered just above.
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Object", jacksonReader);


        context.putValue("proxykey248", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader jsonArrayReader = new ResourceReader();
        jsonArrayReader.setMediaTypeStrings(jsonMediaTypes);


        jsonArrayReader.setFactory((BeanFactory) context.getValue("proxykey248"));


        jsonArrayReader.setBuiltin(true);
        jsonArrayReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonArrayReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonArray", jsonArrayReader);


        context.putValue("proxykey249", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader jsonObjectReader = new ResourceReader();
        jsonObjectReader.setMediaTypeStrings(jsonMediaTypes);


        jsonObjectReader.setFactory((BeanFactory) context.getValue("proxykey249"));


        jsonObjectReader.setBuiltin(true);
        jsonObjectReader.setConstraint(RuntimeType.valueOf("SERVER"));
        jsonObjectReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "io.vertx.core.json.JsonObject", jsonObjectReader);


        // ServerStringMessageBodyHandler backs five writers in a row: String, Number, Boolean,
        // Character and Object. Each gets its own recorder.factory call and its own context key,
        // proxykey250 to proxykey254, not one shared factory.
        context.putValue("proxykey250", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter stringWriter = new ResourceWriter();
        stringWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));


        stringWriter.setFactory((BeanFactory) context.getValue("proxykey250"));


        stringWriter.setBuiltin(true);

        stringWriter.setPriority(5000);
        // The String, Number, Boolean and Character writers are limited to text/plain and carry no
        // SERVER constraint.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.String", stringWriter);


        context.putValue("proxykey251", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter numberWriter = new ResourceWriter();
        numberWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));


        numberWriter.setFactory((BeanFactory) context.getValue("proxykey251"));


        numberWriter.setBuiltin(true);

        numberWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Number", numberWriter);


        context.putValue("proxykey252", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter booleanWriter = new ResourceWriter();
        booleanWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));


        booleanWriter.setFactory((BeanFactory) context.getValue("proxykey252"));


        booleanWriter.setBuiltin(true);

        booleanWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Boolean", booleanWriter);


        context.putValue("proxykey253", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter characterWriter = new ResourceWriter();
        characterWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));


        characterWriter.setFactory((BeanFactory) context.getValue("proxykey253"));


        characterWriter.setBuiltin(true);

        characterWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Character", characterWriter);


        context.putValue("proxykey254", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter objectWriter = new ResourceWriter();
        objectWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        objectWriter.setFactory((BeanFactory) context.getValue("proxykey254"));


        objectWriter.setBuiltin(true);

        objectWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.lang.Object", objectWriter);


        context.putValue("proxykey255", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter charArrayWriter = new ResourceWriter();
        charArrayWriter.setMediaTypeStrings(Collections.singletonList("text/plain"));


        charArrayWriter.setFactory((BeanFactory) context.getValue("proxykey255"));


        charArrayWriter.setBuiltin(true);

        charArrayWriter.setPriority(5000);
        // "[C" is the name the JVM's Class.getName returns for char[], so this writer handles char
        // arrays. It is text/plain only.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "[C", charArrayWriter);


        context.putValue("proxykey256", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter byteArrayWriter = new ResourceWriter();
        byteArrayWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        byteArrayWriter.setFactory((BeanFactory) context.getValue("proxykey256"));


        byteArrayWriter.setBuiltin(true);

        byteArrayWriter.setPriority(5000);
        // "[B" is the JVM class name for byte[]. Unlike the char array writer above, it accepts
        // any media type.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "[B", byteArrayWriter);


        context.putValue("proxykey257", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter formUrlEncodedWriter = new ResourceWriter();
        formUrlEncodedWriter.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));


        formUrlEncodedWriter.setFactory((BeanFactory) context.getValue("proxykey257"));


        formUrlEncodedWriter.setBuiltin(true);

        formUrlEncodedWriter.setPriority(5000);
        // Registered against the MultivaluedMap interface name, and only for the form-urlencoded
        // media type.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "jakarta.ws.rs.core.MultivaluedMap", formUrlEncodedWriter);


        context.putValue("proxykey258", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter inputStreamWriter = new ResourceWriter();
        inputStreamWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        inputStreamWriter.setFactory((BeanFactory) context.getValue("proxykey258"));


        inputStreamWriter.setBuiltin(true);

        inputStreamWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.io.InputStream", inputStreamWriter);


        context.putValue("proxykey259", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter streamingOutputWriter = new ResourceWriter();
        streamingOutputWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        streamingOutputWriter.setFactory((BeanFactory) context.getValue("proxykey259"));


        streamingOutputWriter.setBuiltin(true);

        streamingOutputWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "jakarta.ws.rs.core.StreamingOutput", streamingOutputWriter);


        context.putValue("proxykey260", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter readerWriter = new ResourceWriter();
        readerWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        readerWriter.setFactory((BeanFactory) context.getValue("proxykey260"));


        readerWriter.setBuiltin(true);

        readerWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.io.Reader", readerWriter);


        context.putValue("proxykey261", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter fileWriter = new ResourceWriter();
        fileWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        fileWriter.setFactory((BeanFactory) context.getValue("proxykey261"));


        fileWriter.setBuiltin(true);

        fileWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.io.File", fileWriter);


        context.putValue("proxykey262", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter filePartWriter = new ResourceWriter();
        filePartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        filePartWriter.setFactory((BeanFactory) context.getValue("proxykey262"));


        filePartWriter.setBuiltin(true);

        filePartWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "org.jboss.resteasy.reactive.FilePart", filePartWriter);


        context.putValue("proxykey263", recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter multipartWriter = new ResourceWriter();
        multipartWriter.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));


        multipartWriter.setFactory((BeanFactory) context.getValue("proxykey263"));


        multipartWriter.setBuiltin(true);

        multipartWriter.setPriority(5000);
        // The multipart writer is limited to multipart/form-data and is keyed on the server's
        // multipart output type.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", multipartWriter);


        context.putValue("proxykey264", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter pathWriter = new ResourceWriter();
        pathWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        pathWriter.setFactory((BeanFactory) context.getValue("proxykey264"));


        pathWriter.setBuiltin(true);

        pathWriter.setPriority(5000);
        // The Path writer uses a different handler class from the Path reader registered earlier,
        // and unlike that reader it has no SERVER constraint.
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "java.nio.file.Path", pathWriter);


        context.putValue("proxykey265", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceWriter pathPartWriter = new ResourceWriter();
        pathPartWriter.setMediaTypeStrings(Collections.singletonList("*/*"));


        pathPartWriter.setFactory((BeanFactory) context.getValue("proxykey265"));


        pathPartWriter.setBuiltin(true);

        pathPartWriter.setPriority(5000);
        recorder.registerWriter((Serialisers) context.getValue("proxykey226"), "org.jboss.resteasy.reactive.PathPart", pathPartWriter);


        context.putValue("proxykey266", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader stringReader = new ResourceReader();
        stringReader.setMediaTypeStrings(Collections.singletonList("*/*"));


        stringReader.setFactory((BeanFactory) context.getValue("proxykey266"));


        stringReader.setBuiltin(true);

        stringReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.String", stringReader);


        context.putValue("proxykey267", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader booleanReader = new ResourceReader();
        booleanReader.setMediaTypeStrings(Collections.singletonList("text/plain"));


        booleanReader.setFactory((BeanFactory) context.getValue("proxykey267"));


        booleanReader.setBuiltin(true);

        booleanReader.setPriority(5000);
        // The Boolean, Character and Number readers each use a dedicated handler class limited to
        // text/plain. The writers for these three types all share the string handler instead.
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Boolean", booleanReader);


        context.putValue("proxykey268", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader characterReader = new ResourceReader();
        characterReader.setMediaTypeStrings(Collections.singletonList("text/plain"));


        characterReader.setFactory((BeanFactory) context.getValue("proxykey268"));


        characterReader.setBuiltin(true);

        characterReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Character", characterReader);


        context.putValue("proxykey269", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader numberReader = new ResourceReader();
        numberReader.setMediaTypeStrings(Collections.singletonList("text/plain"));


        numberReader.setFactory((BeanFactory) context.getValue("proxykey269"));


        numberReader.setBuiltin(true);

        numberReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Number", numberReader);


        context.putValue("proxykey270", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader inputStreamReader = new ResourceReader();
        inputStreamReader.setMediaTypeStrings(Collections.singletonList("*/*"));


        inputStreamReader.setFactory((BeanFactory) context.getValue("proxykey270"));


        inputStreamReader.setBuiltin(true);

        inputStreamReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.io.InputStream", inputStreamReader);


        context.putValue("proxykey271", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader readerReader = new ResourceReader();
        readerReader.setMediaTypeStrings(Collections.singletonList("*/*"));


        readerReader.setFactory((BeanFactory) context.getValue("proxykey271"));


        readerReader.setBuiltin(true);

        readerReader.setPriority(5000);
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.io.Reader", readerReader);


        // The java.io.File reader uses a server-specific file handler class, while the File writer
        // above uses a different one. Building this reader starts here but is finished in
        // deploy_1.
        context.putValue("proxykey272", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader fileReader = new ResourceReader();
        fileReader.setMediaTypeStrings(Collections.singletonList("*/*"));


        fileReader.setFactory((BeanFactory) context.getValue("proxykey272"));


        // Media types, factory and builtin flag are set here; priority and registration are left
        // to deploy_1. Until deploy_1 runs, this reader exists only in savedValues and is not yet
        // in the registry.
        fileReader.setBuiltin(true);

        // Slot 0 carries the half-built File reader and slot 1 the recorder. deploy_1 casts them
        // back to ResourceReader and ResteasyReactiveRecorder, so the types stored here must match
        // those casts.
        savedValues[0] = fileReader;
        savedValues[1] = recorder;
    }

    /**
     * Finishes the File reader left by deploy_0, then registers the byte array reader and the
     * default text/plain reader. It relies on deploy_0 having filled both slots and put the
     * registry under proxykey226.
     */
    public void deploy_1(StartupContext context, Object[] savedValues) {
        ((ResourceReader) savedValues[0]).setPriority(5000);
        ResourceReader fileReader = (ResourceReader) savedValues[0];
        // Reusing the recorder from deploy_0 keeps both methods working through one recorder
        // instance instead of creating a second one.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) savedValues[1];
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.io.File", fileReader);


        context.putValue("proxykey273", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader byteArrayReader = new ResourceReader();
        byteArrayReader.setMediaTypeStrings(Collections.singletonList("*/*"));


        byteArrayReader.setFactory((BeanFactory) context.getValue("proxykey273"));


        byteArrayReader.setBuiltin(true);

        byteArrayReader.setPriority(5000);
        // "[B" is the JVM class name for byte[]. This reader pairs with the byte array writer from
        // deploy_0, but gets its own factory under proxykey273.
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "[B", byteArrayReader);


        context.putValue("proxykey274", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", (BeanContainer) context.getValue("proxykey181")));


        ResourceReader defaultTextPlainReader = new ResourceReader();
        defaultTextPlainReader.setMediaTypeStrings(Collections.singletonList("text/plain"));


        defaultTextPlainReader.setFactory((BeanFactory) context.getValue("proxykey274"));


        defaultTextPlainReader.setBuiltin(true);
        defaultTextPlainReader.setConstraint(RuntimeType.valueOf("SERVER"));
        defaultTextPlainReader.setPriority(5000);
        // This is the last of three readers registered for java.lang.Object, and the only one
        // limited to text/plain. It carries the SERVER constraint like the Jackson reader, while
        // the entity-view reader has none.
        recorder.registerReader((Serialisers) context.getValue("proxykey226"), "java.lang.Object", defaultTextPlainReader);

    }

    /**
     * The size 2 matches the two slots used: index 0 for the File reader and index 1 for the
     * recorder. Handing more values from deploy_0 to deploy_1 would need a larger array here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
