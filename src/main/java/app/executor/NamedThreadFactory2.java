/*
 * Creates threads named "glide-<prefix>-thread-<n>", with n counting up from 0 in creation order
 * for this factory.
 */
package app.executor;

import coroutine.CategoryClickCoroutine;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final String prefix;
    public final boolean daemon;
    public int threadCount;

    public NamedThreadFactory2(String name, boolean daemonThreads) {
        this.prefix = name;
        this.daemon = daemonThreads;
    }

    /**
     * synchronized so concurrent calls never read the same threadCount and give two threads one
     * name.
     */
    @Override
    public synchronized Thread newThread(Runnable r) {
        CategoryClickCoroutine thread = new CategoryClickCoroutine(this, r, "glide-" + prefix + "-thread-" + this.threadCount);
        ++this.threadCount;
        return thread;
    }
}
