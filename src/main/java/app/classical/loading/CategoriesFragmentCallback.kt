/*
 * Routes events from the categories screen to a single handler whose integer type, fixed at
 * construction, decides how the untyped argument is cast and handled: banner state, category id,
 * landing-page result, row item, or row type for any type above 4. The two category-id branches
 * look the category up in melleRaRepository inside the fragment's lifecycleScope, using the app
 * language, and turn any failure into null so a bad id does nothing. Row and view-all clicks map a
 * HORIZONTAL_ROW_TYPE to a navigation event and log Firebase analytics. A successful landing-page
 * result starts CategoriesAlsoLikeLoader with the root list.
 */
package app.classical.loading

import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import app.common.AppUtils
import app.navigation.events.OpenCallScreens
import app.navigation.events.OpenMelleRa
import app.navigation.events.OpenLiveWallpapers
import app.navigation.events.OpenRingtones
import app.navigation.events.OpenSleepMusic
import app.navigation.events.OpenWallpapers
import app.ui.premium.PremiumViewModel
import com.landetor.classical_music.ui.fragment.CategoriesFragmentCM
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import kotlinx.coroutines.launch

/**
 * Implementing Function1<Any, Unit> lets an instance be passed wherever a Kotlin (Any) -> Unit
 * lambda is expected, with type selecting the branch.
 */
