/*
 * Implements ExecutorService as a client proxy that holds no executor of its own. The constructor
 * looks up the bean by identifier and takes the first context registered for that bean's scope.
 * Every interface method, including toString, fetches the current contextual instance through
 * arc$delegate and forwards the call unchanged. Each call therefore acts on whatever instance the
 * application-scoped context holds at that moment, and that context creates the instance the first
 * time it is needed.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_ClientProxy implements ClientProxy, ExecutorService {
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The lookups run once, at construction, so the container must already hold the bean. get(0)
     * throws if no context is registered for the scope.
     */
    public ExecutorService_nW3tWaMAKDCDV_PTvKsACBy_qrg_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = (InjectableContext)container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * The delegate is resolved again on every call and never cached here. The context decides
     * whether to create or reuse the instance.
     */
    private ExecutorService arc$delegate() {
        InjectableBean bean = this.bean;
        return (ExecutorService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    /**
     * Part of the ClientProxy contract: it exposes the real executor behind the proxy.
     */
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public boolean isShutdown() {
        return this.arc$delegate().isShutdown();
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.arc$delegate().invokeAll(tasks, timeout, unit);
    }

    public Future<?> submit(Runnable task) {
        return this.arc$delegate().submit(task);
    }

    /**
     * Forwarded to the one shared instance, so shutting down through any injection point affects
     * every user of this bean.
     */
    public List<Runnable> shutdownNow() {
        return this.arc$delegate().shutdownNow();
    }

    /**
     * Printing the proxy resolves the delegate, which creates the executor if none exists yet.
     */
    public String toString() {
        return this.arc$delegate().toString();
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.arc$delegate().invokeAny(tasks, timeout, unit);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.arc$delegate().invokeAll(tasks);
    }

    /**
     * Closes the shared delegate, the same as shutdown from any other injection point.
     */
    public void close() {
        this.arc$delegate().close();
    }

    public void execute(Runnable command) {
        this.arc$delegate().execute(command);
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.arc$delegate().awaitTermination(timeout, unit);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return this.arc$delegate().submit(task);
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return this.arc$delegate().submit(task, result);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.arc$delegate().invokeAny(tasks);
    }

    public void shutdown() {
        this.arc$delegate().shutdown();
    }

    public boolean isTerminated() {
        return this.arc$delegate().isTerminated();
    }
}
