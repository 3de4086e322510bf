package com.landetor.classical_music.ui.fragment

import ads.util.AdUtils
import ads.AppAdsLifecycleManager
import analytics2.AnalyticsProvider
import analytics2.AnalyticsTracker
import analytics2.KeyValuePair
import analytics2.ScreenName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.billing.PremiumBillingManager
import com.android.volley.toolbox.Volley
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.BottomSheetMoreOptionsBinding
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.inapp.IapPlacement
import app.common.ContentManager
import entrypoint.AppEntryPoint
import app.navigation.events.ActivateGlobalInappOfferEvent
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import app.fullscreenplayer.FullscreenPlayerFragment
import kotlinx.coroutines.launch
import app.classical.loading.ActionMoreOptionsToPermissions
import app.classical.loading.MoreOptionsFragmentArgs
import navigation.NavigationEvents
import navigator.ActivityNavigator
import app.event.NetworkStateLiveData
import observers.observeValues
import observers.receiver
import app.ui.premium.PremiumViewModel
import app.remoteconfig.AdConfigManager
import core.ads.AdsTracker
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadIdleEvent
import app.ringtone.DownloadStateEvent
import app.ringtone.DownloadingEvent
import app.ringtone.SetAsType
import state.AppEvents
import app.state.ModeAlpha
import app.state.ModeBeta
import mellera.ui.event.FireUnlockCategory
import app.ui.util2.AppUtils
import app.mellera.viewmodel.SongActionsViewModel

class MoreOptionsFragment : BaseDialogFragment() {

    companion object {

        /**
         * This is the request code onActivityResult matches for the contact picker result.
         */
        const val SELECT_CONTACT = 3000
    }

    private lateinit var viewBinding: BottomSheetMoreOptionsBinding
    private lateinit var viewModel: SongActionsViewModel
    private val navArgs: MoreOptionsFragmentArgs by navArgs()
    /**
     * This mirrors viewModel.pendingActionState and is used only to block the purchase-driven
     * dismissal.
     */
    private var isSetAsPending = false
    /**
     * While this is true, the next downloading event skips the success toast and the ringtone
     * analytics event.
     */
    private var suppressSetAsToast = false

    lateinit var adsManager: AppAdsLifecycleManager

    lateinit var localStorage: AdConfigManager

    lateinit var userPreferences: ContentManager

    lateinit var melleRaRepository: MelleRaRepository

    lateinit var inappHelper: PremiumBillingManager

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var rewordedInterstitialHelper: AdsTracker

