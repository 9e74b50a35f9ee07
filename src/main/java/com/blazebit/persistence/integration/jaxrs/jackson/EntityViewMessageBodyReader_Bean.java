/*
 * Registers EntityViewMessageBodyReader as a singleton bean in the Quarkus ArC container. The
 * constructor builds three Instance providers for the reader's entityViewManager, objectMapper and
 * paramConverterProviders fields, takes two more suppliers from its caller for providers and
 * uriInfo, and fixes the bean's type set. create builds a reader, fills the five fields in a fixed
 * order from those suppliers, then calls init, so init sees every field set. get never builds
 * directly: it asks the active Singleton context, which per CDI returns the existing instance or
 * calls create once. Two beans are equal when their identifiers match.
 */
package com.blazebit.persistence.integration.jaxrs.jackson;

public class EntityViewMessageBodyReader_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {
  /**
   * Suppliers 4 and 5 arrive as constructor arguments and feed providers and uriInfo; 1 to 3 are
   * built in the constructor. In doCreate each one yields an InjectableReferenceProvider.
   */
  private final java.util.function.Supplier injectProviderSupplier5;
    private final java.util.function.Supplier injectProviderSupplier3;
    private final java.util.function.Supplier injectProviderSupplier2;
    private final java.util.function.Supplier injectProviderSupplier4;
    private final java.util.function.Supplier injectProviderSupplier1;
    /**
     * The types the bean can be injected as: the reader class, MessageBodyReader<Object> and
     * Object.
     */
    private final java.util.Set types;

  /**
   * equals compares beans by this fixed string alone.
   */
  @Override
  public String getIdentifier() {
    return "jBmzmE2NCUw0tePUUMdtTwEPJHM";
  }

    /**
     * Returning the bean itself lets it serve wherever a Supplier of the bean is expected.
     */
    @Override
    public Object get() {
        return this;
    }


