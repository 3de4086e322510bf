/*
 * Routes a view click to one of four actions chosen by instanceType: 0 posts a use-image event on
 * a WallpaperPagerAdapter's viewModel, 1 posts a go-home event from FavoritesFragmentWP, 2
 * triggers the host activity's back press, and any other value runs the unlock flow of a
 * WallpapersFragment. Each branch casts instance to the type it expects, so a mismatched pair
 * throws ClassCastException only when the click happens. WallpaperPagerAdapter creates it with
 * type 0 for each bound image.
 */
package app.wallpapers.adapter

import android.view.View
import androidx.fragment.app.activityViewModels
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.wallpapers.ui.viewevent.ImageUsageEvent
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.inapp.IapPlacement
import com.landetor.wallpapers.ui.fragments.FavoritesFragmentWP
import com.landetor.wallpapers.ui.fragments.HomeFragmentWP
import com.landetor.wallpapers.ui.fragments.WallpapersFragment

/**
 * Shared click listener; instanceType selects which owner and action the click belongs to.
 */
class ClickHandler(
    private val instance: Any,
    private val instanceType: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(instanceType) {
            0 -> {
                val viewModel = (instance as WallpaperPagerAdapter).viewModel
                viewModel.events.postValue(ImageUsageEvent.UseImageFromPagerAdapter)
            }
            1 -> {
                // activityViewModels gives a lazy delegate, and reading value returns the
                // activity-scoped InterFragmentCommunicationModel shared by the fragments of that
                // activity.
                val viewModel = (instance as FavoritesFragmentWP).activityViewModels<InterFragmentCommunicationModel>().value
                viewModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
            }
            2 -> {
                (instance as HomeFragmentWP).requireActivity().onBackPressed()
            }
            else -> {
                // This bare cast also works as a smart cast, so instance is typed
                // WallpapersFragment for the rest of the branch.
                instance as WallpapersFragment
                // With onSingleItem set, the premium dialog is shown whatever the lockType is.
                if(instance.remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                    instance.showGoPremiumDialog()
                } else {
                    // A FREE lock ends the click with no action.
                    if (instance.lockType == CategoryLockTypeEnum.FREE.value) {
                        //do nothing
                    } else if (instance.lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                        // The rewarded ad is offered only when the unlock config is enabled,
                        // getUnlockWithChoice is true and the manager allows a video; each other
                        // path here ends at the premium dialog.
                        if(instance.remoteConfigHelper.adsOnContentUnlockConfiguration.isEnabled) {
                            if(instance.remoteConfigHelper.getUnlockWithChoice()) {
                                // The ad is shown only when the manager allows a rewarded video.
                                // Otherwise the premium dialog is the fallback.
                                if (instance.rewordedVideoManager.isRewardedVideoAllowed()) {
                                    instance.rewordedVideoManager.showRewordedVideoAd()
                                } else {
                                    instance.showGoPremiumDialog()
                                }
                            } else {
                                instance.showGoPremiumDialog()
                            }
                        } else {
                            instance.showGoPremiumDialog()
                        }
                    } else if (instance.lockType == CategoryLockTypeEnum.PREMIUM.value) {
                        // A PREMIUM lock skips the dialog and posts on the shared navigation
                        // channel to open the global in-app offer for the UNLOCK_CAT placement.
                        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
                    } else {
                        // Any lockType value not matched above falls back to the premium dialog.
                        instance.showGoPremiumDialog()
                    }
                }
            }
        }
    }
}
