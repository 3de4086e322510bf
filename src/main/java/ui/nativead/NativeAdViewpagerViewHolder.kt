/*
 * Inflates the native ad view pager item layout without attaching it to the parent and wraps the
 * binding in BindingViewHolder.
 */
package ui.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BindingViewHolder
import com.landetor.common.databinding.NativeAdViewpagerItemBinding

class NativeAdViewpagerViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BindingViewHolder<NativeAdViewpagerItemBinding?>(
        NativeAdViewpagerItemBinding.inflate(
            inflater, viewGroup, false
        )
    )
