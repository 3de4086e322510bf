package com.landetor.bird_sounds.ui.fragment

import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import analytics2.AppEventsHelper
import analytics2.KeyValuePair
import analytics2.ScreenName
import app.evvator.ui.BackPressHandler
import app.evvator.ui.ReceiverCallback
import app.evvator.ui.SearchFocusListener
import app.evvator.ui.SearchQueryListener
import app.evvator.ui.SearchScrollListener
import app.evvator.ui.SearchViewResetJob
import app.evvator.ui.UiEventHandler
import app.evvator.ui2.SoundSearchJob
import app.evvator.ui2.SoundSearchViewModel
import app.common.ContentManager
import app.media.bridge.MusicServiceConnection
import app.state.ErrorState
import app.state.SharedUiState
import app.ui.AppComponent
import app.ui.premium.PremiumViewModel
import app.ui.util2.AppUtils
import app.util.observeData
import app.util.observeValue
import ads.AppAdsLifecycleManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import base.BaseFragment
import evvator.ui.list.BirdListAdapter
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentSearchBsBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import di.AppEntryPoint
import kotlinx.coroutines.launch
import search.state.EmptyQueryViewState
import ui.decoration.SpacingItemDecoration
import ui.player.SoundBioObserver

class SearchFragmentBS : BaseFragment<FragmentSearchBsBinding, SoundSearchViewModel>(R.layout.fragment_search_bs) {

    lateinit var searchListAdapter: BirdListAdapter
    lateinit var adsManager: AppAdsLifecycleManager
    lateinit var utils: ContentManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var linearLayoutManager: LinearLayoutManager
    var actionBarHeight: Int = 0
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    val lastEnteredStringKey = "lastEnteredStringBundleKey"
    var lastEnteredString: String? = null
    var hasActiveSearch = false
    private val viewModelDelegate: PremiumViewModel by activityViewModels()

