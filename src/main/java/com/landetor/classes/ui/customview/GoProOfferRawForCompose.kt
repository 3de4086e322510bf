/*
 * Plan row variant laid out from ViewOfferRowForComposeBinding that resolves its dependency by
 * hand rather than through field injection. init casts the component from e() to
 * GoProOfferComposeEntryPoint and ServiceComponent, takes the countdown controller from
 * appComponent.commonProvider, then inflates the layout. bindOffer registers the timer text with
 * the controller's timeLeft and lays out the row like the other plan rows: hidden if disabled,
 * otherwise special offer, discount or plain price. Its selected and unselected styles differ only
 * in text colour and the active radio button, both at full opacity.
 */
package com.landetor.classes.ui.customview

import Fi.f_2
import Hi.b_2
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.R
import com.landetor.classes.databinding.ViewOfferRowForComposeBinding
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import app.countdown.OfferCountdownManager
import app.ui.ServiceComponent
import entrypoints.GoProOfferComposeEntryPoint

class GoProOfferRawForCompose(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    b_2<Any> {

    private val binding: ViewOfferRowForComposeBinding

    private var componentManager: f_2? = null

    private var injected = false

    /**
     * Assigned only in init outside edit mode, so bindOffer must not run in a layout preview,
     * where reading it would throw.
     */
    lateinit var specialOfferController: OfferCountdownManager

    init {
        // Pull dependencies from the generated component (skipped in the layout editor)
        if (!isInEditMode && !injected) {
            injected = true
            // e() runs here before binding is assigned, which works because it only touches
            // componentManager.
            val goProOfferComposeEntryPoint: GoProOfferComposeEntryPoint = e() as GoProOfferComposeEntryPoint
            val appComponent = (goProOfferComposeEntryPoint as ServiceComponent).appComponent
            specialOfferController = appComponent.commonProvider.get() as OfferCountdownManager
        }
        val inflater = LayoutInflater.from(context)
        binding = ViewOfferRowForComposeBinding.inflate(inflater, this, true)
    }

    // Creates the component manager on first use and returns its component
    override fun e(): Any {
        // The manager is built on the first call and kept, so later calls reuse the same manager.
        var manager = componentManager
        if (manager == null) {
            manager = f_2(this)
            componentManager = manager
        }
        return manager.e()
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

        // Each bindOffer call hands timeLeft.g another block that writes the formatted time into
        // the timer text.
        specialOfferController.timeLeft.g {
            binding.specialOfferTimer.text = it.formatTimeLeft(context)
        }

        // A disabled plan hides the row and returns; the timer block above is already registered
        // by then.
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

        // Special offer: the special price is the main price and the regular one is struck
        // through, e.g. discountPercentage 40 fills {PERCENTAGE} with "40%".
        if (isSpecialOffer) {
            binding.specialOfferDiscount.visibility = View.VISIBLE
            binding.discountPercentage.text =
                context.resources.getString(R.string.oneTimePercentage)
                    .replace("{PERCENTAGE}", "$discountPercentage%")
            binding.price.text = specialOfferPrice
            binding.specialOfferOldPrice.text = price
            binding.specialOfferWrap.visibility = View.VISIBLE
            binding.oneTimeOldPrice.visibility = View.GONE
            binding.saleWrap.visibility = View.GONE
            binding.specialOfferOldPrice.paintFlags =
                binding.specialOfferOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Discount: the sale block shows the monthly charge and the per-period text built from
            // {NUMBER}.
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
                // Only this branch hides the timer; the other branches leave its visibility as set
                // before.
                binding.specialOfferTimer.visibility = View.GONE
                binding.oneTimeOldPrice.visibility = View.GONE
                binding.saleWrap.visibility = View.GONE
                binding.specialOfferDiscount.visibility = View.GONE
                binding.specialOfferWrap.visibility = View.GONE
            }
        }
    }

    private fun showActiveState() {
        binding.title.setTextColor(context.getColor(R.color.grey_text_color_for_compose))
        binding.price.setTextColor(context.getColor(R.color.grey_text_color_for_compose))
        binding.radioButtonActive.visibility = View.VISIBLE
        binding.percentageWrap.alpha = 1f
        binding.specialOfferDiscount.alpha = 1f
    }

    /**
     * Unlike GoProOfferRaw, the unselected state keeps full opacity and has no inactive radio view
     * to show.
     */
    private fun showInactiveState() {
        binding.title.setTextColor(context.getColor(R.color.grey_text2_color_for_compose))
        binding.price.setTextColor(context.getColor(R.color.grey_text2_color_for_compose))
        binding.radioButtonActive.visibility = View.INVISIBLE
        binding.percentageWrap.alpha = 1f
        binding.specialOfferDiscount.alpha = 1f
    }
}
