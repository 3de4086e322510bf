package com.landetor.stickers.ui.fragments

import app.stickers3.StickerListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentCategoriesStBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.navigation2.StickersBackPressedCallback
import app.state.DismissedState
import app.state.SharedUiState
import app.common.AppUtils
import utils.Utils
import app.stickers.StickerCategoriesViewModel

/**
 * Shows the sticker category list, keeps the ad slots filled, and on the very first app entry
 * opens an ad once.
 */
class CategoryFragmentSt : BaseFragment<FragmentCategoriesStBinding, StickerCategoriesViewModel>(R.layout.fragment_categories_st) {

    override fun onInitDataBinding() {
        val stickerViewModel: StickerCategoriesViewModel by viewModels()
        val applicationContext = requireContext().applicationContext
        // Hand the view model its dependencies and start loading the categories
        val viewModelComponent =
            EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        stickerViewModel.inAppHelper = viewModelComponent.inAppHelper()
        stickerViewModel.stickersRepository = viewModelComponent.stickersRepositoryProvider.get()
        viewModelComponent.getBannerProvider()
        stickerViewModel.isUserPremium = stickerViewModel.inAppHelper.getPurchasesLiveData
        // The load runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than to this view.
        stickerViewModel.viewModelScope.launch {
            stickerViewModel.loadCategories(applicationContext)
        }
        // Must come before the binding and adapter below, since both read viewModel.
        setViewModel(stickerViewModel)
        viewBinding.viewModel = viewModel
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        viewAdapter = StickerListAdapter(
            requireContext().applicationContext,
            viewModel,
            adsManager,
            remoteConfigHelper
        ).apply {
            // Scroll position is restored only once the adapter has items, so a position saved
            // before rotation survives while categories are still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var utils: Utils
    lateinit var viewAdapter: StickerListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The adapter built in onInitDataBinding reads adsManager and remoteConfigHelper, so these
     * fields must be set before it runs.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        utils = entryPoint.utils()
    }

    override fun onResume() {
        super.onResume()

        SharedUiState.hideBottomNavigation.j(DismissedState)

        appEventsHelper.logEvent(ScreenName.Stickers_Categories_Scr)
        // Checked on every resume, so a user who becomes premium stops getting the banner on the
        // next return.
        if (!remoteConfigHelper.isPremium()) {
            adsManager.showBannerAd()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so ads are requested again each time the screen becomes visible.
        adsManager.loadBanner(NativeAdPlacement.cat_list)
        adsManager.loadRewardedAd()
        adsManager.loadInterstitialAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(adsManager.showBannerStub) { place ->
            place ?: return@observeNullable
            adsManager.fillSpecificBanner(viewBinding.bannerViewWrapper, place)
        }
        observe((viewModel as StickerCategoriesViewModel).navigationEvent) {
            findNavController().navigate(it)
        }
        observe((viewModel as StickerCategoriesViewModel).isUserPremium) {
            viewBinding.goProBtn.isVisible = !it
        }
        // The adapter now holds the ad data. Its list is copied back into the view model so both
        // hold the same entries.
        observe(adsManager.nativeAdsData) { nativeAdsPair ->
            nativeAdsPair ?: return@observeNullable
            viewAdapter.repopulateAdData(nativeAdsPair.first.toMutableList(), nativeAdsPair.second)

            (viewModel as StickerCategoriesViewModel).updateStickerList(
                viewAdapter.getData().toMutableList(),
                false
            )
        }
        observe((viewModel as StickerCategoriesViewModel).stickersState) {
            it ?: return@observeNullable
            viewAdapter.updateStickerList(it.stickerList.toMutableList())
            // The inline loader is hidden on the first state received, even a loading one. From
            // then on the fullscreen loader follows isLoading.
            viewBinding.includeList.loaderView.isVisible = false
            viewBinding.showFullscreenLoader = it.isLoading
        }

        // On the very first app entry, open the ad once unless one is already showing
        if (!remoteConfigHelper.isFirstEntryFlowDisabled()) {
            // Only an entry count of exactly 1 qualifies; zero or any later entry skips this.
            if (AppUtils.getAppEntryCount(requireContext()) == 1L) {
                if (!utils.isAdReady()) {
                    PremiumViewModel.voteFeedback.j(true)
                    utils.openAd()
                }
            }
        }

        // Bound to the view lifecycle, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            StickersBackPressedCallback(this, 0)
        )
    }
}
