/*
 * Hilt-injected row for one subscription plan, laid out from ViewOfferRowBinding. init injects the
 * SpecialOfferController and ties the timer text to its timeLeft while attached; bindOffer then
 * fills the row from caller-supplied strings and the remote Offers entry. The row takes one of
 * three layouts: a special offer with a struck-through old price, a discounted plan with a monthly
 * figure, or a plain price. showActiveState and showInactiveState restyle it as selected or not,
 * and bindOffer picks one from Offers.default.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.R
import com.landetor.classes.databinding.ViewOfferRowBinding
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.common.ui.custom.views.SpecialOfferDiscount
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.inapp.specialoffer.observeWhileAttached
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@AndroidEntryPoint
class GoProOfferRaw(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    /**
     * Created lazily by generatedComponent and reused, so injection and later calls share one
     * component.
     */
    private var componentManager: ViewComponentManager? = null

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this binding
     * exists before the init block below writes to it.
     */
    private val binding: ViewOfferRowBinding =
        ViewOfferRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            (generatedComponent() as GoProOfferRaw_GeneratedInjector).injectGoProOfferRaw(this)
            // The timer text follows the shared countdown while the row is in a window.
            specialOfferController.timeLeft.observeWhileAttached(this) {
                binding.specialOfferTimer.text = SpecialOfferDiscount.formatTimeLeft(it ?: 0L)
            }
        }
    }

    fun bindOffer(title: String,
                  price: String,
                  chargePerMonth :String,
                  remotePlan: Offers,
                  isSpecialOffer:Boolean,
                  specialOfferPrice:String,
                  discountPercentage: Int,
                  discountPercentagePerSubsPeriod: String
    ) {

        // A disabled plan hides the whole row and leaves every child view as it was from any
        // earlier bind.
        if (!remotePlan.enabled) {
            visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }

        binding.title.text = title

        if (remotePlan.default) {
            showActiveState()
        } else {
            showInactiveState()
        }

        // Special offer: the special price becomes the main price and the regular price moves to
        // the struck-through old price.
        if (isSpecialOffer) {
            binding.specialOfferDiscount.visibility = View.VISIBLE
            // The {PERCENTAGE} placeholder gets the number with a percent sign, e.g. 40 gives
            // "40%".
            binding.discountPercentage.text =
                context.resources.getString(R.string.oneTimePercentage)
                    .replace("{PERCENTAGE}", "$discountPercentage%")
            binding.price.text = specialOfferPrice
            binding.specialOfferOldPrice.text = price
            binding.specialOfferWrap.visibility = View.VISIBLE
            binding.oneTimeOldPrice.visibility = View.GONE
            binding.saleWrap.visibility = View.GONE
            // OR-ing the flag keeps the existing paint flags and adds the strike-through.
            binding.specialOfferOldPrice.paintFlags =
                binding.specialOfferOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Discount without special offer: the sale block shows the monthly charge and the
            // per-period text, with {NUMBER} replaced by discountPercentagePerSubsPeriod as given.
            if (remotePlan.discount) {
                binding.calculatedMonthlyPrice.text = chargePerMonth
                binding.specialOfferWrap.visibility = View.GONE
                binding.specialOfferDiscount.visibility = View.GONE
                binding.saleWrap.visibility = View.VISIBLE
                binding.oneTimeOldPrice.visibility = View.GONE
                binding.price.text = price
                binding.discountPerSubsPeriod.text =
                    context.resources.getString(R.string.discountPerSubsPerod)
                        .replace("{NUMBER}", discountPercentagePerSubsPeriod)
            } else {
                binding.price.text = price
                // Only this branch hides the timer; the other branches don't set its visibility,
                // so it keeps whatever the layout or an earlier bind gave it.
                binding.specialOfferTimer.visibility = View.GONE
                binding.oneTimeOldPrice.visibility = View.GONE
                binding.saleWrap.visibility = View.GONE
                binding.specialOfferDiscount.visibility = View.GONE
                binding.specialOfferWrap.visibility = View.GONE
            }
        }
    }

    fun showActiveState() {
        binding.title.setTextColor(context.getColor(R.color.black))
        binding.price.setTextColor(context.getColor(R.color.black))
        binding.radioButtonActive.visibility = View.VISIBLE
        binding.radioButtonInactive.visibility = View.INVISIBLE
        binding.percentageWrap.alpha = 1f
        binding.specialOfferDiscount.alpha = 1f
    }

    fun showInactiveState() {
        binding.title.setTextColor(context.getColor(R.color.grey_text_color))
        binding.price.setTextColor(context.getColor(R.color.grey_text_color))
        binding.radioButtonActive.visibility = View.INVISIBLE
        binding.radioButtonInactive.visibility = View.VISIBLE
        // Unselected rows dim the percentage and discount badges to half opacity.
        binding.percentageWrap.alpha = .5f
        binding.specialOfferDiscount.alpha = .5f
    }
}
