package com.landetor.wallpapers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.databinding.ImagePagerItemBinding

/**
 * A wallpaper page of the single-wallpaper pager.
 */
class ImageSliderViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<ImagePagerItemBinding>(ImagePagerItemBinding.inflate(inflater, viewGroup, false)) {

    fun bind(item: WallpaperItem) {
        binding.wallpaperItem = item
        // Flush now, so a recycled page never briefly shows the previous wallpaper.
        binding.executePendingBindings()
    }
}
