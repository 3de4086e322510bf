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
import com.landetor.classes.databinding.ViewOfferRowOneTimeBinding
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import app.countdown.OfferCountdownManager
import app.ui.ServiceComponent
import entrypoints.GoProOneTimeEntryPoint

/**
 * One-time purchase row; it always shows the regular price struck through next to the offer price.
 */
class GoProOfferRawOneTime(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    b_2<Any> {

    private val binding: ViewOfferRowOneTimeBinding

    private var componentManager: f_2? = null

    private var injected = false

    lateinit var specialOfferController: OfferCountdownManager

    init {
        // Pull dependencies from the generated component (skipped in the layout editor)
        if (!isInEditMode && !injected) {
            injected = true
            val goProOneTimeEntryPoint: GoProOneTimeEntryPoint = e() as GoProOneTimeEntryPoint
            val appComponent = (goProOneTimeEntryPoint as ServiceComponent).appComponent
            specialOfferController = appComponent.commonProvider.get() as OfferCountdownManager
        }
        val inflater = LayoutInflater.from(context)
        binding = ViewOfferRowOneTimeBinding.inflate(inflater, this, true)
    }

    // Creates the component manager on first use and returns its component
    override fun e(): Any {
        var manager = componentManager
        if (manager == null) {
            manager = f_2(this)
            componentManager = manager
        }
        return manager.e()
    }

    /**
     * There are no special or discount branches here; specialOfferPrice is always the main price.
     */
    fun bindOffer(title: String,
                  price: String,
                  remotePlan: Offers,
                  specialOfferPrice:String,
    ) {

        // A disabled plan hides the row and returns before any text is bound.
        if (!remotePlan.enabled) {
            visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }

        binding.title.text = title

        // The default plan is drawn as selected.
        if (remotePlan.default) {
            showActiveState()
        } else {
            showInactiveState()
        }

        binding.price.text = specialOfferPrice
        binding.oneTimeOldPrice.text = price
        binding.oneTimeOldPrice.visibility = View.VISIBLE
        // The strike flag is ORed into the existing paint flags, so the other flags stay.
        binding.oneTimeOldPrice.paintFlags =
            binding.oneTimeOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Selection changes only the text color and the active radio; no alpha is applied.
     */
    private fun showActiveState() {
        binding.title.setTextColor(context.getColor(R.color.black))
        binding.price.setTextColor(context.getColor(R.color.black))
        binding.radioButtonActive.visibility = View.VISIBLE
    }

    private fun showInactiveState() {
        binding.title.setTextColor(context.getColor(R.color.grey_text_color))
        binding.price.setTextColor(context.getColor(R.color.grey_text_color))
        binding.radioButtonActive.visibility = View.INVISIBLE
    }
}
