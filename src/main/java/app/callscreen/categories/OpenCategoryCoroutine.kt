/*
 * Fetches a category by id in the app's language and, when found, logs a Firebase click event
 * tagged landing_page, then opens it as coming from the landing page.
 */
package app.callscreen.categories

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen

suspend fun openCategoryCoroutine(screen: CategoriesFragmentCallScreen, id: String) {
    // A failed lookup becomes null, so the function returns with no event and no navigation.
    val category = try {
        screen.callScreenRepository.getCategoryById(
            id,
            AppUtils.getAppLanguage(screen.requireActivity())
        )
    } catch (e: Exception) {
        null
    }

    if (category != null) {
        // cat_id is read from the fetched category rather than the requested id.
        screen.appEventsHelper.sendAnalytics(
            providersToSend = listOf(AnalyticsProvider.Firebase),
            suid = false,
            eventName = "ui_cat_cl",
            KeyValuePair(
                "cat_id",
                category.categoryID
            ),
            KeyValuePair(
                "module_placement",
                "landing_page"
            ),
            KeyValuePair(
                "module_name",
                "call_screens"
            )
            ,
            KeyValuePair(
                "cat_type",
                "landing_page",
            ),
        )
        // Opening follows the event here, the reverse of the order in categoryClickCoroutine.
        screen.openCategory(category, isFromLandingPage = true)
    }
}
