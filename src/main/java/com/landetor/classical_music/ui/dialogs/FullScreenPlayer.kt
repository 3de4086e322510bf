/*
 * A bottom-sheet player screen shows the song the media service is playing, with its progress,
 * repeat and shuffle modes and favorite state, and lets the user seek, mark favorites, open
 * credits or more options, and set the song as a ringtone. Most of its state comes from LiveData
 * observed in onViewCreated: the view model's song, playback state, duration and download state,
 * plus app-wide channels in CMUtils and InterFragmentCommunicationModel. Dependencies come from a
 * Hilt entry point in onAttach, and the view model is created in onInitDataBinding, so both must
 * run before any observer fires. Setting a ringtone goes through setAsRingtone, then the category
 * lock and permission checks, then the view model download, whose progress returns through
 * onDownloadSoundStateChanged. A coroutine polls every 100 ms to work out the playback position
 * for the seek bar.
 */
package com.landetor.classical_music.ui.dialogs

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
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.databinding.FullscreenPlayerBinding
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM
import com.landetor.classical_music.ui.viewmodel.MelleRaCommunicationModel
import com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.extensions.observe
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.ScreenViewLocationNames
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.IapPlacement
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

/**
 * The lateinit fields are filled in onAttach, onCreateView and onInitDataBinding; reading any of
 * them earlier throws UninitializedPropertyAccessException.
 */
class FullScreenPlayer : BottomSheetDialogFragment() {


    /**
     * Assigned in onCreateView and used by every UI update below, so those updates must not run
     * before the view exists.
     */
    lateinit var viewBinding: FullscreenPlayerBinding
    /**
     * Scoped to the activity, so events posted here reach other fragments of the same activity.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var melleRaRepository: MelleRaRepository
    private lateinit var remoteConfigHelper: RemoteConfigHelper

    private lateinit var adsManager: AdsManager
    private lateinit var utils: Utils

    /**
     * Both sheet references are set only once the dialog's show listener runs; until then
     * setupViewHeight does nothing.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetView: View? = null

    /**
     * Filled on the IO dispatcher during the lock check and read right after in the same
     * coroutine.
     */
    private var categoryItem: CategoryCMItem? = null


    private lateinit var appEventsHelper: AppEventsHelper

    /**
     * Set from the repository in RefreshCurrentSongUIData and null until the first song loads;
     * several methods dereference it with !!, so they rely on a song already being loaded.
     */
    internal var currentSong: SongItem? = null
    private lateinit var viewModel: FullScreenPlayerViewModel
    private var premiumUser = false
    private var isOnline = true
    /**
     * Holds the last value passed to refreshFavoriteIcon and is only reported in the analytics
     * event from logSetAsEvent.
     */
    internal var currentItemFavorite = false
    /**
     * The scroll fraction is multiplied by 1.3, so the product reaches 1 at about 77% of the
     * scrollable range (1 / 1.3 ≈ 0.77).
     */
    private val alphaFactor = 1.3f
    companion object {
        /**
         * Kept in the companion, so it is shared by all instances and outlives a dismissed sheet;
         * onDownloadSoundStateChanged and activateOtherModulesOffer branch on it, and it is also
         * saved to and restored from the instance bundle.
         */
        var lastSetAsInvokeType: SetAsType? = SetAsType.NONE
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            com.landetor.classical_music.R.layout.fullscreen_player,
            container,
            false
        )
        // Lets LiveData bound in the layout update only while the view's lifecycle is active.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet's height is known only once it is shown; setting the peek height to that
        // height makes the collapsed sheet show its whole content, and the grandparent is relaid
        // out to apply the new height.
        dialog?.setOnShowListener {
            val bottomSheetDialog: BottomSheetDialog = it as BottomSheetDialog
            this.bottomSheetDialog = bottomSheetDialog
            this.bottomSheetView = bottomSheetDialog.findViewById(com.landetor.core.R.id.design_bottom_sheet)
            this.bottomSheetView?.let {
                bottomSheetDialog.behavior.peekHeight = it.height
                it.parent.parent.requestLayout()
            }
        }


