/*
 * Runs the call-screen search page: a SearchView whose text drives the view model's result state,
 * a results list and a most-popular categories list. Each text change goes through
 * onSearchQueryChanged. It restyles the bar, launches SearchCallScreensCoroutine for non-empty
 * text and logs the first typed character as a new query. onInitDependencyInjection fills the ads,
 * config and analytics helpers. onInitDataBinding wires the view model and both RecyclerViews.
 * onViewCreated then finds the bar's icons, attaches listeners and observers, and replays the
 * saved query through onSearchQueryChanged. searchQuery is the state shared across these steps and
 * is saved in the instance state Bundle.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.core.events.AppEventsHelper.UserPropertyType as UserProperty

import kotlinx.coroutines.launch

import com.landetor.animatedcallscreen.ui.adapter.CallScreenSearchListAdapter
import com.landetor.animatedcallscreen.ui.adapter.CategoryListAdapter

import app.callscreen.categories.CallScreenFragmentRef
import app.callscreen.categories.CallScreenLambda
import app.callscreen.categories.FragmentBackPressedCallback
import app.callscreen.categories.SearchFocusListener
import app.callscreen.categories.SearchQueryListener
import app.callscreen.categories.SearchScrollListener

import com.landetor.core.firebase.RemoteConfigHelper

import com.landetor.core.communication.InterFragmentCommunicationModel

import com.landetor.core.ads.AdsManager

import app.state.ErrorState
import app.state.SharedUiState

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import callscreen.viewmodel.CallScreenSearchViewModel
import callscreen.viewmodel.MpCategoriesLoader
import callscreen.viewmodel.SearchCallScreensCoroutine

import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentSearchCallscreenBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import decoration.SpacingItemDecoration

import com.landetor.common.ui.viewstate.SearchResultsViewState

import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints

import androidx.core.content.ContextCompat

import com.landetor.common.ui.extensions.observe

import app.common.AppUtils.dpToPx

import com.landetor.common.ui.base.BaseFragment

/**
 * The screen's state lives in CallScreenSearchViewModel, which onInitDataBinding obtains and fills
 * by hand rather than having it injected.
 */
