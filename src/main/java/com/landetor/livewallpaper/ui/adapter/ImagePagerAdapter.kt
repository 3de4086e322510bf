/*
 * Shows a mixed list of live wallpaper items and native ad entries as pages, and plays the
 * selected wallpaper's video through the single player held by VideoService. The list differ
 * treats wallpapers as the same item when their ids match and ads when their presenting positions
 * match, and compares content with equality. onAttachedToRecyclerView must run before
 * pageSelected, because pageSelected scans the attached RecyclerView's children for the holder of
 * the chosen item. pageSelected stores that holder in viewPagerForPlay, which
 * setHolderForBufferingState and setHolderForPlayState then update, so those calls affect only the
 * most recently selected page.
 */
package com.landetor.livewallpaper.ui.adapter

import com.landetor.core.exoplayer.VideoService

import com.landetor.core.ads.AdsManager

import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder
import com.landetor.common.databinding.NativeAdViewpagerItemBinding

import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface

import com.landetor.common.ui.base.BaseListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.ui.adapter.holder.VideoSliderViewHolder
import com.landetor.livewallpaper.ui.viewmodel.SingleLiveWallpaperViewModel

class ImagePagerAdapter(
    val context: Context,
    val adsManager: AdsManager,
    val viewModel: SingleLiveWallpaperViewModel,
    private val videoService: VideoService
) :
    BaseListAdapter<Any>(
        { old, new ->
            when {
                // A wallpaper whose id stays the same is treated as the same item even when its
                // other fields change, so it is rebound rather than removed and inserted again.
                old is LiveWallpaperItem && new is LiveWallpaperItem -> {
                    old.id == new.id
                }

                // Ads have no id here, so the list position they are meant to appear at stands in
                // for identity.
                old is ViewPagerAdInterface && new is ViewPagerAdInterface -> {
                    old.getPositionInListForPresenting() == new.getPositionInListForPresenting()
                }

                else -> false
            }
        },
        { old, new ->
            when {
                // Any other pairing, such as a wallpaper replaced by an ad at the same slot,
                // counts as changed content.
                old is LiveWallpaperItem && new is LiveWallpaperItem -> {
                    old == new
                }

                old is ViewPagerAdInterface && new is ViewPagerAdInterface -> {
                    old == new
                }

                else -> false
            }
        }
    ) {
    // Stays null until the adapter is attached; while null, pageSelected finds no holder and stops
    // the player.
    var mRecyclerView: RecyclerView? = null
    // Holder of the page chosen by the last pageSelected call; the buffering and play state
    // forwarders act on it.
    var viewPagerForPlay: VideoSliderViewHolder? = null
    // Id last handed to the player, used to avoid restarting the same video when its page is
    // selected again while playing.
    var lastPlayedLiveWallpaperId: String? = null

    override fun getItemCount(): Int = currentList.size

    // Items that are neither type get ERROR, which onCreateViewHolder handles in its default
    // branch.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is LiveWallpaperItem -> ViewPagerAdapterView.WALLPAPER.type
            is ViewPagerAdInterface -> ViewPagerAdapterView.NATIVE_AD.type
            else -> ViewPagerAdapterView.ERROR.type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoSliderViewHolder -> {
                val liveWallpaperItemModel = currentList[position] as LiveWallpaperItem
                holder.bind(liveWallpaperItemModel)

                // Both the still image and the player view forward taps, so a tap registers
                // whichever of them is on top.
                holder.binding.imageItem.setOnClickListener { v ->
                    viewModel.viewPagerItemClicked()
                }

                holder.playerView.setOnClickListener { v ->
                    viewModel.viewPagerItemClicked()
                }
            }

            is NativeAdViewPagerViewHolder -> {
                val nativeAlertItemFinal = currentList[position] as ViewPagerAdInterface
                // Until the ad has loaded, nothing is inserted and a recycled wrapper is cleared
                // and hidden.
                if (nativeAlertItemFinal.isAdLoaded()) {
                    val nativeAdView: View? = nativeAlertItemFinal.returnViewForPresenting()
                    val nativeAdWrapper = (holder.binding as NativeAdViewpagerItemBinding).nativeAdWrapper
                    presentViewPagerAdInParrentView(nativeAdView, nativeAdWrapper)
                    (holder.binding as NativeAdViewpagerItemBinding).nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    (holder.binding as NativeAdViewpagerItemBinding).nativeAdWrapper.removeAllViews()
                    (holder.binding as NativeAdViewpagerItemBinding).nativeAdWrapper.visibility = View.GONE
                }
            }
        }
    }

    // Detaches the ad view from its previous parent before inserting it into the given group
    private fun presentViewPagerAdInParrentView(
        adView: View?,
        viewGropuForInserting: ViewGroup
    ) {
        // A null ad view or one without a parent makes this step throw, and the exception is
        // ignored; a view still attached elsewhere is removed, since Android lets a view have only
        // one parent and addView would otherwise fail.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {

        }
        try {
            // Empties a recycled wrapper so it never shows an earlier ad next to the new one.
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {

        }
        if (adView != null) viewGropuForInserting.addView(adView)
    }

    // Unknown view types fall back to a wallpaper holder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ViewPagerAdapterView.WALLPAPER.type -> { VideoSliderViewHolder(inflater, parent) }
        ViewPagerAdapterView.NATIVE_AD.type -> { NativeAdViewPagerViewHolder(inflater, parent) }
        else -> { VideoSliderViewHolder(inflater, parent) }
    }

    // Indices outside the list are ignored; for a 3-item list, index 3 fails the size - 1 < index
    // check and returns at once.
    fun pageSelected(index: Int) {

        if(index<0) return

        val size = currentList.size
        if (size - 1 < index) return

        // Ad pages yield a null id, so no wallpaper holder with a real id is chosen and the other
        // wallpaper holders are reset to their stop state.
        val itemId = if (currentList[index] is LiveWallpaperItem) {
            (currentList[index] as LiveWallpaperItem).id
        } else {
            null
        }

        viewPagerForPlay = stopAllPlayersAndReturnViewHolderForPlay(itemId)

        // No matching attached holder, for example an ad page or a page not yet laid out, stops
        // the shared player.
        if (viewPagerForPlay == null) {
            videoService.exoPlayer.stop()
            return
        }

        // When the player is playing and this item was the last one started, only the play state is
        // restored and the video is not restarted.
        if (videoService.exoPlayer.isPlaying && lastPlayedLiveWallpaperId == itemId) {
            this.viewPagerForPlay?.setHolderForPlayState()
            return
        }

        // The id is recorded before playback starts, so selecting this page again while it plays
        // takes the early return above.
        val path = viewPagerForPlay!!.mediaUrl
        val playerView = viewPagerForPlay!!.playerView
        lastPlayedLiveWallpaperId = itemId
        videoService.playVideo(path, playerView)

    }

    // Does nothing when no page has been selected for playback.
    fun setHolderForBufferingState() {
        viewPagerForPlay?.setHolderForBufferingState()
    }

    fun setHolderForPlayState() {
        viewPagerForPlay?.setHolderForPlayState()
    }

    // Only children currently attached to the RecyclerView are scanned; if several holders share
    // the id, the last one found is returned.
    private fun stopAllPlayersAndReturnViewHolderForPlay(videoItemId: String?): VideoSliderViewHolder? {
        var result: VideoSliderViewHolder? = null
        mRecyclerView?.let { recyclerView ->
            for (i in 0 until recyclerView.childCount) {
                // Ad holders fail the safe cast, become null and are skipped.
                when (val holder =
                    recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? VideoSliderViewHolder) {
                    null -> {}
                    else -> {
                        if (holder.videoItemId == videoItemId) {
                            result = holder
                        } else {
                            setHolderForStopState(holder)
                        }
                    }
                }
            }
        }
        return result
    }

    // Stop state shows the still image fully opaque and cancels any running animation on it.
    private fun setHolderForStopState(holder: VideoSliderViewHolder) {
        holder.binding.imageView.clearAnimation()
        holder.binding.imageView.visibility = View.VISIBLE
        holder.binding.imageView.alpha = 1f
    }
}
