/*
 * Feeds the search results RecyclerView, which mixes String section labels, category items and
 * unit items in one list. getItemViewType picks the row type from the item's class,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds it, passing
 * SearchViewModel to both category and unit holders. Categories are identified by id when diffing,
 * units by full equality.
 */
package com.landetor.unitconverter.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.core.R
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.dynamic_features.unit_converter.ui.data.UnitUCItem
import com.landetor.unitconverter.ui.adapter.holder.CategoryViewHolder
import com.landetor.unitconverter.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.unitconverter.ui.adapter.holder.UnitISearchListItemViewHolder
import com.landetor.unitconverter.ui.viewmodels.SearchViewModel

/**
 * String labels meet neither diff rule, so every list update treats each label as a new item;
 * units use equals for both identity and contents.
 */
class SearchListAdapter(
    val context: Context,
    val searchViewModel: SearchViewModel
) : BaseListAdapter<Any>(
    areItemsTheSame = { old, new ->
        (old is UnitUCItem && new is UnitUCItem && old == new)
                ||
                (old is CategoryUCItem && new is CategoryUCItem && old.id == new.id)
    },

    areContentsTheSame = { old, new ->
        (old is UnitUCItem && new is UnitUCItem && old == new)
                ||
                (old is CategoryUCItem && new is CategoryUCItem && old == new)
    },
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown types fall back to a label holder, in line with getItemViewType sending
        // unrecognised items to LABEL_ITEM.
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> CategoryViewHolder(inflater, parent)
            SearchViewItem.UNIT_ITEM.type -> UnitISearchListItemViewHolder(inflater, parent)
            SearchViewItem.LABEL_ITEM.type -> SearchLabelViewHolder(inflater, parent)
            else -> SearchLabelViewHolder(inflater, parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                getItem(position)?.let { element ->
                    if (holder is CategoryViewHolder) {
                        holder.bind(
                            searchViewModel,
                            element as CategoryUCItem
                        )
                        // Same {ITEM_NUMBER} substitution as the category list: number_of_units 5
                        // turns the placeholder into 5.
                        holder.binding.categoryDescription.text =
                            holder.binding.categoryDescription.context.getString(R.string.item_number_unit_converter_label)
                                .replace(
                                    "{ITEM_NUMBER}",
                                    element.number_of_units.toString()
                                )

                        // There is no thumbnail resizing here, and both branches end with the
                        // premium button hidden.
                        if (searchViewModel.isUserPremium().value == true) {
                            holder.binding.premiumBtn.visibility = View.GONE
                            return@let
                        }

                        holder.binding.premiumBtn.visibility = View.GONE
                    }
                }
            }

            SearchViewItem.UNIT_ITEM.type -> {

                getItem(position)?.let { element ->
                    if (holder is UnitISearchListItemViewHolder) {
                        // The cast to UnitUCItem holds because getItemViewType returns UNIT_ITEM
                        // only for that class.
                        holder.bind(
                            searchViewModel,
                            element as UnitUCItem
                        )
                    }
                }
            }
            SearchViewItem.LABEL_ITEM.type -> {

                getItem(position)?.let { element ->
                    if (holder is SearchLabelViewHolder) {
                        // A label row is bound with the item itself as its String text.
                        holder.bind(
                            element as String
                        )
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        var element = getItem(position)
        // Strings and any unrecognised item both yield LABEL_ITEM, so the String branch and the
        // else branch give the same row type.
        return when (element) {
            is CategoryUCItem -> SearchViewItem.CATEGORY_ITEM.type
            is UnitUCItem -> {
                SearchViewItem.UNIT_ITEM.type
            }
            is String -> {
                SearchViewItem.LABEL_ITEM.type
            }
            else -> SearchViewItem.LABEL_ITEM.type
        }
    }


}
