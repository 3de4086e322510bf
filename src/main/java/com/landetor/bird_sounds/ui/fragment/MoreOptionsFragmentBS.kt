package com.landetor.bird_sounds.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ads.AppAdsLifecycleManager
import analytics2.AnalyticsProvider
import analytics.AnalyticsTracker
import analytics2.KeyValuePair
import analytics2.ScreenName
import base.BaseDialogFragment
import app.billing.PremiumBillingManager
import com.android.volley.toolbox.Volley
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.BottomSheetMoreOptionsBsBinding
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.inapp.IapPlacement
import app.common.ContentManager
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import entry.AppEntryPoint
import eventbus.BirdSoundsEventBus
import app.events.FireUnlockCategory
import fragmentutils.registerCallback
import app.ui.util2.AppUtils
import kotlinx.coroutines.launch
import app.event.NetworkStateLiveData
import app.evvator.ui.BottomSheetPeekListener
import app.evvator.ui.MoreOptionsClickListener
import app.evvator.ui.MoreOptionsFragmentBSArgs
import app.evvator.ui.MoreOptionsToPermissionsAction
import app.evvator.ui.ReceiverCallback
import moreoptions.favoriteStatusCoroutine
import moreoptions.setAsAdDelayCoroutine
import network.NetworkStateObserver
import observers.observeLiveData
import observers.observeState
import app.dialog.FragmentActionReference
import app.dialog.FullscreenPlayerFragment
import app.dialog.ResultListener
import premium.UnlockClickListener
import app.remoteconfig.AdConfigManager
import core.ads.AdsTracker
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadIdleEvent
import app.ringtone.DownloadStateEvent
import app.ringtone.DownloadingEvent
import app.ringtone.SetAsType
import app.state.ModeAlpha
import app.state.ModeBeta
import app.state.SharedUiState
import ads.util.AdUtils
import app.evvator.ui2.SoundActionsViewModel

class MoreOptionsFragmentBS : BaseDialogFragment() {

    val soundArgs by navArgs<MoreOptionsFragmentBSArgs>()

    lateinit var viewModel: SoundActionsViewModel

    val appViewModel: UnlockClickListener by activityViewModels()

    var isRingtoneSetPending: Boolean = false

    /**
     * When true, the next completed download skips the ringtone log, the message and the ad; any
     * completion clears it.
     */
    var suppressSetAsEvent: Boolean = false

    /**
     * This mirrors the binding's favorite flag for analytics; setFavoriteState keeps both in step.
     */
    var isFavorite: Boolean = false

    var isInitialLoad: Boolean = true

    lateinit var viewBinding: BottomSheetMoreOptionsBsBinding

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var adsManager: AppAdsLifecycleManager

    lateinit var evvaTorRepository: EvvaTorRepository

    lateinit var rewordedInterstitialHelper: AdsTracker

    lateinit var settingsStore: ContentManager

    lateinit var inappHelper: PremiumBillingManager

    lateinit var remoteConfig: AdConfigManager

