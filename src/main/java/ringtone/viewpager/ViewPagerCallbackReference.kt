/*
 * A no-argument callback whose kind picks the action. Kind 1 opens the system Wi-Fi settings
 * screen from the pager fragment. Any other kind only casts the receiver, so a receiver that is
 * not the pager throws ClassCastException.
 */
package ringtone.viewpager

import android.content.Intent
import android.provider.Settings
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager

class ViewPagerCallbackReference(
    private val receiver: Any,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // goToWifiSettings
            1 -> (receiver as SingleRingtoneFragmentViewPager).startActivity(
                Intent(Settings.ACTION_WIFI_SETTINGS)
            )
            // cancelFunctionSetAs, cancelFunctionNoInternet and onInternetConnected do nothing
            else -> receiver as SingleRingtoneFragmentViewPager
        }
    }

}
