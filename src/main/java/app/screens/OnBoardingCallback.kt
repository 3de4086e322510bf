/*
 * Handles onboarding fragment events, with the branch fixed by eventType and the argument's type
 * expected to match it. Types 0 and 1 store the on-start flag and decide between a go-pro screen
 * and PremiumViewModel.proceedEvent. Types 2 and 4 start remote ad loading once a current ad
 * exists. Type 3 cancels the pending scope and settles the variant state, and any other type logs
 * first-entry onboarding steps to Firebase.
 */
package app.screens

import app.ui.premium.PremiumViewModel
import app.common.ContentManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import ads.nativead.NativeStateChanges
import app.nativeads.NativeAdDisplay
import com.landetor.classes.ui.composable.onboarding.screens.OnBoardingVariantState
import com.landetor.classes.ui.fragment.OnBoardingFragment

class OnBoardingCallback(
    private val fragment: OnBoardingFragment,
    private val eventType: Int
) : (Any) -> Unit {
    override fun invoke(o1: Any) {
        when (eventType) {
            0 -> {
                fragment.onStartShown = o1 as Boolean
            }
            1 -> {
                // When offers_before_ad is false, showGoProOnStart gets the first chance, and
                // proceedEvent.j(true) is called only if it returns false; when the flag is true,
                // it is called at once.
                if (!fragment.remoteConfigHelper.onBoardingConfig.offers_before_ad) {
                    if (!fragment.showGoProOnStart())
                        PremiumViewModel.proceedEvent.j(true);
                } else {
                    PremiumViewModel.proceedEvent.j(true);
                }
            }
            2 -> {
                // Ad loading starts only when all of these hold: the ad is a NativeAdDisplay, a
                // current ad is set, and events are ready.
                if ((o1 as NativeStateChanges).nativeAd is NativeAdDisplay) {
                    if (fragment.adsManager.currentAd.value != null) {
                        val eventsReady = fragment.appEventsHelper.eventsReady
                        // The value is read only after isInitialized is checked, and the == true
                        // comparison also rejects null.
                        if (eventsReady.isInitialized && eventsReady.value == true) {
                            fragment.remoteConfigHelper.startAdLoading();
                        }
                    }
                }
            }
            3 -> {
                // The scope is set to null after cancelling, so a second call skips the cancel.
                fragment.coroutineScope?.let {
                    it.cancel(null)
                    fragment.coroutineScope = null
                }

                // The state is decided only while it is still WaitForRemote, so later calls leave
                // a settled state alone. The finished flag defaults to false, so a user without
                // the stored key goes through the remote config check.
                if (fragment.variantState == OnBoardingVariantState.WaitForRemote) {
                    if (fragment.userSettings.preferences.sharedPreferences.getBoolean("USER_ON_BOARDING_FINISHED", false)) {
                        fragment.variantState = OnBoardingVariantState.NoBoarding
                        fragment.variantStateFlow.j(OnBoardingVariantState.NoBoarding)
                    } else {
                        val state = if (fragment.remoteConfigHelper.isOnBoardingEnabled())
                            OnBoardingVariantState.BoardingActive
                        else OnBoardingVariantState.NoBoarding

                        // variantState is assigned before variantStateFlow.j, so the field already
                        // holds the new state when the flow call runs.
                        fragment.variantState = state
                        fragment.variantStateFlow.j(state)

                        // Music plays whenever onboarding was not finished before, whether the
                        // remote config enables onboarding or not.
                        fragment.playOnBoardingMusic()
                    }
                }
            }
            4 -> {
                // Unlike type 2, this branch checks neither the ad type nor events readiness.
                if (fragment.adsManager.currentAd.value != null) {
                    fragment.remoteConfigHelper.startAdLoading()
                }
            }
            else -> {
                // log the onboarding steps on the first app entry
                val pos = o1 as Int
                // Steps are logged only when the entry count is exactly 1. Positions 1 to 4 map to
                // the steps 002 to 005, and other positions send nothing.
                if (ContentManager.getAppEntryCount(fragment.requireContext()) ==  1L) {
                    when(pos) {
                        1 -> {
                            fragment.appEventsHelper.sendEvent(
                                listOf(AnalyticsProvider.Firebase),
                                KeyValuePair("steps", "002_intro_screens")
                            )
                        }
                        2 -> {
                            fragment.appEventsHelper.sendEvent(
                                listOf(AnalyticsProvider.Firebase),
                                KeyValuePair("steps", "003_rt_carousel")
                            )
                        }
                        3 -> {
                            fragment.appEventsHelper.sendEvent(
                                listOf(AnalyticsProvider.Firebase),
                                KeyValuePair("steps", "004_cs_carousel")
                            )
                        }
                        4 -> {
                            fragment.appEventsHelper.sendEvent(
                                listOf(AnalyticsProvider.Firebase),
                                KeyValuePair("steps", "005_cm_carousel")
                            )
                        }
                    }
                }
            }
        }
    }
}
