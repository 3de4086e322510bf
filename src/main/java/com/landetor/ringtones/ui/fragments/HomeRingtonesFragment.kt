package com.landetor.ringtones.ui.fragments

import com.landetor.common.ui.extensions.fillBottomAdSlot
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.PopUpMenuClick
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.landetor.core.utils.Utils
import com.landetor.core.events.AppEventsHelper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.billing.InAppHelper
import app.event.NetworkStateLiveData
import com.landetor.core.firebase.RemoteConfigHelper
import app.ringtones.ui.FooterItemClickFunction
import app.ringtones.ui.ForceUnlockJob
import app.ringtones.ui.FragmentClickListener
import app.ringtones.ui.HomeCallback
import app.ringtones.ui.HomeObserver
import app.ringtones.ui.NoInternetShowJob
import app.ringtones.ui.RemoveAdsFunction
import app.ringtones.ui.SearchReClickedFunction
import com.landetor.common.ui.base.BaseFragment
import bottomnav.BottomNavView
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentHomeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import navigation.setupWithNavController
import ringtones.viewmodel.HomeViewModel

/**
 * Host of the ringtones module: the bottom navigation over the categories, favorites, search and
 * go-pro graphs (child nav host navHostContainer), the back arrow, the no-internet label and the
 * bottom ad.
 */
class HomeRingtonesFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home) {

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var inappHelper: InAppHelper

    lateinit var notifPredialogUnlocker: NotifPredialogUnlocker

    lateinit var moduleRepository: RingtonesRepository

    lateinit var utils: Utils

