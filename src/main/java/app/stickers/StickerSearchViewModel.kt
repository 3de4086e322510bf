package app.stickers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.T
import androidx.lifecycle.ViewModel
import app.event.OneShotLiveData
import app.stickers.contracts.StickerCategoryViewModel
import app.stickers.events.StickerPackSelectedEvent
import app.viewstate.DataState
import app.viewstate.InitialViewState
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

class StickerSearchViewModel : ViewModel(), StickerCategoryViewModel {

    lateinit var stickersRepository: StickersRepository
    val loadingState = MutableLiveData<DataState>()
    /**
     * Context, repository and premium source are lateinit, and searches and loaders throw if they
     * read them unset.
     */
    lateinit var context: Context
    /**
     * Holds a title row followed by sorted category names, or nothing.
     */
    val searchResults = MutableLiveData<List<String>>()
    val mpCategories = MutableLiveData<List<String>>()

    val categoryClicks: OneShotLiveData<StickerPackSelectedEvent> = OneShotLiveData()
    lateinit var premiumLiveData: T<PremiumState>

    override val isUserPremium: LiveData<PremiumState>
        get() = premiumLiveData


    /**
     * Set at construction, so observers have a state before the first search.
     */
    init {
        loadingState.j(InitialViewState)
    }

    override fun onCategoryClicked(categoryItem: StickerPackItem) {
        categoryClicks.j(StickerPackSelectedEvent(categoryItem))
    }

}
