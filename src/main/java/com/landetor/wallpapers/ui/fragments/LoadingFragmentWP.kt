/*
 * Shows a shimmer while the wallpaper catalogue is fetched and stored, then starts the category
 * setup. onViewCreated publishes the loading navigation state, begins observing
 * dataProcessingFinishedEvent and only then calls loadWallpapers. Its callback posts the
 * processor's result to that event, and the observer stops the shimmer and, on true, launches
 * CategoriesSetupCoroutine. onInitDataBinding places the processor and repository on the view
 * model, so injection has to run before it.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.wallpapers.callbacks.CategoriesSetupCoroutine
import kotlinx.coroutines.launch
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.FragmentWallpaerLoadingBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.extensions.observe
import app.event.NetworkStateLiveData
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.wallpapers.ui.viewmodels.LoadingViewModel

@Suppress("DEPRECATION")
class LoadingFragmentWP :
    BaseFragment<FragmentWallpaerLoadingBinding, LoadingViewModel>(R.layout.fragment_wallpaer_loading) {


    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var wallpapersDataProcessor: WallpapersDataProcessor
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var bannerHelper: NotifPredialogUnlocker

    val viewModelDelegate by activityViewModels<PremiumViewModel>()


    var isFirstLoad = true

    var isShimmerEnabled = true

    override fun onInitDataBinding() {
        // The lazy is read twice, and both reads return the same instance.
        val viewModelLazy = viewModels<LoadingViewModel>()
        val loadingViewModel = viewModelLazy.value

        loadingViewModel.wallpapersDataProcessor =
            wallpapersDataProcessor

        loadingViewModel.wallpapersRepository =
            wallpapersRepository

        viewModel = viewModelLazy.value
        viewBinding.viewModel = viewModel

    }

    override fun onInitDependencyInjection() {

        EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).run {
            wallpapersDataProcessor =
                wallpapersDataProcessor()
            remoteConfigHelper =
                remoteConfigHelper()
            wallpapersRepository = wallpapersRepository()
            appEventsHelper = appEventsHelper()
            bannerHelper = notifPredialogUnlocker()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is recorded on every resume, not only once.
        appEventsHelper.recordScreenView(ScreenName.Wallpapers_Loading_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NavigationStateManager.navigationState.postValue(NavigationState.LoadingModuleContentPage)

        // This only subscribes; the empty body ignores every value.
        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { }

        // Any emitted state hides the shimmer, whatever its value; once the catalogue is stored,
        // the category settings are applied and the home screen opens.
        observe(viewModel.dataProcessingFinishedEvent) {
            setShimmerVisible(false)
            // False or null only hides the shimmer, and no retry is started.
            if (it == true) {
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch { CategoriesSetupCoroutine(this@LoadingFragmentWP).run() }
            }
        }
        loadWallpapers()
    }

    fun loadWallpapers() {
        setShimmerVisible(true)
        val loadingViewModel = viewModel
        // postValue may be called from any thread, so the processor can report its result from a
        // background thread.
        loadingViewModel.wallpapersDataProcessor.fetchAndStoreData { state ->
            loadingViewModel.dataProcessingFinishedEvent.postValue(state)
        }
    }


    /**
     * The shimmer is always stopped and made invisible first, so repeated calls never stack
     * animations. Passing false leaves it INVISIBLE and stopped; passing true restarts it as
     * VISIBLE.
     */
    fun setShimmerVisible(visible: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (visible) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }
}
