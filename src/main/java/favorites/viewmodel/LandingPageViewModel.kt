package favorites.viewmodel

import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import app.ui.listeners.LandingPageListener
import app.wallpapers.events.CategoryClickEvent
import app.wallpapers.listeners.CategoryViewModel2
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem

/**
 * Routes landing-page row clicks to a separate one-shot event for each row type.
 */
class LandingPageViewModel : w0_2(), CategoryViewModel2, LandingPageListener {

    /**
     * Must be assigned before LoadCategoriesAction runs, because reading an unset lateinit
     * property throws.
     */
    lateinit var wallpapersRepository: WallpapersRepository
    var landingPageDataProcessor: LandingPageDataProcessor? = null
    var categories: O_2 =
        U_2()
    val categoryRowClicked = OneShotLiveData<HorizontalRowCategoryDataItem>()
    val wallpaperRowClicked = OneShotLiveData<Any>()
    val viewAllClicked = OneShotLiveData<HORIZONTAL_ROW_TYPE>()

    /**
     * Wallpaper rows pass only their id, and every other row type passes the whole item.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.WALLPAPERS) {
            wallpaperRowClicked.j(horizontalRowCatItem.id)
        } else {
            categoryRowClicked.j(horizontalRowCatItem)
        }
    }

    /**
     * Forwards the clicked row type unchanged to viewAllClicked.
     */
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        viewAllClicked.j(landingPageRowType)
    }

    override lateinit var isUserPremium: T

    val favoritesEvents = OneShotLiveData<CategoryWPItem?>()
    val categorySelectedEvents = OneShotLiveData<CategoryClickEvent>()

    /**
     * Each selection is wrapped in a new CategoryClickEvent.
     */
    override fun onCategorySelected(category: CategoryWPItem) {
        categorySelectedEvents.j(CategoryClickEvent(category))
    }
}
