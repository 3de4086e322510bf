/*
 * Inflates the native ad list item layout without attaching it to its parent and hands the binding
 * to BindingViewHolder.
 */
package ui.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BindingViewHolder
import com.landetor.common.databinding.NativeAdListItemBinding

class NativeAdListViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BindingViewHolder<NativeAdListItemBinding?>(
        NativeAdListItemBinding.inflate(
            inflater, viewGroup, false
        )
    )
