/*
 * Runs a wallpaper search screen in which a SearchView drives a view-model search that fills one
 * list, while a second list shows most-popular categories loaded on each view creation.
 * onInitDataBinding reads the fields that onInitDependencyInjection fills, so the base class must
 * call the injection hook first. Text changes and focus changes both lead into updateSearchState.
 * It either shows the focused-empty layout, or it restyles the bar, cancels the running search and
 * starts another. lastEnteredString ties these steps together, survives recreation through the
 * saved bundle and is passed on when a wallpaper opens.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import app.wallpapers.adapter.SearchListAdapter2
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.core.communication.InterFragmentCommunicationModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.core.utils.Utils.Companion.px
import com.landetor.wallpapers.databinding.WllpFragmentSearchBinding
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.core.firebase.RemoteConfigHelper
import favorites.viewmodel.LoadMpCategoriesAction
import favorites.viewmodel.SearchAction
import favorites.viewmodel.WallpaperSearchViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.landetor.wallpapers.R

/**
 * This fragment will show wallpaper search results
 */
class SearchFragmentWP : BaseFragment<WllpFragmentSearchBinding, WallpaperSearchViewModel>(R.layout.wllp_fragment_search) {

    /**
     * These six service fields are filled in onInitDependencyInjection. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var utils: Utils

    /**
     * Adapters and layout managers are created anew on every onInitDataBinding call.
     */
    lateinit var searchListAdapter: SearchListAdapter2
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager
    /**
     * Top margin in pixels for the idle bar. It stays unchanged if the theme has no actionBarSize
     * attribute, which on a first creation means 0.
     */
    private var actionBarSize = 0
    /**
     * Inner icon views of the platform SearchView, found by framework id in onViewCreated.
     * updateSearchIcons hides them by setting scaleY to 0.
     */
    private lateinit var searchBarLoopIcon: ImageView
    private lateinit var searchBarXIcon: ImageView
    /**
     * Last query handled on the non-animate path. It is used to count new queries, is saved in the
     * bundle and is handed to the single-wallpaper screen.
     */
    private var lastEnteredString: String? = null
    /**
     * Each non-animate updateSearchState call cancels this job before starting another, so at most
     * one search job started here is live.
     */
    private var searchJob: Job? = null
    /**
     * Set only by updateSearchViewMargins. It is true while the query has text or the bar is
     * focused and empty.
     */
    var isSearchActive = false
    var itemCount = 0

    private val lastEnteredStringKey = "lastEnteredStringBundleKey"

    val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * The magnifier shows only for an empty query outside the focused-empty state, and the close
     * button shows whenever there is text. Example: empty and unfocused gives loop 1, X 0; empty
     * and focused (isAnimate true) gives 0, 0; "sea" gives 0, 1.
     */
    private fun updateSearchIcons(searchString: String?, isAnimate: Boolean) {
        searchBarLoopIcon.apply {
            scaleY = if (searchString.isNullOrEmpty() && !isAnimate) 1f else 0f
        }
        searchBarXIcon.apply {
            scaleY = if (searchString.isNullOrEmpty()) 0f else 1f
        }
    }

    /**
     * Switches the bar between two looks. With text or focused-empty, the left, top and right
     * margins become 0; otherwise the sides get 16 dp and the top gets the action bar height, and
     * the background drawable swaps with the state. Example with actionBarSize 168: empty and
     * unfocused gives (16.px, 168, 16.px); "cat" gives (0, 0, 0).
     */
    private fun updateSearchViewMargins(searchString: String?, isAnimate: Boolean) {
        val marginTop = if (searchString.isNullOrEmpty() && !isAnimate) actionBarSize else 0
        val margin = 16.px
        val isAnimationStopPreStart = searchString.isNullOrEmpty().not() || isAnimate
        isSearchActive = isAnimationStopPreStart
        val hMargin = if (isAnimationStopPreStart) {
            0
        } else {
            margin
        }
        val hTopMargin = if (isAnimationStopPreStart) 0 else marginTop

        val drawableRes = if (isAnimationStopPreStart) {
            R.drawable.search_view_not_selected_background
        } else {
            R.drawable.search_view_selected_background
        }

        viewBinding.searchView.background = ContextCompat.getDrawable(requireContext(), drawableRes)

        val p = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams


        // The bottom margin is reread from the current params so that only the other three sides
        // change. Assigning layoutParams afterwards makes the view lay out again.
        p.setMargins(
            hMargin,
            hTopMargin,
            hMargin,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
        )
        viewBinding.searchView.layoutParams = p
    }

