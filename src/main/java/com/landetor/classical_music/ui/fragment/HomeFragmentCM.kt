package com.landetor.classical_music.ui.fragment

import Dk.N0_2
import app.ads.config.AdPlacement
import ads.AppAdsLifecycleManager
import analytics2.AnalyticsEvent
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.classical.loading.MediaChildrenLoader
import base.BaseFragment
import app.billing.PremiumBillingManager
import bottomnav.BottomNavView
import callbacks.HomeBackCallback
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentHomeCmBinding
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import app.common.ContentManager
import di.AppEntryPoint
import app.vellara.CategoryUnlockedDialogFragment
import app.vellara.FullscreenPremiumDialogFragment
import app.vellara.RewardedPremiumDialog
import dialogstate.CategoryDialogShown
import events.NavigationEvents
import extensions.createObservable
import extensions.observeEvent
import app.fullscreenplayer.FullscreenPlayerFragment
import app.ui.util2.r_2
import core.ads.AdsTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.MusicServiceConnection
import navigation.setupWithNavController
import app.event.NetworkStateLiveData
import player.FragmentChangeState
import player.PlayerEvents
import app.ui.premium.PremiumViewModel
import remoteconfig.RemoteConfigHelper
import ads.reward.RewardedAdController
import app.rewards.RewardDataStore
import viewmodel.HomeViewModel2
import app.mellera.viewmodel.SongRepository

class HomeFragmentCM : BaseFragment<FragmentHomeCmBinding, HomeViewModel2>(R.layout.fragment_home_cm) {

    @Keep
    enum class ActivatedNavGraph {
        CategoriesNavGraph,
        FavoritesNavGraph,
        SearchNavGraph,
        GoProGraph
    }

    lateinit var rewordedInterstitialHelper: AdsTracker
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var adsManager: AppAdsLifecycleManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var inAppHelper: PremiumBillingManager
    lateinit var rewardedVideoHelper: RewardedAdController
    lateinit var wallpaperHelper: RewardDataStore
    lateinit var melleRaRepository: MelleRaRepository
    lateinit var utils: ContentManager
    lateinit var backgroundTasks: N0_2

    val sharedViewModel: PremiumViewModel by activityViewModels()
    var isPremium: Boolean = false
    var adsHidden = false

    var selectedCategory: CategoryCMItem? = null
    var selectedSong: SongItem? = null
    var fullScreenPlayerDialog: FullscreenPlayerFragment?=null
    var activeNavGraph: ActivatedNavGraph?=null
    lateinit var bottomNavView:BottomNavView

    var isVisibleOnScreen = true
    /**
     * Stays notDefined until ContentManager.adPlacementLiveData emits. Until then the bottom slot
     * takes the native ad path.
     */
    var adPlacement:AdPlacement = AdPlacement.notDefined

    /**
     * The same list of graphs is passed to setupWithNavController for the bottom navigation.
     */
    val navGraphIds = listOf(
        R.navigation.nav_graph_home,
        R.navigation.nav_graph_categories,
        R.navigation.nav_graph_search,
        R.navigation.nav_graph_favorites
    )

    val activeGraphStateKey = "lastActiveGraphKey"
    override fun onInitDependencyInjection() {

        val insideImplementation: AppEntryPoint = r_2.A(AppEntryPoint::class.java, requireActivity().application)
        adsManager = insideImplementation.adsManager()
        remoteConfigHelper = insideImplementation.remoteConfigHelper()
        appEventsHelper = insideImplementation.appEventsHelper()
        inAppHelper = insideImplementation.inAppHelper()
        musicServiceConnection = insideImplementation.musicServiceConnection()
        rewardedVideoHelper = insideImplementation.rewardedVideoHelper()
        rewordedInterstitialHelper = insideImplementation.rewordedInterstitialHelper()
        utils = insideImplementation.utils()
        wallpaperHelper = insideImplementation.wallpaperHelper()
        melleRaRepository = insideImplementation.melleRaRepository()
    }

    override fun onInitDataBinding() {
        // Scoped to this fragment, unlike sharedViewModel, which is shared across the activity.
        val homeViewModel: HomeViewModel2 by viewModels()
        val applicationContext = requireContext().applicationContext
        // The view model takes its dependencies from the app entry point
        val insideImplementation: AppEntryPoint = r_2.A(AppEntryPoint::class.java, applicationContext.applicationContext)
        homeViewModel.apply {
            inAppHelper = insideImplementation.inAppHelper()
            popupVisibilityState = insideImplementation.unlockedItemsRepository()
            musicServiceConnection = insideImplementation.musicServiceConnection()
            visitIntentConfig = insideImplementation.melleRaRepository()
            invoiceLine = insideImplementation.appEventsHelper()
            isIndexing = insideImplementation.utils()
            isUserPremium = inAppHelper.purchasesLiveData
            currentPlayingSong = musicServiceConnection.connectionStateLive
        }
        viewModel = homeViewModel
        viewBinding.viewModel = viewModel
    }