class CategoriesFragmentCallback(val categoriesFragmentCM: CategoriesFragmentCM, val type: Int) :
    kotlin.jvm.functions.Function1<Any, kotlin.Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            // banner ad state changed
            0 -> {
                val bannerstatechanges = p1 as BannerStateChanges
                // Only the two native ad layouts trigger a refresh; positions 0 through 999 are
                // rebound so any row showing the ad redraws, however many rows there are.
                if (bannerstatechanges.bannerAd is NativeAdViewBinder || bannerstatechanges.bannerAd is NativeAdTemplateTwo) {
                    categoriesFragmentCM.viewAdapter.notifyItemRangeChanged(0, 1000)
                }
            }

            // category click from the landing page
            1 -> {
                val id = p1 as String
                categoriesFragmentCM.lifecycleScope.launch {
                    // Both a repository exception and a failed cast to CategoryCMItem are caught
                    // here and become null, so the launch ends quietly.
                    val category = try {
                        categoriesFragmentCM.melleRaRepository.getCategoryById(
                            id,
                            AppUtils.getAppLanguage(categoriesFragmentCM.requireActivity())
                        ) as CategoryCMItem
                    } catch (e: Exception) {
                        null
                    }

                    if (category != null) {
                        // For landing-page clicks, analytics go out before navigation, with
                        // placement fixed to landing_page and cat_id taken from the loaded
                        // category.
                        categoriesFragmentCM.appEventsHelper.sendAnalytics(
                            listOf(AnalyticsProvider.Firebase), false, "ui_cat_cl",
                            KeyValuePair("cat_id", category.id),
                            KeyValuePair("module_placement", "landing_page"),
                            KeyValuePair("module_name", "classical_music"),
                            KeyValuePair("cat_type", "landing_page"),
                        )
                        // The true flag marks this navigation as coming from the landing page; the
                        // featured branch below passes false.
                        categoriesFragmentCM.navigateToCategory(category, true)
                    }
                }
            }

            // landing page loaded
            2 -> {
                val p1landingPageResult = p1 as LandingPageResult
                if (p1landingPageResult.successs) {
                    // A successful result is taken to carry a root list; if successs is true but
                    // the list is null, the !! throws NullPointerException.
                    val landingPageRootList = p1landingPageResult.landingPageRootList!!
                    categoriesFragmentCM.lifecycleScope.launch {
                        // The loader is constructed inside lifecycleScope, so its suspending work
                        // is tied to the fragment's lifecycle.
                        CategoriesAlsoLikeLoader(
                            categoriesFragmentCM,
                            landingPageRootList
                        )
                    }
                }
            }
            // Featured category click
            3 -> {
                val id = p1 as String
                // Activation is tracked at once, before the lookup, so it is counted even when the
                // category cannot be loaded.
                categoriesFragmentCM.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                categoriesFragmentCM.lifecycleScope.launch {
                    val category = try {
                        categoriesFragmentCM.melleRaRepository.getCategoryById(
                            id,
                            AppUtils.getAppLanguage(categoriesFragmentCM.requireActivity())
                        ) as CategoryCMItem
                    } catch (e: Exception) {
                        null
                    }
                    if (category != null) {
                        // Unlike the landing-page branch, this one navigates first and then logs,
                        // using the raw id and the screen category as placement.
                        categoriesFragmentCM.navigateToCategory(category, false)
                        categoriesFragmentCM.appEventsHelper.sendAnalytics(
                            listOf(AnalyticsProvider.Firebase), false, "ui_cat_cl",
                            KeyValuePair("cat_id", id),
                            KeyValuePair(
                                "module_placement",
                                categoriesFragmentCM.appEventsHelper.getScreenCategory()
                            ),
                            KeyValuePair("module_name", "classical_music"),
                            KeyValuePair("cat_type", "featured")
                        )
                    }
                }
            }
            // category click
            4 -> {
                val horizontalRowCategoryDataItem = p1 as HorizontalRowCategoryDataItem
                categoriesFragmentCM.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                // The clicked id is passed to selectedCategoryId's l and j before the navigation
                // event is sent.
                with(PremiumViewModel.selectedCategoryId) {
                    l(categoriesFragmentCM)
                    j(horizontalRowCategoryDataItem.id)
                }
                PremiumViewModel.navigationEvent.j(
                    when (horizontalRowCategoryDataItem.dataType) {
                        HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> OpenMelleRa
                        HORIZONTAL_ROW_TYPE.WALLPAPERS -> OpenWallpapers
                        HORIZONTAL_ROW_TYPE.RINGTONES -> OpenRingtones
                        HORIZONTAL_ROW_TYPE.CALL_SCREENS -> OpenCallScreens
                        HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> OpenLiveWallpapers
                        HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> OpenSleepMusic
                        else -> OpenRingtones
                    },
                )
                categoriesFragmentCM.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase), false, "ui_module_cl",
                    KeyValuePair("module_placement", "cat_list"),
                    KeyValuePair("module_name", horizontalRowCategoryDataItem.dataType.toString().lowercase()),
                    KeyValuePair("module_entry", horizontalRowCategoryDataItem.id),
                )

            }
            // view all button click
            else -> {
                // View all uses the same type-to-event mapping as a row click but sets no selected
                // category id.
                val dataType = p1 as HORIZONTAL_ROW_TYPE
                categoriesFragmentCM.appEventsHelper.trackActivation(AppEventType.ACTIVATION_MODULE)
                PremiumViewModel.navigationEvent.j(
                    when (dataType) {
                        HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> OpenMelleRa
                        HORIZONTAL_ROW_TYPE.WALLPAPERS -> OpenWallpapers
                        HORIZONTAL_ROW_TYPE.RINGTONES -> OpenRingtones
                        HORIZONTAL_ROW_TYPE.CALL_SCREENS -> OpenCallScreens
                        HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> OpenLiveWallpapers
                        HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> OpenSleepMusic
                        else -> OpenRingtones
                    },
                )
                // Two events are sent: ui_module_cl with view_all as the module entry, then
                // ui_app_flow with view_all as the button.
                categoriesFragmentCM.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase), false, "ui_module_cl",
                    KeyValuePair("module_placement", "cat_list"),
                    KeyValuePair("module_name", dataType.toString().lowercase()),
                    KeyValuePair("module_entry", "view_all"),
                )
                categoriesFragmentCM.appEventsHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase),false,"ui_app_flow",
                    KeyValuePair("btn", "view_all"),
                    KeyValuePair("module_name", dataType.toString().lowercase())
                )
            }
        }
    }
}
