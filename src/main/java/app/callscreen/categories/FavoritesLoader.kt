/*
 * Observes the repository's favorite call screens through the fragment, in the same way as
 * CategoryScreensLoader, but with no category id and with 13 passed to CallScreenFragmentRef.
 */
package app.callscreen.categories

import com.landetor.common.ui.extensions.observe
import callscreen.viewmodel.CallScreenViewModel
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen

object FavoritesLoader {
    suspend fun load(fragment: SingleFragmentCallScreen) {
        val vm = fragment.viewModel
        val favorites = vm.callScreenRepository.getFavorites()
        fragment.observe(favorites, CallScreenFragmentRef(fragment, 13))
    }
}
