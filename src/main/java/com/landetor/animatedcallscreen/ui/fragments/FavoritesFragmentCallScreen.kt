package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import app.callscreen.adapter.CallScreenAdapter
import ads.AdAction
import ads.AdContainerType
import ads.AdState
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentFavoritesCallScreenBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import extensions.applyIf
import extensions.gone
import extensions.performClickWithDebounce
import extensions.visible
import callscreen.viewmodel.CallScreenListViewModel
import favorites.ItemEventType
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.ErrorState
import app.state.SharedUiState

class FavoritesFragmentCallScreen : BaseFragment<FragmentFavoritesCallScreenBinding, CallScreenListViewModel>(
    R.layout.fragment_favorites_call_screen
) {
    private val mainViewModel: PremiumViewModel by activityViewModels()
    lateinit var viewAdapter: CallScreenAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)

        val favoritesViewModel: CallScreenListViewModel by viewModels()

        // Connect the view model to its data sources before it is bound
        val applicationContext = requireActivity().applicationContext
        val entryPoint = EntryPoints.get(applicationContext.applicationContext, DynamicModuleDependencies::class.java)
        favoritesViewModel.callScreenRepository = entryPoint.callScreenRepository()
        entryPoint.favoritesRepository()
        // Loading runs in the view model's scope, so it is cancelled with the view model rather
        // than with this view.
        favoritesViewModel.viewModelScope.launch {
            favoritesViewModel.loadFavorites()
        }
        // Emits true while the favorites list is empty and false once it has items, recomputed on
        // every change of favoritesData.
        favoritesViewModel.premiumState = favoritesViewModel.favoritesData.map { it.isEmpty() }

        viewModel = favoritesViewModel

        viewBinding.viewModel = viewModel

        viewAdapter = CallScreenAdapter(
            requireContext(),
            viewModel,
            adsManager,
            remoteConfigHelper,
        )

        // With PREVENT_WHEN_EMPTY, the saved scroll position is held back until the adapter has
        // items, so the asynchronously loaded favorites can still have it applied.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeCallscreenList.callscreenList.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_22), 1))

        viewBinding.includeCallscreenList.callscreenList.adapter = viewAdapter
        viewBinding.includeCallscreenList.callscreenList.layoutManager = linearLayoutManager
    }

    override fun onResume() {
        super.onResume()

        SharedUiState.stateLiveData.setValue(ErrorState)
        appEventsHelper.recordScreenView(ScreenName.CallSreen_Favorites_Scr)
    }

    override fun onStart() {
        super.onStart()

        // Ads are requested on every start, including each return to this screen, before onResume
        // logs the view.
        adsManager.loadContentListAds(NativeAdPlacement.item_list)
        adsManager.loadBoxViewAds(NativeAdPlacement.box_item_view)
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
    }

    /**
     * The ads manager and the remote config helper must be assigned here before onInitDataBinding
     * builds the adapter, as reading an unset lateinit property throws.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        entryPoint.callScreenRepository()
        entryPoint.favoritesRepository()
        appEventsHelper = entryPoint.appEventsHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu type is a shared static value, so each list screen sets its own when its view
        // is created.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        observe(adsManager.adEventLiveData) {
            // Each ad event is handled once, so a value redelivered to a new observer does not
            // show or hide a container again.
            it.getContentIfNotHandled()?.let { adEvent ->
                when (adEvent.adAction) {
                    AdAction.LoadEvent -> {
                        // A load event only shows the container that matches the ad type, so
                        // banner and native ads are toggled independently.
                        viewBinding.applyIf(adEvent.adType == AdContainerType.Banner) {
                            cardFavoritesBannerAdd.visible()
                            adsManager.showBottomBannerAds()
                        }
                        viewBinding.applyIf(adEvent.adType == AdContainerType.Native) {
                            includeFavoritesNativeAd.visible()
                            adsManager.showBottomNativeAd()
                        }
                    }

                    AdAction.DisplayEvent -> {
                    }

                    AdAction.ErrorEvent -> {
                        viewBinding.applyIf(adEvent.adType == AdContainerType.Banner) {
                            cardFavoritesBannerAdd.gone()
                        }
                        viewBinding.applyIf(adEvent.adType == AdContainerType.Native) {
                            includeFavoritesNativeAd.gone()
                        }
                    }

                    AdAction.DismissEvent -> {
                        viewBinding.applyIf(adEvent.adType == AdContainerType.Banner) {
                            cardFavoritesBannerAdd.gone()
                        }
                        viewBinding.applyIf(adEvent.adType == AdContainerType.Native) {
                            includeFavoritesNativeAd.gone()
                        }
                    }
                }
            }
        }

        observe(viewModel.favoritesData) {
            // toList copies the list, so the backup in the activity view model does not share the
            // list held by favoritesData.
            mainViewModel.backupFavoritesList.value = it.toList()
        }

        observe(viewModel.itemEvents) {
            when (it.type) {
                ItemEventType.Favorite -> mainViewModel.isThemeChanged.setValueCheckCommand(true)

                else -> {}
            }
        }

        observe(adsManager.adStateLiveData) { adState ->
            when (adState) {
                AdState.BindToActivity -> {
                    appEventsHelper.recordScreenView(ScreenName.CallSreen_Favorites_Scr)
                    adsManager.showBottomNativeAd()
                }

                AdState.ShowBannerAd -> {}

                AdState.ShowNativeAd -> {}

                AdState.UnBindFromActivity -> {}
            }
        }

        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            it.performClickWithDebounce(false) {
                mainViewModel.setTabSelectedValue(R.id.navigation_browse_categories_fragment)
            }
        }

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mainViewModel.setTabSelectedValue(R.id.navigation_setting_fragment)
            }
        }
        // Tied to the view lifecycle, this callback is removed when the view is destroyed, and
        // while it is active, back switches to the settings tab instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