        // The header fade is recomputed on every scroll, and once right away so it also matches
        // the initial position.
        viewBinding.rootScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                setHeaderAlpha()
            }
        )
        setHeaderAlpha()

        // Must come before the observers below, because they read the lateinit viewModel this call
        // assigns.
        onInitDataBinding()

        // After recreation, restoring the type keeps a pending download result handled through the
        // ringtone branch of onDownloadSoundStateChanged.
        savedInstanceState?.apply {
            lastSetAsInvokeType = getSerializable("lastSetAsInvokeType") as SetAsType?
        }
        // Null values are ignored; isOnline is later checked by setAsRingtone before anything is
        // downloaded.
        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner) {
            if (it != null) {
                isOnline = it
                viewBinding.songBioView.setIsUserOnline(isOnline)
            }

        }

        // Clears the song texts and shows the placeholder image until the first real song arrives.
        SongDataChanged(null)


        // Needs a true value, and any exception thrown by dismiss is swallowed.
        observe(InterFragmentCommunicationModel.dismissFullScreenPlayerCompanion) {
            if (it) {
                kotlin.runCatching {
                    dismiss()
                }
            }
        }
        // Unlike the companion flag above, any emitted value dismisses the sheet.
        observe(communicationModel.dismissFullScreenPlayer) {
            dismiss()
        }
        // Null songs are ignored, so the screen keeps showing the previous song.
        observe(viewModel.currentPlayingSong) {
            it?.let { SongDataChanged(it) }
        }
        observe(viewModel.playbackState) {
            PlayBackStateChanged(it)
        }
        // Only non-null lists reach the view model; see ItemListForPlayChanged.
        observe(MelleRaCommunicationModel._itemsListForPlay) {
            ItemListForPlayChanged(it)
        }
        // The refresher never returns; it stops only when the fragment's lifecycleScope is
        // cancelled.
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
        // Favorite changes made elsewhere are applied only if they concern the song now playing.
        observe(CMUtils.eventUpdateFullScreenPlayerFavState) {
            refreshFavStateExternally(it)
        }
        // A ringtone set from the more-options screen shows the check mark when it matches the
        // current song.
        observe(CMUtils.ringtoneSetFromMoreOptions) {
            ringtoneSetFromMoreOptionsScreen(it)
        }
        // Any emission opens the no-internet dialog, whatever its value.
        observe(InterFragmentCommunicationModel.fireNoInternetDialogFromCustomViewModel) {
            fireNoInternetDialog()
        }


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
            // Ignored while no song has loaded yet. The author and licence are wrapped as HTML links
            // and placed into the credits template's placeholders.
            if (currentSong == null) return@setOnClickListener
            val authorUrl = currentSong!!.author_url

            val authorWithUrl =
                "<a href=\"$authorUrl\"> " + currentSong!!.author + "</a>"

            val licenceUrl = currentSong!!.licence_url
            val licenceWithUrl =
                "<a href=\"$licenceUrl\"> " + currentSong!!.licence + "</a>"
            // The name, author link and licence link replace the three template placeholders, and
            // the result is parsed as HTML so the links appear as links in the credits dialog.
            val text = resources.getString(com.landetor.core.R.string.dialog_credits_text)
                .replace("{{CONTENT_NAME}}", currentSong!!.name)
                .replace("{{AUTHOR_NAME}}", authorWithUrl)
                .replace("{{LICENCE_LABEL}}", licenceWithUrl)
            communicationModel.moduleNavigation.postValue(
                NavigationUserEvents.CreditsDialogEvent(
                    Html.fromHtml(
                        text
                    )
                )
            )
        }

        // Both favorite buttons make the same call with the current song, and neither does
        // anything until a song has loaded.
        viewBinding.addToFavoritesBtn.setOnClickListener {
            currentSong?.let { viewModel.updateFavoriteState(it) }
        }
        viewBinding.removeToFavoritesBtn.setOnClickListener {
            currentSong?.let { viewModel.updateFavoriteState(it) }
        }

        // A second observer of the same song: only when the sheet was restored from saved state
        // does a non-null song reapply the peek height.
        observe(viewModel.currentPlayingSong) {
            it?.let {
                if (savedInstanceState != null) {
                    setupViewHeight()
                }
            }
        }
        // Each download state is forwarded to onDownloadSoundStateChanged, which also resets the
        // state back to idle.
        observe(viewModel.downloadState) {
            onDownloadSoundStateChanged(it)
        }
        // Any result under this key resumes setting the ringtone without reading the bundle;
        // continueToSetAsFunction expects currentSong to be non-null.
        setFragmentResultListener(
            requestKey = "requestKey",
        ) { _, _ ->
            continueToSetAsFunction()
        }
        // A TextView marquee scrolls only while selected; onInitDataBinding cleared this flag
        // earlier.
        viewBinding.currentSongName.isSelected = true

    }


    // Matches the bottom sheet peek height to the height of the shown view
    fun setupViewHeight() {
        // Any exception while resizing is ignored.
        try {
            bottomSheetView?.let {
                bottomSheetDialog?.behavior?.setPeekHeight(it.height)
                it.parent.parent.requestLayout()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Example: a child bottom of 2000 px in a 1000 px tall scroll view leaves 1000 px to scroll;
     * at scrollY 500 the fraction is 0.5 and alpha is 0.65. When the content fits, the scrollable
     * height is not positive and alpha stays 0.
     */
    private fun setHeaderAlpha() {
        val scrollY = viewBinding.rootScrollView.scrollY
        val scrollChildHeight = viewBinding.scrollChild.bottom
        val scrollViewHeight = viewBinding.rootScrollView.height
        val scrollableHeight = (scrollChildHeight - scrollViewHeight).toDouble()
        var scrollPercentage = 0f
        if (scrollableHeight > 0) {
            scrollPercentage = scrollY.toFloat() / scrollableHeight.toFloat()
        }
        val alpha = scrollPercentage * alphaFactor
        viewBinding.headerBackground.alpha = alpha
    }


    /**
     * executePendingBindings applies the isFavorite binding immediately instead of on the next
     * frame.
     */
    internal fun refreshFavoriteIcon(isFavorite: Boolean) {

        currentItemFavorite = isFavorite
        viewBinding.isFavorite = isFavorite
        viewBinding.executePendingBindings()
    }

    /**
     * Returns when nothing is playing; otherwise compares the item's id with the playing media id
     * and, on a match, reads the stored favorite flag from the repository in a coroutine before
     * updating the icon.
     */
    internal fun refreshFavStateExternally(songItem: SongItem?) {
        songItem?.apply {
            viewModel.currentPlayingSong.value ?: return
            if (id == viewModel.currentPlayingSong.value?.description?.mediaId) {
                lifecycleScope.launch {
                    val isFavorite = melleRaRepository.isFavorite(songItem.id)
                    refreshFavoriteIcon(isFavorite)

                }

            }
        }
    }

    /**
     * Only ever shows the check mark; SongDataChanged hides it again when the song changes.
     */
    internal fun ringtoneSetFromMoreOptionsScreen(songItem: SongItem?) {
        songItem?.apply {
            if (id == viewModel.currentPlayingSong.value?.description?.mediaId) {
                viewBinding.ringtoneCheck.visibility = View.VISIBLE
            }

        }

    }

    /**
     * The state must not be null, since the first branch dereferences it with !!. For a ringtone,
     * the start disables user interaction and shows the progress spinner; finishing or failing
     * restores the icon and interaction and posts idle back to downloadState. That idle value
     * comes back here and matches no case. Every call, idle included, ends by resetting
     * typeOfSetAsType to NONE.
     */
    internal fun onDownloadSoundStateChanged(downloadSoundState: DownloadSoundState?) {
        if (lastSetAsInvokeType == SetAsType.RINGTONE) {
            when {
                downloadSoundState!!.isDownloadStarted() -> {
                    CMUtils.setAsEvent.postValue(
                        DownloadSoundState
                            .DownloadStared
                    )
                    NavigationStateManager.userInteractionState
                        .postValue(UserInteractionEnabledState.DisabledUserInteraction)
                    viewBinding.downloadProgressSatAsRt.visibility =
                        View.VISIBLE
                    viewBinding.ringtoneIcon.visibility = View.INVISIBLE
                }

                // On success, in order: the completed set is logged, other screens are told a
                // ringtone was set, the set-as ad is scheduled, and the confirmation message is
                // posted.
                downloadSoundState.isDownloadFinished() -> {
                    CMUtils.setAsEvent.postValue(DownloadSoundState.DownloadFinished)
                    viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE
                    viewBinding.ringtoneIcon.visibility = View.VISIBLE
                    viewBinding.ringtoneCheck.visibility = View.VISIBLE
                    viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
                    NavigationStateManager.userInteractionState.postValue(
                        UserInteractionEnabledState.EnabledUserInteraction
                    )
                    logSetAsEvent(true)
                    CMUtils.ringtoneSetFromFullScreenPlayer.postValue(true)
                    FireSetAsAd()
                    activateOtherModulesOffer()
                }

                downloadSoundState.isDownloadFailed() -> {
                    CMUtils.setAsEvent.postValue(DownloadSoundState.DownloadFailed)
                    viewBinding.downloadProgressSatAsRt.visibility = View.INVISIBLE
                    viewBinding.ringtoneIcon.visibility = View.VISIBLE
                    viewBinding.ringtoneCheck.visibility = View.INVISIBLE
                    viewModel.downloadState.postValue(DownloadSoundState.DownloadIdleState)
                    CMUtils.setAsEvent.postValue(DownloadSoundState.DownloadIdleState)
                    NavigationStateManager.userInteractionState.postValue(
                        UserInteractionEnabledState.EnabledUserInteraction
                    )
                }
            }
        } else {
            // For any other set-as type, the state is only forwarded to CMUtils.setAsEvent, with
            // no UI change and no reset of downloadState.
            when {
                downloadSoundState!!.isDownloadStarted() -> {
                    CMUtils.setAsEvent.postValue(
                        DownloadSoundState
                            .DownloadStared
                    )
                }

                downloadSoundState.isDownloadFinished() -> {
                    CMUtils.setAsEvent.postValue(
                        DownloadSoundState
                            .DownloadFinished
                    )
                }

                downloadSoundState.isDownloadFailed() -> {
                    CMUtils.setAsEvent.postValue(DownloadSoundState.DownloadFailed)
                    CMUtils.setAsEvent.postValue(DownloadSoundState.DownloadIdleState)
                }
            }
        }
        viewModel.typeOfSetAsType.postValue(SetAsType.NONE)
    }

    /**
     * Builds the confirmation text for lastSetAsInvokeType by putting the song name into that
     * type's template. For NONE or null the message stays empty but is still posted. It requires
     * currentSong to be non-null.
     */
    private fun activateOtherModulesOffer(
    ) {
        val soundName = currentSong!!.name
        var message = ""
        when (lastSetAsInvokeType) {
            SetAsType.RINGTONE -> {
                message =
                    getString(com.landetor.core.R.string.snackbar_sat_as_ringtone)
                        .replace(
                            "{{RINGTONE_NAME}}",
                            soundName.toString()
                        )
            }

            SetAsType.CONTACT -> {
                message =
                    getString(com.landetor.core.R.string.snackbar_sat_as_contact)
                        .replace(
                            "{{RINGTONE_NAME}}",
                            soundName.toString()
                        )
            }

            SetAsType.NOTIFICATION -> {
                message =
                    getString(com.landetor.core.R.string.snackbar_sat_as_notification)
                        .replace(
                            "{{RINGTONE_NAME}}",
                            soundName.toString()
                        )
            }

            SetAsType.ALARM -> {
                message =
                    getString(com.landetor.core.R.string.snackbar_sat_as_alarm)
                        .replace(
                            "{{RINGTONE_NAME}}",
                            soundName.toString()
                        )
            }

            SetAsType.DOWNLOAD -> {
                message = getString(com.landetor.core.R.string.snackbar_download)
                    .replace("{{RINGTONE_NAME}}", soundName.toString())
            }

            else -> {}
        }
        val model =
            InterFragmentCommunicationModel.fireVellaRaSetAsDialog
        model.postValue(message)

    }

    /**
     * Calls the download directly and skips the lock and permission checks; it is reached from the
     * fragment result listener once permissions are handled.
     */
    fun continueToSetAsFunction() {
        viewModel.setAsRingtone(
            currentSong!!.song_url,
            currentSong!!.name
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are fetched here so they exist before onCreateView and onViewCreated use
        // them.
        onInitDependencyInjection()
    }

    /**
     * Ads are preloaded on every resume so FireSetAsAd has one ready after a set, and the screen
     * view is recorded each time.
     */
    override fun onResume() {
        super.onResume()
        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.loadRewardedAd()
        appEventsHelper.recordScreenView(ScreenViewLocationNames.LastVisibleScreen.Classical_FullScreenPlayer_Scr)
        adsManager.loadRewordedInterstitial()
    }



    /**
     * Does nothing without a song. The click is logged and the content-sets counter is increased
     * before the online check, so they count even when offline. After that the flow stops with the
     * no-internet dialog, or marks the type as RINGTONE and moves to the lock check.
     */
    private fun setAsRingtone( ) {
        currentSong?.apply {
            appEventsHelper.logMelleRaOnSetAsClick(
                this@apply.id
            )
            logSetAsEvent(false)
            utils.storeContentSetsCount()
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                false,
                "engage_content_sets",
                AppEventsHelper.ParameterObject(
                    "count",
                    utils.getContentSetsCount()
                )
            )

            appEventsHelper.setFirebaseUserProperty(
                AppEventsHelper.UserPropertyType.EngageContentSets,
                utils.getContentSetsCount().toString()
            )
            if (!isOnline) {
                fireNoInternetDialog()
                return
            }


            lastSetAsInvokeType = SetAsType.RINGTONE
            checkLockStatusOfCategoryAndContinueToSetAsAction()

        }
    }

    /**
     * User interaction is disabled while the dialog is shown and enabled again 100 ms later.
     */
    private fun navigateToPermissionsFragment() {
        NavigationStateManager.userInteractionState.postValue(
            UserInteractionEnabledState.DisabledUserInteraction
        )
        // Shown next to this sheet, so its answer reaches the "requestKey" listener registered on
        // the same fragment manager.
        val permissionsFragment = PermissionsFragmentCM()
        permissionsFragment.show(
            parentFragmentManager,
            BaseDialogClass.Companion.DialogTags.PermissionsDialog.toString()
        )
        lifecycleScope.launch {
            delay(100)
            NavigationStateManager.userInteractionState.postValue(
                UserInteractionEnabledState.EnabledUserInteraction
            )
        }
    }

    /**
     * Runs on the IO dispatcher. Premium users, and non-premium users when single-item unlock is
     * off, take the first branch: a non-premium user is stopped with the category unlock prompt
     * only when the category reports unlocked and its lock type is not FREE. With single-item
     * unlock on, a VIDEO_LOCK item that is not yet unlocked triggers the item unlock prompt and
     * stops the flow. A PREMIUM lock posts the in-app offer and still continues. Flows that are
     * not stopped go on to the permission check and then the download.
     */
    private fun checkLockStatusOfCategoryAndContinueToSetAsAction() {
        viewModel.isClickedSongCategoryLocked(currentSong!!.categoryID)
        lifecycleScope.launch(Dispatchers.IO) {
            categoryItem = viewModel
                .getCategoryForSong(currentSong!!.categoryID)

            val categoryIsLocked = viewModel.isCategoryLockedSimpleBool(currentSong!!.categoryID)
            if (premiumUser || !remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
                if (!categoryIsLocked && !premiumUser) {
                    if (categoryItem!!.lock_type != CategoryLockTypeEnum.FREE.value) {
                        CMUtils.event.postValue(
                            SongUsageEvent.FireUnlockCategory(
                                categoryItem!!,
                                true,
                                FragmentType.FULLSCREEN_PLAYER,
                                null
                            )
                        )
                        return@launch
                    }
                }
            } else {
                if (categoryItem!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                    if (!viewModel.isSingleItemUnlocked(currentSong!!.id)) {
                        CMUtils.event.postValue(
                            SongUsageEvent.FireUnlockCategory(
                                categoryItem!!, true, FragmentType.FULLSCREEN_PLAYER,
                                currentSong!!
                            )
                        )
                        return@launch
                    }
                } else if (categoryItem!!.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
                    InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                        NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.UNLOCK_CAT)
                    )
                }
            }
            val allPermissionsAllowed = viewModel.checkIfAllRequiredPermissionsAreAllowed(
                requireActivity(), SetAsType.RINGTONE
            )
            if (!allPermissionsAllowed) {
                navigateToPermissionsFragment()
                return@launch
            }
            viewModel.setAsRingtone(
                currentSong!!.song_url,
                currentSong!!.name
            )
        }
    }

    private fun retryFunctionSetAs() {}

    /**
     * Passes three callbacks to the dialog; onInternetConnected and cancelFunctionNoInternet have
     * empty bodies, so only the Wi-Fi settings choice acts.
     */
    private fun fireNoInternetDialog() {
        communicationModel.moduleNavigation.postValue(
            NavigationUserEvents.NoInternetConnection(::onInternetConnected, ::goToWifiSettings,
                ::cancelFunctionNoInternet, true)
        )
    }

    internal fun cancelFunctionNoInternet() {}

    /**
     * Opens the system Wi-Fi settings screen.
     */
    internal fun goToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }


    /**
     * premiumUser is also read by the lock check, so this observer affects whether setting a
     * ringtone is gated.
     */
    internal fun userPremiumStateChanged(isPremium: Boolean) {
        premiumUser = isPremium
        setInappOfferVisibility()
    }

    private fun setInappOfferVisibility() {
        viewBinding.inappOfferRemoveAds.visibility =
            if (premiumUser) View.GONE else View.VISIBLE
    }

    /**
     * Whether the song is a ringtone is taken from the visibility of the check mark, which is the
     * only place this screen records it.
     */
    private fun navigateToMoreOptions() {
        val song = currentSong ?: return
        val songIsRingtone = viewBinding.ringtoneCheck.isVisible
        CMUtils.event.postValue(
            SongUsageEvent.FireMoreOptions(
                song,
                FragmentType.FULLSCREEN_PLAYER,
                songIsRingtone
            )
        )
    }


    internal fun onInternetConnected() {}
    /**
     * Null lists are ignored, so the view model keeps the previous list.
     */
    internal fun ItemListForPlayChanged(list: List<SongItem>?) {
        list?.let { viewModel.itemsForPlay = it }
    }

    /**
     * The dependencies come from an entry point on the application instead of field injection, and
     * requireActivity works here because this runs from onAttach.
     */
    fun onInitDependencyInjection() {
        val dependencies = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        musicServiceConnection = dependencies.musicServiceConnection()
        melleRaRepository = dependencies.melleRaRepository()
        adsManager = dependencies.adsManager()
        utils = dependencies.utils()
        appEventsHelper = dependencies.appEventsHelper()
        remoteConfigHelper = dependencies.remoteConfigHelper()
    }

    /**
     * The view model is scoped to this fragment through viewModels(). A seek bar max of 1000 makes
     * progress a per-mille of the song duration.
     */
    fun onInitDataBinding() {
        val fullScreenPlayerViewModel: FullScreenPlayerViewModel by viewModels()
        fullScreenPlayerViewModel.initDependencies(requireContext().applicationContext)
        viewBinding.currentSongName.isSelected = false
        viewModel = fullScreenPlayerViewModel
        viewBinding.viewModel = viewModel
        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only user drags update the label, and only when the duration is known. Example:
                // duration 200000 ms at progress 250 shows 50000 ms. The actual seek waits for
                // onStopTrackingTouch.
                if (!fromUser) return
                if (songTotalDuration < 0) return
                val playbackPosition = (progress /
                        1000.0 *
                        songTotalDuration)
                viewBinding.currentSongProgress.text =
                    Utils.formatPlayerProgress(playbackPosition
                        .toLong()
                    )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While this is set, SetupCurrentPlaybackPosition leaves the bar and label alone,
                // so the refresher does not fight the user's drag.
                userStartedSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks to the same per-mille position shown on the label, then keeps the seeking
                // flag set for 100 ms more before the refresher may move the bar again.
                if (songTotalDuration >= 0) {
                    val playbackPosition =
                        (seekBar.progress / 1000.0 * songTotalDuration).toLong()
                    musicServiceConnection.transportController
                        ?.seekTo(playbackPosition)
                }
                lifecycleScope.launch {
                    delay(100)
                    userStartedSeeking = false
                }
            }
        })
    }

    internal var userStartedSeeking = false
    /**
     * A value of -1 means the duration is not known yet; seeking and position display check for
     * negative values.
     */
    private var songTotalDuration: Long = -1
    /**
     * A non-positive duration clears both time labels; in every case the seek bar is then redrawn
     * from the stored position.
     */
    internal fun CurrentSongDurationChanged(songTotalDuration: Long) {
        this.songTotalDuration = songTotalDuration
        if (songTotalDuration > 0) {
            viewBinding.totalSongDuration.text =
                Utils.formatPlayerProgress(this.songTotalDuration)
        } else {
            viewBinding.totalSongDuration.text = ""
            viewBinding.currentSongProgress.text = ""
        }
        SetupCurrentPlaybackPosition()
    }


    internal fun PlayBackStateChanged(playBackState: PlaybackStateCompat?) {

        // All three controls are hidden first, so a null state or a state not listed below leaves
        // none of them visible.
        viewBinding.playBtn.visibility = View.INVISIBLE
        viewBinding.pauseBtn.visibility = View.INVISIBLE
        viewBinding.progressBarLoading.visibility = View.INVISIBLE
        if (playBackState?.playbackState == null) return
        // The compat object's underlying framework state is cast to PlaybackState to read its
        // state code.
        val state = (playBackState.playbackState as PlaybackState).state
        when (state) {
            PlaybackState.STATE_STOPPED -> {
                viewBinding.playBtn.visibility = View.VISIBLE
            }

            PlaybackState.STATE_PAUSED -> {
                viewBinding.playBtn.visibility = View.VISIBLE
            }

            PlaybackState.STATE_BUFFERING -> {
                viewBinding.progressBarLoading.visibility = View.VISIBLE
            }

            PlaybackState.STATE_PLAYING -> {
                viewBinding.pauseBtn.visibility = View.VISIBLE
            }

            PlaybackState.STATE_ERROR -> {
                viewBinding.playBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * All three icons are hidden first; any mode other than NONE, ONE or ALL, such as GROUP,
     * leaves none visible.
     */
    internal fun RepeatModeChanged(repeatModeInt: Int) {
        viewBinding.noRepeatMode.visibility = View.INVISIBLE
        viewBinding.repeatMode.visibility = View.INVISIBLE
        viewBinding.repeatModeOne.visibility = View.INVISIBLE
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

    /**
     * Both icons are hidden first; SHUFFLE_MODE_GROUP or any other value leaves neither visible.
     */
    internal fun ShuffleModeChanged(shuffleModeInt: Int) {
        viewBinding.noShuffleMode.visibility = View.INVISIBLE
        viewBinding.shuffleMode.visibility = View.INVISIBLE
        when (shuffleModeInt) {
            PlaybackStateCompat.SHUFFLE_MODE_NONE -> {
                viewBinding.noShuffleMode.visibility = View.VISIBLE
            }

            PlaybackStateCompat.SHUFFLE_MODE_ALL -> {
                viewBinding.shuffleMode.visibility = View.VISIBLE
            }
        }
    }

    /**
     * While playing, the position is worked out from the last reported one. Example: 60000 ms
     * reported 1000 ms ago at speed 1.0 gives 61000 ms. Otherwise the reported position is used as
     * is. The UI is touched only when the value changes, checked every 100 ms.
     */
    suspend fun launchPlayBackPositionRefresher() {
        while (true) {
            val newPosition =
                viewModel.playbackState.value?.let {
                    if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                        val updateTime = it.lastPositionUpdateTime
                        val currentTime = SystemClock.elapsedRealtime()
                        val timeDelta = currentTime - updateTime
                        val positionSinceUpdate = timeDelta * it.playbackSpeed
                        (it.position + positionSinceUpdate).toLong()
                    } else {
                        it.position
                    }
                }
            if (newPosition != null &&
                newPosition !=
                viewModel.currentPlaybackPosition
            ) {
                viewModel.currentPlaybackPosition = newPosition
                SetupCurrentPlaybackPosition()
            }
            delay(100L)
        }
    }

    /**
     * Resets the bar to 0 while the duration is unknown and then stops. Example: position 30000 ms
     * of 120000 ms gives 0.25, so progress is 250.
     */
    private fun SetupCurrentPlaybackPosition() {
        if (userStartedSeeking) return
        if (songTotalDuration < 0) viewBinding.seekBar.progress = 0
        if (viewModel.currentPlaybackPosition == null) return
        if (songTotalDuration < 0) return
        val position = viewModel.currentPlaybackPosition!!
        val newProgressPercent = position / songTotalDuration.toDouble()
        val progress = (newProgressPercent * 1000).toInt()
        viewBinding.seekBar.progress = progress
        viewBinding.currentSongProgress.text =
            Utils.formatPlayerProgress(position)
    }


    /**
     * The ringtone check is hidden on every call because it belongs to the previous song. A song
     * with a media id scrolls back to the top and loads its data on IO; anything else clears the
     * texts and shows the placeholder image.
     */
    internal fun SongDataChanged(
        mediaMetadata: MediaMetadataCompat?,
    ) {
        viewBinding.ringtoneCheck.visibility =
            View.INVISIBLE
        if (mediaMetadata != null && mediaMetadata.description.mediaId != null) {
            viewBinding.rootScrollView.scrollY = 0
            lifecycleScope.launch(Dispatchers.IO) {
                RefreshCurrentSongUIData(mediaMetadata.description.mediaId!!)
            }
            return
        }
        viewBinding.currentSongProgress.text = ""
        viewBinding.currentSongName.text = ""
        viewBinding.currentSongCompositor.text = ""
        viewBinding.currentSongGraphics.setImageResource(com.landetor.common.R.drawable.category_classical_music_placeholder)

    }

    /**
     * The repository read runs on the caller's dispatcher (IO from SongDataChanged), and the UI is
     * updated on Main. newSong holds the value read here, so the UI shows that song even if
     * currentSong changes in between.
     */
    suspend fun RefreshCurrentSongUIData(songID: String) {
        this.currentSong =
            melleRaRepository.getCurrentSongById(songID)
        val newSong = this.currentSong

        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.currentSongName.text = newSong?.name ?: ""
            viewBinding.currentSongCompositor.text =
                newSong?.author ?: ""
            viewBinding.imageUrl = newSong?.image_url
            newSong?.let { viewBinding.songBioView.setUpBioData(it) }
        }
    }


    /**
     * Uses the view's lifecycle scope, so the ad is dropped if the view is destroyed within the
     * 300 ms delay.
     */
    fun FireSetAsAd() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            adsManager.showAdOnSetAs(AdsManager.AdModuleType.CLASSICAL_MUSIC_SET_AS)
        }
    }




    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onViewCreated, which reads the same key.
        outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
    }


    /**
     * Called with false when the set button is tapped and with true when the ringtone download
     * finishes. The set type is always reported as "ringtone", and currentSong must be non-null.
     */
    private fun logSetAsEvent(isSetAsCompleted: Boolean) {

        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_single_item_cl",
            AppEventsHelper.ParameterObject(
                "item_id",
                currentSong!!.id
            ),
            AppEventsHelper.ParameterObject(
                "cat_id",
                currentSong!!.categoryID
            ),
            AppEventsHelper.ParameterObject(
                "set_as_cl",
                "ringtone"
            ),
            AppEventsHelper.ParameterObject(
                "set_as_completed",
                isSetAsCompleted
            ),
            AppEventsHelper.ParameterObject(
                "module_name",
                "classical_music"
            ),
            AppEventsHelper.ParameterObject(
                "item_favorite",
                currentItemFavorite
            ),
        )
    }
}
