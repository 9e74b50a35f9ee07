/*
 * Serves the REST endpoints under /destinations as JSON: listing, fetching by id, creating,
 * replacing and deleting destinations. Each method hands the request to DestinationService and
 * wraps the result in a Response. A lookup that finds nothing becomes a NotFoundException, and
 * creation answers 201 with a Location built from the new id.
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

import io.debezium.platform.domain.DestinationService;
import io.debezium.platform.domain.views.Destination;
import io.debezium.platform.error.NotFoundException;

@Path("/destinations")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class DestinationResource {

    Logger logger;
    DestinationService destinationService;

    public DestinationResource(Logger logger, DestinationService destinationService) {
        this.logger = logger;
        this.destinationService = destinationService;
    }

    @GET
    public Response get() {
        return Response.ok(destinationService.list()).build();
    }

    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // An unknown id raises NotFoundException instead of returning an empty 200 body.
        return Response.ok(destinationService.findById(id).orElseThrow(() -> new NotFoundException("Destination", id))).build();
    }

    @POST
    public Response post(@NotNull @Valid Destination destination, @Context UriInfo uriInfo) {
        Destination created = destinationService.create(destination);
        // The Location appends the generated id to the request path, so id 7 gives
        // /destinations/7. The id is set by the flush in the service's create; a null id would
        // make the unboxing here throw.
        URI uri = uriInfo.getAbsolutePathBuilder().path(Long.toString(created.getId())).build();
        return Response.created(uri).entity(created).build();
    }

    @PUT
    public Response put(@NotNull @Valid Destination destination) {
        // The id comes from the body, not the path, and the service rejects an id that doesn't
        // exist.
        return Response.ok(destinationService.update(destination)).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Answers 204 with no body; the service throws NotFoundException for an unknown id.
        destinationService.delete(id);
        return Response.noContent().build();
    }
}
