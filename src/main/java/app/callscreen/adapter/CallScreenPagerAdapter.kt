/*
 * Shows a pager of call-screen previews mixed with native ad pages, and decides which preview
 * video plays. Holders are built by item class and bound with click handlers that report to the
 * viewModel. The adapter keeps the RecyclerView it is attached to, so pageSelected can scan the
 * visible child holders, reset their preview images and animators, and find the holder whose
 * subtitle equals the selected item's id. That holder's title is passed to videoService.playVideo
 * as the URL; if none matches, the player is stopped. pageSelected therefore finds nothing until
 * onAttachedToRecyclerView has run.
 */
package app.callscreen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.AppAdsLifecycleManager
import ads.nativelayout.ViewPagerAdItem
import app.rate.binding.PagerItemViewHolder
import app.lifecycle.state.VideoPlayerBinder
import callscreen.viewmodel.CallScreenViewModel
import ui.nativead.NativeAdViewpagerViewHolder
import base.ItemDiffAdapter
import com.landetor.animatedcallscreen.ui.adapter.ViewPagerAdapterView
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class CallScreenPagerAdapter(
    private val context: Context,
    adsManager : AppAdsLifecycleManager,
    private val viewModel : CallScreenViewModel,
    private val videoService: VideoPlayerBinder
) : ItemDiffAdapter(
    CallScreenDiffCallback(6),
    CallScreenDiffCallback(7)
){
    override fun getItemCount(): Int {
        return currentList.size
    }
    var recyclerView: RecyclerView? = null
    /**
     * Set by pageSelected; null when the selected page has no visible call-screen holder.
     */
    var currentPagerHolder: PagerItemViewHolder? = null

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CallScreenItem -> ViewPagerAdapterView.CALLSCREEN.type
            is ViewPagerAdItem -> ViewPagerAdapterView.NATIVE_AD.type
            else -> ViewPagerAdapterView.ERROR.type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Binding is chosen by holder class rather than view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PagerItemViewHolder -> onCallScreenPage(holder, position)
            is NativeAdViewpagerViewHolder -> onAdViewPage(holder, position)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewPagerAdapterView.CALLSCREEN.type -> PagerItemViewHolder(inflater, parent)
            ViewPagerAdapterView.NATIVE_AD.type -> NativeAdViewpagerViewHolder(inflater, parent)
            else -> PagerItemViewHolder(inflater, parent)
        }
    }


    fun onCallScreenPage(viewHolder: PagerItemViewHolder, position: Int){
        val item = currentList[position] as CallScreenItem
        // title holds the preview video URL and subtitle holds the item id; pageSelected relies on
        // both.
        viewHolder.title = item.video_url_preview
        viewHolder.subtitle = item.id
        viewHolder.playerView =viewHolder.binding.playerView

        viewHolder.binding.callScreenItem = item
        viewHolder.binding.answerPhoneCallBtn.clearAnimation()
        viewHolder.binding.executePendingBindings()

        viewHolder.binding.imageItem.setOnClickListener(View.OnClickListener {
            viewModel.onImageItemClicked()
        })

        viewHolder.binding.playerView.setOnClickListener(View.OnClickListener {
            viewModel.onPlayerViewClicked()
        })
    }


    /**
     * When the ad is not ready, the holder is left as it was.
     */
    fun onAdViewPage(viewHolder: NativeAdViewpagerViewHolder, position: Int){
        val adItem = currentList[position] as ViewPagerAdItem
        if(adItem.isAdReady()){
            val adView = adItem.nativeAdView
            val nativeAdcontainer = viewHolder.binding.nativeAdWrapper

            // Same detach-then-add order as the category list: a view already inside another
            // parent cannot be added again.
            try {
                (adView!!.parent as ViewGroup).removeView(adView)
            } catch (ex: Exception) {

            }
            try{nativeAdcontainer.removeAllViews()}catch (ex : Exception){}

            nativeAdcontainer.addView(adView)
            viewHolder.binding.nativeAdWrapper.visibility = View.VISIBLE
        }
    }


    /**
     * Despite its name, this stores the id of the item last sent to playVideo.
     */
    var currentVideoUrl: String? = null
    fun pageSelected(position: Int) {
        if (position < 0) {
            return
        }
        // Positions outside 0 to size - 1 are ignored; with 3 items, position 3 returns here.
        if (currentList.size - 1 < position) {
            return
        }
        // For an ad page id stays null, so a holder matches only if its subtitle is also null.
        var id: String? = null
        if (currentList[position] is CallScreenItem) {
            val item = currentList[position] as CallScreenItem
            id = item.id
        }
        var currentVisibleImageItemView: PagerItemViewHolder? = null
        if (recyclerView != null) {
            val j = recyclerView?.childCount
            // Only children currently laid out are scanned; a page not yet attached cannot be
            // found.
            for (i in 0 until j!!) {
                val childViewHolder: RecyclerView.ViewHolder = recyclerView!!.getChildViewHolder(recyclerView!!.getChildAt(i)!!)
                if (childViewHolder is PagerItemViewHolder) {
                    val pagerItemViewHolder = childViewHolder
                    pagerItemViewHolder.binding.imageView.clearAnimation()
                    pagerItemViewHolder.binding.imageView.visibility = View.VISIBLE
                    pagerItemViewHolder.binding.imageView.alpha = 1f
                    if (pagerItemViewHolder.playAnimator != null) {
                        pagerItemViewHolder.playAnimator!!.cancel()
                    }

                    if (pagerItemViewHolder.subtitle == id) {
                        currentVisibleImageItemView = pagerItemViewHolder
                    }
                }
            }
        }

        currentPagerHolder = currentVisibleImageItemView
        // Selecting an ad page, or a page whose holder is not laid out, stops playback.
        if (currentPagerHolder == null) {
            videoService.player.stop()
            return
        }
        // When q0() is true and the same id was played last, playback is not restarted; only the
        // holder's play state is restored.
        if (videoService.player.q0()
            && currentVideoUrl == id
        ) {
            currentPagerHolder?.setHolderForPlayState()
            return
        }
        val videoUrl = currentPagerHolder!!.title
        val playerView = currentPagerHolder!!.playerView
        currentVideoUrl = id
        videoService.playVideo(
            videoUrl,
            playerView
        )
    }

}
