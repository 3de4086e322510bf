/*
 * Drives one in-app offer list item. A click on its content or on its VIP button raises a global
 * in-app offer event with the box-item placement, and the caller can show or hide its content
 * area.
 */
package norterio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.landetor.common.ui.base.BaseViewHolder as BindingViewHolder
import com.landetor.common.databinding.ListInappOfferItemBinding
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.inapp.IapPlacement

class InappOfferHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    BindingViewHolder<ListInappOfferItemBinding>(
        ListInappOfferItemBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    ) {
    fun bindOfferLabel(offerLabel: String) {
        binding.executePendingBindings()

    }

    fun setClickListeners() {
        // Both targets open the in-app offer from the list box.
        val openOffer = View.OnClickListener {
            // Assigning the shared navigationBetweenModules value passes the event to other
            // modules without a direct reference to them, and every click sends the same event.
            InterFragmentCommunicationModel.navigationBetweenModules.value =
                NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.BOX_ITEM)
        }
        binding.contentWrap.setOnClickListener(openOffer)
        binding.goVipBtn.setOnClickListener(openOffer)

    }

    fun setContentVisible(isVisible: Boolean) {
        // Setting isVisible to false makes the area GONE, so hidden content takes no space and
        // cannot receive the content click.
        binding.contentWrap.isVisible = isVisible
    }
}
