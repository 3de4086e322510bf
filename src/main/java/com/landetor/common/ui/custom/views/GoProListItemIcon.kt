package com.landetor.common.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.common.R
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.v3.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoProListItemIcon @Inject constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var inappHelper: InAppHelper

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    private lateinit var special_offer_icon_view: View
    private lateinit var standard_offer_icon_view: View
    private lateinit var percentigeOffLabel: TextView

    @Inject
    lateinit var utils : Utils

    init {
        // The init block reads injected fields, so injection must finish before it runs.
        val view = inflate(context, R.layout.go_pro_list_item_icon, this)
        special_offer_icon_view = view.findViewById(R.id.special_offer_icon_view)
        standard_offer_icon_view = view.findViewById(R.id.standard_offer_icon_view)
        percentigeOffLabel = view.findViewById(R.id.percentigeOffLabel)
        // Each state change hides both icons first, so exactly one stays visible: the special icon
        // only while IN_PROGRESS.
        specialOfferController.specialOfferStateChange.observeForever {
            special_offer_icon_view.visibility = View.GONE
            standard_offer_icon_view.visibility = View.GONE
            if (it == SpecialOfferController.SpecialOfferState.IN_PROGRESS) {
                special_offer_icon_view.visibility = View.VISIBLE
            } else {
                standard_offer_icon_view.visibility = View.VISIBLE
            }
        }
        var weeklyPercentage = 0
        var monthlyPercentage = 0
        val offersIds = remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids
        if (offersIds.isNotEmpty()) {
            // If several entries share a kind, the last one's percentage is kept.
            offersIds.forEach {
                // Every non-durable entry is priced as a subscription, with its identifier giving
                // the base price.
                if (it.identifier == identifierType.durable) {
                    monthlyPercentage = utils.returnPercentage(
                        discountedPrice = inappHelper.returnDurableSpecialOfferDouble(it.product_id),
                        basePrice = inappHelper.getDurableProductPriceDouble()
                    )
                } else {
                    weeklyPercentage = utils.returnPercentage(
                        discountedPrice = inappHelper.returnSubscriptionPriceDoubleForSpecificPlanId(it.plan_id),
                        basePrice = inappHelper.returnSubscriptionPriceDouble(it.identifier)
                    )
                }
            }
        }
        // A zero percentage means no discount. When both are non-zero, the weekly value is shown.
        if (monthlyPercentage != 0 && weeklyPercentage != 0) {
            val monthlyPercentageText = "$weeklyPercentage%"
            var string = context.resources.getString(R.string.special_offer_discount_percentage)
            // The literal {PERCENTAGE} token is replaced, so a value of 30 becomes "30%".
            string = string.replace("{PERCENTAGE}", monthlyPercentageText)
            percentigeOffLabel.text = string
        } else if(monthlyPercentage != 0) {
            val monthlyPercentageText = "$monthlyPercentage%"
            var string = context.resources.getString(R.string.special_offer_discount_percentage)
            string = string.replace("{PERCENTAGE}", monthlyPercentageText)
            percentigeOffLabel.text = string
        } else if(weeklyPercentage != 0){
            val monthlyPercentageText = "$weeklyPercentage%"
            var string = context.resources.getString(R.string.special_offer_discount_percentage)
            string = string.replace("{PERCENTAGE}", monthlyPercentageText)
            percentigeOffLabel.text = string
        } else {
            // With no discount, or no configured offers, the label is left empty.
            percentigeOffLabel.text = ""
        }
    }
}
