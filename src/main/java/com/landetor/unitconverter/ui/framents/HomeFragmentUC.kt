/*
 * Hosts the unit converter's tabbed screen. A BottomNavigationView built in code picks which nav
 * graph is shown in the child nav host, and a fixed slot at the bottom of the layout holds a
 * banner or native ad. onInitDataBinding reads the helpers that onInitDependencyInjection fetches
 * from the Hilt entry point, so it depends on injection having run first. Events from the view
 * model, the premium view model and the inter-fragment model switch tabs by performing menu
 * actions, while network, ad and navigation changes all lead to updateFixedBottomAd. The last
 * active graph is saved in the instance state, and navigation is set up either in onViewCreated on
 * a fresh start or in onViewStateRestored after a restore.
 */
package com.landetor.unitconverter.ui.framents

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import kotlinx.coroutines.Job
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.viewmodels.MainViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface as NativeAdInflater
import app.state.DismissedState
import app.state.SharedUiState
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import dagger.hilt.EntryPoints
import app.event.NetworkStateLiveData
import app.ui.handlers.BackPressClickListener
import app.ui.handlers.BackPressedCallback
import handlers.BottomNavItemHandler
import app.ui.handlers.FooterItemClickHandler
import app.ui.handlers.NavGraph
import app.ui.handlers.SearchReClickedReference
import app.ui.premium.PremiumViewModel
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.navigation.HeaderClick
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import navigation.setupWithNavController
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.unitconverter.R
import com.landetor.unitconverter.databinding.HomeFragmentUcBinding
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

class HomeFragmentUC : BaseFragment<HomeFragmentUcBinding, MainViewModel>(R.layout.home_fragment_uc) {

    /**
     * Set in onInitDependencyInjection; reading any of these four before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var inAppHelper: InAppHelper
    /**
     * Built and inflated in onViewCreated; every tab switch below acts on its menu items rather
     * than on views in the layout.
     */
    lateinit var bottomNavView: BottomNavigationView
    /**
     * Activity-scoped, so the instance is shared with other fragments of the same activity.
     */
    val navViewModel: PremiumViewModel by activityViewModels()
    // The graphs in the menu's order, as the tab helper needs them: categories is the base tab.
    private val navGraphMenuIds = listOf(R.navigation.uc_categories_nav_graph, R.navigation.uc_search_nav_graph, R.navigation.uc_home_nav_graph)
    /**
     * Last tab chosen through showCategoriesNav or showSearchNav; showHomeNav leaves it unchanged.
     * It is saved with the instance state, and a saved search graph is reselected after
     * setupNavigation.
     */
    private var currentNavGraph: NavGraph? = null
    private var adJob: Job? = null
    /**
     * Mirrors viewModel.isUserPremium and decides whether the premium menu item and the go-pro
     * button are shown.
     */
    var isPremium = false
    /**
     * Public and only read here: updateFixedBottomAd checks it against the remote config's
     * collapsableFirst list.
     */
    var adPlacement: CollapsableLocation = CollapsableLocation.notDefined
    private val lastActiveGraphKey = "lastActiveGraphKey"
    /**
     * While true, the bottom ad slot is emptied on every update; any banner state change resets it
     * to false.
     */
    var isBannerDismissed = false
    /**
     * Creates the fragment-scoped MainViewModel, gives it the premium flag and the two helpers,
     * and binds it to the layout, so the observers in onViewCreated see the same instance.
     */
    override fun onInitDataBinding() {
        val homeViewModel: MainViewModel by viewModels()
        homeViewModel.apply {
            isUserPremium = inAppHelper.isUserPremium
            appEventsHelper = this@HomeFragmentUC.appEventsHelper
            remoteConfigHelper = this@HomeFragmentUC.remoteConfigHelper
        }
        viewModel = homeViewModel

        viewBinding.apply {
            viewModel = this@HomeFragmentUC.viewModel
        }
    }

