package com.landetor.wallpapers.ui.fragments

import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import bottomnav.BottomNavView
import app.bridge.AdJob
import callbacks.BackCallback
import app.wallpapers.callbacks.ItemInFooterClickedReference
import app.wallpapers.callbacks.RemoveAdsReference
import app.wallpapers.callbacks.SearchReClickedReference
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentHomeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import navigation.BottomNavNavigation
import app.event.NetworkStateLiveData
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.rewards.RewardDataStore
import app.state.DismissedState
import app.state.SharedUiState
import favorites.viewmodel.HomeViewModel2

@Suppress("DEPRECATION")
class HomeFragmentWP : BaseFragment<WllpFragmentHomeBinding, HomeViewModel2>(R.layout.wllp_fragment_home) {

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var inappHelper: InAppHelper

    lateinit var bannerHelper: RewardDataStore


    lateinit var wallpapersRepository: WallpapersRepository

    var bottomSheetHelper: AdJob? = null

    var isGoProHidden: Boolean = false
    val sharedViewModel by activityViewModels<PremiumViewModel>()

    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph,
    }

    var activeNavGraph: ActivatedNavGraph? = null
    lateinit var bottomNavView: BottomNavView
    var isAdDismissed = false
    var adsType = CollapsableLocation.notDefined
    /**
     * Same order as the ActivatedNavGraph entries; passed to BottomNavNavigation.bind.
     */
    val bottomNavMenuIds = listOf(
        R.navigation.wllp_categories_nav_graph,
        R.navigation.wllp_favorites_nav_graph,
        R.navigation.wllp_search_nav_graph,
        R.navigation.wllp_go_pro_nav_graph
    )

    /**
     * Keeps the menu item and the custom goProBtn in step, so both are hidden or shown together.
     * It requires bottomNavView to be assigned and its menu inflated.
     */
    fun updateGoProButton() {
        val isVisible = !isGoProHidden
        val goProMenuItem = bottomNavView.menu.findItem(R.id.wllp_go_pro_nav_graph)
        goProMenuItem.isVisible = isVisible

        val item = viewBinding.newBottomNavigation.goProBtn
        item.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Bundle key written in onSaveInstanceState and read back in onViewStateRestored.
     */
    val navGraphStateKey = "lastActiveGraphKey"


    /**
     * activeNavGraph is set before switching, so a state save right after records the new tab.
     * isChecked also updates the highlighted item.
     */
    fun selectFavoritesTab() {
        activeNavGraph = ActivatedNavGraph.FavoritesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.wllp_favorites_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.wllp_favorites_nav_graph)?.isChecked = true
    }

    fun selectCategoriesTab() {
        activeNavGraph = ActivatedNavGraph.CategoriesNavGraph
        // Select categories tab in bottom nav
        bottomNavView.menu.performIdentifierAction(R.id.wllp_categories_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.wllp_categories_nav_graph)?.isChecked = true
    }
    /**
     * Unlike selectCategoriesTab, this leaves activeNavGraph unchanged.
     */
    fun selectCategoriesTabDelayed() {
        SharedUiState.dispatch(
            DismissedState
        )

        // Start with categories tab selected
        bottomNavView.menu.performIdentifierAction(R.id.wllp_categories_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.wllp_categories_nav_graph)?.isChecked = true
        // A zero delay still posts to the looper, so navigateToLandingPage runs after the current
        // tab switch has been handled. The no-argument Handler is why the class suppresses
        // deprecation.
        Handler().postDelayed(
            {
                viewModel.navigateToLandingPage()
            },
            0
        )
    }
    fun selectSearchTab() {
        activeNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.wllp_search_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.wllp_search_nav_graph)?.isChecked = true
    }

    /**
     * Reads appEventsHelper and inappHelper, so onInitDependencyInjection must already have
     * assigned them. Otherwise the lateinit access throws.
     */
    override fun onInitDataBinding() {
        viewModel = viewModels<HomeViewModel2>().value
        viewModel.appEventsHelper = appEventsHelper
        viewModel.isUserPremium = inappHelper.pendingState
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).run {
            inappHelper = provideBillingManager()
            adsManager = provideAdsManager()
            remoteConfigHelper =
                provideRemoteConfigProvider()
            provideSettingsManager()
            appEventsHelper = provideAnalyticsTracker()
            bannerHelper = provideRewardDataStore()
            wallpapersRepository = provideWallpapersRepository()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null activeNavGraph is stored as null. Enum values are Serializable.
        outState.putSerializable(navGraphStateKey, activeNavGraph)
    }



    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent only on first creation, not after recreation.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase), false, "path_module_wallpapers"
            )

        // The navigation view is built in code. It is created before the observers below, because
        // they call updateGoProButton.
        bottomNavView = BottomNavView(requireActivity())
        bottomNavView.inflateMenu(R.menu.wallpaper_bottom_nav_menu)

        bottomSheetHelper = null
        // The observer body is empty; observing only keeps the LiveData active for the view's
        // lifetime.
        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { }

        observe(PremiumViewModel.goProHiddenEvent) {
            isGoProHidden = it
            updateGoProButton()
        }


        observe(sharedViewModel.navigateHomeEvent) {
            // Null values are ignored here and in the event observers below.
            if (it != null) {
                selectCategoriesTabDelayed()
            }
        }

        observe(PremiumViewModel.openFavoritesEvent) {
            if (it != null) {
                selectFavoritesTab()
            }
        }


        observe(PremiumViewModel.openCategoriesEvent) {
            if (it != null) {
                selectCategoriesTab()
            }
        }


        observe(PremiumViewModel.openSearchEvent) {
            if (it != null) {
                selectSearchTab()
            }
        }


        observe(viewModel.backBtnVisibleState) { isVisible ->
            viewBinding.backArrow.isVisible = isVisible
        }

        observe(viewModel.bottomNavVisibleState) { isVisible ->
            viewBinding.newBottomNavigation.root.isVisible = isVisible
        }


        observe(sharedViewModel.returnToCategoriesEvent) { value ->
            if (value != null) {
                selectCategoriesTabDelayed()
            }
        }

        observe(viewModel.isUserPremium) {
            updateGoProButton()
        }

        observe(adsManager.adStateLiveData) {
            updateBottomAd()
        }

        observe(adsManager.adEventLiveData) {
            updateBottomAd()
        }

        observe(PremiumViewModel.goProStateEvent) {
            updateGoProButton()
        }
        // Ads load asynchronously. updateBottomAd shows whatever is ready now, and the two ad
        // observers above re-render when state changes.
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.initAdsCap()
        updateBottomAd()
        // onViewStateRestored runs after this and also calls setupNavigation, once activeNavGraph
        // has been read back.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        // Scoped to viewLifecycleOwner, so the callback is removed with the view.
        val backCallback = BackCallback(true)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backCallback
        )


        viewBinding.backArrow.setOnClickListener {
            // Goes through the dispatcher, so the on-screen arrow triggers the same callbacks as
            // system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        updateGoProButton()
        appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.UsersWallpapers, "true")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Nullable cast, because a null activeNavGraph may have been saved.
            activeNavGraph = savedInstanceState.getSerializable(navGraphStateKey) as ActivatedNavGraph?
        }

        setupNavigation()
    }


    /**
     * The dismiss button is hidden with scaleX 0 and shown only when a native ad is placed. A
     * disabled config or a dismissed ad empties the wrapper. adsType listed in collapsableFirst
     * selects the banner; otherwise the native ad is used.
     */
    fun updateBottomAd() {
        viewBinding.bottomAdDismiss.scaleX = 0f

        if (remoteConfigHelper.collapsableConfig.enabled.not() ||
            (isAdDismissed)
        ) {
            viewBinding.fixedBottomWrapper.clearLayout()
            return
        }

        val adView = adsManager.bannerView
        val nativeAdInflator = adsManager.bottomNativeAd

        if (remoteConfigHelper.collapsableConfig.collapsableFirst.contains(adsType)
        ) {
            if (adView != null) {

                val fixedWrapper = viewBinding.fixedBottomWrapper
                // A view can have only one parent, so it is detached before addView. The cast
                // fails when there is no parent, and that failure is ignored.
                if (adView.parent != fixedWrapper) {
                    try {
                        (adView.parent as ViewGroup).removeView(adView)
                    } catch (e: Exception) {
                    }
                    fixedWrapper.clearLayout()
                    fixedWrapper.addView(adView)
                }
            } else
                viewBinding.fixedBottomWrapper.clearLayout()

        } else {
            if (nativeAdInflator != null) {
                val fixedWrapper = viewBinding.fixedBottomWrapper
                val view = nativeAdInflator.adView
                // Unlike the banner path, the native ad is always detached and re-added, even if
                // it is already in fixedWrapper.
                try {
                    (view!!.parent as ViewGroup).removeView(view)
                } catch (e: Exception) {
                }
                fixedWrapper.clearLayout()
                viewBinding.bottomAdDismiss.scaleX = 1f
                fixedWrapper.addView(view)
            } else
                viewBinding.fixedBottomWrapper.clearLayout()

        }
    }

    /**
     * Binds the menu to the child fragment host, then reselects a saved Favorites or Search tab.
     * Other values keep the tab that bind selects.
     */
    fun setupNavigation() {

        val childFragmentManagerLocal = childFragmentManager
        val activityIntentLocal = requireActivity().intent


        BottomNavNavigation.bind(
            bottomNavView,
            bottomNavMenuIds,
            childFragmentManagerLocal,
            R.id.nav_host_container,
            activityIntentLocal,
            R.id.wllp_search_nav_graph,
            SearchReClickedReference(this),
            ItemInFooterClickedReference(this),
            RemoveAdsReference(this)
        ).observe(viewLifecycleOwner) { }

        when (activeNavGraph) {
            ActivatedNavGraph.FavoritesNavGraph -> {
                selectFavoritesTab()
            }

            ActivatedNavGraph.SearchNavGraph -> {
                selectSearchTab()
            }

            else -> {}
        }

    }

    companion object {
        // Removing views may fail while the layout is mid-update; such failures are ignored.
        @JvmStatic
        fun RelativeLayout.clearLayout() {
            try {
                removeAllViews()
            } catch (e: Exception) {
            }
        }
    }

}
