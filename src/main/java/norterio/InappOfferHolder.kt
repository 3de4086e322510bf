package norterio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import base.BindingViewHolder
import com.landetor.common.databinding.ListInappOfferItemBinding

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
        // Applies pending data-binding changes now rather than on the next frame.
        binding.executePendingBindings()

    }

    fun setClickListeners() {
        // The two targets get different NavClickListener arguments, 0 and 1.
        binding.contentWrap.setOnClickListener(NavClickListener(0))
        binding.goVipBtn.setOnClickListener(NavClickListener(1))

    }

    fun setContentVisible(isVisible: Boolean) {
        // false sets GONE, so the hidden area also stops taking clicks.
        binding.contentWrap.isVisible = isVisible
    }
}
