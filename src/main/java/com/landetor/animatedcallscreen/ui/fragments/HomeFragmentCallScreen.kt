package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelLazy
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import app.bridge.AdJob
import com.landetor.core.inapp.billing.InAppHelper
import app.callscreen.categories.FooterItemClickReference
import app.callscreen.categories.FragmentCallbackReference
import app.callscreen.categories.FragmentProviderLambda
import app.callscreen.categories.HomeFragmentLambda
import app.callscreen.categories.HomeObserver
import app.callscreen.categories.IgnoreBackPressCallback
import app.callscreen.categories.RemoveAdsReference
import app.callscreen.categories.SearchReClickedReference
import app.callscreen.categories.ViewActionRunnable
import app.callscreen.categories.ViewModelFactoryLambda
import app.callscreen.categories.ViewModelOwnerLambda
import app.callscreen.categories.ViewModelOwnerLambda2
import app.common.ContentManager
import com.landetor.classes.di.DynamicModuleDependencies
import app.event.NetworkStateLiveData
import app.livedata.BottomNavLiveData
import com.landetor.core.firebase.RemoteConfigHelper
import app.rewards.RewardDataStore
import app.state.DismissedState
import app.state.SharedUiState
import app.ui.bottomnav.BottomNavView
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.base.BaseFragment
import callscreen.viewmodel.CallScreenHomeViewModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentHomeCallScreenBinding
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import dagger.hilt.EntryPoints
import com.landetor.core.ads.AdsManager

/**
 * Hosts the call-screen bottom navigation and the fixed bottom ad slot. The active tab is saved in
 * the instance state and reselected after the fragment is recreated.
 */
class HomeFragmentCallScreen : BaseFragment<FragmentHomeCallScreenBinding, CallScreenHomeViewModel>(R.layout.fragment_home_call_screen) {
    internal lateinit var adsManager : AdsManager
    internal lateinit var remoteConfigHelper : RemoteConfigHelper
    internal lateinit var appEventsHelper : AppEventsHelper
    internal lateinit var utils : ContentManager
    internal lateinit var inappHelper : InAppHelper
    internal lateinit var preferenceHelper : RewardDataStore

    internal lateinit var callScreenRepository: CallScreenRepository

    val callScreenViewModel by ViewModelLazy(
        PremiumViewModel::class,
        ViewModelOwnerLambda(this, 9),
        ViewModelOwnerLambda(this, 11),
        ViewModelOwnerLambda(this, 10)
    )

