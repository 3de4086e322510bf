package com.landetor.stickers.ui.fragments

import app.stickers3.SearchResultsAdapter
import app.stickers3.StickerListAdapter
import com.landetor.core.ads.AdsManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.marginBottom
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import app.navigation2.ObserverDelegate
import app.navigation2.SearchFocusListener
import app.navigation2.SearchNavigationListener
import app.navigation2.SearchQueryListener
import app.navigation2.SearchScrollListener
import app.navigation2.StickersBackPressedCallback
import callbacks.StickersCallback
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentSearchStBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.GoProState
import app.state.LoadingState
import app.state.SharedUiState
import app.common.AppUtils
import androidx.core.content.ContextCompat
import app.stickers.StickerSearchViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState

class SearchFragmentSt : BaseFragment<FragmentSearchStBinding, StickerSearchViewModel>(
    R.layout.fragment_search_st
) {
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    private val viewModelDelegate: PremiumViewModel by activityViewModels()

    override fun onInitDependencyInjection() {
        (EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)).apply {
            adsManager = getLandingPageProcessor()
            getRingtoneProvider()
            remoteConfigHelper = getLandingProvider()
        }
    }

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var searchListAdapter: SearchResultsAdapter

    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    lateinit var categoriesAdapterMostPopular: StickerListAdapter
    private var actionBarHeight: Int = 0
    private lateinit var searchBarLoopIcon: ImageView
    private lateinit var searchBarXIcon: ImageView
    private val lastEnteredStringKey = "lastEnteredStringBundleKey"
    private var lastEnteredString: String? = null
    var isSearchFocused = false

    override fun onInitDataBinding() {
        val searchViewModel: StickerSearchViewModel by viewModels()
        val appContext = requireContext().applicationContext
        searchViewModel.context = appContext
        val appComponent = EntryPoints.get(appContext, DynamicModuleDependencies::class.java)
        val repository = appComponent.stickersRepository()
        searchViewModel.stickersRepository = repository
        searchViewModel.premiumLiveData = appComponent.getSettingsProvider().purchasesLiveData
        viewModel = searchViewModel
        viewBinding.fragment = this
        viewBinding.viewModel = viewModel

        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = SearchResultsAdapter(requireContext().applicationContext, viewModel)
        val searchResultsRecyclerView = viewBinding.searchResultsFoundResults.searchResultsRecyclerView
        searchResultsRecyclerView.adapter = searchListAdapter
        searchResultsRecyclerView.layoutManager = linearLayoutManager
        (searchResultsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView
            .addOnScrollListener(SearchScrollListener(
                this@SearchFragmentSt
            ))

        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        categoriesAdapterMostPopular = StickerListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager,
            remoteConfigHelper
        )
        val mpCategoriesRecyclerView = viewBinding.searchResultsInitial.mpCategoriesRecyclerView
        mpCategoriesRecyclerView.adapter = categoriesAdapterMostPopular
        mpCategoriesRecyclerView.layoutManager = linearLayoutManagerMPCategories
        (mpCategoriesRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onPause() {
        super.onPause()
        // Drops focus on pause, so the bar is not focused when the fragment resumes.
        viewBinding.searchView.clearFocus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // May be null; it is read back in onViewCreated.
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before updateSearchState at the end of this method, which reads
        // lastEnteredString.
        savedInstanceState?.let {
            lastEnteredString = it.getString(lastEnteredStringKey)
        }

        val typedValue = TypedValue()
        // If the attribute does not resolve, actionBarHeight stays 0 and the unfocused top margin
        // is 0.
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics)
        }

        // Keeps the field expanded. clearFocus comes after it so the bar does not take focus at
        // creation.
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()
        // These SearchView child ids are resolved by name from the "android" package at runtime.
        searchBarLoopIcon = viewBinding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android"))
        searchBarXIcon = viewBinding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android"))
        // Starts collapsed because the bar starts empty.
        searchBarXIcon.scaleY = 0.0f
        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(
            this@SearchFragmentSt
        ))
        viewBinding.searchView.setOnQueryTextFocusChangeListener(
            SearchFocusListener(this@SearchFragmentSt)
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            StickersBackPressedCallback(this@SearchFragmentSt, 1)
        )

        observe(viewModel.searchResults, StickersCallback(this@SearchFragmentSt, 15))
        observe(viewModel.mpCategories,
            StickersCallback(this@SearchFragmentSt, 16)
        )
        observe(viewModel.loadingState, StickersCallback(this@SearchFragmentSt, 17))
        viewModel.isUserPremium().observe(viewLifecycleOwner, ObserverDelegate(
            SearchNavigationListener(
                this@SearchFragmentSt, 0
            )))
        observe(viewModelDelegate.ownEvent4, SearchNavigationListener(
            this@SearchFragmentSt, 1
        ))

        val searchViewModel = viewModel
        // Runs in viewModelScope, so the load is cancelled only when the ViewModel is cleared, not
        // when the view is.
        searchViewModel.viewModelScope.launch {
            searchViewModel.getMPCategories()
        }

        val isEnteredStringValid = !lastEnteredString.isNullOrEmpty()
        // True only when the bar already holds focus and no non-empty query was restored. The
        // empty-query state is then shown instead of results.
        val dontUseLegacySearch = viewBinding.searchView.hasFocus() && !isEnteredStringValid
        updateSearchState(lastEnteredString, dontUseLegacySearch)
    }

    fun updateSearchState(enteredString: String?, dontUseLegacySearch: Boolean) {

        viewBinding.searchView.queryHint = resources.getString(R.string.search_hint)
        // This branch leaves lastEnteredString untouched, so a focused, empty bar does not
        // overwrite the query that gets saved. The hint is cleared last because it was set just
        // above.
        if (dontUseLegacySearch) {
            SharedUiState.stateLiveData.value = GoProState
            viewModel.viewState.value = SearchResultsViewState.EmptyQueryState
            SetupSearchMargin(enteredString, true)
            SetupSearchLoopIcon(enteredString, true)
            viewBinding.searchView.queryHint = ""
        } else {
            SetupSearchLoopIcon(enteredString, false)
            SetupSearchMargin(enteredString, false)
            val searchViewModel = viewModel
            val context = requireContext()
            if (!enteredString.isNullOrEmpty()) {
                searchViewModel.viewModelScope.launch {
                    searchViewModel.getSearchResult(enteredString, context)
                }
            } else {
                searchViewModel.viewState.value = SearchResultsViewState.InitialState
            }

            // Store the last search query here
            lastEnteredString = enteredString

            // An empty query drops focus, so the bar goes back to the rounded, inset layout.
            if (enteredString.isNullOrEmpty())
                viewBinding.searchView.clearFocus()
        }

    }

    /** [Background, Margin]
     * Set margins to 0 when search bar is in focus or has text
     * Otherwise use 16dp side margins and the action bar height as top margin
     */
    fun SetupSearchMargin(stringVal: String?, bolVal: Boolean) {
        var topMargin = actionBarHeight
        var sideMargin = AppUtils.dpToPx(16)

        // Text or focus both count as focused. Null or "" with bolVal false gives 16dp sides,
        // actionBarHeight on top, the rounded background and LoadingState. "cat" gives zero
        // margins, the borderless background and GoProState.
        val isFocused = !stringVal.isNullOrEmpty() || bolVal
        isSearchFocused = isFocused

        if(isFocused){
            topMargin = 0
            sideMargin = 0
        }

        val drawable =
            if(isFocused) R.drawable.search_bar_borderless_bg
            else R.drawable.search_bar_rounded_bg

        viewBinding.searchView.background =
            ContextCompat.getDrawable(requireContext(),drawable)

        val layoutParams = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top and side margins change; the bottom margin is kept. Assigning the params
        // again triggers a new layout.
        layoutParams.setMargins(sideMargin, topMargin, sideMargin, viewBinding.searchView.marginBottom)
        viewBinding.searchView.layoutParams = layoutParams

        if(isFocused){
            SharedUiState.stateLiveData.value = GoProState
        } else {
            SharedUiState.stateLiveData.value = LoadingState
        }
    }

    /** [LoopIcon, X&CloseIcon]
     * Set LoopIcon to 1 only when there is no text and the search bar is not focused
     * Set X&CloseIcon to 1 only when there is text
     */
    fun SetupSearchLoopIcon(stringVal: String?, bolVal: Boolean) {
        // scaleY 0 hides an icon without freeing its layout space. Null and focused hides both
        // icons; "a" shows only the close icon.
        searchBarLoopIcon.scaleY = if (stringVal.isNullOrEmpty() && !bolVal) 1f else 0f
        searchBarXIcon.scaleY = if (stringVal.isNullOrEmpty()) 0f else 1f
    }
}
