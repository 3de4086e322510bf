/*
 * Hosts the call-screen module's home screen: a bottom navigation bar that switches child
 * navigation graphs inside a nav host container, plus a fixed ad slot at the bottom.
 * onInitDataBinding reads inappHelper, appEventsHelper and utils, which onInitDependencyInjection
 * assigns from a Hilt entry point, so dependency injection must run first. onViewCreated registers
 * observers for shared events and ad state, places whatever bottom ad is loaded, and builds the
 * bottom navigation only on a fresh start. After recreation, onViewStateRestored restores the
 * saved tab and builds the navigation instead. currentNavGraph is the shared state: the navigate
 * methods write it, onSaveInstanceState stores it, and setupBottomNavigationBar reads it to
 * reselect a tab.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import kotlinx.coroutines.Job
import com.landetor.core.inapp.billing.InAppHelper
import app.callscreen.categories.FooterItemClickReference
import app.callscreen.categories.FragmentCallbackReference
import app.callscreen.categories.HomeFragmentLambda
import app.callscreen.categories.HomeObserver
import app.callscreen.categories.IgnoreBackPressCallback
import app.callscreen.categories.RemoveAdsReference
import app.callscreen.categories.SearchReClickedReference
import app.callscreen.categories.ViewActionRunnable
import com.landetor.core.utils.Utils
import com.landetor.classes.di.DynamicModuleDependencies
import app.event.NetworkStateLiveData
import navigation.setupWithNavController
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import app.state.DismissedState
import app.state.SharedUiState
import bottomnav.BottomNavView
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.landetor.common.ui.base.BaseFragment
import callscreen.viewmodel.CallScreenHomeViewModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentHomeCallScreenBinding
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import dagger.hilt.EntryPoints
import com.landetor.core.ads.AdsManager

class HomeFragmentCallScreen : BaseFragment<FragmentHomeCallScreenBinding, CallScreenHomeViewModel>(R.layout.fragment_home_call_screen) {
    /**
     * Every lateinit field here is assigned in onInitDependencyInjection. Reading one before then
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var adsManager : AdsManager
    internal lateinit var remoteConfigHelper : RemoteConfigHelper
    internal lateinit var appEventsHelper : AppEventsHelper
    internal lateinit var utils : Utils
    internal lateinit var inappHelper : InAppHelper
    internal lateinit var preferenceHelper : SharedPrefsManager
    internal lateinit var notifPredialogUnlocker : NotifPredialogUnlocker

    internal lateinit var callScreenRepository: CallScreenRepository

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. Its
     * goProEvent and goHomeEvent are observed in onViewCreated.
     */
    val callScreenViewModel by activityViewModels<InterFragmentCommunicationModel>()

    var adJob : Job? = null
    /**
     * Read by SetupPremiumBtnVisibility. The default false keeps the go-pro menu item and button
     * visible.
     */
    var isPremium = false
    /**
     * When true, processBottomAdState clears the ad wrapper instead of placing an ad.
     */
    var isBottomAdDismissed = false
    /**
     * Checked against the remote config's collapsableFirst list to choose between the collapsible
     * banner and the native ad.
     */
    var adPlacement = CollapsableLocation.notDefined

    /**
     * Values are written to the saved-state bundle by onSaveInstanceState and read back by
     * onViewStateRestored.
     */
    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph
    }
    /**
     * Passed to setupWithNavController as the navigation graph resources the bottom bar hosts.
     */
    private val menuIds = listOf(
        R.navigation.navigation_categories_graph,
        R.navigation.navigation_favorites_graph,
        R.navigation.navigation_go_pro,
        R.navigation.navigation_search_graph
    )
    /**
     * Stays null until a navigate method runs or a saved value is restored. Null means
     * setupBottomNavigationBar reselects nothing.
     */
    private var currentNavGraph : ActivatedNavGraph? = null
    private val navGraphKey = "lastActiveGraphKey"
    /**
     * Built in code in onViewCreated rather than taken from the layout. setupBottomNavigationBar
     * and SetupPremiumBtnVisibility must not run before it is assigned.
     */
    lateinit var bottomNavView : BottomNavView

    /**
     * Creates the fragment-scoped view model and copies helpers into it. isUserPremium is observed
     * later in onViewCreated, and the binding exposes the view model to layout expressions.
     */
    override fun onInitDataBinding() {
        viewModel = viewModels<CallScreenHomeViewModel>().value
        viewModel.apply {
            appEventsHelper = this@HomeFragmentCallScreen.appEventsHelper
            utils = this@HomeFragmentCallScreen.utils
            isUserPremium = inappHelper.isUserPremium
        }
        viewBinding.viewModel = viewModel
    }

    /**
     * Resolves dependencies from the application's Hilt entry point, because this fragment is not
     * injected directly.
     */
    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        inappHelper = hiltEntryPoint.inAppHelper()
        adsManager = hiltEntryPoint.adsManager()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        hiltEntryPoint.landingPageDataProcessor()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        preferenceHelper = hiltEntryPoint.sharedPrefsManager()
        notifPredialogUnlocker = hiltEntryPoint.notifPredialogUnlocker()
        callScreenRepository = hiltEntryPoint.callScreenRepository()
        utils = hiltEntryPoint.utils()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null currentNavGraph is stored as null and restores as null.
        outState.putSerializable(navGraphKey, this.currentNavGraph)
    }
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged only on a fresh start, so recreating the view after a configuration change does
        // not log the event again.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase),
                false, "path_module_call_screens")
        }

        bottomNavView = BottomNavView(requireActivity())
        bottomNavView.inflateMenu(R.menu.bottom_nav)

        adJob = null

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner, HomeObserver(this, 0))

        observe(InterFragmentCommunicationModel.refreshNotifRewardState, HomeFragmentLambda(this, 0))
        observe(callScreenViewModel.goProEvent, FragmentCallbackReference(this, 11))
        observe(InterFragmentCommunicationModel.headerNavigationClick, FragmentCallbackReference(this, 12))
        observe(InterFragmentCommunicationModel.popupMenuNavigationClick, FragmentCallbackReference(this, 13))
        observe(InterFragmentCommunicationModel.goProFromPromoNotification, FragmentCallbackReference(this, 14))
        observe(viewModel.bottomNavState, HomeFragmentLambda(this, 1))
        observe(callScreenViewModel.goHomeEvent, FragmentCallbackReference(this, 16))
        observe(viewModel.isUserPremium, FragmentCallbackReference(this, 7))
        observe(adsManager.nativeAdStateChanges, FragmentCallbackReference(this, 8))
        observe(adsManager.bannerAdStateChanges, FragmentCallbackReference(this, 9))

        // processBottomAdState places any ad that is already loaded. The nativeAdStateChanges and
        // bannerAdStateChanges observers registered above give later state changes a path back
        // into this fragment.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.initializeAppOpenAd()
        processBottomAdState()
        // On recreation this is skipped, because onViewStateRestored builds the navigation once it
        // has read the saved tab. That avoids building it twice.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        // Registered with viewLifecycleOwner, so the dispatcher drops the callback when the view
        // is destroyed.
        val backPressCallback = IgnoreBackPressCallback(true)
        val backPressed = requireActivity().onBackPressedDispatcher
        backPressed.addCallback(viewLifecycleOwner, backPressCallback)
        viewBinding.backArrow.setOnClickListener {
            navigateToHomeRoot()
        }

        SetupPremiumBtnVisibility()

        appEventsHelper.setFirebaseUserProperty(
            UserPropertyType.UsersCallScreens, "true")
    }

    /**
     * Runs after onViewCreated, so bottomNavView already exists here. savedInstanceState is null
     * on a fresh start, and then nothing happens.
     */
    override fun onViewStateRestored(savedInstanceState : Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            this.currentNavGraph = it.getSerializable(navGraphKey) as ActivatedNavGraph?
            setupBottomNavigationBar()
        }
    }

    /**
     * Exceptions from removeAllViews are swallowed, so clearing the ad wrapper never interrupts
     * the caller.
     */
    private fun clearLayout(layout: RelativeLayout) {
        try {
            layout.removeAllViews()
        } catch (_ : Exception) {
        }
    }

    /**
     * Hides the dismiss control with scaleX 0 first; only the native-ad branch with a loaded ad
     * shows it again. If bottom ads are disabled or were dismissed, the wrapper is emptied.
     * Example: ads enabled, not dismissed, adPlacement listed in collapsableFirst and a banner
     * loaded gives the banner in the wrapper. The same case with no banner leaves the wrapper
     * empty.
     */
    fun processBottomAdState() {
        viewBinding.bottomAdDismiss.scaleX = 0f
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled.not()) {
            val wrapper = viewBinding.fixedBottomWrapper
            clearLayout(wrapper)
        } else if (isBottomAdDismissed) {
            val wrapper = viewBinding.fixedBottomWrapper
            clearLayout(wrapper)
        } else {
            val collapsibleAd = adsManager.returnBannerViewIfLoaded()
            val bottomAd = adsManager.returnNativeBannerIfLoaded()
            if(remoteConfigHelper.adsOnBottomScreenConfiguration.collapsableFirst.contains(adPlacement)) {
                collapsibleAd?.let { ad->
                    val wrapper = viewBinding.fixedBottomWrapper
                    // Skipped when the banner already sits in the wrapper, so repeated calls do
                    // not re-add it. A View can have only one parent, so it is detached first. A
                    // null parent makes the cast throw, and that is caught.
                    if(ad.parent != wrapper) {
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
                    // Unlike the banner branch, the native view is detached and re-added on every
                    // call, even if it is already in the wrapper.
                    val ad = nativeAd.returnViewForInflating()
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
     * Keeps the bottom-nav menu item and the layout's go-pro button in step; both are hidden when
     * isPremium is true.
     */
    fun SetupPremiumBtnVisibility() {
        bottomNavView.menu.findItem(R.id.navigation_go_pro).isVisible = !isPremium
        val goProBtn = viewBinding.newBottomNavigation.goProBtn
        goProBtn.visibility = if (isPremium) View.GONE else View.VISIBLE
    }

    /**
     * Records the tab first so onSaveInstanceState keeps it. performIdentifierAction then triggers
     * the item by id, and isChecked highlights it. findItem can return null, hence the safe call.
     */
    fun navigateToHome() {
        currentNavGraph = ActivatedNavGraph.CategoriesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.navigation_categories_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_categories_graph)
        item?.isChecked = true
    }
    /**
     * Same sequence as navigateToHome, for the favorites graph.
     */
    fun navigateToFavoritesFrag() {
        currentNavGraph = ActivatedNavGraph.FavoritesNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.navigation_favorites_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_favorites_graph)
        item?.isChecked = true
    }
    /**
     * Same sequence as navigateToHome, for the search graph.
     */
    fun navigateToSearchFrag() {
        currentNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.navigation_search_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_search_graph)
        item?.isChecked = true
    }
    fun navigateToHomeRoot() {
        // Like navigateToHome, this records the categories tab before switching.
        currentNavGraph = ActivatedNavGraph.CategoriesNavGraph
        SharedUiState.stateLiveData.value = DismissedState.INSTANCE
        bottomNavView.menu.performIdentifierAction(R.id.navigation_categories_graph, 0)
        val item = bottomNavView.menu.findItem(R.id.navigation_categories_graph)
        item?.isChecked = true
        // A zero delay still defers the runnable to a later pass of the current thread's looper,
        // after this tab switch has finished.
        Handler().postDelayed(ViewActionRunnable(this, 0), 0)
    }

    /**
     * Hosts the graphs through childFragmentManager inside navHostContainer, and observes the
     * returned value for the view's lifetime. It then reselects the remembered tab. Example:
     * restored with SearchNavGraph, it calls navigateToSearchFrag.
     */
    fun setupBottomNavigationBar() {
        bottomNavView.setupWithNavController(
            menuIds,
            childFragmentManager,
            viewBinding.navHostContainer.id,
            requireActivity().intent,
            R.id.navigation_search_graph,
            SearchReClickedReference(this),
            FooterItemClickReference(this),
            RemoveAdsReference(this))
            .observe(viewLifecycleOwner, HomeObserver(this, 1))

        // CategoriesNavGraph, GoProGraph and null take no action, so the item selected by
        // the bottom navigation stays as it is.
        when (currentNavGraph) {
            ActivatedNavGraph.FavoritesNavGraph -> navigateToFavoritesFrag()
            ActivatedNavGraph.SearchNavGraph -> navigateToSearchFrag()
            else -> {
            }
        }
    }


}
