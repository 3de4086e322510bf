/*
 * Shows search results in a RecyclerView list that mixes ringtone items, ringtone categories and
 * plain string labels. Each item's runtime type picks a view type, and the view type picks a
 * holder class. Binding then casts the item back to its type and fills that holder's views. Clicks
 * and premium state go through the shared SearchViewModel, and Utils supplies gradient backgrounds
 * by list number.
 */
package com.landetor.ringtones.ui.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.R
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.adapter.holder.CategoryViewHolder
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewHolder
import com.landetor.ringtones.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.ringtones.ui.viewmodels.SearchViewModel

/**
 * The first lambda matches items by id and the second by equals, but only when both items are
 * RingtoneItem or both are CategoryRTItem; any other pair, such as two String labels or a ringtone
 * and a category sharing an id, never matches.
 */
class SearchListAdapter(val context: Context,
                        val searchViewModel: SearchViewModel,
                        val utils: Utils) :
    BaseListAdapter<Any>(
        { oldItem, newItem ->
            return@BaseListAdapter oldItem is RingtoneItem && newItem is RingtoneItem &&
                    oldItem.id == newItem.id ||
                    oldItem is CategoryRTItem && newItem is CategoryRTItem &&
                    oldItem.id == newItem.id
        },
        { oldItem, newItem ->
            return@BaseListAdapter oldItem is RingtoneItem && newItem is RingtoneItem &&
                    oldItem == newItem ||

                    oldItem is CategoryRTItem && newItem is CategoryRTItem &&
                    oldItem == newItem
        }
    ) {


    // The item's runtime type decides its layout, and Strings and any other type fall back to the
    // label view type.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryRTItem -> SearchViewItem.CATEGORY_ITEM.type
            is RingtoneItem -> SearchViewItem.RINGTONE_ITEM.type
            is String -> SearchViewItem.LABEL_ITEM.type
            else -> SearchViewItem.LABEL_ITEM.type
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        // A view type other than the three below falls back to a ringtone holder.
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                CategoryViewHolder(inflater, parent)
            }
            SearchViewItem.RINGTONE_ITEM.type -> {
                RingtoneViewHolder(inflater, parent)
            }
            SearchViewItem.LABEL_ITEM.type -> {
                SearchLabelViewHolder(inflater, parent)
            }
            else -> {
                RingtoneViewHolder(inflater, parent)
            }
        }
    }

    // The view type and then the holder class are both checked, so a holder that does not match
    // the item's type is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == SearchViewItem.CATEGORY_ITEM.type) {
            getItem(position)?.let {
                if (holder is CategoryViewHolder) {
                    holder.bind(searchViewModel, it as CategoryRTItem)

                    // The resource text holds an {ITEM_NUMBER} placeholder that is swapped for the
                    // category's count, so a count of 12 puts 12 in its place.
                    holder.binding.categoryDescription.text =
                        holder.binding.categoryDescription.context.getString(R.string.item_number_ringtones_label)
                            .replace("{ITEM_NUMBER}", "${it.number_of_ringtones}", false)

                    // A null premium value counts as not premium, and premium users never see the
                    // button, whatever the lock type.
                    if (searchViewModel.isUserPremium().value == true) {
                        holder.binding.premiumBtn.visibility = View.GONE
                    } else {
                        // For other users only the PREMIUM lock type shows the button; FREE,
                        // VIDEO_LOCK and unknown values hide it, and every branch sets visibility
                        // because recycled holders keep their old state.
                        val currentCategoryLockType = it.lock_type
                        if (currentCategoryLockType == CategoryLockTypeEnum.FREE.value) {
                            holder.binding.premiumBtn.visibility = View.GONE
                        } else if (currentCategoryLockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                            holder.binding.premiumBtn.visibility = View.GONE
                        } else if (currentCategoryLockType == CategoryLockTypeEnum.PREMIUM.value) {
                            holder.binding.premiumBtn.visibility = View.VISIBLE
                        } else {
                            holder.binding.premiumBtn.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (itemViewType == SearchViewItem.RINGTONE_ITEM.type) {
            getItem(position)?.let {
                if (holder is RingtoneViewHolder) {
                    // The same listNumberIndicator picks the gradient and is shown as the number,
                    // so item 3 gets the gradient at index 3 and the text 3.
                    holder.binding.ringtoneImage.setBackground(utils.getGradientDrawableAtIndex((it as RingtoneItem).listNumberIndicator))

                    holder.binding.itemNumber.text = "${it.listNumberIndicator}"
                    holder.binding.itemNumber.visibility = View.VISIBLE
                    holder.bind(searchViewModel, it)
                    // setTextAppearance with only a style id needs API 23, so older devices keep
                    // the layout's default style.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.binding.ringtoneName.setTextAppearance(R.style.TextAppearance_FRFA_Category_Title)
                    }
                    holder.binding.progressBarListItem.visibility = View.GONE
                    holder.binding.ringtoneImagePlayMask.visibility = View.GONE
                    // The listener captures this item, so a click opens the ringtone bound now,
                    // and rebinding replaces it.
                    holder.binding.ringtoneItemWrapper.setOnClickListener { _ ->
                        searchViewModel.RingtoneClickToSinglePage(it)
                    }
                    // INVISIBLE hides the favorite control but keeps its space in the row.
                    holder.binding.updateFavorite.visibility = View.INVISIBLE
                }
            }
        } else if (itemViewType == SearchViewItem.LABEL_ITEM.type) {
            // Label items are bound from the item itself, cast to String.
            getItem(position)?.let {
                if (holder is SearchLabelViewHolder) {
                    holder.bind(it as String)
                }
            }
        }
    }
}
