/*
 * Pairs a Lifecycle with a Job; when its o callback runs, it cancels the job with a null cause,
 * whatever owner is passed in.
 */
package app.image.request;

import app.bridge.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class CancelOnDestroyObserver implements androidx.lifecycle.i_2 {
    public final Lifecycle lifecycle;
    public final Job job;

    public CancelOnDestroyObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void o(LifecycleOwner source) {
        job.cancel(null);
    }
}
