package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.ListAd
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentFavoritesBinding
import com.landetor.wallpapers.ui.adapter.WallpaperTrio
import com.landetor.wallpapers.ui.adapter.WallpapersListAdapter
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.wallpapers.ui.viewmodels.WallpapersFavoritesViewModel
import dagger.hilt.EntryPoints
import timber.log.Timber

class WllpFavoritesFragment :
    BaseFragment<WllpFragmentFavoritesBinding, WallpapersFavoritesViewModel>(R.layout.wllp_fragment_favorites) {

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    //ADS
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var adsManager: AdsManager

    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var inAppHelper: InAppHelper
    private lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var viewAdapter: WallpapersListAdapter


    /**
     * The repository and InAppHelper must be set before onInitDataBinding hands them to the view
     * model.
     */
    override fun onInitDependencyInjection() {
        val dependencies:DynamicModuleDependencies =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = dependencies.adsManager()
        remoteConfigHelper = dependencies.remoteConfigHelper()

        wallpapersRepository = dependencies.wallpapersRepository()
        inAppHelper = dependencies.inAppHelper()
    }

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        //init ViewModel
        val favoritesViewModel: WallpapersFavoritesViewModel by viewModels()
        favoritesViewModel.initDependencies(wallpapersRepository, inAppHelper)
        this.viewModel = favoritesViewModel
        this.viewBinding.viewModel = this.viewModel

        //Init Adapter
        this.viewAdapter = WallpapersListAdapter(this.viewModel,adsManager)
        viewBinding.includeWallpapersList.wallpapersList.adapter = viewAdapter
        viewBinding.includeWallpapersList.wallpapersList.layoutManager = linearLayoutManager

    }


    //Lifecycles
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(WallpapersFragment::class.java.name)
        //Events
        observe(viewModel.favoritesData, ::onFavoritesListChange)
        observe(viewModel.event, ::onViewEvent)
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)


        //Browse button
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            // The browse button sends a different home event than back does, so the receiver can
            // tell the two apart.
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromFavorites)
        }

        //BackPress
        handleOnBackPressed()
    }

    /**
     * Groups favorites three per row; e.g. 7 wallpapers give 3 trios, the last holding only wllp1
     * and its other slots left as WallpaperTrio() creates them. An empty list submits an empty
     * adapter list.
     */
    private fun onFavoritesListChange(listOfWallpapers: List<WallpaperFullData>) {
        val dataForAdapter: MutableList<Any> = mutableListOf()
        val listOfTrios: MutableList<WallpaperTrio> = mutableListOf()

        var counter = 0
        while (listOfWallpapers.size > counter) {
            val trio = WallpaperTrio()
            var j = 0
            // The size check stops a partly filled last trio from reading past the end.
            while (listOfWallpapers.size > counter && j < 3) {
                when (j) {
                    0 -> {
                        trio.wllp1 = listOfWallpapers[counter].wallpaper
                    }
                    1 -> {
                        trio.wllp2 = listOfWallpapers[counter].wallpaper
                    }
                    2 -> {
                        trio.wllp3 = listOfWallpapers[counter].wallpaper
                    }
                }
                counter++
                j++
            }

            listOfTrios.add(trio)
        }
        dataForAdapter.addAll(listOfTrios)
        val numberOfTrios = listOfTrios.size

        // Ads are inserted in the order returned, and each insert shifts later rows. numberOfTrios
        // is not updated, so with 4 trios an ad at 2 lands at index 2 and an ad at 4 is dropped.
        val listOfAds = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_LIST_NATIVE)
        for (ad in listOfAds) {
            if (ad is BaseNativeAd.ListNativeInterface) {
                val positionInList: Int = ad.positionInList
                if (positionInList < numberOfTrios) {
                    dataForAdapter.add(positionInList, ad)
                }
            }
        }

        viewAdapter.submitList(dataForAdapter)
    }

    private fun onViewEvent(viewEvent: WallpaperListViewEvent) {
        if (viewEvent is WallpaperListViewEvent.OpenFavoriteSingleWallpaper) {
            navigateToSingleWallpaper(viewEvent.wallpaper)
        }
    }
    private fun navigateToSingleWallpaper(wallpaper: Wallpaper) {
        findNavController().navigate(
            WllpFavoritesFragmentDirections.actionFavoritesFragmentToSingleFragment2(
                wallpaper.id,
                wallpaper.categoryID,
                SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES.type,
                ""
            )
        )
    }

    private fun nativeAdStateChanges(nativeAdStateChanges:  BaseNativeAd.NativeAdStateChanges)  {
        val listAds: List<ListAd> = remoteConfigHelper.adsWallpaperListConfiguration.adIDS

        for (item in listAds) {
            // Positions come from remote config, not from the submitted list, so they are
            // bounds-checked before notifyItemChanged.
            if (item.position >= 0 && item.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(item.position)
            }
        }
    }


    private fun handleOnBackPressed() {
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
            }
        }
        // Tied to the view lifecycle, so the callback is removed with the view. While it is
        // active, back goes home instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Ads are requested again on every resume, including after returning from a single wallpaper.
     */
    override fun onResume() {
        super.onResume()
        adsManager.addWallpapersListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
    }
}
