/*
 * Shows the stored favorite songs as a list and keeps the rows in step with playback, premium and
 * ad state. onInitDependencyInjection takes the helpers from a Hilt entry point, and
 * onInitDataBinding builds the view model and the adapter. In onViewCreated, favoritesData runs
 * through onFavoritesChanged, which sets the view model's play list and submits the rows.
 * Playback, premium and ad changes redraw everything. A play tap publishes itemsForPlay to
 * MelleRaCommunicationModel, and a tap that opens a single song posts a FireMoreOptions event to
 * CMUtils.event.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.classical.loading.ClassicalFragmentClickHandler
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentFavoritesCmBinding
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.FavoritesViewModel
import com.landetor.classical_music.ui.viewmodel.MelleRaCommunicationModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.ads.AdsManager
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import dagger.hilt.EntryPoints

/**
 * The favorite songs, with the list ads and the in-app offer at the end; with none stored, the
 * empty view offers to browse the categories. A tap plays the song with the favorites as the
 * player's list.
 */
class FavoritesFragmentCM : BaseFragment<FragmentFavoritesCmBinding, FavoritesViewModel>(R.layout.fragment_favorites_cm) {

    lateinit var viewAdapter: SongsListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper
    private lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onInitDependencyInjection() {
        val diComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = diComponent.adsManager()
        remoteConfigHelper = diComponent.remoteConfigHelper()
        appEventsHelper = diComponent.appEventsHelper()
    }

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)

        val favoritesViewModel: FavoritesViewModel by viewModels()
        // The application context is passed, so the view model does not keep the Activity through
        // this argument.
        favoritesViewModel.initDependencies(requireContext().applicationContext)
        viewModel = favoritesViewModel

        // The empty view and the list follow viewModel.state through the binding.
        viewBinding.viewModel = viewModel

        viewAdapter = SongsListAdapter(viewModel, requireContext().applicationContext, adsManager, remoteConfigHelper)
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewBinding.includeSongsList.songsList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every onResume, so coming back from another screen records the favorites
        // screen again.
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_Favorites_Scr)
    }

    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // The favorites come from Room, so a song unfavorited anywhere leaves the list at once.
        observe(viewModel.favoritesData) { onFavoritesChanged(it) }

        observe(viewModel.event) { event ->
            when (event) {
                is SongListViewEvent.PlayStopSound -> {
                    // itemsForPlay is set in onFavoritesChanged, so the player gets the favorites
                    // in their last sorted order.
                    MelleRaCommunicationModel._itemsListForPlay.postValue(viewModel.itemsForPlay)
                    viewAdapter.notifyDataSetChanged()
                }
                is SongListViewEvent.OpenSingleSong ->
                    CMUtils.event.postValue(
                        SongUsageEvent.FireMoreOptions(event.songItem, FragmentType.FAVORITES_LIST, false)
                    )
                else -> viewAdapter.notifyDataSetChanged()
            }
        }

        observe(viewModel.currentPlayingSong) { metadata ->
            metadata.description?.mediaId?.let { viewModel.currentSongid = it }
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.playbackState) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.isUserPremium) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(adsManager.bannerAdStateChanges, ClassicalFragmentClickHandler(this, 0))

        // With no favorites, the browse button shows the categories tab.
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            (parentFragment?.parentFragment as? HomeFragmentCM)?.selectCategoriesTab()
        }
    }

    /**
     * Sorted favorites, then the list ads at their positions while the list is longer than that
     * position, and the in-app offer as the last row.
     */
    private fun onFavoritesChanged(songs: List<SongItem>) {
        // sorted() uses the natural order of SongItem.
        val sorted = songs.sorted()
        viewModel.itemsForPlay = sorted
        // The songs are copied into an ArrayList<Any> so that ad objects and the offer can be
        // added alongside them.
        val items = ArrayList<Any>(sorted)
        // With no favorites, an empty list is submitted, with neither ads nor the offer.
        if (sorted.isNotEmpty()) {
            // Content ads go in before box ads, so box ad positions count the content ads already
            // placed. Example: with three songs and a content ad at 1, the list reads song, ad,
            // song, song. A box ad at 4 is then dropped, because a size of 4 is not greater than
            // 4.
            for (ad in adsManager.ReturnAllContentListItemAds()) {
                if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
            }
            for (ad in adsManager.ReturnAllBoxViewAdItems()) {
                if (items.size > ad.getPositionInList()) items.add(ad.getPositionInList(), ad)
            }
            items.add(HorizontalInappOfferInList)
        }
        viewAdapter.submitList(items)
    }
}
