package com.landetor.wallpapers.ui.fragments

import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import app.wallpapers.adapter.SearchListAdapter2
import ads.AdsUtilsPlaceholder
import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import app.wallpapers.callbacks.BackPressedHandler
import app.wallpapers.callbacks.FragmentCallbackFunction
import app.wallpapers.callbacks.FragmentObserver
import app.wallpapers.callbacks.HideKeyboardOnScrollListener
import callbacks.SearchFocusChangeListener
import app.wallpapers.callbacks.SearchQueryListener
import app.wallpapers.callbacks.WallpaperEventLambda
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.wallpapers.databinding.WllpFragmentSearchBinding
import app.common.AppUtils
import app.common.ContentManager
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import extensions.FragmentExtensions
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.ErrorState
import app.state.SharedUiState
import util.AppUtils as ResourcesAppUtils
import favorites.viewmodel.LoadMpCategoriesAction
import favorites.viewmodel.SearchAction
import favorites.viewmodel.WallpapersViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState

/**
 * This fragment will show wallpaper search results
 */
class SearchFragmentWP : BaseFragment<WllpFragmentSearchBinding, WallpapersViewModel>(-2130444275) {

    lateinit var adsManager: AdsUtilsPlaceholder

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var utils: ContentManager

    lateinit var searchListAdapter: SearchListAdapter2
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager
    /**
     * Stays 0 until onViewCreated resolves the theme's action bar height.
     */
    private var actionBarSize = 0
    private lateinit var searchBarLoopIcon: ImageView
    private lateinit var searchBarXIcon: ImageView
    private var lastEnteredString: String? = null
    private var isSearchActive = false
    var itemCount = 0

    private val premiumViewModel: PremiumViewModel by activityViewModels()

    private val lastEnteredStringKey = "lastEnteredStringBundleKey"

    var titleText = ""
    var subtitleText = ""
    var tagText = ""
    var labelText = ""

    private fun updateSearchIcons(searchString: String?, isAnimate: Boolean) {
        searchBarLoopIcon.apply {
            // The search icon shows only when the bar is idle, and the close icon shows whenever
            // there is text. Both are hidden with scaleY rather than visibility, so they keep
            // their layout space.
            scaleY = if (searchString.isNullOrEmpty() && !isAnimate) 1f else 0f
        }
        searchBarXIcon.apply {
            scaleY = if (searchString.isNullOrEmpty()) 0f else 1f
        }
    }

    private fun updateSearchViewMargins(searchString: String?, isAnimate: Boolean) {
        // With an empty query and no animation, the top margin is the resolved action bar height.
        // It stays 0 if the theme did not provide one.
        val marginTop = if (searchString.isNullOrEmpty() && !isAnimate) actionBarSize else 0
        val margin = if (ContentManager.shownCount == 0) {
            AppUtils.dpToPx(16)
        } else {
            AppUtils.dpToPx(16)
        }
        // The bar counts as active when there is a query or isAnimate is set. Then its side and
        // top margins are zero and the other background drawable is used.
        val isAnimationStopPreStart = searchString.isNullOrEmpty().not() || isAnimate
        isSearchActive = isAnimationStopPreStart
        val hMargin = if (isAnimationStopPreStart) {
            0
        } else {
            margin
        }
        val hTopMargin = if (isAnimationStopPreStart) 0 else marginTop

        val drawableRes = if (isAnimationStopPreStart) {
            2131231711
        } else {
            2131231712
        }

        viewBinding.searchView.background = v1.a_2.getDrawable(requireContext(), drawableRes)

        val p = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams


        p.setMargins(
            hMargin,
            hTopMargin,
            hMargin,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
        )
        viewBinding.searchView.layoutParams = p
    }

