/*
 * A bottom sheet of actions for one bird sound: toggling its favorite state, setting it as
 * ringtone, alarm, notification or contact ringtone, and showing its credits. A set-as tap is
 * logged, then passes an online check, a category-lock check and a permission check before the
 * view model starts the download. Download states reach the sheet from the view model's
 * downloadState and from BSUtils.setAsEvent, and the row they update is chosen by the static
 * FullScreenPlayerBS.lastSetAsInvokeType, which this sheet writes, saves and restores. Results
 * leave the sheet as posts to shared LiveData (moduleNavigation, navigationBetweenModules,
 * BSUtils.event, fireVellaRaSetAsDialog), and the sheet dismisses itself on the unlock and credits
 * paths.
 */
package com.landetor.bird_sounds.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog.ResultListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.BottomSheetMoreOptionsBsBinding
import com.landetor.bird_sounds.ui.dialog.FullScreenPlayerBS
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.viewmodel.MoreOptionsViewModelBS
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The sound's more-options sheet: favorite, set as ringtone / alarm / notification / contact
 * ringtone, and credits. A set-as first checks the connection and the category lock (a
 * video-locked category offers the rewarded unlock, a premium one the purchase), then the
 * permissions, then downloads and sets the sound.
 */
class MoreOptionsFragmentBS : BottomSheetDialogFragment() {

    /**
     * Navigation arguments: the sound, its category and lock flag, the caller type and whether the
     * ringtone check mark starts visible.
     */
    val soundArgs by navArgs<MoreOptionsFragmentBSArgs>()

    /**
     * Assigned in onViewCreated. Any call before that, including a download state, would throw.
     */
    lateinit var viewModel: MoreOptionsViewModelBS

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Mirrors the bound favorite state so logSetAsEvent can report it without reading the binding.
     */
    var isFavorite: Boolean = false

    /**
     * Starts true, so taps made before ConnectionLiveData first emits are treated as online.
     */
    var isOnline = true

    lateinit var viewBinding: BottomSheetMoreOptionsBsBinding

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var adsManager: AdsManager

    lateinit var utils: Utils

