package com.landetor.wallpapers.ui.fragments

import com.landetor.wallpapers.ui.adapter.CategoryListAdapter
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.wallpapers.callbacks.BackPressedHandler
import app.wallpapers.callbacks.WallpaperCategoriesToWallpapersAction
import app.wallpapers.categories.WallpaperCategoryNavAction
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentCategoriesBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.remoteconfig.FirebaseManager
import shared.CategoryViewModel
import app.state.DismissedState
import app.state.SharedUiState
import app.common.AppUtils
import app.common.ContentManager
import viewmodel.LandingPageViewModel

class CategoriesFragmentWP() : BaseFragment<ViewDataBinding, ViewModel>(R.layout.wllp_fragment_categories) {

    lateinit var adsManager: AdsManager
    lateinit var utils: ContentManager

    lateinit var viewAdapter: CategoryListAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    private val vmProvider: PremiumViewModel by activityViewModels()
    var items: MutableList<Any> = mutableListOf()

    /**
     * Both getters cast the same viewModel, so the landing view model must also be a
     * CategoryViewModel. Otherwise building the adapter throws ClassCastException.
     */
    private val landingPageViewmodel
        get() = viewModel as LandingPageViewModel
    private val categoryWPViewmodel
        get() = viewModel as CategoryViewModel
    private val binding
        get() = viewBinding as WllpFragmentCategoriesBinding

    override fun onInitDataBinding() {
        // The delegate gives a fragment-scoped instance. It is created on first access, inside the
        // apply below.
        val landingViewModel: LandingPageViewModel by viewModels()
        val appContext = requireContext().applicationContext
        landingViewModel.apply {
            // These lateinit fields must already be set by onInitDependencyInjection, or reading
            // them throws UninitializedPropertyAccessException. They are assigned before
            // loadCategories is launched, so it sees them.
            wallpapersRepository = this@CategoriesFragmentWP.wallpapersRepository
            isUserPremiumState = this@CategoriesFragmentWP.inAppHelper.purchasesLiveData
            landingPageDataProcessor = this@CategoriesFragmentWP.landingPageDataProcessor
            viewModelScope.launch { loadCategories(appContext) }
        }
        viewModel = landingViewModel
        binding.viewModel = landingPageViewmodel
        linearLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        viewAdapter = CategoryListAdapter(requireContext().applicationContext, categoryWPViewmodel, adsManager, remoteConfigHelper)
        // Scroll position is restored only once the adapter has items, so categories that load
        // late keep the saved position.
        viewAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.wllp_dp8),
                    1
                )
            )
        }
    }

    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        component.prepare()
        adsManager = component.adsManager()
        remoteConfigHelper = component.remoteConfigHelper()
        utils = component.utils()
        wallpapersRepository = component.wallpapersRepository()
        inAppHelper = component.inAppHelper()
        appEventsHelper = component.appEventsHelper()
        landingPageDataProcessor = component.landingPageDataProcessor()
        firebaseManager = component.getFirebaseManager()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen resets the shared UI state to dismissed.
        SharedUiState.uiState.value = DismissedState
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_Categories_Scr)
        if (!remoteConfigHelper.isAdsEnabled()) {
            adsManager.refreshNativeAds()
        }
    }



    override fun onStart() {
        super.onStart()
        // Ads are requested on every start, not once per view.
        adsManager.loadContentListAds(NativeAdPlacement.cat_list)
        adsManager.loadBoxViewAds(NativeAdPlacement.box_cat_view)
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
    }

    lateinit var landingPageDataProcessor: LandingPageDataProcessor
    lateinit var remoteConfigHelper: RemoteConfigHelper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics is sent only on first creation, not when state is restored after recreation.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_category")
        } 
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        observe(adsManager.adEventLiveData) {
        }

        observe(landingPageViewmodel.categories) {
        }
        // The !! throws NullPointerException if the event carries no item.
        observe(landingPageViewmodel.categorySelectedEvents) { openCategory(it!!, false) }
        observe(landingPageViewmodel.isUserPremium()) {}
        observe(adsManager.adStateLiveData) {
        }
        landingPageViewmodel.isUserPremium().observe(viewLifecycleOwner) { }
        observe(PremiumViewModel.liveEvent9) { }
        observe(landingPageViewmodel.favoritesEvents) { }
        observe(landingPageViewmodel.wallpaperRowClicked) { }
        observe(landingPageViewmodel.viewAllClicked) { }
        observe(landingPageViewmodel.categoryRowClicked) { }
        landingPageViewmodel.landingPageDataProcessor.fetchAndStoreData { }
        // Tied to the view lifecycle, so the handler is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(this, 0))
        firebaseManager.clearPendingCategory()
        // The section chooser fires only when no upgrade is needed, on the first app entry, and
        // only once. Marking it shown stops repeats.
        if (!remoteConfigHelper.isUpgradeNeeded()) {
            val totalPromptCount = ContentManager.shownCount
            if (AppUtils.getAppEntryCount(requireContext()) == 1L && !utils.isVellaRaShown) {
                PremiumViewModel.liveEvent19.value = true
                utils.markVellaRaShown()
            }
        }
    }

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var firebaseManager: FirebaseManager


    /**
     * goToCategoryTab picks the nav action. Note the two actions take the wallpaper count in
     * different positions: first in one, last in the other.
     */
    fun openCategory(categoryItem: CategoryWPItem, goToCategoryTab: Boolean) {
        try {
            if (goToCategoryTab) {
                val action = WallpaperCategoryNavAction(
                    categoryItem.number_of_wallpapers, categoryItem.id, categoryItem.name,
                    categoryItem.image_url, categoryItem.category_color
                )
                findNavController().navigate(action)
            } else {
                val action = WallpaperCategoriesToWallpapersAction(
                    categoryItem.id, categoryItem.name, categoryItem.image_url,
                    categoryItem.category_color, false, categoryItem.number_of_wallpapers
                )
                findNavController().navigate(action)
            }
        } catch (ignored: Exception) {
        }
    }
}