    var adJob : AdJob? = null
    var isPremium = false
    var isBottomAdDismissed = false
    var adPlacement = CollapsableLocation.notDefined

    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph
    }
    /**
     * This list does not follow the ActivatedNavGraph order. Nothing in this class looks up an
     * entry by enum ordinal.
     */
    private val menuIds = listOf(
        R.navigation.navigation_categories_graph,
        R.navigation.navigation_favorites_graph,
        R.navigation.navigation_go_pro,
        R.navigation.navigation_search_graph
    )
    private var currentNavGraph : ActivatedNavGraph? = null
    private val navGraphKey = "lastActiveGraphKey"
    lateinit var bottomNavView : BottomNavView

    override fun onInitDataBinding() {
        val ownerProducer = ViewModelOwnerLambda(this, 8)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(2, ownerProducer))
        // This reads appEventsHelper, utils and inappHelper, so onInitDependencyInjection must run
        // first. Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelLazy(
            CallScreenHomeViewModel::class,
            ViewModelOwnerLambda2(owner, 4),
            FragmentProviderLambda(this, owner, 2),
            ViewModelOwnerLambda2(owner, 5)
        ).value
        viewModel.apply {
            appEventsHelper = this@HomeFragmentCallScreen.appEventsHelper
            utils = this@HomeFragmentCallScreen.utils
            isUserPremium = inappHelper.purchasesLiveData
        }
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        inappHelper = hiltEntryPoint.inAppHelper()
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        hiltEntryPoint.getLoaderRepository()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        preferenceHelper = hiltEntryPoint.getCacheProvider()
        callScreenRepository = hiltEntryPoint.callScreenRepository()
        utils = hiltEntryPoint.utils()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // currentNavGraph may be null here; a null value is stored and restored as null.
        outState.putSerializable(navGraphKey, this.currentNavGraph)
    }
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first creation logs this, not a recreation after a configuration change or
        // process restore.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase),
                false, "path_module_call_screens")
        }

        bottomNavView = BottomNavView(requireActivity())
        bottomNavView.inflateMenu(R.menu.bottom_nav)

        adJob = null

        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner, FragmentCallbackReference(this, 0))

        observe(PremiumViewModel.homeEvent, HomeFragmentLambda(this, 0))
        observe(callScreenViewModel.categoryState, HomeObserver(this, 11))
        observe(PremiumViewModel.closeEvent, HomeObserver(this, 12))
        observe(PremiumViewModel.showReviewsDialogEvent, HomeObserver(this, 13))
        observe(PremiumViewModel.savePreferencesEvent, HomeObserver(this, 14))
        observe(viewModel.backBtnVisibleSource, HomeObserver(this, 15))
        observe(viewModel.goProEvent, HomeFragmentLambda(this, 1))
        observe(callScreenViewModel.searchState, HomeObserver(this, 16))
        observe(viewModel.isUserPremium, HomeObserver(this, 7))
        observe(adsManager.nativeAdState, HomeObserver(this, 8))
        observe(adsManager.nativeAdEvent, HomeObserver(this, 9))
        observe(PremiumViewModel.adsEvent, HomeObserver(this, 10))

        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.initAdsCap()
        processBottomAdState()
        // With saved state, the bar is built from onViewStateRestored instead, after
        // currentNavGraph has been read back from the bundle.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        // Registering against viewLifecycleOwner removes the callback when the view is destroyed.
        val backPressCallback = IgnoreBackPressCallback(true)
        val backPressed = requireActivity().onBackPressedDispatcher
        backPressed.addCallback(viewLifecycleOwner, backPressCallback)
        viewBinding.backArrow.setOnClickListener {
            navigateToHomeRoot()
        }

        SetupPremiumBtnVisibility()

        appEventsHelper.setFirebaseUserProperty(
            AnalyticsEvent.UsersCallScreens, "true")
    }

    override fun onViewStateRestored(savedInstanceState : Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            // Yields null when the key is missing or was saved as null.
            this.currentNavGraph = it.getSerializable(navGraphKey) as ActivatedNavGraph?
        }
        setupBottomNavigationBar()
    }

    /**
     * Any exception from removeAllViews is swallowed, and the layout keeps whatever children it
     * still has.
     */
    private fun clearLayout(layout: RelativeLayout) {
        try {
            layout.removeAllViews()
        } catch (_ : Exception) {
        }
    }

    /**
     * The dismiss control is hidden first and shown again only when a native ad is attached. The
     * wrapper is emptied when collapsible ads are disabled, the ad was dismissed, or the chosen ad
     * is null. The banner is used when adPlacement is listed in collapsableFirst; otherwise the
     * native ad is used.
     */
    fun processBottomAdState() {
        viewBinding.bottomAdDismiss.scaleX = 0f
        if (remoteConfigHelper.collapsableConfig.enabled.not()) {
            val wrapper = viewBinding.fixedBottomWrapper
            clearLayout(wrapper)
        } else if (isBottomAdDismissed) {
            val wrapper = viewBinding.fixedBottomWrapper
            clearLayout(wrapper)
        } else {
            val collapsibleAd = adsManager.bannerView
            val bottomAd = adsManager.bottomNativeAd
            if(remoteConfigHelper.collapsableConfig.collapsableFirst.contains(adPlacement)) {
                collapsibleAd?.let { ad->
                    val wrapper = viewBinding.fixedBottomWrapper
                    // A banner that is already in the wrapper is left in place. A view can have
                    // only one parent, so it is detached from any other parent before addView.
                    if(ad.parent != wrapper) {
                        // A banner with no parent makes the cast throw, and that exception is
                        // ignored.
                        try {
                            (ad.parent as ViewGroup).removeView(ad)
                        } catch (_: Exception) {}
                        clearLayout(wrapper)
                        wrapper.addView(ad)
                    }
                } ?: run {
                    val wrapper = viewBinding.fixedBottomWrapper
                    clearLayout(wrapper)
                }
            } else {
                bottomAd?.let { nativeAd->
                    val wrapper = viewBinding.fixedBottomWrapper
                    val ad = nativeAd.adView
                    // The native ad is always detached and re-added, even when the wrapper already
                    // holds it.
                    try {
                        (ad!!.parent as ViewGroup).removeView(ad)
                    } catch (_: Exception) {}
                    clearLayout(wrapper)
                    viewBinding.bottomAdDismiss.scaleX = 1f
                    wrapper.addView(ad)
                } ?: run {
                    val wrapper = viewBinding.fixedBottomWrapper
                    clearLayout(wrapper)
                }
            }
        }
    }

    /**
     * The premium state controls both the menu item and the separate go-pro button, so the two
     * stay in step.
     */
    fun SetupPremiumBtnVisibility() {
        bottomNavView.menu.findItem(R.id.navigation_go_pro).isVisible = !isPremium
        val goProBtn = viewBinding.newBottomNavigation.goProBtn
        goProBtn.visibility = if (isPremium) View.GONE else View.VISIBLE
    }

    fun navigateToHome() {
        // This is recorded before switching so that onSaveInstanceState stores the tab now shown.
        currentNavGraph = ActivatedNavGraph.CategoriesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.navigation_categories_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_categories_graph)
        item?.isChecked = true
    }
    fun navigateToFavoritesFrag() {
        currentNavGraph = ActivatedNavGraph.FavoritesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.navigation_favorites_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_favorites_graph)
        item?.isChecked = true
    }
    fun navigateToSearchFrag() {
        currentNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.navigation_search_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_search_graph)
        item?.isChecked = true
    }
    fun navigateToHomeRoot() {
        // Unlike navigateToHome, this leaves currentNavGraph unchanged.
        SharedUiState.setState(DismissedState)
        bottomNavView.menu.performIdentifierAction(R.id.navigation_categories_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_categories_graph)
        item?.isChecked = true
        // A zero delay still runs the runnable on a later pass of the current thread's looper,
        // after the menu action above has been handled.
        Handler().postDelayed(ViewActionRunnable(this, 0), 0)
    }

    fun setupBottomNavigationBar() {
        // The search graph id is passed along with a re-click handler for that tab.
        BottomNavLiveData.create(
            bottomNavView,
            menuIds,
            childFragmentManager,
            viewBinding.navHostContainer.id,
            requireActivity().intent,
            R.id.navigation_search_graph,
            SearchReClickedReference(this),
            FooterItemClickReference(this),
            RemoveAdsReference(this))
            .observe(viewLifecycleOwner, FragmentCallbackReference(this, 1))

        // CategoriesNavGraph, GoProGraph and null take no action, so the item selected by
        // BottomNavLiveData stays as it is.
        when (currentNavGraph) {
            ActivatedNavGraph.FavoritesNavGraph -> navigateToFavoritesFrag()
            ActivatedNavGraph.SearchNavGraph -> navigateToSearchFrag()
            else -> {
            }
        }
    }


}
