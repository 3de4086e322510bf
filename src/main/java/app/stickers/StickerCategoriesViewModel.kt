/*
 * Holds the category list screen's state. The repository, settings and premium source are assigned
 * from outside, CategoriesLoader fills categories, and each category click becomes a one-shot
 * OpenStickerPack event for the screen. isUserPremium simply returns premiumStatus, which must be
 * assigned before it is read.
 */
package app.stickers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import app.stickers.contracts.StickerCategoryViewModel
import com.landetor.stickers.ui.viewevents.CategoryListViewEvent
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem

class StickerCategoriesViewModel : ViewModel(), StickerCategoryViewModel {

    lateinit var stickersRepository: StickersRepository
    lateinit var settings: InAppHelper

    /**
     * A var, because CategoriesLoader replaces this object with the repository's LiveData instead
     * of updating it; observers must attach after the load to receive that data.
     */
    var categories: LiveData<List<StickerPackItem>> = MutableLiveData<List<StickerPackItem>>()

    val categoryClicks: OneShotLiveData<CategoryListViewEvent.OpenStickerPack> = OneShotLiveData()

    init {
        // A second event holder is created here but never kept
        OneShotLiveData<Any>()
    }

    lateinit var premiumStatus: LiveData<Boolean>


    override val isUserPremium: LiveData<Boolean>
        get() = premiumStatus

    override fun onCategoryClicked(categoryItem: StickerPackItem) {
        categoryClicks.setValue(CategoryListViewEvent.OpenStickerPack(categoryItem))
    }

}
