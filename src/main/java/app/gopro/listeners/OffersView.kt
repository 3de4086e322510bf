/*
 * Custom layout that inflates the offers wrapper and keeps one offer selected in each of two rows
 * of four views, regular and one-time. The cancel-anytime label is hidden only for the durable
 * offer. Each show method selects the matching pair, deselects the other six and reports the
 * chosen OfferType through the callback it is given, so callers pass the listener on every switch
 * rather than registering it once.
 */
package app.gopro.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.databinding.ViewOffersWrapperBinding
import com.landetor.classes.ui.composable.gopro.OfferType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OffersView(context: Context) : ConstraintLayout(context) {

    /**
     * Keeps the constructor's context for callers; within this class it is otherwise used only to
     * inflate the binding.
     */
    val viewContext: Context = context

    private val binding : ViewOffersWrapperBinding

    init {
        // Passing this with attach true adds the inflated layout as a child, so the binding's
        // views are drawn inside this ConstraintLayout.
        binding = ViewOffersWrapperBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showDurableOffers(onClickedListener : (offer: OfferType) -> Unit) {
        // Here and in the weekly and yearly methods the callback runs before the selection
        // changes, but showMonthlyOffers calls it afterwards, so a callback reading the views sees
        // a different state depending on the offer.
        onClickedListener(OfferType.DURABLE)

        binding.monthlyOffer.deselect()
        binding.weeklyOffer.deselect()
        binding.yearlyOffer.deselect()
        binding.durableOffer.select()


        binding.monthlyOfferOneTime.deselect()
        binding.weeklyOfferOneTime.deselect()
        binding.yearlyOfferOneTime.deselect()
        binding.durableOfferOneTime.select()

        // INVISIBLE keeps the label's space in the layout, so surrounding views do not shift when
        // switching to or from durable.
        binding.cancelAnytimeLabel.visibility = View.INVISIBLE
    }

    fun showMonthlyOffers(onClickedListener : (offer: OfferType) -> Unit) {
        binding.monthlyOffer.select()
        binding.weeklyOffer.deselect()
        binding.yearlyOffer.deselect()
        binding.durableOffer.deselect()

        binding.monthlyOfferOneTime.select()
        binding.weeklyOfferOneTime.deselect()
        binding.yearlyOfferOneTime.deselect()
        binding.durableOfferOneTime.deselect()

        binding.cancelAnytimeLabel.visibility = View.VISIBLE

        onClickedListener(OfferType.MONTHLY)
    }

    fun showWeeklyOffers(onClickedListener : (offer: OfferType) -> Unit) {
        onClickedListener(OfferType.WEEKLY)

        binding.monthlyOffer.deselect()
        binding.weeklyOffer.select()
        binding.yearlyOffer.deselect()
        binding.durableOffer.deselect()

        binding.monthlyOfferOneTime.deselect()
        binding.weeklyOfferOneTime.select()
        binding.yearlyOfferOneTime.deselect()
        binding.durableOfferOneTime.deselect()

        binding.cancelAnytimeLabel.visibility = View.VISIBLE
    }

    fun showYearlyOffers(onClickedListener : (offer: OfferType) -> Unit) {
        onClickedListener(OfferType.YEARLY)

        binding.monthlyOffer.deselect()
        binding.weeklyOffer.deselect()
        binding.yearlyOffer.select()
        binding.durableOffer.deselect()

        binding.monthlyOfferOneTime.deselect()
        binding.weeklyOfferOneTime.deselect()
        binding.yearlyOfferOneTime.select()
        binding.durableOfferOneTime.deselect()

        binding.cancelAnytimeLabel.visibility = View.VISIBLE
    }
}
