package com.landetor.bird_sounds.ui.fragment

import analytics2.AnalyticsProvider
import analytics.AppEventsHelper
import analytics2.ScreenName

import remoteconfig.RemoteConfigHelper

import evvator.ui.list.BirdListAdapter

import app.common.ContentManager

import ads.AdsManager

import core.ads.AdsTracker

import adunits.AdPlacement

import songs.SongsListEvents
import songs.SongsViewModel

import app.state.SharedUiState
import app.state.SuccessState

import di.EvvaTorEntryPoint

import app.event.NetworkStateLiveData

import app.ui.premium.PremiumViewModel

import decoration.SpacingItemDecoration

import extensions.observe
import extensions.observeEvent

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentSongsBsBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem

import base.BaseFragment

import dagger.hilt.EntryPoints

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoundsFragmentBS : BaseFragment<FragmentSongsBsBinding, SongsViewModel>(R.layout.fragment_songs_bs) {

    lateinit var utils: ContentManager

    lateinit var rewordedInterstitialHelper: AdsTracker

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var evvaTorRepository: EvvaTorRepository

    private var isLoaded = false

    private lateinit var categoryBSItem: CategoryBSItem
    private lateinit var viewAdapter: BirdListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    private val premiumViewModel by activityViewModels<PremiumViewModel>()

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        val songsViewModel by viewModels<SongsViewModel>()

        // Wire the view model's dependencies from the application component
        songsViewModel.context = requireActivity().applicationContext
        val entryPoint = EntryPoints.get(songsViewModel.context, EvvaTorEntryPoint::class.java)
        songsViewModel.inAppHelper = entryPoint.provideInAppHelper()
        songsViewModel.appEventsHelper = entryPoint.provideAppEventsHelper()
        // Copied from inAppHelper, so this line must stay after inAppHelper is assigned.
        songsViewModel.isUserPremium = songsViewModel.inAppHelper.isUserPremium
        songsViewModel.utils = entryPoint.provideContentManager()
        songsViewModel.musicServiceConnection = entryPoint.provideMusicServiceConnection()
        songsViewModel.evvaTorRepository = entryPoint.provideEvvaTorRepository()
        // Both streams come from musicServiceConnection and must be read after it is assigned.
        songsViewModel.playbackState = songsViewModel.musicServiceConnection.playbackState
        songsViewModel.currentPlayingSong = songsViewModel.musicServiceConnection.nowPlaying

        viewModel = songsViewModel

        viewBinding.let { binding ->
            binding.viewModel = viewModel
        }

        val birdListAdapter = BirdListAdapter(
            viewModel,
            requireContext().applicationContext,
            adsManager,
            remoteConfigHelper
        )

        viewAdapter = birdListAdapter.apply {
            // Holds back scroll-position restore until the adapter has items, so a restored
            // position isn't lost while songs are still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        viewBinding.apply {
            includeSongsList.songsList.apply {
                adapter = viewAdapter
                layoutManager = linearLayoutManager
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                addItemDecoration(
                    SpacingItemDecoration(
                        this@SoundsFragmentBS.resources.getDimensionPixelSize(com.landetor.core.R.dimen.padding_12),
                        1
                    )
                )
            }
        }
    }

    /**
     * The lateinit fields set here are read in onStart, onResume and onViewCreated, which throw if
     * those run before this.
     */
    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, EvvaTorEntryPoint::class.java).apply {
            adsManager = provideAdsManager()
            appEventsHelper = provideAppEventsHelper()
            remoteConfigHelper = provideRemoteConfigHelper()
            // Resolved from the component without being kept by this fragment
            provideMusicServiceConnection()
            provideInAppHelper()
            utils = provideContentManager()
            provideMusicServiceConnection()
            evvaTorRepository = provideEvvaTorRepository()
            rewordedInterstitialHelper = provideRewordedInterstitialHelper()
        }
    }

    override fun onResume() {
        super.onResume()
        // postValue lets the shared loading state be updated from any thread.
        SharedUiState.loadingState.postValue(SuccessState)

        appEventsHelper.logScreenName(ScreenName.BSounds_SoundsList_Scr)
    }

    override fun onStart() {
        super.onStart()
        adsManager.apply {
            requestInterstitial(AdPlacement.item_list)
            initAdsHigh(AdPlacement.box_item_view)
            showOpenAd()
            showResumeAd()
            openAdOnly()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs only on a fresh creation, not when the fragment is restored from saved state.
        if (savedInstanceState == null) {
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_list"
            )
        }

        PopUpMenu.menuType = PopUpMenuType.FRAGMENT_LIST
        ViewCompat.setTranslationZ(requireView(), 100f)

        viewModel.currentSongId = ""

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
        NetworkStateLiveData(requireCompatActivity())
            .observe(viewLifecycleOwner) { viewAdapter.notifyDataSetChanged() }

        observeEvent(adsManager.adEventLiveData) { viewAdapter.notifyDataSetChanged() }

        // The song list goes through submitList and is diffed. Network, ad, premium and event
        // changes rebind every row instead, because they change how rows look, not which rows
        // exist.
        observe(viewModel.songsLiveData) { viewAdapter.submitList(it) }
        observeEvent(viewModel.events) { viewAdapter.notifyDataSetChanged() }
        observe(viewModel.isUserPremium) { viewAdapter.notifyDataSetChanged() }
        observeEvent(adsManager.adStateLiveData) { viewAdapter.notifyDataSetChanged() }
        observe(viewModel.currentPlayingSong) { viewAdapter.setSongIndex(it) }
        observe(viewModel.playbackState) { viewAdapter.setPlayBackState(it) }
        observeEvent(SongsListEvents.event) { viewAdapter.notifyDataSetChanged() }

        // Always enabled while the view exists, so back pops this destination instead of the
        // activity's default handling.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )

        // The promo is posted only on the first app entry, and only once. Marking the chooser as
        // shown keeps later views of this screen from posting it again.
        if (!remoteConfigHelper.isPromoOnFirstLaunchDisabled()) {
            val context = requireContext()
            if (ContentManager.getAppEntryCount(context) == 1L) {
                if (utils.isVellaRaShown().not()) {
                    PremiumViewModel.localSubPromo.postValue(true)
                    utils.markVellaRaShown()
                }

            }
        }

        // Loading runs on the IO dispatcher. A null category id is passed on as null, not as a
        // string.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadSongs(categoryId = categoryBSItem.id?.toString())
        }

        if (savedInstanceState == null) {
            rewordedInterstitialHelper.fbCanShowAd = true
            if (rewordedInterstitialHelper.fbCanShowAd) {
                rewordedInterstitialHelper.fbCanShowAd = false
            }
        }
    }

}
