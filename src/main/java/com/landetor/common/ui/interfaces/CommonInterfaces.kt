/*
 * Collects the callback contracts shared between screens and their view models: purchase-screen
 * actions, home and section navigation, and clicks on horizontal category rows. BuyFlow gives each
 * purchase option a fixed integer code.
 */
package com.landetor.common.ui.interfaces

import androidx.lifecycle.LiveData
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.utils.LastActiveModule

class CommonInterfaces {

    interface GoProInterface {
        fun openTermsOfUse()
        fun openPrivacyPolicy()
        fun fireBuyFlow(buyFlow: BuyFlow)
        fun continueWithAds()
        fun setBuyFlowSelection(buyFlow: BuyFlow)
    }

    enum class BuyFlow(val value : Int){
        DURABLE_INAPP(0), YEARLY_SUBSCRIPTION(1), MONTHLY_SUBSCRIPTION(2), SELECTED_SUBSCRIPTION(3);

        companion object{
            /**
             * Returns the first entry whose code matches, so intValue(1) gives
             * YEARLY_SUBSCRIPTION; a code outside 0..3 makes first throw NoSuchElementException.
             */
            fun intValue(value: Int) = values().first { it.value == value }
        }
    }
    interface HomeViewModelInterface {
        fun homeBtnClicked()
        fun vellaRaClicked()
        fun goPremium()
        val stateOfBottomNav: LiveData<BottomNavigationState>
        fun inAppOfferOnBottomAdClicked()
        val backBtnVisible: LiveData<Boolean>
    }

    interface VellaRaViewModelInterface {
        fun sectionClicked(clickedSection: LastActiveModule)
        fun closeIconClicked()
    }

    interface HorizontalCategoriesRowViewModelInterface {
        fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem)
        fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE)
    }

    /**
     * Joins both contracts so a single view model can handle row clicks and section navigation for
     * the same screen.
     */
    interface VellaRaSetAsViewModelInterface : HorizontalCategoriesRowViewModelInterface,
        VellaRaViewModelInterface{

    }
}
