/*
 * Maps REST calls under /vaults to VaultService: list, fetch by id, create, replace and delete,
 * all as JSON. A missing id ends in NotFoundException. Creation answers 201 and points the
 * Location at the new vault.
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

import io.debezium.platform.domain.VaultService;
import io.debezium.platform.domain.views.Vault;
import io.debezium.platform.error.NotFoundException;

@Path("/vaults")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class VaultResource {

    Logger logger;
    VaultService vaultService;

    public VaultResource(Logger logger, VaultService vaultService) {
        this.logger = logger;
        this.vaultService = vaultService;
    }

    @GET
    public Response get() {
        return Response.ok(vaultService.list()).build();
    }

    @GET
    @Path("/{id}")
    public Response getById(@PathParam("id") Long id) {
        // Returns the vault view with its items, or NotFoundException when no vault has this id.
        return Response.ok(vaultService.findById(id).orElseThrow(() -> new NotFoundException("Vault", id))).build();
    }

    @POST
    public Response post(@NotNull @Valid Vault vault, @Context UriInfo uriInfo) {
        Vault created = vaultService.create(vault);
        URI uri = uriInfo.getAbsolutePathBuilder().path(Long.toString(created.getId())).build();
        // The Location appends the generated id to the request URI.
        return Response.created(uri).entity(created).build();
    }

    @PUT
    public Response put(@NotNull @Valid Vault vault) {
        // Replaces the vault identified by the id in the body; an unknown id fails in the service.
        return Response.ok(vaultService.update(vault)).build();
    }

    @DELETE
    @Path("/{id}")
    public Response delete(@PathParam("id") Long id) {
        // Answers 204 once the vault is removed.
        vaultService.delete(id);
        return Response.noContent().build();
    }
}
