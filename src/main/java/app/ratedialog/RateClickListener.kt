/*
 * Handles taps on the rate sheet's buttons. Action 0 posts NoPayloadEvent06 to the activity-scoped
 * navEvents, logs ui_rate_dialog to Firebase with the lowercased last active module and the
 * one-based rating, then dismisses. Any other action posts SuspendTask with that rating and
 * dismisses. For example, rating 2 is sent as 3.
 */
package app.ratedialog

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import android.view.View
import app.navigation.events.NoPayloadEvent06
import app.navigation.events.SuspendTask

class RateClickListener(private val owner: RateAppFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            // action == rate
            0 -> {
                owner.viewModel.value.navEvents.j(NoPayloadEvent06)
                owner.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase), false,
                    "ui_rate_dialog", KeyValuePair("module_name", owner.utils.getLastActiveModule().toString().lowercase()),
                    KeyValuePair("rate", "${owner.rating!!+1}")
                )
                owner.dismiss()
            }

            // action == feedback
            else -> {
                // The !! throws if rating is still null.
                owner.viewModel.value.navEvents.j(SuspendTask(owner.rating!!+1))
                owner.dismiss()
            }
        }
    }
}
