/*
 * Hosts the wallpapers section: a bottom navigation bar that switches between four navigation
 * graphs in child fragments, a connectivity notice, a credits-dialog button and a fixed bottom ad
 * slot. onInitDependencyInjection fills the lateinit helpers from a Hilt entry point, and
 * onInitDataBinding hands two of them to HomeViewModel, so injection has to run first.
 * onViewCreated subscribes to the activity-shared InterFragmentCommunicationModel, the view model
 * and AdsManager, and turns their events into bottom-navigation selections or ad-slot updates.
 * Every ad-related change ends in processBottomAdState, which reads remote config, the blocker
 * flag and whatever ads are loaded to decide what fixedBottomWrapper holds. Mutable state shared
 * across callbacks is premiumUser, bottomAdBlockerActive and showbackOnlineJob.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.viewevents.PremiumUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.setupWithNavController
import com.landetor.common.ui.livedata.ConnectionLiveData
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentHomeBinding
import com.landetor.wallpapers.ui.viewmodels.HomeViewModel
import com.google.android.gms.ads.AdView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class WllpHomeFragment : BaseFragment<WllpFragmentHomeBinding, HomeViewModel>(R.layout.wllp_fragment_home) {

    /**
     * Reads inAppHelper and adsManager, so it throws UninitializedPropertyAccessException if
     * onInitDependencyInjection has not run yet. The view model is then stored on the fragment and
     * on the binding, so layout expressions and later observe calls use the same instance.
     */
    override fun onInitDataBinding() {
        // viewModels() scopes the instance to this fragment's ViewModelStore, so a configuration
        // change gets back the same view model rather than a new one.
        val viewModel: HomeViewModel by viewModels()
        viewModel.initDependencies(inAppHelper, adsManager)
        this.viewModel = viewModel
        viewBinding.viewModel = this.viewModel
    }

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper

    init {
        // Timber.tag applies only to the next log call on the current thread, which is why it is
        // set again just before logging in onViewCreated.
        Timber.tag(WllpHomeFragment::class.java.name)
    }

    override fun onInitDependencyInjection() {
        // Resolves the DynamicModuleDependencies entry point from the application component, so
        // all four helpers come from the application-level graph rather than an activity or
        // fragment scope.
        val hiltDependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        adsManager = hiltDependencies.adsManager()
        remoteConfigHelper = hiltDependencies.remoteConfigHelper()
        appEventsHelper = hiltDependencies.appEventsHelper()
        inAppHelper = hiltDependencies.inAppHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appEventsHelper.setCurrentlyActiveSection(AppEventsHelper.CurrentlyActiveSection.WALLPAPERS_SECTION)
        // Both values are captured before the observer changes them, so the offline text and
        // background can be restored after the green "back online" state has replaced them.
        val offlineText = viewBinding.noInternetLabel.text
        val offlineBackground = viewBinding.noInternetNotif.background?.constantState?.newDrawable()
        // Null emissions are ignored. Trace: offline shows the label; coming back online while it
        // is visible turns it green, shows the back-online text and hides it after 2000 ms; coming
        // online while it is already hidden just keeps it gone; going offline within those 2000 ms
        // cancels the pending hide.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { isNetworkAvailable ->
            isNetworkAvailable?.let {
                if (it) {
                    // The null check on showbackOnlineJob stops repeated true emissions from
                    // starting a second timer while one is already running.
                    if (viewBinding.noInternetLabel.visibility == View.VISIBLE && showbackOnlineJob == null) {
                        viewBinding.noInternetLabel.text = resources.getText(com.landetor.core.R.string.back_online_txt)
                        viewBinding.noInternetNotif.setBackgroundColor(ContextCompat.getColor(requireContext(), com.landetor.core.R.color.green))
                        // keep the "back online" notice visible for a moment, then hide it
                        showbackOnlineJob = lifecycleScope.launch {
                            delay(2000)
                            viewBinding.noInternetLabel.visibility = View.GONE
                            showbackOnlineJob = null
                        }
                    } else {
                        viewBinding.noInternetLabel.visibility = View.GONE
                    }
                } else {
                    // Cancelling before restoring the offline look prevents the earlier timer from
                    // hiding the offline notice that is about to be shown.
                    showbackOnlineJob?.cancel()
                    showbackOnlineJob = null
                    viewBinding.noInternetLabel.text = offlineText
                    // A new drawable is made from the captured constant state each time, so the
                    // view never gets back the same Drawable instance it had before.
                    viewBinding.noInternetNotif.background = offlineBackground?.constantState?.newDrawable()
                    lifecycleScope.launch {
                        viewBinding.noInternetLabel.visibility = View.VISIBLE
                    }
                }
            }
        }

        // communication observers init
        observe(communicationModel.goProEvent, ::onViewGoProEvent)
        // This source is read from InterFragmentCommunicationModel itself rather than from the
        // activity-scoped instance that the neighbouring observers use.
        observe(InterFragmentCommunicationModel.goProFromPromoNotification, ::onInAppNotificationClicked)
        observe(viewModel.blockingBottomAdActive, ::setBottomAdBlockerSate)
        observe(communicationModel.goHomeEvent, ::onViewHomeEvent)
        observe(viewModel.isUserPremium, ::UserPremiumStateChanged)

        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observe(adsManager.bannerAdStateChanges, ::bannerAdStateChanges)
        // These calls ask AdsManager to prepare the fixed bottom ad, the banner and the app-open
        // ad. processBottomAdState then runs once, so the slot matches the current state before
        // any state-change emission arrives.
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.initializeAppOpenAd()
        processBottomAdState()


        Timber.tag(WllpHomeFragment::class.java.name)
        Timber.v("onViewCreated")
        // Setup runs here only on first creation. On restore, onViewStateRestored does it instead,
        // after the BottomNavigationView has restored its own state.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        // Registered against viewLifecycleOwner, so the consuming callback is removed
        // automatically when the view is destroyed.
        handleOnBackPressed()

        viewBinding.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewBinding.creditsButton.setOnClickListener {
            // Uses whichever wallpaper SingleWallpaperFragment last stored. Author and licence
            // become HTML anchors, e.g. author "A" with URL "u" becomes <a href="u"> A</a>, and
            // these replace every occurrence of their placeholders in dialog_credits_text. Text
            // without a placeholder is left unchanged.
            val selectedWllpp = SingleWallpaperFragment.lastUsedWallpaper
            val wllpAuthor = "<a href=\"" + selectedWllpp.wallpaper.author_url + "\"> " + selectedWllpp.wallpaper.author + "</a>"
            val wllpLicence = "<a href=\"" + selectedWllpp.wallpaper.licence_url + "\"> " + selectedWllpp.wallpaper.licence + "</a>"
            val dialogTxt = resources.getString(com.landetor.core.R.string.dialog_credits_text)
            val finalTxt = dialogTxt.replace("{{CONTENT_NAME}}", selectedWllpp.wallpaper.name)
                .replace("{{AUTHOR_NAME}}", wllpAuthor)
                .replace("{{LICENCE_LABEL}}", wllpLicence)
            // postValue delivers the Spanned text to observers of the shared model on the main
            // thread, so the dialog appears asynchronously.
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.CreditsDialogEvent(Html.fromHtml(finalTxt))
            )
        }

        // Runs after the bottom navigation setup so the titles come from the core string
        // resources. Premium visibility is then computed with premiumUser still false until
        // isUserPremium first emits.
        setTextsOnBottomNavView()
        SetupPremiumBtnVisibility()
    }

    private fun setTextsOnBottomNavView() {
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_categories_nav_graph).title =
            resources.getString(com.landetor.core.R.string.home_txt)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_favorites_nav_graph).title =
            resources.getString(com.landetor.core.R.string.favorites_txt)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_search_nav_graph).title =
            resources.getString(com.landetor.core.R.string.search_txt)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph).title =
            resources.getString(com.landetor.core.R.string.premium_txt)
    }

    /**
     * Stays false until the view model's isUserPremium first emits, so the go-pro item starts out
     * visible whenever remote config allows in-app purchases.
     */
    var premiumUser: Boolean = false
    internal fun UserPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium

        SetupPremiumBtnVisibility()
    }

    fun SetupPremiumBtnVisibility() {
        // Visible only when both hold: for example, premiumUser false with any inAppType other
        // than NO_INAPP shows it, while premiumUser true or NO_INAPP hides it.
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph).isVisible =
            !premiumUser && remoteConfigHelper.inAppType != RemoteConfigHelper.InAppType.NO_INAPP
    }

    /**
     * Called when fragment state is restored.
     * --------------------------------------------------------------------------------------------
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Now that BottomNavigationBar has restored its instance state,
        // it is save to perform FragmentTransactions
        if (savedInstanceState != null) {
            setupBottomNavigationBar()
        }
    }

    /**
     * activityViewModels() shares one instance with the other fragments of the same activity.
     * Sections and dialogs elsewhere reach this fragment through it with go-pro, go-home and
     * navigation events.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Each graph resource here is paired with a bottom-menu item whose id is the matching R.id
     * graph id. The menu lookups in this class depend on those ids.
     */
    private val navGraphIds = listOf(
        R.navigation.wllp_categories_nav_graph,
        R.navigation.wllp_favorites_nav_graph,
        R.navigation.wllp_search_nav_graph,
        R.navigation.wllp_go_pro_nav_graph
    )

    private fun handleOnBackPressed() {
        // Enabled from the start and its handler does nothing, so while this view exists a back
        // press reaching this callback goes no further.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // back press is consumed here
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Uses the child fragment manager and nav_host_container, so each section's navigation stack
     * lives inside this fragment. The activity intent is passed along with the graphs.
     */
    private fun setupBottomNavigationBar() {

        val bottomNavigationView = viewBinding.wllpBottomNavigation
        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.nav_host_container,
            intent = requireActivity().intent,
            R.id.wllp_search_nav_graph,
            {
                // Passed together with the search graph id, this lambda posts
                // SearchFooterReClicked to the shared model. Other fragments can observe it
                // through searchFooterReClickEvent.
                communicationModel.searchFooterReClickEvent.postValue(NavigationUserEvents.SearchFooterReClicked)
            }
        ) { selectedItemId ->
            when (selectedItemId) {
                // Each branch logs one Firebase event named after the section. Search and
                // favorites also call fireInterstitialOnBackFromSingleWallpaperFragment, while
                // categories and go-pro do not.
                R.id.wllp_categories_nav_graph -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "btn_wallpapers_explore"
                )

                R.id.wllp_search_nav_graph -> {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "btn_wallpapers_search"
                    )
                    // on bottom navigation switching to search section
                    viewModel.fireInterstitialOnBackFromSingleWallpaperFragment()
                }
                R.id.wllp_favorites_nav_graph -> {
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "btn_wallpapers_favorites"
                    )
                    // on bottom navigation switching to favorites section
                    viewModel.fireInterstitialOnBackFromSingleWallpaperFragment()
                }
                R.id.wllp_go_pro_nav_graph -> {
                    // The origin is recorded as FOOTER before the analytics event, so the go-pro
                    // screen can tell a footer tap from other entry points.
                    communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.FOOTER)
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "btn_wallpapers_premium"
                    )
                }
            }
        }
        // Whenever the selected controller changes, pass it to the view model.
        controller.observe(viewLifecycleOwner) { navController ->
            viewModel.navigationControllerChanged(navController)
        }
    }

    internal fun onViewGoProEvent(viewEvent: PremiumUserEvents) {
        // The three go-pro request events all record PREMIUM_DIALOG as the origin, then switch to
        // the go-pro item. UserBoughtInApp returns to the categories root, and any other event is
        // ignored.
        if (viewEvent == PremiumUserEvents.GoProFromDialog) {
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
            navigateToGoProSection()
        } else if (viewEvent == PremiumUserEvents.GoProFromRingtonesFragment) {
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
            navigateToGoProSection()
        } else if (viewEvent == PremiumUserEvents.GoProSingleRingtoneFragment) {
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
            navigateToGoProSection()
        } else if (viewEvent == PremiumUserEvents.UserBoughtInApp) {
            navigateToHomeRoot()
        }
    }

    internal fun onInAppNotificationClicked(viewEvent: PremiumUserEvents) {
        // Only GoProPromoNotification is handled here. It switches to the go-pro section and
        // records IN_APP_NOTIFICATION as the origin.
        if (viewEvent == PremiumUserEvents.GoProPromoNotification) {
            navigateToGoProSection()
            communicationModel.setGoProFromWhere(InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION)
            Timber.v("onViewGoProEvent IN_APP_NOTIFICATION from wallpaers")
        }
    }

    // Ads blocking bottom area
    var bottomAdBlockerActive = false
    /**
     * Driven by the view model's blockingBottomAdActive. While true, processBottomAdState empties
     * the slot regardless of which ads are loaded.
     */
    internal fun setBottomAdBlockerSate(blockerActive: Boolean) {
        bottomAdBlockerActive = blockerActive
        processBottomAdState()
    }

    internal fun onViewHomeEvent(viewEvent: NavigationUserEvents) {
        // The FromSearch, FromFavorites and FromPremium events call navigateToHome, the matching
        // Root variants call navigateToHomeRoot, and any other event does nothing.
        if (viewEvent == NavigationUserEvents.GoToHomeFromSearch) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.GoToHomeRootFromSearch) {
            navigateToHomeRoot()
        } else if (viewEvent == NavigationUserEvents.GoToHomeFromFavorites) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.GoToHomeRootFromFavorites) {
            navigateToHomeRoot()
        } else if (viewEvent == NavigationUserEvents.GoToHomeFromPremium) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.GoToHomeRootFromPremium) {
            navigateToHomeRoot()
        }
    }

    private fun navigateToGoProSection() {

        Timber.i("moj_tag navigateToGoProSection")

        // performIdentifierAction runs the item's menu action as if it were tapped. Setting
        // isChecked afterwards makes the bottom bar highlight the go-pro item.
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(
            R.id.wllp_go_pro_nav_graph,
            0
        )
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_go_pro_nav_graph)?.isChecked = true

    }

    private fun navigateToHomeRoot() {
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(
            R.id.wllp_categories_nav_graph,
            0
        )
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_categories_nav_graph)?.isChecked =
            true
        // select the home section once more after the pending messages are handled
        Handler().postDelayed({
            viewBinding.wllpBottomNavigation.menu.performIdentifierAction(
                R.id.wllp_categories_nav_graph,
                0
            )
        }, 0)
    }

    /**
     * Same selection as navigateToHomeRoot but without the second, queued action.
     */
    private fun navigateToHome() {
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(
            R.id.wllp_categories_nav_graph,
            0
        )
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.wllp_categories_nav_graph)?.isChecked =
            true
    }

    /**
     * The payload is ignored; any emission triggers a full recompute of the bottom slot.
     */
    internal fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        processBottomAdState()
    }

    /**
     * bannerLoaded is not read, because processBottomAdState queries AdsManager directly for what
     * is loaded.
     */
    internal fun bannerAdStateChanges(bannerLoaded: Boolean) {
        processBottomAdState()
    }

    /**
     * Trace: config enabled, blocker off, nativeFirst true, native null and banner loaded inserts
     * the banner. With nativeFirst false and both loaded, the banner wins. With nothing loaded,
     * the wrapper is emptied.
     */
    private fun processBottomAdState() {
        if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled) {
            //ads on bottom screen are not enabled
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        if (bottomAdBlockerActive) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }
        val loadedBanner = adsManager.returnBannerViewIfLoaded()
        val loadedNativeAd = adsManager.returnNativeBannerIfLoaded()

        if (remoteConfigHelper.adsOnBottomScreenConfiguration.nativeFirst) {
            // try to show native banner if loaded
            if (loadedNativeAd != null) {
                insertNativeAdInParrentView(loadedNativeAd, viewBinding.fixedBottomWrapper)
            }
            // if not show banner if loaded
            else if (loadedBanner != null) {
                insertBannerAdInParrentView(loadedBanner, viewBinding.fixedBottomWrapper)
            } else {
                // no ad loaded, remove all views
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        } else {
            // to show banner first
            // try to show banner if loaded
            if (loadedBanner != null) {
                insertBannerAdInParrentView(loadedBanner, viewBinding.fixedBottomWrapper)
            }
            // if not show native banner if loaded
            else if (loadedNativeAd != null) {
                insertNativeAdInParrentView(loadedNativeAd, viewBinding.fixedBottomWrapper)
            } else {
                // no ad loaded, remove all views
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        }
    }

    private fun insertNativeAdInParrentView(
        nativeAd: BaseNativeAd,
        viewGropuForInserting: ViewGroup
    ) {
        // A View can have only one parent, so it is detached before being added. When it has no
        // parent, the cast fails and the exception is ignored.
        val nativeBannerAd = nativeAd.returnViewForInflating()

        // remove from parrent
        try {
            (nativeBannerAd!!.parent as ViewGroup).removeView(nativeBannerAd)
        } catch (e: Exception) {
        }

        // add to new parrent
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        // Unlike the banner path there is no same-parent check, so the native view is detached and
        // re-added on every recompute.
        viewGropuForInserting.addView(nativeBannerAd)
    }

    private fun insertBannerAdInParrentView(
        bannerAdView: AdView,
        viewGropuForInserting: ViewGroup
    ) {

        // banner is already in this parrent
        if (bannerAdView.parent == viewGropuForInserting) {
            // This keeps a banner that is already shown attached, instead of detaching and
            // re-adding it on each ad-state emission.
            return
        }

        // remove from parrent
        try {
            (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
        } catch (e: Exception) {
        }
        // add to new parrent
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(bannerAdView)
    }

    /**
     * Non-null only while the 2000 ms back-online notice is pending. It is reset when that
     * coroutine finishes or when the network drops.
     */
    var showbackOnlineJob: Job? = null

    private fun RemoveAllViewsFromViewGroup(
        viewGroup: ViewGroup
    ) {
        // Any exception from removeAllViews is caught and ignored, so callers always continue to
        // their next step.
        try {
            viewGroup.removeAllViews()
        } catch (e: java.lang.Exception) {
        }
    }
}
