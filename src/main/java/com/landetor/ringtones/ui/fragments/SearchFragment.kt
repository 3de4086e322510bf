/*
 * Runs the ringtone search screen. A SearchView drives a fragment-scoped view model, and two lists
 * show the search results and the most popular categories. onInitDependencyInjection fills the
 * collaborators from the Hilt entry point. onInitDataBinding then builds the view model and the
 * adapters, and onViewCreated wires the listeners and observers and runs runSearch once. runSearch
 * sets the bar's layout and icons and either sets a view state or launches the search. Observer
 * values pass through SearchFragmentHandler into the adapters or into navigation. A category tap
 * is stored in the fragment's category fields, which trackCategoryClick then reads into the
 * navigation arguments.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import ringtones.OpenCategoryRingtonesEvent
import ringtones.OpenSingleRingtoneEvent

import ringtone.list.adapter.CategoryListAdapter
import ringtone.list.adapter.RingtoneAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import app.ringtones.ui.FragmentBackCallback
import app.ringtones.ui.FragmentEventHandler
import app.ringtones.ui.SearchFragmentObserver
import app.ringtones.ui.SearchQueryListener
import app.ringtones.ui.SearchScrollListener
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.ringtones.databinding.FragmentSearchBinding
import app.common.AppUtils
import com.landetor.core.utils.Utils
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.communication.InterFragmentCommunicationModel
import androidx.core.content.ContextCompat
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import ringtones.viewmodel.RingtoneSearchViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.ringtones.R

// Layout resource id of the search screen
class SearchFragment : BaseFragment<FragmentSearchBinding, RingtoneSearchViewModel>(-2147221494) {

    /**
     * The lateinit collaborators are assigned in onInitDependencyInjection. onInitDataBinding
     * copies several of them into the view model, so injection must run first or the lateinit
     * access throws.
     */
    lateinit var rewordedVideoManager: RewordedVideoManager

    lateinit var adsManager: AdsManager

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var utils: Utils

    lateinit var appEventsHelper: AnalyticsTracker

    /**
     * This view model is scoped to the activity and shared with other fragments; only its
     * searchFooterReClickEvent is observed here.
     */
    val mainViewModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Filled by SearchFragmentHandler kind 2 with search results; the categories adapter below is
     * filled by kind 5.
     */
    lateinit var searchListAdapter: RingtoneAdapter
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    /**
     * Stays 0 unless the actionBarSize theme attribute resolves in onViewCreated. It is used as
     * the bar's top margin while no search is active.
     */
    var actionBarHeight: Int = 0

    /**
     * These are the SearchView's own platform icons, looked up in onViewCreated. Calling
     * SetupSearchLoopIcon before that throws.
     */
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView

    val lastQueryKey = "lastEnteredStringBundleKey"

    /**
     * Holds the last text handled by runSearch. It is compared against new text to count first
     * keystrokes, saved across recreation, and passed to the single-ringtone screen.
     */
    var searchQuery: String? = null

    // Category Items
    var categoryId: String = ""
    /**
     * The category fields are written by SearchFragmentHandler kind 4 just before
     * trackCategoryClick reads them. categoryIndex actually holds the category's
     * number_of_ringtones.
     */
    var categoryName: String = ""

    var categoryImageUrl = ""
    var headerBackgroundColor = ""
    var categoryIndex: Int = 0
    /**
     * Set by updateSearchViewLayout: true when the text is non-empty or the call is forced.
     */
    var hasActiveSearch = false

    /**
     * Hides icons by setting scaleY to 0, so they keep their layout space. For example, ""
     * unforced shows the magnifier only, "a" shows the X only, and "" forced hides both.
     */
    fun SetupSearchLoopIcon(queryText: String?, forced: Boolean){
        searchBarLoopIcon.scaleY = if (queryText.isNullOrEmpty() && forced.not()) 1.0f else 0.0f
        searchBarXIcon.scaleY = if (queryText.isNullOrEmpty()) 0.0f else 1.0f
    }

    /**
     * An active search makes the bar full width and flush with the top. Otherwise it gets 16dp
     * side margins and a top margin of actionBarHeight.
     */
    fun updateSearchViewLayout(queryText: String?, forced: Boolean) {
        var topMargin = actionBarHeight
        val margins = AppUtils.dpToPx(16)
        var leftRightMargins = margins
        hasActiveSearch = queryText.isNullOrEmpty().not() || forced
        if (hasActiveSearch) {
            topMargin = 0
            leftRightMargins = 0
        }

        // Update background drawable
        val backgroundRes = if (hasActiveSearch)
            R.drawable.search_view_not_selected_background
        else
            R.drawable.search_view_selected_background

        viewBinding.searchView.background =
            ContextCompat.getDrawable(requireContext(), backgroundRes)

        // The cast throws if the parent gives non-margin layout params. The bottom margin is read
        // back so only the sides and top change.
        val layoutParams = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            leftRightMargins,
            topMargin,
            leftRightMargins,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // Assigning the params back is what makes the view apply the new margins.
        viewBinding.searchView.layoutParams = layoutParams
    }

    /**
     * Navigation runs before both Firebase events inside one try. If navigate throws, neither
     * event is logged, and the exception is dropped.
     */
    fun trackCategoryClick() {
        try {
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToRingtonesFragmentFromSerach(
                    categoryId = categoryId,
                    categoryName = categoryName,
                    numberofRingtones = categoryIndex,
                    categoryImageUrl = categoryImageUrl,
                    headerBackgroundColor = headerBackgroundColor,
                    fromLandingPage = false
                )
            )

            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_cat_cl",
                KeyValuePair("cat_id", categoryId),
                KeyValuePair(
                    "module_placement",
                    appEventsHelper.returnModulePlacementFirebaseParameterValue()
                ),
                KeyValuePair("module_name", "ringtones"),
                KeyValuePair("cat_type", "search")
            )

            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_search_cl",
                KeyValuePair("cat_id", categoryId),
                KeyValuePair("module_name", "ringtones")
            )
        } catch (e: Exception) {
            // Navigation and analytics failures are ignored
        }
    }

    /**
     * A forced call is a focused field with an empty query. It shows the empty-query state and
     * returns before searchQuery is updated. Other calls set the icons and layout, then start a
     * search for non-empty text or show the initial state for empty text.
     */
    fun runSearch(queryText: String?, forced: Boolean) {
        // The hint is reset on every call, so a hint cleared by an earlier forced call comes back
        // on the next unforced one.
        viewBinding.searchView.queryHint = resources.getString(R.string.ringtones_search_hint)

        if (forced) {
            viewModel.searchStateLiveData.value = SearchResultsViewState.EmptyQueryState

            // Ensure search UI reflects the forced state
            updateSearchViewLayout(queryText, true)
            SetupSearchLoopIcon(queryText, true)

            // Hide the hint
            viewBinding.searchView.queryHint = ""
            return
        }

        SetupSearchLoopIcon(queryText, false)
        updateSearchViewLayout(queryText, false)

        viewModel.apply {
            // The context is captured before the coroutine starts, so it is not looked up later
            // from inside viewModelScope.
            val ctx = requireContext()
            if (queryText.isNullOrEmpty().not()) {
                // The counter increments whenever the text changes to exactly one character. That
                // is the first keystroke of each new query, and again if the text is cut back to
                // one character.
                if (queryText!!.length == 1 && queryText != searchQuery) {
                    // The stored counter is incremented and then read back twice: as the AppsFlyer
                    // count parameter and as the Firebase user property string.
                    utils.storeNumOfSearchQueries()
                    appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.AppsFlyer),
                        false,
                        "engage_search_queries",
                        KeyValuePair("count",utils.returnNumOfSearchQueries())
                    )
                    appEventsHelper.setFirebaseUserProperty(UserPropertyType.EngageSearchQueries,
                            utils.returnNumOfSearchQueries().toString())
                }
                // The search runs asynchronously in the view model's scope, which outlives this
                // call.
                viewModelScope.launch { searchRingtones(queryText, ctx) }
            } else {
                // An empty query shows the initial state.
                viewModel.searchStateLiveData.value = SearchResultsViewState.InitialState
            }
        }

        // Stored after the one-character check, so the next call compares against the previous
        // text.
        searchQuery = queryText
        // Clearing focus triggers SearchFocusListener, which calls runSearch again, unforced
        // because focus is lost.
        if (queryText.isNullOrEmpty())
            viewBinding.searchView.clearFocus()
    }

    override fun onInitDataBinding() {
        viewBinding.fragment = this
        // A local delegate that gives the fragment-scoped view model. Its dependencies are
        // assigned by hand because it receives them as properties.
        val searchViewModel: RingtoneSearchViewModel by viewModels()
        searchViewModel.apply {
            ringtonesRepository = this@SearchFragment.ringtonesRepository
            inAppHelper = this@SearchFragment.inAppHelper
            context = requireContext().applicationContext
            appEventsHelper = this@SearchFragment.appEventsHelper
            utils = this@SearchFragment.utils
            // A snapshot of the premium flag taken when binding is set up.
            isUserPremiumState = inAppHelper.isUserPremium
        }
        // This must be assigned before the adapters below are created and before onViewCreated
        // registers observers on it.
        viewModel = searchViewModel

        viewBinding.viewModel = viewModel

        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = RingtoneAdapter(
            requireContext().applicationContext,
            viewModel,
            utils
        )
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
        }
        with(viewBinding.searchResultsFoundResults.searchResultsRecyclerView){
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(SpacingItemDecoration(this@SearchFragment.resources.getDimensionPixelSize(R.dimen.list_item_spacing), 1))
        }
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(SearchScrollListener(this))

        categoriesAdapterMostPopular = CategoryListAdapter(
            requireActivity(),
            viewModel,
            adsManager,
            remoteConfigHelper,
        )

        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
        }
        with(viewBinding.searchResultsInitial.mpCategoriesRecyclerView){
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(SpacingItemDecoration(this@SearchFragment.resources.getDimensionPixelSize(R.dimen.list_item_spacing), 1))
        }
    }

    /**
     * Dependencies come from a Hilt entry point on the application instead of field injection.
     * Every collaborator is assigned here, and each later lifecycle step relies on that.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = entryPoint.rewordedVideoManager()
        adsManager = entryPoint.adsManager()
        ringtonesRepository = entryPoint.ringtonesRepository()
        inAppHelper = entryPoint.inAppHelper()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        utils = entryPoint.utils()
        appEventsHelper = entryPoint.appEventsHelper()
    }

    override fun onPause() {
        super.onPause()
        // Losing focus here also triggers SearchFocusListener, so runSearch runs unforced as the
        // screen pauses.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared navigation state on every resume, not only the first.
        NavigationStateManager.navigationState.value = NavigationState.ItemListPage
        appEventsHelper.recordScreenView(ScreenName.Ringtones_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null query is saved as null and restored as null in onViewCreated.
        outState.putString(lastQueryKey, searchQuery)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The bottom banner and rewarded interstitial are requested on every start.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These are logged only on first creation, not when the fragment is recreated from saved
        // state.
        if(savedInstanceState == null){
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_search")

            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_app_flow",
                KeyValuePair("btn", "search"),
                KeyValuePair("module_name", utils.returnLastActiveModuleInLoweCaseString())
            )
        }

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // Restore the last entered query
        savedInstanceState?.let {
            searchQuery = it.getString(lastQueryKey, null)
        }

        // Grab the action bar height
        val tv = TypedValue()
        // If the attribute does not resolve, actionBarHeight stays 0 and the inactive bar sits at
        // the top.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // The field is shown expanded rather than as an icon, and focus is dropped so the keyboard
        // does not open on entry.
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus()

        // Looks up the platform SearchView's internal ids. The cast throws if the SearchView lacks
        // them.
        searchBarLoopIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android")) as ImageView
        searchBarXIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android")) as ImageView
        // The X starts hidden because the field starts empty.
        searchBarXIcon.scaleY = 0.0f

        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        viewBinding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this))

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, FragmentBackCallback(this, 3))

        // The second argument picks the SearchFragmentHandler branch: 2 results, 3 ringtone tap, 4
        // category tap, 5 popular categories.
        observe(viewModel.resultsLiveData, SearchFragmentHandler(this, 2))

        observe(viewModel.ringtoneClickEvents, SearchFragmentHandler(this, 3))

        observe(viewModel.categoryClickEvents, SearchFragmentHandler(this, 4))

        observe(viewModel.categoriesLiveData, SearchFragmentHandler(this, 5))

        viewModel.isUserPremium().observe(viewLifecycleOwner, SearchFragmentObserver(this, 0))

        this.rewordedVideoManager.videoAdState.observe(
            viewLifecycleOwner, SearchFragmentObserver(this, 1)
        )

        observe(mainViewModel.searchFooterReClickEvent) { FragmentEventHandler(this, 2)(it) }

        val searchViewModel = viewModel
        // Starts loading the popular categories in the view model's scope; kind 5 fills their list
        // when categoriesLiveData changes.
        searchViewModel.viewModelScope.launch { searchViewModel.loadMpCategories() }

        // For example, a restored "rock" gives forced false and searches again, while a focused
        // empty field gives forced true.
        runSearch(searchQuery, viewBinding.searchView.hasFocus() && searchQuery.isNullOrEmpty())
    }
}

/**
 * Focus of the search field: focused with no query text it shows the empty-query state, otherwise
 * the search runs for the current query.
 */
