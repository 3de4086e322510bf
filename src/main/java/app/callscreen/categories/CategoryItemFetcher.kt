/*
 * Loads one call-screen category in the app's current language and passes it to the callback.
 */
package app.callscreen.categories

import app.common.AppUtils
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

object CategoryItemFetcher {
    suspend fun fetch(fragment: SingleFragmentCallScreen, categoryId: String, callback: (CallScreenCategoryItem) -> Unit) {
        val repository = fragment.callScreenRepository
        val context = fragment.requireContext()
        val lang = AppUtils.getAppLanguage(context)
        // The lookup uses both the id and the language. The callback is called once, in the
        // caller's coroutine, after this suspend call returns.
        val item = repository.getCategoryById(categoryId, lang)
        callback(item)
    }
}
