/*
 * Shows the user's favorite live wallpapers as rows of three, with native ad items inserted at
 * their own positions and an in-app offer row at the end. onInitDependencyInjection pulls the ads,
 * remote-config and analytics helpers from a Hilt entry point, and onInitDataBinding builds the
 * view model, adapter and RecyclerView; onViewCreated reads these lateinit fields, so both setup
 * methods must run before it. Each favorites emission is regrouped and resubmitted in full, while
 * ad state changes only redraw ad rows. Back press and the empty-state browse button post the same
 * go-home event to an activity-scoped model, and opening a favorite navigates to the
 * single-wallpaper screen.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.NavigationState
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.ErrorState
import app.state.SharedUiState
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.ads.banners.BannerStateChanges
import androidx.navigation.fragment.findNavController
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.common.ui.extensions.observe
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentFavoritesLwBinding
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperTrio
import com.landetor.livewallpaper.ui.adapter.LiveWallpapersListAdapter
import com.landetor.livewallpaper.ui.viewevents.LiveWallpaperListViewEvent
import com.landetor.livewallpaper.ui.viewmodel.FavoritesViewModel

class FavoritesFragmentLW :
    BaseFragment<FragmentFavoritesLwBinding,FavoritesViewModel>(R.layout.fragment_favorites_lw) {


    private lateinit var viewAdapter: LiveWallpapersListAdapter
    private lateinit var linearLayoutManager : LinearLayoutManager
    private lateinit var adsManager: AdsManager
    private lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var appEventsHelper: AnalyticsTracker


    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Because it is created enabled, it takes over every back press while the view exists and
     * replaces the default pop with the go-home event.
     */
    private fun handleOnBackPressed(){
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
                }
            })
    }

    /**
     * Scoped to the activity, so the posted event reaches observers outside this fragment;
     * postValue delivers it on the main thread later.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()


    override fun onInitDependencyInjection(){
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
    }



    // Refresh visible rows when a list or box ad changes its state
    private fun handleAdEvent(it: BannerStateChanges){
        // Only content-list and box ads trigger a redraw, and it covers positions 0 to 999 in one
        // call; other banner types fall through the when and are ignored.
        when(it.bannerAd){
            is ContentListItemsInterface, is BoxViewItemsInterface -> viewAdapter.notifyItemRangeChanged(0,1000)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val defaultCurrentMenuType = PopUpMenu.currentMenuType
        // PopUpMenu.currentMenuType is shared static state, so this setting also applies to any
        // other code that reads it after this screen opens.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        observe(adsManager.bannerAdStateChanges){
            handleAdEvent(it)
        }

        observe(viewModel.favoritesData) {
            onFavoritesListChange(it)
        }

        observe(viewModel.event){
            onViewEvent(it)
        }

        observe(adsManager.nativeAdStateChanges){
            nativeAdStateChanges(it)
        }

        // This button sits in the empty-state layout and posts the same home event as the back
        // callback.
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            onBrowseButtonClick(it)
        }

        handleOnBackPressed()
    }

    private fun onBrowseButtonClick(view: View) {
        communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
    }

    override fun onInitDataBinding() {

        linearLayoutManager = LinearLayoutManager(context)

        // The delegate scopes the view model to this fragment. It is given the application context
        // and is then exposed to the layout's binding expressions.
        val favoritesViewModel: FavoritesViewModel by viewModels()
        favoritesViewModel.initDependencies(requireContext().applicationContext)
        viewModel = favoritesViewModel
          viewBinding.viewModel = viewModel


        viewAdapter = LiveWallpapersListAdapter(
            requireContext(),
            viewModel,
            adsManager,
            remoteConfigHelper)


        viewBinding.includeWallpapersList.wallpapersList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            // The cast expects the RecyclerView's default animator. Turning off change animations
            // keeps ad-driven notifyItemChanged calls from cross-fading wallpaper rows.
            val itemAnimation = itemAnimator as SimpleItemAnimator
            itemAnimation.supportsChangeAnimations = false
        }


        val verticalSpacingInPixels = resources.getDimensionPixelSize(R.dimen.margin_16dp)
        viewBinding.includeWallpapersList.wallpapersList.addItemDecoration( SpacingItemDecoration(verticalSpacingInPixels, 1))

    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the shared UI state to ErrorState.INSTANCE; setValue is allowed here
        // because onResume runs on the main thread.
        SharedUiState.stateLiveData.setValue(ErrorState.INSTANCE)
        // The header shows its search and its menu over the list.
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
        // Recorded on every resume, so coming back from a single wallpaper logs the screen again.
        appEventsHelper.recordScreenView(ScreenName.LiveWallpaper_Favorites_Scr)
    }

    private fun onFavoritesListChange(listOfWallpapers: List<LiveWallpaperItem>) {

        val wallpapersListTriples: MutableList<Any> = mutableListOf()
        val wallpaperTriples = mutableListOf<LiveWallpaperTrio>()
        // Example: 7 wallpapers give trios [0,1,2], [3,4,5] and [6], and the last trio's lw2 and
        // lw3 keep their defaults. An empty list gives no trios, so no ad can be inserted and only
        // the offer row is submitted.
        var i = 0

        // Group the wallpapers into rows of three
        while (listOfWallpapers.size > i) {
            val lst = LiveWallpaperTrio()
            var j = 0
            while (listOfWallpapers.size > i && j <3) {
                when (j) {
                    0 -> lst.lw1 = listOfWallpapers[i]
                    1 -> lst.lw2 = listOfWallpapers[i]
                    2 -> lst.lw3 = listOfWallpapers[i]
                }
                i+=1
                j+=1
            }
            wallpaperTriples.add(lst)
        }
        wallpapersListTriples.addAll(wallpaperTriples)

        val length = wallpaperTriples.size
       
        // Each insert makes the list longer, so later positions count earlier ads. Example: with 2
        // trios, a content ad at 1 gives [t0, ad, t1]. A box ad at 2 then gives [t0, ad, box, t1],
        // while a box ad at 3 is skipped because 3 is not less than 3.
        val contentList = adsManager.ReturnAllContentListItemAds()
        for (contentItem in contentList) {
            val position = contentItem.getPositionInList()
            if(wallpapersListTriples.size > position){
                wallpapersListTriples.add(position,contentItem)
            }
        }

        val boxList = adsManager.ReturnAllBoxViewAdItems()
        for (boxItem in boxList) {
            val position = boxItem.getPositionInList()
            // The remote-config flag is checked for each box item, so turning it off drops every
            // box ad while content ads stay.
            if(wallpapersListTriples.size > position && remoteConfigHelper.adsOnBoxViewConfiguration.isEnabled){
                wallpapersListTriples.add(position,boxItem)
            }
        }
        // Appended after all the ads, so the offer is always the last row.
        wallpapersListTriples.add(HorizontalInappOfferInList)

        // A fresh list is built each time, and the adapter diffs it against the one it already
        // shows.
        viewAdapter.submitList(wallpapersListTriples)
    }

    override fun onStart() {
        super.onStart()

        // Ad requests are made on every start, including when the user returns from another
        // screen.
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()

    }

    private fun onViewEvent(viewEvent: LiveWallpaperListViewEvent){

        // Only the open-favorite event is handled; every other event is ignored.
        when(viewEvent) {

            is LiveWallpaperListViewEvent.OpenFavoriteSingleWallpaper ->{
                navigateToSingleWallpaper(viewEvent.wallpaper)
            }

            else -> {

            }
        }
    }


    private fun navigateToSingleWallpaper(wallpaper: LiveWallpaperItem) {
        // Any exception from navigate, for example when the current destination has no such
        // action, is caught and discarded, so the tap then has no effect.
        try {
        findNavController()
            .navigate(FavoritesFragmentLWDirections
                .actionFavoritesFragmentLWToSingleLiveWallpaperFragment2(wallpaper,
                    SingleLiveWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES.type,""))
    }catch (e: Exception){}
    }

    /**
     * Only ad rows are redrawn; wallpaper rows keep their current bindings.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: NativeStateChanges){
        // Walks the adapter's current list and notifies each index that holds a content or box ad.
        // The fields of the incoming event are never read.
        val currentList = viewAdapter.currentList
        for ((i, item) in currentList.withIndex()) {
             if(item is ContentListItemsInterface || item is BoxViewItemsInterface){
                viewAdapter.notifyItemChanged(i)
            }
        }
    }

}
