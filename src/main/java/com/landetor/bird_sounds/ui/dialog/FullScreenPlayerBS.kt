/*
 * Shows the currently playing sound full screen in a bottom sheet with transport state, seek bar,
 * favorites, credits and a set-as-ringtone action. Collaborators come from a Hilt entry point in
 * onAttach, and the view model is created in onInitDataBinding before onViewCreated registers its
 * LiveData observers, which hand each emission to a handler that toggles bound views. Song details
 * are read from the repository on the IO dispatcher and applied on the main dispatcher. The
 * ringtone flow runs from setAsRingtone through the category lock check and the permissions
 * dialog, resumes on the "requestKey" fragment result, and finishes in
 * onDownloadSoundStateChanged. The companion's lastSetAsInvokeType is shared by every instance and
 * also saved in the instance state.
 */
package com.landetor.bird_sounds.ui.dialog

import android.content.Context
import android.content.Intent
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FullscreenPlayerBsBinding
import com.landetor.bird_sounds.ui.events.SoundUsageEvent
import com.landetor.bird_sounds.ui.fragment.FragmentType
import com.landetor.bird_sounds.ui.fragment.PermissionsFragmentBS
import com.landetor.bird_sounds.ui.viewmodel.EvvaTorCommunicationModel
import com.landetor.bird_sounds.ui.viewmodel.FullScreenPlayerViewModelBS
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.ui.livedata.ConnectionLiveData
import com.landetor.core.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most collaborators and the view model are lateinit, so no handler below may run before onAttach
 * and onInitDataBinding have assigned them, or it throws UninitializedPropertyAccessException.
 */
