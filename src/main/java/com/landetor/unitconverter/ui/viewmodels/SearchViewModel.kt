/*
 * Backs a unit-converter search screen. initDependencies first pulls the repository and in-app
 * helper from the Hilt entry point. Each query then runs a coroutine that searches category and
 * unit names for the current locale and publishes one mixed list plus a view state. Item clicks
 * become one-shot events, and unit clicks carry the last query along with the unit.
 */
package com.landetor.unitconverter.ui.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.unitconverter.ui.interfaces.InterfacesUC
import com.landetor.unitconverter.ui.viewevents.CategoryListViewEvent
import com.landetor.unitconverter.ui.viewevents.UnitUCListViewEvent

import dagger.hilt.EntryPoints

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel(), InterfacesUC.CategoryListItemUC, InterfacesUC.ListItemUC {

    private lateinit var inAppHelper: InAppHelper
    override lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var unitConverterRepository: UnitConverterRepository
    private lateinit var context: Context


    /**
     * Set to InitialState by init; searches move it to NoResultsState or FoundResultsState, and
     * ForceUpdateViewStateToEmpty sets EmptyQueryState.
     */
    val searchResultsViewState = MutableLiveData<SearchResultsViewState>()
    /**
     * Holds String section titles mixed with the sorted category and unit results, hence the
     * element type Any.
     */
    val searchedItemsList = MutableLiveData<List<Any>>()
    val mpCategoriesList = MutableLiveData<List<CategoryUCItem>>()
    val event = SingleLiveData<CategoryListViewEvent>()
    val unitUCEvent = SingleLiveData<UnitUCListViewEvent.OpenConversionPageFromSearch>()
    /**
     * Recorded on every query, including null or empty ones, and passed along when a unit result
     * is clicked.
     */
    private var lastSearchTerm: String? = ""
    private var searchJob: Job? = null

    init {
        searchResultsViewState.postValue(SearchResultsViewState.InitialState)
    }

    /**
     * Must run before any search or popular-category load, because those paths read the lateinit
     * fields filled here.
     */
    fun initDependencies(ctx: Context) {
        context = ctx
        val injectionDependencies = EntryPoints.get(context, DynamicModuleDependencies::class.java)
        unitConverterRepository = injectionDependencies.unitConverterRepository()
        inAppHelper = injectionDependencies.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium()
    }

    /**
     * A null or empty query resets to InitialState without posting to searchedItemsList, so the
     * previous results list stays posted.
     */
    fun UpdateWithUserQueryText(queryText: String?, context: Context) {
        lastSearchTerm = queryText
        // Requests cancellation of the previous search coroutine before a new one may start.
        searchJob?.cancel()
        if (queryText.isNullOrEmpty()) {
            searchResultsViewState.postValue(SearchResultsViewState.InitialState)
            return
        }

        searchJob = viewModelScope.launch {
            val tempCatList =
                unitConverterRepository.SearchCategoryNames(
                    queryText,
                    Utils.getCurrentLocale(context)
                ).sorted()
            val tempUnitList =
                unitConverterRepository.searchUnitNames(queryText, Utils.getCurrentLocale(context))
                    .sorted()

            // Each non-empty group is preceded by its section title as a plain string
            val searchedUnitList: MutableList<Any> = arrayListOf()
            // Each title is added only when its group is non-empty; for example, two matching
            // categories and no units give [categories title, category, category].
            if (tempCatList.isNotEmpty()) {
                searchedUnitList.add((context.resources.getString(com.landetor.core.R.string.categories_txt) as Any))
            }
            searchedUnitList.addAll(tempCatList)
            if (tempUnitList.isNotEmpty()) {
                searchedUnitList.add((context.resources.getString(com.landetor.core.R.string.uc_units_label) as Any))
            }
            searchedUnitList.addAll(tempUnitList)
            searchedItemsList.postValue(searchedUnitList)

            // When both groups are empty, the posted list is empty too and the state becomes
            // NoResultsState.
            if (searchedUnitList.isEmpty()) {
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
            } else {
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
            }
        }
    }

    /**
     * Uses the locale of the context stored by initDependencies, not the context passed to
     * searches.
     */
    fun UpdateMostPopularCategories() {
        viewModelScope.launch {
            mpCategoriesList.postValue(unitConverterRepository.getMPCategories(Utils.getCurrentLocale(context)))
        }
    }

    fun ForceUpdateViewStateToEmpty() {
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    override fun openCategory(category: CategoryUCItem) {
        event.postValue(CategoryListViewEvent.OpenUCCategory(category))
    }

    override fun unitClickToConversionPage(unitUCItem: UnitUCItem) {
        unitUCEvent.postValue(UnitUCListViewEvent.OpenConversionPageFromSearch(unitUCItem,lastSearchTerm))
    }

}
