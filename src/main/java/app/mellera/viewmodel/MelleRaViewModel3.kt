/*
 * Serves a screen of songs and categories by implementing the song and category callback
 * interfaces. Category and song clicks become fresh OpenCategory and OpenSingleSong events on
 * one-shot streams for observers to handle. A song click also reports analytics and stores the
 * song id, which getTitle then returns. Row and view-all clicks only show a short toast.
 * userPremiumData, inAppHelper and appEventsHelper are lateinit and must be assigned before
 * isUserPremium and the click callbacks run.
 */
package app.mellera.viewmodel

import android.widget.Toast
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import analytics2.AppEventType
import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.mellera.callback.ClassicalCategoryCallback
import app.mellera.callback.SongActionListener
import app.common.ContentManager
import app.event.OneShotLiveData
import app.media.bridge.MusicServiceConnection
import mellera.ui.event.OpenCategory
import mellera.ui.event.OpenSingleSong
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.common.ui.viewstate.SearchResultsViewState

class MelleRaViewModel3() : ViewModel(), SongActionListener,
    ClassicalCategoryCallback {
    /**
     * isUserPremium returns this as it is, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPremiumData: T<Boolean>
    private var repository: MelleRaRepository? = null
    private var contentRepository: MusicServiceConnection? = null
    private var preferences: ContentManager? = null
    var premiumState: U_2<Boolean>? = null

    val viewAllState = U_2<UIstate>()


    val selectedCategory = U_2<Boolean>()

    val playerState = U_2<Boolean?>()

    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AnalyticsTracker
    private var isActive = false


    /**
     * viewAllState holds SearchResultsViewState.InitialState from construction, so it is set before any load.
     */
    init {
        viewAllState.j(SearchResultsViewState.InitialState)
    }


    //region OpenCategoryEvents
    private val _openCategoryEvents = OneShotLiveData<OpenCategory>()

    /**
     * The getter returns the private backing field itself, so every caller observes the same
     * single event stream.
     */
    val openCategoryEvents: OneShotLiveData<OpenCategory>
        get() = _openCategoryEvents
    //endregion OpenCategoryEvents


    //region PlaySoundEvents
    private val _playSoundEvents = OneShotLiveData<OpenSingleSong>()
    val playSoundEvents: OneShotLiveData<OpenSingleSong>
        get() = _playSoundEvents
    //endregion PlaySoundEvents

    override fun onCategoryClicked(category: CategoryCMItem) {
        val openEvent = OpenCategory(category)
        _openCategoryEvents.j(openEvent)
    }

    override fun isUserPremium(): O_2<Boolean> {
        return userPremiumData
    }

    /**
     * Stays empty until the first song click, so getTitle returns an empty string before then.
     */
    var currentSongId: String = ""
    override fun onSongClicked(songItem: SongItem) {
        // Analytics are reported before the id is stored and the event is emitted, so a throwing
        // tracker call stops the whole click.
        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SOUND_PREVIEW)
        currentSongId = songItem.id
        appEventsHelper.checkSongItemId(songItem.id)
        val openEvent = OpenSingleSong(songItem)
        _playSoundEvents.j(openEvent)
    }

    override fun onSongPositionChanged(songItem: SongItem, position: Int) {
    }

    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        // The toast uses inAppHelper's context and reads "CategoryClicked--> " followed by the
        // row's name.
        Toast.makeText(
            inAppHelper.context,
            "CategoryClicked--> ${clickedCategory.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(
            inAppHelper.context,
            "ViewAllItemClicked--> ${landingPageRowType.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fixed at false: this callback never reports loading or empty content, whatever the data.
     */
    override fun isLoading(): Boolean {
        return false
    }


    override fun isEmpty(): Boolean {
        return false
    }


    override fun getTitle(): String {
        return currentSongId
    }
}
