package callscreen.viewmodel

import android.content.Context
import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import app.ui.LandingPageViewModel
import callscreen.events.CategoryClickEvent
import callscreen.ui.CategoryViewModel
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

/**
 * Serves both the category list and the landing-page rows; each kind of click goes to its own
 * event holder.
 */
class LandingViewModel : w0_2(), CategoryViewModel, LandingPageViewModel {
    /**
     * Both must be assigned before CategoriesLoader runs, which reads them to fetch categories in
     * the app language.
     */
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var context: Context
    override lateinit var isUserPremium: T
    var dataProcessor: LandingPageDataProcessor? = null
    /**
     * Initialised so it is never unset; CategoriesLoader later swaps in the repository result.
     */
    var categories: O_2 = U_2()
    val categorySelections = OneShotLiveData<CategoryClickEvent>()

    //This below is implemented according to Landing page ViewModel Interface
    val homeRowClicks = OneShotLiveData<Any>()
    val norteRioClicks = OneShotLiveData<HorizontalRowCategoryDataItem>()
    val callScreenRowClicks = OneShotLiveData<Any>()
    val viewAllClicks = OneShotLiveData<HORIZONTAL_ROW_TYPE>()
    /**
     * Call-screen rows pass only the row id, so callScreenRowClicks observers get that id; every
     * other row type passes the whole item.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.CALL_SCREENS){
            callScreenRowClicks.j(horizontalRowCatItem.id)
        } else norteRioClicks.j(horizontalRowCatItem)
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        viewAllClicks.j(landingPageRowType)
    }

    //This below is implemented according to category View model interface
    override fun onCategoryItemSelected(category: CallScreenCategoryItem) {
        categorySelections.j(
            CategoryClickEvent(
                category
            )
        )
    }
}