    override fun onInitDataBinding() {

        val viewModel: WallpapersViewModel by viewModels()

        viewModel.wallpapersRepository = wallpapersRepository

        viewModel.inAppHelper = inAppHelper
        // The application context is used so the view model keeps no reference to this fragment's
        // activity.
        viewModel.context = requireContext().applicationContext
        viewModel.appEventsHelper = appEventsHelper
        viewModel.utils = utils

        // The premium state comes straight from the billing manager's live data. The view model
        // follows purchases without a copy of its own.
        viewModel.isUserPremium = inAppHelper.purchasesLiveData

        this@SearchFragmentWP.viewModel = viewModel

        viewBinding.fragment = this
        viewBinding.viewModel = this@SearchFragmentWP.viewModel as WallpapersViewModel


        linearLayoutManager = LinearLayoutManager(context)


        searchListAdapter = SearchListAdapter2(
            context = requireContext().applicationContext,
            viewModel = this@SearchFragmentWP.viewModel as WallpapersViewModel
        )

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter

            layoutManager = linearLayoutManager

            (itemAnimator as SimpleItemAnimator).apply {
                // Turning off change animations makes item updates rebind in place instead of
                // cross-fading.
                supportsChangeAnimations = false
            }

        }

        val actionCellDecoration2 =
            SpacingItemDecoration(resources.getDimensionPixelSize(2131166359), 1)

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addItemDecoration(
            actionCellDecoration2
        )

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(
            HideKeyboardOnScrollListener(this)
        )

        linearLayoutManagerMPCategories = LinearLayoutManager(context)

        categoriesAdapterMostPopular = CategoryListAdapter(
            requireContext().applicationContext,
            this@SearchFragmentWP.viewModel as WallpaperInterfaces.CategoryListItem,
            adsManager,
            remoteConfigHelper
        )

        val mpCategoriesRecycler =
            viewBinding.searchResultsInitial.mpCategoriesRecyclerView

        mpCategoriesRecycler.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories

