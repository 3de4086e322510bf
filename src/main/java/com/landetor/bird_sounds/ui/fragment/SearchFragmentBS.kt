/*
 * Runs the bird-sound search screen. The search field's text and focus decide the screen's look:
 * its margins, background, the two icons' scale and whether the view model shows categories,
 * results or an emptied state. The view model's live data feeds two lists, the category browser
 * and the three-to-a-row results. A tapped result is sent to the background player. The query last
 * handled is kept in lastEnteredString and saved across recreation. hasActiveSearch decides what
 * Back does. The injected fields must be set before onInitDataBinding, because the category
 * adapter is built with adsManager.
 */
package com.landetor.bird_sounds.ui.fragment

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.evvator.ui.SearchFocusListener
import app.evvator.ui.SearchQueryListener
import app.evvator.ui.SearchScrollListener
import app.evvator.ui.searchViewResetJob
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentSearchBsBinding
import com.landetor.bird_sounds.ui.adapter.CategoryListAdapter
import com.landetor.bird_sounds.ui.adapter.SearchListAdapter
import com.landetor.bird_sounds.ui.events.CategoryListViewEvent
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.bird_sounds.ui.viewmodel.EvvaTorCommunicationModel
import com.landetor.bird_sounds.ui.viewmodel.SearchViewModelBS
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Search of the bird sounds: before typing, the categories to browse; then the matching sounds,
 * three to a row. A tap on a result plays it in the background player.
 */
class SearchFragmentBS : BaseFragment<FragmentSearchBsBinding, SearchViewModelBS>(R.layout.fragment_search_bs) {

    lateinit var searchListAdapter: SearchListAdapter
    lateinit var categoriesAdapter: CategoryListAdapter
    lateinit var adsManager: AdsManager
    lateinit var utils: Utils
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays 0 when the theme has no actionBarSize. It is the search field's top margin while no
     * search is active.
     */
    var actionBarHeight: Int = 0
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    /**
     * Bundle key under which lastEnteredString survives recreation.
     */
    val lastEnteredStringKey = "lastEnteredStringBundleKey"
    @JvmField
    var lastEnteredString: String? = null
    /**
     * Set only by updateSearchViewMargins. It is true while there is text or the field is forced
     * expanded, and it is read by the Back callback.
     */
    var hasActiveSearch = false

