/*
 * Registers BasicWebSocketConnectorImpl as an injectable bean that can be looked up as
 * BasicWebSocketConnector or Object. The constructor stores one supplier per dependency. Each get
 * call then builds a fresh connector through create and doCreate, resolving the Vertx instance,
 * codecs, client connection manager, client runtime config and TLS registry in the order the
 * connector's constructor takes them. Each dependency is obtained in a child of the caller's
 * creational context, so objects made for it are released together with the connector.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.websockets.next.WebSocketsClientRuntimeConfig;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class BasicWebSocketConnectorImpl_Bean implements InjectableBean, Supplier
{
  /**
   * Bean types that lookups match against, loaded by name once in the constructor.
   */
  private final Set types;

  private final Supplier vertxSupplier;

  private final Supplier codecsSupplier;

  private final Supplier connectionManagerSupplier;

  private final Supplier configSupplier;

  private final Supplier tlsRegistrySupplier;

  public BasicWebSocketConnectorImpl_Bean( Supplier vertxSupplier, Supplier codecsSupplier, Supplier connectionManagerSupplier, Supplier configDelegateSupplier, Supplier tlsRegistrySupplier )
  {
    try
    {
      // Types are loaded through the thread's context class loader with initialize set to false,
      // so their static initializers do not run here; a missing class makes the constructor fail
      // through rethrow.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.vertxSupplier = vertxSupplier;
      this.codecsSupplier = codecsSupplier;
      this.connectionManagerSupplier = connectionManagerSupplier;
      // The config is the fourth constructor parameter (position 3)
      this.configSupplier = new FixedValueSupplier( new CurrentInjectionPointProvider( this,
          configDelegateSupplier,
          Class.forName( "io.quarkus.websockets.next.WebSocketsClientRuntimeConfig", false,
              classLoader ),
          Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(),
          Reflections.findConstructor( BasicWebSocketConnectorImpl.class,
              Vertx.class, Codecs.class, ClientConnectionManager.class,
              WebSocketsClientRuntimeConfig.class,
              TlsConfigurationRegistry.class ),
          3, false ) );
      this.tlsRegistrySupplier = tlsRegistrySupplier;
      this.types = Sets.of( Object.class,
          Class.forName( "io.quarkus.websockets.next.BasicWebSocketConnector",
              false, classLoader ) );
    }
    catch ( Throwable e )
    {
      // rethrow lets a checked exception such as ClassNotFoundException leave a constructor that
      // declares none, without wrapping it.
      throw rethrow( e );
    }
  }

  /**
   * equals below compares only this string, so any other bean reporting the same identifier counts
   * as equal to this one.
   */
  public String getIdentifier()
  {
    return "ix1oxADOyOjkEiwgsOFAjvI4Kxw";
  }

  /**
   * Returning itself lets the bean be handed wherever a Supplier of it is expected.
   */
  public Object get()
  {
    return this;
  }

  /**
   * Each supplier yields a reference provider, and the dependency is fetched with a child context
   * tied to both that provider and this creation, so dependent objects are tracked under the new
   * connector; the fifth value lands in the constructor's last parameter.
   */
  private BasicWebSocketConnectorImpl doCreate( CreationalContext<BasicWebSocketConnectorImpl> creationalContext )
  {
    Object vertxProvider = vertxSupplier.get();
    Vertx vertx = ( Vertx )( (InjectableReferenceProvider) vertxProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) vertxProvider,
            creationalContext ) );
    Object codecsProvider = codecsSupplier.get();
    Codecs codecs = ( Codecs )( (InjectableReferenceProvider) codecsProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) codecsProvider,
            creationalContext ) );
    Object connectionManagerProvider = connectionManagerSupplier.get();
    ClientConnectionManager connectionManager = ( ClientConnectionManager )( (InjectableReferenceProvider) connectionManagerProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) connectionManagerProvider,
            creationalContext ) );
    Object configProvider = configSupplier.get();
    WebSocketsClientRuntimeConfig config = ( WebSocketsClientRuntimeConfig )( (InjectableReferenceProvider) configProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) configProvider,
            creationalContext ) );
    Object tlsRegistryProvider = tlsRegistrySupplier.get();
    TlsConfigurationRegistry tlsRegistry = ( TlsConfigurationRegistry )( (InjectableReferenceProvider) tlsRegistryProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) tlsRegistryProvider,
            creationalContext ) );
    return new BasicWebSocketConnectorImpl( vertx, codecs, connectionManager,
        config, tlsRegistry );
  }

  /**
   * Runtime exceptions pass through as they are, checked ones are wrapped in CreationException,
   * and the outer catch lets Errors escape unchanged through rethrow.
   */
  public BasicWebSocketConnectorImpl create( CreationalContext creationalContext )
  {
    try
    {
      try
      {
        return doCreate( creationalContext );
      }
      catch ( Exception e )
      {
        if ( e instanceof RuntimeException )
        {
          throw ( (RuntimeException) e );
        }

        throw new CreationException( e );
      }
    }
    catch ( Throwable e )
    {
      throw rethrow( e );
    }
  }

  /**
   * No scope lookup happens here, so every call constructs a new connector.
   */
  public BasicWebSocketConnectorImpl get( CreationalContext creationalContext )
  {

    BasicWebSocketConnectorImpl instance = this.create( creationalContext );
    // Only when doCreate left dependent objects in the passed context is the connector registered
    // with the parent context, so those objects can later be destroyed along with it; otherwise
    // there is nothing to track.
    if ( ( (CreationalContextImpl<?>) creationalContext ).hasDependentInstances() )
    {
      CreationalContextImpl.addDependencyToParent( this, instance,
          creationalContext );
    }

    return instance;
  }

  public Set getTypes()
  {
    return this.types;
  }

  public Class getBeanClass()
  {
    return BasicWebSocketConnectorImpl.class;
  }

  public boolean isSuppressed()
  {
    return false;
  }

  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }

    if ( o == null )
    {
      return false;
    }

    if ( o instanceof InjectableBean )
    {
      return "ix1oxADOyOjkEiwgsOFAjvI4Kxw".equals( ( (InjectableBean) o ).getIdentifier() );
    }

    return false;
  }

  /**
   * A fixed value keeps the hash the same for every instance, matching equals, which looks only at
   * the identifier.
   */
  public int hashCode()
  {
    return -96502960;
  }

  public String toString()
  {
    return Beans.toString( this );
  }

  /**
   * The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
   * RuntimeException return type only lets callers write throw rethrow(e).
   */
  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrow( Throwable t ) throws T
  {
    throw (T) t;
  }
}
