/*
 * Exposes pipelines over REST under /pipelines: the usual list, get, create, update and delete,
 * plus reading a pipeline's whole log as plain text and sending it a signal. The CRUD calls pass
 * through to PipelineService, whose create, update and delete also publish the change for the
 * environments. The log and signal calls first resolve the pipeline's EnvironmentController
 * through the service. An empty result there means the pipeline doesn't exist and becomes a
 * NotFoundException.
 */
package io.debezium.platform.api;

import java.net.URI;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import org.jboss.logging.Logger;

import io.debezium.platform.data.dto.SignalRequest;
import io.debezium.platform.domain.PipelineService;
import io.debezium.platform.domain.Signal;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.environment.EnvironmentController;
import io.debezium.platform.error.NotFoundException;

@Path("/pipelines")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class PipelineResource {

    Logger logger;
    PipelineService pipelineService;

    public PipelineResource(Logger logger, PipelineService pipelineService) {
        this.logger = logger;
        this.pipelineService = pipelineService;
    }

    @GET
    public Response get() {
        return Response.ok(pipelineService.list()).build();
    }

    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        return Response.ok(pipelineService.findById(id).orElseThrow(() -> new NotFoundException("Pipeline", id))).build();
    }

    @POST
    public Response post(@NotNull @Valid Pipeline pipeline, @Context UriInfo uriInfo) {
        Pipeline created = pipelineService.create(pipeline);
        // Builds the 201 Location from the id that the service's flush assigned, for example
        // /pipelines/12.
        URI uri = uriInfo.getAbsolutePathBuilder().path(Long.toString(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @PUT
    public Response put(@NotNull @Valid Pipeline pipeline) {
        // The service checks that the id in the body exists and then fires the deployment event
        // for the updated pipeline.
        return Response.ok(pipelineService.update(pipeline)).build();
    }

    @GET
    @Path("/{id}/logs")
    @Produces(MediaType.TEXT_PLAIN)
    public Response getLogById(@PathParam("id") Long id) {
        // Resolving the controller also checks that the pipeline exists, so one call covers both
        // the lookup and the 404.
        EnvironmentController controller = pipelineService.environmentController(id).orElseThrow(() -> new NotFoundException("Pipeline", id));
        // readAll returns the whole log in one body, whereas the WebSocket endpoint streams it
        // line by line.
        return Response.ok(controller.logReader(id).readAll()).build();
    }

    @POST
    @Path("/{id}/signals")
    public Response sendSignal(@PathParam("id") Long id, @NotNull @Valid SignalRequest signalRequest) {
        // Copies the request's three fields into a domain Signal; validation has already required
        // each of them to be non-empty.
        Signal signal = new Signal(signalRequest.id(), signalRequest.type(), signalRequest.data());
        // On success the signal is echoed back as the body. An empty result means no pipeline has
        // this id.
        return Response.ok(pipelineService.send(id, signal).orElseThrow(() -> new NotFoundException("Pipeline", id))).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // The service fires a deletion event carrying only the id, then the endpoint answers 204.
        pipelineService.delete(id);
        return Response.noContent().build();
    }
}