    private var isFavorite = false
    private val appViewModel: PremiumViewModel by activityViewModels()
    private var shouldShowAds = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are resolved in onAttach because onStart and onResume use adsManager and
        // appEventsHelper before any view work happens.
        val accessor = AppUtils.get(AppEntryPoint::class.java, requireActivity().application)
        appEventsHelper = accessor.getSoundRepository()
        inappHelper = accessor.getSettingsProvider()
        adsManager = accessor.getLandingPageProcessor()
        melleRaRepository = accessor.getMelleRaRepository()
        userPreferences = accessor.getBannerProvider()
        localStorage = accessor.getLandingProvider()
        rewordedInterstitialHelper = accessor.getAlarmProvider()
        accessor.getAudioPlayerProvider()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_more_options,
            container,
            false
        )
        AdUtils.bindNestedViews(viewBinding)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.logScreenView(ScreenName.Classical_MoreOptions_Scr)
    }

    /**
     * lastSetAsInvokeType is a static on another fragment. It is stored here so the chosen set-as
     * type survives process death, because result and download handlers read it after the
     * permission flow returns.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            "lastSetAsInvokeType",
            FullscreenPlayerFragment.lastSetAsInvokeType
        )
    }

    override fun onStart() {
        super.onStart()
        adsManager.loadBottomNativeAd()
        adsManager.loadBannerAds()
        adsManager.resetRewardedInterstitial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so its state is shared beyond this sheet. Its
        // collaborators, including a new Volley request queue, are assigned again on every
        // onViewCreated.
        val songActionsViewModel: SongActionsViewModel by viewModels(
            ownerProducer = { requireActivity() }
        )
        val applicationContext = requireContext().applicationContext
        val accessor = AppUtils.get(AppEntryPoint::class.java, applicationContext)
        songActionsViewModel.melleRaRepository = accessor.getMelleRaRepository()
        songActionsViewModel.downloadManager = accessor.getNavigationProvider()
        songActionsViewModel.permissionsManager = accessor.getSoundProvider()
        accessor.getAudioPlayerProvider()
        songActionsViewModel.unlockedItemsRepository = accessor.getUnlockedItemsRepository()
        songActionsViewModel.downloadState = songActionsViewModel.downloadManager.downloadState
        songActionsViewModel.typeOfSetAsType = songActionsViewModel.downloadManager.typeOfSetAsType
        songActionsViewModel.requestQueue = Volley.newRequestQueue(applicationContext)
        viewModel = songActionsViewModel

        viewBinding.song = navArgs.song
        viewBinding.isFavorite = navArgs.song.favorite
        // A null favorite flag counts as not favorite.
        isFavorite = navArgs.song.favorite == true
        viewBinding.executePendingBindings()
        NetworkStateLiveData(requireActivity()).observe(viewLifecycleOwner) {
        }
        receiver(NavigationEvents.setAsEvent) { setAsType: SetAsType ->
            startSetAsAction(setAsType)
        }
        receiver(viewModel.pendingActionState) {
            isSetAsPending = it
        }
        receiver(viewModel.downloadState) { event ->
            handleSetAsState(this, event)
        }
        receiver(NavigationEvents.downloadStateEvent) { event ->
            handleSetAsState(this, event)
        }
        // A purchase dismisses the sheet and fires the unlock event only if three conditions hold:
        // the category is premium, the purchase flag is true, and no set-as action is pending. A
        // pending action keeps the sheet open.
        observeValues(inappHelper.purchasesLiveData) { skuPurchased ->
            if (!isSetAsPending) {
                if (navArgs.category.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
                    if (skuPurchased) {
                        completeAndDismiss(this)
                    }
                }
            }
        }
        lifecycleScope.launch {
        }
        dialog?.setOnShowListener {
        }

        // The saved type is restored only when the fragment is recreated. A fresh instance keeps
        // whatever value is already in the static field.
        savedInstanceState?.let {
            FullscreenPlayerFragment.lastSetAsInvokeType =
                savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?
        }

        ActivityNavigator.registerListener(this) {
            startSetAsAction(it)
        }
        // All four sections start hidden. Only sheets not opened from the fullscreen player show
        // the header, divider, credits and favorites.
        viewBinding.headerWrap.visibility = View.GONE
        viewBinding.divider.visibility = View.GONE
        viewBinding.creditsWrap.visibility = View.GONE
        viewBinding.favoritesWrap.visibility = View.GONE
        if (navArgs.type == FragmentType.FULLSCREEN_PLAYER) {
            viewBinding.headerWrap.visibility = View.GONE
            viewBinding.divider.visibility = View.GONE
            viewBinding.creditsWrap.visibility = View.GONE
            viewBinding.favoritesWrap.visibility = View.GONE
        } else {
            viewBinding.headerWrap.visibility = View.VISIBLE
            viewBinding.divider.visibility = View.VISIBLE
            viewBinding.creditsWrap.visibility = View.VISIBLE
            viewBinding.favoritesWrap.visibility = View.VISIBLE
        }

        viewBinding.favoritesWrap.setOnClickListener {
            setFavoriteState(!isFavorite)
        }

        // Each set-as row records its type before navigating. The permissions screen receives it
        // as a string, and the later handlers read the static field.
        viewBinding.setAsRingtoneWrap.setOnClickListener {
            FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.RINGTONE
            sendSetAsAction()
        }

        viewBinding.setAsAlarmWrap.setOnClickListener {
            FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.ALARM
            sendSetAsAction()
        }

        viewBinding.setAsSmsNotifWrap.setOnClickListener {
            FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.NOTIFICATION
            sendSetAsAction()
        }

        viewBinding.setAsContactWrap.setOnClickListener {
            FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.CONTACT
            sendSetAsAction()
        }

        viewBinding.creditsWrap.setOnClickListener {
        }

        // A TextView has to be selected for marquee scrolling of a long title to run.
        viewBinding.songTitle.isSelected = true
        viewBinding.ringtoneCheck.visibility =
            if (navArgs.wasRingtoneCheckMarkActivated) View.VISIBLE else View.INVISIBLE
        // The rewarded interstitial is released only on first creation, not when the fragment is
        // recreated with saved state. Because the flag is set just before it is checked, the
        // release always runs in that case.
        if (savedInstanceState == null) {
            with(rewordedInterstitialHelper) {
                initialized = true
                if (initialized) {
                    initialized = false
                    releaseRewardedInterstitial()
                }
            }
        }
    }

    /**
     * Returns true when the item is locked and an unlock flow was started.
     */
    suspend fun handleLockedItem(category: CategoryCMItem?, song: SongItem?): Boolean {
        // category is force-unwrapped, so a null category throws. song is dereferenced only for
        // video-locked categories. Video locks return false once the song has been unlocked
        // before. Premium categories always open the offer and return true. Any other lock type
        // returns false.
        if (category!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            val wasUnlocked = viewModel.unlockedItemsRepository.wasItemUnlockedBefore(song!!.id)
            if (!wasUnlocked) {
                NavigationEvents.unlockCategoryEvent.j(
                    FireUnlockCategory(
                        category,
                        true,
                        FragmentType.FULLSCREEN_PLAYER,
                        song
                    )
                )
                return true
            }
            return false
        }
        if (category.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
            PremiumViewModel.inappOfferEvent.j(ActivateGlobalInappOfferEvent(IapPlacement.UNLOCK_CAT))
            return true
        }
        return false
    }

    fun sendSetAsAction() {
        try {
            val navController = findNavController()
            // Kotlin's toString on a nullable gives "null" when no type has been recorded.
            val setAsAction = FullscreenPlayerFragment.lastSetAsInvokeType.toString()
            val songId = navArgs.song.id
            navController.navigate(ActionMoreOptionsToPermissions(setAsAction, songId))
        } catch (e: Exception) {
        }
    }

    /**
     * The type is recorded after the action starts so the completion handlers update the matching
     * row. NONE does nothing.
     */
    fun startSetAsAction(setAsType: SetAsType) {
        when (setAsType) {
            SetAsType.RINGTONE -> {
                viewModel.setRingtone(navArgs.song.song_url, navArgs.song.name)
                FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.RINGTONE
            }
            SetAsType.CONTACT -> {
                viewModel.pickContact(this, navArgs.song.song_url, navArgs.song.name)
                FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.CONTACT
            }
            SetAsType.NOTIFICATION -> {
                viewModel.setNotification(navArgs.song.song_url, navArgs.song.name)
                FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.NOTIFICATION
            }
            SetAsType.ALARM -> {
                viewModel.setAlarm(navArgs.song.song_url, navArgs.song.name)
                FullscreenPlayerFragment.lastSetAsInvokeType = SetAsType.ALARM
            }
            else -> {
            }
        }
    }

    fun showNoInternetMessage() {
        appViewModel.dialogEvent.j(
            NoInternetConnectionEvent(
                { },
                { },
                { },
                true
            )
        )
    }

    private fun showSetAsSuccessMessage() {
        val name = navArgs.song.name
        // A null type produces an empty toast, and NONE shows the failure text. The
        // {{RINGTONE_NAME}} placeholder is replaced case-sensitively with the song name.
        val category: SetAsType? =
            FullscreenPlayerFragment.lastSetAsInvokeType
        val message = when (category) {
            SetAsType.RINGTONE -> getString(R.string.message_audio_set_as_ringtone)
                .replace("{{RINGTONE_NAME}}", name, false)
            SetAsType.CONTACT -> getString(R.string.message_audio_set_as_contact)
                .replace("{{RINGTONE_NAME}}", name, false)
            SetAsType.ALARM -> getString(R.string.message_audio_set_as_alarm)
                .replace("{{RINGTONE_NAME}}", name, false)
            SetAsType.NOTIFICATION -> getString(R.string.message_audio_set_as_notification)
                .replace("{{RINGTONE_NAME}}", name, false)
            SetAsType.NONE -> getString(R.string.message_audio_set_as_failed)
                .replace("{{RINGTONE_NAME}}", name, false)

            null -> ""
        }
        PremiumViewModel.showToastEvent.j(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful contact pick starts the download. The contact id passed on is the last
        // path segment of the returned URI, and the success message is shown right away rather
        // than when the download completes.
        if (requestCode == SELECT_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                val newContactUri = data?.data
                val uri: String? = newContactUri?.lastPathSegment
                viewModel.downloadManager.downloadAndSetAs(
                    viewModel.requestQueue,
                    navArgs.song.song_url,
                    navArgs.song.name,
                    SetAsType.CONTACT,
                    uri,
                    newContactUri
                )
                showSetAsSuccessMessage()
            }
            viewLifecycleOwner.lifecycleScope.launch {
            }
        }
    }

    /**
     * The unlock event uses the screen type from the navigation args, not a fixed
     * fullscreen-player type, and the sheet is then dismissed.
     */
    private fun completeAndDismiss(moreOptionsFragment: MoreOptionsFragment) {
        NavigationEvents.unlockCategoryEvent.j(
            FireUnlockCategory(
                moreOptionsFragment.navArgs.category,
                true,
                moreOptionsFragment.navArgs.type,
                moreOptionsFragment.navArgs.song
            )
        )
        moreOptionsFragment.dismiss()
    }

    private fun handleSetAsState(
        FRG_more: MoreOptionsFragment,
        event: DownloadStateEvent
    ) {
        // Which row's progress, icon and check views change depends only on the static
        // lastSetAsInvokeType. It must therefore be set before any download event arrives. Any
        // other value, NONE or null, leaves every row as it is.
        if (event is DownloadCompletedEvent) {
            AppEvents.messageLiveData.j(ModeAlpha)
            when (FullscreenPlayerFragment.lastSetAsInvokeType) {
                SetAsType.RINGTONE -> {
                    FRG_more.viewBinding.downloadProgressSatAsRt.visibility = View.VISIBLE
                    FRG_more.viewBinding.ringtoneIcon.visibility = View.INVISIBLE
                    FRG_more.viewBinding.ringtoneCheck.visibility = View.INVISIBLE
                }
                SetAsType.NOTIFICATION -> {
                    FRG_more.viewBinding.downloadProgressSatAsNotif.visibility = View.VISIBLE
                    FRG_more.viewBinding.notificationIcon.visibility = View.INVISIBLE
                    FRG_more.viewBinding.notificationCheck.visibility = View.INVISIBLE
                }
                SetAsType.CONTACT -> {
                    FRG_more.viewBinding.downloadProgressSatAsContact.visibility = View.VISIBLE
                    FRG_more.viewBinding.contactIcon.visibility = View.INVISIBLE
                    FRG_more.viewBinding.contactCheck.visibility = View.INVISIBLE
                }
                SetAsType.ALARM -> {
                    FRG_more.viewBinding.downloadProgressSatAsAlarm.visibility = View.VISIBLE
                    FRG_more.viewBinding.alarmIcon.visibility = View.INVISIBLE
                    FRG_more.viewBinding.alarmCheck.visibility = View.INVISIBLE
                }
                else -> {
                }
            }
        } else if (event is DownloadingEvent) {
            when (FullscreenPlayerFragment.lastSetAsInvokeType) {
                SetAsType.RINGTONE -> {
                    FRG_more.viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE
                    FRG_more.viewBinding.ringtoneIcon.visibility = View.VISIBLE
                    FRG_more.viewBinding.ringtoneCheck.visibility = View.VISIBLE
                    NavigationEvents.setRingtoneEvent.j(FRG_more.navArgs.song)
                    if (!FRG_more.suppressSetAsToast) {
                        FRG_more.logSetAsEvent("ringtone", true)
                    }
                }
                SetAsType.NOTIFICATION -> {
                    FRG_more.viewBinding.downloadProgressSatAsNotif.visibility = View.INVISIBLE
                    FRG_more.viewBinding.notificationIcon.visibility = View.VISIBLE
                    FRG_more.viewBinding.notificationCheck.visibility = View.VISIBLE
                    FRG_more.logSetAsEvent("notification", true)
                }
                SetAsType.CONTACT -> {
                    FRG_more.viewBinding.downloadProgressSatAsContact.visibility = View.INVISIBLE
                    FRG_more.viewBinding.contactIcon.visibility = View.VISIBLE
                    FRG_more.viewBinding.contactCheck.visibility = View.VISIBLE
                    FRG_more.logSetAsEvent("contact", true)
                }
                SetAsType.ALARM -> {
                    FRG_more.viewBinding.downloadProgressSatAsAlarm.visibility = View.INVISIBLE
                    FRG_more.viewBinding.alarmIcon.visibility = View.VISIBLE
                    FRG_more.viewBinding.alarmCheck.visibility = View.VISIBLE
                    FRG_more.logSetAsEvent("alarm", true)
                }
                else -> {
                }
            }
            // This puts the shared download state back to idle once the visible state has been
            // applied.
            FRG_more.viewModel.downloadState.j(DownloadIdleEvent)
            AppEvents.messageLiveData.j(ModeBeta)
            // Contact results are excluded here because onActivityResult already shows the success
            // message right after it starts the contact download. Showing it here as well would
            // toast twice.
            if (FullscreenPlayerFragment.lastSetAsInvokeType != SetAsType.CONTACT && !FRG_more.suppressSetAsToast) {
                FRG_more.showSetAsSuccessMessage()
                FRG_more.viewLifecycleOwner.lifecycleScope.launch {
                }
            }

            // suppressSetAsToast applies to one downloading event only. It is cleared here whether
            // or not it skipped the toast and ringtone logging.
            FRG_more.suppressSetAsToast = false
        } else if (event is DownloadErrorEvent) {
            FRG_more.viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE
            FRG_more.viewBinding.downloadProgressSatAsContact.visibility = View.INVISIBLE
            FRG_more.viewBinding.downloadProgressSatAsAlarm.visibility = View.INVISIBLE
            FRG_more.viewBinding.downloadProgressSatAsNotif.visibility = View.INVISIBLE
            FRG_more.viewBinding.ringtoneIcon.visibility = View.VISIBLE
            FRG_more.viewBinding.contactIcon.visibility = View.VISIBLE
            FRG_more.viewBinding.alarmIcon.visibility = View.VISIBLE
            FRG_more.viewBinding.notificationIcon.visibility = View.VISIBLE
            FRG_more.viewModel.downloadState.j(DownloadIdleEvent)
            AppEvents.messageLiveData.j(ModeBeta)
            FRG_more.appViewModel.dialogEvent.j(
                ErrorGettingDataEvent(
                    { },
                    { },
                    true
                )
            )
        } else if (event is DownloadCompletedEvent) {
            // Unreachable: these event types are already handled above
            NavigationEvents.downloadStateEvent.j(DownloadCompletedEvent)
        } else if (event is DownloadingEvent) {
            NavigationEvents.downloadStateEvent.j(DownloadingEvent)
            NavigationEvents.downloadStateEvent.j(DownloadIdleEvent)
        } else if (event is DownloadErrorEvent) {
            NavigationEvents.downloadStateEvent.j(DownloadErrorEvent)
            NavigationEvents.downloadStateEvent.j(DownloadIdleEvent)
        }
        // This runs for every event type, including unmatched ones, so each handled state change
        // puts typeOfSetAsType back to NONE.
        FRG_more.viewModel.typeOfSetAsType.j(SetAsType.NONE)
    }

    private fun setFavoriteState(flag: Boolean) {
        // The local flag and the binding are updated together, and bindings are flushed at once so
        // the icon changes without waiting for the next frame.
        isFavorite = flag
        viewBinding.isFavorite = flag
        viewBinding.executePendingBindings()
    }

    /**
     * This logs only to Firebase. The current favorite state is read when the event is sent.
     */
    fun logSetAsEvent(setAsType: String, completed: Boolean) {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", setAsType),
            KeyValuePair("set_as_completed", completed),
            KeyValuePair("item_favorite", isFavorite)
        )
    }

}
