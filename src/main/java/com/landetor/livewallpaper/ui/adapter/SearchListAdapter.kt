/*
 * Shows search results as one list of category rows, wallpaper quartet rows and text label rows.
 * getItemViewType maps each item's class to a SearchViewItem type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it. The diff lambdas match categories by id and
 * quartets by equality. Labels fall outside both lambdas, so on every update each label is treated
 * as a new item. Category binding also writes the wallpaper count and sets the premium button from
 * the view model's premium flag and the category's lock type.
 */
package com.landetor.livewallpaper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.databinding.CategoryListItemLwBinding
import com.landetor.livewallpaper.ui.adapter.holder.CategoryViewHolder
import com.landetor.livewallpaper.ui.adapter.holder.LiveWallpaperQuartetViewHolder
import com.landetor.livewallpaper.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.livewallpaper.ui.viewmodel.SearchViewModel

class SearchListAdapter(
    val context: Context, private val searchViewModel: SearchViewModel
) :
    BaseListAdapter<Any>(
        // same item
        { old, new ->
            if (old is LiveWallpaperQuartet && new is LiveWallpaperQuartet) {
                old == new
            } else if (old is CategoryLWItem && new is CategoryLWItem) {
                // Categories with the same id are the same row. Content is then compared by full
                // equality, so an edited category is rebound in place.
                old.id == new.id
            } else {
                // String labels land here, so a label is never matched to a previous one.
                false
            }
        },
        // same content
        { old, new ->
            if (old is LiveWallpaperQuartet && new is LiveWallpaperQuartet) {
                old == new
            } else if (old is CategoryLWItem && new is CategoryLWItem) {
                old == new
            } else {
                false
            }
        }
    ) {


    // Every item that is neither a category nor a quartet maps to LABEL_ITEM, not only Strings.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        when (item) {
            is CategoryLWItem -> {
                return SearchViewItem.CATEGORY_ITEM.type
            }
            is LiveWallpaperQuartet -> {
                return SearchViewItem.WALLPAPER_QUARTET_ITEM.type
            }
            is String -> {
                return SearchViewItem.LABEL_ITEM.type
            }
            else -> {
                return SearchViewItem.LABEL_ITEM.type
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
            val item = getItem(position)
            if (item != null && holder is CategoryViewHolder) {
                // The cast holds because CATEGORY_ITEM is returned only for CategoryLWItem.
                val theCategory = item as CategoryLWItem

                // The description is set after bind, so it wins over any text bind puts there. The
                // {ITEM_NUMBER} token is replaced case-sensitively. For example, if the resource
                // reads "{ITEM_NUMBER} items", a category with 12 wallpapers shows "12 items".
                holder.bind(searchViewModel, theCategory)

                (holder.binding as CategoryListItemLwBinding).categoryDescription.text =
                    (holder.binding as CategoryListItemLwBinding).categoryDescription.context.getString(
                        R.string.lw_category_number_of_items
                    )
                        .replace("{ITEM_NUMBER}", theCategory.number_of_wallpapers.toString(), false)


                // Comparing with == true treats a null premium value as not premium.
                if (searchViewModel.isUserPremium.value == true) {
                    (holder.binding as CategoryListItemLwBinding).premiumBtn.visibility = View.GONE
                } else {
                    // For users who are not premium, only the PREMIUM lock type shows the button.
                    // FREE, VIDEO_LOCK and unknown values hide it. Every branch sets visibility,
                    // so a recycled row never keeps the previous row's state.
                    val lockType = theCategory.lock_type
                    if (lockType == CategoryLockTypeEnum.FREE.value) {
                        (holder.binding as CategoryListItemLwBinding).premiumBtn.visibility =
                            View.GONE
                    } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                        (holder.binding as CategoryListItemLwBinding).premiumBtn.visibility =
                            View.GONE
                    } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                        (holder.binding as CategoryListItemLwBinding).premiumBtn.visibility =
                            View.VISIBLE
                    } else {
                        (holder.binding as CategoryListItemLwBinding).premiumBtn.visibility =
                            View.GONE
                    }
                }
            }
        } else if (viewType == SearchViewItem.WALLPAPER_QUARTET_ITEM.type) {
            val item = getItem(position)
            if (item != null && holder is LiveWallpaperQuartetViewHolder) {
                val theLiveWallpaperQuartet = item as LiveWallpaperQuartet
                holder.bind(theLiveWallpaperQuartet, searchViewModel)
            }
        } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
            val item = getItem(position)
            if (item != null && holder is SearchLabelViewHolder) {
                // The cast relies on the item being a String, which is the only class the label
                // type expects.
                val theLabelItem = item as String

                holder.bind(theLabelItem)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Unknown types fall back to SearchLabelViewHolder, the same holder used for labels.
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> CategoryViewHolder(inflater, parent)
            SearchViewItem.WALLPAPER_QUARTET_ITEM.type -> LiveWallpaperQuartetViewHolder(
                inflater,
                parent
            )
            SearchViewItem.LABEL_ITEM.type -> SearchLabelViewHolder(inflater, parent)
            else -> SearchLabelViewHolder(inflater, parent)
        }
    }
}
