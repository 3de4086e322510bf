package com.landetor.wallpapers.ui.fragments

import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.ErrorState
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import app.ui.util2.AppUtils
import app.wallpapers.adapter.SearchListAdapter2
import com.landetor.core.ads.AdsManager
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentFavoritesBinding
import com.landetor.common.ui.extensions.observe
import favorites.viewmodel.WallpaperListViewModel
import kotlinx.coroutines.launch
import app.wallpapers.listeners.BaseViewModel
import android.os.Bundle
import android.view.View

/**
 * Shows the user's favorite wallpapers, or an empty-state view with a browse button when there are
 * none.
 */
class FavoritesFragmentWP : BaseFragment<WllpFragmentFavoritesBinding, WallpaperListViewModel>(R.layout.wllp_fragment_favorites) {

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper

    lateinit var viewAdapter: SearchListAdapter2
    lateinit var linearLayoutManager: LinearLayoutManager

    private val premiumViewModelHolder =
        ViewModelLazy(PremiumViewModel::class, {viewModelStore}, {defaultViewModelProviderFactory}, {defaultViewModelCreationExtras})

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        val favoritesViewModel: WallpaperListViewModel by viewModels()
        favoritesViewModel.wallpapersRepository = wallpapersRepository
        favoritesViewModel.inAppHelper = inAppHelper
        // The load runs in the view model's scope, so it survives configuration changes; results
        // arrive later through favoritesData.
        favoritesViewModel.viewModelScope.launch {
            favoritesViewModel.loadFavorites()
        }
        favoritesViewModel.isUserPremiumState = favoritesViewModel.favoritesData.map { isUserFakePremium ->
            isUserFakePremium
        }
        // Must be assigned before the adapter is built, because the adapter receives this view
        // model.
        viewModel = favoritesViewModel
        viewBinding.viewModel = viewModel
        viewAdapter = SearchListAdapter2(requireContext(),viewModel as BaseViewModel,adsManager, remoteConfigHelper)
        // Favorites load asynchronously, so scroll state is restored only once the adapter has
        // items; restoring into an empty list would lose the position.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeWallpapersList.wallpapersList.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    this@FavoritesFragmentWP.resources.getDimensionPixelSize(R.dimen._22),
                    1,
                )
            )
            adapter = viewAdapter
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Fills the lateinit fields. onInitDataBinding reads wallpapersRepository, inAppHelper,
     * adsManager and remoteConfigHelper, so this must run first or an
     * UninitializedPropertyAccessException is thrown.
     */
    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()

        wallpapersRepository = appComponent.wallpapersRepository()
        inAppHelper = appComponent.inAppHelper()
        appEventsHelper = appComponent.appEventsHelper()
    }

    override fun onResume() {
        super.onResume()
        SharedUiState.setState(ErrorState)
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_Favorites_Scr)

    }

    /**
     * Runs each time the fragment becomes visible again, so every ad placement is reloaded and the
     * rewarded interstitial is reset.
     */
    override fun onStart() {
        super.onStart()
        adsManager.loadContentListAds(NativeAdPlacement.item_list)
        adsManager.loadBoxViewAds(NativeAdPlacement.box_item_view)
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation so the popup menu uses the list type for this screen.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        observe(adsManager.adEventLiveData) {
            // Ad content can change in any row, so all rows are rebound rather than a single
            // position.
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.favoritesData){
            // Views are toggled only when the target view is still GONE, so repeated emissions
            // don't re-run show/gone. The list is submitted in both branches, so an empty result
            // also clears the adapter.
            if (it.isNullOrEmpty()){
                if (viewBinding?.includeListFavoritesEmpty?.root?.visibility == View.GONE){
                    viewBinding?.includeListFavoritesEmpty?.root?.show()
                        viewBinding?.includeListFavoritesEmpty?.root?.isVisible = true
                        viewBinding?.includeWallpapersList?.wallpapersList?.gone(true)
                }
                viewAdapter.submitList(it)
            }else {
                if (viewBinding?.includeWallpapersList?.wallpapersList?.visibility == View.GONE) {
                        viewBinding?.includeListFavoritesEmpty?.root?.gone(true)
                        viewBinding?.includeWallpapersList?.wallpapersList?.show()
                    viewBinding?.includeWallpapersList?.wallpapersList?.isVisible = true
                }
                viewAdapter.submitList(it)
            }
        }
        observe(viewModel.wallpaperClickedEvents){
            when(it){
                is AdWallpaperClickedEvent -> {
                    adsManager.showInterAds(
                        requireActivity(),
                        object : IInterstitialLoadLoadListener(it.pager,"itemClickInterstitialReference") {
                            override fun interstitialWasShown(
                                adNetwork: AdNetwork,
                                adPlacement: AdPlacement?,
                            ) {
                                // After the interstitial, a rewarded interstitial follows only
                                // when remote config allows it; otherwise the shown interstitial
                                // is reported.
                                if (remoteConfigHelper.canPlayWallpaperClickedRewarded){
                                    adsManager.showRewardedInterstitialForWallpaperClick()
                                }else{
                                    adsManager.onAdShown(Ad.INTER, adNetwork, adPlacement, true)
                                }
                            }

                            override fun interstitialWasLoadedWithoutCallback() =
                                navigation.actionOpenPremium()

                            override fun interstitialLoadingWasFailed() =
                                navigation.actionOpenAllWallpapers(it.wallpaper.getFilterCategory(), it.wallpaper.main_color_code, true)

                            override fun interstitialWasUnavailable() =
                                navigation.actionOpenAllWallpapers(it.wallpaper.getFilterCategory(), it.wallpaper.main_color_code, true)

                            override fun interstitialWasUnavailableUserIsPremium() =
                                navigation.actionOpenAllWallpapers(it.wallpaper.getFilterCategory(), it.wallpaper.main_color_code, true)
                        })
                }
                is PremiumWallpaperClickedEvent -> {
                    adsManager.showInterAds(
                        requireActivity(),
                        object : IInterstitialLoadLoadListener(it.pager, "itemClickInterstitialReference") {
                            override fun interstitialWasShown(
                                adNetwork: AdNetwork,
                                adPlacement: AdPlacement?,
                            ) {
                                // A fake-free, non-Unsplash wallpaper always gets the rewarded
                                // interstitial. An Unsplash one gets its own rewarded interstitial
                                // only if the remote flag is on; anything else just reports the
                                // interstitial.
                                if (it.wallpaper.isFreeFake() && it.wallpaper.isNotUnsplash)
                                    adsManager.showRewardedInterstitialForWallpaperClick()
                                else {
                                    if (!it.wallpaper.isNotUnsplash && remoteConfigHelper.canPlayRewardedInterForUnsplashWallpaperClick)
                                        adsManager.showRewardedInterstitialForUnsplashWallpaperClick()
                                    else
                                        adsManager.onAdShown(Ad.INTER, adNetwork, adPlacement, true)
                                }
                            }
                            override fun interstitialWasLoadedWithoutCallback() =
                                navigation.actionOpenPremium()
                            override fun interstitialLoadingWasFailed() =
                                navigation.actionOpenAllWallpapers(it.wallpaper.getFilterCategory(), it.wallpaper.main_color_code, true)
                            override fun interstitialWasUnavailable() =
                                navigation.actionOpenAllWallpapers(it.wallpaper.getFilterCategory(), it.wallpaper.main_color_code, true)
                            override fun interstitialWasUnavailableUserIsPremium() =
                                navigation.actionOpenAllWallpapers(it.wallpaper.getFilterCategory(), it.wallpaper.main_color_code, true)
                        })
                }
                is SinglePremiumWallpaperClickedEvent -> {
                    adsManager.adEventLiveData.value = null
                    navigation.actionOpenPremium()
                }
                is SingleWallpaperClickedEvent -> {
                    adsManager.adEventLiveData.value = null
                    adsManager.onAdShown(Ad.INTER)
                }
                else -> return@observeEvent
            }

        }

        observe(adsManager.adStateLiveData){
            // Every non-Idle state notifies the view model, including states the when below
            // ignores.
            if (it != LoadAdState.Idle)
                viewModel.onAdShown()
            when(it){
                // After any interstitial outcome or a generic load error, the content list ads are
                // reloaded so the list gets fresh ads.
                LoadAdState.ErrorLoadAd,
                LoadAdState.InterstitialAdShownFail,
                LoadAdState.InterstitialAdShownSaved,
                LoadAdState.RemovedAdShownSaved,
                LoadAdState.RemovedAdShownReceiveReward,
                LoadAdState.InterstitialAdShown -> adsManager.loadContentListAds(NativeAdPlacement.item_list)
                // Each specific load error reloads only its own placement, leaving the others
                // untouched.
                LoadAdState.ErrorLoadBoxViewAd -> adsManager.loadBoxViewAds(NativeAdPlacement.box_item_view)
                LoadAdState.ErrorLoadBottomNativeAd -> adsManager.loadBottomNativeAd()
                LoadAdState.ErrorLoadBannerAd -> adsManager.loadBannerAds()
                else ->  return@observeEvent
            }
        }
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            navigation.actionToCategories()
        }

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This check takes precedence over all other back handling; when it holds, back
                // always goes to the subscription screen.
                if (PremiumGuard.isDisabled(remoteConfigHelper, AppUtils.isInternetConnectionAvailable(requireContext()))){
                    navigation.actionToSubscription()
                }else{
                    // Order matters: an animated back wins over closing the preview, and only when
                    // neither applies does back return to main.
                    when {
                        fragmentNavigation?.isNeedToBackWithAnim() == true -> {
                            navigation.actionBackHaveAnim()
                        }
                        previewManager.isPreviewShown -> previewManager.goneLayout()
                        else -> {
                            navigation.onBackToMain()
                            // The back id is stored only after returning to main, and only when
                            // fragmentNavigation supplies one.
                            fragmentNavigation?.getBackFragmentId()?.let{ backId ->
                                ViewRendererArgsStorage.setBackId(backId)
                            }
                        }
                    }
                }
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // is not registered twice on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
