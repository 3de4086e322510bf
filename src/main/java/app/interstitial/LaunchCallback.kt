/*
 * Runs one of two startup callbacks on the navigator passed in, chosen by kind. Kind 0 forwards a
 * navigation event after a pause. Any other kind saves onboarding flags, notifies MainActivity and
 * opens either the tutorial or the start module.
 */
package app.interstitial

import androidx.lifecycle.lifecycleScope
import app.common.ContentManager
import app.ui.premium.PremiumViewModel
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.landetor.core.communication.viewevents.NavigationUserEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.ActionIdDirections

class LaunchCallback(private val kind: Int, private val owner: StartupNavigator) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val event = p1 as NavigationUserEvents
                // The 300 ms wait runs in the activity's lifecycle scope, so the event is dropped
                // if that scope is cancelled first; an argument that is not a NavigationUserEvents
                // throws at the cast above.
                owner.mainActivity.lifecycleScope.launch {
                    delay(300)
                    PremiumViewModel.liveEvent12.j(event)
                }
            }
            else -> {
                p1 as Boolean
                owner.userSettings.prefsManager.sharedPreferences.edit()
                    .putBoolean("USER_ON_BOARDING_FINISHED", true).apply()

                // marks the entry sequence as finished only once
                val utils = owner.utils
                val preferences = utils.prefsManager.sharedPreferences
                // Only the first completion stores the flag and the finish time and calls
                // onEntrySequenceFinished.
                if (!preferences.getBoolean("USER_FINISHED_ENTRY_SEQUENCE", false)) {
                    preferences.edit().putBoolean("USER_FINISHED_ENTRY_SEQUENCE", true).apply()
                    preferences.edit().putLong(
                        "USER_ENTRY_SEQUENCE_FINISH_TIME_IN_SECONDS",
                        ContentManager.getCurrentTimeInSeconds()
                    ).apply()
                    utils.onEntrySequenceFinished()
                }

                // fails early if the remote config helper was not injected
                owner.remoteConfigHelper
                MainActivity.onOnboardingFinished()

                val remoteConfigHelper = owner.remoteConfigHelper
                // The tutorial setting is read from remote config once and cached on the helper,
                // so later calls reuse it.
                val showTutorial = remoteConfigHelper.onboardingTutorialEnabled
                    ?: jg.c_2.b().a(remoteConfigHelper.configKeys.onboardingTutorial.key).also {
                        remoteConfigHelper.onboardingTutorialEnabled = it
                    }
                if (showTutorial) {
                    // The tutorial opens only on the first app entry (count 1); on entry 2 or
                    // later, or with the tutorial off, startup goes to the start module.
                    if (ContentManager.getAppEntryCount(
                            owner.activity
                        ) == 1L
                    )
                        owner.mainActivity.getNavController().navigate(ActionIdDirections(R.id.action_tutorial2))
                    else
                        owner.navigateToStart(isEntry = true)
                } else
                    owner.navigateToStart(isEntry = true)
            }
        }
    }
}
