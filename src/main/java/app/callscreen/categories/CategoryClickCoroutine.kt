/*
 * Looks up a category by id in the app's language and, if found, opens it as not coming from the
 * landing page, then logs a Firebase click event whose placement is the current screen category.
 */
package app.callscreen.categories

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen

suspend fun categoryClickCoroutine(screen: CategoriesFragmentCallScreen, categoryId: String) {
    // Any exception from the lookup is swallowed and treated as a missing category, so nothing
    // opens and no event is sent.
    val category = try {
        screen.callScreenRepository
            .getCategoryById(
                categoryId,
                language = AppUtils.getAppLanguage(
                    screen.requireActivity()
                )
            )
    } catch (e: Exception) {
        null
    }
    if (category != null) {
        screen.openCategory(category, isFromLandingPage = false)
        // The event is sent after opening, and its cat_id is the requested id.
        screen.appEventsHelper.sendAnalytics(
            providersToSend = listOf(AnalyticsProvider.Firebase),
            suid = false,
            eventName = "ui_cat_cl",
            KeyValuePair(
                "cat_id",
                categoryId
            ),
            KeyValuePair(
                "module_placement",
                screen.appEventsHelper.getScreenCategory()
            ),
            KeyValuePair(
                "module_name",
                "call_screens"
            ),
            KeyValuePair(
                "cat_type",
                "featured",
            ),
        )
    }
}
