/*
 * Shows a pager of call screen items mixed with native ads, picking the holder type from each
 * item's class. Binding fills call screen pages, posts a usage event to the view model when the
 * image or player is tapped, and puts loaded ad views into their wrapper. On each page change the
 * owner calls pageSelected, which resets every visible call screen holder, picks the selected
 * item's holder, and then starts, keeps or stops the shared player. The buffering and play state
 * methods act on the holder chosen by the last pageSelected call.
 */
package com.landetor.animatedcallscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.animatedcallscreen.ui.adapter.holder.ViewPagerCallScreenViewHolder
import callscreen.viewmodel.CallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.exoplayer.VideoService

class SingleCallScreenPagerAdapter(
    val context: Context,
    val adsManager: AdsManager,
    val viewModel: CallScreenViewModel,
    val videoService: VideoService
) : BaseListAdapter<Any>(
    // same item: matching call screen id, or matching ad position
    { old, new ->
        (old is CallScreenItem && new is CallScreenItem && old.id == new.id)
                ||
                (old is ViewPagerAdInterface && new is ViewPagerAdInterface && old.getPositionInListForPresenting() == new.getPositionInListForPresenting())
    },
    // same contents: equal items of the same kind
    { old, new ->
        (old is CallScreenItem && new is CallScreenItem && old == new)
                ||
                (old is ViewPagerAdInterface && new is ViewPagerAdInterface && old == new)
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the ad type gets a call screen holder, including the error type
        // from getItemViewType.
        return if (viewType == ViewPagerAdapterView.CALLSCREEN.type) {
            ViewPagerCallScreenViewHolder(inflater, parent)
        } else if (viewType == ViewPagerAdapterView.NATIVE_AD.type) {
            NativeAdViewPagerViewHolder(
                inflater,
                parent
            )
        } else {
            ViewPagerCallScreenViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewPagerCallScreenViewHolder -> {
                val model = currentList[position] as CallScreenItem

                holder.bind(model)

                // Tapping the image and tapping the player both post the same event.
                holder.binding.imageItem.setOnClickListener {
                    viewModel.invokeEvent.postValue(CallScreenVideoUsageEvent.UseVideoFromPagerAdapter())
                }

                holder.binding.playerView.setOnClickListener {
                    viewModel.invokeEvent.postValue(CallScreenVideoUsageEvent.UseVideoFromPagerAdapter())
                }
            }
            is NativeAdViewPagerViewHolder -> {
                val model = currentList[position] as ViewPagerAdInterface
                // Before the ad loads, a recycled wrapper is cleared and hidden.
                if (model.isAdLoaded()) {
                    val view = model.returnViewForPresenting()
                    // The ad view from the model is moved into this page's wrapper, so it leaves
                    // whatever wrapper held it before.
                    presentViewPagerAdInParrentView(view, holder.binding.nativeAdWrapper)
                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    holder.binding.nativeAdWrapper.removeAllViews()
                    holder.binding.nativeAdWrapper.visibility = View.GONE
                }
            }
        }

    }

    // Kept from onAttachedToRecyclerView so the adapter can walk the visible holders. It stays
    // null until the adapter is attached, and then pageSelected finds no holder and stops the
    // player.
    private var mRecyclerView: RecyclerView? = null
    private var viewPagerForPlay: ViewPagerCallScreenViewHolder? = null
    // Lets pageSelected tell a return to the page that is already playing apart from a new page,
    // so it does not restart the video.
    private var lastPlayedCallscreenId: String? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)

        return if (model is CallScreenItem) {
            ViewPagerAdapterView.CALLSCREEN.type
        } else if (model is ViewPagerAdInterface) {
            ViewPagerAdapterView.NATIVE_AD.type
        } else {
            ViewPagerAdapterView.ERROR.type
        }
    }

    private fun presentViewPagerAdInParrentView(
        adView: View?,
        viewGropuForInserting: ViewGroup
    ) {
        try {
            // A view can have only one parent, so the ad is detached first. A null adView throws
            // here and the catch swallows it, so the wrapper is then only cleared.
            val parentView = adView!!.parent
            if (parentView is ViewGroup) {
                parentView.removeView(adView)
            }
        } catch (e: Exception) {

        }
        try {
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        // With a null adView, the wrapper is left empty but is still made visible by the caller.
        if (adView != null) viewGropuForInserting.addView(adView)
    }

    // Only children currently laid out in the RecyclerView are scanned, so a selected page that is
    // not yet attached yields null. If several holders share the id, the last one wins.
    private fun stopAllPlayersAndReturnViewHolderForPlay(videoItemId: String?): ViewPagerCallScreenViewHolder? {
        var neededViewHolder: ViewPagerCallScreenViewHolder? = null
        mRecyclerView?.let {
            for (i in 0 until it.childCount) {
                val childViewHolder = it.getChildViewHolder(it.getChildAt(i))
                if (childViewHolder is ViewPagerCallScreenViewHolder) {
                    setHolderForStopState(childViewHolder)
                    if (childViewHolder.videoItemId == videoItemId) {
                        neededViewHolder = childViewHolder
                    }
                }
            }
        }
        return neededViewHolder
    }

    private fun setHolderForStopState(holder: ViewPagerCallScreenViewHolder) {
        holder.binding.imageView.clearAnimation()
        holder.binding.imageView.visibility = View.VISIBLE
        holder.binding.imageView.alpha = 1f
        holder.objectAnimator?.cancel()
    }

    // Indexes outside 0 until size are ignored. For example, with two items, index 2 fails the
    // check 1 < 2 and returns. An ad page leaves videoId null.
    fun pageSelected(index: Int) {
        if (index < 0) return
        if (currentList.size - 1 < index) return
        val model = currentList[index]
        var videoId: String? = null
        if (model is CallScreenItem) {
            videoId = (currentList[index] as CallScreenItem).id
        }
        viewPagerForPlay = stopAllPlayersAndReturnViewHolderForPlay(videoId)
        viewPagerForPlay?.let {
            // If the same call screen is still playing, only the holder's UI is switched to the
            // play state. Otherwise its id is recorded and playback starts in that holder's player
            // view.
            if (videoService.exoPlayer.isPlaying && lastPlayedCallscreenId == videoId) {
                it.setHolderForPlayState()
            } else {
                val mediaUrl = it.mediaUrl
                val playerView = it.playerView
                lastPlayedCallscreenId = videoId
                videoService.play(mediaUrl, playerView)
            }
        } ?: videoService.exoPlayer.stop()

    }

    // Does nothing until pageSelected has found a holder, and it goes on acting on that holder
    // until the next page change.
    fun setHolderForBufferingState() {
        viewPagerForPlay?.setHolderForBufferingState()
    }

    fun setHolderForPlayState() {
        viewPagerForPlay?.setHolderForPlayState()
    }

}
