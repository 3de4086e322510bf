/*
 * Exposes MeasurementManager operations as open suspend functions that subclasses can override.
 * The status, source and trigger calls suspend a cancellable coroutine and hand the manager a new
 * DispatchingExecutor and a ContinuationCallback built around that coroutine, so the caller
 * resumes once the platform answers through the callback.
 */
package ads.topics

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import callback.ContinuationCallback
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi2(protected val mMeasurementManager: MeasurementManager) {

    /**
     * Returns the status that the manager reports through the callback. Cancelling the calling
     * coroutine ends the wait, but nothing here cancels the platform request.
     */
    open suspend fun getMeasurementApiStatus(): Int = kotlinx.coroutines.suspendCancellableCoroutine { cont ->
        mMeasurementManager.getMeasurementApiStatus(DispatchingExecutor(0), ContinuationCallback(cont))
    }

    /**
     * inputEvent may be null, which the platform API accepts. The resumed value is discarded, so
     * this function only waits until the callback resumes the coroutine.
     */
    open suspend fun registerSource(source: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerSource(source, inputEvent, DispatchingExecutor(0), ContinuationCallback(cont))
        }
    }

    /**
     * Follows the same pattern as registerSource but takes no input event, and the single Uri is
     * passed on as the trigger URI.
     */
    open suspend fun registerTrigger(source: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerTrigger(source, DispatchingExecutor(0), ContinuationCallback(cont))
        }
    }

    // Always fails with a NullPointerException
    open suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException
    open suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException
    open suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            mMeasurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerAppSource(request: AppSourceRequest) {
        coroutineScope {
        }
    }
}
