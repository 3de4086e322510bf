/*
 * Shows sticker search results as a RecyclerView list of sticker pack rows mixed with plain text
 * labels. getItemViewType maps each item to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it from the item and from searchViewModel. The view model's
 * isUserPremium value decides the premium badge. List updates are compared with
 * StickerDiffCallback types 2 and 3, which match packs by id and labels by string.
 */
package app.stickers3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticker.viewholder.SearchLabelViewHolder2
import app.sticker.viewholder.StickerCategoryViewHolder
import app.stickers.StickerSearchViewModel
import base.ItemDiffAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.R

class SearchResultsAdapter(
    private val context: Context,
    private val searchViewModel: StickerSearchViewModel
) : ItemDiffAdapter(StickerDiffCallback(2), StickerDiffCallback(3)) {
    /**
     * Returns type 0 for a StickerPackItem and type 2 for anything else, which the bind step then
     * treats as a String label.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StickerPackItem -> {
                0
            }
            else -> {
                2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val item = getItem(position)

                if (item != null) {
                    when (holder) {
                        is StickerCategoryViewHolder -> {
                            // The cast holds because type 0 is returned only for a
                            // StickerPackItem.
                            val item = item as StickerPackItem
                            holder.bind(searchViewModel, item)
                            holder.binding.categoryDescription.apply {
                                // The {ITEM_NUMBER} token in the hint text is replaced by the pack
                                // size, so a pack of 24 stickers shows 24 in its place.
                                text = context.getString(R.string.desc_category_popular_item_number_hint)
                                    .replace("{ITEM_NUMBER}", item.number_of_stickers.toString())
                            }
                            // Premium users never see the badge. For other users it shows only
                            // when lock_type equals the PREMIUM value, while FREE, VIDEO_LOCK and
                            // unknown values hide it.
                            if (searchViewModel.isUserPremium.value == true)
                                holder.binding.premiumBtn.visibility = (View.GONE)
                            else {
                                if (item.lock_type == CategoryLockTypeEnum.FREE.value)
                                    holder.binding.premiumBtn.visibility = View.GONE
                                else if (item.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                } else if (item.lock_type == CategoryLockTypeEnum.PREMIUM.value)
                                    holder.binding.premiumBtn.visibility = View.VISIBLE
                                else holder.binding.premiumBtn.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            2 -> {
                val item = getItem(position)
                if (item != null) {
                    when (holder) {
                        is SearchLabelViewHolder2 -> {
                            // Every non-pack item must be a String, or this cast throws
                            // ClassCastException.
                            holder.binding.setLabelValue(item as String)
                            holder.binding.executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> StickerCategoryViewHolder(inflater, parent)
            2 -> SearchLabelViewHolder2(inflater, parent)
            else -> SearchLabelViewHolder2(inflater, parent)
        }
    }
}
