package com.landetor.classical_music.ui.fragment

import F1.L_2
import classical.ui.adapter.SongListAdapter
import adplacement.AdPlacements
import ads.AdsManager
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import app.billing.PremiumBillingManager
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentSongsBinding
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import di.AppEntryPoint
import extensions.ContentSender
import core.ads.AdsTracker
import kotlinx.coroutines.launch
import media.MusicServiceConnection
import navigation.NavigationEvents
import app.event.NetworkStateLiveData
import app.ui.observers.ChangeObserver
import app.ui.premium.PremiumViewModel
import app.remoteconfig.AdConfigManager
import songs.AdStateCallback
import app.classical.loading.CategoriesBackPressedCallback
import app.classical.loading.CategoryFragmentArgs
import app.classical.loading.ClassicalFragmentClickHandler
import app.classical.loading.ReceiverCallback
import app.classical.loading.SongsFragmentReferenceFunction
import app.state.SharedUiState
import app.state.SuccessState
import utils.Utils
import utils.dpToPx
import app.mellera.viewmodel.MelleRaViewModel
import app.mellera.viewmodel.SongRepository

class SongsFragment :
    BaseFragment<FragmentSongsBinding, MelleRaViewModel>(R.layout.fragment_songs) {

    private val premiumViewModel: PremiumViewModel by activityViewModels()
    val args: CategoryFragmentArgs by navArgs()

    lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var remoteConfigHelper: AdConfigManager
    lateinit var melleRaRepository: MelleRaRepository
    lateinit var viewAdapter: SongListAdapter
    lateinit var inAppHelper: PremiumBillingManager
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var utils: Utils
    lateinit var rewordedInterstitialHelper: AdsTracker
    lateinit var currentCatId: String
    lateinit var linearLayoutManager: LinearLayoutManager
    var isUnlocked = false
    var isPremiumUser = false
    var lockType = 1
    var hasLoggedCategory = false

    fun updateUnlockButton() {
        if (lockType == CategoryLockTypeEnum.FREE.value) {
            viewBinding.mlUnlockButton.visibility = View.INVISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            updateHeaderHeight(false)
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            if (!isPremiumUser && !isUnlocked) {
                viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                if (remoteConfigHelper.isUnlockAdLabelHidden()) {
                    viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                } else {
                    viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
                }
                updateHeaderHeight(true)
            } else {
                viewBinding.mlUnlockButton.visibility = View.INVISIBLE
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                updateHeaderHeight(false)
            }
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
            // Unlike the video lock, the premium lock leaves the button's drawables alone and
            // never shows the ad label.
            if (!isPremiumUser && !isUnlocked) {
                viewBinding.mlUnlockButton.visibility = View.VISIBLE
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                updateHeaderHeight(true)
            } else {
                viewBinding.mlUnlockButton.visibility = View.INVISIBLE
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                updateHeaderHeight(false)
            }
        } else {
            // Any lock type other than FREE, VIDEO_LOCK or PREMIUM shows the button whatever the
            // premium or unlocked state is.
            viewBinding.mlUnlockButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            viewBinding.mlUnlockButton.visibility = View.VISIBLE
            if (remoteConfigHelper.isUnlockAdLabelHidden()) {
                viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            } else {
                viewBinding.adLabelForUnlockBtn.visibility = View.VISIBLE
            }
            updateHeaderHeight(true)
        }
        // This check runs last so the remote-config switch overrides every lock-type branch above,
        // including the ones that just made the button visible.
        if (remoteConfigHelper.isUnlockButtonHidden()) {
            viewBinding.mlUnlockButton.visibility = View.INVISIBLE
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
            updateHeaderHeight(false)
        }
    }

    fun updateHeaderHeight(showUnlockButton: Boolean) {
        // This runs on every call, so a disabled ad label stays hidden even when the caller has
        // just made it visible.
        if (!remoteConfigHelper.isAdLabelEnabled()) {
            viewBinding.adLabelForUnlockBtn.visibility = View.INVISIBLE
        }
        if (showUnlockButton) {
            // Taller header and top padding leave room for the unlock button above the list
            viewBinding.mlHeader.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(78))
            viewBinding.includeSongsList.songsList.setPadding(0, dpToPx(28), 0, 0)
        } else {
            viewBinding.mlHeader.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(56))
            viewBinding.includeSongsList.songsList.setPadding(0, 0, 0, 0)
        }
    }

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Scoped to this fragment, and the loading flags are reset each time the bindings are
        // initialised.
        val songsViewModel: MelleRaViewModel by viewModels()
        val billing = inAppHelper
        val events = appEventsHelper
        val appUtils = utils
        val connection = musicServiceConnection
        val repository = melleRaRepository
        songsViewModel.appEventsHelper = events
        songsViewModel.utils = appUtils
        songsViewModel.isUserPremium = billing.isUserPremium
        songsViewModel.musicServiceConnection = connection
        songsViewModel.melleRaRepository = repository
        songsViewModel.playbackState = connection.playbackState
        songsViewModel.currentPlayingSong = songsViewModel.musicServiceConnection.nowPlaying
        songsViewModel.isInitialized = false
        songsViewModel.isLoaded = false
        viewModel = songsViewModel
        val listViewModel = viewModel
        val categoryId = args.category.id
        // loadSongs runs asynchronously, so isCategoryLocked below is assigned before the songs
        // arrive.
        listViewModel.viewModelScope.launch {
            listViewModel.loadSongs(categoryId)
        }
        listViewModel.isCategoryLocked =
            listViewModel.melleRaRepository.isCategoryLocked(categoryId)
        viewBinding.viewModel = viewModel
        viewAdapter = SongListAdapter(
            viewModel,
            requireContext().applicationContext,
            adsManager,
            remoteConfigHelper
        ).apply {
            // Songs load asynchronously, so scroll-position restoration waits until the adapter
            // has items instead of being used up on an empty list.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        val recyclerView = viewBinding.includeSongsList.songsList
        recyclerView.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        viewBinding.includeSongsList.songsList.addItemDecoration(
            SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.space_10), 1)
        )
    }

    override fun onInitDependencyInjection() {
        // Every lateinit service field is filled here and read by onInitDataBinding and the
        // lifecycle callbacks, so this must run first or they throw
        // UninitializedPropertyAccessException.
        val entryPoint =
            EntryPoints.get(requireActivity().application, AppEntryPoint::class.java)
        adsManager = entryPoint.adsManager()
        appEventsHelper = entryPoint.appEventsHelper()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        melleRaRepository = entryPoint.melleRaRepository()
        musicServiceConnection = entryPoint.musicServiceConnection()
        inAppHelper = entryPoint.inAppHelper()
        utils = entryPoint.utils()
        rewordedInterstitialHelper = entryPoint.rewordedInterstitialHelper()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreen(ScreenName.Classical_SoundsList_Scr)
        SharedUiState.update(SuccessState)
        // The interstitial is attempted on every resume, not only the first one, unless remote
        // config turns it off.
        if (!remoteConfigHelper.isResumeAdDisabled()) {
            adsManager.showInterstitial()
        }
    }

    override fun onStart() {
        super.onStart()
        // Placements are set before the loads so the banner, native and interstitial requests use
        // them; loading again on every start refreshes ads after returning to the foreground.
        adsManager.setListPlacement(AdPlacements.item_list)
        adsManager.setBoxPlacement(AdPlacements.box_item_view)
        adsManager.loadBannerAd()
        adsManager.loadNativeAds()
        adsManager.loadInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only on a fresh creation, not when the state is restored after recreation.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_list")
        }
        PopUpMenu.menuType = PopUpMenuType.FRAGMENT_LIST
        // The flag is a field on the fragment instance, so the category is logged once per
        // instance even when the view is rebuilt.
        if (!hasLoggedCategory) {
            val currentCatId = args.category.id
            appEventsHelper.logCategoryOpened(currentCatId)
            hasLoggedCategory = true
        }
        L_2.p(requireView(), 100.0f)
        // The filter is cleared every time the view is created.
        viewModel.filterText = ""
        // Must be set before getCategoryLockType reads it below; the local value above only
        // shadows this field.
        currentCatId = args.category.id
        isUnlocked = args.category.unlocked
        NetworkStateLiveData(requireCompatActivity()).observe(
            viewLifecycleOwner,
            ChangeObserver(this, 5)
        )
        ContentSender.collectFlow(this, adsManager.listAdEvents, AdStateCallback(this, 2))
        ContentSender.observeLiveData(
            this,
            viewModel.songs,
            ReceiverCallback(this, 28)
        )
        ContentSender.collectFlow(
            this,
            viewModel.songEvents,
            ReceiverCallback(this, 29)
        )
        ContentSender.observeLiveData(
            this,
            viewModel.melleRaRepository.getCategoryLockType(currentCatId),
            SongsFragmentReferenceFunction(this, 0)
        )
        // The `!!` relies on onInitDataBinding having assigned isCategoryLocked; otherwise it
        // throws NullPointerException.
        ContentSender.observeLiveData(
            this,
            viewModel.isCategoryLocked!!,
            SongsFragmentReferenceFunction(this, 1)
        )
        ContentSender.observeLiveData(
            this,
            viewModel.isUserPremium,
            SongsFragmentReferenceFunction(this, 2)
        )
        ContentSender.collectFlow(
            this,
            adsManager.adLoadEvents,
            SongsFragmentReferenceFunction(this, 3)
        )
        ContentSender.observeLiveData(
            this,
            viewModel.currentPlayingSong,
            SongsFragmentReferenceFunction(this, 4)
        )
        ContentSender.observeLiveData(
            this,
            viewModel.playbackState,
            ReceiverCallback(this, 24)
        )
        ContentSender.collectFlow(
            this,
            SongRepository.events,
            ReceiverCallback(this, 25)
        )
        ContentSender.collectFlow(
            this,
            NavigationEvents.events,
            ReceiverCallback(this, 26)
        )
        ContentSender.collectFlow(
            this,
            rewordedInterstitialHelper.rewardEvents,
            ReceiverCallback(this, 27)
        )
        // Runs with the field values as they stand now (lockType starts at 1); the observers
        // registered above may update them later.
        updateUnlockButton()
        // Bound to viewLifecycleOwner so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            CategoriesBackPressedCallback(this, 3)
        )
        viewBinding.mlUnlockButton.setOnClickListener(ClassicalFragmentClickHandler(this, 1))
        viewBinding.headerCategoryName.text = args.category.name
        viewBinding.setImageUrl(args.category.image_url)
        // Applies the view model and image URL right away instead of waiting for the next frame.
        viewBinding.executePendingBindings()
        if (savedInstanceState == null) {
            rewordedInterstitialHelper.shouldShowAd = true
            if (rewordedInterstitialHelper.shouldShowAd) {
                rewordedInterstitialHelper.shouldShowAd = false
            }
        }
    }
}