    val sharedViewModel by activityViewModels<InterFragmentCommunicationModel>()

    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph,
    }

    var activeNavGraph: ActivatedNavGraph? = null

    lateinit var bottomNavView: BottomNavView

    /**
     * Pending hide of the no-internet label; null when none is pending.
     */
    var noInternetJob: Job? = null

    /**
     * Placement of the current destination, set by HomeCallback before loadAds runs.
     */
    var adPlacement = CollapsableLocation.notDefined

    /**
     * Same order as the ActivatedNavGraph entries and the items of ringtones_bottom_nav_menu. The
     * graphs are given by the module's numbers (package 0x80), whose graph ids are the menu items'.
     */
    val navGraphIds = listOf(
        -2147090432, // ringtones_categories_nav_graph
        -2147090431, // ringtones_favorites_nav_graph
        -2147090429, // ringtones_search_nav_graph
        -2147090430 // ringtones_go_pro_graph
    )

    val navGraphStateKey = "lastActiveGraphKey"

    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = component.adsManager()
        remoteConfigHelper = component.remoteConfigHelper()
        appEventsHelper = component.appEventsHelper()
        inappHelper = component.inAppHelper()
        notifPredialogUnlocker = component.notifPredialogUnlocker()
        moduleRepository = component.ringtonesRepository()
        utils = component.utils()
    }

    override fun onInitDataBinding() {
        viewModel = viewModels<HomeViewModel>().value
        viewModel.appEventsHelper = appEventsHelper
        viewModel.utils = utils
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent only on first creation, not after recreation.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_module_ringtones")
        }
        bottomNavView = BottomNavView(requireActivity())
        bottomNavView.inflateMenu(R.menu.ringtones_bottom_nav_menu)
        noInternetJob = null

        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner, HomeObserver(this, 1))
        // A reward granted from the notification pre-dialog unlocks its category.
        InterFragmentCommunicationModel.refreshNotifRewardState.observe(viewLifecycleOwner) { HomeCallback(this, 0).invoke(it) }
        // The destination listener sets the placement; the bottom ad follows it.
        viewModel.moduleItemType.observe(viewLifecycleOwner) { HomeCallback(this, 1).invoke(it) }
        adsManager.nativeAdStateChanges.observe(viewLifecycleOwner) { loadAds() }
        adsManager.bannerAdStateChanges.observe(viewLifecycleOwner) { loadAds() }

        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.initializeAppOpenAd()
        loadAds()

        // When restoring, onViewStateRestored sets the navigation up once the saved tab is read.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
        viewBinding.backButton.setOnClickListener(FragmentClickListener(this, 1))
        // Back from the favorites or the search tab returns to the categories tab.
        sharedViewModel.goHomeEvent.observe(viewLifecycleOwner) { selectTab(ActivatedNavGraph.CategoriesNavGraph) }
        // The header's search button and the menu's favorites open those tabs.
        InterFragmentCommunicationModel.headerNavigationClick.observe(viewLifecycleOwner) {
            if (it is HeaderClick.SearchClicked) selectTab(ActivatedNavGraph.SearchNavGraph)
        }
        InterFragmentCommunicationModel.popupMenuNavigationClick.observe(viewLifecycleOwner) {
            if (it is PopUpMenuClick.FavoritesClicked) selectTab(ActivatedNavGraph.FavoritesNavGraph)
        }
        // A go-pro tap (the unlock button of a premium category, the premium dialog) opens the go-pro tab; a purchase returns to the categories.
        sharedViewModel.goProEvent.observe(viewLifecycleOwner) {
            when (it) {
                PremiumUserEvents.GoProFromDialog, PremiumUserEvents.GoProFromRingtonesFragment, PremiumUserEvents.GoProSingleRingtoneFragment -> {
                    sharedViewModel.goProFromWhere = InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG
                    selectTab(ActivatedNavGraph.GoProGraph)
                }
                PremiumUserEvents.UserBoughtInApp -> selectTab(ActivatedNavGraph.CategoriesNavGraph)
                else -> {}
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(navGraphStateKey, activeNavGraph)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            activeNavGraph = savedInstanceState.getSerializable(navGraphStateKey) as ActivatedNavGraph?
            setupNavigation()
        }
    }

    /**
     * Binds the menu to the child nav host, then reselects a saved favorites or search tab.
     */
    fun setupNavigation() {
        bottomNavView.setupWithNavController(
            navGraphIds,
            childFragmentManager,
            viewBinding.navHostContainer.id,
            requireActivity().intent,
            tabItemId(ActivatedNavGraph.SearchNavGraph),
            SearchReClickedFunction(this),
            FooterItemClickFunction(this),
            RemoveAdsFunction(this)
        ).observe(viewLifecycleOwner, HomeObserver(this, 0))

        when (activeNavGraph) {
            ActivatedNavGraph.FavoritesNavGraph -> selectTab(ActivatedNavGraph.FavoritesNavGraph)
            ActivatedNavGraph.SearchNavGraph -> selectTab(ActivatedNavGraph.SearchNavGraph)
            else -> {}
        }
    }

    /**
     * The menu items carry the graph ids of the module's package (pinned, as FooterItemClickFunction
     * compares them), so they are read from the inflated menu rather than from R.
     */
    fun tabItemId(graph: ActivatedNavGraph): Int = bottomNavView.menu.getItem(graph.ordinal).itemId

    fun selectTab(graph: ActivatedNavGraph) {
        val itemId = tabItemId(graph)
        activeNavGraph = graph
        bottomNavView.menu.performIdentifierAction(itemId, 0)
        bottomNavView.menu.findItem(itemId)?.isChecked = true
    }

    /**
     * Places the banner (for placements listed in collapsableFirst) or the bottom native ad in
     * fixedBottomWrapper; a disabled config leaves it empty.
     */
    fun loadAds() {
        val wrapper = viewBinding.fixedBottomWrapper
        viewBinding.bottomAdDismiss.scaleX = 0f
        val config = remoteConfigHelper.adsOnBottomScreenConfiguration
        if (!config.isEnabled) {
            wrapper.clearLayout()
            return
        }
        adsManager.fillBottomAdSlot(wrapper, viewBinding.bottomAdDismiss, config.collapsableFirst.contains(adPlacement))
    }

    /**
     * Unlocks the category stored by the notification reward, if any.
     */
    suspend fun unlockPro() {
        ForceUnlockJob(this).run()
    }

    /**
     * Shows the no-internet label, cancelling a pending hide first.
     */
    suspend fun startNoInternetTimer() {
        NoInternetShowJob(this).run()
    }

    companion object {
        @JvmStatic
        fun RelativeLayout.clearLayout() {
            try {
                removeAllViews()
            } catch (e: Exception) {
            }
        }
    }
}
