/*
 * Drives one horizontal RecyclerView row whose list holds two kinds of items, category entries and
 * view-all entries, typed as Any. getItemViewType turns each item's class into a RowItemType code.
 * onCreateViewHolder uses that code, plus isFeatured and assignedRowType, to choose a holder
 * class. onBindViewHolder then casts the item and binds it together with the shared view model.
 * The view model has to be supplied through setViewModel before the first bind, because every bind
 * reads it.
 */
package com.landetor.common.ui.universal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolder
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolderCM
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolderCS
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolderFeatured
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolderLW
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolderRT
import com.landetor.common.ui.universal.holder.HorizontalCategoryItemHolderWP
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolder
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderCM
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderCS
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderLW
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderRT
import com.landetor.common.ui.universal.holder.HorizontalRowViewAllItemHolderWP
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem

/**
 * The identity lambda treats two categories as the same item when their dataType matches, so a
 * category whose other fields changed keeps its position. View-all items match only on full
 * equality, and an item is never matched with one of the other class. The contents lambda requires
 * full equality for both kinds.
 */
class HorizontalCategoriesRowAdapter(
    val assignedRowType : HORIZONTAL_ROW_TYPE,
    val isFeatured: Boolean
) : BaseListAdapter<Any>(
    areItemsTheSame = { oldItem, newItem ->
        oldItem is HorizontalRowCategoryDataItem && newItem is HorizontalRowCategoryDataItem && oldItem.dataType == newItem.dataType ||
                oldItem is ViewAllDataItem && newItem is ViewAllDataItem && oldItem == newItem
    },
    areContentsTheSame = { oldItem, newItem ->
        oldItem is HorizontalRowCategoryDataItem && newItem is HorizontalRowCategoryDataItem && oldItem == newItem ||
                oldItem is ViewAllDataItem && newItem is ViewAllDataItem && oldItem == newItem
    }
) {

    // Declared lateinit, so a bind that runs before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var landingPageViewModel : CommonInterfaces.HorizontalCategoriesRowViewModelInterface

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // For category items, isFeatured takes priority over the row type. View-all items ignore
        // isFeatured and are chosen by row type alone.
        return if (viewType == RowItemType.CATEGORY_ITEM.type) {
            if (isFeatured)
                HorizontalCategoryItemHolderFeatured(inflater, parent)
            else {
                // Any row type not listed here falls back to the generic category holder.
                when(assignedRowType){
                    HORIZONTAL_ROW_TYPE.RINGTONES -> HorizontalCategoryItemHolderRT(inflater, parent)
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> HorizontalCategoryItemHolderWP(inflater, parent)
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> HorizontalCategoryItemHolderCM(inflater, parent)
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> HorizontalCategoryItemHolderCS(inflater, parent)
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> HorizontalCategoryItemHolderLW(inflater, parent)
                    else -> HorizontalCategoryItemHolder(inflater, parent)
                }
            }
        } else if (viewType == RowItemType.VIEW_ALL_ITEM.type) {
            when(assignedRowType){
                HORIZONTAL_ROW_TYPE.RINGTONES -> HorizontalRowViewAllItemHolderRT(inflater, parent)
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> HorizontalRowViewAllItemHolderWP(inflater, parent)
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> HorizontalRowViewAllItemHolderCM(inflater, parent)
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> HorizontalRowViewAllItemHolderCS(inflater, parent)
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> HorizontalRowViewAllItemHolderLW(inflater, parent)
                else -> HorizontalRowViewAllItemHolder(inflater, parent)
            }
        } else {
            // The ERROR view type, meaning an item of neither known class, still gets a generic
            // view-all holder. onBindViewHolder matches neither branch for it, so nothing is
            // bound.
            HorizontalRowViewAllItemHolder(inflater, parent)
        }
    }

    // Recomputes the view type from the item rather than from the holder, so the cast below
    // matches the class that getItemViewType tested.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == RowItemType.CATEGORY_ITEM.type) {
            val item = getItem(position)
            // The checks run top to bottom, so the generic HorizontalCategoryItemHolder test is
            // reached only after every specific class has failed.
            if(holder is HorizontalCategoryItemHolderFeatured)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)

            else if(holder is HorizontalCategoryItemHolderRT)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)

            else if(holder is HorizontalCategoryItemHolderCS)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)

            else if(holder is HorizontalCategoryItemHolderCM)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)

            else if(holder is HorizontalCategoryItemHolderLW)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)

            else if(holder is HorizontalCategoryItemHolderWP)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)

            else if(holder is HorizontalCategoryItemHolder)
                holder.bind(item as HorizontalRowCategoryDataItem, landingPageViewModel)
        } else if (itemViewType == RowItemType.VIEW_ALL_ITEM.type) {
            val item = getItem(position)
            // Binds only a non-null item. The cast below assumes getItemViewType already confirmed
            // a ViewAllDataItem at this position.
            item?.let {
                if (holder is HorizontalRowViewAllItemHolderRT) {
                    holder.bind(item as ViewAllDataItem, landingPageViewModel)
                } else if (holder is HorizontalRowViewAllItemHolderCS) {
                    holder.bind(item as ViewAllDataItem, landingPageViewModel)
                }else if (holder is HorizontalRowViewAllItemHolderCM) {
                    holder.bind(item as ViewAllDataItem, landingPageViewModel)
                } else if (holder is HorizontalRowViewAllItemHolderLW) {
                    holder.bind(item as ViewAllDataItem, landingPageViewModel)
                }else if (holder is HorizontalRowViewAllItemHolderWP) {
                    holder.bind(item as ViewAllDataItem, landingPageViewModel)
                }else if (holder is HorizontalRowViewAllItemHolder) {
                    holder.bind(item as ViewAllDataItem, landingPageViewModel)
                }
            }
        }
    }

    // A ViewAllDataItem gives 1 and a HorizontalRowCategoryDataItem gives 0. A null or any other
    // object gives 2 (ERROR), which reaches the fallback holder in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is HorizontalRowCategoryDataItem -> RowItemType.CATEGORY_ITEM.type
            item is ViewAllDataItem -> RowItemType.VIEW_ALL_ITEM.type
            else -> RowItemType.ERROR.type
        }
    }


    // Call this before the list is shown, since every holder bind passes this instance on to
    // receive the clicks.
    fun setViewModel(viewModel : CommonInterfaces.HorizontalCategoriesRowViewModelInterface){
        this.landingPageViewModel = viewModel
    }


}
