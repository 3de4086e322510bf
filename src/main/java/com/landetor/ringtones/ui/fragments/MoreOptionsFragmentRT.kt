package com.landetor.ringtones.ui.fragments

import Dk.L_2
import Kk.d_2
import ads.util.AdUtils
import com.landetor.core.ads.AdsManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.BottomSheetMoreOptionsRtBinding
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import fragmentutils.FragmentUtils
import gk.m_2
import gk.n
import app.ad.StringResources
import app.event.NetworkStateLiveData
import app.ui.premium.PremiumViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadIdleEvent
import app.ringtone.DownloadStateEvent
import app.ringtone.DownloadingEvent
import com.landetor.core.download.SetAsType
import app.ringtones.ui.AutoSetActionListener
import app.ringtones.ui.BottomSheetShowListener
import app.ringtones.ui.FragmentActionFunction
import app.ringtones.ui.FragmentCallbackRef
import app.ringtones.ui.FragmentObserver
import app.ringtones.ui.FragmentViewModelFactoryLambda
import app.ringtones.ui.MoreOptionsFragmentRTArgs
import ringtoneui.PremiumUserEventType
import app.ringtones.ui.SetAsAdDelayCoroutine
import app.ringtones.ui.SetAsRingtoneCoroutine
import app.ringtones.ui.ViewModelExtrasLambda
import app.ringtones.ui.ViewModelOwnerLambda
import app.ringtones.ui.ViewModelStoreLambda
import setas.RingtoneSetEvents
import app.vellara.FullscreenPremiumDialogFragment
import app.vellara.RewardedPremiumDialog
import state.LoadingFinished
import state.LoadingStarted
import app.state.SharedUiState
import ringtones.viewmodel.RingtoneDetailViewModel
import w3.j_2

class MoreOptionsFragmentRT : BottomSheetDialogFragment() {

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var viewModel: RingtoneDetailViewModel
    lateinit var viewBinding: BottomSheetMoreOptionsRtBinding

    private val navArgs: MoreOptionsFragmentRTArgs by j_2(MoreOptionsFragmentRTArgs::class, ViewModelOwnerLambda(this, 17))

    private val premiumViewModel: PremiumViewModel by ViewModelLazy(
        PremiumViewModel::class,
        ViewModelOwnerLambda(this, 14),
        ViewModelOwnerLambda(this, 16),
        ViewModelOwnerLambda(this, 15)
    )

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var adsManager: AdsManager

    /**
     * Gates applySetAsRequest. While false, set-as clicks only raise the no-internet dialog.
     */
    var initialized = true

    fun showCategoryPremiumDialog(categoryFullData: CategoryRTItem) {

        val categoryName = categoryFullData.name
        val categoryImage = categoryFullData.image_url
        val ringtoneNumber = categoryFullData.number_of_ringtones

        // Remote config picks the premium dialog variant. Both variants receive the same two
        // arguments.
        val dialog = if (remoteConfigHelper.isFullscreenPremiumDialogEnabled()) FullscreenPremiumDialogFragment() else RewardedPremiumDialog()
        val bundle = Bundle()
        // Both placeholders are filled from the category. For example, number_of_ringtones = 25
        // turns "{ITEM_NUMBER}" into "25".
        val clickLabel = resources.getString(2132018521)
            .replace("{ITEM_NUMBER}", ringtoneNumber.toString())
            .replace("{CATEGORY_NAME}", categoryName.toString())
        bundle.putString("dialogLabel", clickLabel)
        bundle.putString("categoryImage", categoryImage)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "GoPremium")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are resolved here because onStart and onViewCreated use them, and both run
        // after onAttach.
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = appComponent.appEventsHelper()
        adsManager = appComponent.adsManager()
        appComponent.bannerProvider
        remoteConfigHelper = appComponent.remoteConfigHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = DataBindingUtil.inflate(
            inflater, -0x7ffc0000, container, false
        )

