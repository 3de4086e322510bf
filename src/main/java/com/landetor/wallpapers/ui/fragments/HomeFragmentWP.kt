/*
 * Hosts the wallpaper module's bottom-tab navigation and its fixed bottom ad slot. onViewCreated
 * builds a BottomNavigationView in code from a menu resource and subscribes to connectivity,
 * premium status, ad state and cross-fragment click streams. Every ad-related signal funnels into
 * updateBottomAd, which either empties the slot or asks AdsManager to fill it. The chosen tab is
 * kept in activeNavGraph and saved with the instance state. When the fragment is restored,
 * onViewStateRestored reads it back and runs setupNavigation; on a fresh start onViewCreated runs
 * it. System and on-screen back presses both end in navigateBack.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.common.ui.extensions.fillBottomAdSlot
import com.landetor.common.ui.extensions.popVisibleTabStack
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.CreditsDialogEvent
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.HeaderClick
import com.landetor.core.navigation.PopUpMenuClick
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentHomeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.wallpapers.ui.viewmodels.HomeViewModel
import navigation.setupWithNavController
import app.wallpapers.callbacks.ItemInFooterClickedReference
import app.wallpapers.callbacks.SearchReClickedReference

@Suppress("DEPRECATION")
class HomeFragmentWP : BaseFragment<WllpFragmentHomeBinding, HomeViewModel>(R.layout.wllp_fragment_home) {

    /**
     * These five fields are assigned in onInitDependencyInjection. Reading any of them before that
     * throws, because they are lateinit.
     */
    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var inappHelper: InAppHelper

    lateinit var wallpapersRepository: WallpapersRepository

    /**
     * Mirrors viewModel.isUserPremium. When true, the Go Pro entries are hidden and updateBottomAd
     * clears the ad slot.
     */
    var isGoProHidden: Boolean = false
    val communicationModel by activityViewModels<InterFragmentCommunicationModel>()

    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph,
    }

    /**
     * Stays null until a tab is selected or restored. navigateBack treats null like the categories
     * tab and leaves for the landing page.
     */
    var activeNavGraph: ActivatedNavGraph? = null
    lateinit var bottomNavView: BottomNavigationView
    /**
     * When true, updateBottomAd clears the slot instead of filling it.
     */
    var isAdDismissed = false
    /**
     * Holds the last value of collapsibleBannerLocation. updateBottomAd checks it against
     * config.collapsableFirst.
     */
    var adsType = CollapsableLocation.notDefined
    /**
     * Same order as the ActivatedNavGraph entries; passed to setupWithNavController.
     */
    val bottomNavMenuIds = listOf(
        R.navigation.wllp_categories_nav_graph,
        R.navigation.wllp_favorites_nav_graph,
        R.navigation.wllp_search_nav_graph,
        R.navigation.wllp_go_pro_nav_graph
    )

    /**
     * Hides or shows two entries together: the Go Pro item in the code-built menu and goProBtn in
     * the layout's own bottom navigation, so the two stay in step.
     */
    fun updateGoProButton() {
        val isVisible = !isGoProHidden
        val goProMenuItem = bottomNavView.menu.findItem(R.id.wllp_go_pro_nav_graph)
        goProMenuItem.isVisible = isVisible

        val item = viewBinding.newBottomNavigation.goProBtn
        item.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * onSaveInstanceState stores activeNavGraph under this key as a Serializable enum, and
     * onViewStateRestored reads it back.
     */
    val navGraphStateKey = "lastActiveGraphKey"


    /**
     * activeNavGraph is set before the menu action, so any handler reacting to the switch already
     * sees the new tab. performIdentifierAction fires the item as a click would, and isChecked
     * marks it as the selected item.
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
        // Start with categories tab selected
        bottomNavView.menu.performIdentifierAction(R.id.wllp_categories_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.wllp_categories_nav_graph)?.isChecked = true
        // Posted to the looper, so the way to the landing page runs after the current tab switch
        // has been handled.
        viewBinding.root.post { viewModel.homeBtnClicked() }
    }
    fun selectSearchTab() {
        activeNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.wllp_search_nav_graph, 0)
        bottomNavView.menu.findItem(R.id.wllp_search_nav_graph)?.isChecked = true
    }

    /**
     * The view model is created at once. initDependencies needs inappHelper and appEventsHelper,
     * so onInitDependencyInjection must already have run.
     */
    override fun onInitDataBinding() {
        viewModel = viewModels<HomeViewModel>().value
        viewModel.initDependencies(inappHelper, appEventsHelper)
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        // Each dependency is pulled from the application's DynamicModuleDependencies entry point.
        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).run {
            inappHelper = inAppHelper()
            adsManager = adsManager()
            remoteConfigHelper =
                remoteConfigHelper()
            appEventsHelper = appEventsHelper()
            wallpapersRepository = wallpapersRepository()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no tab was ever chosen, and the restore then yields null again.
        outState.putSerializable(navGraphStateKey, activeNavGraph)
    }



    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The module-entry event is logged only on first creation, not when the view is recreated
        // from saved state.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase), false, "path_module_wallpapers"
            )

        bottomNavView = BottomNavigationView(requireActivity())
        bottomNavView.inflateMenu(R.menu.wallpaper_bottom_nav_menu)

        // Offline, the label shows and the bottom ad slot is emptied.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) { isOnline ->
            viewBinding.noInternetNotif.isVisible = isOnline == false
            updateBottomAd()
        }

        // "Browse" in the favourites and "all categories" in the search return to the categories tab.
        observe(communicationModel.goHomeEvent) { selectCategoriesTab() }

        // Only a search header click changes the tab; other header clicks are ignored here.
        observe(InterFragmentCommunicationModel.headerNavigationClick) { headerClick ->
            if (headerClick is HeaderClick.SearchClicked) selectSearchTab()
        }
        observe(InterFragmentCommunicationModel.popupMenuNavigationClick) { menuClick ->
            if (menuClick is PopUpMenuClick.FavoritesClicked) selectFavoritesTab()
            if (menuClick is PopUpMenuClick.CreditsClicked) {
                // The credits come from the wallpaper that SingleWallpaperFragment shows.
                val content = SingleWallpaperFragment.currentWallpaper
                // The author and licence are wrapped in anchor tags and replace the placeholders
                // in the label. For example, {{AUTHOR_NAME}} becomes <a href="author_url">
                // author</a>. Html.fromHtml then turns the result into styled text with links for
                // the credits dialog.
                val authorUrl = "<a href=\"${content.author_url}\"> ${content.author}</a>"
                val licenceUrl = "<a href=\"${content.licence_url}\"> ${content.licence}</a>"
                val contentLicenceDescription = resources.getString(R.string.label_content_licensed)
                    .replace("{{CONTENT_NAME}}", content.name)
                    .replace("{{AUTHOR_NAME}}", authorUrl)
                    .replace("{{LICENCE_LABEL}}", licenceUrl)
                val message = Html.fromHtml(contentLicenceDescription)
                communicationModel.moduleNavigation.setValue(CreditsDialogEvent(message))
            }
        }

        // Premium status both hides Go Pro and clears the ad, so one emission updates both.
        observe(viewModel.isUserPremium) {
            isGoProHidden = it
            updateGoProButton()
            updateBottomAd()
        }
        observe(viewModel.blockingBottomAdActive) { updateBottomAd() }
        observe(viewModel.collapsibleBannerLocation) {
            adsType = it
            updateBottomAd()
        }
        observe(adsManager.nativeAdStateChanges) { updateBottomAd() }
        observe(adsManager.bannerAdStateChanges) { updateBottomAd() }

        // The slot is prepared and a banner requested before the first updateBottomAd, which then
        // decides whether anything is shown.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        updateBottomAd()
        // With saved state, setupNavigation waits for onViewStateRestored, so it runs only after
        // activeNavGraph has been restored. Either way it runs once per view.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )


        // The arrow goes through the dispatcher, so it reaches navigateBack exactly as a system
        // back press does.
        viewBinding.backArrow.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        updateGoProButton()
        appEventsHelper.setFirebaseUserProperty(UserPropertyType.UsersWallpapers, "true")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // The cast is to a nullable type, so a null saved value is accepted.
            activeNavGraph = savedInstanceState.getSerializable(navGraphStateKey) as ActivatedNavGraph?
            setupNavigation()
        }
    }


    /**
     * Each call first collapses the dismiss button through scaleX = 0. The slot is then cleared if
     * any one of five conditions holds: premium user, ad dismissed, a blocking ad active, the
     * remote config disabled, or the offline label showing. Otherwise fillBottomAdSlot gets true
     * only when adsType is listed in collapsableFirst. For example, an online non-premium user
     * with the config enabled and adsType in that list gets true.
     */
    fun updateBottomAd() {
        viewBinding.bottomAdDismiss.scaleX = 0f
        val wrapper = viewBinding.fixedBottomWrapper
        val config = remoteConfigHelper.adsOnBottomScreenConfiguration
        if (isGoProHidden || isAdDismissed || viewModel.blockingBottomAdActive.value == true ||
            !config.isEnabled || viewBinding.noInternetNotif.isVisible
        ) {
            wrapper.clearLayout()
            return
        }
        adsManager.fillBottomAdSlot(wrapper, viewBinding.bottomAdDismiss, config.collapsableFirst.contains(adsType))
    }

    /**
     * Back pops the visible tab's own stack first; at a tab's start it returns to the categories
     * tab, and on the categories tab it leaves the module for the landing page.
     */
    fun navigateBack() {
        // popVisibleTabStack returns true when it popped an entry, and then nothing else happens.
        if (popVisibleTabStack()) return
        if (activeNavGraph != null && activeNavGraph != ActivatedNavGraph.CategoriesNavGraph) {
            selectCategoriesTab()
        } else {
            viewModel.homeBtnClicked()
        }
    }

    fun setupNavigation() {

        val childFragmentManagerLocal = childFragmentManager
        val activityIntentLocal = requireActivity().intent


        // The graph ids are passed in ActivatedNavGraph order, with the container, the activity
        // intent, the search graph id and the click callbacks. The returned LiveData emits the
        // current NavController, and each one is forwarded to the view model.
        bottomNavView.setupWithNavController(
            bottomNavMenuIds,
            childFragmentManagerLocal,
            R.id.nav_host_container,
            activityIntentLocal,
            R.id.wllp_search_nav_graph,
            SearchReClickedReference(this),
            ItemInFooterClickedReference(this),
            { viewModel.goPremium() }
        ).observe(viewLifecycleOwner) { navController: NavController ->
            viewModel.navigationControllerChanged(navController)
        }

        // Categories and null fall into the empty branch, so no extra tab selection is made for
        // them.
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
            // Any exception from removeAllViews is swallowed, so callers never see it.
            try {
                removeAllViews()
            } catch (e: Exception) {
            }
        }
    }

}
