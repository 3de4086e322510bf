package app.wallpapers.listeners

import androidx.lifecycle.LiveData
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

/**
 * A category list's view model as the category rows see it: the premium state that hides the
 * unlock button, and a tap on a category.
 */
interface CategoryViewModel2 : CommonInterfaces.HorizontalCategoriesRowViewModelInterface {
    val isUserPremium: LiveData<Boolean>

    fun onCategorySelected(category: CategoryWPItem)
}
