/*
 * Hosts the sticker module's shell: a BottomNavView drives three nav graphs in the child fragment
 * manager, and a fixed bottom slot shows a banner. Several observers feed premiumUser,
 * fixedBottomHidden and ad state into updateFixedBottomAd and updateGoProButton, which redraw the
 * slot and the buttons from those fields. currentNavGraph is the only tab state kept across
 * recreation. On a fresh start setupNavigation runs from onViewCreated; after recreation it runs
 * from onViewStateRestored, once the saved graph has been read back, so the search tab can be
 * reopened.
 */
package com.landetor.stickers.ui.fragments

import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import bottomnav.BottomNavView
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentHomeStBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.setupWithNavController
import observers.ActivityStateLiveData
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.navigation.HeaderClick
import app.ui.premium.PremiumViewModel
import app.navigation2.DeferredUiAction
import app.navigation2.ItemInFooterClickedRef
import stickerui.NavGraph
import app.navigation2.SearchReClickedRef
import app.state.DismissedState
import app.state.SharedUiState
import com.landetor.stickers.ui.viewmodel.HomeViewModel

class HomeFragmentSt : BaseFragment<FragmentHomeStBinding, HomeViewModel>(R.layout.fragment_home_st) {

    override fun onInitDataBinding() {
        val homeViewModel: HomeViewModel by viewModels()
        // Both helpers are lateinit, so onInitDependencyInjection must already have set them or
        // this throws.
        homeViewModel.initDependencies(inAppHelper, appEventsHelper)
        homeViewModel.adsManager = adsManager
        viewModel = homeViewModel
        viewBinding.viewModel = viewModel
    }

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var inAppHelper: InAppHelper
    private var job: Job? = null
    /**
     * Checked against the remote config's collapsableFirst list to choose which banner may fill
     * the slot.
     */
    private var adPlacement: CollapsableLocation = CollapsableLocation.notDefined
    private var premiumUser: Boolean = false
    private var fixedBottomHidden: Boolean = false
    lateinit var bottomNavView: BottomNavView
    /**
     * Set only by showSearchTab and showCategoriesTab, and saved in onSaveInstanceState.
     */
    private var currentNavGraph: NavGraph? = null
    val sharedViewModel: PremiumViewModel by activityViewModels()
    /**
     * This order is the order of graphs passed to setupWithNavController.
     */
    private val bottomNavItemIds = listOf(
        R.navigation.st_categories_nav_graph,
        R.navigation.st_search_nav_graph,
        R.navigation.st_home_nav_graph
    )

    private val navGraphStateKey = "lastActiveGraphKey"

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        inAppHelper = entryPoint.inAppHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Its pages are all lists, as the other modules' list pages say; without this the header's
        // menu keeps the type of the last module's single item page and offers its credits.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        // A new BottomNavView is built on every view creation, so setupNavigation must run again
        // each time.
        bottomNavView = BottomNavView(requireActivity())
        bottomNavView.inflateMenu(R.menu.bottom_nav_menu_st)
        observe(ActivityStateLiveData(requireCompatActivity())) {
            // Navigation is locked while the activity state is false.
            bottomNavView.setLocked(!it)
        }
        observe(adsManager.nativeAdStateChanges) {
            // A newer native ad change cancels an update that has not run yet, so only the latest
            // one redraws the slot.
            job?.cancel()
            job = viewLifecycleOwner.lifecycleScope.launch {
                updateFixedBottomAd()
                job = null
            }
        }
        observe(viewModel.blockingBottomAdActive) {
            fixedBottomHidden = it
            updateFixedBottomAd()
        }
        observe(viewModel.isUserPremium) {
            premiumUser = it
            updateFixedBottomAd()
            updateGoProButton()
        }
        observe(adsManager.bannerAdStateChanges) {
            updateFixedBottomAd()
        }
        // The header's search opens the search tab.
        observe(InterFragmentCommunicationModel.headerNavigationClick) {
            if (it is HeaderClick.SearchClicked) showSearchTab()
        }

        // Draws the slot and the button once from the starting field values.
        updateFixedBottomAd()
        updateGoProButton()

        // After recreation, onViewStateRestored calls setupNavigation instead, once
        // currentNavGraph has been read back.
        if (savedInstanceState == null) {
            // Only called when app started first time (not rotation)
            setupNavigation()
        }

