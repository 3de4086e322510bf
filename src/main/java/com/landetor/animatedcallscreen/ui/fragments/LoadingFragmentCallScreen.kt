/*
 * Shows a shimmer placeholder while call-screen content is fetched and stored, and reports
 * progress through the view model's loadingState. onInitDependencyInjection fills the helper
 * fields, and onInitDataBinding gives the view model its data processor and repository.
 * onViewCreated then observes network and loading state and calls loadCallScreens. That starts the
 * fetch, whose callback posts into loadingState, and the observer registered earlier receives it.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callscreen.categories.LoadingStateListener
import app.event.NetworkStateLiveData
import callscreen.viewmodel.CallScreensUpdateViewModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentLoadingCallScreenBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import dagger.hilt.EntryPoints

class LoadingFragmentCallScreen : BaseFragment<FragmentLoadingCallScreenBinding, CallScreensUpdateViewModel>(R.layout.fragment_loading_call_screen) {

    internal lateinit var remoteConfigHelper : RemoteConfigHelper
    internal lateinit var appEventsHelper : AppEventsHelper
    internal lateinit var notifPredialogUnlocker : NotifPredialogUnlocker
    internal val communicationModel by activityViewModels<InterFragmentCommunicationModel>()
    internal var isInitialLoad = true
    internal var isFetchPending = true

    /**
     * loadCallScreens uses callScreenDataProcessor, so it must be set here before onViewCreated
     * starts the fetch.
     */
    override fun onInitDataBinding() {
        val updateViewModel = viewModels<CallScreensUpdateViewModel>().value
        updateViewModel.apply {
            val dependencies = EntryPoints.get(requireContext().applicationContext, DynamicModuleDependencies::class.java)
            callScreenDataProcessor = dependencies.callScreenDataProcessor()
            callScreenRepository = dependencies.callScreenRepository()
        }
        viewModel = updateViewModel
    }

    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(requireActivity().application,
            DynamicModuleDependencies::class.java)
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        notifPredialogUnlocker = hiltEntryPoint.notifPredialogUnlocker()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to this screen records another screen view.
        appEventsHelper.recordScreenView(LastVisibleScreen.CallSreen_Loading_Scr)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(NetworkStateLiveData(requireCompatActivity()), LoadingStateListener(this, 0))
        // postValue can be called from any thread; observers receive the value later on the main
        // thread.
        NavigationStateManager.navigationState.postValue(NavigationState.LoadingModuleContentPage)
        // Registered before the fetch starts in loadCallScreens.
        observe(viewModel.loadingState, LoadingStateListener(this, 1))

        loadCallScreens()
    }

    /**
     * Always stops and hides the shimmer first, so calling with true twice restarts the animation.
     * Calling with false leaves it hidden and stopped.
     */
    fun setShimmerVisible(visible : Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (visible) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    fun loadCallScreens() {
        setShimmerVisible(true)
        val updateViewModel = viewModel
        // Passes postValue as the result callback, so the processor may report from a background
        // thread and observers still receive the value on the main thread.
        updateViewModel.callScreenDataProcessor.fetchAndStoreData(
            "https://content.example/callscreens.txt",
            updateViewModel.loadingState::postValue
        )
    }

}
