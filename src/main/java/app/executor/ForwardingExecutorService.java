/*
 * Wraps a ThreadPoolExecutor and hands every ExecutorService call, plus toString, straight to it
 * without adding behaviour, so callers hold the ExecutorService interface while the pool stays
 * behind the delegate field.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingExecutorService implements ExecutorService {
    /**
     * Ten seconds converted to milliseconds, so 10000.
     */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    /**
     * volatile makes each write visible to other threads at once; a compound update such as
     * count++ is still not atomic.
     */
    public static volatile int count;
    /**
     * The pool doing all the work; shutdown and termination state live in it, so shutting down
     * through this wrapper also stops the pool for anyone else holding it.
     */
    public final ThreadPoolExecutor delegate;

    public ForwardingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override 
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override 
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override 
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override 
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override 
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override 
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override 
    public String toString() {
        // Delegating toString makes logs show the pool's state rather than a wrapper identity.
        return this.delegate.toString();
    }

    @Override 
    public List invokeAll(Collection tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override 
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override 
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override 
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, 
    TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override 
    public Future submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override 
    public Future submit(Runnable task, Object result) {
        return this.delegate.submit(task, result);
    }

    @Override 
    public Future submit(Callable task) {
        return this.delegate.submit(task);
    }
}
