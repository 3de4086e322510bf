/*
 * Holds a Lifecycle and a Job. When callback o runs, it cancels the job with a null cause,
 * whichever owner is passed.
 */
package image.options;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.bridge.Job;

public final class LifecycleJobCanceller implements androidx.lifecycle.i_2 {
    public final Lifecycle lifecycle;
    public final Job job;

    public LifecycleJobCanceller(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void o(LifecycleOwner owner) {
        this.job.cancel(null);
    }
}
