/*
 * Shows the full-screen player for a sound as a bottom-sheet dialog, binding playback state, sound
 * details and set-as actions to a data-bound layout. onAttach pulls its helpers from a Hilt entry
 * point. onViewCreated then builds the view model, fills its fields from the entry point and the
 * service connection, and subscribes observers and click listeners. Incoming metadata goes through
 * bindMetadata, which loads the song on an IO coroutine, while loadSoundItem fetches the item and
 * updates the UI on Main. pollPlaybackPosition works out the playhead and pushes it to the seek
 * bar through updateSeekBarProgress.
 */
package app.dialog

import ads.AppAdsLifecycleManager
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen as ScreenName
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.evvator.ui2.BioStateErrorListener
import app.evvator.ui2.EvvaTorViewModel
import app.evvator.ui2.PlayerEvents
import app.common.AppUtils
import app.common.ContentManager
import app.event.NetworkStateLiveData
import app.media.bridge.MusicServiceConnection
import app.navigation.events.NoInternetConnectionEvent
import app.remoteconfig.AdConfigManager
import com.landetor.core.download.SetAsType
import app.ui.premium.PremiumViewModel
import dagger.hilt.EntryPoints
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import binding.ViewBindingHelper
import com.android.volley.toolbox.Volley
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FullscreenPlayerBsBinding
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import di.EvvaTorEntryPoint
import events.SetAsEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.setBackPressedHandler
import observers.observeEvent
import observers.observeLiveData
import ui.player.SoundBioObserver

class FullscreenPlayerFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onViewCreated, so updateSeekBarProgress, setAsRingtone,
     * pollPlaybackPosition and onDestroyView all need onViewCreated to have run first.
     */
    lateinit var viewModel: EvvaTorViewModel
    lateinit var viewBinding: FullscreenPlayerBsBinding

    val premiumViewModel: PremiumViewModel by activityViewModels()

    var isFirstRun = true
    /**
     * While true, updateSeekBarProgress returns at once, so position updates do not move the seek
     * bar under the user's drag.
     */
    var isSeeking = false

    /**
     * Multiplies the scroll fraction in updateHeaderAlpha, so the header reaches full opacity
     * before the content is fully scrolled: a fraction of 0.5 gives an alpha of 0.65.
     */
    val headerAlphaFactor = 1.3f
    /**
     * A negative value means the duration is unknown, and updateSeekBarProgress then resets the
     * seek bar to 0.
     */
    var songDuration = -1L

    /**
     * These fields are filled in onAttach from the entry point. Their names differ from the types
     * they hold; prefsHelper, for example, holds a MusicServiceConnection.
     */
    lateinit var prefsHelper: MusicServiceConnection
    lateinit var evvaTorRepository: EvvaTorRepository
    lateinit var downloadHelper: AppAdsLifecycleManager
    lateinit var utilsHelper: ContentManager
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var navigationHelper: AdConfigManager

    var rootView: View? = null

    var isPendingSetAs = false
    var currentCategory: CategoryBSItem? = null
    var currentSound: SoundItem? = null
    var isFavorite = false

    companion object {
        /**
         * Held in the companion, so every instance shares one value. It is written to the
         * instance-state bundle and read back in onViewCreated.
         */
        var lastSetAsType: SetAsType? = SetAsType.NONE
        /**
         * executePendingBindings applies the favorite flag to the views at once rather than on the
         * next frame. The field copy is what logSetAsEvent reports. viewBinding must already be
         * inflated.
         */
        fun setFavoriteState(fragment: FullscreenPlayerFragment, isFavorite: Boolean) {
            fragment.viewBinding.setIsFavorite(isFavorite)
            fragment.viewBinding.executePendingBindings()
            fragment.isFavorite = isFavorite
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolved here, before any view exists, so onResume can use appEventsHelper.
        val entryPoint =
            EntryPoints.get(requireActivity().application, EvvaTorEntryPoint::class.java)
        prefsHelper = entryPoint.musicServiceConnection()
        evvaTorRepository = entryPoint.evvaTorRepository()
        downloadHelper = entryPoint.appAdsLifecycleManager()
        utilsHelper = entryPoint.contentManager()
        appEventsHelper = entryPoint.appEventsHelper()
        navigationHelper = entryPoint.adConfigManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the dialog attaches the returned
        // root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fullscreen_player_bs, container, false
        )
        ViewBindingHelper.prepare(viewBinding)
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle
        // rather than the fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        val rootView = viewBinding.root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        appEventsHelper.recordScreenView(ScreenName.BSounds_FullScreenPlayer_Scr)
    }

    override fun onDestroyView() {
        // Stops the Volley queue created in onViewCreated, so a new queue is made on every view
        // creation and pending requests end with the view.
        viewModel.requestQueue?.stop()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lastSetAsInvokeType", lastSetAsType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only on a fresh creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null)
            appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "path_single"
            )
        dialog?.setOnShowListener(SheetShowListener(this))
        viewBinding.rootScrollView.setOnScrollChangeListener(BioStateErrorListener(this, 2))
        // Sets the header alpha for the initial scroll position before any scroll event arrives.
        updateHeaderAlpha()

        val viewModelLazy = viewModels<EvvaTorViewModel>()
        // Reading value creates the fragment-scoped view model, or returns the existing one. Its
        // dependencies are then reassigned on every onViewCreated.
        val value = viewModelLazy.value
        val applicationContext = requireContext().applicationContext
        // Wire the view model's dependencies and player state sources
        val entryPoint =
            EntryPoints.get(applicationContext.applicationContext, EvvaTorEntryPoint::class.java)
        value.appEventsHelper = entryPoint.analyticsTracker()
        value.musicServiceConnection = entryPoint.musicServiceConnection()
        value.inAppHelper = entryPoint.inAppHelper()
        value.evvaTorRepository = entryPoint.evvaTorRepository()
        value.permissionHelper = entryPoint.permissionHelper()
        value.downloadManager = entryPoint.downloadManager()
        value.unlockedItemsRepository = entryPoint.unlockedItemsRepository()
        // The LiveData sources are copied from the service connection so the observers registered
        // below watch the same streams the service publishes.
        value.playbackState = value.serviceConnection().playbackState
        value.nowPlaying = value.serviceConnection().nowPlaying
        value.repeatMode = value.serviceConnection().repeatMode
        value.shuffleMode = value.serviceConnection().shuffleMode
        value.currentSongDuration = ForegroundMusicService.currentSongDuration
        value.downloadState = value.downloadManager.downloadState
        value.downloadProgress = value.downloadManager.downloadProgress
        value.isUserPremium = value.inAppHelper.isUserPremium
        value.requestQueue = Volley.newRequestQueue(applicationContext)

        viewBinding.currentSongName.isSelected = false
        viewModel = viewModelLazy.value

        viewBinding.viewModel = viewModel
        // Progress is in thousandths of the song, matching the scaling in updateSeekBarProgress.
        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        // Restores the shared lastSetAsType that onSaveInstanceState stored under the same key.
        if (savedInstanceState != null) lastSetAsType =
            savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?

        NetworkStateLiveData(requireActivity())
            .observe(viewLifecycleOwner, SoundBioObserver(this, 1))

        // Puts the view into its empty state before the first metadata arrives.
        bindMetadata(null)

        observeEvent(this, premiumViewModel.connectionEvents, ResultListener(this, 1))
        observeLiveData(this, viewModel.currentMetadata(), FullscreenPlayerCallbackAdapter(this, 7))
        observeLiveData(this, viewModel.playbackState, FullscreenPlayerCallbackAdapter(this, 8))
        observeEvent(this, PlayerEvents.events, FullscreenPlayerCallbackAdapter(this, 9))
        lifecycleScope.launch(block = PrepareMediaCoroutine(this, null))
        observeLiveData(this, viewModel.repeatMode, FullscreenPlayerCallbackAdapter(this, 10))
        observeLiveData(this, viewModel.shuffleMode, FullscreenPlayerCallbackAdapter(this, 0))
        observeLiveData(this, viewModel.currentSongDuration, FullscreenPlayerCallbackAdapter(this, 1))
        observeLiveData(this, viewModel.isUserPremium, FullscreenPlayerCallbackAdapter(this, 2))
        observeEvent(this, viewModel.playerEvents, FullscreenPlayerCallbackAdapter(this, 3))
        observeEvent(this, SetAsEvents.requests, FullscreenPlayerCallbackAdapter(this, 4))
        observeEvent(this, SetAsEvents.results, FullscreenPlayerCallbackAdapter(this, 5))
        observeEvent(this, PremiumViewModel.rewardEvents, ResultListener(this, 2))
        // A second observer on the same metadata stream. It is given savedInstanceState, unlike
        // the adapter registered above.
        observeLiveData(this, viewModel.currentMetadata(), MetadataCallback(savedInstanceState, this))
        observeEvent(this, viewModel.downloadState, FullscreenPlayerCallbackAdapter(this, 6))
        observeEvent(this, PremiumViewModel.unlockEvents, ResultListener(this, 0))

        viewBinding.backBtn.setOnClickListener(PlayerClickListener(this, 0))
        viewBinding.moreOptionsWrap.setOnClickListener(PlayerClickListener(this, 1))
        viewBinding.setAsRingtoneWrap.setOnClickListener(PlayerClickListener(this, 2))
        viewBinding.creditsBtn.setOnClickListener(PlayerClickListener(this, 3))
        viewBinding.addToFavoritesBtn.setOnClickListener(PlayerClickListener(this, 4))
        viewBinding.removeToFavoritesBtn.setOnClickListener(PlayerClickListener(this, 5))

        setBackPressedHandler(this, DismissCallback(this, 0))
        viewBinding.currentSongName.isSelected = true
    }

    /**
     * currentSound is set before the UI update is launched on Main, so later calls such as
     * setAsRingtone see the loaded item. The repository lookup passes the device language code.
     */
    suspend fun loadSoundItem(soundId: String) {
        val languageCode = AppUtils.getLanguageCode(requireActivity().applicationContext)
        val item = evvaTorRepository.getCurrentSoundsById(soundId, languageCode)
        currentSound = item
        lifecycleScope.launch(
            Dispatchers.Main,
            block = UpdateUiCoroutine(this, item, null)
        )
    }

    /**
     * Posts a no-internet event carrying three action references back to this fragment, indexed 0
     * to 2, plus a true flag.
     */
    fun fireNoInternetDialog() {
        premiumViewModel.noInternetDialogEvent.j(
            NoInternetConnectionEvent(
                FragmentActionReference(
                    this,
                    0
                ), FragmentActionReference(
                    this,
                    1
                ), FragmentActionReference(
                    this, 2
                ), true
            )
        )
    }

    /**
     * Alpha is scrollY divided by the scrollable range, times headerAlphaFactor. For example, with
     * a content bottom of 2000, a view height of 1000 and scrollY 500, the fraction is 0.5 and the
     * alpha is 0.65. When the content fits (range of 0 or less), the fraction is 0, which also
     * avoids dividing by zero.
     */
    fun updateHeaderAlpha() {
        val scrollY = viewBinding.rootScrollView.scrollY
        val max =
            viewBinding.scrollChild.bottom - viewBinding.rootScrollView.height.toDouble()
        val position = if (max > 0) scrollY.toFloat() / max.toFloat() else 0f
        viewBinding.headerBackground.alpha = position * headerAlphaFactor
    }

    /**
     * Scales the position into the 0 to 1000 range. For example, 30000 ms of a 120000 ms song
     * gives 250. The elapsed-time label is updated only when both the position and the duration
     * are known.
     */
    fun updateSeekBarProgress() {
        if (isSeeking) return

        if (songDuration < 0) {
            viewBinding.seekBar.progress = 0
        }
        if (viewModel.currentPosition != null && songDuration >= 0) {
            val progress = (viewModel.currentPosition!!.toDouble() / songDuration * 1000).toInt()
            viewBinding.seekBar.progress = progress
            val string = AppUtils.formatDuration(viewModel.currentPosition!!).toString()
            viewBinding.currentSongProgress.text = string
        }
    }

    /**
     * The ringtone check is hidden on every call. Null metadata, or a null description field,
     * clears the labels and shows a fixed image. Otherwise the sheet scrolls to the top and the
     * song loads on the IO dispatcher.
     */
    fun bindMetadata(metadata: MediaMetadataCompat?) {
        viewBinding.ringtoneCheck.visibility = View.INVISIBLE
        if (metadata == null || metadata.description.b == null) {
            viewBinding.currentSongProgress.text = ""
            viewBinding.currentSongName.text = ""
            viewBinding.currentSongCompositor.text = ""
            viewBinding.currentSongGraphics.setImageResource(2131230947)
        } else {
            viewBinding.rootScrollView.scrollY = 0
            lifecycleScope.launch(
                Dispatchers.IO,
                block = LoadSongCoroutine(this, metadata, null)
            )
        }
    }

    /**
     * Reports whether the set-as flow completed, together with the favorite flag kept by
     * setFavoriteState.
     */
    fun logSetAsEvent(completed: Boolean) {
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "ui_single_item_set",
            KeyValuePair("set_as_cl", "ringtone"),
            KeyValuePair("set_as_completed", completed),
            KeyValuePair("item_favorite", isFavorite)
        )
    }

    /**
     * Requires currentSound, which loadSoundItem sets; the non-null assertions throw if no item
     * has loaded yet.
     */
    fun setAsRingtone() {
        viewModel.downloadSound(
            currentSound!!.song_url,
            currentSound!!.name
        )
    }

    /**
     * While playing, the position is extrapolated from the last reported one. For example, a
     * position of 10000 ms reported 400 ms ago at speed 1.0 gives 10400. When paused, the reported
     * position is used as is. The seek bar is touched only when the value changes.
     */
    suspend fun pollPlaybackPosition() {
        while (true) {
        val playbackStateCompat =
            viewModel.playbackState.value as PlaybackStateCompat?
        val positionNow = playbackStateCompat?.let { snapshot ->
            if (snapshot.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeDiff = SystemClock.elapsedRealtime() - snapshot.lastPositionUpdateTime
                (snapshot.position + timeDiff * snapshot.playbackSpeed).toLong()
            } else {
                snapshot.position
            }
        }
        if (positionNow != null) {
            if (positionNow != viewModel.currentPosition) {
                viewModel.currentPosition = positionNow
                updateSeekBarProgress()
            }
        }
        // Polls every 100 ms in a loop. The loop ends only when the enclosing
        // coroutine is cancelled, because delay then throws.
        delay(100L)
        }
    }
}
