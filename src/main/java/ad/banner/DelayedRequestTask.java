/*
 * A Runnable that, when run, resends a stored pending request through its RequestScheduler with
 * the retry count lowered by one, passing the placement, index and stored time through unchanged.
 */
package ad.banner;

import app.firebase.PendingRequest;

public final class DelayedRequestTask implements Runnable {
    public final RequestScheduler owner;
    public final String placementId;
    public final int index;
    public final PendingRequest request;
    public final long timestamp;
    public final int retryCount;

    public DelayedRequestTask(RequestScheduler ad_manager, String placementId, int i, PendingRequest request, long delayMillis, int retryCount) {
        this.owner = ad_manager;
        this.placementId = placementId;
        this.index = i;
        this.request = request;
        // The constructor argument named delayMillis is stored here and later handed to
        // sendRequest as the original request time.
        this.timestamp = delayMillis;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        // Each run uses up one attempt: a task built with retryCount 3 resends with 2.
        int newRetryCount = retryCount - 1;

        PendingRequest request = this.request;
        long originalRequestTimeMillis = timestamp;
        owner.sendRequest(placementId, index, request, originalRequestTimeMillis, newRetryCount);
    }
}
