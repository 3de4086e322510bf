/*
 * Holds a call screen pager's repositories, permission manager and Volley queue, which must be
 * assigned from outside before use, and reports results through one-shot events and a
 * search-results LiveData. Searching loads matching items and moves the one whose id equals the
 * type argument to the front. Asset download chains five image requests, each sent only after the
 * previous one responds. Clearing the view model cancels and stops the queue if it was ever
 * assigned.
 */
package callscreen.viewmodel

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.landetor.core.ui.livedata.SingleLiveData
import app.callscreen.CallScreenImageRequest
import com.android.volley.RequestQueue
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType
import com.landetor.animatedcallscreen.utils.UtilsCallScreen.CallScreenRequestType
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.permissions.PermissionsManager

class CallScreenViewModel : ViewModel() {

    /**
     * These lateinit fields must be set before any method that reads them runs; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    lateinit var permissionsManager: PermissionsManager
    var context: Context? = null
    lateinit var requestQueue: RequestQueue
    /**
     * Id of the call screen being set; setting it for a contact stores it with the picked contact.
     */
    var lastUsedCallScreenId: String? = null
    /**
     * The pager's current item: a CallScreenItem, or a native ad.
     */
    var currentItem: Any? = null

    val dismissEvent = SingleLiveData<Any?>()
    val invokeEvent = SingleLiveData<Any?>()
    val errorEvent = SingleLiveData<Any?>()
    val successEvent = SingleLiveData<Any?>()

    val searchResults = MutableLiveData<List<CallScreenItem>>()

    var searchTerm = ""

    var useVideoInvokeType = UseVideoInvokeType.None

    var searchInput = ""

    /**
     * Both inputs are stored before the query runs. Example: results a, b, c with type equal to
     * c's id give c, a, b. If no id matches, the order is unchanged. removeAll drops every entry
     * with that id but only the first is re-added, so duplicates collapse to one. postValue lets
     * this suspend function finish off the main thread.
     */
    suspend fun refreshSearchList(input: String, type: String) {
        searchInput = input
        searchTerm = type
        val newList = callScreenRepository.searchCallScreens(searchInput).toMutableList()
        val firstItem = newList.find { it.id == type }
        newList.removeAll { it.id == type }
        firstItem?.let { newList.add(0, it) }
        searchResults.postValue(newList.toList())
    }

    /**
     * The favourite buttons under the pager land here.
     */
    fun toggleFavorite(item: CallScreenItem) {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared first.
        viewModelScope.launch { ToggleFavoriteCallScreen(this@CallScreenViewModel, item) }
    }

    fun requestCallScreenAssets(activity: Activity, item: CallScreenItem) {
        // The loader is shown before any request is queued and carries the current invoke type.
        invokeEvent.postValue(CallScreenVideoUsageEvent.ActivateLoader(true, useVideoInvokeType))

        // The accept icon request starts the chain; each response listener is handed the next request.
        val videoRequest = CallScreenImageRequest(
            item, activity, CallScreenRequestType.VIDEO,
            CallScreenResponseListener(this, item, 4),
            RequestErrorListener(this, 1)
        )
        // Requests are built in reverse order because each listener needs the next request to
        // exist already. Requests then run as accept, decline, frame, mask, then video, whose
        // listener gets the item instead of a further request.
        val maskIconRequest = CallScreenImageRequest(
            item, activity, CallScreenRequestType.MASK_ICON,
            CallScreenResponseListener(this, videoRequest, 0),
            RequestErrorListener(this, 2)
        )
        val frameIconRequest = CallScreenImageRequest(
            item, activity, CallScreenRequestType.FRAME_ICON,
            CallScreenResponseListener(this, maskIconRequest, 1),
            RequestErrorListener(this, 3)
        )
        val declineIconRequest = CallScreenImageRequest(
            item, activity, CallScreenRequestType.DECLINE_ICON,
            CallScreenResponseListener(this, frameIconRequest, 2),
            RequestErrorListener(this, 4)
        )
        val acceptIconRequest = CallScreenImageRequest(
            item, activity, CallScreenRequestType.ACCEPT_ICON,
            CallScreenResponseListener(this, declineIconRequest, 3),
            RequestErrorListener(this, 0)
        )
        // Only the accept request is queued here; the other four are started by the response
        // listeners.
        requestQueue.add(acceptIconRequest)
    }

    /**
     * Any invoke type except these two, None included, yields false. Both branches cast to
     * FragmentActivity, which throws ClassCastException for a plain Activity.
     */
    fun hasCallScreenPermission(activity: Activity, invokeType: UseVideoInvokeType): Boolean =
        when (invokeType) {
            UseVideoInvokeType.SetAsCallScreen -> permissionsManager.areAllSetAsCallScreenPermissionsGranted(activity as FragmentActivity)
            UseVideoInvokeType.SetAsContactCallScreen -> permissionsManager.areAllSetAsContactCallScreenPermissionsGranted(activity as FragmentActivity)
            else -> false
        }

    override fun onCleared() {
        super.onCleared()
        // The check skips cleanup when the queue was never assigned. The filter matches every
        // request, so all pending requests are cancelled before the queue stops.
        if (::requestQueue.isInitialized) {
            requestQueue.cancelAll(RequestQueue.RequestFilter { true })
            requestQueue.stop()
        }
    }

}
