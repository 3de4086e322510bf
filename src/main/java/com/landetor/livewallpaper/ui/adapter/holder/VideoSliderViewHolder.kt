/*
 * Holds one pager page that previews a live wallpaper video. bind records the item's preview video
 * URL and id, keeps a reference to the layout's PlayerView and sets the item on the binding. The
 * two state methods then switch the page between a still image with a progress bar while buffering
 * and the PlayerView once playback begins. bind must run before playerView is read.
 */
package com.landetor.livewallpaper.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.databinding.ImagePagerItemLwBinding
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import com.landetor.common.ui.base.BaseViewHolder as BindingViewHolder

class VideoSliderViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :

    BindingViewHolder<ImagePagerItemLwBinding>(
        ImagePagerItemLwBinding.inflate(inflater, viewGroup, false)
    ) {
    /**
     * Assigned only in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    var mediaUrl: String = ""
    var videoItemId: String = ""

    fun bind(item: LiveWallpaperItem) {
        mediaUrl = item.video_url_preview
        videoItemId = item.id
        playerView = binding.playerView
        binding.wallpaperItem = item
        binding.executePendingBindings()
    }
    /**
     * Leaves playerView's visibility untouched and only shows the image and the progress bar.
     */
    fun setHolderForBufferingState(){
        binding.imageView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun setHolderForPlayState(){
        binding.progressBar.visibility = View.INVISIBLE
        binding.imageView.visibility = View.INVISIBLE
        binding.playerView.visibility = View.VISIBLE
        // Zoom mode fills the view and crops the video rather than letterboxing it.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM


    }

}
