package app.stickers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.T
import androidx.lifecycle.ViewModel
import app.billing.PremiumBillingManager
import app.event.OneShotLiveData
import app.stickers.contracts.StickerItemViewModel
import app.stickers.events.StickerEvent
import app.stickers.events.StickerSelectedEvent
import app.viewstate.DataState
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerItem

/**
 * Each lateinit field must be assigned before the loaders, updaters or listeners that read it run.
 */
class StickerItemsViewModel : ViewModel(), StickerItemViewModel {

    lateinit var stickersRepository: StickersRepository
    lateinit var settings: PremiumBillingManager
    lateinit var premiumLiveData: T<PremiumState>


    val stickerClicks: OneShotLiveData<StickerEvent> = OneShotLiveData()
    /**
     * StickerPackLoadListener reads filesDir from this to locate pack files.
     */
    lateinit var application: Application
    fun onStickerClicked(stickerItem: StickerItem) {
        stickerClicks.j(StickerSelectedEvent(stickerItem))
    }

    /**
     * Begins as an empty holder, and AllStickersLoader swaps in the repository's one.
     */
    var stickersList: LiveData<DataState> = MutableLiveData<DataState>()

    lateinit var stickersLiveData: LiveData<DataState>
    lateinit var packsLiveData: LiveData<DataState>

    lateinit var requestQueue: RequestQueue


}
