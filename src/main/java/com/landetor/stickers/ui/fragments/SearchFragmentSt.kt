/*
 * Provides sticker category search: a SearchView drives updateSearchState, which either shows an
 * empty focused field or runs a category name search for the entered text. Search results reach
 * SearchListAdapter through viewModel.searchResults, and most-popular categories, loaded once per
 * view creation by MpCategoriesLoader, reach CategoryListAdapter through mpCategories. The query
 * and focus listeners and the scroll listener receive this fragment itself. lastEnteredString and
 * isSearchFocused are state shared by the update path, the back callback and instance saving, and
 * lastEnteredString is restored from the bundle so the search re-runs after recreation.
 * SetupSearchMargin and SetupSearchLoopIcon change the bar's layout, background, icons and the
 * global navigation state to match focus and text.
 */
package com.landetor.stickers.ui.fragments

import com.landetor.stickers.ui.adapter.SearchListAdapter
import com.landetor.stickers.ui.adapter.CategoryListAdapter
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
import androidx.activity.OnBackPressedCallback
import app.navigation2.ObserverDelegate
import app.navigation2.SearchFocusListener
import app.navigation2.SearchNavigationListener
import app.navigation2.SearchQueryListener
import app.navigation2.SearchScrollListener
import app.stickers.CategoryNameSearch
import app.stickers.MpCategoriesLoader
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentSearchStBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.firebase.RemoteConfigHelper
import app.ui.premium.PremiumViewModel
import androidx.navigation.fragment.findNavController
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import app.common.AppUtils
import androidx.core.content.ContextCompat
import app.stickers.StickerSearchViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState

class SearchFragmentSt : BaseFragment<FragmentSearchStBinding, StickerSearchViewModel>(
    R.layout.fragment_search_st
) {
    /**
     * CategoryListAdapter receives this in onInitDataBinding and onStart uses it, so
     * onInitDependencyInjection has to assign it first.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    private val viewModelDelegate: PremiumViewModel by activityViewModels()

    override fun onInitDependencyInjection() {
        (EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)).apply {
            adsManager = adsManager()
            remoteConfigHelper = remoteConfigHelper()
        }
    }

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var searchListAdapter: SearchListAdapter

    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    lateinit var categoriesAdapterMostPopular: CategoryListAdapter
    /**
     * Stays 0 if the theme does not resolve actionBarSize, and in that case the unfocused bar has
     * no top margin.
     */
    private var actionBarHeight: Int = 0
    /**
     * Both icons are assigned in onViewCreated, and SetupSearchLoopIcon reads them, so
     * updateSearchState cannot run before that point.
     */
    private lateinit var searchBarLoopIcon: ImageView
    private lateinit var searchBarXIcon: ImageView
    private val lastEnteredStringKey = "lastEnteredStringBundleKey"
    /**
     * Holds the last text that went through the search branch of updateSearchState; null or empty
     * means no query, which changes how the back callback acts.
     */
    var lastEnteredString: String? = null
    /**
     * Only SetupSearchMargin writes this, as true when the bar has text or is in focused mode.
     */
    var isSearchFocused = false

    override fun onInitDataBinding() {
        val searchViewModel: StickerSearchViewModel by viewModels()
        val appContext = requireContext().applicationContext
        // The application context is stored, so the view model does not hold on to the activity.
        searchViewModel.context = appContext
        val appComponent = EntryPoints.get(appContext, DynamicModuleDependencies::class.java)
        val repository = appComponent.stickersRepository()
        searchViewModel.stickersRepository = repository
        searchViewModel.premiumLiveData = appComponent.inAppHelper().isUserPremium
        viewModel = searchViewModel
        // These set the layout's binding variables, which the layout expressions read.
        viewBinding.fragment = this
        viewBinding.viewModel = viewModel

        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = SearchListAdapter(requireContext().applicationContext, viewModel)
        val searchResultsRecyclerView = viewBinding.searchResultsFoundResults.searchResultsRecyclerView
        searchResultsRecyclerView.adapter = searchListAdapter
        searchResultsRecyclerView.layoutManager = linearLayoutManager
        (searchResultsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView
            .addOnScrollListener(SearchScrollListener(
                this@SearchFragmentSt
            ))

        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        categoriesAdapterMostPopular = CategoryListAdapter(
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
        // Focus is dropped when the screen pauses, and the focus listener receives this change
        // like any other focus change.
        viewBinding.searchView.clearFocus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The query goes into the bundle so onViewCreated can restore it and run the search again.
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The fixed bottom ad is requested on every start, not only on first creation.
        adsManager.addFixBottomAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to be restored before the final updateSearchState call, which depends on it.
        savedInstanceState?.let {
            lastEnteredString = it.getString(lastEnteredStringKey)
        }

        val typedValue = TypedValue()
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true)) {
            // Converts the resolved dimension to pixels; for example 56dp at density 3.0 gives 168
            // px.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics)
        }

        // The field stays expanded instead of collapsing to an icon, and the view starts without
        // focus.
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()
        searchBarLoopIcon = viewBinding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android"))
        searchBarXIcon = viewBinding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android"))
        // A Y scale of 0 hides the close button while it keeps its place in the layout, so showing
        // it later does not shift the bar.
        searchBarXIcon.scaleY = 0.0f
        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(
            this@SearchFragmentSt
        ))
        viewBinding.searchView.setOnQueryTextFocusChangeListener(
            SearchFocusListener(this@SearchFragmentSt)
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Back clears the query first, then the focus, then leaves the search tab.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Examples: unfocused goes to the categories tab; focused with no text drops
                // focus; focused with "cat" only clears the text and keeps focus.
                if (!isSearchFocused) {
                    viewBinding.searchView.clearFocus()
                    showCategoriesTab()
                } else if (lastEnteredString.isNullOrEmpty()) {
                    viewBinding.searchView.clearFocus()
                    viewBinding.searchView.setQuery("", false)
                } else {
                    viewBinding.searchView.setQuery("", false)
                }
            }
        })

        // submitList diffs each new list against the current one on the adapter side.
        observe(viewModel.searchResults) { searchListAdapter.submitList(it) }
        observe(viewModel.mpCategories) { categoriesAdapterMostPopular.submitList(it) }
        // A tapped result opens its pack.
        observe(viewModel.categoryClicks) {
            findNavController().navigate(SearchFragmentStDirections.actionSearchFragmentStToStickersFragment2(it.stickerPack, false))
        }
        // The same listener type serves both sources and is told apart by the second argument, 0
        // here and 1 below.
        viewModel.isUserPremium.observe(viewLifecycleOwner, ObserverDelegate(
            SearchNavigationListener(
                this@SearchFragmentSt, 0
            )))
        observe(viewModelDelegate.ownEvent4, SearchNavigationListener(
            this@SearchFragmentSt, 1
        ))

        val searchViewModel = viewModel
        // The loader runs in the view model's scope, so it keeps running across view recreation
        // until the view model is cleared.
        searchViewModel.viewModelScope.launch {
            MpCategoriesLoader(searchViewModel).load()
        }

        val isEnteredStringValid = !lastEnteredString.isNullOrEmpty()
        // onViewCreated cleared focus earlier, so this is usually false and the restored text goes
        // to the search branch: "cat" searches again, while null gives InitialState.
        val dontUseLegacySearch = viewBinding.searchView.hasFocus() && !isEnteredStringValid
        updateSearchState(lastEnteredString, dontUseLegacySearch)
    }

    /** The browse-all label: the search field loses focus and the home shows the categories tab. */
    fun showCategoriesTab() {
        (parentFragment?.parentFragment as? HomeFragmentSt)?.showCategoriesTab()
    }

    /**
     * With dontUseLegacySearch true, the field is treated as focused and empty and nothing is
     * searched; otherwise the search runs for enteredString, or the view resets when it is empty.
     */
    fun updateSearchState(enteredString: String?, dontUseLegacySearch: Boolean) {

        // The hint is set on every call because the focused branch clears it.
        viewBinding.searchView.queryHint = resources.getString(R.string.search_hint)
        if (dontUseLegacySearch) {
            // SetupSearchMargin assigns this same navigation state again when called with true.
            NavigationStateManager.navigationState.value = NavigationState.NoBottomNavigation
            viewModel.loadingState.value = SearchResultsViewState.EmptyQueryState
            SetupSearchMargin(enteredString, true)
            SetupSearchLoopIcon(enteredString, true)
            viewBinding.searchView.queryHint = ""
        } else {
            SetupSearchLoopIcon(enteredString, false)
            SetupSearchMargin(enteredString, false)
            val searchViewModel = viewModel
            val context = requireContext()
            // The previous search is cancelled, so only the latest query can post results; typing
            // "c" then "ca" cancels the "c" search.
            searchViewModel.searchJob?.cancel()
            if (!enteredString.isNullOrEmpty()) {
                searchViewModel.searchJob = searchViewModel.viewModelScope.launch {
                    CategoryNameSearch(searchViewModel, enteredString, context).search()
                }
            } else {
                searchViewModel.loadingState.value = SearchResultsViewState.InitialState
            }

            // Store the last search query here
            lastEnteredString = enteredString

            // Clearing the query also drops focus, so the bar goes back to its unfocused, rounded
            // layout.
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
        // actionBarHeight on top, the rounded background and the categories state. "cat" gives zero
        // margins, the borderless background and no bottom navigation.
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
        // The bottom margin is kept at its current value; only the sides and top change.
        layoutParams.setMargins(sideMargin, topMargin, sideMargin, viewBinding.searchView.marginBottom)
        // The layout params are assigned back so the view requests a new layout with the new
        // margins.
        viewBinding.searchView.layoutParams = layoutParams

        if(isFocused){
            NavigationStateManager.navigationState.value = NavigationState.NoBottomNavigation
        } else {
            NavigationStateManager.navigationState.value = NavigationState.ModuleCategories
        }
    }

    /** [LoopIcon, X&CloseIcon]
     * Set LoopIcon to 1 only when there is no text and the search bar is not focused
     * Set X&CloseIcon to 1 only when there is text
     */
    fun SetupSearchLoopIcon(stringVal: String?, bolVal: Boolean) {
        // Examples: ("", false) shows the loop icon and hides X; ("", true) hides both; ("cat",
        // either) hides the loop icon and shows X.
        searchBarLoopIcon.scaleY = if (stringVal.isNullOrEmpty() && !bolVal) 1f else 0f
        searchBarXIcon.scaleY = if (stringVal.isNullOrEmpty()) 0f else 1f
    }
}
