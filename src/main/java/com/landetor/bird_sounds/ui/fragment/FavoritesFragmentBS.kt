/*
 * Lists the favorite sounds in a RecyclerView through SongsListAdapter, grouped into BirdTrio rows
 * of up to three. onInitDependencyInjection fills the ads, remote config and events helpers, which
 * the adapter created in onInitDataBinding needs. onInitDataBinding builds
 * FavoritesPlayerViewModel by hand and points its playbackState and currentPlayingSong at the
 * music service connection's own streams. onViewCreated observes the favorites, the list events,
 * playback, the current song and the premium flag. Playing a sound posts the current favorites to
 * a shared LiveData in EvvaTorCommunicationModel, and opening a single sound posts a more-options
 * event to BSUtils.event.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.evvator.ui2.FavoritesPlayerViewModel
import app.evvator.ui2.loadFavorites
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentFavoritesBsBinding
import com.landetor.bird_sounds.ui.adapter.BirdTrio
import com.landetor.bird_sounds.ui.adapter.SongsListAdapter
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.viewmodel.EvvaTorCommunicationModel
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The favorite sounds, three to a row; with none stored, the empty view offers to browse the
 * categories. A tap plays the sound with the favorites as the player's list.
 */
class FavoritesFragmentBS : BaseFragment<FragmentFavoritesBsBinding,FavoritesPlayerViewModel>(R.layout.fragment_favorites_bs) {

    lateinit var viewAdapter: SongsListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onInitDataBinding() {

        // Created without an orientation, so it uses LinearLayoutManager's default, vertical.
        linearLayoutManager = LinearLayoutManager(context)

        // Set up the view model's context and dependencies before handing it to the base fragment
        val favoritesViewModel: FavoritesPlayerViewModel by viewModels()
        val applicationContext = requireContext().applicationContext
        favoritesViewModel.context = applicationContext
        val diComponent = EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        favoritesViewModel.evvaTorRepository = diComponent.evvaTorRepository()
        favoritesViewModel.musicServiceConnection = diComponent.musicServiceConnection()
        favoritesViewModel.utils = diComponent.utils()
        favoritesViewModel.appEventsHelper = diComponent.appEventsHelper()
        favoritesViewModel.isUserPremium = diComponent.inAppHelper().isUserPremium
        // Read from musicServiceConnection, so these two lines must stay after it is assigned.
        favoritesViewModel.playbackState = favoritesViewModel.musicServiceConnection.playbackState
        favoritesViewModel.currentPlayingSong = favoritesViewModel.musicServiceConnection.nowPlaying
        viewModel = favoritesViewModel

        viewBinding.viewModel = viewModel

        // Uses adsManager and remoteConfigHelper, which are filled in onInitDependencyInjection;
        // that has to have run before this line.
        viewAdapter = SongsListAdapter(viewModel, requireContext().applicationContext, adsManager, remoteConfigHelper)
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewBinding.includeSongsList.songsList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    override fun onInitDependencyInjection() {

        val diComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = diComponent.adsManager()
        remoteConfigHelper = diComponent.remoteConfigHelper()
        appEventsHelper = diComponent.appEventsHelper()


    }


    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so returning to this screen counts as a new view.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.BSounds_Favorites_Scr)
    }


    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
    }


    /**
     * The three helpers below are filled in onInitDependencyInjection and used by the adapter and
     * lifecycle callbacks.
     */
    private lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper

    private lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // The empty view and the list follow viewModel.state through the binding; the list gets
        // the sounds three to a row.
        observe(viewModel.favorites) { onFavoritesChanged(it) }

        // Any event other than the two named ones just rebinds every row.
        observe(viewModel.events) { event ->
            when (event) {
                is SoundListViewEvent.PlayStopSound -> {
                    // postValue delivers on the main thread later, and the posted list is null if
                    // the favorites have not loaded yet.
                    EvvaTorCommunicationModel._itemsListForPlay.postValue(viewModel.favorites.value)
                    viewAdapter.notifyDataSetChanged()
                }
                is SoundListViewEvent.OpenSingleSound ->
                    BSUtils.event.postValue(
                        SoundUsageEvent.FireMoreOptions(event.songItem, FragmentType.FAVORITES_LIST, false)
                    )
                else -> viewAdapter.notifyDataSetChanged()
            }
        }

        // The current song and the playback state each rebind every row so the playing indicator
        // follows the service.
        observe(viewModel.currentPlayingSong) {
            viewAdapter.notifyDataSetChanged()
        }

        observe(viewModel.playbackState) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }

        // The favorites come from Room, so a sound unfavorited anywhere (more options, the
        // player) leaves the list at once.
        viewModel.viewModelScope.launch { viewModel.loadFavorites() }

        // With no favorites, the browse button shows the categories tab.
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            (parentFragment?.parentFragment as? HomeFragmentBS)?.selectCategoriesTab()
        }
    }

    /**
     * Worked example: 7 sounds chunk into rows of 3, 3 and 1, so the last row is BirdTrio(s7,
     * null, null). An empty list submits no rows, unlike the categories screen, which ignores
     * empty lists.
     */
    private fun onFavoritesChanged(sounds: List<SoundItem>) {
        val items = ArrayList<Any>()
        sounds.chunked(3).forEach { row ->
            items.add(BirdTrio(row.getOrNull(0), row.getOrNull(1), row.getOrNull(2)))
        }
        viewAdapter.submitList(items)
    }
}
