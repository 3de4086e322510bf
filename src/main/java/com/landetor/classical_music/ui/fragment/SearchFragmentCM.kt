package com.landetor.classical_music.ui.fragment

import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.KeyValuePair
import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ads.AppAdsLifecycleManager
import app.classical.loading.CategoriesBackPressedCallback
import app.classical.loading.ClassicalFragmentClickHandler
import app.classical.loading.ReceiverCallback
import app.classical.loading.SearchFocusListener
import app.classical.loading.SearchQueryListener
import app.classical.loading.SearchScrollListener
import app.mellera.viewmodel.MelleRaViewModel3
import app.mellera.viewmodel.FetchCategoriesCoroutine
import app.mellera.viewmodel.SearchCoroutine
import app.common.ContentManager
import app.lifecycle.observe
import app.lifecycle.observeNonNull
import app.media.bridge.MusicServiceConnection
import app.remoteconfig.AdConfigManager
import app.search.state.EmptyQueryViewState
import app.search.state.InitialViewState
import app.state.ErrorState
import app.state.SharedUiState
import app.ui.decoration.SpacingItemDecoration
import app.ui.entry.AppEntryPoint
import app.ui.observers.ChangeObserver
import app.ui.premium.PremiumViewModel
import base.BaseFragment
import classical.ui.adapter.CategoryAdapter
import classical.ui.adapter.SearchAdapter
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentSearchCmBinding
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class SearchFragmentCM : BaseFragment<FragmentSearchCmBinding, MelleRaViewModel3>(R.layout.fragment_search_cm) {
    lateinit var adsManager: AppAdsLifecycleManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var utils: ContentManager
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var remoteConfigHelper: AdConfigManager

    lateinit var searchListAdapter: SearchAdapter
    lateinit var categoriesAdapterMostPopular: CategoryAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager
    /**
     * Height in pixels, resolved in onViewCreated.
     */
    var actionBarSize = 0
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    var query: String? = null
    var hasActiveQuery = false
    private val lastQueryBundleKey = "lastEnteredStringBundleKey"

    // View model shared with the hosting activity
    val viewModelProvider = activityViewModels<PremiumViewModel>()

    /**
     * Does nothing when no view in the activity has focus.
     */
    fun HideKeyboard() {
        requireActivity().currentFocus?.let { view ->
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    fun SetupSearchLoopIcon(s: String?, isFocus: Boolean) {
        // The magnifier is hidden while there is text or focus, and the clear button shows only
        // when there is text. Both are toggled through scaleY and keep their layout space.
        searchBarLoopIcon.scaleY = if (!s.isNullOrEmpty() || isFocus) 0f else 1f
        searchBarXIcon.scaleY = if (!s.isNullOrEmpty()) 1f else 0f
    }

    // Moves the search view to the top edge while a query is active, below the action bar otherwise
    fun updateSearchViewLayout(s: String?, isFocus: Boolean) {
        var topMargin = actionBarSize
        var sideMargin = ContentManager.dpToPx(16)
        // The search view goes edge to edge at the top while text or focus is present. Otherwise
        // it sits actionBarSize below the top with 16dp side margins. The bottom margin is always
        // kept.
        hasActiveQuery = !s.isNullOrEmpty() || isFocus
        if (hasActiveQuery) {
            topMargin = 0
            sideMargin = 0
        }
        viewBinding.searchView.background = ContextCompat.getDrawable(
            requireContext(),
            if (hasActiveQuery) 2131231711 else 2131231712
        )
        val params = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(sideMargin, topMargin, sideMargin, viewBinding.searchView.marginBottom)
        viewBinding.searchView.layoutParams = params
    }

    fun updateSearchBarState(s: String?, isFocus: Boolean) {
        viewBinding.searchView.queryHint = resources.getString(R.string.type_to_search_one_line)
        // A focused field always shows the empty-query state, with no search and no hint. It
        // returns before `query` is updated, so the saved query only changes on unfocused updates.
        if (isFocus) {
            viewModel.viewAllState.value = EmptyQueryViewState
            updateSearchViewLayout(s, true)
            SetupSearchLoopIcon(s, true)
            viewBinding.searchView.queryHint = ""
            return
        }
        SetupSearchLoopIcon(s, false)
        updateSearchViewLayout(s, false)
        val context: Context = requireContext()
        if (s.isNullOrEmpty()) {
            viewModel.viewAllState.value = InitialViewState
        } else {
            // Fires whenever the text is exactly one character long, so it counts each new query,
            // and also counts again when a longer query is deleted back to one character.
            if (s.length == 1) {
                viewModel.utils.incrementSearchQueries()
                viewModel.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_search_queries",
                    KeyValuePair(
                        "count", viewModel.utils.numberOfSearchQueries
                    )
                )
                viewModel.appEventsHelper.setUserProperty(
                    AnalyticsEvent.EngageSearchQueries,
                    viewModel.utils.numberOfSearchQueries.toString()
                )
            }
            viewModel.viewModelScope.launch(block = SearchCoroutine(viewModel, s, context))
        }
        query = s
        // Empty text drops focus, so the next focus change does not leave the empty-query state
        // showing over the initial one.
        if (s.isNullOrEmpty()) viewBinding.searchView.clearFocus()
    }

    override fun onInitDataBinding() {
        viewBinding.fragment = this@SearchFragmentCM
        // The view model is fragment-scoped. Its fields are filled from the entry point here
        // before first use, and premiumStatus and currentPlayingSong are read only after
        // inAppHelper and musicServiceConnection are set.
        val searchViewModel = viewModels<MelleRaViewModel3>()
        val value = searchViewModel.value
        // Wire the view model's dependencies from the Hilt entry point
        val entryPoint = EntryPoints.get(requireContext().applicationContext, AppEntryPoint::class.java)
        value.repository = entryPoint.repository()
        value.inAppHelper = entryPoint.inAppHelper()
        value.premiumStatus = value.inAppHelper.premiumStatus
        value.appEventsHelper = entryPoint.appEventsHelper()
        value.musicServiceConnection = entryPoint.musicServiceConnection()
        value.utils = entryPoint.utils()
        value.currentPlayingSong = value.musicServiceConnection.currentPlayingSong
        viewModel = searchViewModel.value
        viewBinding.viewModel = viewModel
        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = SearchAdapter(requireContext().applicationContext, viewModel)
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    this@SearchFragmentCM.resources.getDimensionPixelSize(R.dimen.margin_8dp), 1
                )
            )
            addOnScrollListener(SearchScrollListener(this@SearchFragmentCM))
        }
        categoriesAdapterMostPopular =
            CategoryAdapter(requireContext().applicationContext, viewModel, adsManager, remoteConfigHelper)
        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    this@SearchFragmentCM.resources.getDimensionPixelSize(R.dimen.margin_8dp), 1
                )
            )
        }
    }

    /**
     * These fields must be set before onViewCreated, onStart and onResume read them, or the
     * lateinit access throws.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, AppEntryPoint::class.java)
        adsManager = entryPoint.adsManager()
        entryPoint.repository()
        entryPoint.inAppHelper()
        musicServiceConnection = entryPoint.musicServiceConnection()
        utils = entryPoint.utils()
        appEventsHelper = entryPoint.appEventsHelper()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
    }

    override fun onPause() {
        super.onPause()
        // Drops focus when leaving, so the focus listener resets the bar instead of keeping the
        // keyboard layout.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.Classical_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Holds the last text applied outside the focus path. It is null when nothing has been
        // searched.
        outState.putString(lastQueryBundleKey, query)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
        SharedUiState.stateLiveData.value = ErrorState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent only on first creation, not after the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_search",
            )
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_app_flow",
                KeyValuePair("btn", "search"),
                KeyValuePair("module_name", utils.getLastActiveModule())
            )
        }
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        savedInstanceState?.let {
            // Restored before the final updateSearchBarState call, so a saved non-empty query runs
            // its search again.
            query = it.getString(lastQueryBundleKey, null)
        }
        val typedValue = TypedValue()
        // If the attribute does not resolve, actionBarSize stays 0 and the unfocused search view
        // gets no top offset.
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()
        // The magnifier and clear button are the platform SearchView's own children, found by
        // their framework id names.
        searchBarLoopIcon = viewBinding.searchView.findViewById(
            resources.getIdentifier("search_mag_icon", "id", "android")
        )
        searchBarXIcon = viewBinding.searchView.findViewById(
            resources.getIdentifier("search_close_btn", "id", "android")
        )
        // Hidden until text is entered, which matches SetupSearchLoopIcon for an empty query.
        searchBarXIcon.scaleY = 0f
        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        viewBinding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CategoriesBackPressedCallback(this, 2),
        )

        with(viewModel) {
            observe(selectedCategory, ReceiverCallback(this@SearchFragmentCM, 19))
            observe(openCategoryEvents, ReceiverCallback(this@SearchFragmentCM, 20))
            observe(playSoundEvents, ReceiverCallback(this@SearchFragmentCM, 21))
            observe(playerState, ReceiverCallback(this@SearchFragmentCM, 22))
            observeNonNull(currentPlayingSong, ReceiverCallback(this@SearchFragmentCM, 23))
            isUserPremium.observe(viewLifecycleOwner, ChangeObserver(this@SearchFragmentCM, 4))
            observe(
                viewModelProvider.value.ownEvent4,
                ClassicalFragmentClickHandler(this@SearchFragmentCM, 1),
            )
        }
        viewModel.viewModelScope.launch(block = FetchCategoriesCoroutine(viewModel, requireContext()))
        // Focus counts only when there is no restored text, so a restored query takes the search
        // path rather than the empty-query state.
        updateSearchBarState(query, viewBinding.searchView.hasFocus() && query.isNullOrEmpty())
    }
}
