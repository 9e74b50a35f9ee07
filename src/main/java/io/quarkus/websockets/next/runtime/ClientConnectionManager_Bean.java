/*
 * Registers ClientConnectionManager as a singleton bean whose constructor takes two
 * Event<WebSocketClientConnection> objects, one qualified @Open at position 0 and one @Closed at
 * position 1. The constructor prepares a fixed supplier for each event, describing its injection
 * point so fired events carry the matching qualifier. doCreate resolves both events and calls the
 * constructor. get never constructs directly but asks the container's active Singleton context,
 * which calls create only when no instance exists yet. On shutdown destroy unwraps any client
 * proxy, lets the manager clean up, then releases the creational context, logging failures instead
 * of throwing them.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.websockets.next.Closed_ArcAnnotationLiteral;
import io.quarkus.websockets.next.Open_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ClientConnectionManager_Bean implements InjectableBean, Supplier
{
  /**
   * Lookups by ClientConnectionManager, OpenClientConnections, Iterable<WebSocketClientConnection>
   * or Object all resolve to this bean.
   */
  private final Set types;

  private final Supplier openEventSupplier;

  private final Supplier closedEventSupplier;

  public ClientConnectionManager_Bean()
  {
    try
    {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The type Event<WebSocketClientConnection> and the @Open qualifier set are each built
      // several times with identical arguments, and every copy must change together if the
      // parameter type or qualifier changes; findConstructor locates the constructor taking two
      // Events, and 0 marks its first parameter as the injection point.
      this.openEventSupplier = new FixedValueSupplier( new EventProvider( new ParameterizedTypeImpl( Class.forName( "jakarta.enterprise.event.Event",
          false, Thread.currentThread().getContextClassLoader() ),
            new Type[]
            { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection",
                false, Thread.currentThread().getContextClassLoader() ) },
          null ),
          new HashSet( Set.of(
              Open_ArcAnnotationLiteral.INSTANCE ) ),
          new InjectionPointImpl( new ParameterizedTypeImpl( Class.forName( "jakarta.enterprise.event.Event",
              false, Thread.currentThread().getContextClassLoader() ),
              new Type[]
              { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection",
                  false,
                  Thread.currentThread().getContextClassLoader() ) },
              null ),
              new ParameterizedTypeImpl( Class.forName( "jakarta.enterprise.event.Event",
                  false, Thread.currentThread().getContextClassLoader() ),
                  new Type[]
                  { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection",
                      false,
                      Thread.currentThread().getContextClassLoader() ) },
                  null ),
              new HashSet( Set.of(
                  Open_ArcAnnotationLiteral.INSTANCE ) ),
              this, new HashSet( Set.of(
                  Open_ArcAnnotationLiteral.INSTANCE ) ),
              Reflections
                  .findConstructor( ClientConnectionManager.class,
                      Event.class, Event.class ),
              0, false ) ) );
      // Same construction as above with @Closed and parameter position 1; the qualifier and the
      // position must agree, or the metadata would describe the wrong parameter.
      this.closedEventSupplier = new FixedValueSupplier( new EventProvider( new ParameterizedTypeImpl( Class.forName( "jakarta.enterprise.event.Event",
          false, Thread.currentThread().getContextClassLoader() ),
            new Type[]
            { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection",
                false, Thread.currentThread().getContextClassLoader() ) },
          null ),
          new HashSet( Set.of(
              Closed_ArcAnnotationLiteral.INSTANCE ) ),
          new InjectionPointImpl( new ParameterizedTypeImpl( Class.forName( "jakarta.enterprise.event.Event",
              false, Thread.currentThread().getContextClassLoader() ),
              new Type[]
              { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection",
                  false,
                  Thread.currentThread().getContextClassLoader() ) },
              null ),
              new ParameterizedTypeImpl( Class.forName( "jakarta.enterprise.event.Event",
                  false, Thread.currentThread().getContextClassLoader() ),
                  new Type[]
                  { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection",
                      false,
                      Thread.currentThread().getContextClassLoader() ) },
                  null ),
              new HashSet( Set.of(
                  Closed_ArcAnnotationLiteral.INSTANCE ) ),
              this, new HashSet( Set.of(
                  Closed_ArcAnnotationLiteral.INSTANCE ) ),
              Reflections
                  .findConstructor( ClientConnectionManager.class, Event.class, Event.class ),
              1, false ) ) );
      // Iterable is parameterized with WebSocketClientConnection so a lookup for
      // Iterable<WebSocketClientConnection> matches this bean.
      this.types = Sets.of(
          Class.forName( "io.quarkus.websockets.next.runtime.ClientConnectionManager",
              false, classLoader ),
          new ParameterizedTypeImpl( Iterable.class,
              new Type[]
              { Class.forName( "io.quarkus.websockets.next.WebSocketClientConnection", false,
                  classLoader ) },
              null ),
          Object.class,
          Class.forName( "io.quarkus.websockets.next.OpenClientConnections", false,
              classLoader ) );
    }
    catch ( Throwable e )
    {
      // Any failure loading the classes above, checked or not, leaves the constructor unchanged
      // through rethrow.
      throw rethrow( e );
    }
  }

  /**
   * This string alone decides equals, so it must stay unique among beans.
   */
  public String getIdentifier()
  {
    return "98RF4pqrFSr2fhtQBADlgdRq2A0";
  }

  public Object get()
  {
    return this;
  }

  /**
   * unwrap makes destroy run on the underlying object rather than on a client proxy. release comes
   * afterwards, so the event objects created for this manager are still usable while it destroys
   * itself.
   */
  private void doDestroy( ClientConnectionManager instance, CreationalContext<ClientConnectionManager> creationalContext )
  {
    ( (ClientConnectionManager) ClientProxy.unwrap( instance ) ).destroy();
    creationalContext.release();
  }

  @SuppressWarnings( "unchecked" )
  public void destroy( ClientConnectionManager instance, CreationalContext creationalContext )
  {
    try
    {
      doDestroy( instance, creationalContext );
    }
    catch ( Throwable t )
    {
      Logger log = UncaughtExceptions.LOGGER;
      // With debug logging on, the full stack trace is logged; otherwise only the bean description
      // plus the throwable's toString, keeping normal logs short.
      if ( log.isDebugEnabled() )
      {
        log.error( "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.websockets.next.runtime.ClientConnectionManager, java.lang.Iterable<io.quarkus.websockets.next.WebSocketClientConnection>, java.lang.Object, io.quarkus.websockets.next.OpenClientConnections], qualifiers=[@Default, @Any], target=io.quarkus.websockets.next.runtime.ClientConnectionManager]",
            t );
      }
      else
      {
        log.error( new StringBuilder( "Error occurred while destroying instance of CLASS bean [types=[io.quarkus.websockets.next.runtime.ClientConnectionManager, java.lang.Iterable<io.quarkus.websockets.next.WebSocketClientConnection>, java.lang.Object, io.quarkus.websockets.next.OpenClientConnections], qualifiers=[@Default, @Any], target=io.quarkus.websockets.next.runtime.ClientConnectionManager]" )
            .append( ": " ).append( t ).toString() );
      }
    }
  }

  /**
   * The cast runs before the try in the typed overload, so a wrong argument type fails with
   * ClassCastException rather than being logged.
   */
  public void destroy( Object instance, CreationalContext creationalContext )
  {
    destroy( (ClientConnectionManager) instance, creationalContext );
  }

  private ClientConnectionManager doCreate( CreationalContext<ClientConnectionManager> creationalContext )
  {
    Object openEventProvider = openEventSupplier.get();
    Event openEvent = ( Event )( (InjectableReferenceProvider) openEventProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) openEventProvider,
            creationalContext ) );
    Object closedEventProvider = closedEventSupplier.get();
    Event closedEvent = ( Event )( (InjectableReferenceProvider) closedEventProvider )
        .get( CreationalContextImpl.child( (InjectableReferenceProvider) closedEventProvider,
            creationalContext ) );
    return new ClientConnectionManager( openEvent, closedEvent );
  }

  /**
   * Runtime exceptions propagate as they are, checked ones become CreationException, and Errors
   * escape through rethrow.
   */
  public ClientConnectionManager create( CreationalContext creationalContext )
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
   * The passed context is ignored; a fresh CreationalContextImpl bound to this bean goes to the
   * Singleton context, which returns the existing instance or calls create once to make it.
   */
  @SuppressWarnings( "unchecked" )
  public ClientConnectionManager get( CreationalContext creationalContext )
  {
    return ( ClientConnectionManager ) Arc.container().getActiveContext( this.getScope() ).get( this,
        new CreationalContextImpl( this ) );
  }

  public Set getTypes()
  {
    return this.types;
  }

  /**
   * Singleton scope is what get uses to find the active context, so every lookup shares one
   * manager.
   */
  public Class getScope()
  {
    return Singleton.class;
  }

  public Class getBeanClass()
  {
    return ClientConnectionManager.class;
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
      return "98RF4pqrFSr2fhtQBADlgdRq2A0".equals( ( (InjectableBean) o ).getIdentifier() );
    }

    return false;
  }

  /**
   * Constant hash, consistent with equals comparing only the identifier.
   */
  public int hashCode()
  {
    return -1483909086;
  }

  public String toString()
  {
    return Beans.toString( this );
  }

  /**
   * Erased generic cast, so the original Throwable is rethrown without wrapping.
   */
  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrow( Throwable t ) throws T
  {
    throw (T) t;
  }
}
