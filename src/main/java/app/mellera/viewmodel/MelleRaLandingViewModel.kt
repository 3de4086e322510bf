/*
 * Turns clicks on the landing page into one-shot events for the screen to observe. Row items,
 * view-all buttons and classical categories each have their own stream. The repository, helper and
 * isUserPremium fields are lateinit and must be set before they are first read. CategoriesLoader
 * fills categories.
 */
package app.mellera.viewmodel

import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper
import app.mellera.callback.ClassicalCategoryCallback
import app.event.OneShotLiveData
import app.landing.LandingPageViewModel
import mellera.ui.event.OpenCategory
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class MelleRaLandingViewModel : ViewModel(), ClassicalCategoryCallback, LandingPageViewModel {

    lateinit var landingPageDataProcessor: LandingPageDataProcessor

    /** Gets instance of database's repositories  */
    lateinit var melleRaRepository: MelleRaRepository

    lateinit var categoryRepositoryLive: InAppHelper

    /** Checks if user was paid   */
    override lateinit var isUserPremium: T<Boolean>

    /** Emits the category opened from the list  */
    private val _openCategoryEvents = OneShotLiveData<OpenCategory>()
    val openCategoryEvents: OneShotLiveData<OpenCategory>
        get() = _openCategoryEvents

    /**
     * Starts as a fresh U_2 so the field is usable from construction. CategoriesLoader later
     * replaces the whole object, so references taken before the swap keep pointing at the first
     * one.
     */
    var categories: O_2<List<CategoryCMItem>> = U_2<List<CategoryCMItem>>()

    private val _events = OneShotLiveData<Any>()
    private val _rowItemClickEvents = OneShotLiveData<HorizontalRowCategoryDataItem>()
    private val _homeEventsLive = OneShotLiveData<Any>()
    private val _viewAllEvents = OneShotLiveData<HORIZONTAL_ROW_TYPE>()
    val rowItemClickEvents: OneShotLiveData<HorizontalRowCategoryDataItem>
        get() = _rowItemClickEvents
    val homeEventsLive: OneShotLiveData<Any>
        get() = _homeEventsLive
    val viewAllEvents: OneShotLiveData<HORIZONTAL_ROW_TYPE>
        get() = _viewAllEvents

    /**
     * Classical-music rows send only the item id to homeEventsLive. Every other row type sends the
     * whole item to rowItemClickEvents.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        if (horizontalRowCatItem.dataType === HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC) {
            _homeEventsLive.j(horizontalRowCatItem.id)
        } else {
            _rowItemClickEvents.j(horizontalRowCatItem)
        }
    }

    /**
     * Forwards the row type unchanged, so the screen decides which full list to open.
     */
    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        _viewAllEvents.j(landingPageRowType)
    }

    /** Clicks item in the list on landing page  */
    override fun onCategoryClicked(category: CategoryCMItem) {
        // Wraps the tapped category so the screen can open it from openCategoryEvents.
        val e = OpenCategory(category)
        _openCategoryEvents.j(e)
    }

}
