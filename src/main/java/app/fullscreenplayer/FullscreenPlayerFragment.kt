/*
 * Shows the full-screen player as a bottom sheet and keeps it in step with the music service and
 * download flow. onAttach pulls services from the Hilt entry point, and onViewCreated wires the
 * player view model to the service connection's streams before any observer reads them. The
 * observers then update the song title, seek bar, repeat and shuffle toggles, next and prev
 * buttons and favorite toasts, and run a ringtone download. A coroutine estimates the playback
 * position every 100 ms and maps it onto a 0–1000 seek bar using songDurationMs. A pending set-as
 * type lives in the companion object and is applied when a download completes.
 */
package app.fullscreenplayer

import app.common.AppUtils
import app.common.ContentManager
import app.media.bridge.MusicServiceConnection
import app.remoteconfig.AdConfigManager
import app.ui.observers.ChangeObserver
import app.ui.observers.observeEvent
import app.ui.observers.observeState
import app.ui.premium.PremiumViewModel
import app.ui.dialogs.AppBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.mellera.viewmodel.MelleRaPlayerViewModel
import app.mellera.viewmodel.SongRepository
import app.ringtone.DownloadService
import com.landetor.core.download.SetAsType
import app.event.NetworkStateLiveData
import app.navigation.ActivityNavigator
import app.navigation.NavigationEvents
import app.navigation.events.NoInternetConnectionEvent
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import ads.AppAdsLifecycleManager
import ads.util.AdUtils
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FullscreenPlayerBinding
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.android.volley.toolbox.Volley
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.EntryPoints
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullscreenPlayerFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated; the binding, the observers and delayedPoll all read this
     * instance.
     */
    lateinit var viewModel: MelleRaPlayerViewModel
    private var isInitialized = false
    /**
     * A value of -1 means the duration is not known yet; the seek math in updateSeekBar and
     * SeekBarListener skips work while it is negative.
     */
    private var songDurationMs = -1L
    /**
     * True from the first Download state until the download completes, fails or stops; a completed
     * download applies the ringtone only while this is set.
     */
    private var isBackgroundPlaying = false

    /**
     * Scales scroll progress into header alpha, so the header reaches alpha 1 at about 77% of the
     * maximum scroll.
     */
    private val headerAlphaScale = 1.3f

    private lateinit var userPreferences: MusicServiceConnection
    private lateinit var melleRaRepository: MelleRaRepository
    private lateinit var adsManager: AppAdsLifecycleManager
    private lateinit var dataHelper: ContentManager
    private lateinit var appEventsHelper: AnalyticsTracker
    private lateinit var localStorage: AdConfigManager
    private val vm: PremiumViewModel by activityViewModels()

    private var currentSong: SongItem? = null
    private var category: CategoryCMItem? = null

    private var rootView: View? = null
    private var callbacks: AppBottomSheetDialog? = null
    private var isFavorite: Boolean = false

    companion object {
        /**
         * Shared by every instance of this fragment for the life of the process, which is why it
         * is also written to and read back from the saved instance state.
         */
        private var lastSetAsInvokeType: SetAsType? = SetAsType.NONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These fields are set here, before onResume uses appEventsHelper and adsManager.
        val app = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        userPreferences = app.getAudioPlayerProvider()
        melleRaRepository = app.getMelleRaRepository()
        adsManager = app.adsManager()
        dataHelper = app.getBannerProvider()
        appEventsHelper = app.appEventsHelper()
        localStorage = app.getLandingProvider()
    }

    /**
     * Set while the user drags the thumb, so that updateSeekBar does not move it under their
     * finger.
     */
    private var isUserSeeking = false

    lateinit var viewBinding: FullscreenPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fullscreen_player, container, false)

        AdUtils.bindNestedViews(viewBinding)

        // Ties the binding's observation to the view lifecycle, so bound values stop updating once
        // the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(
            ScreenName.Classical_FullScreenPlayer_Scr,
        )

        adsManager.resetRewardedInterstitial()
    }

    private fun updateFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        this.viewBinding.isFavorite = isFavorite
        this.viewBinding.executePendingBindings()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Logged only on first creation, not when the view is rebuilt from saved state.
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "path_single")
        }

        dialog?.setOnShowListener(BottomSheetShowListener())
        viewBinding.rootScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateHeaderAlpha()
        }
        updateHeaderAlpha()

        // Scoped to this fragment. The fields below are filled in after creation and must all be
        // set before the observers further down read them.
        val playerViewModel: MelleRaPlayerViewModel by viewModels()
        val model = playerViewModel
        val applicationContext = requireContext().applicationContext
        // Wires the player view model's dependencies from the app entry point
        val app = EntryPoints.get(applicationContext.applicationContext, DynamicModuleDependencies::class.java)
        model.appEventsHelper = app.getSoundRepository()
        model.musicServiceConnection = app.getAudioPlayerProvider()
        model.inAppHelper = app.getSettingsProvider()
        model.melleRaRepository = app.getMelleRaRepository()
        model.soundProvider = app.getSoundProvider()
        model.downloadManager = app.getNavigationProvider()
        model.unlockedItemsRepository = app.getUnlockedItemsRepository()
        // The view model's streams point at the shared service connection's streams, so the
        // fragment sees the service's live playback, metadata, repeat and shuffle state.
        model.playbackState = model.musicServiceConnection.playbackState
        model.nowPlaying = model.musicServiceConnection.nowPlaying
        model.repeatMode = model.musicServiceConnection.repeatMode
        model.shuffleMode = model.musicServiceConnection.shuffleMode
        model.currentSongDuration = ForegroundMusicService.currentSongDuration
        model.downloadState = model.downloadManager.downloadState
        model.downloadEvents = model.downloadManager.downloadEvents
        model.isUserPremium = model.inAppHelper.isUserPremium
        // A new request queue is created each time the view is created.
        model.requestQueue = Volley.newRequestQueue(applicationContext)

        viewBinding.currentSongName.isSelected = false
        viewModel = playerViewModel
        viewBinding.viewModel = viewModel
        // The seek bar works in thousandths of the song; for example 50 s of a 200 s song is
        // progress 250.
        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.setOnSeekBarChangeListener(SeekBarListener())

        // Restores the pending set-as type after the process is recreated, because the companion
        // value would otherwise be back to NONE.
        savedInstanceState?.let { lastSetAsInvokeType = it.getSerializable("lastSetAsInvokeType") as SetAsType? }

        requireActivity().let {
            NetworkStateLiveData(it).observe(
                viewLifecycleOwner,
                ChangeObserver({ _ -> }),
            )
        }
        // Shows the empty state until the first song arrives.
        updateMetadata(null)

        observeEvent(PremiumViewModel.globalEvent) { uiEvent ->
            when (uiEvent) {
                PremiumViewModel.Event.OpenPurchaseScreen -> {}
            }
        }

        observeEvent(vm.ownEvent5) { uiEvent ->
            when (uiEvent) {
                PremiumViewModel.Event.OpenPurchaseScreen -> {}
            }
        }
        observeState(viewModel.currentPlayingSong) {
            updateMetadata(it)
        }
        observeState(viewModel.playbackState) {
            updateSeekBar()
        }

        // loadSongById suspends, so each song id event starts its own coroutine.
        observeEvent(SongRepository.songEvent) { song ->
            song?.let {
                lifecycleScope.launch {
                    loadSongById(it)
                }
            }
        }

        // Runs until lifecycleScope is cancelled; delay throws on cancellation, which ends the
        // recursion.
        lifecycleScope.launch {
            delayedPoll()
        }
        observeState(viewModel.repeatMode) {
            viewBinding.playerRepeatBtn.isChecked = it == PlaybackStateCompat.REPEAT_MODE_ONE
        }
        observeState(viewModel.shuffleMode) {
            viewBinding.playerShuffleBtn.isChecked = it == PlaybackStateCompat.SHUFFLE_MODE_ALL
        }

        // Feeds the seek bar math; until a value arrives the bar stays at 0.
        observeState(viewModel.currentSongDuration) { duration ->
            songDurationMs = duration
        }

        // Re-evaluates the binding at once so that premium-dependent views switch without waiting
        // for the next frame.
        observeState(viewModel.isUserPremium) { premium ->
            viewBinding.executePendingBindings()
        }

        observeEvent(viewModel.songState) { songState ->
            viewBinding.next.isEnabled = songState.isNextEnabled
            viewBinding.prev.isEnabled = songState.isPrevEnabled
        }

        observeEvent(NavigationEvents.navigationEventA) {
            Toast.makeText(context, R.string.added_catlib, Toast.LENGTH_SHORT).show()
        }

        observeEvent(NavigationEvents.navigationEventB) {
            Toast.makeText(context, R.string.removed_catlib, Toast.LENGTH_SHORT).show()
        }

        observeEvent(PremiumViewModel.liveEvent10) { uiEvent ->
            when (uiEvent) {
                PremiumViewModel.Event.OpenPurchaseScreen -> {}
            }
        }
        viewBinding.backBtn.setOnClickListener {
            // isInitialized starts false and is shared by all four buttons. While it is set, a
            // click only clears the flag and does nothing else. Otherwise clicks act normally.
            if (isInitialized) {
                isInitialized = false
                return@setOnClickListener
            }
            this.dismiss()
        }
        viewBinding.moreOptionsWrap.setOnClickListener {
            if (isInitialized) {
                isInitialized = false
                return@setOnClickListener
            }
            // Passes the shared player view model to the options dialog and shows it on the
            // activity's fragment manager under this fragment's tag.
            viewBinding.viewModel?.let { it1 -> AppRootDialogFragment(it1, category, this).show(requireActivity().supportFragmentManager, tag) }
        }
        viewBinding.setAsRingtoneWrap.setOnClickListener {
            if (isInitialized) {
                isInitialized = false
                return@setOnClickListener
            }
            playCurrentSong()
        }
        viewBinding.creditsBtn.setOnClickListener {
            if (isInitialized) {
                isInitialized = false
                return@setOnClickListener
            }
            CreditsDialogFragment(
                viewBinding.creditsBtn,
            ).show(requireActivity().supportFragmentManager, tag)
        }
        viewBinding.addToFavoritesBtn.setOnClickListener { viewModel.saveItem(viewModel.getSavableItem()) }
        viewBinding.removeToFavoritesBtn.setOnClickListener { viewModel.removeItem(viewModel.getSavableItem()) }

        // Clears any pending set-as type on each song change, but only in a view created fresh, so
        // a type restored from saved state survives.
        observeState(viewModel.currentPlayingSong) {
            if (savedInstanceState == null) {
                lastSetAsInvokeType = SetAsType.NONE
            }
        }
        observeEvent(viewModel.downloadState) {
            when (it) {
                is DownloadService.DownloadState.DownloadCompleted -> {
                    // A completion is acted on only if this fragment saw the download start.
                    if (isBackgroundPlaying) {
                        isBackgroundPlaying = false
                        val type = lastSetAsInvokeType
                        // The type is reset after use, so a later download does not set the
                        // ringtone again.
                        if (type != null && type != SetAsType.NONE) {
                            viewModel.setRingtone(
                                context = requireContext(),
                                type = type,
                                fileHasToExists = true,
                            )
                            lastSetAsInvokeType = SetAsType.NONE
                        }
                    }
                }
                DownloadService.DownloadState.DownloadError -> {
                    isBackgroundPlaying = false
                    Toast.makeText(context, R.string.download_error, Toast.LENGTH_SHORT).show()
                }
                DownloadService.DownloadState.DownloadStopped -> {
                    isBackgroundPlaying = false
                    Toast.makeText(context, R.string.download_cancelled, Toast.LENGTH_SHORT).show()
                }
                is DownloadService.DownloadState.Download -> {
                    isBackgroundPlaying = true
                    Toast.makeText(
                        context,
                        R.string.download_in_progress,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
        // Closes the sheet when the activity navigator reports a result.
        ActivityNavigator.observeResult(this) {
            dismiss()
        }

        viewBinding.currentSongName.isSelected = true
    }

    private fun updateHeaderAlpha() {
        val scrollY = viewBinding.rootScrollView.scrollY.toFloat()
        // The largest scrollY possible is the child's bottom minus the visible height; it is zero
        // or less when the content fits.
        val maxOffset = (viewBinding.scrollChild.bottom - viewBinding.rootScrollView.height).toFloat()

        // For example, with maxOffset 1000 and scrollY 500, progress is 0.5 and alpha is 0.65;
        // content that fits gives alpha 0.
        val progress = if (maxOffset > 0) scrollY / maxOffset else 0f
        viewBinding.headerBackground.alpha = progress * headerAlphaScale
    }

    // Updates the estimated playback position every 100 ms
    private tailrec suspend fun delayedPoll() {
        val stateCompat = viewModel.playbackState.value
        var estimatedPosition: Long? = null
        if (stateCompat != null) {
            val position = stateCompat.position
            // While playing, the position is extrapolated from the last report. For example, 10000
            // ms reported 300 ms ago at speed 1.0 gives 10300 ms. Otherwise the reported position
            // is used as it stands.
            estimatedPosition = if (stateCompat.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeDelta =
                    SystemClock.elapsedRealtime() - stateCompat.lastPositionUpdateTime
                (position + timeDelta * stateCompat.playbackSpeed).toLong()
            } else {
                position
            }
        }
        // Redraws only when the estimate changes, so a paused player causes no repeated seek bar
        // updates.
        if (estimatedPosition != null && viewModel.playbackPosition != estimatedPosition) {
            viewModel.playbackPosition = estimatedPosition
            updateSeekBar()
        }
        delay(100)
        delayedPoll()
    }

    private fun playCurrentSong() {
        // Needs currentSong to have been set by loadSongById; the !! throws otherwise.
        viewModel.downloadRingtone(currentSong!!.song_url, currentSong!!.name)
    }

    private fun observeUiState() {
        // postValue can be called from any thread. The event carries bound references to this
        // fragment's methods, so they act on this instance.
        vm.ownEvent3.postValue(
            NoInternetConnectionEvent(
                this::updateFavorite,
                this::logSetAsRingtone,
                this::loadSongById,
                true,
            ),
        )
    }

    /**
     * The set_as_cl value is always "ringtone". The log records whether setting it completed and
     * whether the item is a favorite at that moment.
     */
    private fun logSetAsRingtone(isSuccess: Boolean) {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", "ringtone"),
            KeyValuePair("set_as_completed", isSuccess),
            KeyValuePair("item_favorite", isFavorite),
        )
    }

    private suspend fun loadSongById(songId: String) {
        // Runs on the caller's dispatcher: IO when called from updateMetadata, main when called
        // from the song event.
        val song = melleRaRepository.getCurrentSongById(songId)
        currentSong = song
        // View changes must happen on the main thread, so the title update is posted there
        // whatever thread loaded the song.
        lifecycleScope.launch(Dispatchers.Main) {
            viewBinding.currentSongName.text = song?.name
        }
    }

    private fun updateSeekBar() {
        // Skipped while the user drags, so the position poll does not fight the thumb.
        if (isUserSeeking) return
        // With an unknown duration the bar is reset, and the return inside the let below leaves
        // the time label unchanged.
        if (songDurationMs < 0L) {
            viewBinding.seekBar.progress = 0
        }
        viewModel.playbackPosition?.let {
            if (songDurationMs < 0) return
            // Example: a position of 50000 ms in a 200000 ms song gives 0.25 × 1000 = 250.
            val value = (it / songDurationMs.toDouble() * 1000).toInt()
            viewBinding.seekBar.progress = value
            viewBinding.currentSongProgress.text = AppUtils.formatTimeMmSs(it).toString()
        }
    }

    private fun updateMetadata(metadata: MediaMetadataCompat?) {
        // The check mark is hidden on every metadata change, whether or not a song is present.
        viewBinding.ringtoneCheck.visibility = View.INVISIBLE
        metadata?.c()?.b?.let { uri ->
            viewBinding.rootScrollView.scrollY = 0

            lifecycleScope.launch(Dispatchers.IO) {
                loadSongById(uri.toString())
            }
        } ?: run {
            // Without usable metadata, the text fields are cleared and the placeholder artwork is
            // shown.
            viewBinding.currentSongProgress.setText("")
            viewBinding.currentSongName.setText("")
            viewBinding.currentSongCompositor.setText("")
            viewBinding.currentSongGraphics.setImageResource(R.drawable.plceholder)
        }
    }

    inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only drags by the user preview a time. For example, a 200000 ms song at progress 250
            // of 1000 shows 50000 ms.
            if (songDurationMs >= 0L && fromUser) {
                viewBinding.currentSongProgress.text = AppUtils.formatTimeMmSs(
                    (songDurationMs * progress / seekBar!!.max),
                ).toString()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Stops updateSeekBar from moving the thumb until the drag ends.
            isUserSeeking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            isUserSeeking = false
            // Converts the final thumb position back to milliseconds with Long arithmetic;
            // progress 250 on a 200000 ms song seeks to 50000.
            viewModel.seek((songDurationMs * seekBar!!.progress / seekBar.max))
        }
    }

    inner class BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            // Holds null when the dialog is not an AppBottomSheetDialog.
            callbacks = dialog as? AppBottomSheetDialog
            val bottomSheet =
                (dialog as Dialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Opens the sheet fully expanded instead of peeking. The !! throws if the dialog has
            // no design_bottom_sheet view.
            BottomSheetBehavior.from(bottomSheet!!)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
