/*
 * Routes a click to one of four actions chosen by type. Type 0 reacts to a tap on a category
 * according to its lock type. Type 1 asks to add the sticker pack only once the category is
 * unlocked or a rewarded ad has been shown, and otherwise shows the premium dialog. Type 2 closes
 * the single-sticker preview if it is open. Any other type passes the click to the home fragment's
 * activity as a back press.
 */
package app.navigation2

import android.view.View
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.stickers.databinding.FragmentStickersBinding
import com.landetor.stickers.ui.fragments.HomeFragmentSt
import com.landetor.stickers.ui.fragments.StickersFragment
import app.navigation.events.AddStickerPackDialogEvent
import app.navigation.events.HomeEvents
import ads.reward.RewardedVideoLoadState

class StickersClickListener(
    val target: BaseFragment,
    val type: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when(type){
            0 -> {
                (target as StickersFragment).apply {
                    // Lock values other than FREE, VIDEO_LOCK and PREMIUM fall to the premium
                    // dialog with false.
                    when (categoryLockType) {
                        CategoryLockTypeEnum.FREE.value -> Unit

                        // With video unlock disabled, the dialog gets true. With it enabled, the
                        // dialog gets false when the video is skipped or when the ad is not both
                        // loaded and ready; the ad is shown only when it is loaded and ready.
                        CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                            if (remoteConfigHelper.isVideoUnlockEnabled()) {
                                if (remoteConfigHelper.skipRewardedVideo())
                                    showGoPremiumDialog(false)
                                else {
                                    when {
                                        rewordedVideoManager.adState != RewardedVideoLoadState.Loaded ||
                                                !rewordedVideoManager.isAdReady -> showGoPremiumDialog(false)

                                        else -> rewordedVideoManager.showAd()
                                    }
                                }
                            }
                            else showGoPremiumDialog(true)
                        }

                        // Premium categories post a ToPremium home event instead of opening the
                        // dialog.
                        CategoryLockTypeEnum.PREMIUM.value -> {
                            sharedViewModel.value.homeEvents.j(HomeEvents.ToPremium)
                        }

                        else -> showGoPremiumDialog(false)
                    }
                }
            }

            1 -> {
                (target as StickersFragment).apply {
                    if (categoryUnlocked || rewardAdShown) {
                        // The dialog event carries the pack name taken from the navigation
                        // arguments.
                        sharedViewModel.value.dialogEvents.j(
                            AddStickerPackDialogEvent(args.stickerPack.name)
                        )
                    } else {
                        showGoPremiumDialog(false)
                    }
                }
            }

            2 -> {
                (target as StickersFragment).apply {
                    if ((viewBinding as FragmentStickersBinding).singleStickerWrap.visibility == View.VISIBLE) {
                        (viewBinding as FragmentStickersBinding).singleStickerWrap.visibility = View.INVISIBLE
                        (viewBinding as FragmentStickersBinding).singleStickerClickBackground.visibility = View.INVISIBLE
                    }
                }
            }
            else -> {
                (target as HomeFragmentSt).requireActivity().onBackPressed()

            }
        }
    }
}
