package com.landetor.classical_music.ui.fragment

import classical.ui.adapter.CategoryAdapter
import adplacements.AdPlacements
import ads.AdsManager
import analytics2.AnalyticsProvider
import analytics2.AppEventsHelper
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentCateogriesCmBinding
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import app.mellera.callback.ClassicalCategoryCallback
import decorations.SpacingItemDecoration
import di.EntryPointProvider
import directions.OpenCategoryAction
import entrypoints.AppEntryPoint
import extensions.observeEvent
import extensions.observeLiveData
import app.classical.loading.CategoriesBackPressedCallback
import app.classical.loading.CategoriesFragmentCallback
import app.mellera.viewmodel.CategoriesLoader
import app.classical.loading.CategoriesToSongsAction
import kotlinx.coroutines.launch
import app.ui.premium.PremiumViewModel
import app.remoteconfig.AdConfigManager
import app.remoteconfig.FirebaseManager
import app.state.DismissedState
import app.state.SharedUiState
import utils.AppUtils
import utils.Utils
import viewmodels.CategoriesViewModel

/**
 * Category list screen. Its fields are filled in onInitDependencyInjection from AppEntryPoint;
 * every lateinit field must be set there before it is read.
 */
class CategoriesFragmentCM : BaseFragment<CategoriesViewModel, FragmentCateogriesCmBinding>(R.layout.fragment_cateogries_cm) {

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: AdConfigManager

    lateinit var utils: Utils

    lateinit var melleRaRepository: MelleRaRepository

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var viewAdapter: CategoryAdapter

    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    lateinit var linearLayoutManager: LinearLayoutManager

    var categoryList: List<*> = mutableListOf<Any>()

    lateinit var firebaseManager: FirebaseManager

    /**
     * alternativeDestination picks OpenCategoryAction; otherwise the category goes to the songs
     * list with false as the second argument.
     */
    fun openCategory(item: CategoryCMItem, alternativeDestination: Boolean) {
        // navigate throws when the current destination has no such action, for example after a
        // double tap has already left this screen; the catch keeps that from crashing.
        try {
            if (alternativeDestination) {
                findNavController().navigate(OpenCategoryAction(item))
            } else {
                findNavController().navigate(CategoriesToSongsAction(item, false))
            }
        } catch (e: Exception) {
            // Navigation errors are ignored.
        }
    }

    @Suppress("DEPRECATION")
    override fun onInitDataBinding() {
        // The view model is created locally and only reaches the base class through setViewModel
        // below.
        val viewModel: CategoriesViewModel by viewModels()
        val applicationContext = requireContext().applicationContext
        // Provide the view model's dependencies and start its loading
        val entryPoint = EntryPointProvider.get(AppEntryPoint::class.java, applicationContext.applicationContext)
        viewModel.inAppHelper = entryPoint.inAppHelper()
        viewModel.melleRaRepository = entryPoint.melleRaRepository()
        viewModel.landingPageDataProcessor = entryPoint.landingPageDataProcessor()
        // Must come after inAppHelper is assigned, because premiumStatus is read from it.
        viewModel.isUserPremium = viewModel.inAppHelper.premiumStatus
        // Launched only after all dependencies are assigned, so loading never sees an unset field.
        // It runs in viewModelScope, so it is cancelled only when the view model is cleared, not
        // when the view goes away.
        viewModel.viewModelScope.launch {
            viewModel.loadCategories(applicationContext)
        }
        setViewModel(viewModel)
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // adsManager and remoteConfigHelper are lateinit. onInitDependencyInjection must already
        // have run, or this throws.
        viewAdapter = CategoryAdapter(requireContext().applicationContext, viewModel, adsManager, remoteConfigHelper)
        // Scroll position restore waits until the adapter has items, so a list filled
        // asynchronously still gets its saved position back.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeList.categoriesList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val spacingInPixels = resources.getDimensionPixelSize(2131166359)
        viewBinding.includeList.categoriesList.addItemDecoration(
            SpacingItemDecoration(
                spacing = spacingInPixels,
                columns = 1
            )
        )
    }


    override fun onInitDependencyInjection() {
        val entryPoint = EntryPointProvider.get(AppEntryPoint::class.java, requireActivity().application)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        utils = entryPoint.utils()
        melleRaRepository = entryPoint.melleRaRepository()
        appEventsHelper = entryPoint.appEventsHelper()
        landingPageDataProcessor = entryPoint.landingPageDataProcessor()
        firebaseManager = entryPoint.firebaseManager()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.trackEvent(ScreenName.Classical_Categories_Scr)
        // The top banner reload is requested on every resume unless isNewsNRemoved is true.
        if (!remoteConfigHelper.isNewsNRemoved()) {
            adsManager.setTopBannerLoadNeeded()
        }
    }

    override fun onStart() {
        super.onStart()
        adsManager.apply {
            showOrHideCatListAdNative(AdPlacements.cat_list)
            showBoxCatAdNative(AdPlacements.box_cat_view)
            checkAndLoadHomeAdInters()
            setGoProControlsVisibilityReceiver()
            handleAdsSubscriptionAnnouncementAction()
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // The analytics event fires only when savedState is null, so it is sent on a fresh
        // creation and not after a recreation that restores state.
        savedState?.let {
        } ?: appEventsHelper.fireEvent(listOf(AnalyticsProvider.Firebase), false, "path_category")
        // This is static, shared state; whichever list screen creates its view last sets it.
        PopUpMenu.currentFragmentMenuType =
            PopUpMenuType.FRAGMENT_LIST
        SharedUiState.emitEvent(DismissedState)

        observeEvent(adsManager.showAnnouncementAdsDialog, CategoriesFragmentCallback(this, 0))

        observeLiveData(viewModel.isUserPremium, ClassicalCategoryCallback(this, 11))

        observeEvent(adsManager.dismissNativeAnnouncementAdsDialog, ClassicalCategoryCallback(this, 12))
        observeEvent(viewModel.showAppUpdateDialog, ClassicalCategoryCallback(this, 13))
        observeLiveData(viewModel.forceAppUpdateDialog, ClassicalCategoryCallback(this, 14))
        observeEvent(PremiumViewModel.showInAppReview, CategoriesFragmentCallback(this, 1))
        observeEvent(viewModel.showForceAppUpdate, CategoriesFragmentCallback(this, 2))
        observeEvent(viewModel.refreshScreenData, CategoriesFragmentCallback(this, 3))
        observeEvent(viewModel.refreshListenCount, CategoriesFragmentCallback(this, 4))
        observeEvent(viewModel.showBestVideoDialog, CategoriesFragmentCallback(this, 5))

        viewModel.landingPageDataProcessor.fetchAndStoreData(CategoriesLoader(viewModel, 5))

        val callback = CategoriesBackPressedCallback(this, 0)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks don't pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        firebaseManager.activateRemoteConfig()
        // All three conditions must hold. The onboarding count must be exactly 1L, so a count of 0
        // or 2 and above skips this. The branch then calls firstAppOpenGoPro, which is the same
        // flag checked here.
        if (!remoteConfigHelper.isGoProScreenShown() &&
            AppUtils.getOnBoardingShownCount(requireContext()) == 1L &&
            !utils.isFirstAppOpenGoPro()
        ) {
            PremiumViewModel.showGoProScreen.shareVal = true
            utils.firstAppOpenGoPro()
        }
    }
}
