/*
 * Routes uncaught exceptions either to a fragment's crash listener or through a list of crash
 * filters. The filters scan the stack trace of the exception, and then of its direct cause, for
 * frames whose class name contains the SDK package prefix. On a match a crash_detected event is
 * recorded and the error is logged. The previously installed handler is then called, or the
 * process exits with status 2 if there is none.
 */
package crashreporting

import com.moloco.sdk.internal.MolocoLogger
import kotlin.system.exitProcess

class CrashHandler2(
    val target: Any,
    val kind: Int
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        when (kind) {
            0 -> {
                val fragment = target as DynamicNavFragment
                // Kind 0 hands the exception only to the listener, with no chaining to another
                // handler and no process exit.
                fragment.crashListener.onCrash(e)
            }
            else -> {
                val handler = target as com.moloco.sdk.internal.error.crash.b_2
                val service = handler.a
                val crashFilters = service.primary as List<*>
                val iterator = crashFilters.iterator()
                // Each filter entry runs the same stack scan. The first scan that matches records
                // the event and leaves the loop. If every entry passes without a match, including
                // when the list is empty, only "App Crashed" is logged.
                filters@ while (true) {
                    if (!iterator.hasNext()) {
                        MolocoLogger.error("CrashHandlerService", "App Crashed")
                        break
                    }
                    iterator.next() as com.moloco.sdk.internal.error.crash.filters.a_2
                    val stackTrace = e.stackTrace
                    var index = 0
                    // Looks for SDK frames in the crash itself and then in its direct cause
                    search@ while (true) {
                        if (index >= stackTrace.size) {
                            // With no cause, this entry ends unmatched and the next filter is
                            // tried.
                            val cause = e.cause ?: continue@filters
                            val causeTrace = cause.stackTrace
                            var causeIndex = 0
                            while (true) {
                                if (causeIndex >= causeTrace.size) {
                                    continue@filters
                                }
                                if (causeTrace[causeIndex].className.contains("com.moloco.sdk")) {
                                    MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                                    break@search
                                }
                                causeIndex++
                            }
                        }
                        if (stackTrace[index].className.contains("com.moloco.sdk")) {
                            MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                            break
                        }
                        index++
                    }
                    // Reached only through break or break@search, that is, after a matching frame
                    // was found in the trace or its cause.
                    val crashEvent = com.moloco.sdk.acm.h_2("crash_detected")
                    (service.secondary as com.moloco.sdk.acm.recorder.c_2).a(crashEvent)
                    MolocoLogger.error("ErrorReportingApi", "SDK Crashed", e)
                    break
                }
                // Without a previously installed handler the process is terminated
                val previousHandler = handler.b
                if (previousHandler == null) {
                    exitProcess(2)
                } else {
                    previousHandler.uncaughtException(thread, e)
                }
            }
        }
    }
}
