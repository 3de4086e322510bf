/*
 * Runs the live-wallpaper search screen. It wires a SearchView to SearchViewModel and shows either
 * the search results list or a short list of the most popular categories. Every query change,
 * submit and focus change goes through updateSearchState. That method moves the bar to the top
 * with square corners while a query exists or the empty field is focused, and swaps the search and
 * close icons. lastEnteredString and searchForceToTop are shared by the back callback, the footer
 * re-click observer and the saved state. Taps arrive as view-model events, which navigate and log
 * analytics.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.ErrorState
import app.state.SharedUiState
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import decoration.SpacingItemDecoration
import app.common.AppUtils
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentSearchLwBinding
import com.landetor.livewallpaper.ui.adapter.CategoryListAdapter
import com.landetor.livewallpaper.ui.adapter.SearchListAdapter
import com.landetor.livewallpaper.ui.viewevents.CategoryListViewEvent
import com.landetor.livewallpaper.ui.viewevents.LiveWallpaperListViewEvent
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel
import androidx.activity.OnBackPressedCallback
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.extensions.observe
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView

class SearchFragmentLW : BaseFragment<FragmentSearchLwBinding, SearchViewModel>(R.layout.fragment_search_lw) {

    /**
     * Scoped to the activity, so goHomeEvent and searchFooterReClickEvent are shared with the
     * other fragments that hold the same model.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var searchListAdapter: SearchListAdapter
    private lateinit var categoriesAdapterMostPopular: CategoryListAdapter
    private lateinit var linearLayoutManagerMPCategories: LinearLayoutManager
    /**
     * Written only by SetupSearchMargin and read by BackClickHandler to decide whether back clears
     * the bar or leaves the screen.
     */
    var searchForceToTop = false
    lateinit var searchBarLoopIcon: ImageView
    /**
     * Stays 0 when the theme does not resolve actionBarSize, which puts the unpinned bar flush
     * with the top.
     */
    var actionBarHeight = 0
    lateinit var searchBarXIcon: ImageView
    var isPremium = false
    /**
     * Holds the last query given to a non-forced updateSearchState call. It is saved in the bundle
     * and restored in onViewCreated.
     */
    var lastEnteredString: String? = null
    val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var adsManager: AdsManager
    private lateinit var appEventsHelper: AnalyticsTracker


    /**
     * Back does not leave the screen while the bar is pinned to the top. It first clears a typed
     * query, then clears focus. Only when the bar is in its normal place is
     * NavigationUserEvents.GoToHomeFromSearch posted.
     */
    private fun BackClickHandler() {
        if (searchForceToTop) // search bar is moved to the top.
            if (lastEnteredString?.isNotEmpty() == true) // a query has been entered.
                // setQuery fires onQueryTextChange, so updateSearchState("") runs next: the bar
                // unpins, the view model gets the empty query and focus is cleared.
                viewBinding.searchView.setQuery("", false)
            else {
                viewBinding.searchView.clearFocus()
                viewBinding.searchView.setQuery("", false)
            }
        else {
            viewBinding.searchView.clearFocus()
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromSearch)
        }
    }

    internal fun OnMostPopularCatsUpdate(categoryList: List<CategoryLWItem>) {
        // CategoryLWItem must be Comparable for sorted(). With 5 items the three lowest in sort
        // order are shown; with 2 items both are shown, sorted.
        categoriesAdapterMostPopular.submitList(if (categoryList.size >= 3) categoryList.sorted().subList(0, 3) else categoryList.sorted())
    }

    fun SetupSearchLoopIcon(newQueryText: String?, forceSearchIconHide: Boolean = false) {
        // scaleY 0 hides an icon but keeps its layout space. For "abc" the loop icon is 0 and X is
        // 1. For "" with the force flag both are 0. For "" alone the loop icon is 1 and X is 0.
        searchBarLoopIcon.scaleY = if ((newQueryText?.isNotEmpty() == true) || forceSearchIconHide) 0f else 1f
        searchBarXIcon.scaleY = if (newQueryText?.isNotEmpty() == true) 1f else 0f
    }


    fun SetupSearchMargin(newQueryText: String?, forceMarginToZero: Boolean = false) {
        val newMarginTop = actionBarHeight
        val newMarginSide = AppUtils.dpToPx(16)
        val newMarginBottom = 0
        // Pinning happens on any non-empty text or when forced. Otherwise margins become 16dp on
        // the sides and actionBarHeight on top, with rounded corners.
        searchForceToTop = (newQueryText?.isNotEmpty() == true) || forceMarginToZero

        setupSearchBackground(if(searchForceToTop) R.drawable.corners0_search_lw_drawable else R.drawable.corners20_search_lw_drawable)
        with(viewBinding.searchView) {
            val searchViewParams = this.layoutParams as ViewGroup.MarginLayoutParams
            val savedParams = searchViewParams as? ViewGroup.MarginLayoutParams
            // The bottom margin keeps its current value; only left, top and right change.
            searchViewParams.setMargins(
                if (searchForceToTop) 0 else newMarginSide,
                if (searchForceToTop) 0 else newMarginTop,
                if (searchForceToTop) 0 else newMarginSide,
                savedParams?.bottomMargin ?: newMarginBottom
            )
            // Reassigning layoutParams requests a new layout so the margin change takes effect.
            layoutParams = searchViewParams
        }
    }

    private fun handleOnBackPressed() {
        // Always enabled and tied to viewLifecycleOwner, so while this view exists system back
        // never reaches the default handler and goes to BackClickHandler instead.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackClickHandler()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    internal fun onSearchListUpdate(searchedItemsList: List<Any>) {
        // The scroll runs in the commit callback, after the diff is applied, so new results show
        // from their first item.
        searchListAdapter.submitList(searchedItemsList) {
            viewBinding.searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0)
        }
    }

    internal fun onViewEvent(viewEvent: CategoryListViewEvent) {
        when (viewEvent) {
            is CategoryListViewEvent.OpenWallpaperCategory -> {
                appEventsHelper.trackActivation(AppEventType.ACTIVATION_CATEGORY)
                openCategory(viewEvent.category)

                // Two events are logged per category tap. ui_cat_cl carries placement and type
                // "search", and ui_search_cl uses the same cat_id key.
                val cat_id = viewEvent.category.id
                appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_cat_cl",
                    ParameterObject("cat_id", cat_id),
                    ParameterObject("module_placement", appEventsHelper.returnModulePlacementFirebaseParameterValue()),
                    ParameterObject("module_name", "live_wallpapers"),
                    ParameterObject("cat_type", "search"),)
                appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_search_cl",
                    ParameterObject("cat_id", viewEvent.category.id),
                    ParameterObject("module_name", "live_wallpapers"),)
            }
        }
    }

    internal fun onWallpaperViewEvent(wallpaperListViewEvent: LiveWallpaperListViewEvent) {
        when (wallpaperListViewEvent) {
            is LiveWallpaperListViewEvent.OpenSingleWallpaperFromSearch -> {
                appEventsHelper.trackActivation(AppEventType.ACTIVATION_SINGLE_ITEM)

                try {
                    // An exception from navigate is caught and dropped, such as NavController's
                    // error when the action is not available from the current destination. The
                    // ui_search_cl event after it is then not logged.
                    findNavController().navigate(
                        SearchFragmentLWDirections.actionSearchFragmentLWToSingleLiveWallpaperFragment3(
                            wallpaperListViewEvent.wallpaper,
                            SingleLiveWallpaperFragment.SingleWallpaperFragType.FROM_SEARCH.type,
                            wallpaperListViewEvent.lastSearchTerm ?: ""
                        )
                    )

                    appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_search_cl",
                        ParameterObject("cat_id", wallpaperListViewEvent.wallpaper.id),
                        ParameterObject("module_name", "live_wallpapers"),)
                }
                catch (e: Exception) {
                }
            }
            else -> return
        }
    }

    private fun openCategory(category: CategoryLWItem) {
        try {
            findNavController().navigate(
                SearchFragmentLWDirections.actionSearchFragmentLWToLiveWallpapersFragment2(category),
            )
        }
        catch (e: Exception) {
        }
    }

    private fun setRecyclerViewItemTouchListener() {
        // Set up recycler view listener.
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging the results list hides the keyboard; flings and idle states do not.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        HideKeyboard()
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
    }

    private fun setupSearchBackground(backgroundDrawableID: Int) {
        viewBinding.searchView.background = ContextCompat.getDrawable(requireContext(), backgroundDrawableID)
    }

    fun updateSearchState(
        newQueryText: String?,
        forceStateToEmptyQuery: Boolean = false
    ) {
        // The hint is restored on every call because the forced path blanks it.
        viewBinding.searchView.queryHint = resources.getString(R.string.add_effect_search_title)

        // Used when the field is focused and empty. The bar pins, both icons hide, the hint is
        // blanked and the view model goes to its empty state. lastEnteredString is kept, and no
        // query is sent.
        if (forceStateToEmptyQuery) {
            viewModel.ForceUpdateViewStateToEmpty()
            SetupSearchMargin(newQueryText, true)
            SetupSearchLoopIcon(newQueryText, true)
            viewBinding.searchView.queryHint = ""
            return
        }
        SetupSearchLoopIcon(newQueryText)
        SetupSearchMargin(newQueryText)

        val context = requireContext()
        // The view model receives every non-forced query, including null or empty.
        viewModel.UpdateWithUserQueryText(newQueryText, context)

        lastEnteredString = newQueryText
        // Clearing focus fires the focus listener with hasFocus false, which repeats this call
        // unforced with the same string.
        if(newQueryText.isNullOrEmpty())
            viewBinding.searchView.clearFocus()
    }

    fun GoToCategoryTab() {

        // Same result as back with an unpinned bar, but without checking searchForceToTop.
        viewBinding.searchView.clearFocus()
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromSearch)
    }

    fun HideKeyboard() {
        // Only a focused view's window token can hide the keyboard, so nothing happens when no
        // view has focus.
        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            val inputManager: InputMethodManager? = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(
                currentFocus.windowToken,
                0
            )
        }
    }

    override fun onInitDataBinding() {
        // The fragment-scoped view model is created here and stored into the base viewModel, so
        // the binding and both adapters share one instance.
        val searchViewModel: SearchViewModel by viewModels()
        with(searchViewModel) {
            initDependencies(requireContext().applicationContext)
        }
        viewModel = searchViewModel

        viewBinding.fragment = this
        viewBinding.viewModel = viewModel

        // search RecyclerView
        linearLayoutManager = LinearLayoutManager(context)
        // The adapters get the application context rather than the fragment, plus the view model.
        searchListAdapter = SearchListAdapter(requireContext().applicationContext, viewModel)
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.commonSpacer4x),
                    1
                ),
            )
        }
        setRecyclerViewItemTouchListener()


        // most popular categories RecyclerView
        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        // adsManager and remoteConfigHelper must already be set by onInitDependencyInjection, or
        // the lateinit access throws.
        categoriesAdapterMostPopular = CategoryListAdapter(requireContext().applicationContext, viewModel, adsManager, remoteConfigHelper)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.commonSpacer4x),
                    1
                ),
            )
        }
    }

    override fun onInitDependencyInjection() {
        // Fetches the Hilt entry point from the application and copies its three helpers into the
        // lateinit fields used by onInitDataBinding, onStart and onResume.
        val appDependencies: DynamicModuleDependencies = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        with(appDependencies) {
            adsManager = this.adsManager()
            appEventsHelper = this.appEventsHelper()
            remoteConfigHelper = this.remoteConfigHelper()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping focus triggers the focus listener, so updateSearchState runs with hasFocus
        // false before the screen is hidden.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()

        // setValue updates the shared state at once, while the navigation state is posted and
        // applied later on the main thread.
        SharedUiState.stateLiveData.setValue(ErrorState.INSTANCE)
        // The header shows the module's name, its search and its menu.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
        // Recorded on every resume, not just the first.
        appEventsHelper.recordScreenView(ScreenName.LiveWallpaper_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the query survives recreation; focus and scroll position are not saved here.
        outState.putString(lastEnteredStringBundleKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // The three ad calls run on every start, including returns from other screens.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The entry analytics are sent only on a fresh creation, not when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_search")
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_app_flow",
                ParameterObject("btn", "search"),
                ParameterObject("module_name", "live_wallpapers"),)
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        if (savedInstanceState != null) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringBundleKey, null)
        }

        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the theme's action bar size into pixels for the bar's top margin in
            // SetupSearchMargin.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // Keeps the SearchView expanded as a text field rather than collapsed to an icon.
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus();

        // Looks up the SearchView's internal framework icons by their android ids so their scale
        // can be changed directly.
        val searchIconId = resources.getIdentifier("search_mag_icon", "id", "android")
        searchBarLoopIcon = viewBinding.searchView.findViewById(searchIconId)
        val searchViewId = resources.getIdentifier("search_close_btn", "id", "android")
        searchBarXIcon = viewBinding.searchView.findViewById(searchViewId)
        // The close icon starts hidden until text is entered.
        searchBarXIcon.scaleY = 0f
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submit and text changes both go through updateSearchState. Returning true marks
                // each event as handled, so SearchView does not run its own default action.
                updateSearchState(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                updateSearchState(newText)
                return true
            }
        })

        // Gaining focus with no stored query forces the empty pinned state; any other focus change
        // reapplies lastEnteredString.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            updateSearchState(lastEnteredString, (hasFocus && lastEnteredString.isNullOrEmpty()))
        }

        handleOnBackPressed()

        observe(viewModel.searchedItemsList, ::onSearchListUpdate)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.wallpaperEvent, ::onWallpaperViewEvent)

        observe(viewModel.mpCategoriesList, ::OnMostPopularCatsUpdate)

        // Keeps isPremium in step with the view model for as long as this view lives.
        viewModel.isUserPremium.observe(viewLifecycleOwner) {
            isPremium = it
        }

        with(communicationModel) {
            observe(this.searchFooterReClickEvent) { userEvent ->
                when (userEvent) {
                    NavigationUserEvents.SearchFooterReClicked -> {
                        // A re-click with text or focus clears the query and drops focus.
                        // Otherwise the iconified toggle expands the field again so the user can
                        // type.
                        if (lastEnteredString.isNullOrEmpty().not() || viewBinding.searchView.hasFocus())
                        {
                            viewBinding.searchView.setQuery("", false)
                            viewBinding.searchView.clearFocus()
                        }
                        else {
                            // re-activate the search view
                            viewBinding.searchView.isIconified = true
                            viewBinding.searchView.isIconified = false
                        }
                    }
                    else -> return@observe
                }
            }
        }

        // Loads the popular categories, then applies the stored query. A restored "cat" on an
        // unfocused field is not forced, so the bar pins, X shows and the view model searches
        // "cat".
        viewModel.UpdateMostPopularCategories()
        updateSearchState(lastEnteredString, (viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty()))
    }
}
