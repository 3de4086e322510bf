package com.landetor.classes.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classes.R
import com.landetor.classes.databinding.FragmentLandingPageBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classes.ui.adapter.LandingPageVerticalAdapter
import com.landetor.classes.ui.viewmodel.LandingPageViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageEvvaTorInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowListMapper
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.NativeStateChanges
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.communication.viewevents.NavigationUserEvents
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.Utils
import com.landetor.core.utils.notifpermissionrewards.NotifPredialogUnlocker
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingPageFragment : BaseFragment<FragmentLandingPageBinding, LandingPageViewModel>(R.layout.fragment_landing_page) {
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var adsManager : AdsManager
    lateinit var utils : Utils
    lateinit var inAppHelper: InAppHelper
    lateinit var permissionsManager : PermissionsManager
    lateinit var specialOfferController : SpecialOfferController
    lateinit var notifPredialogUnlocker : NotifPredialogUnlocker

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * The shimmer is always stopped and hidden first. Passing false leaves it off, and passing
     * true restarts it from a stopped state.
     */
    fun activateShimmer(b: Boolean){
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()

        if(b){
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }


    lateinit var linearLayoutManager: LinearLayoutManager

    var firstLoad:Boolean = true

    /**
     * The shimmer is turned on here but not stopped; completion is reported through
     * dataProcessingFinishedEvent.
     */
    fun fetchLandingData() {
        activateShimmer(true)
        viewModel.landingPageDataProcessor.fetchAndStoreData(viewModel::dataProcessingFinished)
    }

    /**
     * The dismiss button starts hidden and becomes visible only when a native ad is placed. With
     * bottom ads disabled, the slot is cleared and neither ad is shown.
     */
    fun updateFixedBottomAd(){
        viewBinding.bottomAdDismiss.visibility = View.INVISIBLE
        val fixedBottomWrapper = viewBinding.fixedBottomWrapper

        val bottomConfig = remoteConfigHelper.getAdsOnBottomScreenConfiguration()
        if(!bottomConfig.isEnabled || Utils.isUserPremium(requireContext())) {
            try {
                fixedBottomWrapper.removeAllViews()
            }catch (e:Exception){}
            return
        }

        // When the landing page is listed, the collapsible banner owns the slot and any loaded
        // native ad is ignored. A missing banner leaves the slot empty.
        val adView: View? = if(bottomConfig.collapsableFirst.contains(CollapsableLocation.onLandingPage)){
            adsManager.returnBannerViewIfLoaded()
        }else{
            adsManager.returnNativeBannerIfLoaded()?.returnViewForInflating()
        }

        if (adView != null) {
            // A view may have only one parent and addView throws if it still has one. The ad is
            // therefore detached first, and all of this is skipped when it already sits in the
            // wrapper.
            if(adView.parent != fixedBottomWrapper) {
                try {
                    (adView.parent as ViewGroup).removeView(adView)
                }catch (e:Exception){}
                try {
                    fixedBottomWrapper.removeAllViews()
                }catch (e:Exception){}
                fixedBottomWrapper.addView(adView)
            }
            viewBinding.bottomAdDismiss.visibility = View.VISIBLE
        }else{
            try {
                fixedBottomWrapper.removeAllViews()
            }catch (e:Exception){}
        }
    }

    /**
     * Every ad state change re-evaluates the bottom slot; a list ad change also redraws the rows
     * that hold ads.
     */
    fun nativeAdStateChanges(state: NativeStateChanges) {
        updateFixedBottomAd()
        if (state.nativeAd.adPlacement == NativeAdPlacement.lp_list || state.nativeAd.adPlacement == NativeAdPlacement.box_lp_view) {
            viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
        }
    }

    /**
     * adsManager and remoteConfigHelper must already be assigned by onInitDependencyInjection, or
     * building the adapter throws on lateinit access.
     */
    override fun onInitDataBinding() {
        val landingPageViewModels = viewModels<LandingPageViewModel>()
        viewModel = landingPageViewModels.value
        viewModel.initDependencies(requireActivity().application)

        viewBinding.viewModel = viewModel

        viewAdapter = LandingPageVerticalAdapter(viewModel, requireActivity(), adsManager, remoteConfigHelper)
        // Scroll state is restored only once the adapter has items, so a restore that arrives
        // before the asynchronous landing data is not lost on an empty list.
        viewAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        viewBinding.verticalRecyclerView.adapter = viewAdapter
        viewBinding.verticalRecyclerView.layoutManager = linearLayoutManager

        (viewBinding.verticalRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        adsManager = entryPoint.adsManager()
        utils = entryPoint.utils()
        inAppHelper = entryPoint.inAppHelper()
        permissionsManager = entryPoint.permissionsManager()
        specialOfferController  = entryPoint.specialOfferController()
        notifPredialogUnlocker = entryPoint.notifPredialogUnlocker()
    }


    lateinit var viewAdapter: LandingPageVerticalAdapter

    override fun onResume() {
        super.onResume()

        NavigationStateManager.navigationState.postValue(NavigationState.LandingPage)
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.LndPg_Offers_Scr)
    }

    override fun onStart() {
        super.onStart()

        // The list and box ads are requested for the landing page; their state changes arrive
        // through nativeAdStateChanges.
        adsManager.addLandingPageListAds()
        adsManager.addBoxViewListAds(NativeAdPlacement.box_lp_view)
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
        adsManager.addQuitAppAd()
    }

    /**
     * A failed fetch stops the shimmer. The first load gets an error dialog and later loads a
     * no-internet dialog; every callback retries.
     */
    private fun onLandingPageResult(result: LandingPageResult) {
        if (result.successs) {
            val landingPageRootList = result.landingPageRootList!!
            lifecycleScope.launch(Dispatchers.IO) {
                val list = buildLandingPageList(landingPageRootList)
                withContext(Dispatchers.Main) {
                    activateShimmer(false)
                    viewAdapter.submitList(list)
                    firstLoad = false
                }
            }
        } else {
            activateShimmer(false)
            if (firstLoad) communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.ErrorGettingDataEvent(
                    { fetchLandingData() },
                    { fetchLandingData() },
                    false
                )
            )
            else communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.NoInternetConnection(
                    { fetchLandingData() },
                    { fetchLandingData() },
                    { fetchLandingData() },
                    false
                )
            )
        }
    }

    /**
     * One category row per landing page root, with the landing page list ads inserted at their
     * positions, then the in-app offer when list ads are off or the box ads when they are on, and
     * finally the bird sounds and other utilities rows. The notification pre-permission rewards
     * are refreshed from the same roots.
     */
    private suspend fun buildLandingPageList(rows: ArrayList<LandingPageRoot>): ArrayList<Any> {
        notifPredialogUnlocker.setNewRewardsList(rows)

        val list = ArrayList<Any>()
        list.addAll(HorizontalRowListMapper(requireActivity().applicationContext, utils).map(rows))

        // A position equal to or beyond the current size is dropped rather than appended. Each
        // insert shifts later items, so earlier ads move the effective positions of later ones.
        for (ad in adsManager.ReturnAllLandingPageListItems()) {
            val position = ad.getPositionInList()
            if (list.size > position) list.add(position, ad)
        }

        if (!remoteConfigHelper.getAdsOnBoxViewConfiguration().isEnabled) {
            if (list.size > 1) list.add(1, HorizontalInappOfferInList)
        } else {
            for (boxAd in adsManager.ReturnAllBoxViewAdItems()) {
                val position = boxAd.getPositionInList()
                if (list.size > position) list.add(position, boxAd)
            }
        }

        list.add(LandingPageEvvaTorInList)
        list.add(LandingPageOtherUtilsInList)
        return list
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is sent only on first creation, not when the view is recreated from saved state.
        if(savedInstanceState == null){
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false,   "path_landing_page")
        }

        permissionsManager.requestNotificationPermissionIfRequired(requireCompatActivity())

        // An entry count of exactly 1 marks the first app entry, so this FTUE step is logged once.
        if(Utils.getAppEntryNum(requireContext()) ==1L){
            appEventsHelper.logFtuEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "ftue3",
                AppEventsHelper.ParameterObject("ftu_steps", "010_start_screen"),
                AppEventsHelper.ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds()))
        }

        // Unlike the event above, these two are sent on every view creation, including recreation.
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "ui_onboarding",
            AppEventsHelper.ParameterObject("steps","005_start_scr"))

        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),false, "ui_landing_page_imp")

        observe(viewModel.dataProcessingFinishedEvent, ::onLandingPageResult)
        observe(viewModel.fireToastMessage) {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)

        // A purchase changes what the list shows (offer row, ads).
        observe(inAppHelper.isUserPremium) {
            updateFixedBottomAd()
            viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
        }

        viewBinding.bottomAdDismiss.setOnClickListener {
            viewModel.InappOfferOnBottomAdClicked()
        }

        fetchLandingData()

        updateFixedBottomAd()

        val callback : OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back on the home hub asks whether to quit.
                InterFragmentCommunicationModel.fireQuitDialog.postValue(true)
            }
        }

        // The callback is tied to the view lifecycle, so back handling returns to normal once this
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

}