    /**
     * The dependencies are resolved here so that the lateinit fields are set before onViewCreated,
     * which observes inappHelper.premiumState and uses the other helpers.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app =
            AppUtils.resolveComponent(AppEntryPoint::class.java, requireActivity().application)
        appEventsHelper = app.soundRepository
        adsManager = app.landingPageProcessor
        evvaTorRepository = app.evvaTorRepository
        rewordedInterstitialHelper = app.alarmProvider
        settingsStore = app.bannerProvider
        inappHelper = app.settingsProvider
        remoteConfig = app.landingProvider
        app.audioPlayerProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_more_options_bs,
            container,
            false
        )
        AdUtils.bindNestedViews(viewBinding)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // downloadManager must be assigned before downloadState and typeOfSetAsType, which are
        // read from it.
        viewModel = viewModels<SoundActionsViewModel>().value
        val applicationContext = requireContext().applicationContext
        val appComponent = AppUtils.resolveComponent(
            AppEntryPoint::class.java,
            applicationContext
        )
        viewModel.unlockedItemsRepository = appComponent.unlockedItemsRepository
        viewModel.evvaTorRepository = appComponent.evvaTorRepository
        viewModel.downloadManager = appComponent.navigationProvider
        viewModel.permissionsManager = appComponent.soundProvider
        appComponent.audioPlayerProvider
        viewModel.downloadState = viewModel.downloadManager.statusLiveData
        viewModel.typeOfSetAsType = viewModel.downloadManager.completedLiveData
        // The application context keeps the request queue from holding this activity.
        viewModel.requestQueue =
            Volley.newRequestQueue(applicationContext)
        viewBinding.sound = soundArgs.soundItem
        viewBinding.isFavorite = soundArgs.soundItem.favorite
        // A null favorite counts as not favorite.
        isFavorite = soundArgs.soundItem.favorite == true
        // This applies the bound sound and favorite state now rather than on the next frame.
        viewBinding.executePendingBindings()

        val activity = requireActivity()
        NetworkStateLiveData(activity).observe(viewLifecycleOwner, NetworkStateObserver(this, 3))

        observeLiveData(this, BirdSoundsEventBus.soundEvents, ReceiverCallback(this, 7))

        observeLiveData(this, viewModel.resultLiveData, ReceiverCallback(this, 8))

        observeLiveData(this, viewModel.downloadState, ReceiverCallback(this, 9))

        observeLiveData(this, BirdSoundsEventBus.downloadStateEvents, ReceiverCallback(this, 10))

        observeState(this, inappHelper.premiumState, ReceiverCallback(this, 11))

        lifecycleScope.launch {
            favoriteStatusCoroutine(this@MoreOptionsFragmentBS)
        }

        dialog?.setOnShowListener(BottomSheetPeekListener(0))

        // lastSetAsType is a static on FullscreenPlayerFragment and is shared across screens. It
        // is restored here so that a download finishing after recreation still updates the
        // matching row and message.
        if (savedInstanceState != null) {
            FullscreenPlayerFragment.lastSetAsType =
                savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?
        }

        registerCallback(this, ResultListener(this, 1))

        // The four rows are hidden in fullscreen player mode and shown for every other type.
        viewBinding.headerWrap.visibility = GONE
        viewBinding.divider.visibility = GONE
        viewBinding.creditsWrap.visibility = GONE
        viewBinding.favoritesWrap.visibility = GONE

        val isFullScreenPlayer = soundArgs.type == FragmentType.FULLSCREEN_PLAYER

        viewBinding.headerWrap.visibility = if (isFullScreenPlayer) GONE else VISIBLE
        viewBinding.divider.visibility = if (isFullScreenPlayer) GONE else VISIBLE
        viewBinding.creditsWrap.visibility = if (isFullScreenPlayer) GONE else VISIBLE
        viewBinding.favoritesWrap.visibility = if (isFullScreenPlayer) GONE else VISIBLE

        viewBinding.favoritesWrap.setOnClickListener(MoreOptionsClickListener(this, 0))

        viewBinding.setAsRingtoneWrap.setOnClickListener(MoreOptionsClickListener(this, 1))

        viewBinding.setAsAlarmWrap.setOnClickListener(MoreOptionsClickListener(this, 2))

        viewBinding.setAsSmsNotifWrap.setOnClickListener(MoreOptionsClickListener(this, 3))

        viewBinding.setAsContactWrap.setOnClickListener(MoreOptionsClickListener(this, 4))

        viewBinding.creditsWrap.setOnClickListener(MoreOptionsClickListener(this, 5))

        // A TextView marquee scrolls only while the view is selected.
        viewBinding.songTitle.isSelected = true

        // INVISIBLE keeps the check mark's space, so the row does not shift when it appears later.
        viewBinding.ringtoneCheck.visibility =
            if (soundArgs.wasRingtoneCheckMarkActivated) VISIBLE else INVISIBLE

        if (savedInstanceState == null) {
            rewordedInterstitialHelper.initialized = true

            if (rewordedInterstitialHelper.initialized) {
                rewordedInterstitialHelper.initialized = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 3000 is handled. With RESULT_OK, contactId is the last path segment of
        // the returned URI, e.g. ".../contacts/42" gives "42". If data is null, both contactId and
        // contactUri are null.
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                val contactUri = data?.data
                val contactId = contactUri?.lastPathSegment
                val songName = soundArgs.soundItem.name
                val songUrl = soundArgs.soundItem.song_url
                viewModel.downloadManager.downloadAndSetAs(
                    viewModel.requestQueue,
                    songUrl,
                    songName,
                    SetAsType.CONTACT,
                    contactId,
                    contactUri
                )
                logSetAsEvent("contact", true)
                showRingtoneSetMessage()
            }
            // The ad delay runs whether the pick succeeded or was cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                setAsAdDelayCoroutine(this@MoreOptionsFragmentBS)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.BSounds_MoreOptions_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the shared set-as type restored in onViewCreated. A null type is stored as
        // null and comes back as null.
        outState.putSerializable("lastSetAsInvokeType", FullscreenPlayerFragment.lastSetAsType)
    }

    /**
     * The ads are reloaded on every start, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
    }

    /**
     * The message comes from lastSetAsType, with {{RINGTONE_NAME}} replaced by the sound name. A
     * null type falls to else and posts an empty string.
     */
    fun showRingtoneSetMessage() {
        val songName = soundArgs.soundItem.name
        val setMsg = when (FullscreenPlayerFragment.lastSetAsType) {
            SetAsType.RINGTONE -> getString(R.string.song_has_been_set_as_ringtone)
                .replace("{{RINGTONE_NAME}}", songName)

            SetAsType.NOTIFICATION -> getString(R.string.song_has_been_set_as_notification)
                .replace("{{RINGTONE_NAME}}", songName)

            SetAsType.CONTACT -> getString(R.string.song_has_been_set_as_contact_ringtone)
                .replace("{{RINGTONE_NAME}}", songName)

            SetAsType.ALARM -> getString(R.string.song_has_been_set_as_alarm)
                .replace("{{RINGTONE_NAME}}", songName)

            SetAsType.NONE -> getString(2132018264)
                .replace("{{RINGTONE_NAME}}", songName)

            else -> ""
        }
        UnlockClickListener.messageEvents.j(setMsg)
    }

