/*
 * Shows a shimmer while sticker data is fetched and stored, then opens the stickers home once the
 * stored data is reported as loaded. onInitDataBinding gets the data processor from the Hilt entry
 * point and puts it on the fragment-scoped UpdateStickersViewModel, which fetchStickers needs
 * before it runs. The processor reports its result through a callback, and that result is posted
 * into the view model's stateLiveData. The observer set up in onViewCreated reads that value to
 * hide the shimmer and decide whether to navigate, so every fetch result passes through the view
 * model before it reaches the UI.
 */
package com.landetor.stickers.ui.fragments

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor
import com.landetor.stickers.R
import com.landetor.stickers.databinding.FragmentLoadingStBinding
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.event.NetworkStateLiveData
import com.landetor.common.ui.extensions.observe
import androidx.navigation.fragment.findNavController
import app.ui.premium.PremiumViewModel
import app.stickers.UpdateStickersViewModel

class LoadingFragmentSt : BaseFragment<FragmentLoadingStBinding, UpdateStickersViewModel>(
    R.layout.fragment_loading_st
) {
    /**
     * Lateinit and assigned only in onInitDependencyInjection, so reading it in onResume before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appEventsHelper: AnalyticsTracker

    private val viewModelDelegate by activityViewModels<PremiumViewModel>()

    override fun onInitDataBinding() {
        // The viewModels() delegate is lazy, so the fragment-scoped instance is created or looked
        // up on its first access on the next lines.
        val loadingViewModel: UpdateStickersViewModel by viewModels()
        val appComponent = EntryPoints.get(requireContext().applicationContext, DynamicModuleDependencies::class.java)
        // fetchStickers calls fetchAndStoreData on this property, so it has to be set before the
        // first fetch.
        loadingViewModel.stickersDataProcessor = appComponent.stickersDataProcessor()
        val repository = appComponent.stickersRepository()
        viewModel = loadingViewModel
    }

    override fun onInitDependencyInjection() {
        (EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)).apply {
            landingPageDataProcessor()
            appEventsHelper = appEventsHelper()
        }
    }

    var needsDataFetch = true

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen records another screen view.
        appEventsHelper.recordScreenView(ScreenName.Stickers_Loading_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The connectivity is stored for the next fetch.
        observe(NetworkStateLiveData(requireCompatActivity())) { needsDataFetch = it }
        // Stored packs open the stickers home; a failure only ends the shimmer.
        observe(viewModel.stateLiveData) { loaded ->
            setShimmerVisible(false)
            // The state is a nullable Boolean, so null and false both keep the user here with the
            // shimmer already hidden.
            if (loaded == true) {
                findNavController().navigate(LoadingFragmentStDirections.actionLoadingFragmentStToHomeFragment())
            }
        }

        // A fetch starts each time the view is created, after both observers are registered.
        fetchStickers()
    }

    fun fetchStickers() {
        setShimmerVisible(true)
        val loadingViewModel = viewModel
        val url = "https://sticker-data.example/stickers.txt"
        // The result is delivered with postValue, so the callback may run on a background thread
        // and the observer still receives it on the main thread.
        loadingViewModel.stickersDataProcessor.fetchAndStoreData(url) { loadingViewModel.stateLiveData.postValue(it) }
    }

    /**
     * The shimmer is always stopped and hidden first, so true restarts the animation from a
     * stopped state and false leaves it INVISIBLE and stopped.
     */
    fun setShimmerVisible(isVisible: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (isVisible) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }
}
