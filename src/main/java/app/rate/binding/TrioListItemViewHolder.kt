/*
 * Holds a trio list row inflated from its data-binding layout without attaching to the parent; it
 * adds nothing else.
 */
package app.rate.binding

import android.view.LayoutInflater
import android.view.ViewGroup

import base.BindingViewHolder

import com.landetor.animatedcallscreen.databinding.CsTrioListItemBinding

class TrioListItemViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BindingViewHolder(CsTrioListItemBinding.inflate(inflater, viewGroup, false)) {

}
