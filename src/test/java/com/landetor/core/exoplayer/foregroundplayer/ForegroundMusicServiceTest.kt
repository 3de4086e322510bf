/*
 * Plays module sounds through ForegroundMusicService and MusicServiceConnection under Robolectric,
 * with shadows for the media session manager, the media controller and AudioTrack. connect() loads
 * a catalogue, creates the service, gives its browser binder to every bind request for it, and
 * waits for the connection. The tests then drive the list and full-screen player view models and
 * wait for each playback state and media id. They cover the notification and foreground state,
 * next and previous with wrap-around, playing a playlist through to its end, and the pause after
 * thirty minutes of listening. ContentServer is stopped after every test.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.service.media.MediaBrowserService
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.landetor.bird_sounds.ui.viewmodel.FullScreenPlayerViewModelBS
import com.landetor.bird_sounds.ui.viewmodel.SoundsViewModelBS
import com.landetor.classes.BaseApplication
import com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel
import com.landetor.classical_music.ui.viewmodel.SongsViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.communication.InterFragmentCommunicationModel
import contentserver.ContentServer
import contentserver.awaitOnMainLooper
import contentserver.awaitValue
import dagger.hilt.EntryPoints
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The background player: a module's sound played in ForegroundMusicService through MusicServiceConnection. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RelayingMediaSessionManager::class, PlatformMediaController::class, PacedAudioTrack::class])
class ForegroundMusicServiceTest {
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val deps = EntryPoints.get(app, DynamicModuleDependencies::class.java)

    @After
    fun stopServer() = ContentServer.stop()

    /** The catalogue from the content stand-in, then the service connected as at the app's start. */
    private fun connect(load: ((Boolean) -> Unit) -> Unit): Pair<ForegroundMusicService, MusicServiceConnection> {
        ContentServer.start()
        val loaded = AtomicReference<Boolean?>()
        load { loaded.set(it) }
        assertEquals(true, awaitOnMainLooper { loaded.get() })
        // The JDK reads jdk.net.hosts.file through an interruptible channel, and ExoPlayer's loader interrupts its
        // thread when a seek restarts a load: resolved once here, the media host comes from the JDK's cache.
        InetAddress.getByName("content.example")
        // create() runs only onCreate; the binder returned for SERVICE_INTERFACE is the service's
        // media browser binder.
        val service = Robolectric.buildService(ForegroundMusicService::class.java).create().get()
        // From here on, any bindService to this component receives that binder, so the connection
        // talks to this very instance and the tests can inspect it.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundMusicService::class.java), service.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        val connection = deps.musicServiceConnection()
        // takeIf turns false into null, so an early false keeps the wait going until the
        // connection reports true.
        assertEquals(true, awaitOnMainLooper { connection.connectionState.value?.takeIf { it } })
        return service to connection
    }

    /**
     * Renders the state number and media id as one string, for example "3 <id>" for STATE_PLAYING;
     * before any state is known it reads "null null".
     */
    private fun MusicServiceConnection.now() = "${playbackState.value?.state} ${nowPlaying.value?.description?.mediaId}"

    private fun MusicServiceConnection.await(state: Int, mediaId: String) {
        // The wait's result is ignored; the assertion repeats the check so that, if the wait ends
        // without a match, the failure shows the actual state and id.
        awaitOnMainLooper { now().takeIf { it == "$state $mediaId" } }
        assertEquals("$state $mediaId", now())
    }

    @Test(timeout = 120_000)
    fun aSoundPlaysPausesAndMovesInTheServiceWithItsNotification() {
        val (service, connection) = connect { deps.evvaTorDataProcessor().fetchAndStoreData("https://sounds-data.example/list.txt", it) }
        val list = SoundsViewModelBS().apply { initDependencies(app); getSongsByCategoryId("bs_cat_forest") }
        // At least three sounds are awaited because next, previous and the play-through each use
        // more than one of them.
        val sounds = awaitOnMainLooper { list.data.value?.takeIf { it.size > 2 } }!!

        list.playStopSoundsClicked(sounds[0], 0)
        connection.await(PlaybackStateCompat.STATE_PLAYING, sounds[0].id)
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(MusicNotificationManager.NOTIFICATION_ID))
        // The service must have gone to the foreground with that same notification id.
        assertEquals(MusicNotificationManager.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)

        // itemsForPlay gives next and previous the list they move through.
        val player = FullScreenPlayerViewModelBS().apply { initDependencies(app); itemsForPlay = sounds }
        player.pause()
        connection.await(PlaybackStateCompat.STATE_PAUSED, sounds[0].id)
        // Pausing takes the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped)
        player.playNext()
        connection.await(PlaybackStateCompat.STATE_PLAYING, sounds[1].id)
        // resumed, the service is in the foreground again
        assertFalse(shadowOf(service).isForegroundStopped)
        player.playPrevious()
        connection.await(PlaybackStateCompat.STATE_PLAYING, sounds[0].id)
        // from the playlist's first sound on, each half-second sound ends and the next follows by itself, its length known
        val ordered = sounds.sorted()
        list.playStopSoundsClicked(ordered[0], sounds.indexOf(ordered[0]))
        connection.await(PlaybackStateCompat.STATE_STOPPED, ordered.last().id)
        // 500 ms is the half-second length of the last sound.
        assertEquals(500L, ForegroundMusicService.currentSongDuration.value)
    }

    // The full-screen player's next and previous wrap around the list it plays: next at the last song gives the first
    @Test(timeout = 120_000)
    fun nextAtTheLastSongWrapsToTheFirstAndPreviousBack() {
        val (_, connection) = connect { deps.melleRaDataProcessor().fetchAndStoreData("https://content.example/catalog.txt", it) }
        val list = SongsViewModel().apply {
            // Unlike the bird-sounds model, this one receives its helpers, the connection and the
            // repository explicitly.
            initDependencies(deps.inAppHelper(), deps.appEventsHelper(), deps.utils(), connection, deps.melleRaRepository())
            getSongsByCategoryId("cm_cat_piano")
        }
        val songs = list.data.awaitValue()!!

        // Playback starts at the last index so that the next step has to wrap around to the first
        // song.
        list.playStopSoundsClicked(songs.last(), songs.lastIndex)
        connection.await(PlaybackStateCompat.STATE_PLAYING, songs.last().id)
        val player = FullScreenPlayerViewModel().apply { initDependencies(app); itemsForPlay = songs }
        player.playNext()
        connection.await(PlaybackStateCompat.STATE_PLAYING, songs.first().id)
        player.playPrevious()
        connection.await(PlaybackStateCompat.STATE_PLAYING, songs.last().id)
    }

    // The still-listening timer that a play starts: thirty minutes later the service pauses and asks "still listening?"
    @Test(timeout = 120_000)
    fun thirtyMinutesOfListeningPauseAndAskIfStillListening() {
        val (service, connection) = connect { deps.evvaTorDataProcessor().fetchAndStoreData("https://sounds-data.example/list.txt", it) }
        val list = SoundsViewModelBS().apply { initDependencies(app); getSongsByCategoryId("bs_cat_forest") }
        val sounds = awaitOnMainLooper { list.data.value?.takeIf { it.isNotEmpty() } }!!
        val asked = mutableListOf<Boolean>()
        val observer = Observer<Boolean> { asked += it }
        InterFragmentCommunicationModel.fireStillListeningDialog.observeForever(observer)

        list.playStopSoundsClicked(sounds[0], 0)
        connection.await(PlaybackStateCompat.STATE_PLAYING, sounds[0].id)
        // idleFor advances Robolectric's clock and runs whatever falls due; at 29 minutes nothing
        // has been asked and playback continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29))
        assertEquals(emptyList<Boolean>(), asked)
        assertTrue(service.exoPlayer.playWhenReady)
        // The thirtieth minute posts exactly one true and sets playWhenReady to false, which is
        // the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(listOf(true), asked)
        assertFalse(service.exoPlayer.playWhenReady)
        // The observer is removed because the model's LiveData outlives this test.
        InterFragmentCommunicationModel.fireStillListeningDialog.removeObserver(observer)
    }
}