    /**
     * The dependencies are resolved here so that the lateinit fields are set before onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        appEventsHelper = app.appEventsHelper()
        adsManager = app.adsManager()
        utils = app.utils()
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
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved from the fragment's own ViewModelStore, so a recreated view gets the same view
        // model while the fragment lives.
        viewModel = viewModels<MoreOptionsViewModelBS>().value
        viewModel.initDependencies(requireContext().applicationContext)
        viewBinding.sound = soundArgs.soundItem
        // A null favorite counts as not favorite.
        setFavoriteState(soundArgs.soundItem.favorite == true)

        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) {
            // A null emission counts as offline.
            isOnline = it == true
        }

        observe(viewModel.favoriteStateChanged) { setFavoriteState(it) }

        observe(viewModel.downloadState) { onDownloadSoundStateChanged(it) }
        // Opened from the full-screen player, which takes the download's states first and hands them on here.
        observe(BSUtils.setAsEvent) { onDownloadSoundStateChanged(it) }

        // lastSetAsInvokeType is shared with the full-screen player. It is restored here so that a
        // download finishing after recreation still updates the matching row and message.
        if (savedInstanceState != null) {
            // The cast accepts null, so a bundle saved while no set-as had run clears the shared
            // type.
            FullScreenPlayerBS.lastSetAsInvokeType =
                savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?
        }

        // The permissions sheet answers here once every permission the set-as needs is allowed.
        setFragmentResultListener("requestKey", ResultListener(this, 1))

        // The header, credits and favorite rows are hidden for the full-screen player, which has
        // its own.
        val isFullScreenPlayer = soundArgs.type == FragmentType.FULLSCREEN_PLAYER

        viewBinding.headerWrap.visibility = if (isFullScreenPlayer) View.GONE else VISIBLE
        viewBinding.divider.visibility = if (isFullScreenPlayer) View.GONE else VISIBLE
        viewBinding.creditsWrap.visibility = if (isFullScreenPlayer) View.GONE else VISIBLE
        viewBinding.favoritesWrap.visibility = if (isFullScreenPlayer) View.GONE else VISIBLE

        viewBinding.favoritesWrap.setOnClickListener {
            viewModel.updateFavoriteState(soundArgs.soundItem)
        }

        viewBinding.setAsRingtoneWrap.setOnClickListener { setAsClicked(SetAsType.RINGTONE, "ringtone") }

        viewBinding.setAsAlarmWrap.setOnClickListener { setAsClicked(SetAsType.ALARM, "alarm") }

        viewBinding.setAsSmsNotifWrap.setOnClickListener { setAsClicked(SetAsType.NOTIFICATION, "notification") }

        viewBinding.setAsContactWrap.setOnClickListener { setAsClicked(SetAsType.CONTACT, "contact") }

        viewBinding.creditsWrap.setOnClickListener { showCredits() }

        // A TextView runs its marquee only while selected, so this starts the title scrolling.
        viewBinding.songTitle.isSelected = true

        // Only the ringtone row takes its start state from the arguments; the other check marks
        // appear only after a download finishes here.
        viewBinding.ringtoneCheck.visibility =
            if (soundArgs.wasRingtoneCheckMarkActivated) VISIBLE else INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the contact picker's request code is handled. With RESULT_OK, contactId is the last
        // path segment of the returned URI, e.g. ".../contacts/42" gives "42".
        if (requestCode == MoreOptionsViewModelBS.CHOOSE_RINGTONE_CONTACT && resultCode == Activity.RESULT_OK) {
            // Without an Intent, contactUri and contactId are both null and are passed on
            // unchanged.
            val contactUri = data?.data
            val contactId = contactUri?.lastPathSegment
            viewModel.changeContactRingtone(
                contactId,
                soundArgs.soundItem.name,
                soundArgs.soundItem.song_url,
                contactUri
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the contact picker.
        adsManager.loadSetAsInterstitialIfNeeded()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.BSounds_MoreOptions_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The type lives in a static field, which is lost with the process; the bundle carries it
        // across.
        outState.putSerializable("lastSetAsInvokeType", FullScreenPlayerBS.lastSetAsInvokeType)
    }

    /**
     * Counting and the click event happen before the connectivity check, so offline taps are
     * counted too. Success is logged when the download finishes.
     */
    private fun setAsClicked(type: SetAsType, label: String) {
        utils.storeContentSetsCount()
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
            false,
            "engage_content_sets",
            AppEventsHelper.ParameterObject("count", utils.getContentSetsCount())
        )
        appEventsHelper.setFirebaseUserProperty(
            AppEventsHelper.UserPropertyType.EngageContentSets, utils.getContentSetsCount().toString()
        )
        appEventsHelper.logEvvaTorOnSetAsClick(soundArgs.soundItem.id)
        // Logged with false, which marks the tap rather than the completion.
        logSetAsEvent(label, false)

        if (!isOnline) {
            fireNoInternetDialog()
            return
        }

