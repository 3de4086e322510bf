/*
 * Shows live wallpapers one per page in a horizontal ViewPager2, mixes loaded native ads into the
 * pages, and lets the user set the shown wallpaper as the device's live wallpaper.
 * onInitDependencyInjection fills the lateinit services from a Hilt entry point, and
 * onInitDataBinding then builds the view model and the pager adapter from them. onViewCreated
 * picks the list source from the navigation type (category, favourites or search) and wires the
 * observers. Every list that arrives passes through onViewDataChange into the adapter. Setting a
 * wallpaper goes through the view model's download and loader events to the system live-wallpaper
 * chooser, whose result comes back in onActivityResult. Rewarded-video callbacks unlock either the
 * last shown item or its category, and the companion's lastUsedWallpaper carries the current
 * wallpaper between these paths.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager.AdModuleType
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.core.inapp.IapPlacement
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentSingleLiveWallpaperBinding
import com.landetor.livewallpaper.service.GLWallpaperService
import com.landetor.livewallpaper.ui.adapter.ImagePagerAdapter
import com.landetor.livewallpaper.ui.viewevents.VideoUsageEvent
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import androidx.fragment.app.DialogFragment
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.universal.fragments.DialogCategoryUnlocked as CategoryUnlockedDialogFragment
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadIdleEvent
import app.ringtone.DownloadStateEvent
import app.ringtone.DownloadingEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOffer as ActivateGlobalInappOfferEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ErrorGettingDataEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.NoInternetConnection as NoInternetConnectionEvent
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads_admob.video.RewordedInterstitialHelper
import com.landetor.core.ads_admob.video.RwInterstitialVideoState
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.ads.video.RewordedVideoManager
import com.landetor.core.utils.Utils
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.VideoService
import com.google.android.exoplayer2.Player

/**
 * The layout binding exposes the variables viewModel and fragment, and onInitDataBinding sets
 * both.
 */
class SingleLiveWallpaperFragment : BaseFragment<FragmentSingleLiveWallpaperBinding, SingleLiveWallpaperViewModel>(R.layout.fragment_single_live_wallpaper) {

    /**
     * Scoped to the activity, so events posted on moduleNavigation (no internet, error, confetti)
     * reach whoever observes it at activity level.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * args.wallpaper is the tapped item; it supplies the category id and the id used to pick the
     * first page, and args.singleWallpaperType is mapped through
     * SingleWallpaperFragType.getByValue.
     */
    val args by navArgs<SingleLiveWallpaperFragmentArgs>()

    lateinit var liveWallpaperItem: LiveWallpaperItem

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var imagePagerAdapter: ImagePagerAdapter

    lateinit var rewordedInterstitialHelper: RewordedInterstitialHelper

    lateinit var wallpapersRepository: LiveWallpaperRepository
    private lateinit var permissionsManager: PermissionsManager
    /**
     * Starts as NO_POSITION (-1) until a page is selected or a saved value is restored;
     * SetupImageSourcesForBackgroundImages returns early for negative values.
     */
    var lastSelectedPageIndex = RecyclerView.NO_POSITION
    /**
     * Makes the jump to the tapped wallpaper happen only for the first non-empty list, so later
     * list updates keep the page the user is on; it is not saved, so a recreated fragment jumps
     * again.
     */
    var initialPositionSet = false
    /**
     * Favourite flag of the page on screen, kept by setupCommandsView and favStateChangedByUser
     * and sent with the set-as analytics event.
     */
    private var currentItemFavorite = false
    private lateinit var videoService: VideoService
    private lateinit var rewordedVideoManager: RewordedVideoManager
    private lateinit var adsManager: AdsManager
    /**
     * Category that a completed rewarded video should unlock when the remote config is not in
     * single-item mode; it is set by FireGoPremiumDialog and fireCategoryUnlockedDialog and
     * survives recreation as a parcelable.
     */
    var categoryItemForVideoUnlock: CategoryLWItem? = null
    /**
     * Starts true, so set-as is not blocked before ConnectionLiveData first emits.
     */
    var isOnline = true

    var isUserPremium = false
    lateinit var snackBarWithDownloadMassage: Snackbar
    /**
     * Null when the argument matches no entry; the when in onViewCreated then takes the category
     * branch.
     */
    var singleWallpaperFragType: SingleWallpaperFragType? = null
    private lateinit var appEventsHelper: AnalyticsTracker
    private lateinit var inAppHelper: InAppHelper
    private lateinit var sharedPrefsManager: SharedPrefsManager

    var tempPositionOffsetViewPager = 0f
    var viewPagerInLeftPart = false


