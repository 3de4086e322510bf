package com.landetor.wallpapers.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.livedata.ConnectionLiveData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.RemoteConfigHelper.InAppType
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.network.NetworkService
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FragmentWallpaerLoadingBinding
import com.landetor.wallpapers.ui.viewmodels.WallpaperLoadingViewModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import timber.log.Timber

class LoadingWallpaperFragment :
    BaseFragment<FragmentWallpaerLoadingBinding, WallpaperLoadingViewModel>(R.layout.fragment_wallpaer_loading) {

    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()

    /**
     * Starts true, so a failure before the first connectivity update shows the generic error
     * dialog rather than the no-internet one.
     */
    var userIsOnline = true
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var networkService: NetworkService
    lateinit var wallpapersRepository: WallpapersRepository

    // Ensures navigation to the home screen happens only once
    private var oneTimeSwitchActive = true

    /**
     * Must run before onInitDataBinding, which passes networkService and wallpapersRepository to
     * the view model; reading these lateinit fields earlier throws.
     */
    override fun onInitDependencyInjection() {
        val dynamicModuleDependencies: DynamicModuleDependencies = EntryPoints.get(
            requireActivity().application, DynamicModuleDependencies::class.java
        )
        remoteConfigHelper= dynamicModuleDependencies.remoteConfigHelper()
        networkService = dynamicModuleDependencies.networkService()
        wallpapersRepository = dynamicModuleDependencies.wallpapersRepository()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(LoadingWallpaperFragment::class.java.getName())
        Timber.i("LoadingFragment--->onViewCreated")
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
        ConnectionLiveData(requireCompatActivity()).observe(
            viewLifecycleOwner
        ) { aBoolean: Boolean? ->
            aBoolean?.let {
                userIsOnline = it
            }
        }
        // A true result can arrive again after a retry, but goToWllpHomeFragment acts only on the
        // first call.
        observe(viewModel.dataProcessingFinishedEvent) { result: Boolean ->
            if (result) {
                goToWllpHomeFragment()
            } else {
                if (userIsOnline) communicationModel.moduleNavigation.postValue(
                    NavigationUserEvents.ErrorGettingDataEvent(
                        { RetryFunction() },
                        { CancelFunction() },
                        false
                    )
                ) else communicationModel.moduleNavigation.postValue(
                        NavigationUserEvents.NoInternetConnection(
                            { RetryFunction() },
                            { CancelFunction() },
                            { GoToWifiSettings() },
                            false
                        )
                    )
                // Hides the loading animation while the dialog is shown; Retry turns it back on
                // through startDataProcessing.
                ActivateShimmer(false)
            }
        }
        startDataProcessing()
    }

    private fun goToWllpHomeFragment() {
        if (oneTimeSwitchActive) {
            oneTimeSwitchActive = false
        } else {
            return
        }
        // Premium, featured and rewarded flags are written before navigating, so the home screen
        // reads the updated categories.
        lifecycleScope.launch {
            viewModel.setCatsAsPremium(remoteConfigHelper.premiumCats.premiumCatIDS)
            viewModel.setCatsAsFeatured(remoteConfigHelper.getFeaturedCats().featuredCatIDS)
            // Premium categories are marked as rewarded only when the in-app type is NO_INAPP.
            if (remoteConfigHelper.getInAppType() == InAppType.NO_INAPP)
                viewModel.setPremiumCatsCatsAsRewarded()
            findNavController().navigate(R.id.action_loadingWallpaperFragment_to_homeFragment)
        }
    }

    private fun startDataProcessing() {
        ActivateShimmer(true)
        viewModel.updateWallpapersData()
    }

    override fun onInitDataBinding() {
        val wallpaperLoadingViewModel: WallpaperLoadingViewModel by viewModels()
        wallpaperLoadingViewModel.initDependencies(networkService, wallpapersRepository)
        viewModel = wallpaperLoadingViewModel
        viewBinding.setViewModel(viewModel)
    }

    private fun ActivateShimmer(activate: Boolean) {
        // Always hidden and stopped first, so the shimmer ends up off unless activate is true.
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (activate) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    internal fun RetryFunction() {
        startDataProcessing()
    }

    internal fun CancelFunction() {
        // Cancel leaves the wallpapers module for ringtones instead of retrying.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToRingtones)
    }

    internal fun GoToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

}
