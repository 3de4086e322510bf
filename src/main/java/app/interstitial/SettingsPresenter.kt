/*
 * Needs a MainActivity as its context and throws otherwise. It opens the settings screen at most
 * once at a time through a static SettingsFragment flag. It decides the go pro button's visibility
 * from two fields that callers set before calling updateGoProButton.
 */
package app.interstitial

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.app.Activity
import android.view.View
import com.landetor.core.inapp.billing.InAppHelper
import app.common.ContentManager
import app.remoteconfig.AdConfigManager
import app.state.DismissedState
import app.state.EmptyState
import app.state.GoProState
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.classes.ui.fragment.SettingsFragment

/*
**
** Opens the settings screen and controls the go pro button's visibility.
**
*/
class SettingsPresenter(context: Activity, val inAppHelper: InAppHelper, val appEventsHelper: AnalyticsTracker) {
    val mainActivity: MainActivity
    /**
     * Lateinit: must be set before openSettings navigates successfully, because the module name is
     * read from it.
     */
    lateinit var utils: ContentManager

    var settingsShown = true


    var goProHidden = false

    /**
     * Starts as DismissedState, so the button stays hidden until a caller sets an EmptyState.
     */
    var goProState: GoProState = DismissedState
    lateinit var remoteConfigHelper: AdConfigManager

    fun openSettings() {
        // The flag is set before navigating, so repeated taps neither open a second settings
        // screen nor log twice. It is cleared again when navigation throws.
        if (!SettingsFragment.isActive) {
            SettingsFragment.isActive = true

            try {
                mainActivity.getNavController().navigate(R.id.settingsSectionFragment, null, null)
            } catch (ex: Exception) {
                SettingsFragment.isActive = false
                return
            }

            // The event is sent only after navigation has succeeded.
            val moduleName = utils.getLastActiveModule().toString().lowercase()

            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_app_flow",
                KeyValuePair("btn", "settings"),
                KeyValuePair("module_name", moduleName)
            )
        }
    }


    fun updateGoProButton() {
        // Both conditions are required: goProHidden false with DismissedState still gives GONE,
        // and EmptyState with goProHidden true also gives GONE.
        mainActivity.getBinding().goProButton.visibility =
            if (!goProHidden && goProState is EmptyState) View.VISIBLE else View.GONE
    }


    init {
        if (context is MainActivity) {
            this.mainActivity = context
        } else {
            throw Exception("provided context was not desired activity ")
        }
    }
}
