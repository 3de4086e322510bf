package com.landetor.animatedcallscreen.ui.fragments

import analytics2.AppEventsHelper
import analytics2.ScreenName
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.callscreen.categories.CallScreenFragmentRef
import app.callscreen.categories.FragmentProviderLambda
import app.callscreen.categories.LoadingStateListener
import app.callscreen.categories.ViewModelFactoryLambda
import app.callscreen.categories.ViewModelOwnerLambda
import app.callscreen.categories.ViewModelOwnerLambda2
import app.di.AppEntryPoint
import app.event.NetworkStateLiveData
import app.extensions.observe
import app.extensions.observeEvent
import app.remoteconfig.RemoteConfigHelper
import app.rewards.RewardDataStore
import app.state.RetryState
import app.state.SharedUiState
import app.ui.AppComponent
import app.ui.premium.PremiumViewModel
import base.BaseFragment
import callscreen.viewmodel.CallScreensUpdateViewModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentLoadingCallScreenBinding
import dagger.hilt.EntryPoints

/**
 * Shows a shimmer while call-screen data is fetched and stored through CallScreensUpdateViewModel.
 */
class LoadingFragmentCallScreen : BaseFragment<CallScreensUpdateViewModel, FragmentLoadingCallScreenBinding>(R.layout.fragment_loading_call_screen) {

    internal lateinit var remoteConfigHelper : RemoteConfigHelper
    internal lateinit var appEventsHelper : AppEventsHelper
    internal lateinit var preferenceHelper : RewardDataStore
    private val callScreenViewModel by ViewModelLazy(
        PremiumViewModel::class,
        ViewModelOwnerLambda(this, 13),
        ViewModelOwnerLambda(this, 15),
        ViewModelOwnerLambda(this, 14)
    )
    private var isInitialLoad = true
    private var isFetchPending = true

    override fun onInitDataBinding() {
        val ownerProducer = ViewModelOwnerLambda(this, 12)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryLambda(3, ownerProducer))
        val viewModelLazy = ViewModelLazy(
            CallScreensUpdateViewModel::class,
            ViewModelOwnerLambda2(owner, 6),
            FragmentProviderLambda(this, owner, 3),
            ViewModelOwnerLambda2(owner, 7)
        )
        // ViewModelLazy caches its value, so the later read returns this same instance with the
        // fields set below.
        val updateViewModel = viewModelLazy.value
        val context = requireContext()
        updateViewModel.apply {
            // The entry point is cast to AppComponent; any other type throws ClassCastException.
            val appComponent = EntryPoints.get(context.applicationContext, AppEntryPoint::class.java) as AppComponent
            callScreenDataProcessor = appComponent.callScreenDataProcessorProvider.get()
            callScreenRepository = appComponent.getCallScreenRepository()
        }
        viewModel = viewModelLazy.value
    }

    override fun onInitDependencyInjection() {
        val hiltEntryPoint = EntryPoints.get(requireActivity().application,
            AppEntryPoint::class.java)
        remoteConfigHelper = hiltEntryPoint.getLandingProvider()
        appEventsHelper = hiltEntryPoint.getSoundRepository()
        preferenceHelper = hiltEntryPoint.getCacheProvider()
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.CallSreen_Loading_Scr)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvent(NetworkStateLiveData(requireCompatActivity()), LoadingStateListener(this, 0))
        // This is set before loadingState is observed and the fetch starts.
        SharedUiState.setState(RetryState)
        observe(viewModel.loadingState, LoadingStateListener(this, 1))

        // A new fetch starts each time the view is created, including after recreation.
        loadCallScreens()
    }

    /**
     * The shimmer is always stopped and hidden first, so true restarts it from a clean state. With
     * false it stays INVISIBLE and keeps its layout space.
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
        // This relies on callScreenDataProcessor having been set in onInitDataBinding; the result
        // is reported to the view model through the reference.
        updateViewModel.callScreenDataProcessor.fetchAndStoreData(
            "https://content.example/callscreens.txt",
            CallScreenFragmentRef(updateViewModel, 20)
        )
    }

}
