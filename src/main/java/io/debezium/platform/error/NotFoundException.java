package io.debezium.platform.error;

/**
 * An object that the request names does not exist; the REST layer answers it with 404.
 */
public class NotFoundException extends jakarta.ws.rs.NotFoundException {

    public NotFoundException(String kind, Object id) {
        super(kind + " with id " + id + " not found");
    }
}
