/*
 * Handles a tap on a featured category with the same lookup as the plain click, but opens the
 * category first, passes false to openCategory and logs the current screen category as placement.
 */
package app.wallpapers.callbacks

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP

// Loads the featured category, opens it and logs the click; a failed lookup is ignored
suspend fun CategoriesFragmentWP.categoryFeaturedSuspend(categoryId: String) {
    val item: CategoryWPItem? = try {
        wallpapersRepository.getCategoryById(categoryId, AppUtils.getAppLanguage(requireActivity()))
    } catch (e: Exception) {
        null
    }
    if (item != null) {
        openCategory(item, false)
        // The cat_id sent here is the requested id, not the loaded item's id as in the plain click
        // handler.
        appEventsHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase), false, "ui_cat_cl",
                                                   KeyValuePair("cat_id", categoryId), KeyValuePair("module_placement", appEventsHelper.getScreenCategory()),
                                                   KeyValuePair("module_name", "wallpapers"), KeyValuePair("cat_type", "featured"))
    }
}
