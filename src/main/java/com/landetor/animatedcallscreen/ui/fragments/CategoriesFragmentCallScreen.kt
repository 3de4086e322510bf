/*
 * Shows the call-screen category list by setting up a LandingViewModel by hand with dependencies
 * from a Hilt entry point, starting its category loading, and feeding its categories into a
 * CategoryListAdapter in a vertical RecyclerView. adsManager and remoteConfigHelper are lateinit
 * and must be assigned in onInitDependencyInjection before onInitDataBinding builds the adapter,
 * or the access throws. Observers started in onViewCreated rebind the adapter on ad, premium and
 * list changes, and turn category selections and home-row clicks into navigation. Each onStart
 * requests the screen's ads again.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.animatedcallscreen.ui.adapter.CategoryListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.databinding.FragmentCategoriesCallscreenBinding
import com.landetor.classes.R
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.utils.Utils
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.callscreen.categories.ToCallScreenPreviewsAction
import app.databinding2.CallScreenPreviewsAction
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.DismissedState
import app.state.SharedUiState
import callscreen.viewmodel.CategoriesLoader
import callscreen.viewmodel.LandingViewModel

class CategoriesFragmentCallScreen() :
    BaseFragment<FragmentCategoriesCallscreenBinding, LandingViewModel>(-2096889849) {

    lateinit var linearLayoutManager: LinearLayoutManager

    private var list: MutableList<Any> = mutableListOf()

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var callScreenRepository: CallScreenRepository

    lateinit var viewAdapter: CategoryListAdapter

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    lateinit var utils: Utils

    override fun onInitDataBinding() {
        // viewModels() scopes this view model to the fragment, not the activity.
        val landingViewModel: LandingViewModel by viewModels()

        // Hands the view model its context and dependencies, then starts its loading
        landingViewModel.context = requireContext().applicationContext
        // Looked up from the application context assigned just above, so that assignment has to
        // come first.
        val entryPoint = EntryPoints.get(landingViewModel.context.applicationContext, DynamicModuleDependencies::class.java)
        landingViewModel.callScreenRepository = entryPoint.callScreenRepository()
        val inAppHelper = entryPoint.inAppHelper()
        // onViewCreated observes viewModel.isUserPremium to rebind the list, so this assignment is
        // what ties premium status to the rows.
        landingViewModel.isUserPremium = inAppHelper.isUserPremium
        landingViewModel.dataProcessor = entryPoint.landingPageDataProcessor()
        // Loading runs in viewModelScope, so it is cancelled when the view model is cleared rather
        // than when the view is destroyed.
        landingViewModel.viewModelScope.launch {
            CategoriesLoader(landingViewModel).load()
        }

        // Must come before the adapter is built, because viewModel is passed into it.
        viewModel = landingViewModel
        linearLayoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager,
            remoteConfigHelper
        )
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items,
        // so a saved position survives while categories are still loading.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        with(viewBinding.includeList) {
            categoriesList.adapter = viewAdapter
            categoriesList.layoutManager = linearLayoutManager
            (categoriesList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            categoriesList.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.list_item_spacing),
                    1
                )
            )
        }
    }

    override fun onInitDependencyInjection() {
        // requireActivity throws unless the fragment is attached, so this can only run while it
        // has an activity.
        with(EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)) {
            adsManager = adsManager()
            remoteConfigHelper = remoteConfigHelper()
            callScreenRepository = callScreenRepository()
            inAppHelper()
            appEventsHelper = appEventsHelper()
            landingPageDataProcessor = landingPageDataProcessor()
            landingPageDataProcessor = landingPageDataProcessor()
            utils = utils()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records another view.
        appEventsHelper.recordScreenView(ScreenName.CallSreen_Categories_Scr)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to this screen makes these ad calls again.
        adsManager.addListItemAds(NativeAdPlacement.cat_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_cat_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    /**
     * openPreviewScreen picks between two navigation actions to the previews screen; any exception
     * from navigate is caught and dropped, leaving the user on this screen.
     */
    fun openCategory(
        categoriesItem: CallScreenCategoryItem,
        openPreviewScreen: Boolean
    ) {
        try {
            if (openPreviewScreen) {
                findNavController()
                    .navigate(
                        CallScreenPreviewsAction(
                            categoriesItem
                        ))
            } else {
                findNavController()
                    .navigate(
                        ToCallScreenPreviewsAction(
                            categoriesItem,
                            false
                        ))
            }
        } catch (ex: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so path_category is not logged
        // again when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase), false, "path_category"
            )
        }

        // Marks the popup menu as being in list mode and resets the shared UI state to dismissed
        // whenever this view is created.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        SharedUiState.stateLiveData.value = DismissedState.INSTANCE

        // Ad and premium updates carry no row positions, so the whole list is rebound with
        // notifyDataSetChanged.
        observe(adsManager.bannerAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }
        // Each new categories value replaces the list the adapter shows.
        observe(viewModel.categories) { list ->
            viewAdapter.submitList(list)
        }
        // Selections from the list always take the openPreviewScreen = false path.
        observe(viewModel.categorySelections) {
            openCategory(
                it.category,
                false
            )
        }
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }
        // A home-row click leaves this screen by popping the navigation back stack.
        observe(viewModel.homeRowClicks) {
            findNavController().popBackStack()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // active it pops the nav back stack instead of the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
        // Remote config can turn the dialog off outright, in which case neither the entry count
        // nor the shown flag is checked.
        if (!remoteConfigHelper.skipVellaRa()) {
            // Shown only on the first app entry, and at most once thanks to
            // markVellaRaShown.
            if (Utils.getAppEntryNum(requireContext()) == 1L) {
                if (!utils.isVellaRaShown()) {
                    // Setting this shared value is what requests the dialog, and the flag is
                    // marked as soon as the request is made, not once the dialog is known to be
                    // displayed.
                    InterFragmentCommunicationModel.fireVellaRaDialog.value = true
                    utils.markVellaRaShown()
                }
            }
        }
    }
}
