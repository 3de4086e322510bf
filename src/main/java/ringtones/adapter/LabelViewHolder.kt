package ringtones.adapter

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.ringtones.databinding.SearchLabelListItemBinding

/**
 * Section label row of the search results (categories, ringtones).
 */
class LabelViewHolder(binding: SearchLabelListItemBinding) : BaseViewHolder<SearchLabelListItemBinding>(binding)