    /**
     * This starts the action for the type, then records it in the shared lastSetAsType, which
     * updateSetAsState and showRingtoneSetMessage read. Other types do nothing and leave
     * lastSetAsType unchanged.
     */
    infix fun applySetAsType(type: SetAsType) {
        when (type) {
            SetAsType.RINGTONE -> {
                viewModel.downloadRingtone(
                    soundArgs.soundItem.song_url,
                    soundArgs.soundItem.name
                )
                FullscreenPlayerFragment.lastSetAsType = SetAsType.RINGTONE
            }

            SetAsType.CONTACT -> {
                viewModel.pickContact(
                    this,
                    soundArgs.soundItem.song_url,
                    soundArgs.soundItem.name
                )
                FullscreenPlayerFragment.lastSetAsType = SetAsType.CONTACT
            }

            SetAsType.ALARM -> {
                viewModel.downloadAlarm(soundArgs.soundItem.song_url, soundArgs.soundItem.name)
                FullscreenPlayerFragment.lastSetAsType = SetAsType.ALARM
            }

            SetAsType.NOTIFICATION -> {
                viewModel.downloadNotification(
                    soundArgs.soundItem.song_url,
                    soundArgs.soundItem.name
                )
                FullscreenPlayerFragment.lastSetAsType = SetAsType.NOTIFICATION
            }

            else -> Unit
        }
    }

    /**
     * This is sent to Firebase only, and carries the favorite state at the time of the call.
     */
    fun logSetAsEvent(type: String, value: Boolean) {
        appEventsHelper.sendAnalytics(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", type),
            KeyValuePair("set_as_completed", value),
            KeyValuePair("item_favorite", isFavorite)
        )
    }

