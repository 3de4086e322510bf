/*
 * Models a search screen as one of four singleton states, with boolean getters so callers can test
 * the current state without type checks.
 */
package com.landetor.common.ui.viewstate

import com.landetor.common.ui.base.BaseViewState

sealed class SearchResultsViewState : BaseViewState {

    object InitialState : SearchResultsViewState()


    object EmptyQueryState : SearchResultsViewState()


    object FoundResultsState : SearchResultsViewState()

    object NoResultsState : SearchResultsViewState()




    /**
     * Each getter is true only for its own state object.
     */
    val isInitialState get() = this is InitialState

    val isEmptyQueryState get() = this is EmptyQueryState

    val isFoundResultsState get() = this is FoundResultsState

    val isNoResultsState get() = this is NoResultsState
}
