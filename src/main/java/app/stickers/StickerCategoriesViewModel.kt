package app.stickers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.T
import androidx.lifecycle.ViewModel
import app.billing.PremiumBillingManager
import app.event.OneShotLiveData
import app.stickers.contracts.StickerCategoryViewModel
import app.stickers.events.StickerPackSelectedEvent
import app.viewstate.DataState
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

class StickerCategoriesViewModel : ViewModel(), StickerCategoryViewModel {

    /**
     * The repository, billing manager and premium source are lateinit and must be assigned before
     * use, or reading them throws.
     */
    lateinit var stickersRepository: StickersRepository
    lateinit var settings: PremiumBillingManager

    /**
     * Starts as an empty holder and is replaced whole by CategoriesLoader.
     */
    var categories: LiveData<DataState> = MutableLiveData<DataState>()

    val categoryClicks: OneShotLiveData<StickerPackSelectedEvent> = OneShotLiveData()

    init {
        // A second event holder is created here but never kept
        OneShotLiveData<Any>()
    }

    lateinit var premiumStatus: T<PremiumState>


    /**
     * Reads premiumStatus on every access, so it throws until that field is set.
     */
    override val isUserPremium: LiveData<PremiumState>
        get() = premiumStatus

    override fun onCategoryClicked(categoryItem: StickerPackItem) {
        categoryClicks.j(StickerPackSelectedEvent(categoryItem))
    }

}
