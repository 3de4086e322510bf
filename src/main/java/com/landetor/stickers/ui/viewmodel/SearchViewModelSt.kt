/*
 * Backs a sticker search screen by matching a query against category names through the repository,
 * then publishing the matches, led by a localized header string, together with a view state that
 * says whether anything was found. initDependencies must run before any search or popular-category
 * load, because it fills the lateinit repository, billing helper, premium flag and context from
 * the Hilt entry point. Each new query cancels the previous search job, and a finished search
 * posts only if its query is still the latest one. Opening a category is forwarded to the UI as a
 * one-shot event.
 */
package com.landetor.stickers.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.stickers.ui.interfaces.StickersInterfaces
import com.landetor.stickers.ui.viewevents.CategoryListViewEvent

import dagger.hilt.EntryPoints

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModelSt : ViewModel(), StickersInterfaces.CategoryListItem {

    lateinit var stickersRepository: StickersRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var context: Context

    private val searchResultsViewState = MutableLiveData<SearchResultsViewState>()

    init {
        // Gives observers a starting state before any query has been typed.
        searchResultsViewState.postValue(SearchResultsViewState.InitialState)
    }

    fun getSearchResultsViewState(): MutableLiveData<SearchResultsViewState> {
        return searchResultsViewState
    }

    private val searchedItemsList = MutableLiveData<List<Any>>()
    private val mpCategoriesList = MutableLiveData<List<StickerPackItem>>()
    private val event = SingleLiveData<CategoryListViewEvent>()

    fun getSearchedItemsList(): MutableLiveData<List<Any>> = searchedItemsList
    fun getMpCategoriesList() = mpCategoriesList
    fun getEvent(): SingleLiveData<CategoryListViewEvent> = event

    override fun openCategory(categoryItem: StickerPackItem) {
        event.postValue(CategoryListViewEvent.OpenStickerPack(categoryItem))
    }

    var lastSearchTerm: String? = ""

    private var searchJob: Job? = null

    /**
     * Reading this before initDependencies or setUserPremium throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var isUserPremium: LiveData<Boolean>
    override fun isUserPremium(): LiveData<Boolean> {
        return isUserPremium
    }
    fun setUserPremium(isUserPremium: LiveData<Boolean>) {
        this.isUserPremium = isUserPremium
    }

    fun initDependencies(ctx: Context) {
        context = ctx

        val hiltEntryPoints = EntryPoints.get(
            context, DynamicModuleDependencies::class.java
        )

        stickersRepository = hiltEntryPoints.stickersRepository()
        inAppHelper = hiltEntryPoints.inAppHelper()
        setUserPremium(inAppHelper.isUserPremium())
    }

    /**
     * The context parameter shadows the context property here, so the locale and header string
     * come from the caller's context.
     */
    fun UpdateWithUserQueryText(queryText: String?, context: Context) {
        lastSearchTerm = queryText
        // Cancelling before the empty check means a pending search for older text cannot overwrite
        // the InitialState posted below.
        searchJob?.cancel()

        if (queryText.isNullOrEmpty()) {
            searchResultsViewState.postValue(SearchResultsViewState.InitialState)
            return
        }

        searchJob = viewModelScope.launch {

            val categoriesFound =
                stickersRepository.searchCategoryNames(queryText, Utils.getCurrentLocale(context))
                    .sorted()

            // Typed as Any because it mixes the header String with category items, so two matches
            // give three entries with the header first.
            val itemsToPost: MutableList<Any> = mutableListOf()

            // Section header precedes the matching categories
            if (categoriesFound.isNotEmpty()) {
                itemsToPost.add(context.resources.getString(com.landetor.core.R.string.categories_txt))
            }
            itemsToPost.addAll(categoriesFound)

            // Drops results for text the user has already changed, so if "ca" finishes after "cat"
            // was typed, nothing is posted for "ca".
            if (queryText != lastSearchTerm) return@launch

            searchedItemsList.postValue(itemsToPost)

            // The list is empty only when no categories matched, because the header is added only
            // alongside matches.
            if (itemsToPost.isEmpty())
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
            else
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
        }
    }

    fun UpdateMostPopularCategories() {
        // Uses the context property, so initDependencies must have run first.
        viewModelScope.launch {
            val mostPopularCategories =
                stickersRepository.getMPCategories(Utils.getCurrentLocale(context))

            mpCategoriesList.postValue(mostPopularCategories)
        }
    }

    fun ForceUpdateViewStateToEmpty() {
        // Posts EmptyQueryState, which differs from the InitialState that an empty query text
        // produces.
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }
}
