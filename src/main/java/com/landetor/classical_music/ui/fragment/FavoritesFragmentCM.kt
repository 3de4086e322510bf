package com.landetor.classical_music.ui.fragment

import classical.ui.adapter.SongListAdapter
import adplacements.AdPlacements
import ads.AdsManager
import analytics2.AppEventsHelper
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentFavoritesCmBinding
import app.mellera.callback.ClassicalCategoryCallback
import decorations.SpacingItemDecoration
import di.EntryPointProvider
import entrypoints.AppEntryPoint
import extensions.observeEvent
import extensions.observeLiveData
import fragmentcallbacks.BrowseClickListener
import app.classical.loading.CategoriesBackPressedCallback
import app.classical.loading.ClassicalFragmentClickHandler
import kotlinx.coroutines.launch
import app.ui.premium.PremiumViewModel
import app.remoteconfig.AdConfigManager
import app.state.GoProState
import app.state.SharedUiState
import viewmodels.FavoritesListEvents
import app.mellera.viewmodel.FavoritesViewModel2
import viewmodels.ProgressMapper

/**
 * Favorites screen. It wires an activity-independent view model to the shared music service
 * connection and to the ads components.
 */
class FavoritesFragmentCM : BaseFragment<FavoritesViewModel2, FragmentFavoritesCmBinding>(R.layout.fragment_favorites_cm) {

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: AdConfigManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var viewAdapter: SongListAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    private val premiumViewModel: PremiumViewModel by activityViewModels()

    @Suppress("DEPRECATION")
    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        val viewModel: FavoritesViewModel2 by viewModels()
        val applicationContext = requireContext().applicationContext
        // Provide the view model's dependencies and start its loading
        val entryPoint = EntryPointProvider.get(AppEntryPoint::class.java, applicationContext)
        viewModel.melleRaRepository = entryPoint.melleRaRepository()
        viewModel.inAppHelper = entryPoint.inAppHelper()
        viewModel.musicServiceConnection = entryPoint.musicServiceConnection()
        viewModel.utils = entryPoint.utils()
        viewModel.appEventsHelper = entryPoint.appEventsHelper()
        // Must come after inAppHelper is assigned, because premiumStatus is read from it.
        viewModel.isUserPremium = viewModel.inAppHelper.premiumStatus
        // Launched in viewModelScope, so it is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadFavorites()
        }
        // LiveData map recomputes on each downloadProgressCM emission, and only while the result
        // has an active observer.
        viewModel.downloadProgressUi = viewModel.downloadProgressCM.map(ProgressMapper(0))
        // Playback state and the now-playing song come straight from the service connection, so
        // this screen shows whatever the service reports.
        viewModel.playbackState = viewModel.musicServiceConnection.playbackState
        viewModel.currentPlayingSong = viewModel.musicServiceConnection.nowPlaying
        // Both flags are reset every time the binding is initialized, including after the view is
        // recreated.
        viewModel.isLoadingMore = false
        viewModel.isRefreshing = false
        setViewModel(viewModel)
        // Layout binding expressions read this view model, so it is assigned before the list is
        // wired.
        viewBinding.viewModel = viewModel
        // Relies on adsManager and remoteConfigHelper already being set by
        // onInitDependencyInjection.
        viewAdapter = SongListAdapter(viewModel, requireContext().applicationContext, adsManager, remoteConfigHelper)
        viewBinding.includeSongsList.songsList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val spacingInPixels = resources.getDimensionPixelSize(2131166359)
        viewBinding.includeSongsList.songsList.addItemDecoration(
            SpacingItemDecoration(
                spacing = spacingInPixels,
                columns = 1
            )
        )
    }

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPointProvider.get(AppEntryPoint::class.java, requireActivity().application)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        // Resolved here although their results are not kept
        entryPoint.musicServiceConnection()
        entryPoint.utils()
        appEventsHelper = entryPoint.appEventsHelper()
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        appEventsHelper.trackEvent(ScreenName.Classical_Favorites_Scr)
        // GoProState is emitted on every resume, not only on the first one.
        SharedUiState.emitEvent(GoProState)
    }

    override fun onStart() {
        super.onStart()
        adsManager.apply {
            showOrHideCatListAdNative(AdPlacements.item_list)
            showBoxCatAdNative(AdPlacements.box_item_view)
            checkAndLoadHomeAdInters()
            setGoProControlsVisibilityReceiver()
            handleAdsSubscriptionAnnouncementAction()
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        PopUpMenu.currentFragmentMenuType =
            PopUpMenuType.FRAGMENT_LIST

        observeEvent(adsManager.showAnnouncementAdsDialog, ClassicalFragmentClickHandler(this, 0))

        observeLiveData(viewModel.downloadProgressCM, ClassicalCategoryCallback(this, 15))
        observeEvent(viewModel.showErrorCM, ClassicalCategoryCallback(this, 16))

        observeEvent(adsManager.dismissNativeAnnouncementAdsDialog, ClassicalCategoryCallback(this, 17))
        observeLiveData(viewModel.currentPlayingSong, ClassicalCategoryCallback(this, 18))
        observeLiveData(viewModel.playbackState, ClassicalCategoryCallback(this, 19))
        observeLiveData(viewModel.isUserPremium, ClassicalCategoryCallback(this, 20))

        observeEvent(FavoritesListEvents.refreshList, ClassicalCategoryCallback(this, 21))

        (viewBinding as FragmentFavoritesCmBinding).includeListFavoritesEmpty.browseBtn.setOnClickListener(BrowseClickListener(this, 0))

        val callback = CategoriesBackPressedCallback(this, 1)
        // Bound to viewLifecycleOwner, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
