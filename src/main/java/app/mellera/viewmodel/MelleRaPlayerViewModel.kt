/*
 * Holds the player screen's state and collaborators: playback, metadata, queue, shuffle, repeat
 * and artwork sources, the play and stop event streams, and the favorite flag. Most fields are
 * lateinit and must be assigned from outside before first read, or Kotlin throws
 * UninitializedPropertyAccessException. favoriteState is created with the object, and
 * FavoriteToggler writes to it.
 */
package app.mellera.viewmodel

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import app.permission.PermissionHelper
import app.ringtone.RingtoneSetter
import com.landetor.core.download.SetAsType
import mellera.ui.event.PlayStopSound
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository

class MelleRaPlayerViewModel : ViewModel() {

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var billingManager: InAppHelper

    lateinit var melleRaRepository: MelleRaRepository

    lateinit var unlockedItemsRepository: UnlockedItemsRepository

    lateinit var permissionsManager: PermissionHelper

    lateinit var itemsForPlay: List<SongItem>

    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var playbackState: U_2<PlaybackStateCompat?>

    /** Currently playing song  */
    lateinit var currentPlayingSong: U_2<MediaMetadataCompat?>
    /**
     * Starts null, so readers must handle the case where no position has been stored.
     */
    var lastPosition: Long? = null

    lateinit var queueState: U_2<Long?>
    lateinit var shuffleState: U_2<Boolean?>
    lateinit var repeatState: U_2<Int?>

    lateinit var artworkSource: T<Bitmap?>

    lateinit var requestQueue: RequestQueue

    lateinit var downloadManager: RingtoneSetter

    /**
     * Delegates to RingtoneSetter.downloadAndSet with this model's downloadManager and
     * requestQueue. The target is always SetAsType.RINGTONE, so this method never sets the sound
     * as any other type.
     */
    fun downloadRingtone(url: String, soundName: String) {
        RingtoneSetter.downloadAndSet(
            downloadManager, requestQueue, url, soundName,
            SetAsType.RINGTONE
        )
    }

    lateinit var playEvents: OneShotLiveData<PlayStopSound>

    lateinit var stopEvents: OneShotLiveData<PlayStopSound>

    /** If song is favorite  */
    val favoriteState: U_2<Boolean> = U_2()

}
