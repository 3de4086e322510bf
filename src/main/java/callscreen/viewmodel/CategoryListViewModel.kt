/*
 * Backs one category's call-screen list and reports item taps as events. callScreens starts as an
 * empty MutableLiveData and is swapped out by CallScreensByIdLoader, so observers attached before
 * loading keep watching the old instance.
 */
package callscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenClickEvent
import callscreen.ui.CallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CategoryListViewModel : ViewModel(), CallScreenViewModel {
    lateinit var callScreensRepository: CallScreenRepository
    var premiumState: LiveData<Boolean>? = null
    val itemEvents = SingleLiveData<CallScreenClickEvent>()
    /**
     * The initial MutableLiveData has no value, so it never emits until replaced.
     */
    var callScreens: LiveData<List<CallScreenItem>> = MutableLiveData()
    var selectedCategory: LiveData<*>? = null

    override fun onCallScreenItemSelected(callScreenItem: CallScreenItem) {
        itemEvents.postValue(
            CallScreenClickEvent(
                callScreenItem
            )
        )
    }
}
