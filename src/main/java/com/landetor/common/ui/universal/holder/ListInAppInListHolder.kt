/*
 * Shows an in-list offer cell whose card and button both post the same ActivateGlobalInappOffer
 * event, with the BOX_ITEM placement, to the shared inter-module navigation channel. Visibility is
 * toggled separately by the owner.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landetor.common.databinding.ListInappOfferItemBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.inapp.IapPlacement

class ListInAppInListHolder(inflater: LayoutInflater, viewGroup: ViewGroup)
    : BaseViewHolder<ListInappOfferItemBinding>(ListInappOfferItemBinding.inflate(inflater, viewGroup, false)) {
    /**
     * Registers both listeners on each call. Re-binding replaces the earlier listeners rather than
     * stacking them, since a view keeps only one click listener.
     */
    fun bind() {
        binding.contentWrap.setOnClickListener {
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.BOX_ITEM)
            )
        }
        binding.goVipBtn.setOnClickListener {
            InterFragmentCommunicationModel.navigationBetweenModules.postValue(
                NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.BOX_ITEM)
            )
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden offer takes no space in the list.
     */
    fun setOfferVisible(visible: Boolean) {
        binding.contentWrap.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOfferLabel(offerLabel: String) {
        binding.executePendingBindings()
    }
}
