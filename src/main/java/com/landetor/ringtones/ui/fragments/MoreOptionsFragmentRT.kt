/*
 * Bottom sheet that lets the user apply one ringtone as ringtone, alarm, notification sound or
 * contact tone, and shows the download behind that action on the matching row. A row click goes to
 * applySetAsRequest, which records the ringtone and type in statics on
 * SingleRingtoneFragmentViewPager. It then either posts a no-connection event to the
 * activity-scoped communication model or launches setAsRingtoneCoroutine. handleDownloadState
 * turns each download event into row visibility changes, an analytics event, a shared loading or
 * success state and a confirmation message, and it chooses the row from the stored type. The
 * contact path returns through onActivityResult with request code 3000.
 */
package com.landetor.ringtones.ui.fragments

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
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.common.ui.extensions.observe
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import app.event.NetworkStateLiveData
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
import app.ringtones.ui.MoreOptionsFragmentRTArgs
import app.ringtones.ui.setAsAdDelayCoroutine
import app.ringtones.ui.setAsRingtoneCoroutine
import app.state.SharedUiState
import app.state.LoadingState
import app.state.SuccessState
import ringtones.viewmodel.RingtoneDetailViewModel

class MoreOptionsFragmentRT : BottomSheetDialogFragment() {

    /**
     * Assigned in onAttach from the application entry point; reading it before attachment throws
     * UninitializedPropertyAccessException, as with the other lateinit helpers below.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var viewModel: RingtoneDetailViewModel
    lateinit var viewBinding: BottomSheetMoreOptionsRtBinding

    /**
     * Safe-args arguments are read lazily from the fragment's arguments bundle, so the sheet must
     * be opened with a ringtone argument or the first access fails.
     */
    val ringtoneData: MoreOptionsFragmentRTArgs by navArgs()
    private val navArgs get() = ringtoneData

    /**
     * Scoped to the activity, so navigation events posted here reach whatever else in the activity
     * observes the same model.
     */
    private val premiumViewModel: InterFragmentCommunicationModel by activityViewModels()
    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AppEventsHelper
    lateinit var adsManager: AdsManager

    /**
     * Starts true, so clicks proceed until something sets it to false; while it is false,
     * applySetAsRequest shows the no-connection event instead of setting anything.
     */
    var initialized = true

