/*
 * Routes one value from the categories screen to a handler picked by switchId, which is fixed when
 * the callback is built. Banner changes refresh the list, category ids and landing-page results
 * launch coroutines on the fragment's lifecycleScope, and row or view-all taps record an
 * activation, post a navigation event on PremiumViewModel and send Firebase analytics. The value
 * arrives untyped, so each branch casts it to the type it expects.
 */
package app.callscreen.categories

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import app.bridge.CoroutineLauncher
import app.navigation.events.NavigateToCallscreenTab
import app.navigation.events.NavigateToMelleRa
import app.navigation.events.NavigateToLiveWallpapers
import app.navigation.events.NavigateToRingtones
import app.navigation.events.NavigateToSleepMusic
import app.navigation.events.NavigateToWallpapers
import app.ui.premium.PremiumViewModel
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import java.util.Locale

/* Callbacks of CategoriesFragmentCallScreen, the one to run is chosen by switchId.
 */
class CategoriesFragmentLambda
    (
    val fragment: CategoriesFragmentCallScreen,
    val switchId: Int
    )
    : Function1<Any?, Unit> {

    // Any switchId other than 0 to 4, negative ones included, runs the last branch, and a value of
    // the wrong type for the chosen branch throws ClassCastException at its cast.
    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> {
                val bannerStateChanges = value as BannerStateChanges
                if (bannerStateChanges.bannerAd is NativeAdViewBinder || bannerStateChanges.bannerAd is NativeAdTemplateTwo)
                    // Only native banner layouts trigger this refresh; the call marks 1000
                    // positions from 0 as changed, which covers every row of any list up to that
                    // length.
                    fragment.viewAdapter.notifyItemRangeChanged(0, 1000)

            }
            1 -> {
                val categoryID = value as String
                // Unlike branches 3 and 4, opening a category by id records no activation or
                // analytics here.
                CoroutineLauncher.launch(fragment.lifecycleScope, null, null, OpenCategoryCoroutine(fragment, categoryID, null), 3)
            }
            2 -> {
                val landingPageRootObservationHolder = value as LandingPageResult
                // A failed load is ignored; on success the list must be non-null, or the !! throws
                // NullPointerException.
                if (landingPageRootObservationHolder.successs) {
                    val landingPageRootsArrayList = landingPageRootObservationHolder.landingPageRootList!!
                    CoroutineLauncher.launch(fragment.lifecycleScope, null, null, AlsoLikeCollectionCoroutine(fragment, landingPageRootsArrayList, null), 3)
                }
            }
            3 -> {
                val callScreenId = value as String
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                CoroutineLauncher.launch(fragment.lifecycleScope, null, null, FeaturedCategoryCoroutine(fragment, callScreenId, null), 3)
            }
            4 -> {
                val data = value as HorizontalRowCategoryDataItem
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)

                // The category event receives the fragment and then the row id before the
                // navigation event is posted.
                val adUserEventLE = PremiumViewModel.categoryIdEvent
                adUserEventLE.l((fragment))
                adUserEventLE.j((data.id))

                // Row types without their own case fall back to NavigateToRingtones, the same
                // mapping the last branch uses.
                val viewEvent = when (data.dataType) {
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigateToCallscreenTab
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigateToLiveWallpapers
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigateToWallpapers
                    HORIZONTAL_ROW_TYPE.RINGTONES -> NavigateToRingtones
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigateToMelleRa
                    HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigateToSleepMusic
                    else -> NavigateToRingtones
                }
                PremiumViewModel.navigationEvent.j(viewEvent)

                fragment.appEventsHelper.sendAnalytics(
                        listOf<AnalyticsProvider>(
                                AnalyticsProvider.Firebase), false, "ui_module_cl",
                        KeyValuePair("module_placement", "cat_list"),
                        KeyValuePair("module_name", data.dataType.toString().toLowerCase(Locale.ROOT)),
                        KeyValuePair("module_entry", data.id)
                )

            }
            else -> {

                // Here the value is the row type alone, with no item, so analytics reports the
                // fixed entry view_all, and ACTIVATION_MODULE is recorded instead of
                // ACTIVATION_CATEGORY.
                val horizontalRowEnum = value as HORIZONTAL_ROW_TYPE
                fragment.appEventsHelper.trackActivation(AppEventType.ACTIVATION_MODULE)
                val viewEvent = when (horizontalRowEnum) {
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigateToCallscreenTab
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigateToLiveWallpapers
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigateToWallpapers
                    HORIZONTAL_ROW_TYPE.RINGTONES -> NavigateToRingtones
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigateToMelleRa
                    HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigateToSleepMusic
                    else -> NavigateToRingtones
                }
                PremiumViewModel.navigationEvent.j(viewEvent)

                fragment.appEventsHelper.sendAnalytics(
                        listOf<AnalyticsProvider>(
                                AnalyticsProvider.Firebase), false, "ui_module_cl",
                        KeyValuePair("module_placement", "cat_list"),
                        KeyValuePair("module_name", horizontalRowEnum.toString().toLowerCase(Locale.ROOT)),
                        KeyValuePair("module_entry", "view_all")
                )
                // A second event, ui_app_flow, follows ui_module_cl with btn set to view_all; the
                // row branch sends only the first.
                fragment.appEventsHelper.sendAnalytics(
                        listOf<AnalyticsProvider>(
                                AnalyticsProvider.Firebase), false, "ui_app_flow",
                        KeyValuePair("btn", "view_all"),
                        KeyValuePair("module_name", horizontalRowEnum.toString().toLowerCase(Locale.ROOT))
                )
            }
        }
    }
}
