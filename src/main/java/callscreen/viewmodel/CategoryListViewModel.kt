package callscreen.viewmodel

import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import callscreen.events.CallScreenClickEvent
import callscreen.ui.CallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CategoryListViewModel : w0_2(), CallScreenViewModel {
    lateinit var callScreensRepository: CallScreenRepository
    var premiumState: T? = null
    val itemEvents = OneShotLiveData<CallScreenClickEvent>()
    /**
     * Starts as an empty holder so reads before CallScreensByIdLoader never throw; the loader then
     * replaces the reference.
     */
    var callScreens: O_2 = U_2()
    /**
     * Null until assigned from outside; nothing in this class sets it.
     */
    var selectedCategory: O_2? = null

    override fun onCallScreenItemSelected(callScreenItem: CallScreenItem) {
        itemEvents.j(
            CallScreenClickEvent(
                callScreenItem
            )
        )
    }
}
