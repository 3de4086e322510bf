package app.ringtones.ui

import android.view.View
import app.navigation.events.HomeEvents
import app.navigation.events.NoPayloadEvent20
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import ads.reward.RewardedVideoLoadState
import ringtones.viewmodel.RingtoneDetailViewModel2

/**
 * kind 0 posts to favorites and 1 presses back. Any other value handles a locked-ringtone tap on
 * RingtonesFragment.
 */
class FragmentClickListener(private val host: BaseFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (host as FavoritesFragment).viewModelProvider.value.ownEvent2.postValue(
                NoPayloadEvent20
            )

            1 -> (host as HomeRingtonesFragment).requireActivity().onBackPressed()
            else -> {
                val fragment = host as RingtonesFragment
                (fragment.viewModel as RingtoneDetailViewModel2).musicService.stopPlayback()
                // When single unlock is enabled, the premium dialog replaces all lock-type
                // handling.
                if (fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
                    fragment.showGoPremiumDialog()
                } else {
                    when ((fragment.viewModel as RingtoneDetailViewModel2).categoryLockType) {
                        // Free categories need no action.
                        CategoryLockTypeEnum.FREE.value -> {}
                        CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                            if (!fragment.remoteConfigHelper.isVideoUnlockEnabled()) {
                                fragment.showGoPremiumDialog()
                            } else if (fragment.remoteConfigHelper.isPremiumDialogForced()) {
                                fragment.showGoPremiumDialog()
                            } else {
                                val rewardedVideoManager = fragment.rewordedVideoManager
                                // The ad is shown only when the state is Loaded and the manager
                                // reports ready; otherwise the premium dialog is the fallback.
                                if (rewardedVideoManager.adState == RewardedVideoLoadState.Loaded && rewardedVideoManager.isAdReady()) {
                                    rewardedVideoManager.showAd()
                                } else {
                                    fragment.showGoPremiumDialog()
                                }
                            }
                        }

                        // A premium lock opens the premium screen rather than the dialog.
                        CategoryLockTypeEnum.PREMIUM.value -> {
                            (fragment.viewModelDelegate.value as PremiumViewModel).ownEvent1.postValue(
                                HomeEvents.OPEN_PREMIUM
                            )
                        }

                        else -> fragment.showGoPremiumDialog()
                    }
                }
            }
        }
    }
}
