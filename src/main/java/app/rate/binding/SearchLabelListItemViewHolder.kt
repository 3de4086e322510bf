/*
 * Holds a search label list row inflated from its data-binding layout, not attached to the parent,
 * with no behaviour of its own.
 */
package app.rate.binding

import android.view.LayoutInflater
import android.view.ViewGroup

import base.BindingViewHolder

import com.landetor.animatedcallscreen.databinding.CallscreenSearchLabelListItemBinding

class SearchLabelListItemViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BindingViewHolder(CallscreenSearchLabelListItemBinding.inflate(inflater, viewGroup, false)) {

}
