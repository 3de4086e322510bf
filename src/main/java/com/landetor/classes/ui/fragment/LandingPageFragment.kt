package com.landetor.classes.ui.fragment

import app.landing.adapter.LandingPageAdapter
import app.ads.config.AdPlacement
import ads.AppAdsLifecycleManager
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.KeyValuePair
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import app.billing.PremiumBillingManager
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentLandingPageBinding
import com.landetor.core.ads.nativeads.NativeStateChanges
import common.AppUtils
import app.common.ContentManager
import app.countdown.OfferCountdownManager
import decoration.SpacingItemDecoration
import app.dispatch4.LiveDataObserver
import entrypoint.AppEntryPoint
import extensions.observe
import extensions.observeOnce
import listads.ListNativeAd
import app.event.NetworkStateLiveData
import app.permission.PermissionHelper
import placements.AdPlacements
import app.remoteconfig.AdConfigManager
import app.rewards.RewardDataStore
import app.screens.LandingPageResultObserver
import shared.SharedViewModel
import app.state.EmptyState
import app.state.SharedUiState
import support.EntryPointResolver
import viewmodels.LandingPageViewModel

class LandingPageFragment : BaseFragment<FragmentLandingPageBinding, LandingPageViewModel>(R.layout.fragment_landing_page) {
    lateinit var remoteConfigHelper:AdConfigManager
    lateinit var appEventsHelper:AnalyticsTracker
    lateinit var adsManager : AppAdsLifecycleManager
    lateinit var preferencesHelper : ContentManager
    lateinit var inAppHelper: PremiumBillingManager
    lateinit var permissionsManager : PermissionHelper
    lateinit var specialOfferController : OfferCountdownManager
    lateinit var imageLoader : RewardDataStore

    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * The shimmer is always stopped and hidden first. Passing false leaves it off, and passing
     * true restarts it from a stopped state.
     */
    fun activateShimmer(b: Boolean){
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()

        if(b){
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }


    lateinit var linearLayoutManager: LinearLayoutManager

    var firstLoad:Boolean = true

    /**
     * The shimmer is turned on here but not stopped; completion is reported through
     * dataProcessingFinished.
     */
    fun fetchLandingData() {
        activateShimmer(true)
        val landingPageViewModel = viewModel
        landingPageViewModel.landingPageDataProcessor.fetchAndStoreData(landingPageViewModel::dataProcessingFinished)
    }

    /**
     * The dismiss button starts hidden and becomes visible only when a native ad is placed. With
     * collapsible ads disabled, the slot is cleared and neither ad is shown.
     */
    fun updateFixedBottomAd(){
        viewBinding.bottomAdDismiss.visibility = View.INVISIBLE

        if(!remoteConfigHelper.getCollapsableConfig().enabled) {
            val fixedBottomWrapper = viewBinding.fixedBottomWrapper
            try {
                fixedBottomWrapper.removeAllViews()
            }catch (e:Exception){}
            return
        }


        val bannerAd = adsManager.getBannerView()
        val nativeAd = adsManager.getBottomNativeAd()
        val collapsConfig = remoteConfigHelper.getCollapsableConfig()
        // When this placement is listed, the banner owns the slot and any loaded native ad is
        // ignored. A missing banner leaves the slot empty.
        if(collapsConfig.adIds.contains(AdPlacement.onLandingPage)){
            // show collapsable as priority

            if (bannerAd != null) {
                val fixedBottomWrapper = viewBinding.fixedBottomWrapper
                // A view may have only one parent and addView throws if it still has one. The
                // banner is therefore detached first, and all of this is skipped when it already
                // sits in the wrapper.
                if(bannerAd.parent!=fixedBottomWrapper) {
                    // If the banner has no parent, the cast throws and is swallowed, so the add
                    // below still runs.
                    try {
                        (bannerAd.parent as ViewGroup).removeView(bannerAd)
                    }catch (e:Exception){}

                    try {
                        fixedBottomWrapper.removeAllViews()
                    }catch (e:Exception){}


                    fixedBottomWrapper.addView(bannerAd)
                }
            }else{
                val fixedBottomWrapper = viewBinding.fixedBottomWrapper
                try {
                    fixedBottomWrapper.removeAllViews()
                }catch (e:Exception){}
            }

        }else{
            if(nativeAd!=null) {
                val fixedBottomWrapper = viewBinding.fixedBottomWrapper
                val nativeAdView = nativeAd.adView
                try {
                    (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
                }catch (e:Exception){}
                try {
                    fixedBottomWrapper.removeAllViews()
                }catch (e:Exception){}
                fixedBottomWrapper.addView(nativeAdView)
                viewBinding.bottomAdDismiss.visibility = View.VISIBLE
            }else{
                val fixedBottomWrapper = viewBinding.fixedBottomWrapper
                try {
                    fixedBottomWrapper.removeAllViews()
                }catch (e:Exception){}
            }
        }
    }

    /**
     * The state value is ignored; every ad state change re-evaluates the whole bottom slot.
     */
    fun nativeAdStateChanges(state: NativeStateChanges) {
        updateFixedBottomAd()
    }

    /**
     * adsManager and remoteConfigHelper must already be assigned by onInitDependencyInjection, or
     * building the adapter throws on lateinit access.
     */
    override fun onInitDataBinding() {
        val landingPageViewModels = viewModels<LandingPageViewModel>()
        viewModel = landingPageViewModels.value
        val application = requireActivity().application
        val entryPoint = EntryPointResolver.get(AppEntryPoint::class.java, application)
        landingPageViewModels.value.landingPageDataProcessor = entryPoint.landingPageDataProcessor()
        landingPageViewModels.value.appEventsHelper = entryPoint.appEventsHelper()
        entryPoint.specialOfferController()

        viewBinding.viewModel = landingPageViewModels.value

        viewAdapter = LandingPageAdapter(landingPageViewModels.value, requireActivity(), adsManager,remoteConfigHelper)
        // Scroll state is restored only once the adapter has items, so a restore that arrives
        // before the asynchronous landing data is not lost on an empty list.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.verticalRecyclerView.adapter = viewAdapter
        viewBinding.verticalRecyclerView.layoutManager = linearLayoutManager

        (viewBinding.verticalRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        val margin = resources.getDimensionPixelSize(R.dimen.margin_medium_one)
        viewBinding.verticalRecyclerView.addItemDecoration(
            SpacingItemDecoration(margin, 1)
        )


    }

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPointResolver.get(
            AppEntryPoint::class.java,
            requireActivity().application
        )
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        adsManager = entryPoint.adsManager()
        preferencesHelper = entryPoint.preferencesHelper()
        inAppHelper = entryPoint.inAppHelper()
        permissionsManager = entryPoint.permissionsManager()
        specialOfferController  = entryPoint.specialOfferController()
        imageLoader = entryPoint.rewardDataStore()
        entryPoint.sessionProvider()
    }


    lateinit var viewAdapter: LandingPageAdapter

    override fun onResume() {
        super.onResume()

        // Each resume resets the shared UI state to EmptyState.
        SharedUiState.stateLiveData.post(EmptyState)
        appEventsHelper.logScreenView(ScreenName.LndPg_Offers_Scr)
    }

    override fun onStart() {
        super.onStart()

        // Builds the list native ads from the remote config and loads them for the landing page list.
        val nativeAdManager = adsManager.nativeAdManager
        val listAds = ArrayList<ListNativeAd>()
        val listAdsConfig = nativeAdManager.remoteConfigHelper.getListAdsConfig()
        if (listAdsConfig.enabled) {
            listAdsConfig.ads.forEachIndexed { index, listAd ->
                listAds.add(
                    ListNativeAd(
                        nativeAdManager.activityProvider.currentActivity(),
                        listAd.adUnitId,
                        listAd.position,
                        index,
                        nativeAdManager.adsStateStore,
                        nativeAdManager.appEventsHelper,
                        nativeAdManager.activityProvider,
                        nativeAdManager.remoteConfigHelper
                    )
                )
            }
            nativeAdManager.loadListAds(listAds, AdPlacements.lp_list)
        }
        adsManager.loadBoxViewAds(AdPlacements.box_lp_view)
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
        adsManager.loadOnExitAd()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is sent only on first creation, not when the view is recreated from saved state.
        if(savedInstanceState == null){
            appEventsHelper.sendAnalytics(listOf( AnalyticsProvider.Firebase),false,   "path_landing_page")
        }

        SharedUiState.dispatcher.post(true)

        adsManager.initAdsCap()

        permissionsManager.requestNotificationPermission(requireCompatActivity())


        // An entry count of exactly 1 marks the first app entry, so this FTUE step is logged once.
        if(AppUtils.getAppEntryCount(requireContext() ) ==1L){
            appEventsHelper.logFtueEvent(listOf(AnalyticsProvider.Firebase), KeyValuePair("steps","010_start_screen"))
        }

        // Unlike the event above, these two are sent on every view creation, including recreation.
        appEventsHelper.sendAnalytics(listOf( AnalyticsProvider.Firebase),false, "ui_onboarding"
            ,KeyValuePair("steps","005_start_scr"))

        appEventsHelper.sendAnalytics(listOf( AnalyticsProvider.Firebase),false, "ui_landing_page_imp")

        NetworkStateLiveData(requireCompatActivity()).observe( viewLifecycleOwner, LiveDataObserver(this, 5))

        observe(viewModel.moduleEvents, LandingPageResultObserver(this, 0))

        observe(adsManager.adStateLiveData, ::nativeAdStateChanges)
        observe(adsManager.adEventLiveData, LandingPageResultObserver(this, 1))

        observe(viewModel.categoryEvents, LandingPageResultObserver(this, 2))

        // Only the first purchases emission is handled.
        observeOnce(inAppHelper.purchasesLiveData, LandingPageResultObserver( this, 3))

        observeOnce(specialOfferController.offerState) { }

        fetchLandingData()

        updateFixedBottomAd()

        val callback : OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed while this screen is shown.
            }
        }

        // The callback is tied to the view lifecycle, so back handling returns to normal once this
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

}