    /**
     * The dialog is posted through the activity-scoped model, so it is shown by the activity
     * rather than this sheet.
     */
    fun showRewardedAd() {
        appViewModel.dialogEvents.j(
            NoInternetConnectionEvent(
                FragmentActionReference(this, 13),
                FragmentActionReference(this, 14),
                FragmentActionReference(this, 15),
                true
            )
        )
    }

    /**
     * Only the row for lastSetAsType changes on downloading and completed states. The error state
     * resets the spinners and icons of all rows, since the failing type is not consulted.
     */
    fun updateSetAsState(state: DownloadStateEvent) {
        val isDownloading = state is DownloadingEvent
        if (isDownloading) {
            SharedUiState.dispatcher.j(ModeAlpha)
            when (FullscreenPlayerFragment.lastSetAsType) {
                SetAsType.RINGTONE -> {
                    viewBinding.downloadProgressSatAsRt.visibility = VISIBLE
                    viewBinding.ringtoneIcon.visibility = INVISIBLE
                    viewBinding.ringtoneCheck.visibility = INVISIBLE
                }

                SetAsType.NOTIFICATION -> {
                    viewBinding.downloadProgressSatAsNotif.visibility = VISIBLE
                    viewBinding.notificationIcon.visibility = INVISIBLE
                    viewBinding.notificationCheck.visibility = INVISIBLE
                }

                SetAsType.CONTACT -> {
                    viewBinding.downloadProgressSatAsContact.visibility = VISIBLE
                    viewBinding.contactIcon.visibility = INVISIBLE
                    viewBinding.contactCheck.visibility = INVISIBLE
                }

                SetAsType.ALARM -> {
                    viewBinding.downloadProgressSatAsAlarm.visibility = VISIBLE
                    viewBinding.alarmIcon.visibility = INVISIBLE
                    viewBinding.alarmCheck.visibility = INVISIBLE
                }

                else -> Unit
            }
        } else {
            val isCompleted = state is DownloadCompletedEvent
            if (isCompleted) {
                when (FullscreenPlayerFragment.lastSetAsType) {
                    SetAsType.RINGTONE -> {
                        viewBinding.downloadProgressSatAsRt.visibility = INVISIBLE
                        viewBinding.ringtoneIcon.visibility = VISIBLE
                        viewBinding.ringtoneCheck.visibility = VISIBLE
                        // Only a ringtone completion publishes the sound on ringtoneSetEvents.
                        BirdSoundsEventBus.ringtoneSetEvents.j(soundArgs.soundItem)
                        if (!suppressSetAsEvent) {
                            logSetAsEvent("ringtone", true)
                        }
                    }

                    SetAsType.NOTIFICATION -> {
                        viewBinding.downloadProgressSatAsNotif.visibility = INVISIBLE
                        viewBinding.notificationIcon.visibility = VISIBLE
                        viewBinding.notificationCheck.visibility = VISIBLE
                        logSetAsEvent("notification", true)
                    }

                    SetAsType.CONTACT -> {
                        viewBinding.downloadProgressSatAsContact.visibility = INVISIBLE
                        viewBinding.contactIcon.visibility = VISIBLE
                        viewBinding.contactCheck.visibility = VISIBLE
                    }

                    SetAsType.ALARM -> {
                        viewBinding.downloadProgressSatAsAlarm.visibility = INVISIBLE
                        viewBinding.alarmIcon.visibility = VISIBLE
                        viewBinding.alarmCheck.visibility = VISIBLE
                        logSetAsEvent("alarm", true)
                    }

                    else -> Unit
                }
                // Putting downloadState back to idle means anything that reads its value later
                // sees idle rather than this completion again.
                viewModel.downloadState.j(DownloadIdleEvent)
                SharedUiState.dispatcher.j(ModeBeta)
                // A contact gets no message here because onActivityResult already showed it and
                // logged it. suppressSetAsEvent skips the message and ad for one completion, then
                // it is cleared below.
                if (FullscreenPlayerFragment.lastSetAsType != SetAsType.CONTACT && !suppressSetAsEvent) {
                    showRingtoneSetMessage()
                    viewLifecycleOwner.lifecycleScope.launch {
                        setAsAdDelayCoroutine(this@MoreOptionsFragmentBS)
                    }
                }
                suppressSetAsEvent = false
            } else {
                val isError = state is DownloadErrorEvent
                if (isError) {
                    viewBinding.downloadProgressSatAsRt.visibility = INVISIBLE
                    viewBinding.downloadProgressSatAsContact.visibility = INVISIBLE
                    viewBinding.downloadProgressSatAsAlarm.visibility = INVISIBLE
                    viewBinding.notificationIcon.visibility = INVISIBLE
                    viewBinding.ringtoneIcon.visibility = VISIBLE
                    viewBinding.contactIcon.visibility = VISIBLE
                    viewBinding.alarmIcon.visibility = VISIBLE
                    viewBinding.notificationIcon.visibility = VISIBLE
                    viewModel.downloadState.j(DownloadIdleEvent)
                    SharedUiState.dispatcher.j(ModeBeta)
                    appViewModel.dialogEvents.j(
                        ErrorGettingDataEvent(
                            FragmentActionReference(this, 11),
                            FragmentActionReference(this, 12),
                            true
                        )
                    )
                } else if (isDownloading) {
                    BirdSoundsEventBus.downloadStateEvents.j(DownloadingEvent)
                } else if (isCompleted) {
                    BirdSoundsEventBus.downloadStateEvents.j(DownloadCompletedEvent)
                } else if (isError) {
                    BirdSoundsEventBus.downloadStateEvents.j(DownloadErrorEvent)
                }
            }
        }
        // The set-as type is reset to NONE after every state handled here, whichever branch ran.
        viewModel.typeOfSetAsType.j(SetAsType.NONE)
    }

