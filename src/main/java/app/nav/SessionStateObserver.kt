/*
 * Observes a session monitor's live data and turns each session state type into a call on the
 * fragment: showing the session, resetting, finishing with a code, or handling cancellation. It
 * unregisters itself on a terminal state. For type 8 it passes the state to the monitor's
 * controller with a ResultCancelListener, so a cancelled result comes back to the same fragment.
 */
package app.nav

import android.content.IntentSender
import androidx.lifecycle.Observer
import monitor.SessionMonitor
import app.ui.util2.SessionState

/**
 * Forwards session state changes to [DynamicNavFragment].
 */
class SessionStateObserver(
    private val host: DynamicNavFragment,
    private val monitor: SessionMonitor
) :
    Observer<SessionState> {

    override fun onChanged(state: SessionState) {
        // Removal happens before dispatch, so the terminal state is still handled but no later
        // change reaches this observer.
        if (state.isTerminal()) monitor.liveData.removeObserver(this)
        when (state.type) {

            0 -> host.finishWithCode(-100)

            1 -> host.showSession(
                state.sessionId,
                state.sessionToken
            )

            5 -> {
                host.resetState()
            }

            6 -> host.finishWithCode(state.errorCode)

            7 -> host.onResultCancelled()

            // A missing controller and a SendIntentException both finish with -100, the same code
            // as type 0.
            8 -> {
                try {
                    val controller = monitor.controller
                    if (controller == null) {
                        host.finishWithCode(-100)
                    } else {
                        controller.bindResult(state, ResultCancelListener(host))
                    }
                } catch (e: IntentSender.SendIntentException) {
                    host.finishWithCode(-100)
                }
            }

            // These types show the session the same way as type 1. Types not listed are ignored.
            2,
            3,
            4,
            9,
            -> {
                host.showSession(state.sessionId, state.sessionToken)
            }
            else -> {}
        }
    }
}