        AdUtils.bindNestedViews(viewBinding)
        // Ties bound data to the view's lifecycle rather than the fragment's, so bindings stop
        // updating once the view is destroyed.
        viewBinding.lifecycleOwner = this.viewLifecycleOwner
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lazily resolved owner for the view model store, extras and factory
        val ownerLazy = m_2.a(n.NONE, ViewModelStoreLambda(4, ViewModelOwnerLambda(this, 13)))
        viewModel = ViewModelLazy(
            RingtoneDetailViewModel::class,
            ViewModelExtrasLambda(ownerLazy, 8),
            FragmentViewModelFactoryLambda(this, ownerLazy, 4),
            ViewModelExtrasLambda(ownerLazy, 9)
        ).value.apply {
            // Runs on every onViewCreated, so a view model that is kept across view recreation
            // gets init called again.
            init(requireActivity().application)
        }
        // The ringtone comes from the navigation arguments, and executePendingBindings applies it
        // at once, before the observers below can update the same views.
        viewBinding.ringtone = navArgs.ringtone
        viewBinding.executePendingBindings()
        val connectionLiveData = NetworkStateLiveData(requireActivity())
        connectionLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 2))
        StringResources.observe(this, viewModel.downloadState, FragmentCallbackRef(this, 19))
        StringResources.observe(this, RingtoneSetEvents.downloadProgress, FragmentCallbackRef(this, 20))
        // dialog is nullable: when the fragment is not shown as a dialog, no show listener is set.
        dialog?.setOnShowListener(BottomSheetShowListener(0))
        FragmentUtils.registerListener(this, AutoSetActionListener(this, 0))

        // The four rows share one click listener type, and the integer selects which row it
        // handles.
        viewBinding.setAsRingtoneWrap.setOnClickListener(PremiumUserEventType(this, 0))
        viewBinding.setAsAlarmWrap.setOnClickListener(PremiumUserEventType(this, 1))
        viewBinding.setAsSmsNotifWrap.setOnClickListener(PremiumUserEventType(this, 2))
        viewBinding.setAsContactWrap.setOnClickListener(PremiumUserEventType(this, 3))
    }

    fun postSetAsMessage() {
        val ringtoneName: String = navArgs.ringtone.name
        // NONE and any other type fall to the empty string, and that empty message is still
        // posted. Each template has its {{RINGTONE_NAME}} replaced, so a ringtone named "Bells"
        // gives the template text with "Bells" in place of the placeholder.
        val message = when (SingleRingtoneFragmentViewPager.lastSetAsType) {
            SetAsType.ALARM -> getString(2132018268).replace(
                "{{RINGTONE_NAME}}",
                ringtoneName
            )

            SetAsType.NOTIFICATION -> getString(2132018270).replace(
                "{{RINGTONE_NAME}}",
                ringtoneName
            )

            SetAsType.CONTACT -> getString(2132018269).replace(
                "{{RINGTONE_NAME}}",
                ringtoneName
            )

            SetAsType.DOWNLOAD -> getString(2132018264).replace(
                "{{RINGTONE_NAME}}",
                ringtoneName
            )

            SetAsType.RINGTONE -> getString(2132018271).replace(
                "{{RINGTONE_NAME}}",
                ringtoneName
            )

            else -> ""
        }
        PremiumViewModel.messageToShow.postValue(message)
    }

    private fun forceHideAllErrorProgress() {
        viewBinding.downloadProgressSatAsRt.setVisibility(View.INVISIBLE)
        viewBinding.downloadProgressSatAsContact.setVisibility(View.INVISIBLE)
        viewBinding.downloadProgressSatAsAlarm.setVisibility(View.INVISIBLE)
        viewBinding.downloadProgressSatAsNotif.setVisibility(View.INVISIBLE)
        viewBinding.ringtoneIcon.setVisibility(View.VISIBLE)
        viewBinding.contactIcon.setVisibility(View.VISIBLE)
        viewBinding.alarmIcon.setVisibility(View.VISIBLE)
        viewBinding.notificationIcon.setVisibility(View.VISIBLE)
    }

    /**
     * Sends only to Firebase, with adjustEvent false. item_favorite is read from the shared static
     * at the moment of logging.
     */
    fun logSetAsEvent(clickLabel: String, isCompleted: Boolean) {
appEventsHelper.logEvent(
            listOf(
                AnalyticsProvider.Firebase
            ),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", clickLabel),
            KeyValuePair("set_as_completed", isCompleted),
            KeyValuePair("item_favorite", SingleRingtoneFragmentViewPager.isFavorite)
        )
    }

    fun applySetAsRequest(ringtoneItem: RingtoneItem, setAsFlag: SetAsType) {
        // Both statics are written before the connection check, so they change even when the
        // request is refused. postSetAsMessage, handleDownloadState and onActivityResult read them
        // later, and the non-null assertion in onActivityResult depends on lastRingtoneUsed having
        // been stored here.
        SingleRingtoneFragmentViewPager.lastRingtoneUsed = ringtoneItem
        SingleRingtoneFragmentViewPager.lastSetAsType = setAsFlag
        // initialized starts as true. When it is false, the no-internet dialog is shown and no
        // coroutine is launched.
        if (!initialized) {
            premiumViewModel.dialogEvent.postValue(
                NoInternetConnectionEvent(
                    FragmentActionFunction(this, 12),
                    FragmentActionFunction(this, 13),
                    FragmentActionFunction(this, 14),
                    true
                )
            )
            return
        }

        // launches the set-as coroutine on the IO dispatcher
        L_2.G(lifecycleScope, d_2.c, null, SetAsRingtoneCoroutine(this, ringtoneItem, null), 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                viewModel.setAsContact(
                    data = data?.data?.lastPathSegment,
                    ringtone = SingleRingtoneFragmentViewPager.lastRingtoneUsed!!,
                    uri = uri
                )
                postSetAsMessage()
            }
            // The delayed ad step runs for request 3000 whether the picker returned OK or was
            // cancelled; only the contact assignment and message need RESULT_OK.
            L_2.G(viewLifecycleOwner.lifecycleScope, null, null, SetAsAdDelayCoroutine(this, null), 3)
        }
    }

    companion object {
        @JvmStatic
        fun handleDownloadState(
            fragment: MoreOptionsFragmentRT,
            downloadState: DownloadStateEvent
        ) {
            // Which row changes is decided by the shared static lastSetAsType, that is, the most
            // recent set-as request, not by anything carried in the event. Every branch ends at
            // the reset below.
            when (downloadState) {
                is DownloadCompletedEvent -> {
                    SharedUiState.messageLiveData.postValue(LoadingStarted)
                    RingtoneSetEvents.isSuperRingtoneSet.postValue(true)
                    when (SingleRingtoneFragmentViewPager.lastSetAsType) {
                        SetAsType.RINGTONE -> {
                            fragment.viewBinding.downloadProgressSatAsRt.setVisibility(View.VISIBLE)
                            fragment.viewBinding.ringtoneIcon.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.ringtoneCheck.setVisibility(View.INVISIBLE)
                        }

                        SetAsType.NOTIFICATION -> {
                            fragment.viewBinding.downloadProgressSatAsNotif.setVisibility(View.VISIBLE)
                            fragment.viewBinding.notificationIcon.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.notificationCheck.setVisibility(View.INVISIBLE)
                        }

                        SetAsType.ALARM -> {
                            fragment.viewBinding.downloadProgressSatAsAlarm.setVisibility(View.VISIBLE)
                            fragment.viewBinding.alarmIcon.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.alarmCheck.setVisibility(View.INVISIBLE)
                        }

                        SetAsType.CONTACT -> {
                            fragment.viewBinding.downloadProgressSatAsContact.setVisibility(View
                                .VISIBLE)
                            fragment.viewBinding.contactIcon.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.contactCheck.setVisibility(View.INVISIBLE)
                        }

                        else -> {}
                    }
                }

                is DownloadingEvent -> {
                    when (SingleRingtoneFragmentViewPager.lastSetAsType) {
                        SetAsType.RINGTONE -> {
                            fragment.viewBinding.downloadProgressSatAsRt.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.ringtoneIcon.setVisibility(View.VISIBLE)
                            fragment.viewBinding.ringtoneCheck.setVisibility(View.VISIBLE)
                            fragment.logSetAsEvent("ringtone", true)
                        }

                        SetAsType.NOTIFICATION -> {
                            fragment.viewBinding.downloadProgressSatAsNotif.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.notificationIcon.setVisibility(View.VISIBLE)
                            fragment.viewBinding.notificationCheck.setVisibility(View.VISIBLE)
                            fragment.logSetAsEvent("notification", true)
                        }

                        SetAsType.ALARM -> {
                            fragment.viewBinding.downloadProgressSatAsAlarm.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.alarmIcon.setVisibility(View.VISIBLE)
                            fragment.viewBinding.alarmCheck.setVisibility(View.VISIBLE)
                            fragment.logSetAsEvent("alarm", true)
                        }

                        SetAsType.CONTACT -> {
                            fragment.viewBinding.downloadProgressSatAsContact.setVisibility(View.INVISIBLE)
                            fragment.viewBinding.contactIcon.setVisibility(View.VISIBLE)
                            fragment.viewBinding.contactCheck.setVisibility(View.VISIBLE)
                            fragment.logSetAsEvent("contact", true)
                        }

                        else -> {}
                    }
                    // Moving the state back to idle means a later read of downloadState sees idle
                    // instead of this event. The idle value falls into the else branch, which only
                    // resets typeOfSetAsType.
                    fragment.viewModel.downloadState.postValue(DownloadIdleEvent)
                    SharedUiState.messageLiveData.postValue(LoadingFinished)
                    // Contact sets get their message from onActivityResult once the picker
                    // returns, and DOWNLOAD gets neither a message nor the ad step from this
                    // branch.
                    if (SingleRingtoneFragmentViewPager.lastSetAsType != SetAsType.CONTACT && SingleRingtoneFragmentViewPager.lastSetAsType != SetAsType.DOWNLOAD) {
                        fragment.postSetAsMessage()
                        L_2.G(fragment.viewLifecycleOwner.lifecycleScope, null, null, SetAsAdDelayCoroutine(fragment, null), 3)
                    }
                }

                is DownloadErrorEvent -> {
                    // Restores all four rows, not just the one for lastSetAsType, so no progress
                    // indicator is left visible on error.
                    fragment.forceHideAllErrorProgress()
                    fragment.viewModel.downloadState.postValue(DownloadIdleEvent)
                    SharedUiState.messageLiveData.postValue(LoadingFinished)
                    fragment.premiumViewModel.dialogEvent.postValue(
                        ErrorGettingDataEvent(
                            FragmentActionFunction(fragment, 10),
                            FragmentActionFunction(fragment, 11),
                            true
                        )
                    )
                }

                else -> {}
            }
            // Runs for every state, including idle and unknown ones, so typeOfSetAsType is always
            // NONE after each handled event.
            fragment.viewModel.typeOfSetAsType.postValue(SetAsType.NONE)
        }
    }
}
