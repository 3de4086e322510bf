/*
 * Shows search results as one mixed list of category items, CsQuartet rows and string labels.
 * getItemViewType maps each item's class to a SearchViewItem type, and onCreateViewHolder builds
 * the matching holder for that type. onBindViewHolder derives the type again from the item, casts
 * the item and binds it with the shared search view model. The two diff callbacks passed to
 * BaseListAdapter decide identity and content per item class. A String label never matches in
 * either callback, so labels are never treated as the same item across list updates.
 */
package com.landetor.animatedcallscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.holder.CallScreenQuartetViewHolder
import com.landetor.animatedcallscreen.ui.adapter.holder.CategoryViewHolder
import com.landetor.animatedcallscreen.ui.adapter.holder.SearchLabelViewHolder
import app.callscreen.adapter.CsQuartet
import callscreen.viewmodel.CallScreenSearchViewModel
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.R
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

class CallScreenSearchListAdapter(
    val context: Context,
    val searchViewModel: CallScreenSearchViewModel
) :
    BaseListAdapter<Any>(
        areItemsTheSame = { old, new ->
            (old is CsQuartet && new is CsQuartet && old == new)
                    || (old is CallScreenCategoryItem && new is CallScreenCategoryItem && old.categoryID == new.categoryID)
        },
        areContentsTheSame = { old, new ->
            (old is CsQuartet && new is CsQuartet && old == new)
                    || (old is CallScreenCategoryItem && new is CallScreenCategoryItem && old == new)

        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types fall back to a label holder rather than failing.
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                CategoryViewHolder(inflater, parent)
            }
            SearchViewItem.CALLSCREEN_QUARTET_ITEM.type -> {
                CallScreenQuartetViewHolder(inflater, parent)
            }
            SearchViewItem.LABEL_ITEM.type -> {
                SearchLabelViewHolder(inflater, parent)
            }
            else -> {
                SearchLabelViewHolder(inflater, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks the holder class before binding, so a holder of another class is left
        // unbound.
        when (getItemViewType(position)) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                getItem(position)?.let {
                    if (holder is CategoryViewHolder) {
                        // The cast holds because getItemViewType gives CATEGORY_ITEM only for a
                        // CallScreenCategoryItem.
                        it as CallScreenCategoryItem
                        // After bind, the description text is replaced with a string resource in
                        // which {ITEM_NUMBER} becomes number_of_callscreens, so a count of 12 puts
                        // 12 in that place.
                        holder.bind(
                            searchViewModel,
                            it
                        )
                        (holder.binding as CategoryListItemCallscreenBinding).categoryDescription.text =
                            holder.binding.categoryDescription.context.getString(R.string.item_number_callscreen_label)
                                .replace("{ITEM_NUMBER}", it.number_of_callscreens.toString())
                        // The comparison to true treats a null premium value as not premium;
                        // premium users never see the premium button.
                        if (searchViewModel.isUserPremium.value == true) {
                            holder.binding.premiumBtn.visibility = View.GONE
                        } else {
                            // Only the PREMIUM lock type shows the button. Every branch sets the
                            // visibility explicitly because recycled holders keep their last
                            // state.
                            when (it.lock_type) {
                                CategoryLockTypeEnum.FREE.value -> {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                }
                                CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                }
                                CategoryLockTypeEnum.PREMIUM.value -> {
                                    holder.binding.premiumBtn.visibility = View.VISIBLE
                                }
                                else -> {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
            SearchViewItem.CALLSCREEN_QUARTET_ITEM.type -> {
                getItem(position)?.let {
                    if (holder is CallScreenQuartetViewHolder) {
                        holder.bind(
                            searchViewModel,
                            it as CsQuartet
                        )
                    }
                }
            }
            SearchViewItem.LABEL_ITEM.type -> {
                getItem(position)?.let {
                    if (holder is SearchLabelViewHolder) {
                        holder.bind(it as String)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item or an item of any other class is reported as LABEL_ITEM.
        return when (item) {
            is CallScreenCategoryItem -> {
                SearchViewItem.CATEGORY_ITEM.type
            }
            is CsQuartet -> {
                SearchViewItem.CALLSCREEN_QUARTET_ITEM.type
            }
            is String -> {
                SearchViewItem.LABEL_ITEM.type
            }
            else -> {
                SearchViewItem.LABEL_ITEM.type
            }
        }
    }
}
