/*
 * Ties player events to the service's duration job. A track change publishes -1 as the duration
 * and restarts the job, which later publishes the real length; idle and unrecognized states cancel
 * the job in serviceScope.
 */
package app.media.bridge

import Fb.A0_2
import Fb.F0_2
import Fb.Y0_2
import app.ui.premium.PremiumViewModel
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import kotlinx.coroutines.launch

class PlayerEventListener(
    private val service: ForegroundMusicService,
) : F0_2 {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    // States 2, 3 and 4 keep the duration job; idle (1) and any other state clear it.
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == 1) {
            service.serviceScope.launch {
                service.clearPendingJob()
            }
            // Only the idle state publishes true here; nothing in this listener publishes false.
            PremiumViewModel.playerIdle.j(true)
        } else if (playbackState != 2 && playbackState != 3 && playbackState != 4) {
            service.serviceScope.launch {
                service.clearPendingJob()
            }
        }
    }

    override fun onPlayerError(error: A0_2) {
    }

    override fun onTracksChanged(tracks: Y0_2) {
        // Observers see -1 until the new awaitDuration job reports a non-negative length.
        ForegroundMusicService.trackDuration.j(-1L)
        service.serviceScope.launch {
            service.restartDurationJob()
        }
    }
}