    fun hideKeyboard() {
        // With no focused view there is no window token, so there is nothing to hide.
        val view = requireActivity().currentFocus
        if (view != null) {
            (requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    fun updateIconScale(query: String?, forceExpanded: Boolean) {
        // The magnifier shows only while the field is empty and not forced open. The close button
        // shows whenever there is text.
        searchBarLoopIcon.scaleY =
            if (query.isNullOrEmpty() && !forceExpanded) 1f else 0f
        searchBarXIcon.scaleY = if (query.isNullOrEmpty()) 0f else 1f
    }

    fun updateSearchViewMargins(query: String?, forceExpanded: Boolean) {
        // For example, with a 56dp action bar at density 2.0 the inactive margins are top 112px
        // and start/end 32px. Active, both become 0.
        var topMargin = actionBarHeight
        var startMargin = ContentManager.dpToPx(16)

        // Active means there is text or the field is forced open. Either way the view goes full
        // width and up to the top edge.
        hasActiveSearch = !query.isNullOrEmpty() || forceExpanded
        if (hasActiveSearch) {
            topMargin = 0
            startMargin = 0
        }

        val newBackgroundResId = if (hasActiveSearch) {
            R.drawable.search_view_selected_background
        } else {
            R.drawable.search_view_not_selected_background
        }
        viewBinding.searchView.background =
            ContextCompat.getDrawable(requireContext(), newBackgroundResId)

        val layoutParams = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            startMargin,
            topMargin,
            startMargin,
            layoutParams.bottomMargin
        )
        viewBinding.searchView.layoutParams = layoutParams
    }

    fun handleSearchQuery(query: String?, forceExpanded: Boolean) {
        // The hint is restored on every call because the forced path below blanks it.
        viewBinding.searchView.queryHint = resources.getString(R.string.search_view_hint)

        // The forced path returns before lastEnteredString is updated and before any search is
        // launched, so focusing an empty field never records or sends a query.
        if (forceExpanded) {
            viewModel.searchStateSource.value = EmptyQueryViewState
            updateSearchViewMargins(query, true)
            updateIconScale(query, true)
            viewBinding.searchView.queryHint = ""
            return
        }

        updateIconScale(query, false)
        updateSearchViewMargins(query, false)

        val searchViewModel = viewModel
        val context = requireContext()
        if (!query.isNullOrEmpty()) {
            // The first typed character starts a new search query
            if (query.length == 1) {
                searchViewModel.utils.incrementSearchQueryCount()
                searchViewModel.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_search_queries",
                    KeyValuePair("count", searchViewModel.utils.getSearchQueryCount())
                )
                searchViewModel.appEventsHelper.logEventValue(
                    AnalyticsEvent.EngageSearchQueries,
                    searchViewModel.utils.getSearchQueryCount().toString()
                )
            }
            // viewModelScope outlives the view, so a search keeps running across view recreation
            // and is cancelled only when the view model is cleared.
            searchViewModel.viewModelScope.launch {
                SoundSearchJob(searchViewModel, query, context)()
            }
        } else {
            searchViewModel.searchStateSource.value = EmptyQueryViewState
        }
        lastEnteredString = query
    }

    override fun onInitDataBinding() {
        viewBinding.fragment = this

        val searchViewModelLazy = viewModels<SoundSearchViewModel>()
        val searchViewModel = searchViewModelLazy.value
        val applicationContext = requireContext().applicationContext
        searchViewModel.appContext = applicationContext
        val component = AppUtils.get(AppEntryPoint::class.java, applicationContext) as AppComponent
        searchViewModel.evvaTorRepository = component.getEvvaTorRepository()
        searchViewModel.inAppHelper = component.getSettingsProvider()
        searchViewModel.userPremium = searchViewModel.inAppHelper.premiumState
        searchViewModel.appEventsHelper = component.getSoundRepository()
        searchViewModel.musicServiceConnection = component.getAudioPlayerProvider()
        searchViewModel.utils = component.getBannerProvider()
        // This must come after musicServiceConnection is set at 167, and userPremium after
        // inAppHelper at 164, because each reads a field assigned just before.
        searchViewModel.currentPlayingSong = searchViewModel.musicServiceConnection.nowPlaying
        // The view model is exposed to the binding and the adapter only after all its fields are
        // filled in.
        viewModel = searchViewModelLazy.value
        viewBinding.viewModel = viewModel

        linearLayoutManager =
            LinearLayoutManager(context)
        searchListAdapter =
            BirdListAdapter(
                requireContext().applicationContext,
                viewModel
            )

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.run {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    this@SearchFragmentBS.resources.getDimensionPixelSize(R.dimen.item_space_common),
                    1
                )
            )
            addOnScrollListener(SearchScrollListener(this@SearchFragmentBS))
        }
    }

    override fun onInitDependencyInjection() {
        (AppUtils.get(
            AppEntryPoint::class.java,
            requireActivity().application
        ) as AppComponent).apply {
            getLandingPageProcessor().also {
                adsManager = it
            }
            getEvvaTorRepository()
            getSettingsProvider()
            getSoundRepository().also {
                appEventsHelper = it
            }
            getAudioPlayerProvider().also {
                musicServiceConnection = it
            }
            getBannerProvider().also {
                utils = it
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops focus so the field does not hold focus or the keyboard while the screen is in the
        // background.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        SharedUiState.stateLiveData.value = ErrorState
        appEventsHelper.logScreenView(ScreenName.BSounds_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null is stored when nothing was typed. It is read back at 264 with a null default.
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        adsManager.let {
            it.loadBottomNativeAd()
            it.loadBannerAds()
            it.resetRewardedInterstitial()
        }
    }

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Entry analytics fire only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                eventId = "path_search"
            )
            appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                eventId = "ui_app_flow", KeyValuePair("btn", "search"),
                KeyValuePair("module_name", utils.getLastActiveModuleKey())
            )
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        if (savedInstanceState != null) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringKey, null)
        }

        val tv = TypedValue()
        // If the theme has no actionBarSize, actionBarHeight stays 0 and the inactive top margin
        // is 0.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // Keeps the field expanded instead of collapsing to an icon. Clearing focus stops the
        // keyboard opening on entry.
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus()

        // These are the framework's own SearchView child ids, looked up by name at runtime, hence
        // the DiscouragedApi suppression.
        searchBarLoopIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android"))
        searchBarXIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android"))
        // The close button stays hidden until text is entered.
        searchBarXIcon.scaleY = 0f

        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this@SearchFragmentBS))
        viewBinding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this@SearchFragmentBS))
        // Tied to the view lifecycle so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this@SearchFragmentBS, 2)
        )

        // Observe data
        observeData(this, viewModel.searchResultsSource, ReceiverCallback(this, 17))
        observeData(this, viewModel.previewEvent, ReceiverCallback(this, 18))
        observeValue(this, viewModel.currentPlayingSong, ReceiverCallback(this, 19))
        viewModel.isUserPremium().observe(viewLifecycleOwner, SoundBioObserver(this, 4))

        observeData(
            this,
            viewModelDelegate.ownEvent4,
            UiEventHandler(this, 2)
        )

        // Focus with no saved text means the field was opened but left blank, so it is shown
        // expanded and empty. A saved query is replayed here so its results come back after
        // recreation.
        handleSearchQuery(lastEnteredString, viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty())

        // Runs in the view's lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SearchViewResetJob(this@SearchFragmentBS)()
        }
    }
}
