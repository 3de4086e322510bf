/*
 * Forwards a callback result by kind. Kind 0 resumes target with success, and kind 1 resumes it
 * with the result as a failure. Any other kind treats target as a LottieAnimationView and passes
 * the error on.
 */
package app.compose.loader

import Dk.n
import app.jobs.ResultCallback
import com.airbnb.lottie.LottieAnimationView

class ResultForwarder(val target : Any, val kind : Int) : ResultCallback {
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val continuation = target as n<Any?>
                // The resume is skipped whenever v() on the target returns true; kind 1 does the
                // same.
                if (!continuation.v()) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            1 -> {
                val error = result as Throwable
                val continuation = target as n<Any?>
                if (!continuation.v()) {
                    continuation.resumeWith(Result.failure(error))
                }
            }
            else -> {
                val error = result as Throwable
                val view = target as LottieAnimationView
                // A fallback id of 0 leaves the image unchanged; the error then goes to view.d, or
                // to LottieAnimationView.p when d is null.
                val fallbackRes = view.e
                if (fallbackRes != 0) {
                    view.setImageResource(fallbackRes)
                }

                val listener = view.d
                (listener ?: LottieAnimationView.p).onResult(error)
            }
        }
    }
}
