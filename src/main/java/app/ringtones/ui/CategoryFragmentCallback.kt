/*
 * Routes several kinds of callback for a category fragment through one function object. The type
 * given at construction decides how the untyped value is cast and handled. Types 0 to 3 handle
 * banner state, a category click, loaded landing page data and a category load by calling back
 * into the fragment, with the work launched in its lifecycleScope. Type 4 and every other type
 * drive navigation by writing to PremiumViewModel's shared LiveData and then send Firebase
 * analytics. A value of the wrong type for the chosen branch throws ClassCastException.
 */
package app.ringtones.ui

import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import app.navigation.events.NavigateToCallScreens
import app.navigation.events.NavigateToMelleRa
import app.navigation.events.NavigateToLiveWallpapers
import app.navigation.events.NavigateToRingtones
import app.navigation.events.NavigateToSleepMusic
import app.navigation.events.NavigateToWallpapers
import app.ui.premium.PremiumViewModel
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import kotlinx.coroutines.launch

class CategoryFragmentCallback(
    private val categoryFragment: CategoryFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    /**
     * The type is fixed per instance, so each place that registers this callback creates its own
     * instance with the number matching the value it delivers.
     */
    override fun invoke(value: Any?) {
        val activity = categoryFragment
        val position = type
        when (position) {
            0 -> {
                val eBannerStateChange = value as BannerStateChanges
                val ad = eBannerStateChange.bannerAd
                if (ad is NativeAdViewBinder || ad is NativeAdTemplateTwo)
                    // Only native ad layouts trigger a refresh. It marks positions 0 through 999
                    // as changed so the shown rows rebind.
                    activity.viewAdapter.notifyItemRangeChanged(0, 1000)
            }
            1 -> {
                val categoryId = value as String
                // lifecycleScope ties the coroutine to the fragment, so it is cancelled when the
                // fragment is destroyed.
                activity.lifecycleScope.launch {
                    activity.handleCategoryClick(categoryId)
                }
            }
            2 -> (value as LandingPageResult).run {
                // Failed results are ignored. A successful one must carry a non-null list, because
                // the !! below throws otherwise.
                if (this.successs) {
                    val landingPageRootList = this.landingPageRootList!!
                    activity.lifecycleScope.launch {
                        activity.handleCategoriesLoaded(landingPageRootList)
                    }
                }
            }
            3 -> {
                val categoryId = value as String
                activity.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                activity.lifecycleScope.launch {
                    activity.loadCategory(categoryId)
                }
            }
            4 -> {
                (value as HorizontalRowCategoryDataItem).run {
                    activity.appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)

                    // Removes the observers this fragment registered on the selected id before the
                    // value changes, so the fragment does not react to its own selection.
                    PremiumViewModel.selectedCategoryId.removeObservers(activity)
                    PremiumViewModel.selectedCategoryId.value = this.id
                    // Any row type not listed falls back to the ringtones screen, the same as in
                    // the view-all branch.
                    when (this.dataType) {
                        HORIZONTAL_ROW_TYPE.RINGTONES -> PremiumViewModel.navigationEvent.value =
                            NavigateToRingtones
                        HORIZONTAL_ROW_TYPE.WALLPAPERS -> PremiumViewModel.navigationEvent.value =
                            NavigateToWallpapers
                        HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> PremiumViewModel.navigationEvent.value =
                            NavigateToLiveWallpapers
                        HORIZONTAL_ROW_TYPE.CALL_SCREENS -> PremiumViewModel.navigationEvent.value =
                            NavigateToCallScreens
                        HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> PremiumViewModel.navigationEvent.value =
                            NavigateToMelleRa
                        HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> PremiumViewModel.navigationEvent.value =
                            NavigateToSleepMusic
                        else -> {
                            PremiumViewModel.navigationEvent.value = NavigateToRingtones
                        }
                    }

                    // The module name is the lowercased enum name, so WALLPAPERS gives
                    // "wallpapers". The entry is the clicked item's id.
                    activity.appEventsHelper.sendAnalytics(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_module_cl",
                        KeyValuePair("module_placement", "also_like"),
                        KeyValuePair(
                            "module_name",
                            this.dataType.toString().lowercase()
                        ),
                        KeyValuePair("module_entry", this.id)
                    )
                }
            }
            else -> {
                // Covers every type other than 0 to 4: the value is a whole row type, and
                // analytics label the action view_all.
                val rowType = value as HORIZONTAL_ROW_TYPE
                activity.appEventsHelper.trackActivation(AppEventType.ACTIVATION_MODULE)
                PremiumViewModel.navigationEvent.value = when (rowType) {
                    HORIZONTAL_ROW_TYPE.RINGTONES -> NavigateToRingtones
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> NavigateToWallpapers
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> NavigateToLiveWallpapers
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> NavigateToCallScreens
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> NavigateToMelleRa
                    HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> NavigateToSleepMusic
                    else -> NavigateToRingtones
                }

                activity.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_module_cl",
                    KeyValuePair("module_placement", "also_like"),
                    KeyValuePair("module_name", rowType.toString().lowercase()),
                    KeyValuePair("module_entry", "view_all")
                )

                // A second event logs the same click as an app-flow button press, so one view-all
                // tap sends two events.
                activity.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_app_flow",
                    KeyValuePair("btn", "view_all"),
                    KeyValuePair("module_name", rowType.toString().lowercase())
                )
            }
        }
    }
}
