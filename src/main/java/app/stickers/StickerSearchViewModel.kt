/*
 * Holds the sticker search screen's state. CategoryNameSearch writes searchResults and
 * loadingState, MpCategoriesLoader writes mpCategories, and category clicks become one-shot
 * OpenStickerPack events. stickersRepository, context and premiumLiveData are lateinit and must be
 * set before those helpers or isUserPremium read them.
 */
package app.stickers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.OneShotLiveData
import app.stickers.contracts.StickerCategoryViewModel
import com.landetor.stickers.ui.viewevents.CategoryListViewEvent
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import kotlinx.coroutines.Job

class StickerSearchViewModel : ViewModel(), StickerCategoryViewModel {

    lateinit var stickersRepository: StickersRepository
    val loadingState = MutableLiveData<SearchResultsViewState>()
    lateinit var context: Context
    /**
     * Holds either nothing or a String heading followed by the found category names, in that
     * order.
     */
    val searchResults = MutableLiveData<List<Any>>()
    val mpCategories = MutableLiveData<List<StickerPackItem>>()
    /** The running search; a newer query cancels it, so its results never follow the newer ones. */
    var searchJob: Job? = null

    val categoryClicks: OneShotLiveData<CategoryListViewEvent.OpenStickerPack> = OneShotLiveData()
    lateinit var premiumLiveData: LiveData<Boolean>

    override val isUserPremium: LiveData<Boolean>
        get() = premiumLiveData


    init {
        // Starting in InitialState lets the screen tell apart a search that has not run yet from
        // one that returned NoResultsState.
        loadingState.value = SearchResultsViewState.InitialState
    }

    override fun onCategoryClicked(categoryItem: StickerPackItem) {
        categoryClicks.setValue(CategoryListViewEvent.OpenStickerPack(categoryItem))
    }

}
