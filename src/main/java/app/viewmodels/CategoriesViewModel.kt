/*
 * Backs the unit converter's category list: it exposes the categories and premium state and turns
 * a category tap into a one-shot navigation event. The repository and premium state must be
 * assigned before use, and loadCategories hands the fetch to LoadCategoriesContinuation.
 */
package app.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.OneShotLiveData
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.CategoryListItemUC
import app.unitconverter.navigation.OpenUCCategory
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

class CategoriesViewModel : ViewModel(), CategoryListItemUC {
    lateinit var unitConverterRepository: UnitConverterRepository
    /**
     * Reassigned rather than updated by loadCategories, so observe it only after that call
     * returns.
     */
    var categories: LiveData<List<CategoryUCItem>> = MutableLiveData()
    lateinit var premiumState: LiveData<Boolean>

    override fun isUserPremium(): LiveData<Boolean> = premiumState

    val categoryClickEvent = OneShotLiveData<OpenUCCategory?>()

    override fun onCategoryClick(categoryUCItem: CategoryUCItem) {
        categoryClickEvent.value = OpenUCCategory(categoryUCItem)
    }

    suspend fun loadCategories(context: Context) = LoadCategoriesContinuation(this, context)()
}