    fun updateGoProButton() {
        // Both the menu item and the bound navigation button must be updated, so they always agree
        // on isPremium.
        bottomNavView.menu.findItem(R.id.goProBtn).isVisible = !isPremium
        viewBinding.newBottomNavigation.goProBtn.isVisible = !isPremium
    }

    fun showCategoryUnlockedDialogWithLabel() {
        // Shows nothing when no category has been selected yet.
        selectedCategory?.let { category ->
            var label = requireContext().resources.getString(R.string.version_test_failed)
                .replace("{CATEGORY_NAME}", category.name)
                .replace("{ITEM_NUMBER}", category.number_of_wallpapers.toString())

            // In song unlock mode a fixed string is used, so the category name and item count are
            // not inserted.
            if (remoteConfigHelper.isSongUnlockMode()) {
                label = requireContext().resources.getString(R.string.spec_field_trail)
            }

            // Dialog type comes from remote config
            val dialog = if (remoteConfigHelper.isFullscreenUnlockDialog()) {
                FullscreenPremiumDialogFragment()
            } else {
                RewardedPremiumDialog()
            }

            val bundle = Bundle().apply {
                putString("dialogLabel", label)
                putString("categoryImage", category.image_url)
            }
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "CategoryUnlockedDialog") }
    }
    fun showCategoryUnlockedDialog() {
        // selectedCategory must be set or this throws. In song unlock mode selectedSong must also
        // be set, because its name replaces the category name.
        var categoryName = requireActivity().resources.getString(R.string.wallpapers_landing_page_section_title).replace("{{CATEGORY_NAME}}",selectedCategory!!.name)

        if(remoteConfigHelper.isSongUnlockMode()){
            categoryName =  requireActivity().resources.getString(R.string.wallpapers_landing_page_section_title)
                .replace("{{CATEGORY_NAME}}",selectedSong!!.name)
        }

        val dialog = CategoryUnlockedDialogFragment()
        val bundle = Bundle().apply {
            putString("categoryName", categoryName)
            putString("categoryImage", selectedCategory!!.image_url)
        }
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "CategoryUnlockedDialog")

        // Records in the activity-scoped view model that the unlocked dialog has been shown.
        sharedViewModel.categoryDialogState.j(CategoryDialogShown)
    }

    // The mini player takes the bottom slot while it is visible; otherwise a banner or native ad goes there
    fun updateBottomAdContainer() {
        // The dismiss control stays hidden unless the native ad branch below shows it.
        viewBinding.bottomAdDismiss.scaleX = 0f
        // Priority order is player first, then the remote config switch, then adsHidden, then the
        // placement rule. Only one of these ever fills fixedBottomWrapper.
        if (viewBinding.playerView.isVisible) {
            val existingAdView = viewBinding.fixedBottomWrapper
            clearLayout(existingAdView)
            val wrapper = viewBinding.fixedBottomWrapper
            // A view may have only one parent, so the player is detached before it is added to the
            // wrapper. When it has no parent, the cast throws and the exception is ignored.
            try{
                val parentView = viewBinding.playerView.parent as ConstraintLayout
                parentView.removeView(viewBinding.playerView)

            }
            catch (ignored: Exception) {
            }

            clearLayout(wrapper)
            wrapper.addView(viewBinding.playerView)
            return
        }

        val adConfig = remoteConfigHelper.bottomAdConfig()

        if(!adConfig.enabled){
            val existingAdView = viewBinding.fixedBottomWrapper
            clearLayout(existingAdView)
            return
        }

        if (adsHidden) {
            val existingAdView = viewBinding.fixedBottomWrapper
            clearLayout(existingAdView)
            return
        }

        val bannerAdView = adsManager.getBannerView()
        val nativeAds = adsManager.getNativeAd()
        val allowedPlacements = remoteConfigHelper.bottomAdConfig().allowedPlacements

        // Placements on the allowed list get the banner. Every other placement, including
        // notDefined, gets the native ad.
        if (allowedPlacements.contains(adPlacement)) {
            if (bannerAdView != null) {
                val wrapper = viewBinding.fixedBottomWrapper
                // A banner already inside the wrapper is left alone, so it is not removed and
                // re-added on every refresh.
                if (bannerAdView.parent != wrapper) {

                    try {
                        val parentView = bannerAdView.parent as ViewGroup
                        parentView.removeView(bannerAdView)
                    }
                    catch (ignored: Exception) {
                    }
                    clearLayout(wrapper)
                    wrapper.addView(bannerAdView)
                }
            } else {
                val existingAdView = viewBinding.fixedBottomWrapper
                clearLayout(existingAdView)
            }
        }
        else {
            if (nativeAds != null) {
                val wrapper = viewBinding.fixedBottomWrapper
                val newAdView: View = nativeAds.adView

                // A native ad view may still be attached to an earlier container. It has to be
                // detached before addView, or addView throws.
                try {
                    val parentView: ViewGroup = newAdView.parent as ViewGroup
                    parentView.removeView(newAdView)
                }
                catch (ignored: Exception) {
                }
                clearLayout(wrapper)
                viewBinding.bottomAdDismiss.scaleX = 1f

                wrapper.addView(newAdView)
            } else {
                val existingAdView = viewBinding.fixedBottomWrapper
                clearLayout(existingAdView)
            }
        }
    }

    /**
     * Pairs with the subscribeRoot call in onResume, so the root subscription exists only while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        MusicServiceConnection.unsubscribeRoot(musicServiceConnection)
    }


    override fun onResume() {
        super.onResume()
        musicServiceConnection.subscribeRoot(object : MediaChildrenLoader() {})
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(activeGraphStateKey, activeNavGraph)
        // Only non-null selections are saved; onViewCreated reads them back under the same keys.
        selectedCategory?.let { outState.putParcelable("lastClickedCategory", it) }
        selectedSong?.let { outState.putParcelable("lastClickedSoundItem", it) }
    }

    fun setupNavigation() {

        bottomNavView.setupWithNavController(
            navGraphIds,
            childFragmentManager,
            R.id.homeFragmentContainer,
            requireActivity().intent,
            R.id.nav_graph_search,
            { onGoProClicked() },
            { selectHomeTab() },
            { updateGoProButton() }
        ).observe(viewLifecycleOwner) {
            updateBottomAdContainer()
        }

        when(activeNavGraph){
            ActivatedNavGraph.FavoritesNavGraph->{
                selectFavoritesTab()
            }
            ActivatedNavGraph.SearchNavGraph->{
                selectSearchTab()
            }
            else->{

            }
        }
    }

    fun selectFavoritesTab() {
        activeNavGraph = ActivatedNavGraph.FavoritesNavGraph
        // performIdentifierAction switches the graph. isChecked then moves the highlight, so the
        // menu matches the shown tab.
        bottomNavView.menu.performIdentifierAction(R.id.nav_graph_favorites, 0)
        bottomNavView.menu.findItem(R.id.nav_graph_favorites)?.isChecked = true
    }

    fun selectSearchTab() {
        activeNavGraph = ActivatedNavGraph.SearchNavGraph
        bottomNavView.menu.performIdentifierAction(R.id.nav_graph_search, 0)
        bottomNavView.menu.findItem(R.id.nav_graph_search)?.isChecked = true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation is built here only on a fresh start. After recreation, onViewStateRestored
        // builds it once activeNavGraph has been read back, so the saved tab can be reselected.
        if(savedInstanceState==null){
            // Sent only on first creation, so recreating the fragment does not count the visit
            // again.
            appEventsHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase),false,"path_module_classical_music")
        }
        bottomNavView = BottomNavView(requireActivity())
        bottomNavView.inflateMenu(R.menu.navigation_menu_cm)
        if (savedInstanceState != null) {
            selectedCategory =
                    savedInstanceState.getParcelable("lastClickedCategory")
            selectedSong =
                    savedInstanceState.getParcelable("lastClickedSoundItem")

        }

        observeEvent(PremiumViewModel.goProEvent) {
            onGoProClicked()
        }

        // adsHidden follows connectivity. Going offline empties the bottom slot; coming back
        // online refills it and requests a new native ad.
        createObservable(NetworkStateLiveData(requireCompatActivity())) { status ->
            adsHidden = !status
            if(!status) {
                clearLayout(viewBinding.fixedBottomWrapper)
            }else{
                updateBottomAdContainer()
                adsManager.loadNativeAd()
            }
        }

        observeEvent(sharedViewModel.openPlayerEvent) { showFullScreenPlayer() }

        observeEvent(PremiumViewModel.homeTabEvent) { selectHomeTab() }

        observeEvent(PremiumViewModel.homeTabDelayedEvent) { selectHomeTabDelayed() }

        observeEvent(PremiumViewModel.favoritesTabEvent) { selectFavoritesTab() }

        // In the premium state, ads and the Go Pro button are both hidden at once.
        createObservable(viewModel.premiumStateView) {
                adsHidden = true
                updateBottomAdContainer()
                viewBinding.newBottomNavigation.goProBtn.isVisible = false
        }

        createObservable(viewModel.notDefinedStateView) { updateGoProButton() }

        observeEvent(sharedViewModel.searchTabEvent) { selectSearchTab() }

        // Premium status controls both ad visibility and the Go Pro button.
        createObservable(viewModel.isUserPremium) {
            isPremium = it
            adsHidden = isPremium
            updateBottomAdContainer()
            updateGoProButton()
        }

        observeEvent(adsManager.bannerStateLiveData) { updateBottomAdContainer() }

        // Ad events are reported only for users who are not premium.
        observeEvent(adsManager.adEventLiveData) { analyticsEvent ->
            if(!isPremium){
                appEventsHelper.sendAnalytics(listOf(),true,analyticsEvent)
            }
        }

        observeEvent(PremiumViewModel.selectedCategoryEvent) { selectedCategory = it }

        observeEvent(ContentManager.adPlacementLiveData) {
            adPlacement = it
            updateBottomAdContainer()
        }

        observeEvent(utils.selectedSongLiveData) { selectedSong = it }

        observeEvent(NavigationEvents.screenVisibilityEvent) { isVisibleOnScreen = it }

        observeEvent(ContentManager.playerVisibilityEvent) { updateBottomAdContainer() }

        createObservable(viewModel.currentPlayingSong) {
            updateBottomAdContainer()
        }

        observeEvent(rewardedVideoHelper.status) { showCategoryUnlockedDialogWithLabel() }

        observeEvent(rewordedInterstitialHelper.eventsBuffer) { showCategoryUnlockedDialog() }

        observeEvent(SongRepository.analyticsEvents) { analyticsEvent ->
            appEventsHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase),true,analyticsEvent)
        }

        observeEvent(NavigationEvents.firebaseAnalyticsEvent) { analyticsEvent ->
            appEventsHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase),true,analyticsEvent)
        }

        observeEvent(NavigationEvents.analyticsEvent) { analyticsEvent ->
            appEventsHelper.sendAnalytics(listOf(),true,analyticsEvent)
        }

        // Ads are set up and loading is started before the first layout pass, so later banner and
        // native ad events can fill the slot.
        adsManager.initAds()
        adsManager.loadBannerAd()
        adsManager.loadNativeAd()
        updateBottomAdContainer()
        if (savedInstanceState==null) {
            setupNavigation()
        }

        viewBinding.backArrow.setOnClickListener {
            // Marks Favorites as checked before popping the child back stack.
            bottomNavView.menu.findItem(R.id.nav_graph_favorites)?.isChecked = true
            childFragmentManager.popBackStack()
        }

        updateGoProButton()

        viewBinding.playerView.setOnClickListener {
            showFullScreenPlayer()
        }

        val callback = HomeBackCallback(isEnabled = true)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
        appEventsHelper.setUserProperty(AnalyticsEvent.UsersMelleRa,"true")

    }
    fun onGoProClicked(){
        viewModel.goPremium()
    }

    fun selectHomeTab() {
        bottomNavView.menu.performIdentifierAction(R.id.nav_graph_home, 0)
        bottomNavView.menu.findItem(R.id.nav_graph_home)?.isChecked = true
    }

    fun selectHomeTabDelayed() {
        bottomNavView.menu.performIdentifierAction(R.id.nav_graph_home, 0)
        bottomNavView.menu.findItem(R.id.nav_graph_home)?.isChecked = true
        // A zero delay still posts to the end of the queue. The dialog opens only after the tab
        // switch above has been handled.
        Handler().postDelayed({
            showCategoryUnlockedDialogWithLabel()
        }, 0)
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            activeNavGraph =
                savedInstanceState.getSerializable(activeGraphStateKey) as ActivatedNavGraph?
        }
        // Runs after activeNavGraph is restored from the bundle, so setupNavigation can reselect
        // the Favorites or Search tab that was active before.
        setupNavigation()
    }



    fun showFullScreenPlayer() {
        PlayerEvents.childFragmentState.j(FragmentChangeState.PlayerListener)
        fullScreenPlayerDialog = FullscreenPlayerFragment()
        fullScreenPlayerDialog?.show(
            childFragmentManager,
            "FullScreenPlayer"
        )
        lifecycleScope.launch {
            delay(1000L)
        }
    }

    companion object{
        @JvmStatic
        fun clearLayout(layout: RelativeLayout) {
            try {

                layout.removeAllViews()
            } catch (ignored: Exception) {

            }
        }


    }



}
