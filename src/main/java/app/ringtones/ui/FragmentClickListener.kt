/*
 * Routes a click to one of three actions, chosen by kind. Kind 0 posts a go-home event from
 * favorites, kind 1 goes back from the home ringtones screen, and any other kind handles a tap on
 * locked ringtone content. The host must be the fragment type that kind expects, or the cast
 * throws ClassCastException. The locked-content path stops playback first. It then chooses between
 * the premium dialog, a rewarded video and the go-pro event, based on remote config and the
 * category lock type.
 */
package app.ringtones.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment

class FragmentClickListener(private val host: BaseFragment<*, *>, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The event goes through the activity-scoped communication model, which fragments of
            // the same activity share.
            0 -> host.activityViewModels<InterFragmentCommunicationModel>().value.goHomeEvent.postValue(
                NavigationUserEvents.GoToHomeFromFavorites
            )

            1 -> (host as HomeRingtonesFragment).requireActivity().onBackPressed()
            else -> {
                val fragment = host as RingtonesFragment
                // Playback stops before any dialog or ad appears, even when the category turns out
                // to be free.
                fragment.viewModel.musicService.stop()
                // When the single-item setting is on, the premium dialog is shown whatever the
                // lock type is.
                if (fragment.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                    fragment.showGoPremiumDialog()
                } else {
                    when (fragment.viewModel.categoryLockType) {
                        // A free category does nothing beyond stopping playback.
                        CategoryLockTypeEnum.FREE.value -> {}
                        CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                            // A video-locked category falls back to the premium dialog unless the
                            // ad-unlock setting and unlock-with-choice are both on.
                            if (!fragment.remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                                fragment.showGoPremiumDialog()
                            } else if (!fragment.remoteConfigHelper.getUnlockWithChoice()) {
                                fragment.showGoPremiumDialog()
                            } else {
                                val rewardedVideoManager = fragment.rewordedVideoManager
                                // The ad is shown only when the manager allows a rewarded video;
                                // otherwise the premium dialog is the fallback.
                                if (rewardedVideoManager.isRewardedVideoAllowed()) {
                                    rewardedVideoManager.showRewordedVideoAd()
                                } else {
                                    fragment.showGoPremiumDialog()
                                }
                            }
                        }

                        // A premium category posts go-pro instead of showing the dialog. Unknown
                        // lock types show the dialog.
                        CategoryLockTypeEnum.PREMIUM.value -> {
                            fragment.activityViewModels<InterFragmentCommunicationModel>().value.goProEvent.postValue(
                                PremiumUserEvents.GoProFromRingtonesFragment
                            )
                        }

                        else -> fragment.showGoPremiumDialog()
                    }
                }
            }
        }
    }
}
