/*
 * Fills a LazyListScope with the subscription screen's rows in a fixed order. Three header rows
 * come first, then one row for each enabled base plan, then the title, separator, spacer, action
 * and footer rows. The constructor only holds the states, scope, callback and view model that
 * these rows read and write. Many rows receive the same MutableState objects, so a change made in
 * one row is visible to the others.
 */
package app.tordevan.ui

import ai.generator.AiSubscriptionViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class SongListLazyContent(
    @JvmField val viewModel: AiSubscriptionViewModel,
    @JvmField val titleState: MutableState<Any?>,
    @JvmField val descriptionState: MutableState<Any?>,
    @JvmField val priceState: MutableState<Any?>,
    @JvmField val selectedState: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val onBack: () -> Unit,
    @JvmField val isLoadingState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val refreshState: MutableState<Any?>,
    @JvmField val menuState: MutableState<Any?>,
    @JvmField val purchaseState: MutableState<Any?>
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        // Three rows use shared content objects from SubscriptionListComposables and capture no
        // state from this class.
        p1.item(content = SubscriptionListComposables.headerContent)
        p1.item {
            SaleHeaderItem(titleState, descriptionState)
        }
        p1.item {
            PremiumSectionItem(titleState, descriptionState, priceState, selectedState)
        }
        // One item per base plan offered by the view model
        if (viewModel.isOfferEnabled(RuntimeConstants.SubscriptionBasePlanType.WEEKLY)) {
            p1.item {
                WeeklyPlanItem(coroutineScope, dialogState, isLoadingState, errorState, refreshState, descriptionState, onBack, viewModel)
            }
        }
        if (viewModel.isOfferEnabled(RuntimeConstants.SubscriptionBasePlanType.MONTHLY)) {
            p1.item {
                MonthlyPlanItem(coroutineScope, dialogState, isLoadingState, errorState, refreshState, descriptionState, onBack, viewModel)
            }
        }
        if (viewModel.isOfferEnabled(RuntimeConstants.SubscriptionBasePlanType.YEARLY)) {
            p1.item {
                YearlyPlanItem(coroutineScope, dialogState, isLoadingState, errorState, refreshState, descriptionState, onBack, viewModel)
            }
        }
        p1.item {
            PlanTitleItem(isLoadingState)
        }
        p1.item(content = SubscriptionListComposables.separatorContent)
        p1.item {
            PlanSpacerItem(viewModel)
        }
        p1.item {
            // This is the only row that receives menuState and purchaseState.
            PremiumActionItem(coroutineScope, dialogState, menuState, isLoadingState, purchaseState, errorState, onBack, viewModel)
        }
        p1.item(content = SubscriptionListComposables.footerContent)
    }
}
