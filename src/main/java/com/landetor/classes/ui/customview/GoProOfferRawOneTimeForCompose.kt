/*
 * A single offer row that shows a special price beside the plan's normal price, which is struck
 * through. It is styled as selected or unselected depending on whether the plan is the default.
 * The row hides itself entirely when the plan is disabled. Its one injected field is filled by
 * hand in init from the view's generated component, not by an injector.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.R
import com.landetor.classes.databinding.ViewOfferRowOneTimeForComposeBinding
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import components.GeneratedComponentManager
import app.ui.ServiceComponent
import entrypoints.DynamicNavFragment
import javax.inject.Inject
import app.countdown.OfferCountdownManager
import viewcomponents.ComponentManager

class GoProOfferRawOneTimeForCompose(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    GeneratedComponentManager {
    /**
     * Inflated and attached in the property initializer, which is declared before init, so the
     * binding already exists when init runs.
     */
    val binding: ViewOfferRowOneTimeForComposeBinding =
        ViewOfferRowOneTimeForComposeBinding.inflate(LayoutInflater.from(context), this, true)

    private var componentManager: ComponentManager? = null

    /**
     * Guards the provider lookup so that it runs at most once per instance.
     */
    private var injected = false

    @Inject
    lateinit var specialOfferController: OfferCountdownManager

    init {
        // In the layout editor preview there is no component to read from, so the lookup is
        // skipped.
        if (!isInEditMode) {
            if (!this.injected) {
                this.injected = true
                val serviceComponent = ((generatedComponent() as DynamicNavFragment)
                        as ServiceComponent).appComponent
                specialOfferController = serviceComponent.commonProvider.get()
            }
        }
    }

    /**
     * When the plan is disabled, the row becomes GONE and none of the texts are touched. For
     * example, price "10" and specialOfferPrice "7" show 7 in the main price slot and 10 struck
     * through beside it.
     */
    fun setOfferDetails(
        title: String,
        price: String,
        remotePlan: Offers,
        specialOfferPrice: String
    ) {
        if (remotePlan.enabled) {
            this.visibility = View.VISIBLE
            binding.title.text = title

            if (remotePlan.default) {
                applyActiveStyle()
            } else {
                applyInactiveStyle()
            }
            binding.price.text = specialOfferPrice
            binding.oneTimeOldPrice.text = price
            binding.oneTimeOldPrice.visibility = View.VISIBLE
            // ORing keeps the flags the view already has, and setting the strike-through bit again
            // on later calls changes nothing.
            binding.oneTimeOldPrice.paintFlags =
                binding.oneTimeOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * The ComponentManager is created on the first call, and later calls reuse it.
     */
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            this.componentManager = ComponentManager(this)
        }

        return this.componentManager!!.generatedComponent()
    }

    fun applyActiveStyle() {
        val color = context.getColor(R.color.text_white)
        binding.title.setTextColor(color)
        binding.price.setTextColor(color)
        binding.radioButtonActive.visibility= View.VISIBLE

    }

    fun applyInactiveStyle() {
        binding.title.setTextColor(context.getColor(R.color.offer_border))
        binding.price.setTextColor(context.getColor(R.color.offer_border))
        // INVISIBLE rather than GONE keeps the radio's space, so the row's layout does not shift
        // between the two styles.
        binding.radioButtonActive.visibility= View.INVISIBLE


    }
}
