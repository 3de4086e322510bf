/*
 * Defers one of four static calls on a single j_2 so the call can run later, for instance when
 * handed to an executor. Kind picks the call, and any value above 2 runs j_2.b.
 */
package app.dispatch3;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.j_2;

public final class ExecutorRunnable implements Runnable {
    // selects the action run() performs
    public final int kind;
    public final j_2 arg;

    public ExecutorRunnable(j_2 arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> AnalyticsClient.a(arg);
            case 1 -> j_2.c(arg);
            case 2 -> j_2.a(arg);
            default -> j_2.b(arg);
        }
    }
}
