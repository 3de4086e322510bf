/*
 * Maps a loading-screen button kind to its action: retrying through the fragment, emitting
 * LoadingCancelledEvent on PremiumViewModel.userEvents, or opening the system Wi-Fi settings.
 */
package app.ui.handlers

import android.content.Intent
import app.ui.events.LoadingCancelledEvent
import app.ui.premium.PremiumViewModel
import com.landetor.unitconverter.ui.framents.LoadingFragmentUC

// kind 1 and 3: cancel, 2: open Wi-Fi settings, otherwise: retry
class LoadingRetryReference(
    private val fragment: LoadingFragmentUC,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> fragment.RetryFunction()
        1 -> PremiumViewModel.userEvents.j(LoadingCancelledEvent)
        // The intent carries only an action string, so whichever activity handles that action is
        // opened.
        2 -> fragment.startActivity(Intent("android.settings.WIFI_SETTINGS"))
        3 -> PremiumViewModel.userEvents.j(LoadingCancelledEvent)
        else -> fragment.RetryFunction()
    }
}
