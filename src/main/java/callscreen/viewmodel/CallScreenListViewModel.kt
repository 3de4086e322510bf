/*
 * Backs a list of call screens and reports item taps as events. callScreens is lateinit, so
 * reading it before FavoritesLoader assigns it throws, and callScreenRepository must be set before
 * that loader runs.
 */
package callscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenClickEvent
import callscreen.ui.CallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CallScreenListViewModel : ViewModel(), CallScreenViewModel {
    lateinit var callScreenRepository: CallScreenRepository
    var premiumState: LiveData<Boolean>? = null
    val itemEvents = SingleLiveData<CallScreenClickEvent>()
    lateinit var callScreens: LiveData<List<CallScreenItem>>
    override fun onCallScreenItemSelected(callScreenItem: CallScreenItem) {
        // Each selection posts a new CallScreenClickEvent carrying the tapped item.
        itemEvents.postValue(
            CallScreenClickEvent(
                callScreenItem
            )
        )
    }
}
