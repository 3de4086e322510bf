package com.landetor.bird_sounds.ui.fragment

import evvator.ui.list.BirdListAdapter
import adplacements.AdPlacements
import ads.AppAdsLifecycleManager
import analytics2.AnalyticsProvider
import analytics.AppEventsHelper
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentCateogriesBsBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import di.EntryPointProvider
import entrypoint.AppEntryPoint
import extensions.observe
import extensions.observeEvents
import kotlinx.coroutines.launch
import app.state.DismissedState
import app.state.SharedUiState
import viewmodels.CategoryViewModel2

class CategoriesFragmentBS : BaseFragment<FragmentCateogriesBsBinding, CategoryViewModel2>(R.layout.fragment_cateogries_bs) {


    private lateinit var adsManager: AppAdsLifecycleManager
    private lateinit var appEventsHelper: AppEventsHelper

    /**
     * Fills the lateinit fields used later in onInitDataBinding and onStart, so it must run before
     * them.
     */
    override fun onInitDependencyInjection() {
        val diComponent = EntryPointProvider.get(AppEntryPoint::class.java, requireActivity().application)
        adsManager = diComponent.landingPageProcessor
        diComponent.landingProvider
        appEventsHelper = diComponent.soundRepository
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Sent only on first creation, so a restore after a configuration change does not log the
        // event again.
        if (savedInstanceState == null) {
            appEventsHelper.sendAnalytics(
                listOf(
                    AnalyticsProvider.Firebase
                ), false, "path_category"
            )
        }


        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST


        SharedUiState.stateLiveData.j(DismissedState)

        // A closed ad and an ad that failed to show both lead to the same destination, so
        // navigation goes ahead whether or not the ad appeared.
        observeEvents(adsManager.adEventLiveData) { event ->

            when (event) {
                is AdsEvent.ClosedEvent -> {
                    handleDestination(CatFragmentDirections.actionTypeFragment2InterToSearch())
                }
                is AdsEvent.FailureToShowAdEvent -> {
                    handleDestination(CatFragmentDirections.actionTypeFragment2InterToSearch())
                }
                else -> {
                }
            }
        }

        // Observed rather than read once, so ads are removed as soon as premium status turns true.
        observe(getViewModel().isUserPremium) { isPremium ->
            if (isPremium) {
                adsManager.removeAllAds()
            }
        }
        observeEvents(adsManager.adStateLiveData) { state ->
            if (state is AppAdsLifecycleManager.AdState.LoadedEvent) {
            }
        }


        observeEvents(getViewModel().categoryEvents) { event ->
            event.doIfContentNoHandled {

                when (val action = it.action) {

                    CategoryEvent.Action.ToPlayer -> {
                    }

                    is CategoryEvent.Action.ToSubscription -> {
                        navigateTo(
                            isPremiumGlobal(),
                            action.args.source,
                        )
                    }


                    CategoryEvent.Action.ToSuggestBottomSheet -> {

                        showSuggestionDialog(force = false, source = SUGGESTION_SOURCE_BTN)

                    }

                    CategoryEvent.Action.ToListBySearch -> {
                        // Navigation runs in the callback passed to showInter rather than straight
                        // after the call.
                        adsManager.showInter(0) {
                            handleDestination(CatFragmentDirections.actionTypeFragment2InterToSearch())
                        }
                    }
                    else -> {


                    }

                }
            }
        }

        // Empty lists are ignored, so the adapter keeps whatever it showed before.
        observe(getViewModel().categories) { list ->
            if (list.isNotEmpty()) {
                viewAdapter.list = list
            }
        }
        // Tied to viewLifecycleOwner, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling itself before re-dispatching hands this press to the next callback or
                // the default back handling; otherwise it would receive the same press again.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })


    }


    override fun onStart() {
        super.onStart()
        // Ads are requested again on every onStart, including when returning from another screen.
        adsManager.loadContentListAds(AdPlacements.cat_list)
        adsManager.loadBoxViewAds(AdPlacements.box_cat_view)
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
    }

    override fun onInitDataBinding() {
        // Set up the view model's context and dependencies before handing it to the base fragment
        val categoryViewModel: CategoryViewModel2 by viewModels()
        val applicationContext = requireContext().applicationContext
        categoryViewModel.context = applicationContext
        val diComponent = EntryPointProvider.get(AppEntryPoint::class.java, categoryViewModel.context.applicationContext)
        categoryViewModel.inAppHelper = diComponent.inAppHelper
        categoryViewModel.repository = diComponent.repository
        // isPremium is read from inAppHelper, so this must follow its assignment.
        categoryViewModel.isUserPremium = categoryViewModel.inAppHelper.isPremium
        // Runs in viewModelScope, so the load survives configuration changes but is launched again
        // each time this method runs.
        categoryViewModel.viewModelScope.launch {
            categoryViewModel.loadCategories()
        }
        setViewModel(categoryViewModel)
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // adsManager is lateinit and set in onInitDependencyInjection; if that has not run yet,
        // this throws UninitializedPropertyAccessException.
        viewAdapter = BirdListAdapter(
            requireContext().applicationContext,
            getViewModel(),
            adsManager
        )
        // The saved scroll position is applied only after the adapter has items, so it survives
        // the list arriving asynchronously.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        getViewBinding().includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    private lateinit var viewAdapter: BirdListAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
}