        viewBinding.backArrow.setOnClickListener {
            // Pops the nav controller that holds this fragment, not one of the bottom tabs'
            // graphs.
            findNavController().popBackStack()
        }

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            // Gives null when the key was never saved.
            currentNavGraph = savedInstanceState.getSerializable(navGraphStateKey) as NavGraph?
            setupNavigation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Enum values are Serializable; a null graph is stored as null.
        outState.putSerializable(navGraphStateKey, currentNavGraph)
    }

    /**
     * setupWithNavController returns LiveData of the active tab's controller, and each change is
     * passed on to the view model.
     */
    fun setupNavigation() {
        bottomNavView.setupWithNavController(
            bottomNavItemIds,
            childFragmentManager,
            viewBinding.navHostContainerSt.id,
            requireActivity().intent,
            R.id.searchFragment3,
            SearchReClickedRef(this),
            ItemInFooterClickedRef(this),
            { viewModel.goPremium() }
        ).observe(viewLifecycleOwner) { viewModel.navigationControllerChanged(it) }

        // Only the search graph is reopened; for categories or null, the tab chosen by setup
        // stays.
        when (currentNavGraph) {
            NavGraph.SearchNavGraph -> showSearchTab()
            else -> {}
        }
    }

    /**
     * Selects the categories item, not a separate home item, and leaves currentNavGraph unchanged.
     * The no-argument Handler posts DeferredUiAction to the current thread's looper, to run after
     * the current message.
     */
    fun showHomeTab() {
        SharedUiState.stateLiveData.setValue(DismissedState.INSTANCE)
        bottomNavView.menu.performIdentifierAction(R.id.categoriesFragment4, 0)
        bottomNavView.menu.findItem(R.id.categoriesFragment4)?.isChecked = true
        Handler().postDelayed(DeferredUiAction(this, 0), 0L)
    }

    fun showSearchTab() {
        currentNavGraph = NavGraph.SearchNavGraph
        // performIdentifierAction switches tabs as a tap would, and isChecked then marks the item
        // in the menu.
        bottomNavView.menu.performIdentifierAction(R.id.searchFragment3, 0)
        bottomNavView.menu.findItem(R.id.searchFragment3)?.isChecked = true
    }

    fun showCategoriesTab() {
        currentNavGraph = NavGraph.CategoriesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.categoriesFragment4, 0)
        bottomNavView.menu.findItem(R.id.categoriesFragment4)?.isChecked = true
    }

    /**
     * Checks run in order: config off or slot hidden clears the slot, then a collapsible banner
     * wins. Example: with the placement not in collapsableFirst, no collapsible banner and a
     * native banner loaded, the native view goes in. With the placement listed and no collapsible
     * banner, the slot stays empty even if a native banner is loaded.
     */
    fun updateFixedBottomAd() {
        if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled) {
            viewBinding.fixedBottomWrapper.clearLayout()
            return
        }
        if (fixedBottomHidden) {
            viewBinding.fixedBottomWrapper.clearLayout()
            return
        }
        val collapsed = adsManager.returnBannerViewIfLoaded()
        val regular = adsManager.returnNativeBannerIfLoaded()
        // Placements listed here only ever show the collapsible banner
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.collapsableFirst.contains(adPlacement)) {
            if (collapsed != null) collapsed.moveViewInto(viewBinding.fixedBottomWrapper)
            else viewBinding.fixedBottomWrapper.clearLayout()
        } else {
            if (collapsed != null) collapsed.moveViewInto(viewBinding.fixedBottomWrapper)
            else if (regular != null) {
                val fixedBottomWrapper = viewBinding.fixedBottomWrapper
                val bannerView = regular.returnViewForInflating()
                // A view can have only one parent, so it is detached first; if it has no parent,
                // the cast fails and the exception is ignored.
                try {
                    (bannerView!!.parent as ViewGroup).removeView(bannerView)
                } catch (e: Exception) {

                }
                fixedBottomWrapper.clearLayout()
                fixedBottomWrapper.addView(bannerView)
            }
            else viewBinding.fixedBottomWrapper.clearLayout()
        }
    }

    fun updateGoProButton() {
       // The remove ads item is hidden for premium users; the !! needs the menu to contain
       // removeAds.
       bottomNavView.menu.findItem(R.id.removeAds)!!.let {
           it.isVisible = !premiumUser
       }
       viewBinding.newBottomNavigation.goProBtn.visibility =
           if (!premiumUser) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Used on banner views so the same view can move between layouts without an error from
         * having two parents.
         */
        @JvmStatic
        fun View.moveViewInto(layout: RelativeLayout) {
            // don't do anything if view is already inside this parent
            if (parent == layout) return
            // remove view if possible from its current parent
            try {
                (parent as ViewGroup).removeView(this)
            } catch (e: Exception) {

            }
            // remove all view from this parent
            layout.clearLayout()
            // add the given view
            layout.addView(this)
        }

        @JvmStatic
        fun RelativeLayout.clearLayout() {
            // Any exception from removeAllViews is ignored, so clearing never fails for the
            // caller.
            try {
                this.removeAllViews()
            } catch (e: Exception) {

            }
        }

    }

}