    /**
     * The field and the binding must change together, since analytics reads the field.
     */
    infix fun setFavoriteState(favorite: Boolean) {
        viewBinding.isFavorite = favorite
        isFavorite = favorite
        viewBinding.executePendingBindings()
    }

    /**
     * Returns true when an unlock flow was started, so the caller should not go on, and false when
     * the sound may be used. category must be non-null. soundItem must be non-null for
     * video-locked categories, or !! throws.
     */
    suspend fun checkCategoryUnlock(
        category: CategoryBSItem?,
        soundItem: SoundItem?
    ): Boolean {
        // A video-locked category asks for unlock only if this item was never unlocked before.
        return if (category!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            val wasNotUnlocked =
                !viewModel.unlockedItemsRepository.wasItemUnlockedBefore(
                    soundItem!!.id
                )
            if (wasNotUnlocked) {
                BirdSoundsEventBus.categoryUnlockRequests.j(
                    FireUnlockCategory(
                        category,
                        FragmentType.FULLSCREEN_PLAYER,
                        soundItem
                    )
                )
                true
            } else false
        } else if (category.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
            UnlockClickListener.inappOfferEvents.j(
                ActivateGlobalInappOfferEvent(
                    IapPlacement.UNLOCK_CAT
                )
            )
            true
        } else {
            false
        }
    }

    /**
     * navigate throws when the action is not valid from the current destination. That is
     * swallowed, so the user simply stays on this sheet.
     */
    fun logSetAsAction() {
        try {
            findNavController().navigate(
                MoreOptionsToPermissionsAction(
                    FullscreenPlayerFragment.lastSetAsType.toString(),
                    soundArgs.soundItem.id
                )
            )
        } catch (e: Exception) {
            // Navigation exception, ignore
        }
    }

    /**
     * This forwards the args category, type and item, then closes the sheet.
     */
    fun unlockCategory() {
        BirdSoundsEventBus.categoryUnlockRequests.j(
            FireUnlockCategory(
                soundArgs.category,
                soundArgs.type,
                soundArgs.soundItem
            )
        )
        dismiss()
    }
}
