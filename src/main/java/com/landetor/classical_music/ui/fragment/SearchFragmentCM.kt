/*
 * Drives a search screen where the search view's text and focus both pass through
 * handleSearchQuery. That method restyles the field and then either resets the view model's
 * results state or launches a search coroutine on the view model's scope. Results come back
 * through LiveData observed in onViewCreated and go into two adapters: one for found items and one
 * for the top categories. lastEnteredString and hasActiveSearch are shared across calls, and the
 * back callback reads hasActiveSearch. onInitDependencyInjection must run before
 * onInitDataBinding, onViewCreated and onStart, because those read its lateinit helpers.
 */
package com.landetor.classical_music.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.classical.loading.ClassicalFragmentClickHandler
import app.classical.loading.SearchQueryListener
import app.classical.loading.SearchScrollListener
import app.mellera.viewmodel.fetchCategoriesCoroutine
import app.mellera.viewmodel.searchCoroutine
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentSearchCmBinding
import com.landetor.classical_music.ui.adapter.CategoryListAdapter
import com.landetor.classical_music.ui.adapter.SearchListAdapter
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.viewmodel.MelleRaCommunicationModel
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Search of the classical music: before typing, the most popular categories to browse; then the
 * matching categories and songs under their headers. A tapped song plays in the background player,
 * a tapped category shows its songs.
 */
class SearchFragmentCM : BaseFragment<FragmentSearchCmBinding, SearchViewModelCM>(R.layout.fragment_search_cm) {

    /**
     * Scoped to the activity, so it is shared with the activity's other fragments; here only its
     * searchFooterReClickEvent is observed.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Assigned in onInitDataBinding together with the category adapter and the layout manager.
     */
    lateinit var searchListAdapter: SearchListAdapter
    lateinit var categoriesAdapter: CategoryListAdapter
    /**
     * This and the next four helpers are filled in onInitDependencyInjection; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var utils: Utils
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays 0 if the theme does not resolve actionBarSize; it is the top margin of the idle search
     * view.
     */
    var actionBarHeight: Int = 0
    /**
     * Framework child views of the SearchView, looked up in onViewCreated; updateIconScale needs
     * them assigned first.
     */
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    val lastEnteredStringKey = "lastEnteredStringBundleKey"
    /**
     * Exposed as a plain Java field without accessors. It holds the last query handled without
     * forced expansion, including null.
     */
    @JvmField
    var lastEnteredString: String? = null
    /**
     * Set only by updateSearchViewMargins: true while the field has text or is force-expanded.
     */
    var hasActiveSearch = false

