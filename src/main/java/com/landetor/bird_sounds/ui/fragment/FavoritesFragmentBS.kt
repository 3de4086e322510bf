package com.landetor.bird_sounds.ui.fragment

import evvator.ui.list.BirdListAdapter
import adplacements.AdPlacements
import ads.AppAdsLifecycleManager
import analytics.AppEventsHelper
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentFavoritesBsBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import decoration.SpacingItemDecoration
import di.EntryPointProvider
import entrypoint.AppEntryPoint
import extensions.observe
import extensions.observeEvents
import kotlinx.coroutines.launch
import app.ui.premium.PremiumViewModel
import app.remoteconfig.AdConfigManager
import songlist.SongsViewModel
import app.state.ErrorState
import app.state.SharedUiState
import app.evvator.ui2.FavoritesPlayerViewModel
import viewmodels.SoundListEvents

class FavoritesFragmentBS : BaseFragment<FragmentFavoritesBsBinding,FavoritesPlayerViewModel>(R.layout.fragment_favorites_bs) {

    lateinit var viewAdapter: BirdListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Relies on adsManager and remoteConfigHelper already being set by onInitDependencyInjection.
     */
    override fun onInitDataBinding() {

        linearLayoutManager = LinearLayoutManager(context)

        // Set up the view model's context and dependencies before handing it to the base fragment
        val favoritesViewModel: FavoritesPlayerViewModel by viewModels()
        val applicationContext = requireContext().applicationContext
        favoritesViewModel.context = applicationContext
        val diComponent = EntryPointProvider.get(AppEntryPoint::class.java, applicationContext)
        favoritesViewModel.repository = diComponent.repository
        favoritesViewModel.inAppHelper = diComponent.inAppHelper
        favoritesViewModel.musicServiceConnection = diComponent.audioPlayerProvider
        favoritesViewModel.bannerProvider = diComponent.bannerProvider
        favoritesViewModel.appEventsHelper = diComponent.soundRepository
        // Reads inAppHelper, so it must come after inAppHelper is assigned.
        favoritesViewModel.isUserPremium = favoritesViewModel.inAppHelper.isPremium
        favoritesViewModel.viewModelScope.launch {
            favoritesViewModel.loadFavorites()
        }
        // Null and empty both count as empty: null -> true, [] -> true, one item -> false.
        favoritesViewModel.isFavoritesEmpty = favoritesViewModel.favorites.map { it.isNullOrEmpty() }
        // Both this and currentPlayingSong come from musicServiceConnection, so they must follow
        // its assignment.
        favoritesViewModel.playbackState = favoritesViewModel.musicServiceConnection.playbackState
        favoritesViewModel.currentPlayingSong = favoritesViewModel.musicServiceConnection.nowPlaying
        setViewModel(favoritesViewModel)


        // Reads back the view model set just above, so it must follow setViewModel.
        getViewBinding().viewModel = getViewModel()

        viewAdapter = BirdListAdapter(getViewModel(), requireContext().applicationContext, adsManager, remoteConfigHelper)
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        getViewBinding().includeSongsList.songsList.apply {
            val mDividerItemDecoration = SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.grid_spacing2), 1)
            addItemDecoration(mDividerItemDecoration)
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    override fun onInitDependencyInjection() {

        val diComponent = EntryPointProvider.get(AppEntryPoint::class.java, requireActivity().application)
        adsManager = diComponent.landingPageProcessor
        remoteConfigHelper =  diComponent.landingProvider
        diComponent.audioPlayerProvider
        diComponent.bannerProvider
        appEventsHelper = diComponent.soundRepository


    }


    override fun onResume() {
        super.onResume()
        // Published on every resume, not only on first display.
        SharedUiState.stateLiveData.j(ErrorState)
        // Logged on every resume, so returning to this screen counts as a new view.
        appEventsHelper.logScreenView(ScreenName.BSounds_Favorites_Scr)


    }


    private val viewModelHolder: PremiumViewModel by activityViewModels()


    override fun onStart() {
        super.onStart()
        adsManager.loadContentListAds(AdPlacements.item_list)
        adsManager.loadBoxViewAds(AdPlacements.box_item_view)
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        // The rewarded interstitial is reset on every start.
        adsManager.resetRewardedInterstitial()
    }