        // The fragment's lifecycleScope is used because isUnlockNeeded suspends. The coroutine is
        // cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            if (isUnlockNeeded()) return@launch
            // Set only after the lock check, so a tap that starts an unlock flow leaves the
            // previous type in place. Both the permission result and the later download states
            // read this value.
            FullScreenPlayerBS.lastSetAsInvokeType = type
            if (viewModel.checkIfAllRequiredPermissionsAreAllowed(requireActivity(), type)) {
                applySetAsType(type)
            } else {
                try {
                    // navigate throws when the current destination has no such action, for example
                    // after an earlier tap has already left this sheet. That case is swallowed and
                    // nothing happens.
                    findNavController().navigate(
                        MoreOptionsFragmentBSDirections.actionMoreOptionsFragmentToPermissionsFragmentBS2(
                            type.name, soundArgs.soundItem.id
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * A sound of a locked category can be set only once unlocked: a video-locked category (unless
     * the single sound was unlocked on its own) offers the rewarded video, a premium one the
     * purchase; a free category's sounds are set at once. Returns true when an unlock flow was started.
     */
    private suspend fun isUnlockNeeded(): Boolean {
        // An unlocked sound skips both unlock flows.
        if (!soundArgs.isLocked) return false
        val category = soundArgs.category
        // The premium check comes first, so a premium category never reaches the single-item
        // unlock test.
        return if (category.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT)
            )
            // Each unlock path posts its event first and then closes the sheet, so the caller must
            // not touch the view afterwards.
            dismiss()
            true
        } else if (category.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value && !viewModel.isSingleItemUnlocked(soundArgs.soundItem.id)) {
            BSUtils.event.postValue(
                SoundUsageEvent.FireUnlockCategory(category, true, soundArgs.type, soundArgs.soundItem)
            )
            dismiss()
            true
        } else {
            // Any other lock_type value, free included, lets the set-as continue.
            false
        }
    }

    /**
     * Runs the set-as of the given type once the permissions are in place.
     */
    fun applySetAsType(type: SetAsType?) {
        val sound = soundArgs.soundItem
        // A null type, such as one restored as null, does nothing.
        when (type) {
            SetAsType.RINGTONE -> viewModel.setAsRingtone(sound.song_url, sound.name)
            SetAsType.ALARM -> viewModel.setAsAlarm(sound.song_url, sound.name)
            SetAsType.NOTIFICATION -> viewModel.setAsNotification(sound.song_url, sound.name)
            // The fragment itself is passed, and the picker's CHOOSE_RINGTONE_CONTACT result is
            // handled in onActivityResult.
            SetAsType.CONTACT -> viewModel.setAsContact(sound.song_url, sound.name, this)
            else -> {}
        }
    }

    /**
     * Only the row of lastSetAsInvokeType changes while downloading and when done; a failure
     * resets every row.
     */
    fun onDownloadSoundStateChanged(state: DownloadSoundState) {
        // The type is read when each state arrives, not when the row was tapped. A tap made during
        // a download therefore redirects the remaining states to the new row.
        val type = FullScreenPlayerBS.lastSetAsInvokeType
        if (state.isDownloadStarted()) {
            setRowProgress(type, true)
        } else if (state.isDownloadFinished()) {
            setRowProgress(type, false)
            when (type) {
                SetAsType.RINGTONE -> {
                    viewBinding.ringtoneCheck.visibility = VISIBLE
                    // Only a finished ringtone set is announced to other screens through
                    // ringtoneSetFromMoreOptions.
                    BSUtils.ringtoneSetFromMoreOptions.postValue(soundArgs.soundItem)
                    logSetAsEvent("ringtone", true)
                }
                SetAsType.ALARM -> {
                    viewBinding.alarmCheck.visibility = VISIBLE
                    logSetAsEvent("alarm", true)
                }
                SetAsType.NOTIFICATION -> {
                    viewBinding.notificationCheck.visibility = VISIBLE
                    logSetAsEvent("notification", true)
                }
                SetAsType.CONTACT -> {
                    viewBinding.contactCheck.visibility = VISIBLE
                    logSetAsEvent("contact", true)
                }
                else -> {}
            }
            showRingtoneSetMessage()
            // Resetting to idle matters because LiveData replays its last value to new observers.
            // Without the reset, a recreated view would show the check mark, log, message and ad
            // again.
            viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
            // The view lifecycle scope cancels the delayed ad if the view is destroyed within the
            // 300 ms.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(300)
                adsManager.showAdOnSetAs(AdsManager.AdModuleType.BIRD_SOUNDS_SET_AS)
            }
        } else if (state.isDownloadFailed()) {
            for (rowType in listOf(SetAsType.RINGTONE, SetAsType.ALARM, SetAsType.NOTIFICATION, SetAsType.CONTACT)) {
                setRowProgress(rowType, false)
            }
            viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.ErrorGettingDataEvent({ applySetAsType(FullScreenPlayerBS.lastSetAsInvokeType) }, {}, true)
            )
        }
    }