  /**
   * Class.forName is called with initialize set to false and the context class loader, so classes
   * are looked up without running their static initializers. Any failure, such as a
   * ClassNotFoundException, leaves through rethrow.
   */
  public EntityViewMessageBodyReader_Bean(java.util.function.Supplier injectProviderSupplier4, java.util.function.Supplier injectProviderSupplier5) {
    try {
    // FixedValueSupplier makes every call to get return this same provider. It produces an
    // Instance<EntityViewManager> with default qualifiers, bound to the entityViewManager field
    // found by reflection.
    this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider((java.lang.reflect.Type)new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new java.lang.reflect.Type[] {java.lang.Class.forName("com.blazebit.persistence.view.EntityViewManager", false, Thread.currentThread().getContextClassLoader())}, null), io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, this, new java.util.HashSet(java.util.Arrays.asList(jakarta.enterprise.inject.literal.InjectLiteral.INSTANCE)), io.quarkus.arc.impl.Reflections.findField(com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.class, "entityViewManager"), -1, false)
        );
    this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider((java.lang.reflect.Type)new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new java.lang.reflect.Type[] {java.lang.Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, Thread.currentThread().getContextClassLoader())}, null), io.quarkus.arc.impl.Qualifiers.IP_DEFAULT_QUALIFIERS, this, new java.util.HashSet(java.util.Arrays.asList(jakarta.enterprise.inject.literal.InjectLiteral.INSTANCE)), io.quarkus.arc.impl.Reflections.findField(com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.class, "objectMapper"), -1, false)
        );
    // Unlike the two suppliers above, this one uses the @Any qualifier set, so the Instance covers
    // ParamConverterProvider beans whatever their qualifiers.
    this.injectProviderSupplier3 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.InstanceProvider((java.lang.reflect.Type)new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new java.lang.reflect.Type[] {java.lang.Class.forName("jakarta.ws.rs.ext.ParamConverterProvider", false, Thread.currentThread().getContextClassLoader())}, null), new java.util.HashSet(java.util.Arrays.asList(jakarta.enterprise.inject.Any.Literal.INSTANCE)), this, new java.util.HashSet(java.util.Arrays.asList(jakarta.enterprise.inject.Any_ArcAnnotationLiteral.INSTANCE,jakarta.enterprise.inject.literal.InjectLiteral.INSTANCE)), io.quarkus.arc.impl.Reflections.findField(com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.class, "paramConverterProviders"), -1, false)
        );
    this.injectProviderSupplier4 = injectProviderSupplier4;
    this.injectProviderSupplier5 = injectProviderSupplier5;
      this.types = io.quarkus.arc.impl.Sets.of(Class.forName("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", false, Thread.currentThread().getContextClassLoader()), new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("jakarta.ws.rs.ext.MessageBodyReader", false, Thread.currentThread().getContextClassLoader()), new java.lang.reflect.Type[] {java.lang.Object.class}, null), java.lang.Object.class);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Each field is injected in its own try block, so a RuntimeException is rewrapped with a message
   * naming the exact field that failed. The outer block passes any Throwable, checked ones
   * included, through rethrow unchanged.
   */
  private EntityViewMessageBodyReader doCreate(jakarta.enterprise.context.spi.CreationalContext context) {
    try {
    EntityViewMessageBodyReader reader = new EntityViewMessageBodyReader();
    try {
        Object provider = this.injectProviderSupplier1.get();
        
        // The child context is linked to the reader's context, so objects created for this field
        // are recorded under the reader's creation.
        io.quarkus.arc.impl.CreationalContextImpl childContext = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)provider, context);
        reader.entityViewManager = (jakarta.enterprise.inject.Instance)((io.quarkus.arc.InjectableReferenceProvider)provider).get((jakarta.enterprise.context.spi.CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting " + "jakarta.enterprise.inject.Instance<com.blazebit.persistence.view.EntityViewManager> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.entityViewManager", e);
      }try {
        Object provider = this.injectProviderSupplier2.get();
        
        io.quarkus.arc.impl.CreationalContextImpl childContext = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)provider, context);
        reader.objectMapper = (jakarta.enterprise.inject.Instance)((io.quarkus.arc.InjectableReferenceProvider)provider).get((jakarta.enterprise.context.spi.CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting " + "jakarta.enterprise.inject.Instance<com.fasterxml.jackson.databind.ObjectMapper> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.objectMapper", e);
      }try {
        Object provider = this.injectProviderSupplier3.get();
        
        io.quarkus.arc.impl.CreationalContextImpl childContext = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)provider, context);
        reader.paramConverterProviders = (jakarta.enterprise.inject.Instance)((io.quarkus.arc.InjectableReferenceProvider)provider).get((jakarta.enterprise.context.spi.CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting " + "jakarta.enterprise.inject.Instance<jakarta.ws.rs.ext.ParamConverterProvider> com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.paramConverterProviders", e);
      }try {
        Object provider = this.injectProviderSupplier4.get();
        
        io.quarkus.arc.impl.CreationalContextImpl childContext = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)provider, context);
        reader.providers = (jakarta.ws.rs.ext.Providers)((io.quarkus.arc.InjectableReferenceProvider)provider).get((jakarta.enterprise.context.spi.CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting " + "jakarta.ws.rs.ext.Providers com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.providers", e);
      }try {
        Object provider = this.injectProviderSupplier5.get();
        
        io.quarkus.arc.impl.CreationalContextImpl childContext = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider)provider, context);
        reader.uriInfo = (jakarta.ws.rs.core.UriInfo)((io.quarkus.arc.InjectableReferenceProvider)provider).get((jakarta.enterprise.context.spi.CreationalContext)childContext);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting " + "jakarta.ws.rs.core.UriInfo com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.uriInfo", e);
      }reader.init();
    return reader;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public EntityViewMessageBodyReader create(jakarta.enterprise.context.spi.CreationalContext context) {
    
    // RuntimeExceptions pass through as they are. A checked exception can only get here through
    // rethrow, and it is wrapped in a CreationException. Errors are not caught.
    try {
      return doCreate(context);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

    @Override
    public EntityViewMessageBodyReader get(jakarta.enterprise.context.spi.CreationalContext ctx) {

        // The ctx argument is not used. A fresh CreationalContextImpl for this bean is handed to
        // the Singleton context, which decides whether create runs.
        jakarta.enterprise.context.spi.Context context =
                io.quarkus.arc.Arc.container().getActiveContext(jakarta.inject.Singleton.class);
        return (com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader)
                context.get(this, new io.quarkus.arc.impl.CreationalContextImpl(this));
    }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    // This must match the scope whose context get looks up.
    return jakarta.inject.Singleton.class;
  }

  @Override
  public int getPriority() {
    return 4999;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean with the same identifier counts as equal, even one of another class. null
   * and non-beans are never equal.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (o instanceof io.quarkus.arc.InjectableBean) {
      return getIdentifier().equals(((io.quarkus.arc.InjectableBean)o).getIdentifier());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A constant, so instances of this class that are equal by identifier always share a hash.
    return 1472868031;
  }

  @Override
  public String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so a checked throwable escapes without being
    // declared. Callers write throw rethrow(...), which tells the compiler the path ends. That
    // keeps the final fields definitely assigned in the constructor.
    throw (T) thrown;
  }
}
