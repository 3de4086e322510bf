/*
 * Looks up one category by id in the app's current language, opens it from the category fragment
 * and reports the click to Firebase analytics. A failed lookup ends the call with no navigation
 * and no event.
 */
package app.ringtones.ui

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.ui.fragments.CategoryFragment

internal suspend fun loadCategory(
    fragment: CategoryFragment,
    categoryId: String,
) {
    val selectedCategory =
        try {
            fragment.ringtonesRepository.getCategoryById(
                categoryId,
                AppUtils.getAppLanguage(fragment.requireActivity()),
            ) as CategoryRTItem?
        } catch (e: Exception) {
            // Any exception from the lookup, including a failed cast to CategoryRTItem, becomes
            // null here, so the if below skips both steps.
            null
        }
    if (selectedCategory != null) {
        fragment.navigateToCategory(category = selectedCategory, fromLandingPage = false)

        // The event is sent only for a found category, after navigation. It tags the category as
        // featured in the ringtones module, placed on the helper's current screen category.
        fragment.appEventsHelper
            .sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_cat_cl",
                KeyValuePair("cat_id", categoryId),
                KeyValuePair("module_placement", fragment.appEventsHelper.getScreenCategory()),
                KeyValuePair("module_name", "ringtones"),
                KeyValuePair("cat_type", "featured"),
            )
    }
}