    override fun onInitDependencyInjection() {
        // The helpers come from the application's Hilt entry point instead of field injection.
        val entryPoint: DynamicModuleDependencies = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        val appComponent = entryPoint
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        appEventsHelper = appComponent.appEventsHelper()
        inAppHelper = appComponent.inAppHelper()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its pages are all lists, as the other modules' list pages say; without this the header's
        // menu keeps the type of the last module's single item page and offers its credits.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        // A new menu view is made each time the view is created, so the premium item's visibility
        // is set again by updateGoProButton at the end of this method.
        bottomNavView = BottomNavigationView(requireActivity())
        bottomNavView.inflateMenu(R.menu.bottom_nav_menu)
        // Each connectivity change re-runs the slot update, so an ad that loads after reconnecting
        // gets placed.
        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { updateFixedBottomAd() }

        observe(viewModel.bottomNavSource) { showHomeNav() }

        // Events from several sources lead to the same few tab switches; showHomeNav and
        // showCategoriesNav both select the categories item, but only showCategoriesNav records it
        // in currentNavGraph.
        observe(PremiumViewModel.liveEvent11) { showCategoriesNav() }
        observe(PremiumViewModel.sharedLiveEvent) { showCategoriesNav() }
        observe(viewModel.homeDestinationFlag) { showHomeNav() }
        observe(PremiumViewModel.liveEvent2) { showHomeNav() }
        observe(navViewModel.ownEvent2) { showHomeNav() }
        observe(viewModel.isUserPremium) {
            isPremium = it
            updateGoProButton()
        }
        // Opens the premium graph through the menu, the same path as tapping its item.
        observe(viewModel.premiumRequestEvent) { bottomNavView.menu.performIdentifierAction(R.id.premiumGraph, 0) }
        observe(PremiumViewModel.liveEvent5) { showHomeNav() }
        observe(PremiumViewModel.liveEvent6) { showHomeNav() }
        observe(adsManager.nativeAdStateChanges) { updateFixedBottomAd() }
        // The header's search opens the search tab.
        observe(InterFragmentCommunicationModel.headerNavigationClick) {
            if (it is HeaderClick.SearchClicked) showSearchNav()
        }
        // A banner state change (loading, loaded, opened) is no dismissal: it clears the flag and
        // re-runs the slot update, so a newly loaded banner is shown.
        observe(adsManager.bannerAdStateChanges) {
            isBannerDismissed = false
            updateFixedBottomAd()
        }
        // Asks the ads manager to prepare the fixed bottom ad, load a banner and set up the
        // app-open ad; the update right after places whatever is already loaded.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.initializeAppOpenAd()

        updateFixedBottomAd()

        // Only on a fresh start; after a restore, onViewStateRestored runs setupNavigation once
        // the saved graph is read, so it is not set up twice.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(true))
        viewBinding.backArrow.setOnClickListener(BackPressClickListener(this))

        updateGoProButton()
    }

    /**
     * Hides the premium menu item and the go-pro button for premium users, and shows both
     * otherwise.
     */
    private fun updateGoProButton() {
        bottomNavView.menu.findItem(R.id.premiumGraph).isVisible = !isPremium
        viewBinding.newBottomNavigation.goProBtn.isVisible = !isPremium
    }

