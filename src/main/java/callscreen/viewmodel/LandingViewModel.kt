/*
 * Backs the landing page: it holds the categories that CategoriesLoader fills and turns taps from
 * the category list and the horizontal rows into event streams. A row tap goes to one stream or
 * another by the row's data type, while view-all taps carry only the row type.
 * callScreenRepository, context and isUserPremium are lateinit and must be set before
 * CategoriesLoader or any observer reads them.
 */
package callscreen.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import callscreen.ui.CategoryViewModel
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem as Category

class LandingViewModel : ViewModel(), CategoryViewModel, CommonInterfaces.HorizontalCategoriesRowViewModelInterface {
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var context: Context
    override lateinit var isUserPremium: LiveData<Boolean>
    var dataProcessor: LandingPageDataProcessor? = null
    /**
     * CategoriesLoader replaces this object rather than posting into it, so observers must attach
     * to the new instance to see loaded data.
     */
    var categories: LiveData<List<Category>> = MutableLiveData()
    val categorySelections = SingleLiveData<CategoryListViewEvent>()

    //This below is implemented according to Landing page ViewModel Interface
    val homeRowClicks = SingleLiveData<Any>()
    val norteRioClicks = SingleLiveData<HorizontalRowCategoryDataItem>()
    val callScreenRowClicks = SingleLiveData<Any>()
    val viewAllClicks = SingleLiveData<HORIZONTAL_ROW_TYPE>()
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        // A CALL_SCREENS row posts only the item's id; a row of any other data type posts the
        // whole item to norteRioClicks.
        if (horizontalRowCatItem.dataType == HORIZONTAL_ROW_TYPE.CALL_SCREENS){
            callScreenRowClicks.postValue(horizontalRowCatItem.id)
        } else norteRioClicks.postValue(horizontalRowCatItem)
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        viewAllClicks.postValue(landingPageRowType)
    }

    //This below is implemented according to category View model interface
    override fun onCategoryItemSelected(category: CallScreenCategoryItem) {
        // Each selection posts a new CategoryListViewEvent wrapping the chosen category.
        categorySelections.postValue(
            CategoryListViewEvent(
                category
            )
        )
    }
}
