/*
 * Hilt-injected row for a one-time purchase plan, laid out from ViewOfferRowOneTimeBinding.
 * bindOffer hides the row when the remote Offers entry is disabled; otherwise it shows the title,
 * styles the row as selected when Offers.default is true, and shows specialOfferPrice as the price
 * above the regular price struck through.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.R
import com.landetor.classes.databinding.ViewOfferRowOneTimeBinding
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@AndroidEntryPoint
class GoProOfferRawOneTime(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    /**
     * Created lazily on the first generatedComponent call, which init makes, and reused
     * afterwards.
     */
    private var componentManager: ViewComponentManager? = null

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    private val binding: ViewOfferRowOneTimeBinding =
        ViewOfferRowOneTimeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode) {
            (generatedComponent() as GoProOfferRawOneTime_GeneratedInjector).injectGoProOfferRawOneTime(this)
        }
    }

    fun bindOffer(title: String,
                  price: String,
                  remotePlan: Offers,
                  specialOfferPrice:String,
    ) {

        // When disabled the method returns before touching any child view, so texts from an
        // earlier bind stay.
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

        // Unlike the subscription rows there is no branch: the old price is always visible and
        // struck through, e.g. price "9.99" and specialOfferPrice "4.99" show 4.99 with 9.99
        // crossed out.
        binding.price.text = specialOfferPrice
        binding.oneTimeOldPrice.text = price
        binding.oneTimeOldPrice.visibility = View.VISIBLE
        binding.oneTimeOldPrice.paintFlags =
            binding.oneTimeOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun showActiveState() {
        binding.title.setTextColor(context.getColor(R.color.black))
        binding.price.setTextColor(context.getColor(R.color.black))
        binding.radioButtonActive.visibility = View.VISIBLE
    }

    /**
     * Only text colours and the active radio button change; there is no dimming.
     */
    fun showInactiveState() {
        binding.title.setTextColor(context.getColor(R.color.grey_text_color))
        binding.price.setTextColor(context.getColor(R.color.grey_text_color))
        binding.radioButtonActive.visibility = View.INVISIBLE
    }
}
