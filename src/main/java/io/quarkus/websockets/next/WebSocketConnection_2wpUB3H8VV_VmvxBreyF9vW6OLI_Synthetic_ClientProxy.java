/*
 * Forwards each WebSocketConnection call to the contextual instance of a single bean, and looks
 * that instance up again on every call, so a caller holding this object reaches whatever instance
 * the bean's context holds at that moment. The constructor finds the bean by its identifier and
 * keeps the first context registered for the bean's scope. arc$delegate asks ClientProxies for the
 * instance of that bean in that context. Each interface method calls it once and passes arguments
 * and results through unchanged. Only the bean and the context are stored; no target instance is
 * kept in a field.
 */
package io.quarkus.websockets.next;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;
import io.vertx.core.buffer.Buffer;

import java.time.Instant;
import java.util.Set;

public class WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_ClientProxy implements ClientProxy,
        WebSocketConnection {

    private final InjectableBean bean;
    private final InjectableContext context;

    public WebSocketConnection_2wpUB3H8VV_VmvxBreyF9vW6OLI_Synthetic_ClientProxy(String targetBeanId) {
        ArcContainer container = Arc.container();
        InjectableBean targetBean = container.bean(targetBeanId);
        bean = targetBean;
        // Only the first context returned for the scope is used; if the scope has none,
        // construction fails here rather than on the first call.
        context = (InjectableContext) container.getContexts(targetBean.getScope()).get(0);
    }

    /**
     * This runs on every forwarded call, so two calls in a row, such as isOpen() followed by
     * close(), each do their own lookup and may reach different instances if the context's
     * contents change in between.
     */
    private WebSocketConnection arc$delegate() {
        InjectableBean bean = this.bean;
        InjectableContext context = this.context;
        return (WebSocketConnection) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the resolved target, not this object, so callers can reach the real instance
        // behind the forwarding layer.
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public boolean isOpen() {
        return arc$delegate().isOpen();
    }

    @Override
    public Set<WebSocketConnection> getOpenConnections() {
        return arc$delegate().getOpenConnections();
    }

    @Override
    public boolean isClosed() {
        return arc$delegate().isClosed();
    }

    @Override
    public Uni<Void> close() {
        return arc$delegate().close();
    }

    @Override
    public String toString() {
        // Even toString resolves the target, so logging this object prints the target's text and
        // requires the context to have an instance at that point.
        return arc$delegate().toString();
    }

    @Override
    public Uni<Void> close(CloseReason closeReason) {
        return arc$delegate().close(closeReason);
    }

    @Override
    public <M> Uni<Void> sendText(M message) {
        // The generic overload is forwarded separately from sendText(String), so each keeps the
        // overload the caller chose.
        return arc$delegate().sendText(message);
    }

    @Override
    public Instant creationTime() {
        return arc$delegate().creationTime();
    }

    @Override
    public HandshakeRequest handshakeRequest() {
        return arc$delegate().handshakeRequest();
    }

    @Override
    public CloseReason closeReason() {
        return arc$delegate().closeReason();
    }

    @Override
    public WebSocketConnection.BroadcastSender broadcast() {
        return arc$delegate().broadcast();
    }

    @Override
    public Uni<Void> sendText(String message) {
        return arc$delegate().sendText(message);
    }

    @Override
    public Uni<Void> sendBinary(byte[] message) {
        return arc$delegate().sendBinary(message);
    }

    @Override
    public Uni<Void> sendBinary(Buffer message) {
        return arc$delegate().sendBinary(message);
    }

    @Override
    public String endpointId() {
        return arc$delegate().endpointId();
    }

    @Override
    public Uni<Void> sendPing(Buffer data) {
        return arc$delegate().sendPing(data);
    }

    @Override
    public Uni<Void> sendPong(Buffer data) {
        return arc$delegate().sendPong(data);
    }

    @Override
    public UserData userData() {
        return arc$delegate().userData();
    }

    @Override
    public String pathParam(String name) {
        return arc$delegate().pathParam(name);
    }

    @Override
    public String id() {
        return arc$delegate().id();
    }

    @Override
    public void sendTextAndAwait(String message) {
        // The AndAwait variants block for as long as the target's own method blocks; nothing is
        // added on this side.
        arc$delegate().sendTextAndAwait(message);
    }

    @Override
    public void sendBinaryAndAwait(byte[] message) {
        arc$delegate().sendBinaryAndAwait(message);
    }

    @Override
    public void sendBinaryAndAwait(Buffer message) {
        arc$delegate().sendBinaryAndAwait(message);
    }

    @Override
    public boolean isSecure() {
        return arc$delegate().isSecure();
    }

    @Override
    public String subprotocol() {
        return arc$delegate().subprotocol();
    }

    @Override
    public void sendPingAndAwait(Buffer data) {
        arc$delegate().sendPingAndAwait(data);
    }

    @Override
    public <T> void sendTextAndAwait(T message) {
        arc$delegate().sendTextAndAwait(message);
    }

    @Override
    public void sendPongAndAwait(Buffer data) {
        arc$delegate().sendPongAndAwait(data);
    }

    @Override
    public void closeAndAwait() {
        arc$delegate().closeAndAwait();
    }

    @Override
    public void closeAndAwait(CloseReason reason) {
        arc$delegate().closeAndAwait(reason);
    }
}
