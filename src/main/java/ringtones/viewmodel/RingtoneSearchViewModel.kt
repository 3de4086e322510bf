/*
 * Backs the ringtone search and landing screen: it holds the search state, the results and
 * category LiveData, and the one-shot click events the screen observes. Searching, loading
 * categories and unlocking a category are delegated to SearchRingtones, LoadMpCategories and
 * UnlockCategory. Each of these is built anew per call and reads this view model's repository and
 * other lateinit fields, which must be assigned first. The RingtoneViewModel playback callbacks do
 * nothing or return fixed values here, while option and category taps are turned into events.
 */
package ringtones.viewmodel

import android.content.Context
import android.widget.Toast
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.CategoryListItem
import callbacks.RingtoneViewModel
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import ringtones.OpenCategoryRingtonesEvent
import ringtones.OpenSingleRingtoneEvent
import com.landetor.common.ui.viewstate.SearchResultsViewState

class RingtoneSearchViewModel: ViewModel(),RingtoneViewModel, CategoryListItem {

    /**
     * Set and cleared by SearchRingtones so that search activation is tracked only once per run of
     * consecutive empty searches.
     */
    var searchActivated = false

    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var utils: Utils
    lateinit var context: Context

    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        Toast.makeText(inAppHelper.context, "CategoryClicked--> ${clickedCategory.name}", Toast.LENGTH_SHORT).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(inAppHelper.context, "ViewAllItemClicked--> ${landingPageRowType.name}", Toast.LENGTH_SHORT).show()
    }

    // RingtoneViewModel
    override fun onRingtoneLoad(ringtone: RingtoneItem) {

    }

    override fun isMusicPlaying(): Boolean {
        return false
    }

    override fun isPreviewAvailable(): Boolean {
        return false
    }

    override fun getPlayingId(): String {
        return ""
    }

    override fun getCategoryName(): String {
        return searchTerm
    }

    override fun onRingtonePlayAt(ringtone: RingtoneItem, position: Int) {

    }

    override fun onRingtoneOptions(ringtone: RingtoneItem) {
        ringtoneClickEvents.postValue(OpenSingleRingtoneEvent((ringtone)))
    }

    // CategoryViewModel Implementation

    override fun isUserPremium(): LiveData<Boolean> {
        // Throws UninitializedPropertyAccessException if isUserPremiumState has not been assigned
        // yet.
        return isUserPremiumState
    }

    lateinit var isUserPremiumState : LiveData<Boolean>

    override fun openCategory(category: CategoryRTItem) {
        categoryClickEvents.postValue(OpenCategoryRingtonesEvent(category))
    }

    // landing page states
    val searchTerm = ""

    val searchStateLiveData = MutableLiveData<Any?>()
    val resultsLiveData = MutableLiveData<Any?>()

    val categoriesLiveData  = MutableLiveData<Any?>()

    /**
     * Must stay below searchStateLiveData's declaration, because Kotlin runs initializers in
     * textual order; postValue delivers InitialState on the main thread later.
     */
    init {
        searchStateLiveData.postValue(SearchResultsViewState.InitialState)
    }

    val categoryClickEvents = OneShotLiveData<Any>()
    val ringtoneClickEvents = OneShotLiveData<Any>()

    /**
     * Results are not returned: the use case posts them to resultsLiveData and
     * searchStateLiveData.
     */
    suspend fun searchRingtones(searchTerm: String, context: Context) = SearchRingtones(this, searchTerm, context)()

    suspend fun loadMpCategories() = LoadMpCategories(this)()

    suspend fun unlockCategory(categoryId: String) = UnlockCategory(this, categoryId)()


}
