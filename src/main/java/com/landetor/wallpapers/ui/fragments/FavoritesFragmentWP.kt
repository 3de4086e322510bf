/*
 * Shows the user's saved wallpapers in a RecyclerView, or an empty view whose button asks the host
 * activity to go home. Dependencies come from a Hilt entry point in onInitDependencyInjection, and
 * onInitDataBinding reads them through lateinit fields, so it needs injection to have run first.
 * Data binding gives the repository and InAppHelper to the view model, starts loading favourites
 * and builds the adapter. onViewCreated then observes the favourites and click events, turning the
 * list into adapter rows and navigating to a single wallpaper. Each native ad state change makes
 * the adapter redraw everything.
 */
package com.landetor.wallpapers.ui.fragments

import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.firebase.RemoteConfigHelper
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.wallpapers.adapter.SearchListAdapter2
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.core.ads.AdsManager
import com.landetor.common.ui.base.BaseFragment
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpFragmentFavoritesBinding
import com.landetor.common.ui.extensions.observe
import favorites.viewmodel.WallpaperListViewModel
import kotlinx.coroutines.launch
import app.wallpapers.listeners.BaseViewModel
import android.os.Bundle
import android.view.View

class FavoritesFragmentWP : BaseFragment<WllpFragmentFavoritesBinding, WallpaperListViewModel>(R.layout.wllp_fragment_favorites) {

    /**
     * Set in onInitDependencyInjection; reading any of these lateinit fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper

    /**
     * Created in onInitDataBinding, and both onViewCreated and submitFavorites use it, so they
     * depend on data binding having run.
     */
    lateinit var viewAdapter: SearchListAdapter2
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * activityViewModels scopes this model to the host activity, so a go-home event posted here
     * reaches observers outside this fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        val favoritesViewModel: WallpaperListViewModel by viewModels()
        // The repository and InAppHelper are set before the load is launched, because
        // loadFavorites runs with whatever these fields hold.
        favoritesViewModel.wallpapersRepository = wallpapersRepository
        favoritesViewModel.inAppHelper = inAppHelper
        // The load runs in the view model's scope, so it is not cancelled when this view is
        // destroyed, only when the model is cleared.
        favoritesViewModel.viewModelScope.launch {
            favoritesViewModel.loadFavorites()
        }
        favoritesViewModel.isUserPremiumState = inAppHelper.isUserPremium
        viewModel = favoritesViewModel
        viewBinding.viewModel = viewModel
        viewBinding.fragment = this
        // The cast only succeeds if WallpaperListViewModel is a BaseViewModel; otherwise it throws
        // ClassCastException.
        viewAdapter = SearchListAdapter2(requireContext(),viewModel as BaseViewModel,adsManager, remoteConfigHelper)
        // With PREVENT_WHEN_EMPTY, the saved scroll position is held back until the list has
        // items, so it is not spent on the empty list shown before favourites arrive.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        viewBinding.includeWallpapersList.wallpapersList.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    this@FavoritesFragmentWP.resources.getDimensionPixelSize(R.dimen._22),
                    1,
                )
            )
            adapter = viewAdapter
            layoutManager = linearLayoutManager
        }
    }

    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()

        wallpapersRepository = appComponent.wallpapersRepository()
        inAppHelper = appComponent.inAppHelper()
        appEventsHelper = appComponent.appEventsHelper()
    }

    override fun onResume() {
        super.onResume()
        // postValue hands the new state to the main thread later, so observers of the shared
        // navigation state see ItemListPage after this call returns.
        NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_Favorites_Scr)

    }

    /**
     * Runs each time the fragment becomes visible again, so every ad placement is reloaded.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST
        // Ad slots can sit at any row, so a change in native ad state redraws the whole list
        // rather than single items.
        observe(adsManager.nativeAdStateChanges) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(viewModel.favoritesData) {
            // With no favourites the empty view (with its browse button) replaces the list.
            viewBinding.includeListFavoritesEmpty.root.isVisible = it.isNullOrEmpty()
            viewBinding.includeWallpapersList.wallpapersList.isVisible = !it.isNullOrEmpty()
            // Null is treated as an empty list, so the adapter still receives the trailing offer
            // item even while the list is hidden.
            submitFavorites(it ?: emptyList())
        }
        observe(viewModel.wallpaperClickedEvents) {
            // Only single-favourite events lead anywhere; other event types are ignored here.
            if (it is WallpaperListViewEvent.OpenFavoriteSingleWallpaper) {
                // A second tap while the first navigation runs finds no action here.
                try {
                    // The FROM_FAVORITES type tells the single-wallpaper screen where it was
                    // opened from.
                    findNavController().navigate(
                        FavoritesFragmentWPDirections.actionFavoritesFragmentToSingleFragment2(
                            it.wallpaper.id, it.wallpaper.categoryID,
                            SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES.type, ""
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            // The event goes through the activity-scoped model, so the host decides how to reach
            // the home screen.
            communicationModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
        }
    }

    /**
     * Favourites are shown in rows of three, with the list ads at their positions and the in-app
     * offer last.
     */
    fun submitFavorites(items: List<WallpaperItem>) {
        // wallpaperRows must return a mutable list, because the offer is appended to it. For
        // example, an empty input still yields a one-item list holding only the offer.
        val result = wallpaperRows(items, adsManager)
        result.add(HorizontalInappOfferInList)
        viewAdapter.submitList(result)
    }
}
