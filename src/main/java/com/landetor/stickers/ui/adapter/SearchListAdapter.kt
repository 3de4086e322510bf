/*
 * Lists search results that mix label strings with sticker packs, picking each row's kind from the
 * item's runtime type. Pack rows reuse the category row holder and get the same sticker-count text
 * and lock-type badge as the category list, driven by the search view model's premium state. Label
 * rows just display their string. getItemViewType decides the kind, and onBindViewHolder re-reads
 * it for the position before binding.
 */
package com.landetor.stickers.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.R
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.ui.adapter.holder.CategoryViewHolder
import com.landetor.stickers.ui.adapter.holder.SearchLabelViewHolder
import app.stickers.StickerSearchViewModel

/**
 * StickerPackItem rows are the same item when their ids match, label strings when they are equal.
 */
class SearchListAdapter(
    val context: Context,
    val searchViewModel: StickerSearchViewModel
) : BaseListAdapter<Any>(
    { old, new -> (old is StickerPackItem && new is StickerPackItem && old.id == new.id) ||
            (old is String && new is String && old == new) },
    { old, new -> (old is StickerPackItem && new is StickerPackItem && old == new) ||
            (old is String && new is String && old == new) }
) {
    // Type 0 builds a CategoryViewHolder; LABEL_ITEM and every other type number build a
    // SearchLabelViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ) = if (viewType == SearchViewItem.STICKER_PACK_ITEM.type) {
        CategoryViewHolder(
            inflater, parent
        )
    } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
        SearchLabelViewHolder(inflater, parent)
    } else
        SearchLabelViewHolder(inflater, parent)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == SearchViewItem.STICKER_PACK_ITEM.type) {

            // A null item binds nothing, so the recycled holder keeps its earlier content.
            getItem(position)?.also {
                if (holder is CategoryViewHolder) {

                    // StickerSearchViewModel implements StickerCategoryViewModel. Unlike
                    // the category list, search rows are never resized from remote config.
                    holder.bind(searchViewModel,it as StickerPackItem)
                    // The {ITEM_NUMBER} token in the label resource is replaced with
                    // number_of_stickers, so a pack of 8 shows 8 in its place.
                    holder.binding.categoryDescription.text =
                        holder.binding.categoryDescription.context.getString(
                            R.string.item_number_stickers_label
                        ).replace(
                            "{ITEM_NUMBER}",
                            it.number_of_stickers.toString()
                        )

                    // A premium user never sees the badge, whatever the pack's lock type.
                    if (searchViewModel.isUserPremium.value == true) {
                        holder.binding.premiumBtn.visibility =
                            View.GONE
                        return
                    } else {
                        // Only PREMIUM shows the badge; FREE, VIDEO_LOCK and unknown lock values
                        // hide it.
                        val lock_type = it.lock_type
                        if (lock_type == CategoryLockTypeEnum.FREE.value) {

                            holder.binding.premiumBtn.visibility = View.GONE

                        } else if (lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {

                            holder.binding.premiumBtn.visibility = View.GONE

                        } else if (lock_type == CategoryLockTypeEnum.PREMIUM.value) {

                            holder.binding.premiumBtn.visibility = View.VISIBLE

                        } else {

                            holder.binding.premiumBtn.visibility = View.GONE

                        }
                    }

                }
            }
        } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
            // A null item leaves the recycled label holder showing its previous text.
            getItem(position)?.also {
                if (holder is SearchLabelViewHolder) {

                    holder.bind(it as String)

                }
            }
        }

    }


    // StickerPackItem maps to STICKER_PACK_ITEM (0); strings and any other item, null included,
    // map to LABEL_ITEM (2).
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (item is StickerPackItem) {
            SearchViewItem.STICKER_PACK_ITEM.type
        } else if (item is String) {
            SearchViewItem.LABEL_ITEM.type
        } else{
            SearchViewItem.LABEL_ITEM.type
        }

    }


}
