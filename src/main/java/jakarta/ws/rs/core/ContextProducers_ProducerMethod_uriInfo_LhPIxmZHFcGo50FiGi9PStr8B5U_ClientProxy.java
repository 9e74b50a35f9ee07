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
   private final InjectableBean bean;
   private final InjectableContext context;

   public ContextProducers_ProducerMethod_uriInfo_LhPIxmZHFcGo50FiGi9PStr8B5U_ClientProxy(String id) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(id);
      this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
   }

   // Looks up the current contextual instance every call, so each request sees its own UriInfo
   private UriInfo delegate() {
      InjectableBean bean = this.bean;
      InjectableContext context = this.context;
      return (UriInfo)ClientProxies.getSingleContextDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return this.delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public URI relativize(URI arg0) {
      return this.delegate().relativize(arg0);
   }

   public List<String> getMatchedURIs() {
      return this.delegate().getMatchedURIs();
   }

   public String toString() {
      return this.delegate().toString();
   }

   public URI getRequestUri() {
      return this.delegate().getRequestUri();
   }

   public List<PathSegment> getPathSegments(boolean arg0) {
      return this.delegate().getPathSegments(arg0);
   }

   public UriBuilder getAbsolutePathBuilder() {
      return this.delegate().getAbsolutePathBuilder();
   }

   public String getPath(boolean arg0) {
      return this.delegate().getPath(arg0);
   }

   public List<String> getMatchedURIs(boolean arg0) {
      return this.delegate().getMatchedURIs(arg0);
   }

   public List<PathSegment> getPathSegments() {
      return this.delegate().getPathSegments();
   }

   public MultivaluedMap<String, String> getPathParameters(boolean arg0) {
      return this.delegate().getPathParameters(arg0);
   }

   public MultivaluedMap<String, String> getPathParameters() {
      return this.delegate().getPathParameters();
   }

   public MultivaluedMap<String, String> getQueryParameters() {
      return this.delegate().getQueryParameters();
   }

   public List<Object> getMatchedResources() {
      return this.delegate().getMatchedResources();
   }

   public URI getAbsolutePath() {
      return this.delegate().getAbsolutePath();
   }

   public MultivaluedMap<String, String> getQueryParameters(boolean arg0) {
      return this.delegate().getQueryParameters(arg0);
   }

   public URI resolve(URI arg0) {
      return this.delegate().resolve(arg0);
   }

   public URI getBaseUri() {
      return this.delegate().getBaseUri();
   }

   public UriBuilder getRequestUriBuilder() {
      return this.delegate().getRequestUriBuilder();
   }

   public String getPath() {
      return this.delegate().getPath();
   }

   public UriBuilder getBaseUriBuilder() {
      return this.delegate().getBaseUriBuilder();
   }
}
