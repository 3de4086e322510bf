/*
 * View holder for a search label item that inflates its binding with the parent for layout params
 * but leaves the view unattached, so the caller attaches it.
 */
package app.sticker.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.stickers.databinding.SearchLabelListItemStBinding
import base.BindingViewHolder

class SearchLabelViewHolder2(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    BindingViewHolder<SearchLabelListItemStBinding>(
        SearchLabelListItemStBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    )