class FullScreenPlayerBS : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so the same instance is seen by the activity's other fragments; it carries
     * the dismiss signal in and the credits and no-internet navigation events out.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Assigned in onInitDataBinding, which onViewCreated calls before any observe(viewModel...)
     * line.
     */
    lateinit var viewModel: FullScreenPlayerViewModelBS
    lateinit var remoteConfigHelper: RemoteConfigHelper

    // primary data
    var currentSong: SoundItem? = null
    /**
     * Written from an IO-dispatcher coroutine in
     * checkLockStatusOfCategoryAndContinueToSetAsAction.
     */
    var categoryItem: CategoryBSItem? = null
    /**
     * Mirrors the last value given to refreshFavoriteIcon and is sent as item_favorite in the
     * set-as analytics event.
     */
    var currentItemFavorite: Boolean = false

    /**
     * Drives the remove-ads offer visibility through setInappOfferVisibility.
     */
    var premiumUser: Boolean = false
    /**
     * Starts true until ConnectionLiveData reports; when false, setAsRingtone shows the
     * no-internet dialog and stops.
     */
    private var isOnline = true

    // player primary data
    var songTotalDuration = -1L
    /**
     * While true, SetupCurrentPlaybackPosition leaves the seek bar and progress label alone so the
     * polling loop does not pull the thumb away from the user's finger. songTotalDuration starts
     * at -1, which the seek code treats as unknown.
     */
    var userStartedSeeking = false

    /**
     * These five are filled in onInitDependencyInjection during onAttach.
     */
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var evvaTorRepository: EvvaTorRepository
    private lateinit var adsManager: AdsManager
    private lateinit var utils: Utils
    private lateinit var appEventsHelper: AppEventsHelper

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of the sheet; it selects the
         * branch in onDownloadSoundStateChanged and the snackbar text in
         * activateOtherModulesOffer, and it is written back from the saved bundle on recreation.
         */
        var lastSetAsInvokeType: SetAsType? = SetAsType.NONE
    }

    /**
     * Scales the scroll fraction so the header becomes fully opaque before the end of the scroll:
     * 1.3 times the fraction reaches 1.0 at about 77 percent of the maximum scroll.
     */
    private val alphaFactor = 1.3f

    lateinit var viewBinding: FullscreenPlayerBsBinding

    /**
     * Both are captured in the show listener, once the dialog window exists.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fullscreen_player_bs, container, false
        )
        // Lets LiveData bound in the layout update with the view lifecycle rather than the
        // fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full screen bottom sheet unlimited expand logic.
        dialog?.setOnShowListener { dialog ->
            bottomSheetDialog = dialog as BottomSheetDialog
            // The Material bottom sheet container; it can only be found after the dialog is shown,
            // hence the show listener.
            bottomSheetView =
                dialog.findViewById(com.landetor.core.R.id.design_bottom_sheet)
            bottomSheetView?.let { view ->
                val height = view.height
                // Making the peek height equal the sheet's full measured height opens it fully
                // expanded instead of at a partial peek.
                dialog.behavior.peekHeight = height
                // Re-layout of the grandparent applies the new peek height.
                view.parent.parent.requestLayout()
            }
        }

        // Every scroll change recomputes the header alpha.
        viewBinding.rootScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                setHeaderAlpha()
            }
        )

        // Initial pass so the header is correct before the user scrolls.
        setHeaderAlpha()

        // Must come before the observers below, which read the lateinit viewModel.
        onInitDataBinding() // initial setup

        savedInstanceState?.let {
            // The saved value replaces whatever the shared companion field holds; it may be null
            // because of the nullable cast.
            lastSetAsInvokeType = it.getSerializable("lastSetAsInvokeType") as SetAsType?
        }

        // Null emissions are ignored, so isOnline keeps its last known value.
        ConnectionLiveData(requireActivity())
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    isOnline = it
                    viewBinding.songBioView.setIsUserOnline(it)
                }
            }

        // Clears the name, author and progress fields and shows the placeholder image until
        // metadata arrives.
        SongDataChanged(null)

        // LiveData Observers

        observe(communicationModel.dismissFullScreenPlayer) {
            dismiss()
        }

        observe(viewModel.currentPlayingSong) {
            SongDataChanged(it)
        }

        observe(viewModel.playbackState) {
            PlayBackStateChanged(it)
        }

        // Null lists are skipped; a non-null list becomes the view model's itemsForPlay.
        observe(EvvaTorCommunicationModel._itemsListForPlay) {
            it?.let { items -> ItemListForPlayChanged(items) }
        }

        // The polling loop never returns on its own and ends only when the fragment's
        // lifecycleScope is cancelled.
        lifecycleScope.launch {
            launchPlayBackPositionRefresher()
        }

        observe(viewModel.repeatMode) {
            RepeatModeChanged(it)
        }

        observe(viewModel.shuffleMode) {
            ShuffleModeChanged(it)
        }

        observe(viewModel.currentSongDuration) {
            CurrentSongDurationChanged(it)
        }

        observe(viewModel.isUserPremium) {
            userPremiumStateChanged(it)
        }

        observe(viewModel.favoriteStateChanged) {
            refreshFavoriteIcon(it)
        }

        // Favorite changes made on other screens; refreshFavStateExternally filters them to the
        // current song.
        observe(BSUtils.eventUpdateFullScreenPlayerFavState) {
            refreshFavStateExternally(it)
        }

        observe(BSUtils.ringtoneSetFromMoreOptions) {
            ringtoneSetFromMoreOptionsScreen(it)
        }

        observe(InterFragmentCommunicationModel.fireNoInternetDialogFromCustomViewModel) {
            fireNoInternetDialog()
        }

        observe(viewModel.currentPlayingSong) {
            if (savedInstanceState != null) {
                SongDataChanged(it)
            }
        }

        observe(viewModel.downloadState) {
            onDownloadSoundStateChanged(it)
        }

        // Any exception thrown by dismiss is swallowed here.
        observe(InterFragmentCommunicationModel.dismissFullScreenPlayerCompanion) {
            if (it) {
                try {
                    dismiss()
                } catch (_: Exception) {
                }
            }
        }

        // Click Listeners Initialization

        viewBinding.backBtn.setOnClickListener {
            dismiss()
        }

        viewBinding.moreOptionsWrap.setOnClickListener {
            navigateToMoreOptions()
        }

        viewBinding.setAsRingtoneWrap.setOnClickListener {
            setAsRingtone()
        }

        viewBinding.creditsBtn.setOnClickListener {
            // Needs currentSong to be loaded; the tap is ignored while it is still null. The three
            // placeholders in the string resource are replaced with the name and the two HTML
            // links.
            if (currentSong == null) return@setOnClickListener
            // With author "A" and URL "u" this yields <a href="u"> A</a>, including the leading
            // space before the name.
            val authorFullLink = "<a href=\"${currentSong!!.author_url}\"> ${currentSong!!.author}</a>"
            val licenceFullLink = "<a href=\"${currentSong!!.licence_url}\"> ${currentSong!!.licence}</a>"
            val creditsSpanned = Html.fromHtml(
                resources.getString(com.landetor.core.R.string.dialog_credits_text)
                    .replace("{{CONTENT_NAME}}", currentSong!!.name)
                    .replace("{{AUTHOR_NAME}}", authorFullLink)
                    .replace("{{LICENCE_LABEL}}", licenceFullLink)
            )

            // postValue delivers on the main thread; two posts before delivery would leave only
            // the second.
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.CreditsDialogEvent(creditsSpanned)
            )
        }

        // Add and remove both call the same view model method; the resulting state comes back
        // through favoriteStateChanged.
        viewBinding.addToFavoritesBtn.setOnClickListener {
            currentSong?.let { viewModel.updateFavoriteState(it) }
        }

        viewBinding.removeToFavoritesBtn.setOnClickListener {
            currentSong?.let { viewModel.updateFavoriteState(it) }
        }

        // PermissionsFragmentBS answers on this key, and the answer resumes the set-as flow in
        // continueToSetAsFunction.
        setFragmentResultListener("requestKey") { _, _ ->
            continueToSetAsFunction()
        }

        // TextView only runs marquee scrolling while selected; onInitDataBinding had set this to
        // false earlier in onViewCreated.
        viewBinding.currentSongName.isSelected = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so adsManager, utils and the rest are ready for onViewCreated
        // and onResume.
        onInitDependencyInjection()
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks for the set-as interstitial and rewarded ad to be loaded.
        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.loadRewardedAd()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.BSounds_FullScreenPlayer_Scr)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
    }

    /**
     * Sets header's alpha for smooth scrolling effect.
     */
    private fun setHeaderAlpha() {
        // Example: scrollChild bottom 2000 and scroll view height 1200 give a max scroll of 800;
        // at scrollY 400 the fraction is 0.5 and the alpha 0.65. If the content fits, the max is
        // zero or less and the alpha is 0.
        val scrollPosition: Int = viewBinding.rootScrollView.scrollY
        val scrollViewMaxScroll: Int =
            viewBinding.scrollChild.bottom - viewBinding.rootScrollView.height
        val scrollViewAlpha =
            (if (scrollViewMaxScroll > 0) scrollPosition / scrollViewMaxScroll.toFloat() else 0f)
        val alpha = alphaFactor * scrollViewAlpha
        viewBinding.headerBackground.alpha = alpha
    }

    /**
     * executePendingBindings applies isFavorite at once rather than on the next frame.
     */
    internal fun refreshFavoriteIcon(isFav: Boolean) {
        viewBinding.isFavorite = isFav
        viewBinding.executePendingBindings()
        currentItemFavorite = isFav
    }

    /**
     * Acts only when the changed item is the song now playing, and reads the stored favorite state
     * from the repository instead of taking it from the event.
     */
    internal fun refreshFavStateExternally(item: SoundItem?) {
        if (item == null) {
            return
        }

        if (viewModel.currentPlayingSong.value == null) {
            return
        }

        if (item.id != viewModel.currentPlayingSong.value?.description?.mediaId) {
            return
        }

        lifecycleScope.launch {
            refreshFavoriteIcon(evvaTorRepository.isFavorite(item.id))
        }
    }

    /**
     * Shows the ringtone check only when the item set elsewhere is the song now playing.
     */
    internal fun ringtoneSetFromMoreOptionsScreen(item: SoundItem?) {
        if (item == null) {
            return
        }

        if (item.id != viewModel.currentPlayingSong.value?.description?.mediaId) {
            return
        }

        viewBinding.ringtoneCheck.visibility = View.VISIBLE
    }

    /**
     * The RINGTONE branch blocks user interaction while the download runs, swaps the ringtone icon
     * for a spinner, and on success or failure restores the icon and interaction and resets the
     * download state to idle. Every other set-as type only forwards started, finished or failed to
     * BSUtils.setAsEvent. Whatever the branch, the requested set-as type is reset to NONE at the
     * end.
     */
    internal fun onDownloadSoundStateChanged(downloadState: DownloadSoundState) {
        if (lastSetAsInvokeType == SetAsType.RINGTONE) {

            // 1) Check if downloading started. Show loading animation
            if (downloadState.isDownloadStarted()) {
                BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadStared)
                NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)

                viewBinding.ringtoneIcon.isInvisible = true
                viewBinding.downloadProgressSatAsRt.isInvisible = false
            } else

            // 2) Check if downloading finished. Show ringtone on icon animation
                if (downloadState.isDownloadFinished()) {
                    // Tells other screens the ringtone was set from this player.
                    BSUtils.ringtoneSetFromFullScreenPlayer.postValue(true)
                    BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadFinished)

                    viewBinding.downloadProgressSatAsRt.isInvisible = true
                    viewBinding.ringtoneIcon.isInvisible = false
                    viewBinding.ringtoneCheck.isInvisible = false

                    // Returns the shared download state to idle once the result has been handled
                    // here.
                    viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)

                    logSetAsEvent(isSuccessful = true)

                    NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
                    // Offer, then the ad 300 ms later through FireSetAsAd.
                    activateOtherModulesOffer()

                    FireSetAsAd()
                } else

                // 3) Check if downloading failed
                    if (downloadState.isDownloadFailed()) {
                        BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadFailed)

                        viewBinding.downloadProgressSatAsRt.isInvisible = true
                        viewBinding.ringtoneIcon.isInvisible = false
                        viewBinding.ringtoneCheck.isInvisible = true

                        // Both the view model and the shared event go back to idle after a
                        // failure.
                        viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
                        BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadIdleState)

                        NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
                    }
        } else {
            // 1) Check if downloading started
            if (downloadState.isDownloadStarted()) {
                BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadStared)
            } else

            // 2) Check if downloading finished
                if (downloadState.isDownloadFinished()) {
                    BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadFinished)
                } else

                // 3) Check if downloading failed
                    if (downloadState.isDownloadFailed()) {
                        BSUtils.setAsEvent.postValue(DownloadSoundState.DownloadFailed)
                    }
        }

        viewModel.typeOfSetAsType.postValue(SetAsType.NONE)
    }

    private fun activateOtherModulesOffer() {
        // Reads currentSong without a null check, so this path relies on a loaded song.
        val sectionName = currentSong!!.name

        // Each set-as type maps to its own string resource with {{RINGTONE_NAME}} replaced by the
        // song name; NONE or null yields an empty string, which is still posted.
        val offerText = when (lastSetAsInvokeType) {
            SetAsType.RINGTONE -> {
                getString(com.landetor.core.R.string.snackbar_sat_as_ringtone)
                    .replace("{{RINGTONE_NAME}}", sectionName.toString())
            }
            SetAsType.CONTACT -> {
                getString(com.landetor.core.R.string.snackbar_sat_as_contact)
                    .replace("{{RINGTONE_NAME}}", sectionName.toString())
            }
            SetAsType.NOTIFICATION -> {
                getString(com.landetor.core.R.string.snackbar_sat_as_notification)
                    .replace("{{RINGTONE_NAME}}", sectionName.toString())
            }
            SetAsType.ALARM -> {
                getString(com.landetor.core.R.string.snackbar_sat_as_alarm)
                    .replace("{{RINGTONE_NAME}}", sectionName.toString())
            }
            SetAsType.DOWNLOAD -> {
                getString(com.landetor.core.R.string.snackbar_download)
                    .replace("{{RINGTONE_NAME}}", sectionName.toString())
            }
            else -> {
                ""
            }
        }

        InterFragmentCommunicationModel.fireVellaRaSetAsDialog.postValue(offerText)
    }

    /**
     * The engagement count is stored and reported to AppsFlyer and as a Firebase user property,
     * and an unsuccessful set-as event is logged before the online check, so offline taps are
     * counted too. Offline, the method stops before lastSetAsInvokeType changes.
     */
    private fun setAsRingtone() {
        if (currentSong == null) {
            return
        }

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

        appEventsHelper.logEvvaTorOnSetAsClick(currentSong!!.id)

        logSetAsEvent(isSuccessful = false)

        if (!isOnline) {
            fireNoInternetDialog()
            return
        }

        // Must be set before the download starts so onDownloadSoundStateChanged takes the ringtone
        // branch.
        lastSetAsInvokeType = SetAsType.RINGTONE

        checkLockStatusOfCategoryAndContinueToSetAsAction()

        // @Reminder
        // viewModel.setAsRingtone called from setFragmentResultListener callback
    }

    /**
     * Fires a dialog asking user to navigate to system settings and enable some of the
     * needed device permissions.
     */
    internal fun navigateToPermissionsFragment() {
        // Taps are blocked while the dialog opens and unblocked 500 ms later.
        NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.DisabledUserInteraction)

        // Shown next to this sheet, so its answer reaches the "requestKey" listener registered
        // on the same fragment manager.
        PermissionsFragmentBS().show(
            parentFragmentManager,
            BaseDialogClass.Companion.DialogTags.PermissionsDialog.toString()
        )

        lifecycleScope.launch {
            delay(500)
            NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
        }
    }

    /**
     * Lock status is read off the main thread, then control returns to the main dispatcher; the
     * permissions dialog is shown only for an unlocked category, and a locked one ends the flow
     * here.
     */
    private fun checkLockStatusOfCategoryAndContinueToSetAsAction() {
        viewModel.isClickedSongCategoryLocked(currentSong!!.categoryID)
        lifecycleScope.launch(Dispatchers.IO) {
            categoryItem = viewModel.getCategoryForSong(currentSong!!.categoryID)
            val isCategoryLocked = viewModel.isCategoryLockedSimpleBool(currentSong!!.categoryID)

            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (!isCategoryLocked) {
                        navigateToPermissionsFragment()
                    }
                }
            }
        }
    }

    /**
     * Fires a dialog asking user to enable device's wifi connection.
     */
    private fun fireNoInternetDialog() {
        // Hands the dialog three callbacks on this sheet: cancel, connected and open Wi-Fi
        // settings.
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection(
                ::cancelFunctionNoInternet,
                ::onInternetConnected,
                ::goToWifiSettings,
                true
            )
        )
    }

    internal fun onInternetConnected() {
    }

    internal fun cancelFunctionNoInternet() {
    }

    /**
     * Opens the system Wi-Fi settings screen.
     */
    internal fun goToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * Updates offer's view visibility by user premium true or false.
     * True = offer view hidden.
     * False = offer view visible.
     */
    internal fun userPremiumStateChanged(perm: Boolean) {
        premiumUser = perm

        setInappOfferVisibility()
    }

    private fun setInappOfferVisibility() {
        // Premium users get the offer hidden; others see it.
        viewBinding.inappOfferRemoveAds.isGone = premiumUser
    }

    private fun navigateToMoreOptions() {
        val song = currentSong ?: return
        // The ringtone check's visibility tells the options screen whether this song was already
        // set as ringtone.
        val isRingtone = viewBinding.ringtoneCheck.isVisible

        BSUtils.event.postValue(
            SoundUsageEvent.FireMoreOptions(
                song,
                FragmentType.FULLSCREEN_PLAYER,
                isRingtone
            )
        )
    }

    internal fun ItemListForPlayChanged(itemsInCategory: List<SoundItem>) {
        viewModel.itemsForPlay = itemsInCategory
    }

    fun onInitDependencyInjection() {
        // Pulls shared singletons from the application's Hilt entry point, since this fragment is
        // not injected directly.
        val hiltEntryPoint =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        musicServiceConnection = hiltEntryPoint.musicServiceConnection()
        evvaTorRepository = hiltEntryPoint.evvaTorRepository()
        adsManager = hiltEntryPoint.adsManager()
        utils = hiltEntryPoint.utils()
        appEventsHelper = hiltEntryPoint.appEventsHelper()
        remoteConfigHelper = hiltEntryPoint.remoteConfigHelper()
    }

    fun onInitDataBinding() {
        // The local delegate still yields the fragment-scoped view model, which receives the
        // application context rather than the activity.
        val vm: FullScreenPlayerViewModelBS by viewModels()
        vm.initDependencies(requireContext().applicationContext)
        viewBinding.currentSongName.isSelected = false
        viewModel = vm
        viewBinding.viewModel = vm

        // Progress is in thousandths of the duration: with a 180000 ms song, progress 250 maps to
        // 45000 ms.
        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // While the duration is unknown, drags do not update the label.
                    if (songTotalDuration < 0) return
                    val calculatedProgress = ((progress / 1000.0) * songTotalDuration).toLong()
                    viewBinding.currentSongProgress.text =
                        Utils.formatPlayerProgress(calculatedProgress)
                }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
                userStartedSeeking = true
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                val calculatedProgress: Long
                if (songTotalDuration >= 0) {
                    calculatedProgress =
                        ((seek.progress / 1000.0) * songTotalDuration).toLong()
                    // The seek is sent only when the duration is known and the transport
                    // controller is non-null.
                    musicServiceConnection.transportController?.seekTo(calculatedProgress)
                }
                // Keeps the polling loop from overwriting the bar for 50 ms after release.
                lifecycleScope.launch {
                    delay(50)
                    userStartedSeeking = false
                }
            }
        })
    }

    internal fun CurrentSongDurationChanged(durationMs: Long) {
        songTotalDuration = durationMs
        // A zero or negative duration blanks both time labels; the position is then reapplied
        // either way.
        if (songTotalDuration > 0) {
            viewBinding.totalSongDuration.text = Utils.formatPlayerProgress(songTotalDuration)
        } else {
            viewBinding.totalSongDuration.text = ""
            viewBinding.currentSongProgress.text = ""
        }

        SetupCurrentPlaybackPosition()
    }

    internal fun PlayBackStateChanged(playBackState: PlaybackStateCompat?) {
        // All three controls are hidden first, so states not listed below, such as none or
        // connecting, leave them all hidden.
        viewBinding.playBtn.visibility = View.INVISIBLE
        viewBinding.pauseBtn.visibility = View.INVISIBLE
        viewBinding.progressBarLoading.visibility = View.INVISIBLE

        if (playBackState?.playbackState == null) {
            return
        }
        // The compat object's framework state is cast to PlaybackState to read its state code.
        when ((playBackState.playbackState as PlaybackState).state) {
            PlaybackState.STATE_PLAYING -> {
                viewBinding.pauseBtn.visibility = View.VISIBLE
            }
            PlaybackState.STATE_BUFFERING -> {
                viewBinding.progressBarLoading.visibility = View.VISIBLE
            }
            PlaybackState.STATE_PAUSED -> {
                viewBinding.playBtn.visibility = View.VISIBLE
            }
            PlaybackState.STATE_ERROR -> {
                viewBinding.playBtn.visibility = View.VISIBLE
            }
            PlaybackState.STATE_STOPPED -> {
                viewBinding.playBtn.visibility = View.VISIBLE
            }
        }
    }

    internal fun RepeatModeChanged(repeatModeInt: Int) {
        viewBinding.noRepeatMode.visibility = View.INVISIBLE
        viewBinding.repeatMode.visibility = View.INVISIBLE
        viewBinding.repeatModeOne.visibility = View.INVISIBLE

        // Repeat modes not listed, such as group, leave all three icons hidden.
        when (repeatModeInt) {
            PlaybackStateCompat.REPEAT_MODE_NONE -> {
                viewBinding.noRepeatMode.visibility = View.VISIBLE
            }
            PlaybackStateCompat.REPEAT_MODE_ONE -> {
                viewBinding.repeatModeOne.visibility = View.VISIBLE
            }
            PlaybackStateCompat.REPEAT_MODE_ALL -> {
                viewBinding.repeatMode.visibility = View.VISIBLE
            }
        }
    }

    internal fun ShuffleModeChanged(shuffleModeInt: Int) {
        viewBinding.noShuffleMode.visibility = View.INVISIBLE
        viewBinding.shuffleMode.visibility = View.INVISIBLE

        // Shuffle modes not listed, such as group, leave both icons hidden.
        when (shuffleModeInt) {
            PlaybackStateCompat.SHUFFLE_MODE_NONE -> {
                viewBinding.noShuffleMode.visibility = View.VISIBLE
            }
            PlaybackStateCompat.SHUFFLE_MODE_ALL -> {
                viewBinding.shuffleMode.visibility = View.VISIBLE
            }
        }
    }

    // Polls the playback position every 100 ms for as long as the scope lives.
    suspend fun launchPlayBackPositionRefresher() {
        // While playing, the position is extrapolated: a reported 30000 ms, updated 2000 ms ago at
        // speed 1.0, gives 32000 ms. Otherwise the reported position is used as is.
        while (true) {
        val playbackState = viewModel.playbackState.value
        val currentPlaybackPosition: Long? = playbackState?.let { mediaSessionState ->
            if (mediaSessionState.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeDiff =
                    SystemClock.elapsedRealtime() - mediaSessionState.lastPositionUpdateTime
                mediaSessionState.position + (timeDiff * mediaSessionState.playbackSpeed)
            } else {
                mediaSessionState.position
            }.toLong()
        }

        if (currentPlaybackPosition != null) {
            // The UI is touched only when the position actually changes, so a paused song causes
            // no repeated updates.
            if (currentPlaybackPosition != viewModel.currentPlaybackPosition) {
                viewModel.currentPlaybackPosition = currentPlaybackPosition
                SetupCurrentPlaybackPosition()
            }
        }

        delay(100)
        }
    }

    private fun SetupCurrentPlaybackPosition() {
        // Skipped entirely during a drag; the thumb is reset to 0 while the duration is unknown.
        if (userStartedSeeking) return

        if (songTotalDuration < 0) {
            viewBinding.seekBar.progress = 0
        }
        if (viewModel.currentPlaybackPosition == null) {
            return
        }
        if (songTotalDuration >= 0) {
            // Example: position 45000 ms of a 180000 ms song sets progress 250 of 1000.
            viewBinding.seekBar.progress =
                ((viewModel.currentPlaybackPosition!!.toDouble() / songTotalDuration) * 1000).toInt()

            viewBinding.currentSongProgress.text =
                Utils.formatPlayerProgress((viewModel.currentPlaybackPosition!!))
        }
    }

    internal fun SongDataChanged(songItem: MediaMetadataCompat?) {
        // The ringtone check is hidden on every song change and shown again only by the set-as
        // flows.
        viewBinding.ringtoneCheck.isInvisible = true

        if (songItem?.description?.mediaId == null) {
            viewBinding.currentSongProgress.text = ""
            viewBinding.currentSongName.text = ""
            viewBinding.currentSongCompositor.text = ""
            viewBinding.currentSongGraphics.setImageResource(com.landetor.common.R.drawable.category_bs_item_placeholder)
            return
        }

        // Each new song starts at the top of the scroll view.
        viewBinding.rootScrollView.scrollY = 0 // reset scroll
        lifecycleScope.launch(Dispatchers.IO) {
            RefreshCurrentSongUIData(songItem.description.mediaId!!)
        }
    }

    suspend fun RefreshCurrentSongUIData(songID: String) {
        // Runs on the IO dispatcher: currentSong is assigned there, and views are updated in a
        // main-dispatcher coroutine. A song missing from the repository leaves the text empty and
        // the favorite icon and bio unchanged.
        val locale = Utils.getCurrentLocale(requireActivity().applicationContext)
        val song: SoundItem? = evvaTorRepository.getCurrentSoundsById(songID, locale)
        currentSong = song

        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.currentSongName.text = song?.name
            viewBinding.currentSongCompositor.text = song?.author
            viewBinding.imageUrl = song?.image_url
            if (song != null) {
                refreshFavoriteIcon(evvaTorRepository.isFavorite(song.id))
                viewBinding.songBioView.setUpBioData(song)
            }
        }
    }

    private fun FireSetAsAd() {
        // Bound to the view lifecycle, so the ad is skipped if the view is destroyed within the
        // 300 ms wait.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            adsManager.showAdOnSetAs(AdsManager.AdModuleType.BIRD_SOUNDS_SET_AS)
        }
    }

    fun continueToSetAsFunction() {
        // Called from the "requestKey" result; starts the ringtone download in the view model,
        // whose progress returns through downloadState.
        viewModel.setAsRingtone(currentSong!!.song_url, currentSong!!.name)
    }

    private fun logSetAsEvent(isSuccessful: Boolean) {
        // Logged to Firebase only, with set_as_cl fixed to "ringtone" and set_as_completed telling
        // a click from a finished set.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_single_item_cl",
            AppEventsHelper.ParameterObject("item_id", currentSong!!.id),
            AppEventsHelper.ParameterObject("cat_id", currentSong!!.categoryID),
            AppEventsHelper.ParameterObject("set_as_cl", "ringtone"),
            AppEventsHelper.ParameterObject("set_as_completed", isSuccessful),
            AppEventsHelper.ParameterObject("module_name", "bird_sounds"),
            AppEventsHelper.ParameterObject("item_favorite", currentItemFavorite)
        )
    }

}