    /**
     * Creates the fragment-scoped view model and gives it the injected services. It then stores
     * the view model in the base class's viewModel property, which every observer in onViewCreated
     * reads.
     */
    override fun onInitDataBinding() {

        val viewModel: WallpaperSearchViewModel by viewModels()

        viewModel.wallpapersRepository = wallpapersRepository

        viewModel.inAppHelper = inAppHelper
        // The application context is used so the view model keeps no reference to this fragment's
        // context.
        viewModel.context = requireContext().applicationContext
        viewModel.appEventsHelper = appEventsHelper

        // This premium flag is observed in onViewCreated, where each change redraws both lists.
        viewModel.isUserPremium = inAppHelper.isUserPremium

        this@SearchFragmentWP.viewModel = viewModel

        viewBinding.fragment = this
        viewBinding.viewModel = viewModel


        linearLayoutManager = LinearLayoutManager(context)


        searchListAdapter = SearchListAdapter2(
            context = requireContext().applicationContext,
            searchViewModel = viewModel
        )

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.list_item_spacing), 1))
            // Scrolling the results hides the keyboard.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only the start of a drag clears focus; the settling and idle states leave
                    // it.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) viewBinding.searchView.clearFocus()
                }
            })
        }

        linearLayoutManagerMPCategories = LinearLayoutManager(context)

        categoriesAdapterMostPopular = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel as WallpaperInterfaces.CategoryListItem,
            adsManager,
            remoteConfigHelper
        )

        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.list_item_spacing), 1))
        }
    }

    /**
     * This lookup must finish before onInitDataBinding, which passes these services to the view
     * model and the adapters.
     */
    override fun onInitDependencyInjection() {
        val appComponent: DynamicModuleDependencies =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        adsManager = appComponent.adsManager()
        wallpapersRepository = appComponent.wallpapersRepository()
        inAppHelper = appComponent.inAppHelper()
        appEventsHelper = appComponent.appEventsHelper()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        utils = appComponent.utils()

    }

    override fun onPause() {
        super.onPause()
        // Dropping focus fires the focus listener, which reruns updateSearchState with the current
        // query.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()

        // postValue delivers on the main thread later, so observers see ModuleCategories only
        // after this callback returns.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)

        appEventsHelper.recordScreenView(
            ScreenName.Wallpapers_Search_Scr
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The query is saved even when null, and onViewCreated reads it back with a null default.
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first one.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The entry analytics are logged only on a fresh creation, not after recreation from saved
        // state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_search"
            )
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_app_flow",
                KeyValuePair("btn", "search"),
                KeyValuePair("module_name", "wallpapers")
            )
        }

        // This sets a shared static value that stays until another screen assigns one.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        if (null != savedInstanceState) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringKey, null)
        }

        // Resolves the theme's action bar height to pixels for the idle top margin.
        val typedValue = TypedValue()
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize, typedValue, true
            )
        ) {
            actionBarSize =
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }

        // Keeps the field expanded, with the magnifier inside, instead of collapsing it to an
        // icon. Clearing focus keeps the field from starting out focused.
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()

        // The inner views are found through framework ids looked up with getIdentifier, because
        // SearchView has no public getters for them.
        searchBarLoopIcon = viewBinding.searchView.findViewById<ImageView>(
            resources.getIdentifier(
                "search_mag_icon", "id", "android"
            )
        )

        searchBarXIcon = viewBinding.searchView.findViewById<ImageView>(
            resources.getIdentifier(
                "search_close_btn", "id", "android"
            )
        ).apply {
            // The close button starts hidden until updateSearchState sees text.
            scaleY = 0f
        }

        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting only drops focus, because every text change has already started a
                // search.
                viewBinding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The flag is true only when the field is focused and empty, which shows the
                // focused-empty layout without searching. Example: typing "a" gives false and
                // starts a search; deleting back to "" while focused gives true.
                updateSearchState(newText, viewBinding.searchView.hasFocus() && newText.isNullOrEmpty())
                return true
            }
        })

        // Focus changes do not fire onQueryTextChange, so the current query is run through
        // updateSearchState here to switch between the focused-empty and idle layouts.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            val query = viewBinding.searchView.query?.toString()
            updateSearchState(query, hasFocus && query.isNullOrEmpty())
        }

        observe(viewModel.searchResultsState) { searchListAdapter.submitList(it) }

        // This view model posts a tapped category on wallpaperClickedEvents and a tapped
        // wallpaper on categoryClickedEvents.
        observe(viewModel.wallpaperClickedEvents) { event ->
            if (event is CategoryListViewEvent.OpenWallpaperCategory) {
                val category = event.category
                try {
                    // Any exception from navigate is caught and ignored, including the
                    // IllegalArgumentException thrown when the current destination lacks this
                    // action, so the tap is simply dropped.
                    findNavController().navigate(
                        SearchFragmentWPDirections.actionSearchFragmentWllpToWallpapersFragment2(
                            category.id, category.name, category.number_of_wallpapers,
                            category.image_url, category.category_color
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }

        observe(viewModel.categoryClickedEvents) { event ->
            if (event is WallpaperListViewEvent.OpenSingleWallpaperFromSearch) {
                try {
                    findNavController().navigate(
                        SearchFragmentWPDirections.actionSearchFragmentWllpToSingleFragment3(
                            event.wallpaper.id, event.wallpaper.categoryID,
                            SingleWallpaperFragment.SingleWallpaperFragType.FROM_SEARCH.type,
                            lastEnteredString ?: ""
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }

        observe(viewModel.mpCategoriesState) { categoriesAdapterMostPopular.submitList(it) }

        // Every row of both lists is redrawn whenever the premium flag changes.
        observe(viewModel.isUserPremium) {
            searchListAdapter.notifyDataSetChanged()
            categoriesAdapterMostPopular.notifyDataSetChanged()
        }

        // The load runs in viewModelScope, so destroying the view does not cancel it. It is
        // started again on each view creation.
        viewModel.viewModelScope.launch { LoadMpCategoriesAction(viewModel)() }

        val q = lastEnteredString

        // Restores the saved query: text is searched again, and an empty query shows either the
        // initial state or, if the field is focused, the focused-empty layout.
        val isAnimationStopPreRestore = viewBinding.searchView.hasFocus() && q.isNullOrEmpty()

        updateSearchState(q, isAnimationStopPreRestore)
    }

    /**
     * Follows one of two paths. With isAnimate true, the view model gets EmptyQueryState, the bar
     * takes its focused-empty look and the hint is blanked, with no search and lastEnteredString
     * left unchanged. Otherwise the hint stays, the running search is cancelled, and then either
     * InitialState is shown or a new SearchAction job starts, after which lastEnteredString is
     * updated.
     */
    fun updateSearchState(searchString: String?, isAnimate: Boolean) {

        // The hint is reset on every call because the animate path blanks it.
        viewBinding.searchView.queryHint = resources.getString(R.string.search_query_hint)

        if (isAnimate) {
            viewModel.homeItemsState.value = SearchResultsViewState.EmptyQueryState

            updateSearchViewMargins(searchString, true)
            updateSearchIcons(searchString, true)
            viewBinding.searchView.queryHint = ""
            return
        }

        updateSearchIcons(searchString, false)

        updateSearchViewMargins(searchString, false)

        val viewModel: WallpaperSearchViewModel = this@SearchFragmentWP.viewModel
        val context: Context = requireContext()
        searchJob?.cancel()
        when {
            searchString.isNullOrEmpty() -> viewModel.homeItemsState.value = SearchResultsViewState.InitialState
            else -> {
                // A query counts as new when it is one character long and differs from the last
                // one. Typing "cat" counts once, at "c". Rerunning "c" from a focus change when
                // the last query was "c" does not count, but backspacing from "ca" to "c" counts
                // again.
                if (searchString.length == 1 && searchString != lastEnteredString) {
                    // storeNumOfSearchQueries runs before both reads of returnNumOfSearchQueries,
                    // so the event and the user property report the value that was just stored.
                    utils.storeNumOfSearchQueries()
                    viewModel.appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.AppsFlyer),
                        false,
                        "engage_search_queries",
                        KeyValuePair(
                            "count",
                            utils.returnNumOfSearchQueries()
                        )
                    )
                    viewModel.appEventsHelper.setFirebaseUserProperty(
                        UserPropertyType.EngageSearchQueries,
                        utils.returnNumOfSearchQueries().toString()
                    )
                }
                // The fragment context is captured before launch. The job is kept so the next call
                // can cancel it.
                searchJob = viewModel.viewModelScope.launch { SearchAction(viewModel, searchString, context)() }

            }
        }
        // Updated only after the search starts, so the one-character check above compares against
        // the previous query.
        lastEnteredString = searchString
        // Dropping focus on an emptied query fires the focus listener, which calls this method
        // again with an empty query and isAnimate false.
        if (searchString == null || searchString.isEmpty()) {
            viewBinding.searchView.clearFocus()
        }
    }
}
