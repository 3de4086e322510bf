/*
 * Groups the collaborators and playback fields used while a song plays, with no behavior of its
 * own; everything is assigned from outside. currentPlayingSong is lateinit, so reading it before
 * assignment throws UninitializedPropertyAccessException, while the other fields start as null.
 */
package app.mellera.viewmodel

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.media.bridge.MusicServiceConnection
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository

class NowPlayingViewModel : w0_2() {
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var analyticsHelper: MusicServiceConnection
    lateinit var melleRaRepository: MelleRaRepository
    var playlist: List<*>? = null
    var playingState: U_2<Any?>? = null
    lateinit var currentPlayingSong: U_2<Any?>
    var playbackState: U_2<Any?>? = null
    var playbackPosition: Long? = null
}