class SearchFocusListener(private val fragment: SearchFragment) : View.OnFocusChangeListener {
    /**
     * Gaining focus with an empty query forces the empty-query state. Losing focus with an empty
     * query falls through to the initial state and restores the margins.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        fragment.runSearch(fragment.searchQuery, hasFocus && fragment.searchQuery.isNullOrEmpty())
    }
}

/**
 * Observer bodies of the search screen. kind picks the value: 2 the results (labels, categories,
 * ringtones), 3 a tapped ringtone, 4 a tapped category, 5 the most popular categories.
 */
class SearchFragmentHandler(private val fragment: SearchFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Each value is cast without a type check. A value of the wrong type throws
     * ClassCastException, and a null event returns without acting.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // filterNotNull builds a new list without null items, and a null value submits null.
            2 -> fragment.searchListAdapter.submitList((value as List<*>?)?.filterNotNull())
            3 -> {
                val ringtone = (value as OpenSingleRingtoneEvent? ?: return).ringtoneItem
                try {
                    fragment.findNavController().navigate(
                        SearchFragmentDirections.actionSearchFragmentToSingleRingtoneFragmentViewPager2(
                            ringtone, SingleRingtoneViewModelType.FROM_SEARCH, fragment.searchQuery ?: ""
                        )
                    )
                } catch (ignored: Exception) {
                }
            }
            4 -> {
                val category = (value as OpenCategoryRingtonesEvent? ?: return).category
                // The fields must be set before trackCategoryClick, which reads them into the
                // navigation arguments.
                fragment.categoryId = category.id
                fragment.categoryName = category.name
                fragment.categoryImageUrl = category.image_url
                fragment.headerBackgroundColor = category.category_color
                fragment.categoryIndex = category.number_of_ringtones
                fragment.trackCategoryClick()
            }
            5 -> fragment.categoriesAdapterMostPopular.submitList((value as List<*>?)?.filterNotNull())
        }
    }
}
