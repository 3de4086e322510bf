/*
 * Supplies the pages of a wallpaper pager in which wallpapers are interleaved with native ads.
 * getItemViewType maps each item's class to a ViewPagerAdapterView type, onCreateViewHolder builds
 * the holder, and onBindViewHolder dispatches on the holder's class and casts the list item to
 * match. Taps on a wallpaper image are forwarded to the view model.
 */
package com.landetor.wallpapers.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.adapter.holder.ImageSliderViewHolder
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel

/**
 * Wallpapers are the same item when their ids match; ads when their presenting position matches,
 * so a new ad in the same slot is diffed by equality instead of being inserted as a new page.
 */
class ImagePagerAdapter(
    val adsManager: AdsManager,
    val viewModel: SingleWallpaperViewModel
) : BaseListAdapter<Any>(
    areItemsTheSame = { old, new ->
        (old is WallpaperItem && new is WallpaperItem && old.id == new.id) || (old is ViewPagerAdInterface && new is ViewPagerAdInterface && old.getPositionInListForPresenting() == new.getPositionInListForPresenting())
    },
    areContentsTheSame = { old, new ->
        (old is WallpaperItem && new is WallpaperItem && old == new) || (old is ViewPagerAdInterface && new is ViewPagerAdInterface && old == new)
    }
) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is WallpaperItem -> {
                return ViewPagerAdapterView.WALLPAPER.type
            }
            is ViewPagerAdInterface -> {
                return ViewPagerAdapterView.NATIVE_AD.type
            }
            else -> {
                return ViewPagerAdapterView.ERROR.type
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            ViewPagerAdapterView.WALLPAPER.type -> {
                ImageSliderViewHolder(inflater, parent)
            }
            ViewPagerAdapterView.NATIVE_AD.type -> {
                NativeAdViewPagerViewHolder(inflater, parent)
            }
            else -> {
                ImageSliderViewHolder(inflater, parent)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageSliderViewHolder -> {
                // This cast holds because the holder class was chosen from this same item's type.
                val item = currentList[position] as WallpaperItem
                holder.bind(item)
                holder.binding.imageItem.setOnClickListener {
                    viewModel.viewPagerItemClicked()
                }
            }
            is NativeAdViewPagerViewHolder -> {
                val model = currentList[position] as ViewPagerAdInterface
                // When no ad is loaded, any ad view left in a recycled wrapper from an earlier
                // page is removed before the wrapper is hidden.
                if (model.isAdLoaded()) {
                    val view = model.returnViewForPresenting()
                    presentViewPagerAdInParrentView(view, holder.binding.nativeAdWrapper)
                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    holder.binding.nativeAdWrapper.removeAllViews()
                    holder.binding.nativeAdWrapper.visibility = View.GONE
                }
            }
        }
    }

    // Counts currentList, the same list that onBindViewHolder indexes.
    override fun getItemCount(): Int {
        return currentList.size
    }

    // Detaches the ad view from any previous parent, since a view can have only one. A null view
    // or one without a parent throws inside the try and is ignored, and only a non-null view is
    // added.
    private fun presentViewPagerAdInParrentView(adView: View?, viewGropuForInserting : ViewGroup) {
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {

        }
        try {
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {

        }
        if (adView != null) viewGropuForInserting.addView(adView)
    }
}
