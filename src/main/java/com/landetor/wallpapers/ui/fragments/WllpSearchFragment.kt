package com.landetor.wallpapers.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.databinding.WllpFragmentSearchBinding
import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.wallpapers.ui.adapter.WllpSearchListAdapter
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.wallpapers.ui.viewmodels.SearchViewModel
import dagger.hilt.EntryPoints
import timber.log.Timber

class WllpSearchFragment :
    BaseFragment<WllpFragmentSearchBinding, SearchViewModel>(com.landetor.wallpapers.R.layout.wllp_fragment_search) {

    // region injectable dependencies
    lateinit var adsManager: AdsManager

    lateinit var rewordedVideoManager: RewordedVideoHelper

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    // region inner fields
    lateinit var searchListAdapter: WllpSearchListAdapter
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"
    var lastEnteredString: String? = null

    lateinit var searchBarXIcon: ImageView
    lateinit var searchBarLoopIcon: ImageView

    var searchForceToTop = false
    var actionBarHeight: Int = 0

    var isPremium: Boolean = false

    var id = ""
    var name = ""
    var numberOfWllp = 0
    var categoryImageUrl = ""
    var headerCategoryBacgroundColor = ""

    // region initial functions & data init

    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
            .let {
                adsManager = it.adsManager()
                rewordedVideoManager = it.rewardedVideoHelper()
                wallpapersRepository = it.wallpapersRepository()
                inAppHelper = it.inAppHelper()
            }
    }

    override fun onInitDataBinding() {
        // Scoped to this fragment, not the activity, unlike communicationModel.
        val searchViewModel: SearchViewModel by viewModels()
        viewModel = searchViewModel.also {
            it.initDependencies(
                wallpapersRepository,
                inAppHelper,
                requireContext().applicationContext
            )
        }

        viewBinding.fragment = this
        viewBinding.viewModel = viewModel

        // region search results logic
        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = WllpSearchListAdapter(requireContext().applicationContext, viewModel)
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.run {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        setRecyclerViewItemTouchListener()
        // endregion

        // region most popular categories
        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        categoriesAdapterMostPopular =
            CategoryListAdapter(
                requireContext().applicationContext,
                viewModel,
                adsManager
            )

        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.run {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // endregion
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(lastEnteredStringBundleKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()

        // Pairs with onSaveInstanceState; a missing key leaves lastEnteredString null.
        if (savedInstanceState != null) {
            lastEnteredString = savedInstanceState.getString(lastEnteredStringBundleKey, null)
        }

        val tv = TypedValue()
        // If the theme lacks actionBarSize, actionBarHeight stays 0 and the resting top margin is
        // 0.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            )
        }

        // Timber.tag applies only to the next log call on this thread.
        Timber.tag("search_test")

        viewBinding.searchView.run {
            isIconifiedByDefault = false
            clearFocus()
        }

        // These are the framework SearchView's own view ids; if one cannot be found, the cast to
        // ImageView throws.
        searchBarLoopIcon = viewBinding.searchView.findViewById<View>(
            resources.getIdentifier("search_mag_icon", "id", "android")
        ) as ImageView
        searchBarXIcon = viewBinding.searchView.findViewById<View>(
            resources.getIdentifier("search_close_btn", "id", "android")
        ) as ImageView
        // Icons are hidden with scaleY rather than visibility, so they keep their layout space;
        // SetupSearchLoopIcon toggles them the same way.
        searchBarXIcon.scaleY = 0F

        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                updateSearchState(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                updateSearchState(newText)
                return true
            }
        })

        // Focus gained with no text forces the empty-query layout; any other focus change
        // reapplies the last query, so losing focus never wipes the results.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus && lastEnteredString.isNullOrEmpty()) {
                updateSearchState(lastEnteredString, true)
            } else {
                updateSearchState(lastEnteredString)
            }
        }

        handleOnBackPressed()

        observe(viewModel.searchedItemsList, ::onSearchListUpdate)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.wallpaperEvent, ::onWallpaperViewEvent)
        observe(viewModel.mpCategoriesList, ::OnMostPopularCatsUpdate)

        viewModel.isUserPremium().observe(viewLifecycleOwner) {
            isPremium = it
        }

        // Unlocks the category last stored by an OpenWallpaperCategory event, then opens it.
        rewordedVideoManager.videoAdState.observe(viewLifecycleOwner) {
            if (it == RewordedVideoUIStates.Reworded) {
                viewModel.updateCategoryLockState(id, false)
                openCategory()
            }
        }

        observe(communicationModel.searchFooterReClickEvent) {
            if (it == NavigationUserEvents.SearchFooterReClicked) {
                // Collapsing then expanding makes SearchView take focus again, so the focus
                // listener switches to the empty-query state instead of clearing any text.
                if (lastEnteredString.isNullOrEmpty() && !viewBinding.searchView.hasFocus()) {
                    viewBinding.searchView.isIconified = true
                    viewBinding.searchView.isIconified = false
                } else {
                    // Clearing the query goes through onQueryTextChange(""), which stores the
                    // empty string, drops focus and puts the bar back in its resting layout.
                    viewBinding.searchView.setQuery("", false)
                    viewBinding.searchView.clearFocus()
                }
            }
        }

        viewModel.UpdateMostPopularCategories()

        // Restores the state after recreation, using the query read from the bundle above.
        updateSearchState(
            lastEnteredString,
            forceStateToEmptyQuery = viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty()
        )
    }

    private fun onWallpaperViewEvent(viewEvent: WallpaperListViewEvent) {
        when (viewEvent) {
            is WallpaperListViewEvent.OpenSingleWallpaperFromSearch -> {
                findNavController().navigate(
                    WllpSearchFragmentDirections.actionSearchFragmentWllpToSingleFragment3(
                        viewEvent.wallpaper.id,
                        viewEvent.wallpaper.categoryID,
                        SingleWallpaperFragment.SingleWallpaperFragType.FROM_SEARCH.type,
                        viewEvent.lastSearchTerm ?: ""
                    )
                )
            }
        }
    }

    fun updateSearchState(newQueryText: String?, forceStateToEmptyQuery: Boolean = false) {

        // The hint is set again on every call because the forced branch blanks it; the next
        // ordinary update brings it back.
        viewBinding.searchView.queryHint =
            resources.getString(com.landetor.core.R.string.search_query_wallpapers)

        // The forced branch neither queries the view model nor touches lastEnteredString, so the
        // saved query survives while the bar sits focused and empty.
        if (forceStateToEmptyQuery) {
            NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            viewModel.ForceUpdateViewStateToEmpty()
            SetupSearchMargin(newQueryText, true)
            SetupSearchLoopIcon(newQueryText, true)
            viewBinding.searchView.queryHint = ""
        } else {
            SetupSearchLoopIcon(newQueryText)
            SetupSearchMargin(newQueryText)
            viewModel.UpdateWithUserQueryText(newQueryText, requireContext())
            lastEnteredString = newQueryText
            // An empty query drops focus, so deleting the text returns the bar to its rounded,
            // inset resting layout.
            if (newQueryText.isNullOrEmpty()) {
                viewBinding.searchView.clearFocus()
            }
        }
    }

    /**
     * At rest the bar sits one action bar height below the top with 16dp side insets; with text,
     * or when forced, all three become 0. With a 56dp action bar at density 3, the top margin is
     * 168px.
     */
    fun SetupSearchMargin(newQueryText: String?, forceMarginToZero: Boolean = false) {
        val marginTop = actionBarHeight
        val marginRight = Utils.getPx(16)

        var tempMarginTop = marginTop
        var tempMarginRight = marginRight

        // BackClickHandler reads this flag to choose between clearing the query and going home.
        searchForceToTop = !newQueryText.isNullOrEmpty() || forceMarginToZero

        if (searchForceToTop) {
            tempMarginTop = 0
            tempMarginRight = 0
        }

        setupSearchBackground(if (searchForceToTop) com.landetor.core.R.drawable.search_bg else com.landetor.core.R.drawable.search_bg_round_corner)

        viewBinding.searchView.run {
            val param = this.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is carried over from the current params, so only top and sides
            // change.
            val typedParram = this.layoutParams as? ViewGroup.MarginLayoutParams

            param.setMargins(
                tempMarginRight,
                tempMarginTop,
                tempMarginRight,
                typedParram?.bottomMargin ?: 0
            )
            layoutParams = param
        }

        SetupNavigationState(if (searchForceToTop) NavigationState.BackButtonNoSettings else NavigationState.BackButton)
    }

    private fun SetupNavigationState(navigationState: NavigationState) {
        NavigationStateManager.navigationState.postValue(navigationState)
    }

    private fun setupSearchBackground(backgroundDrawableID: Int) {
        viewBinding.searchView.background =
            ContextCompat.getDrawable(requireContext(), backgroundDrawableID)
    }

    fun SetupSearchLoopIcon(newQueryText: String?, forceSearchIconHide: Boolean = false) {
        searchBarLoopIcon.scaleY =
            if (newQueryText.isNullOrEmpty() && !forceSearchIconHide) 1F else 0F
        searchBarXIcon.scaleY = if (newQueryText.isNullOrEmpty()) 0F else 1F
    }

    private fun setRecyclerViewItemTouchListener() {
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag on the results hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    HideKeyboard()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Clearing focus fires the focus listener, which reapplies the last query.
        viewBinding.searchView.clearFocus()
    }

    private fun handleOnBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    BackClickHandler()
                }
            }

        // Tied to the view lifecycle, so the callback is removed with the view; while it exists it
        // takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun BackClickHandler() {
        // Back goes home only from the resting layout; otherwise it first clears the query, which
        // resets the layout through the text listener.
        if (!searchForceToTop) {
            viewBinding.searchView.clearFocus()
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromSearch)
        } else {
            if (lastEnteredString.isNullOrEmpty()) {
                viewBinding.searchView.clearFocus()
                viewBinding.searchView.setQuery("", false)
            } else {
                viewBinding.searchView.setQuery("", false)
            }
        }
    }
    // endregion

    // region viewModel variable data updates
    private fun onSearchListUpdate(searchedItemsList: List<Any>) {
        Timber.i("searchedItemsList size ----> ${searchedItemsList.size}")

        // The scroll runs only after the diffed list is applied, so new results always start at
        // the top.
        searchListAdapter.submitList(searchedItemsList) {
            viewBinding.searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0)
        }
    }

    private fun OnMostPopularCatsUpdate(categoryList: List<WallpaperFullCategoryData>) {

        // Keeps at most the first three categories in their natural sort order: five become three,
        // two stay two.
        categoriesAdapterMostPopular.submitList(
            if (categoryList.size >= 3) categoryList.sorted()
                .subList(0, 3) else categoryList.sorted()
        )

    }
    // endregion

    // region view event handlers
    private fun onViewEvent(viewEvent: CategoryListViewEvent) {
        when (viewEvent) {
            is CategoryListViewEvent.OpenWallpaperCategory -> {

                id = viewEvent.category.category.id
                name = viewEvent.category.catName.catName.toString()
                numberOfWllp = viewEvent.category.category.number_of_wallpapers
                categoryImageUrl = viewEvent.category.category.image_url
                headerCategoryBacgroundColor = viewEvent.category.category.category_color

                openCategory()
            }
        }
    }

    private fun openCategory() {
        findNavController().navigate(
            WllpSearchFragmentDirections.actionSearchFragmentWllpToWallpapersFragment2(
                id, name, numberOfWllp, categoryImageUrl, headerCategoryBacgroundColor
            )
        )
    }

    fun GoToCategoryTab() {
        Timber.i("moj_tag GoToCategoryTab")
        viewBinding.searchView.clearFocus()
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromSearch)
    }

    fun HideKeyboard() {
        // Nothing happens when no view has focus.
        requireActivity().currentFocus?.run {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(this.windowToken, 0)
        }
    }
}
