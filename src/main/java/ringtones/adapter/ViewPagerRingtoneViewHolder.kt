package ringtones.adapter

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemBinding

/**
 * Page of one ringtone in the single-ringtone pager.
 */
class ViewPagerRingtoneViewHolder(binding: ViewpagerRingtoneItemBinding) : BaseViewHolder<ViewpagerRingtoneItemBinding>(binding)
