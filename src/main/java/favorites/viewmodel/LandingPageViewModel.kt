/*
 * Turns landing-page and category-list clicks into events that the screen observes, and holds the
 * categories LiveData that LoadCategoriesAction replaces. CategoryClicked splits by the row's data
 * type, and each other handler posts to exactly one event stream. wallpapersRepository and
 * isUserPremium are lateinit and must be assigned before they are read.
 */
package favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.OneShotLiveData
import app.ui.listeners.LandingPageListener
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

class LandingPageViewModel : ViewModel(), WallpaperInterfaces.CategoryListItem, LandingPageListener {

    lateinit var wallpapersRepository: WallpapersRepository
    var landingPageDataProcessor: LandingPageDataProcessor? = null
    /**
     * This is a var so LoadCategoriesAction can swap in the repository's LiveData. Observers bound
     * to the earlier instance keep following that instance, so observe after the swap.
     */
    var categories: LiveData<*> =
        MutableLiveData<Any>()
    val categoryRowClicked = OneShotLiveData<HorizontalRowCategoryDataItem>()
    val wallpaperRowClicked = OneShotLiveData<Any>()
    val viewAllClicked = OneShotLiveData<HORIZONTAL_ROW_TYPE>()

    /**
     * A WALLPAPERS row posts only its id to wallpaperRowClicked. A row of any other type posts the
     * whole item to categoryRowClicked.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.WALLPAPERS) {
            wallpaperRowClicked.postValue(horizontalRowCatItem.id)
        } else {
            categoryRowClicked.postValue(horizontalRowCatItem)
        }
    }

    /**
     * Passes the row type through unchanged, so observers decide which full list to open.
     */
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        viewAllClicked.postValue(landingPageRowType)
    }

    override lateinit var isUserPremium: LiveData<Boolean>

    val favoritesEvents = OneShotLiveData<CategoryWPItem?>()
    val categorySelectedEvents = OneShotLiveData<CategoryListViewEvent>()

    /**
     * Each selection is wrapped in a new OpenWallpaperCategory event.
     */
    override fun openCategory(category: CategoryWPItem) {
        categorySelectedEvents.postValue(CategoryListViewEvent.OpenWallpaperCategory(category))
    }
}
