/*
 * View holder for a sticker category row that inflates its binding unattached and, on bind, sets
 * the view model and pack item as binding variables.
 */
package app.sticker.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.stickers.contracts.StickerCategoryViewModel
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.databinding.CategoryItemStickerBinding
import base.BindingViewHolder

class StickerCategoryViewHolder(inflater: LayoutInflater,
                            viewGroup: ViewGroup) :
    BindingViewHolder<CategoryItemStickerBinding>(
        CategoryItemStickerBinding.inflate(inflater, viewGroup, false)) {

    public fun bind(viewModel: StickerCategoryViewModel, item: StickerPackItem) = with(binding) {
        this.viewModel = viewModel
        category = item
        // Applies the new variables at once rather than on the next frame, so a reused row never
        // shows its previous category.
        executePendingBindings()

    }
}