    /**
     * A null type leaves every row unchanged.
     */
    private fun setRowProgress(type: SetAsType?, inProgress: Boolean) {
        val (progress, icon) = when (type) {
            SetAsType.RINGTONE -> viewBinding.downloadProgressSatAsRt to viewBinding.ringtoneIcon
            SetAsType.ALARM -> viewBinding.downloadProgressSatAsAlarm to viewBinding.alarmIcon
            SetAsType.NOTIFICATION -> viewBinding.downloadProgressSatAsNotif to viewBinding.notificationIcon
            SetAsType.CONTACT -> viewBinding.downloadProgressSatAsContact to viewBinding.contactIcon
            else -> return
        }
        // The spinner and the icon are always in opposite states. INVISIBLE keeps each view's
        // space, so the row does not shift.
        progress.visibility = if (inProgress) VISIBLE else INVISIBLE
        icon.visibility = if (inProgress) INVISIBLE else VISIBLE
    }

    /**
     * The message comes from lastSetAsInvokeType, with {{RINGTONE_NAME}} replaced by the sound
     * name, and shows in the set-as offer sheet.
     */
    fun showRingtoneSetMessage() {
        val songName = soundArgs.soundItem.name
        val setMsg = when (FullScreenPlayerBS.lastSetAsInvokeType) {
            SetAsType.RINGTONE -> getString(R.string.bs_song_has_been_set_as_ringtone)
            SetAsType.NOTIFICATION -> getString(R.string.bs_song_has_been_set_as_notification)
            SetAsType.CONTACT -> getString(R.string.bs_song_has_been_set_as_contact_ringtone)
            SetAsType.ALARM -> getString(R.string.bs_song_has_been_set_as_alarm)
            else -> ""
        }.replace("{{RINGTONE_NAME}}", songName)
        InterFragmentCommunicationModel.fireVellaRaSetAsDialog.postValue(setMsg)
    }

    private fun showCredits() {
        val sound = soundArgs.soundItem
        // The values go into the markup without escaping. Author "A" with URL "U" gives <a
        // href="U"> A</a>, with a space before the name.
        val authorFullLink = "<a href=\"${sound.author_url}\"> ${sound.author}</a>"
        val licenceFullLink = "<a href=\"${sound.licence_url}\"> ${sound.licence}</a>"
        // The result is a Spanned with link spans, handed as is to the credits dialog event.
        val creditsSpanned = Html.fromHtml(
            getString(R.string.bs_credits_dialog_message)
                .replace("{{CONTENT_NAME}}", sound.name)
                .replace("{{AUTHOR_NAME}}", authorFullLink)
                .replace("{{LICENCE_LABEL}}", licenceFullLink)
        )
        communicationModel.moduleNavigation.postValue(NavigationUserEvents.CreditsDialogEvent(creditsSpanned))
        // The sheet closes right after posting, and the dialog is shown by whoever observes
        // moduleNavigation.
        dismiss()
    }

    private fun fireNoInternetDialog() {
        // Only the first action does anything: it opens Wi-Fi settings. Unlike the unlock and
        // credits paths, the sheet stays open.
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection(
                { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) },
                {},
                {},
                true
            )
        )
    }

    fun setFavoriteState(favorite: Boolean) {
        // executePendingBindings applies the new value at once instead of on the next frame, so
        // the heart reflects it immediately.
        viewBinding.isFavorite = favorite
        isFavorite = favorite
        viewBinding.executePendingBindings()
    }

    /**
     * Called with false on every tap and with true only when a download of that type finishes.
     * item_favorite is the state at the moment of logging.
     */
    fun logSetAsEvent(type: String, value: Boolean) {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_single_item_set",
            AppEventsHelper.ParameterObject("item_id", soundArgs.soundItem.id),
            AppEventsHelper.ParameterObject("set_as_cl", type),
            AppEventsHelper.ParameterObject("set_as_completed", value),
            AppEventsHelper.ParameterObject("module_name", "bird_sounds"),
            AppEventsHelper.ParameterObject("item_favorite", isFavorite)
        )
    }
}
