/*
 * Shows a shimmer loading screen while the live wallpaper view model refreshes its data, then
 * either moves to the live wallpaper home screen or asks the host to show an error dialog. The
 * casts to LWLoadingViewModel and the lateinit helpers assume onInitDataBinding and
 * onInitDependencyInjection have run before onViewCreated and onResume. On success, category
 * settings from remote config and any reward unlock are applied before navigating, and a one-shot
 * flag keeps this from happening twice. A separate connectivity observer decides which dialog a
 * failure shows, and the dialogs' retry callback starts the load again.
 */
package com.landetor.livewallpaper.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.common.ui.base.BaseFragment
import androidx.lifecycle.ViewModel
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.FragmentLoadingLwBinding
import com.landetor.livewallpaper.ui.viewmodel.LWLoadingViewModel
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager

class LoadingLiveWallpaperFragment : BaseFragment<FragmentLoadingLwBinding, ViewModel>(R.layout.fragment_loading_lw) {
    /**
     * Updated by the connectivity observer; it starts true, so a failure reported before any
     * connectivity value arrives is shown as a data error rather than as offline.
     */
    private var userIsOnline = true

    /**
     * Cleared on the first successful result so that later finished events neither reapply the
     * category changes nor navigate a second time.
     */
    private var oneTimeSwitchActive = true

    /**
     * Always hides and stops the shimmer first, so a call with true restarts the animation from a
     * known stopped state.
     */
    private fun activateShimmer(activate: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (activate){
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }


    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenName.LiveWallpaper_Loading_Scr)
    }


    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var notifPredialogUnlocker: NotifPredialogUnlocker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationStateManager.navigationState.postValue(NavigationState.LoadingModuleContentPage)

        // The comparison with true turns a null connectivity value into offline.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) { isOnline ->
            userIsOnline = isOnline == true
        }

        // False means loading failed, and the dialog depends on the last known connectivity. Both
        // dialogs receive retryFunction and cancelFunction as callbacks. The shimmer is then
        // stopped so the dialog isn't shown over a running loading animation.
        observe((viewModel as LWLoadingViewModel).dataProcessingFinishedEvent){ finished: Boolean ->

            if (finished) {
                goToLWHomeFragment()
            } else {
                if (userIsOnline) {
                    communicationModel.moduleNavigation.postValue(
                        NavigationUserEvents.ErrorGettingDataEvent(::retryFunction, ::cancelFunction, false)
                    )
                } else {
                    communicationModel.moduleNavigation.postValue(
                        NavigationUserEvents.NoInternetConnection(
                            ::goToWifiSettings,
                            ::cancelFunction,
                            ::retryFunction,
                            false
                        )
                    )
                }
                activateShimmer(false)
            }
        }

        // The first load starts only after the result observer is registered.
        startDataProcessing()
    }

    /**
     * Called from the error dialogs; it shows the shimmer again and asks the view model for the
     * data once more.
     */
    fun retryFunction() {
        startDataProcessing()
    }

    fun cancelFunction() {
        // Posts to the navigationBetweenModules field of InterFragmentCommunicationModel itself,
        // not to this fragment's communicationModel instance, to go back to the landing page.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    fun goToWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    private fun goToLWHomeFragment() {
        if (!oneTimeSwitchActive) return
        oneTimeSwitchActive = false
        // The premium, order and featured updates run one after another in this coroutine before
        // navigation, and the reward category, if one is set, is unlocked last. Exceptions from
        // navigate are swallowed.
        lifecycleScope.launch {
            (viewModel as LWLoadingViewModel).setCatsAsPremium(
                remoteConfigHelper.getPremiumCats().premiumCatIDS
            )
            (viewModel as LWLoadingViewModel).reorderCats(
                remoteConfigHelper.getReorderedCats().reorderCatIDS
            )
            (viewModel as LWLoadingViewModel).setCatsAsFeatured(
                remoteConfigHelper.getFeaturedCats().featuredCatIDS
            )
            notifPredialogUnlocker.rewardCategoryID?.let {
                (viewModel as LWLoadingViewModel).forceUnlockCats(listOf(it))
            }
            try {
                findNavController().navigate(R.id.action_loadingLiveWallpaperFragment_to_homeFragmentLW, null, null)
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        }
    }

    /**
     * view model is injected into the view through DataBinding
     */
    override fun onInitDataBinding() {
        // Scoped to this fragment. It is given the application context, which does not depend on
        // the activity.
        val model: LWLoadingViewModel by viewModels()
        model.initDependencies(requireContext().applicationContext)
        viewModel = model
        viewBinding.viewModel = viewModel as LWLoadingViewModel
    }

    /**
     * Activity-scoped, so the instance is shared beyond this fragment; it carries the dialog
     * requests posted on failure.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDependencyInjection() {
        // The helpers come from a Hilt entry point on the application rather than from field
        // injection. They must be set before onResume records the screen view and before the
        // success path reads remote config.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        notifPredialogUnlocker = entryPoint.notifPredialogUnlocker()
    }

    private fun startDataProcessing() {
        activateShimmer(true)
        (viewModel as LWLoadingViewModel).updateWallpapersData()
    }
}
