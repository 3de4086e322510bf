/*
 * Shows a shimmer while the converter's data is fetched and stored, then opens the converter's
 * home when the result is true. onInitDataBinding puts the data processor on the fragment-scoped
 * LoadingViewModel, and its dataState carries the processor's result to the observer in
 * onViewCreated. A fetch starts when the view is created and again on each later network emission
 * that reports a connection.
 */
package com.landetor.unitconverter.ui.framents

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.event.NetworkStateLiveData
import app.viewmodels.LoadingViewModel
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository
import com.landetor.core.dynamic_features.unit_converter.network.UnitConverterDataProcessor
import com.landetor.unitconverter.R
import com.landetor.unitconverter.databinding.LoadingFragmentUcBinding
import android.os.Bundle
import android.view.View

class LoadingFragmentUC : BaseFragment<LoadingFragmentUcBinding, LoadingViewModel>(R.layout.loading_fragment_uc) {

    private val viewModel2: PremiumViewModel by activityViewModels()
    /**
     * Stays true until the first network emission, which starts no fetch since onViewCreated
     * already starts one.
     */
    private var isInitialLoad = true
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var unitConverterRepository: UnitConverterRepository
    /**
     * Sets the processor before the view model is bound; fetchData reads it, so this must run
     * before onViewCreated.
     */
    override fun onInitDataBinding() {
        val loadingViewModel: LoadingViewModel by viewModels()
        loadingViewModel.also { viewModel ->
            viewModel.unitConverterDataProcessor = requireContext().applicationContext.let {
                val entryPoint: DynamicModuleDependencies = EntryPoints.get(it, DynamicModuleDependencies::class.java)
                entryPoint.unitConverterDataProcessor()
            }
        }
        viewModel = loadingViewModel

        viewBinding.apply {
            viewModel = this@LoadingFragmentUC.viewModel
        }
    }

    override fun onInitDependencyInjection() {
        val entryPoint: DynamicModuleDependencies = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        val appComponent = entryPoint
        remoteConfigHelper = appComponent.remoteConfigHelper()
        unitConverterRepository = appComponent.unitConverterRepository() as UnitConverterRepository
        appEventsHelper = appComponent.appEventsHelper()
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so coming back to this page logs the screen again.
        appEventsHelper.recordScreenView(ScreenName.UnitConverter_Loading_Scr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: emissions false, then true: the false only clears isInitialLoad, and the true
        // starts a new fetch.
        NetworkStateLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { isConnected ->
            if (isConnected && !isInitialLoad) fetchData()
            isInitialLoad = false
        }
        // Any result, success or failure, ends the loading shimmer; stored data opens the
        // converter's home.
        observe(viewModel.dataState) { loaded ->
            setShimmerActive(false)
            // The value is a nullable Boolean; null or false keeps the user on this page with the
            // shimmer stopped.
            if (loaded == true) {
                findNavController().navigate(
                    LoadingFragmentUCDirections.actionLoadingUnitConverterFragmentToUnitConverterHomeFragment()
                )
            }
        }

        fetchData()
    }

    /**
     * Starts the shimmer and asks the processor to fetch and store. The callback uses postValue,
     * so the result reaches the observer on the main thread whichever thread calls back.
     */
    private fun fetchData() {
        setShimmerActive(true)
        val loadingViewModel = viewModel
        loadingViewModel.unitConverterDataProcessor.fetchAndStoreData { result ->
            loadingViewModel.dataState.postValue(result)
        }
    }

    /**
     * Always hides and stops the shimmer first, then restarts it only when active, so it ends in a
     * known state whatever it was doing before.
     */
    private fun setShimmerActive(active: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()

        if (active) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }
}
