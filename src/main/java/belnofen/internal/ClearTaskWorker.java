package belnofen.internal;

import ads_mobile_sdk.BackgroundTask;
import ads_mobile_sdk.ContainerManager;

/**
 * {@link BackgroundTask} that clears the current value of its {@link ContainerManager}.
 */
public final class ClearTaskWorker extends BackgroundTask {

    /**
     * Ignores its arguments, casts target to ContainerManager, clears current, and always returns
     * null.
     */
    @Override
    public final Object doInBackground(final Object[] instance) {
        ((ContainerManager) this.target).current = null;
        return null;
    }

    /**
     * Constructs a new worker.
     */
    public ClearTaskWorker(final ContainerManager containerManager) {
        super(containerManager);
    }
}