    private lateinit var adsManager: AppAdsLifecycleManager
    lateinit var appEventsHelper: AppEventsHelper

    private lateinit var remoteConfigHelper: AdConfigManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST


        // A closed ad and a failed one both navigate, so leaving the screen does not depend on the
        // ad appearing.
        observeEvents(adsManager.adEventLiveData) { event ->

            when (event) {
                is AdsEvent.ClosedEvent -> {
                    handleDestination(FavoritesFragmentBSDirections.actionFavoritPlayListNewToLibrarySplash())
                }
                is AdsEvent.FailureToShowAdEvent -> {
                    handleDestination(FavoritesFragmentBSDirections.actionFavoritPlayListNewToLibrarySplash())

                }
                else -> {
                }
            }
        }

        // Null means nothing to show yet and changes nothing; empty swaps the list for the
        // placeholder and leaves the adapter's old items hidden.
        observe(getViewModel().favorites) {
            if (it != null) {

                if (it.isEmpty()) {
                    getViewBinding().includeListFavoritesEmpty.root.isVisible = true
                    getViewBinding().includeSongsList.root.isVisible = false
                }
                else{
                    getViewBinding().includeListFavoritesEmpty.root.visibility = View.GONE
                    getViewBinding().includeSongsList.root.isVisible = true
                    // The cast requires the emitted list to be an ArrayList; any other List type
                    // throws ClassCastException.
                    viewAdapter.list = it as ArrayList<SoundItem>
                }
            }
        }



        observeEvents(getViewModel().events) {
            it.doIfContentNoHandled {
                when (val fragmentActionEvent = it.action) {
                    is SongsViewModel.Action.ToSound -> {
                        handleDestination(FavoritesFragmentBSDirections.actionFavoritPlayListNewToLibrarySplash())
                    }

                    Action.ToListBySearch ->{
                        adsManager.showInter(AdPlacements.its_index) {
                            handleDestination(
                                FavoritesFragmentBSDirections.actionFavoritPlayListNewToLibrarySplash()
                            )
                        }


                    }

                    is Action.ShowInterstitialAd ->{
                        adsManager.showInter(fragmentActionEvent.id) {

                            // Only the its_index placement navigates after the ad; other ids just
                            // show it.
                            if(fragmentActionEvent.id == AdPlacements.its_index){

                                handleDestination(
                                    FavoritesFragmentBSDirections.actionFavoritPlayListNewToLibrarySplash())
                            }

                        }
                    }



                    is SongsViewModel.Action.ShowSongOptionDialog -> {
                        showMenuForSong(
                            fragmentActionEvent.args as MenuDialogArgs,
                            v = null)
                    }
                    is Action.TryReloadInterstitialAds ->{
                        adsManager.tryReloadInterAds(fragmentActionEvent.id)
                    }



                    else -> Unit
                }

            }
        }


        observeEvents(adsManager.adStateLiveData) { event ->
            when (event) {
                is AppAdsLifecycleManager.AdState.LoadedEvent ->{

                }
                else -> Unit
            }

        }

        // notifyDataSetChanged rebinds every row, so the playing marker moves off the previous row
        // as well.
        observe(getViewModel().currentPlayingSong) {
            viewAdapter.currentPlayingSong = it
            viewAdapter.notifyDataSetChanged()
        }

        observe(getViewModel().playbackState) {
            viewAdapter.playingState = it
            viewAdapter.notifyDataSetChanged()
        }
        observe(getViewModel().isUserPremium) { isPremium ->
            if (isPremium) {
                adsManager.removeAllAds()
            }
        }

        // The adapter takes the current search-filtered songs; if there is no filtered value yet,
        // the list is left unchanged.
        observeEvents(SoundListEvents.regularList) {
            getViewModel().songsFilteredBySearch.value?.let{
                viewAdapter.list = it
            }

        }

        // The interstitial is shown first and navigation runs in its callback.
        getViewBinding().includeListFavoritesEmpty.browseBtn.setOnClickListener {
           adsManager.showInter(AdPlacements.its_index) {
               handleDestination(FavoritesFragmentBSDirections.actionFavoritPlayListNewToLibrarySplash())
           }
        }

        // The empty handler consumes the press, so back does nothing while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

    }
}