            (mpCategoriesRecycler.itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }


        }

        mpCategoriesRecycler.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(2131166359),
                1
            )
        )
    }

    override fun onInitDependencyInjection() {
        val entryPoint: DynamicModuleDependencies =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        val appComponent: DynamicModuleDependencies = entryPoint

        adsManager =
            appComponent.adsManager()
        wallpapersRepository = appComponent.wallpapersRepository()
        inAppHelper = appComponent.inAppHelper()
        appEventsHelper = appComponent.appEventsHelper()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        utils = appComponent.utils()

    }

    override fun onPause() {
        super.onPause()
        // Drops focus when leaving the screen, so the query field does not hold it while the
        // screen is in the background.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()

        SharedUiState.stateLiveData.j(ErrorState)

        appEventsHelper.recordScreenView(
            ScreenName.Wallpapers_Search_Scr
        )
    }

    /**
     * Written before super so the query is part of the saved state that onViewCreated reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        adsManager.loadBottomNativeAd()

        adsManager.loadBannerAds()

        adsManager.resetRewardedInterstitial()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The entry analytics are sent only on first creation, not when the view is rebuilt from
        // saved state.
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
                KeyValuePair(
                    "module_name", utils.getLastActiveModuleKey()
                )
            )
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        if (null != savedInstanceState) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringKey, null)
        }

        val typedValue = TypedValue()
        // actionBarSize stays 0 if the theme does not resolve the attribute.
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize, typedValue, true
            )
        ) {
            actionBarSize =
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        }

        // Keeps the query field always expanded. Focus is cleared so the keyboard is not requested
        // on entry.
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()

        // These ids are looked up in the framework "android" package. This relies on the platform
        // SearchView layout containing a search icon and a close button under these names.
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
            // The close button starts hidden until a query is entered.
            scaleY = 0f
        }

        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))

        viewBinding.searchView.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(this))

        FragmentExtensions.observe(
            this,
            (this@SearchFragmentWP.viewModel as WallpapersViewModel).searchResultsState,
            FragmentCallbackFunction(this, 17)
        )

        FragmentExtensions.observe(
            this,
            (this@SearchFragmentWP.viewModel as WallpapersViewModel).wallpaperClickedEvents,
            FragmentCallbackFunction(this, 18)
        )

        FragmentExtensions.observe(
            this,
            (this@SearchFragmentWP.viewModel as WallpapersViewModel).categoryClickedEvents,
            FragmentCallbackFunction(this, 19)
        )

        FragmentExtensions.observe(
            this,
            (this@SearchFragmentWP.viewModel as WallpapersViewModel).mpCategoriesState,
            FragmentCallbackFunction(this, 20)
        )

        (this@SearchFragmentWP.viewModel as WallpapersViewModel).isUserPremium.f(
            viewLifecycleOwner,
            FragmentObserver(this, 2)
        )

        FragmentExtensions.observe(
            this,
            premiumViewModel.ownEvent4,
            WallpaperEventLambda(this, 2)
        )

        val mpViewModel = this@SearchFragmentWP.viewModel as WallpapersViewModel
        Dk.L_2.G(
            androidx.lifecycle.p0_2.l(mpViewModel),
            null, null,
            LoadMpCategoriesAction(mpViewModel, null),
            3
        )

        val q = lastEnteredString

        // On restore, a focused bar with no saved text takes the animate path, so it comes back in
        // its active look without clearing focus.
        val isAnimationStopPreRestore = viewBinding.searchView.hasFocus() && q.isNullOrEmpty()

        updateSearchState(q, isAnimationStopPreRestore)

        requireActivity().onBackPressedDispatcher.a(viewLifecycleOwner,
            BackPressedHandler(
                this,
                2
            )
        )

    }

    /**
     * With isAnimate true, only the empty-query state and the active search-bar look are shown,
     * with a blank hint. searchTerm and lastEnteredString stay unchanged and no search starts.
     * Otherwise an empty or null query resets to the initial state, and anything else launches a
     * search.
     */
    fun updateSearchState(searchString: String?, isAnimate: Boolean) {

        // The hint is restored on every call, because the animate path blanks it.
        viewBinding.searchView.queryHint = resources.getString(2132018222)

        if (isAnimate) {
            (this@SearchFragmentWP.viewModel as WallpapersViewModel).homeItemsState.j(SearchResultsViewState.EmptyQueryState)

            updateSearchViewMargins(searchString, true)
            updateSearchIcons(searchString, true)
            viewBinding.searchView.queryHint = ""
            return
        }

        updateSearchIcons(searchString, false)

        updateSearchViewMargins(searchString, false)

        val viewModel: WallpapersViewModel = this@SearchFragmentWP.viewModel as WallpapersViewModel
        val context: Context = requireContext()
        viewModel.searchTerm = searchString
        when {
            searchString.isNullOrEmpty() -> viewModel.homeItemsState.j(SearchResultsViewState.InitialState)
            else -> {
                // Counting only at length 1 records one query per typed word. Typing "sky" counts
                // once, at "s". Text pasted in one step with more than one character is never
                // counted.
                if (searchString.length == 1) {
                    viewModel.utils.incrementSearchQueries()
                    viewModel.appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.AppsFlyer),
                        false,
                        "engage_search_queries",
                        KeyValuePair(
                            "count",
                            viewModel.utils.getNumberOfSearchQueries()
                        )
                    )
                    viewModel.appEventsHelper.setFirebaseUserProperty(
                        AnalyticsEvent.EngageSearchQueries,
                        viewModel.utils.getNumberOfSearchQueries().toString()
                    )
                }
                Dk.L_2.G(
                    androidx.lifecycle.p0_2.l(viewModel),
                    null, null,
                    SearchAction(viewModel, searchString, context, null),
                    3
                )

            }
        }
        // Kept so onSaveInstanceState can write it and onViewCreated can restore it after
        // recreation.
        lastEnteredString = searchString
        // An empty query also drops focus, so the bar returns to its idle look.
        if (searchString == null || searchString.isEmpty()) {
            viewBinding.searchView.clearFocus()
        }
    }
}
