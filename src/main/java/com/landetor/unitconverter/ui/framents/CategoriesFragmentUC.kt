/*
 * Shows the unit converter's category list and opens the units screen for a tapped category.
 * Helpers come from the application's Hilt entry point. The fragment-scoped view model receives
 * its repository and premium state, loads categories in its own scope, and feeds the list adapter
 * through the categories stream. Lifecycle hooks set the shared UI and header state, record a
 * screen view and request ads. A back press closes the activity, and on the first app entry a
 * one-time dialog event may fire.
 */
package com.landetor.unitconverter.ui.framents

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName

import app.unitconverter.adapters.CategoryListAdapter2

import com.landetor.core.firebase.RemoteConfigHelper

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.utils.Utils

import app.state.DismissedState
import app.state.SharedUiState

import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints

import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement

import app.viewmodels.CategoriesViewModel


import app.ui.premium.PremiumViewModel

import com.landetor.common.ui.extensions.observe

import com.landetor.common.ui.base.BaseFragment

import com.landetor.unitconverter.R
import com.landetor.unitconverter.databinding.CategoriesFragmentUcBinding

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import kotlinx.coroutines.launch

class CategoriesFragmentUC :
    BaseFragment<CategoriesFragmentUcBinding, CategoriesViewModel>(R.layout.categories_fragment_uc) {

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var viewAdapter: CategoryListAdapter2

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var utils: Utils

    /**
     * Reads adsManager and remoteConfigHelper, so onInitDependencyInjection must have run first or
     * the lateinit access throws. The repository and premium state are set before loadCategories
     * starts, which it does in viewModelScope with the application context.
     */
    override fun onInitDataBinding() {
        val categoriesViewModel: CategoriesViewModel by viewModels()

        val applicationContext = requireContext().applicationContext
        val appComponent = EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        categoriesViewModel.unitConverterRepository = appComponent.unitConverterRepository()
        val inAppHelper = appComponent.inAppHelper()
        categoriesViewModel.premiumState = inAppHelper.isUserPremium
        categoriesViewModel.viewModelScope.launch {
            categoriesViewModel.loadCategories(applicationContext)
        }
        viewModel = categoriesViewModel

        // Data Binding
        viewBinding.viewModel = viewModel

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewAdapter =
            CategoryListAdapter2(requireContext().applicationContext, viewModel, adsManager, remoteConfigHelper)

        // Delays restoring the saved scroll position until the adapter has items, so a saved
        // position isn't applied to an empty list while categories are still loading.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // Change animations are off, so rows that rebind in place don't cross-fade. The cast
        // requires the list's item animator to be a SimpleItemAnimator.
        viewBinding.includeList.categoriesList.run {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    /**
     * Fills the lateinit helpers that onInitDataBinding, onStart, onResume and onViewCreated read.
     * Any of those that runs before this method throws.
     */
    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        appComponent.userSettings()
        appEventsHelper = appComponent.appEventsHelper()
        utils = appComponent.utils()

    }

    override fun onResume() {
        super.onResume()
        SharedUiState.stateLiveData.setValue(DismissedState.INSTANCE)
        // The header shows the module's name, its search and its menu.
        NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
        appEventsHelper.recordScreenView(ScreenName.UnitConverter_Categories_Scr)
    }

    /**
     * Runs on every start, so the list ads and the bottom ad are requested again each time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addListItemAds(NativeAdPlacement.cat_list)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When a banner reports LOADED, list ads for the category placement are added again, on
        // top of the request made in onStart.
        observe(adsManager.bannerAdStateChanges) { event ->
            if (event.bannerAdSate == BannerAdState.LOADED) {
                adsManager.addListItemAds(NativeAdPlacement.cat_list)
            }

        }

        observe(viewModel.categories) { categories ->
            viewAdapter.submitList(categories)

        }

        observe(viewModel.categoryClickEvent) { event ->
            val category = event?.category ?: return@observe
            val controller = findNavController()
            // Navigating only from this destination stops a second tap or a replayed event from
            // calling an action that another destination lacks, which would make navigate throw.
            if (controller.currentDestination?.id == R.id.categories_fragment_uc) {
                val dir = CategoriesFragmentUCDirections
                    .actionUcCategoriesFragmentToUcUnitsFragment(
                        category, null, false
                    )

                controller.navigate(dir)

            }
        }
        observe(viewModel.isUserPremium()) {
        }

        observe(adsManager.nativeAdStateChanges) {
        }

        // The callback is bound to the view lifecycle, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        // On the first app launch the section chooser is shown once
        if (remoteConfigHelper.skipVellaRa().not() && Utils.getAppEntryNum(requireContext()) == 1L) {

            // Marking the dialog shown right after firing means a view recreated later in the same
            // first session, for example after a rotation, does not fire the event again.
            if (utils.isVellaRaShown().not()) {
                InterFragmentCommunicationModel.fireVellaRaDialog.setValue(true)
                utils.markVellaRaShown()

            }

        }

    }
}
