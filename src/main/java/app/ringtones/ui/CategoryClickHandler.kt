/*
 * Looks up a category by id in the app's current language. When it is found, logs a category-click
 * event to Firebase with its id and landing-page placement, then opens that category from the
 * fragment.
 */
package app.ringtones.ui

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.ringtones.ui.fragments.CategoryFragment

class CategoryClickHandler(
    private val fragment: CategoryFragment,
    private val categoryId: String
) {
    suspend fun handle() {
        val category = try {
            fragment.ringtonesRepository.getCategoryById(
                categoryId,
                AppUtils.getAppLanguage(fragment.requireActivity())
            )
        } catch (e: java.lang.Exception) {
            // Any exception from the lookup counts as a missing category, so a failed lookup makes
            // the click do nothing.
            null
        }
        if (category != null) {
            fragment.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_cat_cl",
                KeyValuePair("cat_id", category.id),
                KeyValuePair("module_placement", "landing_page"),
                KeyValuePair("module_name", "ringtones"),
                KeyValuePair("cat_type", "landing_page")
            )
            // Navigation follows the analytics call, so the event is sent before the screen
            // changes.
            fragment.navigateToCategory(category, true)
        }
    }
}
