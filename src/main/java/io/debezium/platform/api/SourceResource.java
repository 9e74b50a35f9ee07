/*
 * Offers REST endpoints for sources under /sources: list, fetch by id, create, replace and delete,
 * plus a check of a signal data collection configuration. Each call goes straight to
 * SourceService. A missing id ends in NotFoundException, and creation returns 201 with the new
 * source's URI.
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

import io.debezium.platform.data.dto.SignalCollectionVerifyRequest;
import io.debezium.platform.domain.SourceService;
import io.debezium.platform.domain.views.Source;
import io.debezium.platform.error.NotFoundException;

@Path("/sources")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class SourceResource {

    Logger logger;
    SourceService sourceService;

    public SourceResource(Logger logger, SourceService sourceService) {
        this.logger = logger;
        this.sourceService = sourceService;
    }

    @GET
    public Response get() {
        return Response.ok(sourceService.list()).build();
    }

    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // An unknown id raises NotFoundException rather than returning an empty body.
        return Response.ok(sourceService.findById(id).orElseThrow(() -> new NotFoundException("Source", id))).build();
    }

    @POST
    public Response post(@NotNull @Valid Source source, @Context UriInfo uriInfo) {
        Source created = sourceService.create(source);
        // The new id, assigned when the service flushes, is appended to the request path to form
        // the Location.
        URI uri = uriInfo.getAbsolutePathBuilder().path(Long.toString(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @PUT
    public Response put(@NotNull @Valid Source source) {
        return Response.ok(sourceService.update(source)).build();
    }

    /**
     * The path /signals/verify has two segments and uses POST, so it can't be taken for the GET or
     * DELETE on /{id}.
     */
    @POST
    @Path("/signals/verify")
    public Response verifySignalConfiguration(@NotNull @Valid SignalCollectionVerifyRequest request) {
        // Whatever the service returns, whether the collection was verified or not, is sent back
        // with status 200.
        return Response.ok(sourceService.verifySignalDataCollection(request)).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // The service throws NotFoundException for an unknown id; otherwise the answer is 204 with
        // no body.
        sourceService.delete(id);
        return Response.noContent().build();
    }
}
