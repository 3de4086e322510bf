/*
 * Backs the sound search screen. It holds the search state and results that SoundSearchJob fills,
 * and it turns a sound preview tap into an OpenSingleSound event after logging it.
 * searchStateSource starts at EmptyQueryState in init, and SoundSearchJob moves it to
 * NoResultsState or FoundResultsState.
 */
package app.evvator.ui2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import app.events.OpenSingleSound
import app.evvator.listeners.CategoryViewModel2
import app.evvator.listeners.SongsViewModel
import app.common.ContentManager
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class SoundSearchViewModel : SongsViewModel,
    CategoryViewModel2, ViewModel() {
    @JvmField
    var context: Context? = null

    override lateinit var isUserPremium: LiveData<Boolean>

    lateinit var evvaTorRepository: EvvaTorRepository
        @JvmName("getEvvaTorRepository")
        get
        @JvmName("setEvvaTorRepository")
        set

    lateinit var appEventsHelper: AnalyticsTracker

    /**
     * Set true after an empty search and reset on any non-empty one. While it is true, further
     * empty searches skip the search activation event but still send ui_search_cl.
     */
    @JvmField
    var notFoundReported: Boolean = false

    @JvmField
    var utils: ContentManager? = null

    @JvmField
    val previewEvent: OneShotLiveData<Any> = OneShotLiveData()

    @JvmField
    val searchStateSource: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Receives the list of trios SoundSearchJob builds, three sorted sounds per trio with the last
     * trio possibly partial.
     */
    @JvmField
    val searchResultsSource: MutableLiveData<Any?> = MutableLiveData()

    @JvmField
    var userPremiumState: MutableLiveData<Boolean>? = null

    @JvmField
    var musicServiceConnection: MusicServiceConnection? = null

    init {
        searchStateSource.value = SearchResultsViewState.EmptyQueryState
    }

    /**
     * Analytics run before previewEvent is set, so if appEventsHelper is unassigned the tap throws
     * before any event is posted.
     */
    override fun onSoundPreview(songItem: SoundItem) {
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        appEventsHelper.checkSoundId(songItem.id)
        val event = OpenSingleSound(songItem)
        previewEvent.value = event
    }

    override fun onSoundSelected(soundItem: SoundItem) {
    }

    override fun onCategorySelected(category: CategoryBSItem) {
    }
}
