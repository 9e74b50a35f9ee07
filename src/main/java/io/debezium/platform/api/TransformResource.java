/*
 * Maps REST calls under /transforms to TransformService: list, fetch by id, create, replace and
 * delete, all as JSON. Lookups that find nothing end in NotFoundException. Creation answers 201
 * with a Location built from the id assigned on insert.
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

import io.debezium.platform.domain.TransformService;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.error.NotFoundException;

@Path("/transforms")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class TransformResource {

    Logger logger;
    TransformService transformService;

    public TransformResource(Logger logger, TransformService transformService) {
        this.logger = logger;
        this.transformService = transformService;
    }

    @GET
    public Response get() {
        return Response.ok(transformService.list()).build();
    }

    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // An empty result from the service becomes NotFoundException, which carries the kind
        // "Transform" and the id.
        return Response.ok(transformService.findById(id).orElseThrow(() -> new NotFoundException("Transform", id))).build();
    }

    @POST
    public Response post(@NotNull @Valid Transform transform, @Context UriInfo uriInfo) {
        Transform created = transformService.create(transform);
        // For a transform created with id 4, the Location is the request path followed by /4.
        URI uri = uriInfo.getAbsolutePathBuilder().path(Long.toString(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @PUT
    public Response put(@NotNull @Valid Transform transform) {
        // The id is taken from the body; the service fails with NotFoundException if no transform
        // has it.
        return Response.ok(transformService.update(transform)).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Deletion answers 204 with no body, or fails with NotFoundException for an unknown id.
        transformService.delete(id);
        return Response.noContent().build();
    }
}
