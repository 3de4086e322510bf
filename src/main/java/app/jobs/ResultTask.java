/*
 * Runs a callable once, either on the calling thread or on the shared cached pool, and keeps its
 * single outcome in the volatile result field. setResult stores the outcome and posts a
 * SwitchRunnable to the main-thread handler. The add*Listener methods put callbacks into
 * insertion-ordered sets, and call a callback at once when the matching part of an existing result
 * is non-null.
 */
package app.jobs;

import android.os.Handler;
import android.os.Looper;

import app.ads.tasks.SwitchRunnable;

import app.jobs.x_2;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResultTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Ordered by earliest added first.
     */
    public final LinkedHashSet<ResultCallback> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<ResultCallback> failureListeners = new LinkedHashSet<>(1);

    public final Handler handler = new Handler(Looper.getMainLooper());

    public volatile x_2 result = null;

    /**
     * With runSynchronously the callable runs inside the constructor, and any Throwable it raises
     * is wrapped into the stored result instead of escaping; otherwise a TaskRunnable receives
     * this task and the callable on EXECUTOR.
     */
    public ResultTask(Callable<x_2> callable, boolean runSynchronously) {
        if (runSynchronously) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new x_2(e));
            }
        } else {
            EXECUTOR.execute(new TaskRunnable(this, callable, 0));
        }
    }

    public final synchronized void addOnFailureListener(ResultCallback listener) {
        x_2 result2 = result;
        if (result2 != null && result2.b != null) {
            listener.onResult(result2.b);
        }
        failureListeners.add(listener);
    }

    public final synchronized void addOnSuccessListener(ResultCallback listener) {
        x_2 result2 = result;
        if (result2 != null && result2.a != null) {
            listener.onResult(result2.a);
        }
        successListeners.add(listener);
    }

    public final void setResult(x_2 result2) {
        // A second call throws, whatever its argument.
        if (result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result2;
        // Listeners are notified on the main thread.
        handler.post(new SwitchRunnable(this, 22));
    }

}
