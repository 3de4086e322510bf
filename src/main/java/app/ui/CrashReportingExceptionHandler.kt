/*
 * Acts as an uncaught-exception handler that keeps the process alive for a few known transient
 * Firebase failures. It walks the cause chain of the thrown exception twice: first for a network
 * exception, then for an auth internal error or a connection-closed message. The first match sets
 * a reason. A matched crash is reported to Crashlytics and logged as a warning, and anything else
 * goes to the previously installed handler, if there is one.
 */
package app.ui

import android.util.Log

import com.landetor.classes.BaseApplication

import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReportingExceptionHandler(
    private val application: BaseApplication,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        thread: Thread,
        tr: Throwable,
    ) {
        // Known transient Firebase faults (searched up to 10 causes deep) are reported
        // and swallowed; anything else goes to the previous handler.
        var reason: String? = null
        var current: Throwable? = tr
        var depth = 0
        // The walk stops after 10 throwables (tr plus 9 causes) or at an exception that names
        // itself as its cause, so a self-referencing chain ends at once and longer cycles end at
        // the depth limit.
        while (current != null && depth < 10) {
            if (current is FirebaseNetworkException) {
                reason = "offline FirebaseNetworkException"
                break
            }
            val cause = current.cause
            if (cause === current) {
                break
            }
            depth++
            current = cause
        }
        if (reason == null) {
            // The second pass restarts from tr because the first pass left current at the end of
            // the chain and depth at its final count.
            current = tr
            depth = 0
            while (current != null && depth < 10) {
                if (current is FirebaseAuthException && current.errorCode == "ERROR_INTERNAL_ERROR") {
                    reason = "transient FirebaseAuth internal/connection error"
                    break
                }
                if (current is FirebaseException) {
                    val message = current.message
                    // The message match ignores case, so "Connection Closed" also counts as
                    // transient.
                    if (message != null && message.contains("connection closed", true)) {
                        reason = "transient FirebaseAuth internal/connection error"
                        break
                    }
                }
                val cause = current.cause
                if (cause === current) {
                    break
                }
                depth++
                current = cause
            }
        }
        if (reason != null) {
            try {
                FirebaseCrashlytics.getInstance().recordException(tr)
            } catch (e: Throwable) {
                // Reporting failures are ignored.
            }
            Log.w("BaseApplication", "Swallowed $reason on '${thread.name}'")
        } else {
            defaultHandler?.uncaughtException(thread, tr)
        }
    }
}
