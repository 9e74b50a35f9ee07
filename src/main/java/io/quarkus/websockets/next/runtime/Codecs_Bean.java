/*
 * Registers Codecs as a singleton bean filled by field injection. doCreate calls the no-argument
 * constructor, then assigns binaryCodecs and textCodecs with lists of the BinaryMessageCodec and
 * TextMessageCodec beans, each requested with the @All qualifier. Each list comes from a
 * ListProvider held in a fixed supplier and is resolved in a child of the creational context. get
 * delegates to the active Singleton context, so create runs only while no instance exists yet.
 */
package io.quarkus.websockets.next.runtime;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class Codecs_Bean implements InjectableBean, Supplier
{
  private final Set types;

  private final Supplier binaryCodecsSupplier;

  /**
   * Same as binaryCodecsSupplier, but for TextMessageCodec and the textCodecs field.
   */
  private final Supplier textCodecsSupplier;

  public Codecs_Bean()
  {
    try
    {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // Class.forName here throws if BinaryMessageCodec is missing, and the catch below rethrows
      // that unchanged.
      this.binaryCodecsSupplier = new FixedValueSupplier( new ListProvider(
          new ParameterizedTypeImpl( Class.forName( "io.quarkus.websockets.next.BinaryMessageCodec",
              false, Thread.currentThread().getContextClassLoader() ),
              new Type[]
              { WildcardTypeImpl.withUpperBound( Object.class ) },
              null ),
          new ParameterizedTypeImpl( List.class,
              new Type[]
              { new ParameterizedTypeImpl( Class.forName( "io.quarkus.websockets.next.BinaryMessageCodec",
                  false, Thread.currentThread().getContextClassLoader() ),
                  new Type[]
                  { WildcardTypeImpl.withUpperBound( Object.class ) },
                  null ) },
              null ),
          new HashSet( Set.of(
              All_ArcAnnotationLiteral.INSTANCE ) ),
          this, new HashSet( Set.of(
              All_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE ) ),
          Reflections.findField( Codecs.class,
              "binaryCodecs" ),
          -1, false, false ) );
      this.textCodecsSupplier = new FixedValueSupplier( new ListProvider(
          new ParameterizedTypeImpl( Class.forName( "io.quarkus.websockets.next.TextMessageCodec",
              false, Thread.currentThread().getContextClassLoader() ),
              new Type[]
              { WildcardTypeImpl.withUpperBound( Object.class ) },
              null ),
          new ParameterizedTypeImpl( List.class,
              new Type[]
              { new ParameterizedTypeImpl( Class.forName( "io.quarkus.websockets.next.TextMessageCodec",
                  false, Thread.currentThread().getContextClassLoader() ),
                  new Type[]
                  { WildcardTypeImpl.withUpperBound( Object.class ) },
                  null ) },
              null ),
          new HashSet( Set.of(
              All_ArcAnnotationLiteral.INSTANCE ) ),
          this, new HashSet( Set.of(
              All_ArcAnnotationLiteral.INSTANCE, InjectLiteral.INSTANCE ) ),
          Reflections.findField( Codecs.class,
              "textCodecs" ),
          -1, false, false ) );
      // Only Codecs and Object are bean types, so lookups by any interface of Codecs do not match
      // this bean.
      this.types = Sets.of(
          Class.forName( "io.quarkus.websockets.next.runtime.Codecs", false,
              classLoader ),
          Object.class );
    }
    catch ( Throwable e )
    {
      throw rethrow( e );
    }
  }

  public String getIdentifier()
  {
    return "aA6LEFXoPuSXrMifUV6EzkdckQI";
  }

  public Object get()
  {
    return this;
  }

  private Codecs doCreate( CreationalContext<Codecs> creationalContext )
  {
    // Fields are assigned after construction, so the Codecs constructor runs while both lists are
    // still unset.
    Codecs instance = new Codecs();
    // Each field has its own try, so a failure names the field that could not be injected; the
    // first failure stops creation, so textCodecs is never assigned if binaryCodecs fails.
    try
    {
      Object binaryCodecsProvider = binaryCodecsSupplier.get();
      instance.binaryCodecs =
          ( List )( (InjectableReferenceProvider) binaryCodecsProvider )
              .get( CreationalContextImpl.child( (InjectableReferenceProvider) binaryCodecsProvider,
                  creationalContext ) );
    }
    catch ( RuntimeException e )
    {
      // Only RuntimeException is wrapped here; an Error from the provider passes through
      // untouched.
      throw new RuntimeException( "Error injecting java.util.List<io.quarkus.websockets.next.BinaryMessageCodec<?>> io.quarkus.websockets.next.runtime.Codecs.binaryCodecs",
          e );
    }
    try
    {
      Object textCodecsProvider = textCodecsSupplier.get();
      instance.textCodecs =
          ( List )( (InjectableReferenceProvider) textCodecsProvider )
              .get( CreationalContextImpl.child( (InjectableReferenceProvider) textCodecsProvider,
                  creationalContext ) );
    }
    catch ( RuntimeException e )
    {
      throw new RuntimeException( "Error injecting java.util.List<io.quarkus.websockets.next.TextMessageCodec<?>> io.quarkus.websockets.next.runtime.Codecs.textCodecs",
          e );
    }
    return instance;
  }

  /**
   * Checked exceptions become CreationException, while the wrapped RuntimeException from doCreate
   * propagates unchanged.
   */
  public Codecs create( CreationalContext creationalContext )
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
   * The caller's context is ignored; the Singleton context gets a fresh CreationalContextImpl and
   * returns the existing instance or calls create once.
   */
  @SuppressWarnings( "unchecked" )
  public Codecs get( CreationalContext creationalContext )
  {
    return ( Codecs ) Arc.container().getActiveContext( this.getScope() ).get( this,
        new CreationalContextImpl( this ) );
  }

  public Set getTypes()
  {
    return this.types;
  }

  public Class getScope()
  {
    return Singleton.class;
  }

  public Class getBeanClass()
  {
    return Codecs.class;
  }

  public boolean isSuppressed()
  {
    return false;
  }

  /**
   * Equality rests only on the identifier, so two Codecs_Bean objects compare equal.
   */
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
      return "aA6LEFXoPuSXrMifUV6EzkdckQI".equals( ( (InjectableBean) o ).getIdentifier() );
    }

    return false;
  }

  public int hashCode()
  {
    return -871833325;
  }

  public String toString()
  {
    return Beans.toString( this );
  }

  /**
   * Erased generic cast, so any Throwable is rethrown as it is, without being declared or wrapped.
   */
  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrow( Throwable t ) throws T
  {
    throw (T) t;
  }
}