    fun hideKeyboard() {
        // With no focused view there is no window token, so the keyboard is left as it is.
        val view = requireActivity().currentFocus
        if (view != null) {
            (requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * Collapsing scaleY to 0 hides an icon but keeps its layout space. Empty and not forced shows
     * only the magnifier, empty and forced hides both icons, and any text shows only the X.
     */
    fun updateIconScale(query: String?, forceExpanded: Boolean) {
        searchBarLoopIcon.scaleY =
            if (query.isNullOrEmpty() && !forceExpanded) 1f else 0f
        searchBarXIcon.scaleY = if (query.isNullOrEmpty()) 0f else 1f
    }

    fun updateSearchViewMargins(query: String?, forceExpanded: Boolean) {
        var topMargin = actionBarHeight
        // Converts 16 dp to pixels, truncated; at density 2.75 this is 44 px.
        var startMargin = (16 * resources.displayMetrics.density).toInt()

        hasActiveSearch = !query.isNullOrEmpty() || forceExpanded
        // An active search zeroes both margins, so the field spans the full width up to the top.
        if (hasActiveSearch) {
            topMargin = 0
            startMargin = 0
        }

        val newBackgroundResId = if (hasActiveSearch) {
            R.drawable.cm_search_view_selected_background
        } else {
            R.drawable.cm_search_view_not_selected_background
        }
        viewBinding.searchView.background =
            ContextCompat.getDrawable(requireContext(), newBackgroundResId)

        // The cast assumes the parent gives MarginLayoutParams; the existing bottom margin is
        // kept.
        val layoutParams = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            startMargin,
            topMargin,
            startMargin,
            layoutParams.bottomMargin
        )
        // Assigning the params back requests a new layout, which mutating them alone would not.
        viewBinding.searchView.layoutParams = layoutParams
    }

    fun handleSearchQuery(query: String?, forceExpanded: Boolean) {
        // The hint is restored on every call because the forced branch blanks it.
        viewBinding.searchView.queryHint = resources.getString(R.string.cm_search_view_hint)

        // Focus with nothing saved: the results are emptied and no search runs. lastEnteredString
        // keeps its value.
        if (forceExpanded) {
            viewModel.ForceUpdateViewStateToEmpty()
            updateSearchViewMargins(query, true)
            updateIconScale(query, true)
            viewBinding.searchView.queryHint = ""
            return
        }

        updateIconScale(query, false)
        updateSearchViewMargins(query, false)

        // An empty query shows the categories to browse again.
        if (query.isNullOrEmpty()) {
            viewModel.searchResultsViewState.postValue(SearchResultsViewState.InitialState)
        } else {
            // A repeat of the same query is not counted again. Typing "bach" and then regaining
            // focus with "bach" counts it once.
            if (query != lastEnteredString) viewModel.countSearchQuery(query)
            // The context is taken while the fragment is attached, because the coroutine runs in
            // the view model's scope, which outlives the view.
            val context = requireContext()
            viewModel.viewModelScope.launch { viewModel.searchCoroutine(query, context) }
        }
        // Stored even when the query is empty, so clearing the field saves null.
        lastEnteredString = query
    }

    /**
     * The browse-all label of the initial state: the search field gives up its focus and the
     * categories tab shows.
     */
    fun browseAllClicked() {
        viewBinding.searchView.clearFocus()
        (parentFragment?.parentFragment as? HomeFragmentCM)?.selectCategoriesTab()
    }

    override fun onInitDataBinding() {
        viewBinding.fragment = this

        // The delegate is lazy, so the view model is created or fetched on the next line, scoped
        // to this fragment.
        val searchViewModel by viewModels<SearchViewModelCM>()
        searchViewModel.initDependencies(requireContext().applicationContext)
        // The view model is exposed to the binding and the adapters only after all its fields are
        // filled in.
        viewModel = searchViewModel
        viewBinding.viewModel = viewModel

        linearLayoutManager =
            LinearLayoutManager(context)
        searchListAdapter =
            SearchListAdapter(
                requireContext().applicationContext,
                viewModel
            )

        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.run {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(SearchScrollListener(this@SearchFragmentCM))
        }

        // Uses adsManager and remoteConfigHelper, so injection must already have run.
        categoriesAdapter = CategoryListAdapter(requireContext().applicationContext, viewModel, adsManager, remoteConfigHelper)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.run {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onInitDependencyInjection() {
        // Pulls the helpers from the Hilt entry point on the application, not from fragment
        // injection.
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).apply {
            adsManager = adsManager()
            remoteConfigHelper = remoteConfigHelper()
            appEventsHelper = appEventsHelper()
            musicServiceConnection = musicServiceConnection()
            utils = utils()
        }
    }

    override fun onPause() {
        super.onPause()
        // Losing focus fires the focus listener, which reapplies the saved query without forced
        // expansion.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, unlike the flow events, which are logged only on first
        // creation.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null is stored when nothing was typed. It is read back in onViewCreated with a null
        // default.
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
        // Sets the shared navigation state each time the fragment starts.
        NavigationStateManager.navigationState.value = NavigationState.BackButton
    }

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped after recreation, so a rotation does not log the search path twice.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "path_search"
            )
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "ui_app_flow", AppEventsHelper.ParameterObject("btn", "search"),
                AppEventsHelper.ParameterObject("module_name", utils.returnLastActiveModuleInLoweCaseString())
            )
        }

