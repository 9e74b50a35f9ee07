/*
 * Implements UriInfo as a client proxy for a bean looked up by identifier in the running Arc
 * container. The constructor resolves the bean and keeps the first context registered for its
 * scope. Each UriInfo method then fetches the instance that context currently holds through
 * arc$delegate and forwards the call unchanged. The only state shared across calls is that bean
 * and context pair, both fixed at construction.
 */
package jakarta.ws.rs.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.net.URI;
import java.util.List;

public class ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy
   implements ClientProxy, UriInfo
{
   /**
    * Resolved once from the identifier passed to the constructor; every delegate lookup uses it,
    * and arc_bean exposes it.
    */
   private final InjectableBean bean;
   private final InjectableContext context;

   public ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy(String id) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(id);
      // Only the first context for the bean's scope is kept, and all later lookups go through that
      // single context.
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   // Looks up the current contextual instance every call, so each request sees its own UriInfo
   private UriInfo arc$delegate() {
      return (UriInfo)ClientProxies.getSingleContextDelegate(context, bean);
   }

   /**
    * Returns the underlying instance, not this proxy, so code that unwraps the proxy reaches the
    * real UriInfo.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public URI relativize(URI uri) {
      return this.arc$delegate().relativize(uri);
   }

   public List<String> getMatchedURIs() {
      return this.arc$delegate().getMatchedURIs();
   }

   /**
    * toString is forwarded as well, so printing the proxy shows the current underlying UriInfo
    * rather than this class.
    */
   public String toString() {
      return this.arc$delegate().toString();
   }

   public URI getRequestUri() {
      return this.arc$delegate().getRequestUri();
   }

   public List<PathSegment> getPathSegments(boolean decode) {
      return this.arc$delegate().getPathSegments(decode);
   }

   public UriBuilder getAbsolutePathBuilder() {
      return this.arc$delegate().getAbsolutePathBuilder();
   }

   public String getPath(boolean decode) {
      return this.arc$delegate().getPath(decode);
   }

   public List<String> getMatchedURIs(boolean decode) {
      return this.arc$delegate().getMatchedURIs(decode);
   }

   public List<PathSegment> getPathSegments() {
      return this.arc$delegate().getPathSegments();
   }

   public MultivaluedMap<String, String> getPathParameters(boolean decode) {
      return this.arc$delegate().getPathParameters(decode);
   }

   public MultivaluedMap<String, String> getPathParameters() {
      return this.arc$delegate().getPathParameters();
   }

   public MultivaluedMap<String, String> getQueryParameters() {
      return this.arc$delegate().getQueryParameters();
   }

   public List<Object> getMatchedResources() {
      return this.arc$delegate().getMatchedResources();
   }

   public URI getAbsolutePath() {
      return this.arc$delegate().getAbsolutePath();
   }

   public MultivaluedMap<String, String> getQueryParameters(boolean decode) {
      return this.arc$delegate().getQueryParameters(decode);
   }

   public URI resolve(URI uri) {
      return this.arc$delegate().resolve(uri);
   }

   public URI getBaseUri() {
      return this.arc$delegate().getBaseUri();
   }

   public UriBuilder getRequestUriBuilder() {
      return this.arc$delegate().getRequestUriBuilder();
   }

   public String getPath() {
      return this.arc$delegate().getPath();
   }

   public UriBuilder getBaseUriBuilder() {
      return this.arc$delegate().getBaseUriBuilder();
   }
}