    private fun showCategoriesNav() {
        currentNavGraph = NavGraph.CategoriesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.categoriesNavGraph, 0)
        val item = bottomNavView.menu.findItem(R.id.categoriesNavGraph)
        item?.isChecked = true
    }

    /**
     * Marks the shared UI state dismissed and selects the categories tab, then posts the ad update
     * with no delay so that it runs after the current message.
     */
    private fun showHomeNav() {
        SharedUiState.stateLiveData.value = DismissedState.INSTANCE
        bottomNavView.menu.performIdentifierAction(R.id.categoriesNavGraph, 0)
        val item = bottomNavView.menu.findItem(R.id.categoriesNavGraph)
        item?.isChecked = true
        Handler().postDelayed({
            updateFixedBottomAd()
        }, 0)
    }

    private fun showSearchNav() {
        currentNavGraph = NavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.searchNavGraph, 0)
        val item = bottomNavView.menu.findItem(R.id.searchNavGraph)
        item?.isChecked = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Null when no tab was recorded before saving; setupNavigation then keeps the helper's
            // default selection.
            currentNavGraph = savedInstanceState.getSerializable(lastActiveGraphKey) as NavGraph?
            setupNavigation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(lastActiveGraphKey, currentNavGraph as java.io.Serializable?)
    }

    /**
     * Fills the bottom slot, or clears it when the remote config turns it off or the banner was
     * dismissed. A placement in collapsableFirst accepts only a banner. Any other placement
     * prefers a banner and falls back to a native ad. Example: config enabled, not dismissed,
     * placement notDefined not in the list, no banner but a native ad loaded: the native view goes
     * into the slot.
     */
    private fun updateFixedBottomAd() {
        if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled) {
            viewBinding.fixedBottomWrapper.clearLayout()
            return
        }
        if (isBannerDismissed) {
            viewBinding.fixedBottomWrapper.clearLayout()
            return
        }
        val bannerAd = adsManager.returnBannerViewIfLoaded()
        val nativeAd: NativeAdInflater? = adsManager.returnNativeBannerIfLoaded()
        val placement = adPlacement
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.collapsableFirst.contains(placement)) {
            if (bannerAd != null) {
                bannerAd.moveViewToLayout(viewBinding.fixedBottomWrapper)
            } else {
                viewBinding.fixedBottomWrapper.clearLayout()
            }
        } else {
            if (bannerAd != null) {
                bannerAd.moveViewToLayout(viewBinding.fixedBottomWrapper)
            } else if (nativeAd != null) {
                // The native view may still sit in a former parent; a failed detach is ignored,
                // and the slot is cleared so it holds only this view.
                val adView = nativeAd.returnViewForInflating()
                // Detach the native ad view from its current parent before re-adding it
                try {
                    (adView!!.parent as ViewGroup).removeView(adView)
                } catch (_: Exception) {}
                viewBinding.fixedBottomWrapper.clearLayout()
                viewBinding.fixedBottomWrapper.addView(adView)
            } else {
                viewBinding.fixedBottomWrapper.clearLayout()
            }
        }
    }

    /**
     * Passes the graph list, child fragment manager, host container, activity intent, search item
     * id and three handlers to setupWithNavController; each emission of the LiveData it returns
     * re-runs the bottom ad update.
     */
    private fun setupNavigation() {

        bottomNavView
            .setupWithNavController(
                navGraphMenuIds,
                childFragmentManager,
                viewBinding.navHostContainer.id,
                requireActivity().intent,
                R.id.searchNavGraph,
                SearchReClickedReference(this),
                FooterItemClickHandler(this),
                BottomNavItemHandler(this),
            ).observe(viewLifecycleOwner) { updateFixedBottomAd() }
        // Only a saved search graph is reselected; any other value leaves the default tab.
        if (currentNavGraph == NavGraph.SearchNavGraph) showSearchNav()
    }

    companion object {
        /**
         * Empties the layout and ignores any exception from the removal.
         */
        fun RelativeLayout.clearLayout() {
            try {
                this.removeAllViews()
            } catch (_: Exception) {}
        }

        /**
         * Returns early when the view is already in the layout, so repeated updates don't clear
         * and re-add it. Otherwise it detaches the view from its parent, where a null parent fails
         * the cast and is ignored, clears the slot and adds the view.
         */
        fun View.moveViewToLayout(layout: RelativeLayout) {
            if (this.parent == layout) return
            try {
                (this.parent as ViewGroup).removeView(this)
            } catch (_: Exception) {}
            layout.clearLayout()
            layout.addView(this)
        }

    }
}