        // A global setting read by the pop-up menu code, not tied to this instance.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        if (savedInstanceState != null) {
            // This read has to come before the first handleSearchQuery call below, which applies
            // the restored query.
            lastEnteredString = savedInstanceState.getString(lastEnteredStringKey, null)
        }

        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the resolved dimension attribute into pixels for the current display
            // metrics.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // The field stays expanded instead of collapsing to an icon, and focus is dropped so the
        // keyboard does not open.
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus()

        // Looks up the framework ids by name, which is the reason for suppressing DiscouragedApi.
        searchBarLoopIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android"))
        searchBarXIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android"))
        // The X is hidden until handleSearchQuery runs.
        searchBarXIcon.scaleY = 0f

        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        // Gaining focus with no saved query opens the field empty; otherwise the query is
        // applied again.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            handleSearchQuery(lastEnteredString, hasFocus && lastEnteredString.isNullOrEmpty())
        }
        // Back first empties an active search; without one it goes back through the home screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Setting the text to "" with submit false clears the field without a submit
                    // callback; handleSearchQuery then resets the layout and results.
                    if (hasActiveSearch) {
                        viewBinding.searchView.setQuery("", false)
                        viewBinding.searchView.clearFocus()
                        handleSearchQuery(null, false)
                    } else {
                        // Disabling this callback lets the re-dispatch reach the next handler
                        // instead of calling itself again; it is re-enabled afterwards.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )

        // Observe data
        observe(viewModel.searchedItemsList) { searchListAdapter.submitList(it.orEmpty().filterNotNull()) }
        observe(viewModel.songEvent) { onSongViewEventTriggered(it) }
        observe(viewModel.currentPlayingSong) { metadata ->
            metadata?.description?.mediaId?.let { viewModel.currentSongid = it }
            searchListAdapter.notifyDataSetChanged()
        }
        // A change in premium status rebinds both lists in full.
        observe(viewModel.isUserPremium) {
            categoriesAdapter.notifyDataSetChanged()
            searchListAdapter.notifyDataSetChanged()
        }
        // The three first most popular categories in their order.
        observe(viewModel.mpCategoriesList) { categories ->
            categoriesAdapter.submitList(categories.orEmpty().filterNotNull().sorted().take(3))
        }
        observe(communicationModel.searchFooterReClickEvent, ClassicalFragmentClickHandler(this, 1))
        observe(viewModel.categoryEvent) { event ->
            if (event is CategoryListViewEvent.OpenCategory) {
                // An exception from navigate, such as when the action is not available from the
                // current destination, is ignored and the screen stays as it is.
                try {
                    findNavController().navigate(
                        SearchFragmentCMDirections.actionSearchFragmentCMToSongsFragmentSearch(event.category)
                    )
                } catch (e: Exception) {
                }
            }
        }

        val context = requireContext()
        // Categories are fetched again on every view creation.
        viewModel.viewModelScope.launch { viewModel.fetchCategoriesCoroutine(context) }
        // On first creation the query is null and the field has just lost focus, so InitialState
        // is posted; after recreation the saved query is searched again.
        handleSearchQuery(lastEnteredString, viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty())

        // Runs in the view's lifecycle scope and is cancelled when the view is destroyed.
        // After 300 ms the search view collapses and expands again, so the expand always starts
        // from the collapsed state.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            // Toggling isIconified runs the collapse and then the expand.
            viewBinding.searchView.isIconified = true
            viewBinding.searchView.isIconified = false
        }
    }

    /**
     * A tapped result plays in the background player, with the current results as the player's
     * list.
     */
    private fun onSongViewEventTriggered(event: SongListViewEvent) {
        if (event is SongListViewEvent.OpenSingleSong) {
            hideKeyboard()
            // Only SongItem entries are kept, so any other kinds of row in the results are left
            // out of the play list.
            val results = viewModel.searchedItemsList.value.orEmpty().filterIsInstance<SongItem>()
            // A shared static LiveData, posted before the play command is sent.
            MelleRaCommunicationModel._itemsListForPlay.postValue(results)
            playSong(event.songItem)
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "ui_search_cl",
                AppEventsHelper.ParameterObject("item_id", event.songItem.id),
                AppEventsHelper.ParameterObject("module_name", "classical_music")
            )
        }
    }

    private fun playSong(songItem: SongItem) {
        val bundle = Bundle()
        // The category id, song id and module reach the player as bundle values under these keys;
        // the module enum is stored as Serializable.
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", songItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", songItem.id)
        bundle.putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY", LastActiveModule.CLASSICAL_MUSIC)
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)
        // A second command with no bundle, sent right after the play command.
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }
}
