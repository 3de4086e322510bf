package callscreen.viewmodel

import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import callscreen.events.CallScreenClickEvent
import callscreen.ui.CallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CallScreenListViewModel : w0_2(), CallScreenViewModel {
    lateinit var callScreenRepository: CallScreenRepository
    var premiumState: T? = null
    val itemEvents = OneShotLiveData<CallScreenClickEvent>()
    /**
     * Stays unset until FavoritesLoader runs, so any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callScreens: O_2
    /**
     * Each selection is wrapped in a new CallScreenClickEvent for itemEvents observers.
     */
    override fun onCallScreenItemSelected(callScreenItem: CallScreenItem) {
        itemEvents.j(
            CallScreenClickEvent(
                callScreenItem
            )
        )
    }
}
