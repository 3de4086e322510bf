package app.dialog

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryLockLoader(private val fragment: FullscreenPlayerFragment) {
    /**
     * Throws NullPointerException if currentSound is null, since both repository calls read its
     * categoryID.
     */
    suspend fun load() {
        // Loads the current sound's category into currentCategory, checks whether that
        // category is locked, then launches the follow-up on the main dispatcher with the flag.
        fragment.currentCategory = fragment.viewModel.evvaTorRepository.getCategoryById(
            fragment.currentSound!!.categoryID,
            "en"
        )

        val isLocked = fragment.viewModel.evvaTorRepository.isCategoryLockedSimpleBool(
            fragment.currentSound!!.categoryID
        )

        // The repository calls run on the caller's dispatcher. Only the follow-up is moved to
        // Main.
        fragment.lifecycleScope.launch(Dispatchers.Main, block = CategoryClickCoroutine(fragment, isLocked))
    }
}
