/*
 * Routes events from the categories screen to the matching action: banner state changes, category
 * taps, landing page results and horizontal-row clicks. The state value fixed at construction
 * picks the branch. The argument is cast without any check, so callers must pair each state with
 * its payload type. Both row-click branches map the row type to a navigation event sent through
 * SharedViewModel, and both log a 'ui_module_cl' event to Firebase.
 */
package app.wallpapers.callbacks

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import bannerads.GridBannerAd
import bannerads.InlineBannerAd
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP
import java.util.Locale
import kotlinx.coroutines.launch
import navigation.OpenCallScreens
import navigation.OpenClassicalMusic
import navigation.OpenLiveWallpapers
import navigation.OpenRingtones
import navigation.OpenSleepMusic
import navigation.OpenWallpapers
import shared.SharedViewModel

class CategoriesFragmentCallback(val self: CategoriesFragmentWP, val state: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (state) {
            0 -> {
                val bannerAd: BaseBannerAdInterface = (arg as BannerStateChanges).banner
                if (bannerAd is InlineBannerAd || bannerAd is GridBannerAd) {
                    // Only inline and grid banners trigger a refresh. It notifies a fixed range of
                    // 1000 positions from 0 rather than counting the adapter's items.
                    self.viewAdapter.notifyItemRangeChanged(0, 1000)
                }
                return
            }
            1 -> {
                val categoryId = arg as String
                // The work runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                self.lifecycleScope.launch { openCategory(self, categoryId) }
                return
            }
            2 -> {
                val result = arg as LandingPageResult
                // A failed result is ignored. On success the list is asserted with !!, so a
                // successful result with a null list throws NullPointerException.
                if (result.successs) {
                    val landingPageRootList = result.landingPageRootList!!
                    self.lifecycleScope.launch { showLandingPage(self, landingPageRootList) }
                }
                return
            }
            3 -> {
                // This works like state 1, but it logs a category activation first and calls
                // openClickedCategory.
                val categoryId = arg as String
                self.appEventsHelper.logActivation(AppEventType.ACTIVATION_CATEGORY)
                self.lifecycleScope.launch { openClickedCategory(self, categoryId) }
                return
            }
            4 -> {
                val item = arg as HorizontalRowCategoryDataItem
                self.appEventsHelper.logActivation(AppEventType.ACTIVATION_CATEGORY)
                // This fragment's observers of selectedCategoryId are removed before the new id is
                // set, so they are not called with it.
                SharedViewModel.selectedCategoryId.removeObservers(self)
                SharedViewModel.selectedCategoryId.j(item.id)
                // Row types not listed fall back to ringtones; for example, a CALL_SCREENS row
                // sends OpenCallScreens.
                val event: NavigationUserEvents = when (item.dataType) {
                    HORIZONTAL_ROW_TYPE.RINGTONES -> OpenRingtones
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> OpenWallpapers
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> OpenLiveWallpapers
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> OpenCallScreens
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> OpenClassicalMusic
                    HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> OpenSleepMusic
                    else -> OpenRingtones
                }
                SharedViewModel.navigationEvent.j(event)
                // Locale.ROOT keeps the lowercased module_name the same whatever the device
                // language, so a Turkish locale cannot change how 'I' is lowercased.
                self.appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.Firebase), false, "ui_module_cl",
                    KeyValuePair("module_placement", "also_like"),
                    KeyValuePair("module_name", item.dataType.toString().lowercase(Locale.ROOT)),
                    KeyValuePair("module_entry", item.id)
                )
                return
            }
            else -> {
                // This is the 'view all' click for a whole row. It logs a module activation, not a
                // category one, and uses the same type-to-event mapping. It then records two
                // events: module_entry is 'view_all' rather than an item id, and a 'ui_app_flow'
                // event is added.
                val type = arg as HORIZONTAL_ROW_TYPE
                self.appEventsHelper.logActivation(AppEventType.ACTIVATION_MODULE)
                val event: NavigationUserEvents = when (type) {
                    HORIZONTAL_ROW_TYPE.RINGTONES -> OpenRingtones
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> OpenWallpapers
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> OpenLiveWallpapers
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> OpenCallScreens
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> OpenClassicalMusic
                    HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> OpenSleepMusic
                    else -> OpenRingtones
                }
                SharedViewModel.navigationEvent.j(event)
                val provider = AnalyticsProvider.Firebase
                self.appEventsHelper.logEvent(
                    listOf(provider), false, "ui_module_cl",
                    KeyValuePair("module_placement", "also_like"),
                    KeyValuePair("module_name", type.toString().lowercase(Locale.ROOT)),
                    KeyValuePair("module_entry", "view_all")
                )
                self.appEventsHelper.logEvent(
                    listOf(provider), false, "ui_app_flow",
                    KeyValuePair("btn", "view_all"),
                    KeyValuePair("module_name", type.toString().lowercase(Locale.ROOT))
                )
                return
            }
        }
    }
}