class SearchFragmentCallScreen : BaseFragment<FragmentSearchCallscreenBinding, CallScreenSearchViewModel>(
    R.layout.fragment_search_callscreen,
) {
    /**
     * These three helpers are assigned in onInitDependencyInjection. categoriesAdapterMostPopular
     * reads adsManager and remoteConfigHelper, so they must be set before onInitDataBinding runs.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    /**
     * This model is scoped to the activity, so its searchFooterReClickEvent is shared with other
     * fragments of the same activity.
     */
    val premiumViewModel: InterFragmentCommunicationModel by activityViewModels()

    lateinit var searchListAdapter: CallScreenSearchListAdapter
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager
    /**
     * This stays 0 unless the theme resolves actionBarSize in onViewCreated; it becomes the search
     * bar's top margin while no query is active.
     */
    var actionBarHeight: Int = 0

    /**
     * Both icons are found by platform view ids in onViewCreated. Any call to
     * updateSearchIconsScale before that throws UninitializedPropertyAccessException.
     */
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    /**
     * This holds the previous query, so onSearchQueryChanged can tell a newly started query apart.
     * It is written to and restored from the Bundle under searchQueryBundleKey.
     */
    var searchQuery: String? = null
    /**
     * Only updateSearchViewMargins writes this flag; it is true whenever the query is non-empty or
     * the bar is forced active.
     */
    var hasActiveQuery: Boolean = false
    val searchQueryBundleKey = "lastEnteredStringBundleKey"

    /**
     * A scaleY of 0 collapses an icon without changing its visibility. Traced cases: null query,
     * not forced gives magnifier 1 and close 0. Empty query, forced gives 0 and 0. Query "a" gives
     * magnifier 0 and close 1.
     */
    fun updateSearchIconsScale(
        query: String?,
        forceActive: Boolean,
    ) {
        searchBarLoopIcon.scaleY =
            if (query.isNullOrEmpty() && !forceActive) {
                1f
            } else {
                0f
            }
        searchBarXIcon.scaleY = if (query.isNullOrEmpty()) 0f else 1f
    }

    /**
     * Idle, the bar has dpToPx(16) side margins and a top margin of actionBarHeight, so 168 px
     * becomes the top offset if that is the resolved height. Active, the side and top margins
     * become 0 and the full-screen background is used.
     */
    fun updateSearchViewMargins(
        query: String?,
        forceActive: Boolean,
    ) {
        var rVMarginTop = actionBarHeight
        var searchViewDefaultMargins = dpToPx(16)
        // An active search bar spans the full width without the top offset
        hasActiveQuery =
            if (query.isNullOrEmpty() && !forceActive) {
                false
            } else {
                rVMarginTop = 0
                searchViewDefaultMargins = 0
                true
            }
        val searchViewDrawable = if (hasActiveQuery) {
            R.drawable.bckg_search_v2_fullscreen
        } else {
            R.drawable.bckg_search_v2_rounded
        }
        viewBinding.searchView.background = ContextCompat.getDrawable(
            requireContext(),
            searchViewDrawable,
        )
        val searchViewLayoutParams = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        searchViewLayoutParams.setMargins(
            searchViewDefaultMargins,
            rVMarginTop,
            searchViewDefaultMargins,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        )
        // Assigning the params back is what makes the view lay itself out again with the new
        // margins.
        viewBinding.searchView.layoutParams = searchViewLayoutParams
    }

    /**
     * Callers pass forceActive when the bar should look active with no text, such as an empty
     * focused bar.
     */
    fun onSearchQueryChanged(
        query: String?,
        forceActive: Boolean,
    ) {
        // The hint is reset on every call because the forced branch below blanks it.
        viewBinding.searchView.queryHint = resources.getString(R.string.search_hint)
        if (forceActive) {
            // The forced-active branch runs no search and leaves the view model's and this
            // fragment's searchQuery untouched.
            viewModel._uiState.value = SearchResultsViewState.EmptyQueryState
            updateSearchViewMargins(query, true)
            updateSearchIconsScale(query, true)
            viewBinding.searchView.queryHint = ""
        } else {
            updateSearchIconsScale(query, false)
            updateSearchViewMargins(query, false)
            val searchViewModel = viewModel
            val currentContext = requireContext()
            // This is stored before the empty check, so clearing the text also resets it.
            searchViewModel.searchQuery = query ?: ""
            if (!query.isNullOrEmpty()) {
                // The first typed character counts as a new search query
                if (query.length == 1 && query != searchQuery) {
                    // The count is stored first and then read back, so the AppsFlyer event and the
                    // Firebase user property carry the same value.
                    searchViewModel.userPreferences.storeNumOfSearchQueries()
                    searchViewModel.appEventsHelper.logEvent(
                        listOf(
                            AnalyticsProvider.AppsFlyer,
                        ),
                        false,
                        "engage_search_queries",
                        ParameterObject("count", searchViewModel.userPreferences.returnNumOfSearchQueries()),
                    )
                    searchViewModel.appEventsHelper.setFirebaseUserProperty(
                        UserProperty.EngageSearchQueries,
                        searchViewModel.userPreferences.returnNumOfSearchQueries().toString(),
                    )
                }
                // The search runs in the view model's scope rather than the fragment's, so a
                // non-empty change starts a new coroutine each time.
                searchViewModel.viewModelScope.launch {
                    SearchCallScreensCoroutine(searchViewModel, query, currentContext)
                }
            } else {
                searchViewModel._uiState.value = SearchResultsViewState.InitialState
            }
            // This is assigned only after the first-character check, which needs the previous
            // value.
            searchQuery = query
            // An emptied query drops focus, so clearing the text returns the bar to its idle look.
            if (query.isNullOrEmpty()) {
                viewBinding.searchView.clearFocus()
            }
        }
    }

    /**
     * The view model's context, repository, analytics, preferences and premium flag are set before
     * it is handed to the binding or the adapters, which receive it here.
     */
    override fun onInitDataBinding() {
        val searchViewModelLazy = viewModels<CallScreenSearchViewModel>()
        val searchViewModel = searchViewModelLazy.value
        val applicationContext = requireContext().applicationContext
        val appComponent =
            EntryPoints.get(applicationContext.applicationContext, DynamicModuleDependencies::class.java)
        searchViewModel.context = applicationContext
        searchViewModel.callScreenRepository = appComponent.callScreenRepository()
        searchViewModel.appEventsHelper = appComponent.appEventsHelper()
        searchViewModel.userPreferences = appComponent.utils()
        searchViewModel.isUserPremium = appComponent.inAppHelper().isUserPremium
        // The lazy returns the instance already filled above, so viewModel and searchViewModel are
        // the same object.
        viewModel = searchViewModelLazy.value

        viewBinding.fragment = this
        viewBinding.viewModel = viewModel
        linearLayoutManager =
            LinearLayoutManager(
                context,
            )
        searchListAdapter =
            CallScreenSearchListAdapter(
                requireContext().applicationContext,
                viewModel,
            )
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.adapter = searchListAdapter
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.layoutManager =
            linearLayoutManager
        (viewBinding.searchResultsFoundResults.searchResultsRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_8dp), 1),
        )
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(
            SearchScrollListener(this),
        )

        linearLayoutManagerMPCategories =
            LinearLayoutManager(
                context,
            )
        // This adapter is given adsManager and remoteConfigHelper, which must already be set by
        // onInitDependencyInjection.
        categoriesAdapterMostPopular =
            CategoryListAdapter(
                requireContext().applicationContext,
                viewModel,
                adsManager,
                remoteConfigHelper,
            )
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.adapter = categoriesAdapterMostPopular
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.layoutManager =
            linearLayoutManagerMPCategories
        (viewBinding.searchResultsInitial.mpCategoriesRecyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_8dp), 1),
        )
    }

    /**
     * The application-level entry point supplies these helpers, and onStart, onResume and the
     * categories adapter use them.
     */
    override fun onInitDependencyInjection() {
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        appComponent.sharedPrefsManager()
        appEventsHelper = appComponent.appEventsHelper()
        remoteConfigHelper = appComponent.remoteConfigHelper()
    }

    override fun onPause() {
        super.onPause()
        // Focus is dropped whenever the fragment pauses, so the search field does not keep focus
        // when it is resumed.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets the shared UI state to ErrorState.INSTANCE and records the screen
        // view again.
        SharedUiState.stateLiveData.value = ErrorState.INSTANCE
        appEventsHelper.recordScreenView(ScreenName.CallSreen_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved query is read back in onViewCreated and replayed through onSearchQueryChanged.
        outState.putString(searchQueryBundleKey, searchQuery)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Bottom ads are set up on each start, not once per view creation.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entry events are logged only on a fresh creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.Firebase
                ),
                false,
                "path_search"
            )
            appEventsHelper.logEvent(
                listOf(
                    AnalyticsProvider.Firebase,
                ),
                false,
                "ui_app_flow",
                ParameterObject("btn", "search"),
                ParameterObject("module_name", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
            )
        }
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        if (savedInstanceState != null) {
            searchQuery = savedInstanceState.getString(searchQueryBundleKey, null)
        }
        val typedValue = TypedValue()
        // actionBarHeight must be resolved before the closing onSearchQueryChanged call, which
        // uses it as the idle top margin.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()

        // getIdentifier looks up the SearchView's internal icon ids in the android package,
        // because the widget does not expose those icons directly.
        val searchMagIconId = resources.getIdentifier("search_mag_icon", "id", "android")
        searchBarLoopIcon = viewBinding.searchView.findViewById(searchMagIconId)

        val searchCloseBtnId = resources.getIdentifier("search_close_btn", "id", "android")
        searchBarXIcon = viewBinding.searchView.findViewById(searchCloseBtnId)

        // The close icon starts collapsed, and the magnifier keeps its layout scale until the
        // first onSearchQueryChanged.
        searchBarXIcon.scaleY = 0f

        viewBinding.searchView.setOnQueryTextListener(
            SearchQueryListener(this),
        )
        viewBinding.searchView.setOnQueryTextFocusChangeListener(
            SearchFocusListener(this),
        )

        // Tied to viewLifecycleOwner, the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 3),
        )
        observe(
            viewModel.searchResults,
            CallScreenFragmentRef(this, 3),
        )
        observe(
            viewModel.categoryClickEvents,
            CallScreenFragmentRef(this, 4),
        )
        observe(
            viewModel.callScreenClickEvents,
            CallScreenFragmentRef(this, 5),
        )
        observe(
            viewModel.categoryLiveData,
            CallScreenFragmentRef(this, 6),
        )
        observe(premiumViewModel.searchFooterReClickEvent) {
            CallScreenLambda(this, 2).invoke(it)
        }
        val searchViewModel = viewModel
        // The most-popular categories are loaded once per view creation, whatever the query state.
        searchViewModel.viewModelScope.launch {
            MpCategoriesLoader(searchViewModel).load()
        }
        // Example: after rotation with "cat" saved, forceActive is false and a search for "cat"
        // runs again. With no saved text and a focused bar, the bar is forced active and shows the
        // empty state.
        onSearchQueryChanged(
            searchQuery,
            viewBinding.searchView.hasFocus() && searchQuery.isNullOrEmpty(),
        )
    }
}
