/*
 * Runs one of four static calls on whichever thread executes it, chosen by the integer fixed at
 * construction, so one Runnable class covers several background tasks.
 */
package app.analytics;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

public final class ModelRunnable implements Runnable {
    public final int taskId;

    public ModelRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override 
    public final void run() {
        switch(this.taskId) {
            case 0: {
                ModelManager.c();
                return;
            }
            case 1: {
                ModelManager.b();
                return;
            }
            case 2: {
                ModelManager.a();
                return;
            }
            // Any taskId other than 0, 1 and 2, negatives included, lands here.
            default: {
                SuggestedEventsManager.a();
            }
        }
    }
}
