/*
 * Registers the in-app helper's purchases LiveData, taken from the detail view model, with the
 * fragment's observe extension, with a ConsentRetryAction of kind 26 as the callback.
 */
package app.wallpapers.callbacks

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.common.ui.extensions.observe
import favorites.viewmodel.WallpaperDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class SingleWallpaperPurchaseCollector(
    private val fragment: SingleWallpaperFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val helper = (fragment.viewModel as WallpaperDetailViewModel).inAppHelper
        fragment.observe(helper.purchasesLiveData, ConsentRetryAction(fragment, 26))
    }
}
