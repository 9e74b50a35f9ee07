/*
 * Serves the application's JAX-RS resources under the /api path.
 */
package io.debezium.platform.api;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

@ApplicationPath("/api")
public class ConductorApiApplication extends Application {
}