    fun hideKeyboard() {
        // With no focused view, the keyboard is left as it is.
        val view = requireActivity().currentFocus
        if (view != null) {
            (requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    fun updateIconScale(query: String?, forceExpanded: Boolean) {
        // scaleY 0 hides an icon without changing the layout. For an empty, not forced query the
        // magnifier shows and the X is hidden. For "owl" the magnifier is hidden and the X shows.
        // For an empty forced query both are hidden.
        searchBarLoopIcon.scaleY =
            if (query.isNullOrEmpty() && !forceExpanded) 1f else 0f
        searchBarXIcon.scaleY = if (query.isNullOrEmpty()) 0f else 1f
    }

    fun updateSearchViewMargins(query: String?, forceExpanded: Boolean) {
        var topMargin = actionBarHeight
        // 16dp converted to pixels, so 32px at density 2.0. It is used as both side margins while
        // no search is active.
        var startMargin = (16 * resources.displayMetrics.density).toInt()

        hasActiveSearch = !query.isNullOrEmpty() || forceExpanded
        // An active search drops the top and side margins to 0, so the field fills the width up to
        // the top.
        if (hasActiveSearch) {
            topMargin = 0
            startMargin = 0
        }

        val newBackgroundResId = if (hasActiveSearch) {
            R.drawable.bs_search_view_selected_background
        } else {
            R.drawable.bs_search_view_not_selected_background
        }
        viewBinding.searchView.background =
            ContextCompat.getDrawable(requireContext(), newBackgroundResId)

        val layoutParams = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the start, top and end margins change; the bottom margin stays as laid out.
        layoutParams.setMargins(
            startMargin,
            topMargin,
            startMargin,
            layoutParams.bottomMargin
        )
        // Assigning the params back makes the view lay out again with the new margins.
        viewBinding.searchView.layoutParams = layoutParams
    }

    fun handleSearchQuery(query: String?, forceExpanded: Boolean) {
        // The hint is reset first, so it comes back after the forced branch below cleared it.
        viewBinding.searchView.queryHint = resources.getString(R.string.bs_search_view_hint)

        // Forced expansion empties the view state and returns early, so lastEnteredString keeps
        // its previous value.
        if (forceExpanded) {
            viewModel.ForceUpdateViewStateToEmpty()
            updateSearchViewMargins(query, true)
            updateIconScale(query, true)
            viewBinding.searchView.queryHint = ""
            return
        }

        updateIconScale(query, false)
        updateSearchViewMargins(query, false)

        // An empty query shows the categories to browse again; the view model counts and logs the
        // first typed character of a query.
        if (query.isNullOrEmpty()) {
            viewModel.searchResultsViewState.postValue(SearchResultsViewState.InitialState)
        } else {
            // The third argument is true only when the query differs from the previous one. Typing
            // "ow" after "o" passes true; handling "ow" again passes false.
            viewModel.UpdateWithUserQueryText(query, requireContext(), query != lastEnteredString)
        }
        // This is stored after the call, so the comparison above always sees the previous query.
        lastEnteredString = query
    }

    /**
     * The browse-all label of the initial state: the search field gives up its focus and the
     * categories tab shows.
     */
    fun browseAllClicked() {
        viewBinding.searchView.clearFocus()
        (parentFragment?.parentFragment as? HomeFragmentBS)?.selectCategoriesTab()
    }

    override fun onInitDataBinding() {
        viewBinding.fragment = this

        // The view model is scoped to this fragment and is prepared with the application context
        // before use.
        val searchViewModel by viewModels<SearchViewModelBS>()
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
            addOnScrollListener(SearchScrollListener(this@SearchFragmentBS))
        }

        // This needs adsManager, which is set in onInitDependencyInjection.
        categoriesAdapter = CategoryListAdapter(requireContext().applicationContext, viewModel, adsManager)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.run {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.loadCategories()
    }

    override fun onInitDependencyInjection() {
        // Takes the shared services from the Hilt entry point on the application.
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).apply {
            adsManager = adsManager()
            appEventsHelper = appEventsHelper()
            musicServiceConnection = musicServiceConnection()
            utils = utils()
        }
    }

    override fun onPause() {
        super.onPause()
        // The field loses focus whenever the screen is paused.
        viewBinding.searchView.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.BSounds_Search_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Null is stored when nothing was typed. It is read back in onViewCreated with a null
        // default.
        outState.putString(lastEnteredStringKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The bottom ad is requested on every start.
        adsManager.addFixBottomAd()
    }

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The analytics events are logged only on a fresh creation, not after recreation.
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

        // Sets a menu type that is shared through PopUpMenu.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        if (savedInstanceState != null) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringKey, null)
        }

        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the theme's action bar size to pixels for the collapsed top margin.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        // The field is always shown expanded, never as a bare icon.
        viewBinding.searchView.setIconifiedByDefault(false)
        viewBinding.searchView.clearFocus()

        // The magnifier and X are the platform SearchView's own children, found by their framework
        // id names.
        searchBarLoopIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android"))
        searchBarXIcon =
            viewBinding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android"))
        // The X starts hidden until handleSearchQuery sets the icon scales.
        searchBarXIcon.scaleY = 0f

        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this@SearchFragmentBS))
        viewBinding.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this@SearchFragmentBS))
        // Back first empties an active search; without one it goes back through the home screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasActiveSearch) {
                        viewBinding.searchView.setQuery("", false)
                        viewBinding.searchView.clearFocus()
                        handleSearchQuery(null, false)
                    } else {
                        // The callback is disabled, the press is sent on to the next handler, and
                        // the callback is then enabled again for later presses.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )

        // Observe data
        observe(viewModel.searchedItemsList) { searchListAdapter.submitList(it) }
        observe(viewModel.songEvent) { onSongViewEventTriggered(it) }
        // The playing id is updated first, then every row is redrawn so the playing mark moves.
        observe(viewModel.currentPlayingSong) { metadata ->
            metadata.description?.mediaId?.let { viewModel.currentSongid = it }
            searchListAdapter.notifyDataSetChanged()
        }
        // A premium change redraws all category rows.
        observe(viewModel.isUserPremium) { categoriesAdapter.notifyDataSetChanged() }
        observe(viewModel.categories) { categoriesAdapter.submitList(it) }
        observe(viewModel.categoryEvent) { event ->
            if (event is CategoryListViewEvent.OpenCategory) {
                try {
                    findNavController().navigate(
                        SearchFragmentBSDirections.actionSearchFragmentBSToSoundsFragmentSearch(event.category)
                    )
                } catch (e: Exception) {
                }
            }
        }

        // Starts forced expanded only if the field already has focus and no query was restored.
        // With a restored "owl", the results are rebuilt from that text instead.
        handleSearchQuery(lastEnteredString, viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty())

        // The job runs in the view's lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewResetJob(this@SearchFragmentBS)
        }
    }

    /**
     * A tapped result plays in the background player, with the current results as the player's
     * list.
     */
    private fun onSongViewEventTriggered(event: SoundListViewEvent) {
        if (event is SoundListViewEvent.OpenSingleSound) {
            hideKeyboard()
            // The rows are flattened in order, skipping empty slots. Two rows, the second holding
            // only sound1, give four sounds. A null list gives none.
            val results = viewModel.searchedItemsList.value.orEmpty()
                .filterIsInstance<com.landetor.bird_sounds.ui.adapter.BirdTrio>()
                .flatMap { listOfNotNull(it.sound1, it.sound2, it.sound3) }
            // postValue delivers the list on the main thread later, not at once.
            EvvaTorCommunicationModel._itemsListForPlay.postValue(results)
            playSound(event.songItem)
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "ui_search_cl",
                AppEventsHelper.ParameterObject("item_id", event.songItem.id),
                AppEventsHelper.ParameterObject("module_name", "bird_sounds")
            )
        }
    }

    private fun playSound(soundItem: SoundItem) {
        // The bundle names the sound's category, its id and the module whose storage holds it. The
        // still-listening timer command follows the play command.
        val bundle = Bundle()
        bundle.putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", soundItem.categoryID)
        bundle.putString("PLAY_NEW_SONG_BUNDLE_KEY", soundItem.id)
        bundle.putSerializable("PLAY_NEW_ITEM_STORAGE_TYPE_BUNDLE_KEY", LastActiveModule.BIRD_SOUNDS)
        musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", bundle)
        musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }
}
