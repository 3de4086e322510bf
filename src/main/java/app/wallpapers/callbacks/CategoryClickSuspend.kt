/*
 * Handles a category tap on the landing page. The repository lookup uses the activity's app
 * language. Only a found item leads to the Firebase event and then to the screen change, so a
 * lookup that throws ends the call with neither.
 */
package app.wallpapers.callbacks

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP

// Loads the category, logs the click and opens it; a failed lookup is ignored
suspend fun CategoriesFragmentWP.categoryClickSuspend(categoryId: String) {
    val item: CategoryWPItem? = try {
        // requireActivity() throws when the fragment has no activity; because the call sits inside
        // the try, that case also yields null and nothing happens.
        wallpapersRepository.getCategoryById(categoryId, AppUtils.getAppLanguage(requireActivity()))
    } catch (e: Exception) {
        null
    }
    if (item != null) {
        appEventsHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase), false, "ui_cat_cl",
                                                   KeyValuePair("cat_id", item.id), KeyValuePair("module_placement",
                                                                                                      "landing_page"), KeyValuePair("module_name",
                                                                                                                                    "wallpapers"), KeyValuePair("cat_type",
                                                                                                                                                                "landing_page"))
        openCategory(item, true)
    }
}
