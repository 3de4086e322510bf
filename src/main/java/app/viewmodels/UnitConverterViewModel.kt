/*
 * Serves the unit converter's search and category screens: taps become one-shot events, and
 * searches and the MP category load run as coroutines on viewModelScope, so they stop when the
 * model is cleared. The repository, premium status and context must be assigned before those
 * calls; LoadMpCategoriesContinuation reads this context, while searchUnits takes its own.
 */
package app.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.OneShotLiveData
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.CategoryListItemUC
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.ListItemUC
import app.unitconverter.navigation.OpenConversionPageFromSearch
import app.unitconverter.navigation.OpenUCCategory
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import kotlinx.coroutines.launch

class UnitConverterViewModel : ViewModel(), CategoryListItemUC, ListItemUC {
    override fun isUserPremium(): LiveData<Boolean> = premiumStatus

    val categoryClickEvent = OneShotLiveData<OpenUCCategory?>()
    val searchEvent = OneShotLiveData<OpenConversionPageFromSearch?>()
    lateinit var premiumStatus: LiveData<Boolean>
    lateinit var unitConverterRepository: UnitConverterRepository
    @JvmField val loadingState = MutableLiveData<SearchResultsViewState?>()
    val searchResults = MutableLiveData<List<Any>?>()
    val mpCategories = MutableLiveData<List<CategoryUCItem>?>()
    /**
     * SearchUnitsContinuation drops its results unless this still equals the query it ran with, so
     * set it to the current text before calling searchUnits.
     */
    var searchQuery: String? = ""
    lateinit var context: Context

    override fun onCategoryClick(category: CategoryUCItem) {
        categoryClickEvent.value = OpenUCCategory(category)
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones; outdated results are
     * filtered out by the searchQuery check.
     */
    fun searchUnits(query: String, context: Context) {
        viewModelScope.launch { SearchUnitsContinuation(this@UnitConverterViewModel, query, context)() }
    }

    fun loadMpCategories() {
        viewModelScope.launch { LoadMpCategoriesContinuation(this@UnitConverterViewModel)() }
    }

    /**
     * Observers see SearchResultsViewState.InitialState before any search. SearchUnitsContinuation later switches it
     * to the found or no-results state.
     */
    init {
        loadingState.value = SearchResultsViewState.InitialState
    }
}
