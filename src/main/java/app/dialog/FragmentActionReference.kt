/*
 * Runs one fragment action picked by caseIndex, such as opening Wi-Fi settings, retrying loading
 * or posting a loading-cancelled event. The receiver is cast to whatever type that action needs,
 * so a receiver of another type throws ClassCastException.
 */
package app.dialog

import android.content.Intent
import androidx.fragment.app.Fragment
import app.navigation.events.LoadingCancelledEvent
import app.ui.premium.PremiumViewModel
import com.landetor.bird_sounds.ui.fragment.LoadingFragmentBS
import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS

class FragmentActionReference(private val receiver: Any, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0, 5, 8, 13 -> (receiver as Fragment).startActivity(Intent("android.settings.WIFI_SETTINGS"))
            1, 2 -> Unit
            3, 7, 10 -> (receiver as LoadingFragmentBS).RetryFunction()
            4, 6, 9 -> PremiumViewModel.loadingEvents.post(LoadingCancelledEvent)
            // Does nothing while lastSetAsType is null.
            11 -> FullscreenPlayerFragment.lastSetAsType?.let {
                (receiver as MoreOptionsFragmentBS).applySetAsType(it)
            }
            else -> Unit
        }
    }
}
