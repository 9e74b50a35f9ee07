/*
 * A singleton whose constructor registers two provider classes as global providers, with
 * priorities 4999 and 1000. Both are loaded through the context class loader without
 * initialization. A missing class propagates as an undeclared ClassNotFoundException.
 */
package io.quarkus.rest.client.reactive.runtime;

import jakarta.inject.Singleton;

@Singleton
public class AnnotationRegisteredProvidersImplementation extends AnnotationRegisteredProviders {

  public AnnotationRegisteredProvidersImplementation() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      addGlobalProvider(Class.forName("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", false, cl), 4999);
      addGlobalProvider(Class.forName("org.jboss.resteasy.reactive.client.impl.StorkClientRequestFilter", false, cl), 1000);
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
