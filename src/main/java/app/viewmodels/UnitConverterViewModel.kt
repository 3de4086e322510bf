package app.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.OneShotLiveData
import app.unitconverter.actions.CategoryItemActions
import app.unitconverter.actions.UnitSearchActions
import app.unitconverter.navigation.OpenUCCategory
import app.viewstate.InitialViewState
import app.viewstate.UCViewState
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem

/**
 * premiumStatus, unitConverterRepository and context are lateinit and must be assigned before
 * isUserPremium or the continuations use them.
 */
class UnitConverterViewModel : ViewModel(), CategoryItemActions, UnitSearchActions {
    override fun isUserPremium(): LiveData<Boolean> = premiumStatus

    val categoryClickEvent = OneShotLiveData<OpenUCCategory?>()
    val searchEvent = OneShotLiveData<OpenUCSearch?>()
    lateinit var premiumStatus: LiveData<Boolean>
    lateinit var unitConverterRepository: UnitConverterRepository
    val loadingState = MutableLiveData<UCViewState?>()
    val searchResults = MutableLiveData<List<String?>?>()
    val mpCategories = MutableLiveData<List<MPCategory>?>()
    var searchQuery: String = ""
    lateinit var context: Context

    override fun onCategoryClick(category: CategoryUCItem) {
        categoryClickEvent.value = OpenUCCategory(category)
    }

    /**
     * Observers see InitialViewState before any search. SearchUnitsContinuation later switches it
     * to the found or no-results state.
     */
    init {
        loadingState.value = InitialViewState
    }
}
