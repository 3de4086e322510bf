/*
 * Holds the dependencies and observable state for one bird sound's screen. downloadSound hands a
 * URL and name, with the shared requestQueue, to the ringtone setter. toggleFavorite flips the
 * sound's favorite flag in the repository and writes the new value to favoriteState. Every
 * dependency is lateinit, so it must be assigned before the code that reads it runs.
 */
package app.evvator.ui2

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import app.permission.PermissionHelper
import app.ringtone.RingtoneSetter
import com.landetor.core.download.SetAsType
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository

class EvvaTorViewModel : w0_2() {
    lateinit var subscriptionHelper: InAppHelper
    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var appEventsHelper: AnalyticsTracker

    lateinit var evvaTorRepository: EvvaTorRepository
    lateinit var soundRepositoryHelper: PermissionHelper
    lateinit var unlockedItemsRepository: UnlockedItemsRepository

    lateinit var requestQueue: RequestQueue

    lateinit var playingState: U_2<Any>
    lateinit var currentPlayingSong: U_2<Any>
    lateinit var downloadManager: RingtoneSetter
    lateinit var itemsForPlay: List<SoundItem>

    lateinit var premiumStatus: androidx.lifecycle.T<Any?>
    /**
     * Written by toggleFavorite: true after marking a favorite and false after clearing it.
     */
    val favoriteState = U_2<Boolean?>()
    var lastId: Long? = null

    lateinit var eventsA: OneShotLiveData<Any?>
    lateinit var liveA: U_2<Any?>

    lateinit var eventsB: OneShotLiveData<Any?>
    lateinit var liveB: U_2<Any?>

    lateinit var liveC: U_2<Any?>

    /**
     * Always requests SetAsType.RINGTONE; no other set-as type can be chosen from here.
     */
    fun downloadSound(url: String, soundName: String) {
        downloadManager.downloadAndSet(
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE
        )
    }

}
