/*
 * Drives a unit search screen. A SearchView feeds each text change into updateSearchState, which
 * restyles the bar and publishes a shared UI state. It then either resets the view model to its
 * initial state or asks it to search units. Results and most-popular categories come back as
 * observed LiveData and are submitted to two RecyclerView adapters, and a click on either list
 * navigates to the units screen. The fragment keeps the last query in searchQuery and saves it to
 * the instance state bundle, so onViewCreated can restore it and re-run the search.
 */
package com.landetor.unitconverter.ui.framents

import app.unitconverter.adapters.CategoryListAdapter2
import app.unitconverter.adapters.SearchResultsAdapter
import com.landetor.core.ads.AdsManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.unitconverter.R
import com.landetor.unitconverter.databinding.SearchFragmentUcBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper as AppConfigHelper
import app.state.ErrorState
import app.state.LoadingState
import app.state.SharedUiState
import app.common.AppUtils
import app.viewmodels.UnitConverterViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState
import kotlinx.coroutines.launch

class SearchFragmentUC : BaseFragment<SearchFragmentUcBinding, UnitConverterViewModel>(R.layout.search_fragment_uc) {
    /**
     * Holds the lazy delegate rather than the view model itself, so callers read it through value;
     * the instance is scoped to the activity.
     */
    @JvmField val premiumViewModel = activityViewModels<PremiumViewModel>()
    lateinit var searchListAdapter: SearchResultsAdapter
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter2
    lateinit var linearLayoutManager : LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories : LinearLayoutManager

    lateinit var repository: UnitConverterRepository
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper : AppConfigHelper
    /**
     * Pixel height of the theme's actionBarSize, used as the top margin of the idle search bar; it
     * stays 0 if the attribute does not resolve.
     */
    private var actionBarSize = 0
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    /**
     * Bundle key under which searchQuery is saved in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"

    private var searchQuery: String? = null
    private var hasViewCreated = true
    private var isSearchActive = false

    /**
     * Hides icons by setting scaleY to 0 instead of changing visibility, so they keep their layout
     * space. The magnifier collapses when there is text or search is forced active, and the close
     * button shows only when there is text. For example, an empty query with forced active
     * collapses both icons.
     */
    fun SetupSearchLoopIcon(query: String?,forceSearchActive: Boolean) {
        searchBarLoopIcon.apply {
            if (!query.isNullOrEmpty() || forceSearchActive) {
                scaleY = 0F
            } else {
                scaleY = 1F
            }
        }
        searchBarXIcon.apply {
            if (!query.isNullOrEmpty()) {
                scaleY = 1F
            } else {
                scaleY = 0F
            }
        }
    }

