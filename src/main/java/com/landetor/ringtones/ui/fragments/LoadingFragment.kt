/*
 * Shows a shimmer while the ringtone catalogue is fetched and stored, then passes the outcome to
 * FragmentEventHandler. fetchRingtones sets dataState to Loading, and the processor's callback
 * posts Init or Error. The observer in onViewCreated acts only on those two results. The view
 * model receives the processor and repository from onInitDependencyInjection through
 * onInitDataBinding, so both must run before onViewCreated calls fetchRingtones. Back presses have
 * no effect while this screen is shown.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.FragmentLoadingBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.event.NetworkStateLiveData
import com.landetor.common.ui.extensions.observe
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import app.ringtones.ui.FragmentEventHandler
import ringtones.viewmodel.RingtonesDataObserver

internal class LoadingFragment : BaseFragment<FragmentLoadingBinding, RingtonesDataObserver>(R.layout.fragment_loading) {
    val viewModelProvider = activityViewModels<PremiumViewModel>()

    var isFirstLoad = true
    /**
     * True while a fetch is pending; cleared once the catalogue is stored and home is opened.
     */
    var isDataPending = true

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var ringtonesDataProcessor: RingtonesDataProcessor

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var loadingHelper: NotifPredialogUnlocker

    /**
     * Sets the lateinit processor and repository on the view model before anything can call
     * fetchRingtones, which reads viewModel.ringtonesDataProcessor.
     */
    override fun onInitDataBinding() {
        val viewModelLazy = viewModels<RingtonesDataObserver>()
        viewModel = viewModelLazy.value
        viewModel.ringtonesDataProcessor = ringtonesDataProcessor
        viewModel.ringtonesRepository = ringtonesRepository
        viewBinding.viewModel = viewModelLazy.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header hides for the loading page every time this view is created.
        NavigationStateManager.navigationState.postValue(NavigationState.LoadingModuleContentPage)

        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { isConnected ->
        }
        // Loading and any other state fall through to the empty branch, so only a finished fetch
        // triggers navigation or the error UI.
        observe(viewModel.dataState) { dataState ->
            when (dataState) {
                is RingtonesDataObserver.DataState.Error -> {
                    // Offers retry (or Wi-Fi settings) and hides the shimmer.
                    FragmentEventHandler(this, 1).invoke(false)
                }

                is RingtonesDataObserver.DataState.Init -> {
                    // Applies the remote-config category settings and opens the home host.
                    FragmentEventHandler(this, 1).invoke(true)
                    isDataPending = false
                }

                else -> {

                }
            }
        }
        // Runs on every view creation, so returning to this screen starts a new fetch.
        fetchRingtones()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are ignored on this screen
                }
            })
    }

    override fun onInitDependencyInjection() {
        val component = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = component.remoteConfigHelper()
        // The entry point's return type is cast down. If the bound object is not a
        // RingtonesDataProcessor, this throws ClassCastException.
        ringtonesDataProcessor = component.ringtonesDataProcessor() as RingtonesDataProcessor
        appEventsHelper = component.appEventsHelper()
        ringtonesRepository = component.ringtonesRepository()
        loadingHelper = component.notifPredialogUnlocker()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenName.Ringtones_Loading_Scr)
    }

    /**
     * Resets the pending flag and the state before each request, so calling it again after an
     * Error starts a fresh cycle. It assigns dataState.value directly, which LiveData allows only
     * on the main thread.
     */
    fun fetchRingtones() {
        setShimmerVisible(true)
        isDataPending = true
        viewModel.dataState.value = RingtonesDataObserver.DataState.Loading
        // The processor calls back on an IO thread, hence postValue; the dataState observer acts on
        // the result.
        viewModel.ringtonesDataProcessor.fetchAndStoreRingtonesData { success ->
            viewModel.dataState.postValue(
                if (success) RingtonesDataObserver.DataState.Init else RingtonesDataObserver.DataState.Error
            )
        }
    }

    /**
     * The shimmer is always stopped and hidden first, so calling this with true restarts the
     * animation from a stopped state, and calling it with false leaves it invisible but still in
     * the layout.
     */
    fun setShimmerVisible(isVisible: Boolean) {
        viewBinding.shimmerLayout.apply {
            visibility = View.INVISIBLE
            stopShimmer()
            if (isVisible) {
                visibility = View.VISIBLE
                startShimmer()
            }
        }
    }
}
