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
        context = (InjectableContext) container.getContexts(targetBean.getScope()).get(0);
    }

    private io.quarkus.websockets.next.WebSocketConnection delegate() {
        InjectableBean bean = this.bean;
        InjectableContext context = this.context;
        return (io.quarkus.websockets.next.WebSocketConnection) ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public boolean isOpen() {
        return delegate().isOpen();
    }

    @Override
    public Set<WebSocketConnection> getOpenConnections() {
        return delegate().getOpenConnections();
    }

    @Override
    public boolean isClosed() {
        return delegate().isClosed();
    }

    @Override
    public Uni<Void> close() {
        return delegate().close();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }

    @Override
    public Uni<Void> close(CloseReason closeReason) {
        return delegate().close(closeReason);
    }

    @Override
    public <M> Uni<Void> sendText(M message) {
        return delegate().sendText(message);
    }

    @Override
    public Instant creationTime() {
        return delegate().creationTime();
    }

    @Override
    public HandshakeRequest handshakeRequest() {
        return delegate().handshakeRequest();
    }

    @Override
    public CloseReason closeReason() {
        return delegate().closeReason();
    }

    @Override
    public WebSocketConnection.BroadcastSender broadcast() {
        return delegate().broadcast();
    }

    @Override
    public Uni<Void> sendText(String message) {
        return delegate().sendText(message);
    }

    @Override
    public Uni<Void> sendBinary(byte[] message) {
        return delegate().sendBinary(message);
    }

    @Override
    public Uni<Void> sendBinary(Buffer message) {
        return delegate().sendBinary(message);
    }

    @Override
    public String endpointId() {
        return delegate().endpointId();
    }

    @Override
    public Uni<Void> sendPing(Buffer data) {
        return delegate().sendPing(data);
    }

    @Override
    public Uni<Void> sendPong(Buffer data) {
        return delegate().sendPong(data);
    }

    @Override
    public UserData userData() {
        return delegate().userData();
    }

    @Override
    public String pathParam(String name) {
        return delegate().pathParam(name);
    }

    @Override
    public String id() {
        return delegate().id();
    }

    @Override
    public void sendTextAndAwait(String message) {
        delegate().sendTextAndAwait(message);
    }

    @Override
    public void sendBinaryAndAwait(byte[] message) {
        delegate().sendBinaryAndAwait(message);
    }

    @Override
    public void sendBinaryAndAwait(Buffer message) {
        delegate().sendBinaryAndAwait(message);
    }

    @Override
    public boolean isSecure() {
        return delegate().isSecure();
    }

    @Override
    public String subprotocol() {
        return delegate().subprotocol();
    }

    @Override
    public void sendPingAndAwait(Buffer data) {
        delegate().sendPingAndAwait(data);
    }

    @Override
    public <T> void sendTextAndAwait(T message) {
        delegate().sendTextAndAwait(message);
    }

    @Override
    public void sendPongAndAwait(Buffer data) {
        delegate().sendPongAndAwait(data);
    }

    @Override
    public void closeAndAwait() {
        delegate().closeAndAwait();
    }

    @Override
    public void closeAndAwait(CloseReason reason) {
        delegate().closeAndAwait(reason);
    }
}
