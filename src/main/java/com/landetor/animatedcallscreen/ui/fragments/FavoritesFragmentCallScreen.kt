/*
 * Shows the user's favourite call screens in a vertical list with native ads. The lateinit ad,
 * config and event helpers must be set by onInitDependencyInjection before onInitDataBinding hands
 * them to the adapter, or reading them throws UninitializedPropertyAccessException.
 * onInitDataBinding gives a fragment-scoped CallScreenListViewModel its repository and starts
 * FavoritesLoader in that view model's scope. onViewCreated subscribes to the view model's list
 * and item events and to the ad state changes. It also sends the empty-state button and back
 * presses as navigation events through the activity-scoped communication model.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observe
import com.landetor.animatedcallscreen.ui.adapter.CallScreensListAdapter
import app.callscreen.categories.FragmentCallbackReference
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentFavoritesCallScreenBinding
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.classes.ui.customview.PopUpMenuType
import dagger.hilt.EntryPoints
import decoration.SpacingItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import callscreen.viewmodel.CallScreenListViewModel
import callscreen.viewmodel.FavoritesLoader
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import kotlinx.coroutines.launch
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.state.ErrorState
import app.state.SharedUiState

class FavoritesFragmentCallScreen : BaseFragment<FragmentFavoritesCallScreenBinding, CallScreenListViewModel>(
    R.layout.fragment_favorites_call_screen
) {
    /**
     * Scoped to the activity, so goHomeEvent values posted here reach observers outside this
     * fragment.
     */
    private val mainViewModel: InterFragmentCommunicationModel by activityViewModels()
    lateinit var viewAdapter: CallScreensListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)

        // The delegate is lazy, so the view model is created or fetched at its first use on the
        // next lines, and it keeps this fragment as its owner across configuration changes.
        val favoritesViewModel: CallScreenListViewModel by viewModels()

        // Connect the view model to its data sources before it is bound
        val applicationContext = requireActivity().applicationContext
        val entryPoint = EntryPoints.get(applicationContext.applicationContext, DynamicModuleDependencies::class.java)
        favoritesViewModel.callScreenRepository = entryPoint.callScreenRepository()
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the view is destroyed.
        favoritesViewModel.viewModelScope.launch {
            FavoritesLoader(favoritesViewModel).load()
        }
        // Emits true while the favorites list is empty and false once it has items, recomputed on
        // every change of the favorites.
        favoritesViewModel.premiumState = favoritesViewModel.callScreens.map { it.isEmpty() }

        // Assigned before the binding and adapter are built so both use this same instance.
        viewModel = favoritesViewModel

        viewBinding.viewModel = viewModel

        viewAdapter = CallScreensListAdapter(
            requireContext(),
            viewModel,
            adsManager,
            remoteConfigHelper,
        )

        // RecyclerView holds back restoring the saved scroll position until the adapter has items,
        // so a list filled asynchronously by the loader can still get its position back.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Separates rows by the pixel size of R.dimen.dimen_22.
        viewBinding.includeCallscreenList.callscreenList.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.dimen_22), 1))

        viewBinding.includeCallscreenList.callscreenList.adapter = viewAdapter
        viewBinding.includeCallscreenList.callscreenList.layoutManager = linearLayoutManager
    }

    override fun onResume() {
        super.onResume()

        // Resets the shared UI state to ErrorState.INSTANCE each time this screen comes back to
        // the foreground.
        SharedUiState.stateLiveData.setValue(ErrorState.INSTANCE)
        appEventsHelper.recordScreenView(ScreenName.CallSreen_Favorites_Scr)
    }

    override fun onStart() {
        super.onStart()

        // These requests run on every onStart, so they are made again each time the fragment
        // becomes visible after being stopped.
        adsManager.addListItemAds(NativeAdPlacement.item_list)
        adsManager.addBoxViewListAds(NativeAdPlacement.box_item_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.loadRewordedInterstitial()
    }

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        entryPoint.callScreenRepository()
        appEventsHelper = entryPoint.appEventsHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu type is global, so it is set here each time the view is created so that popups
        // opened from this list use the list variant.
        PopUpMenu.currentMenuType = PopUpMenuType.FRAGMENT_LIST

        // The favourites in rows of three with the list ads, a tapped call screen, and the ads' state changes.
        observe(viewModel.callScreens, FragmentCallbackReference(this, 4))
        observe(viewModel.itemEvents, FragmentCallbackReference(this, 5))
        observe(adsManager.nativeAdStateChanges, FragmentCallbackReference(this, 6))

        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            // postValue delivers asynchronously on the main thread; this button sends
            // GoToHomeFromFavorites, while back sends GoToHomeRootFromFavorites.
            mainViewModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromFavorites)
        }

        // Constructed enabled, so it intercepts back from the moment it is registered.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mainViewModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromFavorites)
            }
        }
        // Tied to the view lifecycle, this callback is removed when the view is destroyed, and
        // while it is active, back returns to the categories tab instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
