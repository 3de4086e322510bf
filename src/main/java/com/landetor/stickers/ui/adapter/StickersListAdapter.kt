/*
 * Fills a RecyclerView list that mixes sticker rows with native ad items. getItemViewType
 * classifies each item, onCreateViewHolder builds the matching holder, and onBindViewHolder either
 * binds a quartet through StickerViewHolder with the shared viewModel or moves a loaded ad view
 * into the ad holder's wrapper. New data arrives through setUrls, which passes a copy to
 * submitList.
 */
package com.landetor.stickers.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.stickers.ui.adapter.holder.StickerViewHolder
import app.stickers.contracts.StickerItemViewModel
import app.stickers3.StickerQuartet

/**
 * Strings match by value and ad or content items by their position in the list; items of any other
 * kind are never reported as the same, so the diff treats them as replaced.
 */
class StickersListAdapter(
    val viewModel: StickerItemViewModel,
    val adsManager: AdsManager,
) : BaseListAdapter<Any>(
    areItemsTheSame = { old, new ->
        old is String && new is String && old == new || old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList()
    },
    areContentsTheSame = { old, new ->
        old is String && new is String && old == new || old is ContentListItemsInterface && new is ContentListItemsInterface && old == new
    }) {
    private var itemsList = ArrayList<String>()
    fun setUrls(data: ArrayList<String>) {
        // Lists compare element by element; because itemsList keeps the caller's instance, passing
        // that same list again after changing it submits nothing.
        if (itemsList != data) {
            itemsList = data
            // A copy is submitted so that later edits to data do not change the list handed to the
            // base adapter.
            submitList(data.toList())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            StickerItemView.STICKER.type -> {
                StickerViewHolder(inflater, parent)
            }
            StickerItemView.NATIVE_AD.type -> {
                NativeAdListViewHolder(inflater, parent)
            }
            else -> {
                StickerViewHolder(inflater, parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItemType = getItemViewType(position)
        when (viewItemType) {
            StickerItemView.NATIVE_AD.type -> {
                val item = getItem(position)
                if (item != null && holder is NativeAdListViewHolder && item is ListNativeInterface) {
                    if (item.isListNativeAdLoaded()) {
                        item.returnViewForPresenting().let { nativeAdView ->
                            holder.binding.nativeAdWrapper.let { parentView ->
                                insertNativeAdInParrentView(nativeAdView, parentView)
                            }
                        }
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        // Hiding the wrapper when the ad is not loaded keeps a reused holder from
                        // leaving space for an ad.
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
            StickerItemView.STICKER.type -> {
                val item = getItem(position)
                if (item != null && holder is StickerViewHolder) {
                    item as StickerQuartet
                    holder.bind(viewModel, item)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is StickerQuartet -> {
                StickerItemView.STICKER.type
            }
            item is ContentListItemsInterface -> {
                StickerItemView.NATIVE_AD.type
            }
            else -> {
                StickerItemView.ERROR.type
            }
        }
    }


    private fun insertNativeAdInParrentView(
        adView: View?, viewGroupForInserting: ViewGroup
    ) {
        // An ad view can have only one parent, so it is detached from the previous one first; a
        // null view, or one with no parent, throws here and the exception is ignored.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (ex: Exception) {
        }
        try {
            viewGroupForInserting.removeAllViews()
        } catch (ex: Exception) {
        }
        if (adView != null) viewGroupForInserting.addView(adView)
    }
}
