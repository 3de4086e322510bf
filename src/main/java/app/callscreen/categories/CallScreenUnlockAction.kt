/*
 * Decides whether the selected call screen may be applied and, once every lock gate passes,
 * requests its assets. When the fragment is not ready and single-item unlocking is on, a
 * video-locked item needs an earlier unlock record or the premium dialog is shown, and a
 * premium-locked item posts a global in-app offer event and stops. Otherwise a locked category
 * that is not free goes to the fragment's lock handler. Only after these checks is the call-screen
 * permission tested.
 */
package app.callscreen.categories

import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.inapp.IapPlacement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CallScreenUnlockAction {
    suspend fun run(categoryItem: CallScreenCategoryItem, fragment: SingleFragmentCallScreen) {
        val lockType = categoryItem.lock_type
        // Cleared only on the single-item path, so an item that passed the per-item check is not
        // blocked again by its category's lock.
        var shouldCheckCategory = true

        // When isReady is true, both this block and the category check below are bypassed, and the
        // flow goes straight to the permission step.
        if (!fragment.isReady) {
            val remoteConfigHelper = fragment.remoteConfigHelper
            if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                // With single-item unlocking, the category lock check is skipped
                shouldCheckCategory = false

                // Any lock type other than video or premium, free included, falls through on this
                // path with no further lock check.
                if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                    val vm = fragment.viewModel
                    // The id comes from the fragment's companion currentItem, not from the view
                    // model's currentItem used at the end.
                    val currentItem = SingleFragmentCallScreen.currentItem!!
                    val itemId = currentItem.id
                    val wasUnlocked = vm.unlockedItemsRepository.wasItemUnlockedBefore(itemId)
                    if (!wasUnlocked) {
                        fragment.showGoPremiumDialog(categoryItem)
                        return
                    }
                } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                    InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT))
                    return
                }
            }
        }

        // Example: not ready, onSingleItem off, a premium category whose isCategoryUnlocked is
        // false, so handleCategoryLock runs. A free category passes even when isCategoryUnlocked
        // is false.
        if (shouldCheckCategory && !categoryItem.isCategoryUnlocked && !fragment.isReady && categoryItem.lock_type != CategoryLockTypeEnum.FREE.value) {
            fragment.handleCategoryLock(categoryItem)
            return
        }

        val vm = fragment.viewModel
        val activity = fragment.requireActivity()
        val hasPermission = vm.hasCallScreenPermission(activity, SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen)

        if (!hasPermission) {
            // The launch runs in the fragment's lifecycleScope on the main dispatcher, so
            // navigation is cancelled if that lifecycle is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                CallScreenStateSaver.navigateToPermissions(fragment)
            }
            return
        }

        // If the view model holds no item, nothing further happens and no feedback is given.
        val pendingResult = vm.currentItem
        if (pendingResult != null) {
            val item = pendingResult as CallScreenItem
            // The id is stored before the asset request. The contact variant of this action skips
            // this step.
            vm.lastUsedCallScreenId = item.id
            vm.requestCallScreenAssets(activity, item)
        }
    }
}
