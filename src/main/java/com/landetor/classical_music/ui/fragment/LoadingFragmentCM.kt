/*
 * Shows the loading shimmer, asks the view model to update its data and waits for its finished
 * event. A success runs a coroutine that writes the remote config category settings through the
 * view model and then opens the home screen. A failure posts an error event with retry and exit
 * callbacks to the activity-scoped communication model, picking the event from the last
 * connectivity reading. The helpers come from the application's Hilt entry point, and the view
 * model is created and bound in its own step before the view observes it.
 */
package com.landetor.classical_music.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentLoadingCmBinding
import com.landetor.classical_music.ui.viewmodel.LoadingViewModelCM
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * Start of the classical music module: fetches the catalogue into the database (shimmer while it
 * runs), marks the premium and featured categories and their order from remote config, unlocks a category won in
 * the notification reward, then opens the home screen. A failed fetch offers a retry.
 */
class LoadingFragmentCM :
    BaseFragment<FragmentLoadingCmBinding, LoadingViewModelCM>(R.layout.fragment_loading_cm) {

    /**
     * Activity-scoped, so the error events posted here reach observers outside this fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var notifPredialogUnlocker: NotifPredialogUnlocker

    /**
     * Starts true, so a failure before the first connectivity callback is reported as a data
     * error, not as no internet.
     */
    var isInternetAvailable = true

    /**
     * Cleared when the home screen is opened, so a repeated result does not navigate twice.
     */
    var shouldGoToCategory = true

    override fun onInitDependencyInjection() {
        val hiltEntryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        notifPredialogUnlocker = hiltEntryPoint.notifPredialogUnlocker()
    }

    override fun onInitDataBinding() {
        // Fragment-scoped and created lazily on first access, which is the initDependencies call
        // below.
        val loadingViewModel: LoadingViewModelCM by viewModels()
        loadingViewModel.initDependencies(requireContext())
        viewModel = loadingViewModel
        viewBinding.viewModel = loadingViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on the main thread later, so the state is not set yet when this
        // returns.
        NavigationStateManager.navigationState.postValue(NavigationState.LoadingModuleContentPage)

        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) {
            // A null reading counts as offline.
            isInternetAvailable = it == true
        }

        observe(viewModel.dataProcessingFinishedEvent) { onDataProcessingFinished(it) }

        fetchData()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_Loading_Scr)
    }

    fun fetchData() {
        showLoading(true)
        viewModel.updateMelleRaData()
    }

    private fun onDataProcessingFinished(success: Boolean) {
        if (success) {
            if (shouldGoToCategory) {
                shouldGoToCategory = false
                // Runs in lifecycleScope, so the category writes and navigation are cancelled if
                // the fragment is destroyed part way.
                lifecycleScope.launch { prepareCategoriesAndGoHome() }
            }
        } else {
            // Online, the data itself failed; offline, the user is offered the Wi-Fi settings.
            if (isInternetAvailable) {
                // The first callback retries the fetch and the second leaves the module for the
                // landing page.
                communicationModel.moduleNavigation.postValue(
                    NavigationUserEvents.ErrorGettingDataEvent({ fetchData() }, { goToLandingPage() }, false)
                )
            } else {
                communicationModel.moduleNavigation.postValue(
                    NavigationUserEvents.NoInternetConnection(
                        { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) },
                        { goToLandingPage() },
                        { fetchData() },
                        false
                    )
                )
            }
            // The shimmer is hidden only on failure; on success it keeps running until the home
            // screen replaces this one.
            showLoading(false)
        }
    }

    /**
     * Premium flags, the category order and the featured flags are written first, so a forced
     * unlock is the last write for its category; navigation runs after every write has returned.
     */
    private suspend fun prepareCategoriesAndGoHome() {
        viewModel.setCatsAsPremium(remoteConfigHelper.getPremiumCats().premiumCatIDS)
        viewModel.reorderCats(remoteConfigHelper.getReorderedCats().reorderCatIDS)
        viewModel.setCatsAsFeatured(remoteConfigHelper.getFeaturedCats().featuredCatIDS)
        // With no reward category (null), nothing is unlocked.
        notifPredialogUnlocker.rewardCategoryID?.let { viewModel.forceUnlockCats(listOf(it)) }
        // Any exception from finding the controller or navigating is swallowed, so the screen
        // simply stays as it is.
        try {
            findNavController().navigate(LoadingFragmentCMDirections.actionLoadingFragmentMelleRaToHomeFragmentCM())
        } catch (e: Exception) {
        }
    }

    private fun goToLandingPage() {
        // Posted on the class-level LiveData shared between modules, not on this fragment's
        // communication model instance.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    fun showLoading(visible: Boolean) {
        // Always stops and hides first, so calling with true restarts the shimmer and calling with
        // false leaves it hidden.
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (visible) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }
}