    /**
     * Fills the go-premium dialog's arguments from a category. For example, a category "Jazz" with
     * 25 ringtones turns {ITEM_NUMBER} into "25" and {CATEGORY_NAME} into "Jazz" in the label
     * template. The dialog is shown on childFragmentManager under the tag "GoPremium", so it
     * belongs to this sheet.
     */
    fun showCategoryPremiumDialog(categoryFullData: CategoryRTItem) {

        val categoryName = categoryFullData.name
        val categoryImage = categoryFullData.image_url
        val ringtoneNumber = categoryFullData.number_of_ringtones

        val dialog = DialogGoPremium()
        val bundle = Bundle()
        val clickLabel = resources.getString(2132018521)
            .replace("{ITEM_NUMBER}", ringtoneNumber.toString())
            .replace("{CATEGORY_NAME}", categoryName.toString())
        bundle.putString("dialogLabel", clickLabel)
        bundle.putString("categoryImage", categoryImage)
        bundle.putString("categoryName", categoryName)
        bundle.putString("itemNum", ringtoneNumber.toString())
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "GoPremium")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies come from the Hilt entry point on the application rather than field
        // injection, and they are set here so they exist before onCreateView and onStart use them.
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = appComponent.appEventsHelper()
        adsManager = appComponent.adsManager()
        inAppHelper = appComponent.inAppHelper()
        remoteConfigHelper = appComponent.remoteConfigHelper()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the dialog attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, -0x7ffc0000, container, false
        )

        // Tying bindings to the view lifecycle stops layout LiveData updates once the sheet's view
        // is destroyed.
        viewBinding.lifecycleOwner = this.viewLifecycleOwner
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the sheet becomes visible, so the bottom banner is added and
        // loaded again on each return.
        adsManager.addFixBottomAd()
        adsManager.loadBottomBannerAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each sheet gets its own RingtoneDetailViewModel;
        // handleDownloadState and onActivityResult read this field, so they need this step to have
        // run first.
        viewModel = ViewModelProvider(this)[RingtoneDetailViewModel::class.java].apply {
            init(requireActivity().application)
        }
        viewBinding.ringtone = navArgs.ringtone
        // Applies the ringtone binding now instead of on the next frame, so the sheet shows its
        // data as soon as it opens.
        viewBinding.executePendingBindings()
        // Network changes are observed only while the view exists.
        val connectionLiveData = NetworkStateLiveData(requireActivity())
        connectionLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 2))
        observe(viewModel.downloadProgress) { FragmentCallbackRef(this, 19)(it) }
        dialog?.setOnShowListener(BottomSheetShowListener(0))
        // The "autoSetAction" result listener is registered on the parent manager and removed
        // automatically when this view's lifecycle ends.
        parentFragmentManager.setFragmentResultListener("autoSetAction", viewLifecycleOwner) { key, bundle -> AutoSetActionListener(this, 0)(key, bundle) }

        // Each row sends the sheet's own ringtone together with its own type.
        viewBinding.setAsRingtoneWrap.setOnClickListener { applySetAsRequest(navArgs.ringtone, SetAsType.RINGTONE) }
        viewBinding.setAsAlarmWrap.setOnClickListener { applySetAsRequest(navArgs.ringtone, SetAsType.ALARM) }
        viewBinding.setAsSmsNotifWrap.setOnClickListener { applySetAsRequest(navArgs.ringtone, SetAsType.NOTIFICATION) }
        viewBinding.setAsContactWrap.setOnClickListener { applySetAsRequest(navArgs.ringtone, SetAsType.CONTACT) }
    }

    /**
     * Builds the confirmation text from the stored type, not from a parameter. For example,
     * ringtone "Ocean" with ALARM fills {{RINGTONE_NAME}} in the alarm template with "Ocean". Any
     * type outside these five posts an empty string. postValue can be called off the main thread
     * and is delivered on it.
     */
    fun postSetAsMessage() {
        val ringtoneName: String = navArgs.ringtone.name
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
        SharedUiState.messageLiveData.postValue(message)
    }

    /**
     * Returns all four rows to idle, with spinners hidden and icons shown; check marks are left as
     * they were. INVISIBLE keeps each view's space, so rows do not shift.
     */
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
     * Sends one Firebase event with the row label, whether it completed and the favorite flag held
     * in the static on SingleRingtoneFragmentViewPager.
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
        // later; onActivityResult falls back to the sheet's own ringtone when a restarted process
        // has lost lastRingtoneUsed.
        SingleRingtoneFragmentViewPager.lastRingtoneUsed = ringtoneItem
        SingleRingtoneFragmentViewPager.lastSetAsType = setAsFlag
        // The event carries three callbacks and a flag, and the early return means no set-as
        // coroutine starts.
        if (!initialized) {
            premiumViewModel.moduleNavigation.postValue(
                NavigationUserEvents.NoInternetConnection(
                    { FragmentActionFunction(this, 12)() },
                    { FragmentActionFunction(this, 13)() },
                    { FragmentActionFunction(this, 14)() },
                    true
                )
            )
            return
        }

        // launches the set-as check; it may show the premium dialog or start the contact picker
        lifecycleScope.launch { setAsRingtoneCoroutine(this@MoreOptionsFragmentRT, ringtoneItem) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 3000 is the contact-picker request; any other code is ignored here.
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, the picked contact URI and its last path segment go to
                // setAsContact. A cancelled pick skips the set and the message.
                val uri = data?.data
                viewModel.setAsContact(
                    data?.data?.lastPathSegment,
                    SingleRingtoneFragmentViewPager.lastRingtoneUsed ?: navArgs.ringtone,
                    uri
                )
                postSetAsMessage()
            }
            // The ad-delay coroutine runs whether or not a contact was picked.
            viewLifecycleOwner.lifecycleScope.launch { setAsAdDelayCoroutine(this@MoreOptionsFragmentRT) }
        }
    }

    companion object {
        @JvmStatic
        fun handleDownloadState(
            fragment: MoreOptionsFragmentRT,
            downloadState: DownloadStateEvent
        ) {
            // Branches first on the event type, then on the stored lastSetAsType, so the row
            // updated is the one of the most recent request, even if that request was refused.
            when (downloadState) {
                is DownloadingEvent -> {
                    // Downloading posts the shared loading state and swaps the row's icon and
                    // check for a spinner.
                    SharedUiState.messageLiveData.postValue(LoadingState.INSTANCE)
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

                is DownloadCompletedEvent -> {
                    // Completion restores the icon, shows the check mark and logs the event with
                    // isCompleted set to true.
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
                    // LiveData replays its last value to new observers, so resetting to idle stops
                    // a completed event from being handled again when the view is observed anew.
                    fragment.viewModel.downloadProgress.postValue(DownloadIdleEvent)
                    SharedUiState.messageLiveData.postValue(SuccessState.INSTANCE)
                    // Contact messages and the ad delay come from onActivityResult after the
                    // picker instead. DOWNLOAD has no row in this sheet, so neither type gets them
                    // here.
                    if (SingleRingtoneFragmentViewPager.lastSetAsType != SetAsType.CONTACT && SingleRingtoneFragmentViewPager.lastSetAsType != SetAsType.DOWNLOAD) {
                        fragment.postSetAsMessage()
                        fragment.viewLifecycleOwner.lifecycleScope.launch { setAsAdDelayCoroutine(fragment) }
                    }
                }

                is DownloadErrorEvent -> {
                    // On error every row is reset, progress returns to idle, and SuccessState is
                    // posted just as on completion, so the shared loading state ends before the
                    // error event is shown.
                    fragment.forceHideAllErrorProgress()
                    fragment.viewModel.downloadProgress.postValue(DownloadIdleEvent)
                    SharedUiState.messageLiveData.postValue(SuccessState.INSTANCE)
                    fragment.premiumViewModel.moduleNavigation.postValue(
                        NavigationUserEvents.ErrorGettingDataEvent(
                            { FragmentActionFunction(fragment, 10)() },
                            { FragmentActionFunction(fragment, 11)() },
                            true
                        )
                    )
                }

                else -> {}
            }
            // Runs after every event, including unmatched ones, so the download status always ends
            // at NONE.
            fragment.viewModel.downloadStatus.postValue(SetAsType.NONE)
        }
    }
}
