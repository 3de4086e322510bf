/*
 * Supplies the view holder for a row's view-all item. It only inflates that layout into its
 * binding, unattached to the parent, and adds no behaviour of its own.
 */
package norterio

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BindingViewHolder
import com.landetor.common.databinding.HorizontalRowViewAllItemBinding

class ViewAllHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    BindingViewHolder<HorizontalRowViewAllItemBinding>(
        HorizontalRowViewAllItemBinding.inflate(inflater, viewGroup, false)
    )
