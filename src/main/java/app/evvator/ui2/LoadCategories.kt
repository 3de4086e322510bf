package app.evvator.ui2

import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.utils.Utils

/**
 * Replaces categories with the repository result for the current app language.
 */
suspend fun CategoryViewModel2.loadCategories() {
    val result: List<CategoryBSItem> = evvaTorRepository.getAllCategories(
        Utils.getCurrentLocale(context),
    )
    categories.postValue(result.sorted())
}