    /**
     * Passed as the retry action to the no-internet and error dialogs; only a last invoke type of
     * SetAsWallPaper is repeated, and any other type does nothing here.
     */
    fun retryFunction() {
        if (viewModel.lastInvokeType == UseVideoInvokeType.SetAsWallPaper) {
            setAsWallpaper()
        }
    }

    /**
     * The flag is only stored here. Visibility itself is decided by Utils.isUserPremium.
     */
    fun isUserPremiumStateChanged(isUserPremium: Boolean) {
        this.isUserPremium = isUserPremium
        setInappOfferVisibility()
    }

    fun onInternetConnected() {
    }

    /**
     * Consumes the one-shot request set on first creation; every call after the first returns at
     * once.
     */
    fun CheckRewardedInterstitialAutoActivation() {
        if (!autoActivationRequested) return
        autoActivationRequested = false
    }

    /**
     * Set true in onViewCreated only when there is no saved state, so it is not requested again
     * after a configuration change.
     */
    private var autoActivationRequested = false

    /** Buffering and playing of the pager's video player, as exoPlayerStateChanged takes them. */
    private val playerStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Idle, ready and ended playback states are not forwarded.
            if (playbackState == Player.STATE_BUFFERING) exoPlayerStateChanged(ExoPlayerState.Buffering)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) exoPlayerStateChanged(ExoPlayerState.Playing)
        }
    }

    /**
     * The keys written here are the same strings as the companion constants and are read back in
     * onViewCreated.
     */
    override fun onSaveInstanceState(outstate: Bundle) {
        super.onSaveInstanceState(outstate)
        // If reading or storing the invoke type throws, None is stored instead, so the cast to
        // UseVideoInvokeType on restore still finds a value of that type.
        try {
            outstate.putSerializable("LAST_LW_SET_AS_INVOKE_TYPE", viewModel.lastInvokeType)
        } catch (e: Exception) {
            outstate.putSerializable("LAST_LW_SET_AS_INVOKE_TYPE", UseVideoInvokeType.None)
        }
        outstate.putInt("LAST_PAGER_INDEX_LW", lastSelectedPageIndex)
        // A null category is stored as null, and getParcelable then gives null back.
        outstate.putParcelable("LAST_CATEGORY_FOR_VIDEO_UNLOCK_LW", categoryItemForVideoUnlock)
    }


    /**
     * The viewModels delegate scopes the view model to this fragment; initDependencies gets the
     * application context before anything else uses the view model.
     */
    override fun onInitDataBinding() {
        val model: SingleLiveWallpaperViewModel by viewModels()
        model.initDependencies(requireContext().applicationContext)
        viewModel = model
        // The adapter reads adsManager and videoService, so onInitDependencyInjection must already
        // have run, or the lateinit access throws.
        imagePagerAdapter = ImagePagerAdapter(requireContext().applicationContext, adsManager ,viewModel, videoService)
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this@SingleLiveWallpaperFragment
    }

    override fun onInitDependencyInjection() {
        // EntryPoints.get returns the module's dependency interface from the application's Hilt
        // component, and each service is pulled from it by hand; reading any of these fields
        // before this method runs throws UninitializedPropertyAccessException.
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        rewordedInterstitialHelper= component.rewordedInterstitialHelper()
        rewordedVideoManager= component.rewordedVideoManager()
        adsManager = component.adsManager()
        appEventsHelper = component.appEventsHelper()
        inAppHelper = component.inAppHelper()
        wallpapersRepository = component.liveWallpaperRepository()
        permissionsManager = component.permissionsManager()
        videoService = component.videoService()
        sharedPrefsManager = component.sharedPrefsManager()
        remoteConfigHelper = component.remoteConfigHelper()

    }

    /**
     * Ad loads are requested on every start, including a return from the wallpaper chooser.
     */
    override fun onStart() {
        super.onStart()
        adsManager.loadBottomBannerAd()
        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.addViewPagerAds()
        adsManager.loadRewardedAd()
        // Posted so that pageSelected runs after the pager has attached and laid out; on a first
        // start without saved state the index is still NO_POSITION.
        viewBinding.wallpaperviewpager.post {
            imagePagerAdapter.pageSelected(lastSelectedPageIndex)
        }
    }

    override fun onResume() {
        super.onResume()
        // The header shows its search and its menu (credits, favourites) over the pages.
        NavigationStateManager.navigationState.postValue(NavigationState.SingleItemPage)
        appEventsHelper.recordScreenView(ScreenName.LiveWallpaper_ViewPager_Scr)
    }

    override fun onPause() {
        super.onPause()
        // The same VideoService player is handed to the adapter, so playback is stopped whenever
        // the fragment pauses.
        videoService.exoPlayer.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the addListener in onViewCreated, so a recreated view does not register a second
        // listener on the player.
        videoService.exoPlayer.removeListener(playerStateListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lateinit snackbar may never have been assigned, so dismissing it without this check
        // would throw.
        if (::snackBarWithDownloadMassage.isInitialized)
            snackBarWithDownloadMassage.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged only on a fresh creation, not when the fragment is rebuilt from saved state.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase),false,"path_single")

        // Default menu type; setupCommandsView switches it to the native-ad type when an ad page
        // is shown.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD

        // Restores what onSaveInstanceState wrote; the cast holds because both of its branches
        // store a UseVideoInvokeType.
        if (savedInstanceState != null) {
            viewModel.lastInvokeType =
                savedInstanceState.getSerializable("LAST_LW_SET_AS_INVOKE_TYPE") as UseVideoInvokeType
            lastSelectedPageIndex = savedInstanceState.getInt("LAST_PAGER_INDEX_LW")
            categoryItemForVideoUnlock =
                savedInstanceState.getParcelable("LAST_CATEGORY_FOR_VIDEO_UNLOCK_LW")
        }

        // Raises the root view in Z so it draws above views with lower translation Z in the same
        // container.
        ViewCompat.setTranslationZ(requireView(), 101f)

        args.wallpaper.let { wallpaper -> liveWallpaperItem = wallpaper }
        singleWallpaperFragType =
            SingleWallpaperFragType.getByValue(
                args.singleWallpaperType
            )

        // Null emissions are ignored, so isOnline keeps its last known value.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) {
            it?.let { isOnline = it }
        }

        lifecycleScope.launch {
            observe(viewModel.isUserPremium(), ::isUserPremiumStateChanged)
        }

        // Each branch ends in an observer that feeds onViewDataChange; the category branch must
        // first look the category up to get the id it queries.
        when (singleWallpaperFragType) {
            SingleWallpaperFragType.FROM_SEARCH -> {
                observe(viewModel.searchLiveData, ::onViewDataChange)
                // The search runs again with the term it was opened with and fills searchLiveData.
                prepareDataForCurrentCategory(args.wallpaper.categoryID) { categoryItem ->
                    lifecycleScope.launch { refreshSearchListForItem(categoryItem) }
                }
            }
            SingleWallpaperFragType.FROM_FAVORITES -> {
                // Favourites need no category lookup and are observed directly.
                lifecycleScope.launch {
                    observe(viewModel.getFavorites(), ::onViewDataChange)
                }
            }
            else -> {
                prepareDataForCurrentCategory(args.wallpaper.categoryID) { categoryItem ->
                    lifecycleScope.launch {
                        observe(viewModel.getWallpapersByCategoryId(categoryItem.id), ::onViewDataChange)
                    }
                }
            }
        }

        observe(viewModel.favStateChangedByUser, ::favStateChangedByUser)
        observe(viewModel.downloadState, ::onDownloadSoundStateChanged)
        observe(rewordedVideoManager.videoAdState, ::rewordedVideoStateChanged)

        // On a reward the dialog is shown, then single-item mode unlocks the last shown wallpaper
        // by id (skipped if the id is null), otherwise the stored category is marked unlocked;
        // rewordedVideoStateChanged applies the same rule to the other ad type.
        observe(rewordedInterstitialHelper.videoAdState) { rewordedVideoStates: RwInterstitialVideoState ->
            when (rewordedVideoStates) {
                RwInterstitialVideoState.Reworded -> {
                    fireCategoryUnlockedDialog()
                    if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                        lastUsedWallpaper.id?.let { viewModel.markSingleItemAsUnlocked(it) }
                    } else {
                        if (categoryItemForVideoUnlock != null)
                            viewModel.updateCategoryLockState(categoryItemForVideoUnlock!!.id, false)
                    }
                }
                else -> {}
            }
        }

        // Loader, use-video and permission events all go through useVideoHandler, which tells them
        // apart by type.
        observe(viewModel.eventForLoader, ::useVideoHandler)
        observe(viewModel.eventFoVideoUse, ::useVideoHandler)
        observe(viewModel.eventForPermissionFragment, ::useVideoHandler)
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        // Removed again in onDestroyView.
        videoService.exoPlayer.addListener(playerStateListener)

        // In search mode the category is looked up a second time, only to store it on the view
        // model as currentCategory.
        if (singleWallpaperFragType == SingleWallpaperFragType.FROM_SEARCH) {
            prepareDataForCurrentCategory(args.wallpaper.categoryID) { categoryItem ->
                lifecycleScope.launch {
                    viewModel.currentCategory = categoryItem
                }
            }
        }

        // The background images can only be filled once the adapter holds the restored index; with
        // an empty list the call returns early and onViewDataChange does it later.
        handleOnBackPressed()
        SetupImageSourcesForBackgroundImages(lastSelectedPageIndex)
        setViewPager()

        if (savedInstanceState == null)
            autoActivationRequested = true

    }

    /**
     * Needs lastUsedWallpaper, which setupCommandsView sets once a wallpaper page has been shown;
     * offline, it opens the no-internet dialog, whose retry comes back here through retryFunction.
     */
    fun setAsWallpaper() {
        if (!isOnline) {
            fireNoInternetDialog()
            return
        }
        // Logged as not completed here; onActivityResult logs the completed event after RESULT_OK.
        logSetAsEvent(false)
        prepareDataForCurrentCategory(lastUsedWallpaper.categoryID) { categoryItem ->
            lifecycleScope.launch {
                setAsWallpaperCoroutine(categoryItem)
            }
        }
    }


    private fun handleOnBackPressed() {
        // Tied to the view lifecycle, so the callback is removed with the view; back shows an ad
        // or in-app offer before leaving.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                adsManager.showAdOrInAppOfferOnScreenChange()
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun setViewPager() {
        // Keeps one page on each side bound, which the peeking transformer below needs in order to
        // have neighbours to show.
        viewBinding.wallpaperviewpager.setOffscreenPageLimit(1)
        // Sum of the pager margin and the item margin, in pixels.
        val currentGalleryNextItemVisibility =
            resources.getDimension(R.dimen.pager_margin) + resources.getDimension(R.dimen.item_horizontal_margin)

        // shifts neighbouring pages so that part of them stays visible
        viewBinding.wallpaperviewpager.setPageTransformer { page, position ->
            page.translationX = -currentGalleryNextItemVisibility * position
        }
        val itemDecoration: RecyclerView.ItemDecoration =
            SpacingItemDecoration(requireActivity(), R.dimen.item_horizontal_margin)
        viewBinding.wallpaperviewpager.addItemDecoration(itemDecoration)

        viewBinding.wallpaperviewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Positions at or past the end of the current list are ignored, so the indexing in
                // setupCommandsView cannot go out of range.
                if (position >= imagePagerAdapter.currentList.size)
                    return

                imagePagerAdapter.pageSelected(position)

                lastSelectedPageIndex = position
                setupCommandsView(lastSelectedPageIndex)
            }
        })


        // The adapter is attached only while the fragment has a context; otherwise the pager gets
        // null.
        viewBinding.wallpaperviewpager.setAdapter(if (context != null) imagePagerAdapter else null)
    }

    private fun setInappOfferVisibility() {
        viewBinding.inappOfferRemoveAds.visibility =
            if (Utils.isUserPremium(
                    requireActivity())
            )
                // Premium users do not see the remove-ads offer.
                View.GONE
            else
                View.VISIBLE

    }


    /**
     * Handles only ACTIVITY_SET_WALLPAPER; the name stored under PREVIEW_WALLPAPER_NAME becomes
     * CURRENT_WALLPAPER_NAME only on RESULT_OK, while the set-as ad is requested on cancel as
     * well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SingleLiveWallpaperViewModel.ACTIVITY_SET_WALLPAPER) {
            val settingWallpaperName = sharedPrefsManager.prefs
                .getString("PREVIEW_WALLPAPER_NAME", "")

            if (resultCode == Activity.RESULT_OK) {
                sharedPrefsManager.prefs
                    .edit().putString(
                        "CURRENT_WALLPAPER_NAME",
                        settingWallpaperName
                    ).apply();

                logSetAsEvent(true)
                activateOtherModulesOffer()
            }
            FireSetAsAd(AdModuleType.LIVEWALLPAPER_TYPE_SET_AS)
        }
    }

    /**
     * Only pager ads trigger a rebuild: filterIsInstance strips the ads now in the list, and
     * onViewDataChange re-inserts every loaded ad at its position; an empty list is left alone.
     */
    fun nativeAdStateChanges(nativeAdStateChanges: NativeStateChanges) {
        if (nativeAdStateChanges.nativeAd is ViewPagerAdInterface) {
            val list = imagePagerAdapter.currentList.filterIsInstance<LiveWallpaperItem>()
            if (list.isNotEmpty())
                onViewDataChange(list)
        }
    }

    /**
     * Example: five wallpapers and a loaded ad at position 2 give W0, W1, Ad, W2, W3, W4; an ad at
     * position 5 is dropped because 5 < 5 fails, and an ad that is not loaded is skipped.
     */
    fun onViewDataChange(listOfWallpapers: List<LiveWallpaperItem>) {
        val list = ArrayList<Any>()
        list.addAll(listOfWallpapers)
        val size = listOfWallpapers.size

        // loaded native ads are inserted at their own positions between the wallpapers
        for (adItem in adsManager.returnAllViewPagerAds()) {
            // Each insert shifts later items by one, so when positions come in ascending order
            // they index the final list: ads at 1 and 3 give W0, A, W1, B, W2.
            val position = adItem.getPositionInListForPresenting()
            if (position < size && adItem.isAdLoaded())
                list.add(position, adItem)
        }

        // The callback runs once the diff is applied, so currentList and the pager already match
        // the new list inside it.
        imagePagerAdapter.submitList(list) {
            if (list.isNotEmpty()) {
                if (!initialPositionSet) {
                    // Falls back to page 0 when the tapped wallpaper is not in the list.
                    val position = returnPostionForScroll(list, args.wallpaper.id)
                    viewBinding.wallpaperviewpager.setCurrentItem(position, false)
                    initialPositionSet = true
                    SetupImageSourcesForBackgroundImages(position)
                }
                // Posted so currentItem reflects the jump above and the pager has laid out the new
                // pages.
                viewBinding.wallpaperviewpager.post {
                    setupCommandsView(viewBinding.wallpaperviewpager.currentItem)
                    if (singleWallpaperFragType != SingleWallpaperFragType.FROM_FAVORITES) {
                        viewBinding.wallpaperviewpager.requestTransform()
                        imagePagerAdapter.pageSelected(lastSelectedPageIndex)
                    }
                }
            } else if (singleWallpaperFragType == SingleWallpaperFragType.FROM_FAVORITES) {
                try {
                    findNavController().popBackStack()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Ad entries are skipped; the first wallpaper with an equal id wins, and Kotlin == also
     * matches a null id to a wallpaper whose id is null.
     */
    private fun returnPostionForScroll(adapterList: List<Any?>, lastClickedWallpaerId: String?): Int {
        for (i in adapterList.indices) {
            val item = adapterList[i]
            if (item is LiveWallpaperItem && item.id == lastClickedWallpaerId)
                return i
        }
        return 0
    }

    private fun activateOtherModulesOffer() {
        // Posts on a static LiveData in the shared communication model, so the offer does not
        // depend on this fragment's view model.
        InterFragmentCommunicationModel.fireVellaRaSetAsDialog.postValue(resources.getString(R.string.other_categories))
    }

    /**
     * currentItemFavorite is the flag of the page shown when the event is logged.
     */
    private fun logSetAsEvent(isCompleted: Boolean) {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase), false, "ui_single_item_set",
            ParameterObject("set_as_cl", "live_wallpaper"),
            ParameterObject("set_as_completed", isCompleted),
            ParameterObject("item_favorite", currentItemFavorite)
        )
    }

    /**
     * Runs in the view lifecycle scope, so the ad is not shown if the view is destroyed within the
     * 300 ms delay.
     */
    fun FireSetAsAd(adModuleType: AdModuleType) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            adsManager.showAdOnSetAs(adModuleType)
        }
    }

    /**
     * Downloading needs no action here; completion and error both reset the state to idle first,
     * so a LiveData observer attached later does not get the finished state again and repeat the
     * intent.
     */
    fun onDownloadSoundStateChanged(downloadSoundState: DownloadStateEvent) {
        when (downloadSoundState) {
            is DownloadingEvent -> {
            }
            is DownloadCompletedEvent -> {
                viewModel.downloadState.postValue(DownloadIdleEvent)
                fireSetAsIntent()
                viewModel.eventForLoader.postValue(VideoUsageEvent.ActivateLoader(false))
            }
            is DownloadErrorEvent -> {
                viewModel.downloadState.postValue(DownloadIdleEvent)
                viewModel.eventForLoader.postValue(VideoUsageEvent.ActivateLoader(false))
            }
            else -> {}
        }
    }

    /**
     * The request code is the one onActivityResult checks for.
     */
    private fun fireSetAsIntent() {
        this@SingleLiveWallpaperFragment.startActivityForResult(
            prepareLiveWallpaperIntent(),
            SingleLiveWallpaperViewModel.ACTIVITY_SET_WALLPAPER
        )
    }


    /**
     * position must index currentList or the lookup throws; wallpaper pages update
     * lastUsedWallpaper and show the commands, while ad pages hide them and switch the popup menu
     * type.
     */
    private fun setupCommandsView(position: Int) {
        viewModel.currentViewPagerItem = imagePagerAdapter.currentList[position]

        if (imagePagerAdapter.currentList[position] is LiveWallpaperItem) {
            lastUsedWallpaper = (imagePagerAdapter.currentList[position] as LiveWallpaperItem)
            PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NO_DOWNLOAD
        }
        else {
            PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_SINGLE_NATIVE_ACTIVE
        }

        viewBinding.setShowCommands((imagePagerAdapter.currentList[position] is LiveWallpaperItem))

        // Ad pages and a null favourite flag both count as not favourite.
        currentItemFavorite =
            if (imagePagerAdapter.currentList[position] is LiveWallpaperItem) (imagePagerAdapter.currentList[position] as LiveWallpaperItem).favorite == true else false

        viewBinding.setIsFavWallpaper(currentItemFavorite)

        viewBinding.executePendingBindings();
    }

    /**
     * A toast is shown only when the item was added; removing it stays silent.
     */
    fun favStateChangedByUser(setedAsFav: Boolean) {
        currentItemFavorite = setedAsFav

        if (currentItemFavorite)
            Toast.makeText(
                requireActivity(), R.string.add_to_fav_wallpaper_toast,
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * Same unlock rule as the rewarded-interstitial observer in onViewCreated.
     */
    fun rewordedVideoStateChanged(rewordedVideoState: RewordedVideoUIStates) {
        if (rewordedVideoState == RewordedVideoUIStates.Reworded) {
            fireCategoryUnlockedDialog()
            if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem){
                lastUsedWallpaper.id?.let { viewModel.markSingleItemAsUnlocked(it) }
            } else {
                if (categoryItemForVideoUnlock != null)
                    viewModel.updateCategoryLockState(categoryItemForVideoUnlock!!.id, false)
            }
        }
    }

    /**
     * Looks up the category of lastUsedWallpaper, stores it as the unlock target, and fills the
     * {{CATEGORY_NAME}} placeholder; in single-item mode the wallpaper's name goes into the same
     * template instead.
     */
    private fun fireCategoryUnlockedDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            val categoryItem = wallpapersRepository.getCategoryById(lastUsedWallpaper.categoryID, Utils.getCurrentLocale(requireActivity()))
            categoryItemForVideoUnlock = categoryItem as CategoryLWItem

            var dialogMessage = requireActivity().resources.getString(R.string.congrats_unlocked_category).replace("{{CATEGORY_NAME}}", this@SingleLiveWallpaperFragment.categoryItemForVideoUnlock!!.name, false)

            if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                val itemName = lastUsedWallpaper.name
                dialogMessage = itemName?.let {
                    requireActivity().resources.getString(R.string.congrats_unlocked_category).replace("{{CATEGORY_NAME}}", itemName, false)
                }.toString()
            }

            val unlockedCategoryDialog = CategoryUnlockedDialogFragment()
            val args = Bundle()
            // The dialog reads its message and image from these two argument keys.
            args.putString("categoryName", dialogMessage)
            args.putString("categoryImage", categoryItemForVideoUnlock!!.image_url)
            unlockedCategoryDialog.arguments = args
            unlockedCategoryDialog.show(childFragmentManager, "CategoryUnlockedDialog")
            // Posts the confetti event alongside the dialog.
            communicationModel.moduleNavigation.postValue(NavigationUserEvents.CategoryUnlockedKonfetti)
        }
    }

    /**
     * Runs in lifecycleScope, so the lookup is dropped if the fragment is destroyed, and the
     * callback runs on the main dispatcher; a result that is not a CategoryLWItem fails the cast
     * with ClassCastException.
     */
    private fun prepareDataForCurrentCategory(
        categoryId: String,
        dataProcessingFinished: (categoryItem: CategoryLWItem) -> Unit,
    ) {
        lifecycleScope.launch {
            val categoryItem = wallpapersRepository.getCategoryById(categoryId, Utils.getCurrentLocale(requireContext())) as CategoryLWItem
            dataProcessingFinished(categoryItem)
        }
    }

    /**
     * The three lambdas are, in order, open wifi settings, cancel and retry.
     */
    private fun fireNoInternetDialog() {
        communicationModel.moduleNavigation.postValue(
            NoInternetConnectionEvent(
                { goToWifiSettings() },
                { cancelFunction() },
                { retryFunction() },
                true
            )
        )
    }

    fun goToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    fun cancelFunction() {

    }

    /**
     * Names GLWallpaperService in this app as the component, so the system preview opens this
     * app's wallpaper service.
     */
    private fun prepareLiveWallpaperIntent(): Intent {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(
                requireContext().applicationContext,
                GLWallpaperService::class.java
            )
        )
        return intent
    }

    /**
     * FREE returns at once, PREMIUM opens the global in-app offer with the UNLOCK_CAT placement,
     * and VIDEO_LOCK and any unrecognised lock type open the go-premium dialog.
     */
    fun unlockCategory(category: CategoryLWItem) {

        if (category.lock_type == CategoryLockTypeEnum.FREE.value)
            return
        else if (category.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            FireGoPremiumDialog(category)
        } else if (category.lock_type == CategoryLockTypeEnum.PREMIUM.value)
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
        else
            FireGoPremiumDialog(category)
    }

    /**
     * Stores the category first, so a later reward callback knows what to unlock. This template
     * uses single-brace placeholders: a category named Nature with 12 wallpapers fills
     * {CATEGORY_NAME} with Nature and {ITEM_NUMBER} with 12.
     */
    fun FireGoPremiumDialog(category: CategoryLWItem) {
        categoryItemForVideoUnlock = category
        var dialogMessage = requireContext().resources.getString(R.string.go_premium_message)
            .replace("{CATEGORY_NAME}", categoryItemForVideoUnlock!!.name, false)
            .replace("{ITEM_NUMBER}", categoryItemForVideoUnlock!!.number_of_wallpapers.toString(), false)

        // In single-item mode the category text is replaced by a fixed message.
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            dialogMessage =
                resources.getString(R.string.single_wallpaper_unlocked_dialog_message)
        }
        var dialog: DialogFragment
        if (remoteConfigHelper.isFullscreenPremiumEnabled()) {
            dialog = DialogGoPremium()
        } else {
            dialog = DialogGoPremium()
        }

        // Same image key as the unlocked dialog; the message goes under dialogLabel.
        val dialogArgs = Bundle()
        dialogArgs.putString("dialogLabel", dialogMessage)
        dialogArgs.putString("categoryImage", categoryItemForVideoUnlock!!.image_url)
        dialog.setArguments(dialogArgs)
        dialog.show(childFragmentManager, "GoPremium")
    }

    /**
     * Retry goes back through retryFunction, which repeats only a set-as.
     */
    private fun fireErrorDialogOnSetAs() {
        communicationModel.moduleNavigation.postValue(
            ErrorGettingDataEvent({ retryFunction() }, { cancelFunction() }, true)
        )
    }

    /**
     * Only buffering and playing change the adapter's holders; other states leave them as they
     * are.
     */
    fun exoPlayerStateChanged(exoPlayerState: ExoPlayerState) {
        when (exoPlayerState) {
            ExoPlayerState.Idle -> {}
            ExoPlayerState.Buffering -> {
                imagePagerAdapter.setHolderForBufferingState()
            }
            ExoPlayerState.Ready -> {}
            ExoPlayerState.Ended -> {}
            ExoPlayerState.Playing -> {
                imagePagerAdapter.setHolderForPlayState()
            }
            else -> {}
        }
    }

    fun useVideoHandler(useVideoUsageEvent: VideoUsageEvent) {
        when (useVideoUsageEvent) {
            is VideoUsageEvent.UseVideoFromPagerAdapter -> {
                setAsWallpaper()
            }

            is VideoUsageEvent.UseVideoIntentEvent -> {
                // Result codes other than ACTIVITY_SET_WALLPAPER reach onActivityResult and are
                // ignored there.
                startActivityForResult(useVideoUsageEvent.intent, useVideoUsageEvent.requestCode)
            }

            is VideoUsageEvent.ActivateLoader -> {
                // Turning the loader off hides both progress bars and restores the set-as icon.
                if (!useVideoUsageEvent.activate){
                    viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.GONE
                    viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_learn_more))

                    viewBinding.imagePagerCommands.progressBarSave.visibility = View.GONE
                } else {
                    // SetAsWallPaper swaps the icon for the spinner, Save shows its own progress
                    // bar, and any other type resets both.
                    if (useVideoUsageEvent.usageType == SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType.SetAsWallPaper) {
                        viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.VISIBLE
                        viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(null)
                    } else if (useVideoUsageEvent.usageType == SingleLiveWallpaperViewModel.Companion.UseVideoInvokeType.Save) {
                        viewBinding.imagePagerCommands.progressBarSave.visibility = View.VISIBLE
                    } else {
                        viewBinding.imagePagerCommands.progressBarSetWallpaper.visibility = View.GONE
                        viewBinding.imagePagerCommands.setAsBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_learn_more))

                        viewBinding.imagePagerCommands.progressBarSave.visibility = View.GONE
                    }
                }
            }

            is VideoUsageEvent.GettingVideoErrorEvent -> {
                // Requests the set-as ad after its delay and then opens the error dialog with
                // retry.
                FireSetAsAd(AdModuleType.LIVEWALLPAPER_TYPE_SET_AS)
                fireErrorDialogOnSetAs()
            }

            is VideoUsageEvent.ActivatePermissionsFragment -> {
            }
            is VideoUsageEvent.GallerySaveNotificationEvent -> {
                // A successful save shows the other-modules offer, and a failed one shows the
                // error dialog.
                if (useVideoUsageEvent.success) {
                    activateOtherModulesOffer()

                }
                else
                    fireErrorDialogOnSetAs()
            }
        }
    }

    /**
     * Values within ±0.05 change nothing. For -0.3, next goes to 0, current to 0.3 and previous to
     * 0.7; for 0.4, previous goes to 0, current to 0.6 and next to 0.4.
     */
    fun setupAlphaForBckgImages(alphaFactorForCurrent: Float, lastSelectedIndex: Int) {
        if (alphaFactorForCurrent < -0.05) {
            viewBinding.nextSliderBckgImage.alpha = 0f
            viewBinding.currentSliderBckgImage.alpha = Math.abs(alphaFactorForCurrent)
            viewBinding.previousSliderBckgImage.alpha = 1 - Math.abs(alphaFactorForCurrent)
        } else if (alphaFactorForCurrent > 0.05f) {
            viewBinding.previousSliderBckgImage.alpha = 0f
            viewBinding.currentSliderBckgImage.alpha = 1 - Math.abs(alphaFactorForCurrent)
            viewBinding.nextSliderBckgImage.alpha = Math.abs(alphaFactorForCurrent)
        }

    }

    fun SetupImageSourcesForBackgroundImages(lastSelectedIndex: Int) {
        // Negative indexes and indexes past the list end are ignored, which covers NO_POSITION and
        // the empty list before data arrives.
        if (lastSelectedIndex < 0)
            return

        if (imagePagerAdapter.currentList.size <= lastSelectedIndex)
            return

        // URLs are cleared first, so an ad in a neighbour slot leaves that background empty rather
        // than showing an old image.
        viewBinding.setCurrentImageUrl(null)
        viewBinding.setNextImageUrl(null)
        viewBinding.setPreviousImageUrl(null)

        if (imagePagerAdapter.currentList[lastSelectedIndex] is LiveWallpaperItem)
            viewBinding.setCurrentImageUrl((imagePagerAdapter.currentList[lastSelectedIndex] as LiveWallpaperItem).viewpager_thumb_url)

        // At index 0 there is no previous image, and at the last index there is no next one.
        if (lastSelectedIndex + 1 < imagePagerAdapter.currentList.size) {
            if (imagePagerAdapter.currentList[lastSelectedIndex + 1] is LiveWallpaperItem)
                viewBinding.setNextImageUrl((imagePagerAdapter.currentList[lastSelectedIndex + 1] as LiveWallpaperItem).viewpager_thumb_url)
        }
        if (lastSelectedIndex - 1 >= 0) {
            if (imagePagerAdapter.currentList[lastSelectedIndex - 1] is LiveWallpaperItem)
                viewBinding.setPreviousImageUrl((imagePagerAdapter.currentList[lastSelectedIndex - 1] as LiveWallpaperItem).viewpager_thumb_url)
        }

        // Resets the fade so only the current background shows until setupAlphaForBckgImages moves
        // it.
        viewBinding.nextSliderBckgImage.alpha = 0f
        viewBinding.previousSliderBckgImage.alpha = 0f

        viewBinding.currentSliderBckgImage.alpha = 1f

        viewBinding.executePendingBindings()
    }

    /**
     * The cast needs the snackbar's view to sit in a CoordinatorLayout; any other parent throws
     * ClassCastException.
     */
    fun setTopLayoutParams(sBar: Snackbar) {
        val view = sBar.view
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }

    @Keep
    enum class SingleWallpaperFragType(val type: Int, val span: Int) {
        FROM_CATEGORY(0, 1),
        FROM_FAVORITES(1, 2),
        FROM_SEARCH(2, 2);

        companion object {
            /**
             * Cached once because values() allocates a new array on every call.
             */
            private val VALUES = values()

            /**
             * Linear scan that returns null when no entry has the given type.
             */
            fun getByValue(value: Int): SingleWallpaperFragType? {
                for (item in VALUES) {
                    if (item.type == value) return item
                }
                return null
            }

            /**
             * Unlike getByValue, a type with no match throws NoSuchElementException.
             */
            fun valueOf(type: Int): SingleWallpaperFragType? {
                for (item in values()) {
                    if (item.type == type) return item
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }

    companion object {
        /**
         * Same strings as the literal keys used in onSaveInstanceState and onViewCreated.
         */
        const val LAST_PAGER_INDEX = "LAST_PAGER_INDEX_LW"
        const val LAST_CATEGORY_FOR_VIDEO_UNLOCK = "LAST_CATEGORY_FOR_VIDEO_UNLOCK_LW"
        const val LAST_LW_SET_AS_INVOKE_TYPE = "LAST_LW_SET_AS_INVOKE_TYPE"

        /**
         * Lives in the companion, so it is shared by all instances and outlives any one fragment;
         * reading it before setupCommandsView first assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lastUsedWallpaper: LiveWallpaperItem
    }
}
