/*
 * Binds up to two optional horizontal category rows held in one inflated layout. Each row receives
 * its row type, category list and view model when data is present and is hidden otherwise, so
 * either, both or neither row may show.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalCategoriesAlsoLikeBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem

/**
 * Inflating with attachToParent false uses viewGroup only for layout parameters and leaves
 * attaching the view to the caller.
 */
class HorizontalCategoriesAlsoLikeHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalCategoriesAlsoLikeBinding>(HorizontalCategoriesAlsoLikeBinding.inflate(inflater, viewGroup, false)) {

    /**
     * A null item sets the row to GONE so it takes no space; a non-null item sets it back to
     * VISIBLE first, which matters when an earlier call on this holder hid it.
     */
    fun bindFirstRow(horizontalRowDataItem: HorizontalRowDataItem?, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        if (horizontalRowDataItem != null) {
            binding.firstRow.run {
                visibility = View.VISIBLE
                initializeData(horizontalRowDataItem.rowType, horizontalRowDataItem.listOfCategories, landingPageViewModel)
            }
        } else binding.firstRow.visibility = View.GONE
    }

    /**
     * Works the same way as bindFirstRow, but on the second row view, independently of the first.
     */
    fun bindSecondRow(horizontalRowDataItem: HorizontalRowDataItem?, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        if (horizontalRowDataItem != null) {
            binding.secondRow.run {
                visibility = View.VISIBLE
                initializeData(horizontalRowDataItem.rowType, horizontalRowDataItem.listOfCategories, landingPageViewModel)
            }
        } else binding.secondRow.visibility = View.GONE
    }
}
