package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.evvator.ui2.FavoritesPlayerViewModel
import app.evvator.ui2.loadFavorites
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentFavoritesCmBinding
import com.landetor.classical_music.ui.adapter.BirdTrio
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.MelleRaCommunicationModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The favorite sounds, three to a row; with none stored, the empty view offers to browse the
 * categories. A tap plays the sound with the favorites as the player's list.
 */
class FavoritesFragmentCM : BaseFragment<FragmentFavoritesCmBinding,FavoritesPlayerViewModel>(R.layout.fragment_favorites_cm) {

    lateinit var viewAdapter: SongsListAdapter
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
        val diComponent = EntryPoints.get(applicationContext, DynamicModuleDependencies::class.java)
        favoritesViewModel.evvaTorRepository = diComponent.evvaTorRepository()
        favoritesViewModel.musicServiceConnection = diComponent.musicServiceConnection()
        favoritesViewModel.utils = diComponent.utils()
        favoritesViewModel.appEventsHelper = diComponent.appEventsHelper()
        favoritesViewModel.isUserPremium = diComponent.inAppHelper().isUserPremium
        // Both this and currentPlayingSong come from musicServiceConnection, so they must follow
        // its assignment.
        favoritesViewModel.playbackState = favoritesViewModel.musicServiceConnection.playbackState
        favoritesViewModel.currentPlayingSong = favoritesViewModel.musicServiceConnection.nowPlaying
        viewModel = favoritesViewModel

        viewBinding.viewModel = viewModel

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
        // Favorites may have changed elsewhere (more options, the player), so the list is read
        // again on every resume.
        viewModel.viewModelScope.launch {
            viewModel.loadFavorites()
        }
        // Logged on every resume, so returning to this screen counts as a new view.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_Favorites_Scr)
    }


    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
    }


    private lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper

    private lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // The empty view and the list follow viewModel.state through the binding; the list gets
        // the sounds three to a row.
        observe(viewModel.favorites) { onFavoritesChanged(it) }

        observe(viewModel.events) { event ->
            when (event) {
                is SongListViewEvent.PlayStopSound -> {
                    MelleRaCommunicationModel._itemsListForPlay.postValue(viewModel.favorites.value)
                    viewAdapter.notifyDataSetChanged()
                }
                is SongListViewEvent.OpenSingleSound ->
                    CMUtils.event.postValue(
                        SongUsageEvent.FireMoreOptions(event.songItem, FragmentType.FAVORITES_LIST, false)
                    )
                else -> viewAdapter.notifyDataSetChanged()
            }
        }

        // notifyDataSetChanged rebinds every row, so the playing marker moves off the previous row
        // as well.
        observe(viewModel.currentPlayingSong) {
            viewAdapter.notifyDataSetChanged()
        }

        observe(viewModel.playbackState) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }

        // An unfavorited sound leaves the list at once.
        observe(CMUtils.eventUpdateFullScreenPlayerFavState) {
            viewModel.viewModelScope.launch { viewModel.loadFavorites() }
        }

        // With no favorites, the browse button shows the categories tab.
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            (parentFragment?.parentFragment as? HomeFragmentCM)?.selectCategoriesTab()
        }
    }

    private fun onFavoritesChanged(sounds: List<SongItem>) {
        val items = ArrayList<Any>()
        sounds.chunked(3).forEach { row ->
            items.add(BirdTrio(row.getOrNull(0), row.getOrNull(1), row.getOrNull(2)))
        }
        viewAdapter.submitList(items)
    }
}