    /**
     * An active bar is full width, sits at the top with no margin and uses the filled background.
     * An idle bar is inset by 16dp on each side, pushed down by actionBarSize and uses the stroked
     * background. Either way the existing bottom margin is kept, and isSearchActive is recomputed
     * here on each call.
     */
    fun SetupSearchMargin(query: String?, forceSearchActive: Boolean) {

        var marginV = actionBarSize
        var marginH = AppUtils.dpToPx(16)
        var marginB = 0
        isSearchActive = !query.isNullOrEmpty() || forceSearchActive
        if (isSearchActive) {
            marginV = 0
            marginH = 0
        }
        val background = if (isSearchActive) {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.search_bar_bg
            )
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.search_bar_bg_stroke)
        }
        viewBinding.searchView.background = background
        viewBinding.searchView.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            marginB = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            lp.setMargins(marginH, marginV, marginH, marginB)
            viewBinding.searchView.layoutParams = lp
        }
        // Publishes ErrorState when the bar is active and LoadingState otherwise;
        // LiveData.setValue must run on the main thread.
        SharedUiState.stateLiveData.setValue(
            if (isSearchActive)
                ErrorState.INSTANCE
            else
                LoadingState.INSTANCE
        )

    }

    /**
     * Central entry for every search change. The forced path, used for a focused bar with no text,
     * shows EmptyQueryState and returns early, leaving searchQuery and the view model's query
     * unchanged. The normal path hands the query to the view model, then either shows InitialState
     * for empty text or starts searchUnits.
     */
    fun updateSearchState(query: String?, forceSearchActive: Boolean) {
        // The hint is restored on each call because the forced path blanks it.
        viewBinding.searchView.queryHint =
            resources.getString(R.string.search_string_hint)
        if(forceSearchActive)
        {
            SharedUiState.stateLiveData.setValue(ErrorState.INSTANCE)
            viewModel.loadingState.value = SearchResultsViewState.EmptyQueryState
            SetupSearchMargin(query, true)
            SetupSearchLoopIcon(query, true)
            // A focused empty bar shows no placeholder text.
            viewBinding.searchView.queryHint = ""
            return
        }
        SetupSearchLoopIcon(query, false)
        SetupSearchMargin(query, false)
        val viewModel = viewModel
        val ctx = requireContext() // Capture context here
        viewModel.searchQuery = query
        // Check if the query is null (no text) or an empty string
        if (query == null || query.isEmpty()) {
            // If no search text, show the initial state
            viewModel.loadingState.value = SearchResultsViewState.InitialState
        } else {
            // If search text is present, search units for the query
            viewModel.searchUnits(query, ctx)
        }

        // Stored after the search starts so the focus listener, premium observer and saved state
        // all reuse the latest text.
        searchQuery = query
        // Clearing focus fires the focus listener with hasFocus false, which calls this method
        // again unforced and keeps the bar in its idle look.
        if (query == null || query.isEmpty()) {
            // Drop focus when the search text is cleared
            viewBinding.searchView.clearFocus()
        }

    }


    /**
     * Gets a fragment-scoped view model and gives it a context, repository and premium status from
     * the entry point before it is bound. It then builds the results list and the most-popular
     * categories list.
     */
    override fun onInitDataBinding() {
        val searchViewModel = viewModels<UnitConverterViewModel>()
        // Give the view model its context and dependencies before it is bound
        val unitConverterViewModel = searchViewModel.value
        // Uses the application context so the view model does not hold onto the activity.
        unitConverterViewModel.context = requireContext().applicationContext
        val entryPoint = EntryPoints.get(unitConverterViewModel.context, DynamicModuleDependencies::class.java)
        unitConverterViewModel.unitConverterRepository = entryPoint.unitConverterRepository()
        unitConverterViewModel.premiumStatus = entryPoint.inAppHelper().isUserPremium
        viewModel = searchViewModel.value


        viewBinding.fragment = this
        viewBinding.viewModel = viewModel


        linearLayoutManager= LinearLayoutManager(context)
        searchListAdapter = SearchResultsAdapter(requireContext().applicationContext, viewModel)
        with(viewBinding.searchResultsFoundResults.searchResultsRecyclerView) {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Any scroll of the results drops focus from whichever view in the activity holds it,
            // usually the search bar.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                requireActivity()
                    .currentFocus
                    ?.clearFocus()

            }
        })
        linearLayoutManagerMPCategories= LinearLayoutManager(context)
        // Needs adsManager and remoteConfigHelper already assigned by onInitDependencyInjection;
        // otherwise the lateinit reads throw.
        categoriesAdapterMostPopular = CategoryListAdapter2(
            requireContext().applicationContext,
            viewModel,
            adsManager,
            remoteConfigHelper
        )
        with(viewBinding.searchResultsInitial.mpCategoriesRecyclerView) {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }


    /**
     * Pulls the ads, repository and remote config dependencies from the same entry point, resolved
     * against the application.
     */
    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        repository = appComponent.unitConverterRepository()
        remoteConfigHelper = appComponent.remoteConfigHelper()
    }


    /**
     * Leaving the screen drops focus, which routes through the focus listener into an unforced
     * state update.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.searchView.clearFocus()
    }

    /**
     * Saves the stored query rather than the SearchView's text; the value is null if nothing was
     * typed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val currentText = searchQuery
        outState.putString(lastEnteredStringBundleKey, currentText)
        super.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen re-adds and reloads the bottom banner.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasViewCreated = true
        if (savedInstanceState != null) {
            // Restores the saved query, or null when none was stored.
            searchQuery = savedInstanceState.getString(lastEnteredStringBundleKey, null)
        }
        val typedValue = TypedValue()
        if (requireActivity().theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        ) {
            // Converts the resolved dimension into pixels for the current display.
            actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }


        // Set search view to prevent iconification by default
        viewBinding.searchView.setIconifiedByDefault(false)

        // Clear focus on search view
        viewBinding.searchView.clearFocus()

        // Retrieve search mag icon and set it to searchBarLoopIcon
        searchBarLoopIcon = viewBinding.searchView.findViewById(
            resources.getIdentifier("search_mag_icon", "id", "android")
        )

        searchBarXIcon = viewBinding.searchView.findViewById(
            resources.getIdentifier("search_close_btn", "id", "android")
        )
        // Starts collapsed because the query is empty at this point; after that,
        // SetupSearchLoopIcon controls it.
        searchBarXIcon.scaleY = 0f

        // Set up search view query text listener
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit only drops focus, because the search already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewBinding.searchView.clearFocus()
                return true
            }

            // Every keystroke re-runs the search; returning true marks the event as handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                // Handle query text change here
                updateSearchState(newText, false)
                return true
            }
        })

        // Handle focus change events for the search view
        viewBinding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            // Handle focus gain here
            val check = if(hasFocus == true)searchQuery.isNullOrEmpty() else hasFocus
            updateSearchState(searchQuery, check )

        }
        // Handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(
                enabled = true // default to enabled
            ) {
                // Registered with viewLifecycleOwner, so it is removed along with the view. It
                // navigates up and then disables itself so that later back presses reach other
                // callbacks.
                override fun handleOnBackPressed() {
                    findNavController()
                        .navigateUp()

                    isEnabled = false // disables this callback

                }
            })

        observe(viewModel.searchResults) {
            searchListAdapter.submitList(it)
        }
        observe(viewModel.categoryClickEvent) { event ->
            val category = event?.category ?: return@observe
            // A click with a null event or null category is ignored; otherwise the units screen
            // opens with no preselected unit.
            findNavController().navigate(
                SearchFragmentUCDirections.actionUcSearchFragmentToUcUnitsFragment(category, null, false)
            )
        }
        // A unit row opens its category's units with that unit on top.
        observe(viewModel.searchEvent) { event ->
            val unit = event?.unitUCItem ?: return@observe
            val appLanguage = AppUtils.getAppLanguage(requireContext())
            // The category lookup runs in the view's lifecycle scope, so it is cancelled if the
            // view is destroyed before navigation.
            viewLifecycleOwner.lifecycleScope.launch {
                val category = repository.getCategoryById(unit.categoryID, appLanguage)
                findNavController().navigate(
                    SearchFragmentUCDirections.actionUcSearchFragmentToUcUnitsFragment(category, unit, false)
                )
            }
        }
        observe(viewModel.mpCategories) {
            categoriesAdapterMostPopular.submitList(it)
        }
        // When premium status changes, the current query is run through updateSearchState again,
        // unforced, so the screen refreshes.
        viewModel.isUserPremium().observe(viewLifecycleOwner) {
            updateSearchState(searchQuery, false)
        }
        observe(premiumViewModel.value.ownEvent4) {
        }
        // Starts loading the most-popular categories that the mpCategories observer submits to the
        // list.
        viewModel.loadMpCategories()
        val hasFocus = viewBinding.searchView.hasFocus()
        val searchQueryNullOrEmpty = searchQuery.isNullOrEmpty()
        // Uses the same rule as the focus listener. For example, after a rotation with a saved
        // "lb" and no focus, this calls updateSearchState("lb", false), which searches for "lb"
        // again.
        val forceSearchActive = if (hasFocus) searchQueryNullOrEmpty else false
        updateSearchState(searchQuery, forceSearchActive)

    }
}
