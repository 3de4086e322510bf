package ringtones.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.databinding.CategoryListItemBinding
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces.CategoryListItem

/**
 * Row holder for a ringtone category. The binding is inflated without attaching to the parent and
 * passed to BaseViewHolder.
 */
class RingtoneCategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CategoryListItemBinding>(
        CategoryListItemBinding.inflate(inflater, viewGroup, false)
    ) {
    /**
     * item may be null. executePendingBindings applies the new values at once, so a recycled row
     * never shows the old category for a frame.
     */
    fun bind(viewModel: CategoryListItem, item: CategoryRTItem?) {
        binding.viewModel = viewModel
        binding.category = item
        binding.executePendingBindings()
    }
}
