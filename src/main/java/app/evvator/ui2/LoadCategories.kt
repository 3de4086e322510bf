package app.evvator.ui2

import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.utils.Utils

/**
 * Points categories at the repository's categories for the current app language. Runs on the
 * main thread (viewModelScope), where a LiveData source may be added.
 */
suspend fun CategoryViewModel2.loadCategories() {
    val result: LiveData<List<CategoryBSItem>> = evvaTorRepository.getAllCategories(
        Utils.getCurrentLocale(context),
    )
    showCategories(result)
}
