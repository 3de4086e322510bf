package com.landetor.classical_music.ui.fragment

import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.mellera.viewmodel.MelleRaViewModel2
import app.event.NetworkStateLiveData
import app.remoteconfig.AdConfigManager
import app.rewards.RewardDataStore
import app.state.RetryState
import app.state.SharedUiState
import app.ui.util2.observeNetworkState
import app.ui.util2.observeState
import base.BaseFragment
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentLoadingCmBinding
import com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor
import dagger.hilt.EntryPoints
import di.AppEntryPoint
import shared.SharedViewModel

class LoadingFragmentCM :
    BaseFragment<FragmentLoadingCmBinding, MelleRaViewModel2>(R.layout.fragment_loading_cm) {
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var initialized = true
    private var initialized_dataLoadPending = true

    lateinit var layoutLoader: AdConfigManager

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var dataHelper: RewardDataStore

    /**
     * Always stops and hides first, so a true call restarts the animation from a clean state and a
     * false call leaves it stopped and invisible.
     */
    private fun setShimmerVisible(visible: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (visible) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    /**
     * The view model is scoped to this fragment. Its processor and repository are set here before
     * viewModel is assigned, so fetchMelleRaData can use them. The cast throws if the
     * provider yields another type.
     */
    override fun onInitDataBinding() {
        val melleRaViewModel: MelleRaViewModel2 by viewModels()
        val applicationContext = requireContext().applicationContext
        val entryPoint = EntryPoints.get(applicationContext.applicationContext, AppEntryPoint::class.java)
        melleRaViewModel.melleRaDataProcessor =
            entryPoint.unlockedRepositoryProvider.get() as MelleRaDataProcessor
        melleRaViewModel.melleRaRepository = entryPoint.melleRaRepository
        viewModel = melleRaViewModel
    }

    private fun fetchMelleRaData() {
        setShimmerVisible(true)
        val melleRaViewModel = viewModel
        // postValue lets the callback run off the main thread. Only the latest posted state
        // reaches observers.
        melleRaViewModel.melleRaDataProcessor.fetchAndStoreData("https://content.example/classical-music.txt") { state ->
            melleRaViewModel.loadingState.postValue(state)
        }
    }

    override fun onInitDependencyInjection() {
        EntryPoints.get(requireActivity().application, AppEntryPoint::class.java).also {
            layoutLoader = it.landingProvider
            appEventsHelper = it.soundRepository
            dataHelper = it.cacheProvider
        }
    }

    override fun onResume() {
        super.onResume()

        appEventsHelper.logScreenView(ScreenName.Classical_Loading_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RetryState is posted on every network change, whatever isAvailable is, and once more
        // right away below.
        observeNetworkState(NetworkStateLiveData(requireCompatActivity())) { isAvailable ->
            SharedUiState.post(RetryState)
        }
        SharedUiState.post(RetryState)

        // Any state, success or failure, ends the shimmer started by the fetch.
        observeState(viewModel.loadingState) { state ->
            setShimmerVisible(false)
        }
        fetchMelleRaData()
    }
}
