/*
 * Runs the lock check for setting the last used wallpaper as wallpaper, with the same gating as
 * the save path. An unknown category does nothing. Non-premium users under single unlock get a
 * per-item check: the go-premium dialog for a VIDEO_LOCK wallpaper not unlocked before, or the
 * UNLOCK_CAT offer for a PREMIUM category. Otherwise the category-level check applies. Passing
 * either route sets pendingUseImageType to SetAsWallPaper and calls downloadImage with the
 * selected item's full image URL, not downloadWithPermission.
 */
package app.wallpapers.callbacks

import app.common.AppUtils
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda: category lock check for "Set as Wallpaper" action.
 */
class LockCheckSetWallpaperLambda(private val fragment: SingleWallpaperFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel as WallpaperDetailViewModel
        val wallpaper = SingleWallpaperFragment.lastUsedWallpaper
        val activity = fragment.requireActivity()
        val language = AppUtils.getAppLanguage(activity)
        val categoryItem = viewModel.getCategoryById(wallpaper.categoryID, language) ?: return
        val lockType = categoryItem.lock_type

        if (!fragment.isPremiumUser && fragment.remoteConfigHelper.isUnlockSingleEnabled()) {
            if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                // Per-item unlock state is looked up by wallpaper id.
                val wallpaperId = SingleWallpaperFragment.lastUsedWallpaper.id
                val unlockedRepo = viewModel.unlockedItemsRepository
                if (!unlockedRepo.wasItemUnlockedBefore(wallpaperId)) {
                    fragment.showGoPremiumDialog(categoryItem)
                    return
                }
            } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                PremiumViewModel.globalEvents.j(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
                return
            }
            viewModel.pendingUseImageType = SingleWallpaperViewModel.Companion.UseImageInvokeType.SetAsWallPaper
            // selectedItem must be a WallpaperItem, or this cast throws ClassCastException.
            val downloadUrl = (viewModel.selectedItem as WallpaperItem).full_image_url
            // A null full_image_url starts no download, yet pendingUseImageType stays set to
            // SetAsWallPaper.
            if (downloadUrl != null) {
                viewModel.downloadImage(downloadUrl)
            }
            return
        }

        val isUnlocked = viewModel.isCategoryUnlocked(categoryItem.id)
        // A non-premium user with an unlocked, non-FREE category is handed to handleCategoryLock,
        // and no download starts.
        if (isUnlocked && !fragment.isPremiumUser && lockType != CategoryLockTypeEnum.FREE.value) {
            SingleWallpaperFragment.handleCategoryLock(fragment, categoryItem)
            return
        }

        viewModel.pendingUseImageType = SingleWallpaperViewModel.Companion.UseImageInvokeType.SetAsWallPaper
        val downloadUrl = (viewModel.selectedItem as WallpaperItem).full_image_url
        if (downloadUrl != null) {
            viewModel.downloadImage(downloadUrl)
        }
    }
}
