/*
 * Decides whether saving the last used wallpaper may go ahead, based on its category's lock_type,
 * the user's premium status and the remote single-unlock flag. An unknown category does nothing.
 * For non-premium users with single unlock enabled, a VIDEO_LOCK wallpaper not unlocked before
 * opens the go-premium dialog, a PREMIUM category posts the UNLOCK_CAT in-app offer, and any other
 * case saves. Otherwise the category-level check runs before the save.
 */
package app.wallpapers.callbacks

import app.common.AppUtils
import app.ui.premium.PremiumViewModel
import app.navigation.events.ActivateGlobalInappOfferEvent
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.inapp.IapPlacement
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope

class LockCheckSaveLambda(
    private val fragment: SingleWallpaperFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as WallpaperDetailViewModel
        val wallpaper = SingleWallpaperFragment.lastUsedWallpaper
        val activity = fragment.requireActivity()
        val lang = AppUtils.getAppLanguage(activity)
        val categoryItem = viewModel.getCategoryById(wallpaper.categoryID, lang) ?: return
        val lockType = categoryItem.lock_type
        
        // Single-item unlock flow when enabled by remote config
        if (!fragment.isPremiumUser && fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
            if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                val wallpaperId = SingleWallpaperFragment.lastUsedWallpaper.id
                val unlockedRepo = viewModel.unlockedItemsRepository
                // The check uses the wallpaper's id, not the category's.
                if (!unlockedRepo.wasItemUnlockedBefore(wallpaperId)) {
                    fragment.showGoPremiumDialog(categoryItem)
                    return
                }
            } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                // Premium category: show the in-app offer instead of saving
                PremiumViewModel.globalEvents.j(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
                return
            }
            // This is reached for VIDEO_LOCK items unlocked before and for any other lock type,
            // such as FREE. The pending type is set before the download starts.
            viewModel.pendingUseImageType = SingleWallpaperViewModel.Companion.UseImageInvokeType.Save
            viewModel.downloadWithPermission(fragment.requireActivity(), fragment)
            return
        }

        val isUnlocked = viewModel.isCategoryUnlocked(categoryItem.id)
        // Example: a non-premium user with a category reported unlocked and a VIDEO_LOCK lock type
        // is routed to handleCategoryLock. A premium user or a FREE category goes straight to the
        // save.
        if (isUnlocked && !fragment.isPremiumUser && lockType != CategoryLockTypeEnum.FREE.value) {
            SingleWallpaperFragment.handleCategoryLock(fragment, categoryItem)
            return
        }

        viewModel.pendingUseImageType = SingleWallpaperViewModel.Companion.UseImageInvokeType.Save
        viewModel.downloadWithPermission(fragment.requireActivity(), fragment)
    }
}
