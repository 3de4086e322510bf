/*
 * A Runnable that runs its stored Function0 in one of several ways chosen by kind, so one class
 * can stand for several deferred actions.
 */
package app.render;

import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Function0 task;

    public DeferredTask(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        // Kinds 0 and 3 call the task directly on the current thread, kinds 1 and 4 pass it to
        // library helpers, and any kind other than 0 to 4 goes to UiThreadHandler.
        switch (this.kind) {
            case 0:
                this.task.invoke();
                return;
            case 1:
                com.vungle.ads.internal.util.y_2.b(this.task);
                return;
            case 2:
                Function0 function0 = this.task;
                // Kind 2 swallows any Exception thrown by the task, while Errors still propagate.
                try {
                    function0.invoke();
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                this.task.invoke();
                return;
            case 4:
                DefaultTaskExecutor.a(this.task);
                return;
            default:
                UiThreadHandler.a(this.task);
                return;
        }
    }
}
