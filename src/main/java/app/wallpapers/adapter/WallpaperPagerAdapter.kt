/*
 * Feeds a pager with wallpapers and native ads held together in one Any list. getItemViewType
 * types each item by class, onCreateViewHolder gives it an ImageSliderViewHolder or
 * NativeAdViewPagerViewHolder, and onBindViewHolder fills it, attaching to each image a
 * ClickHandler of type 0 that posts to viewModel.
 */
package app.wallpapers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.adapter.ViewPagerAdapterView
import com.landetor.wallpapers.ui.adapter.holder.ImageSliderViewHolder
import favorites.viewmodel.WallpaperDetailViewModel

/**
 * adsManager is only a constructor parameter; viewModel is public, and ClickHandler reads it from
 * this adapter.
 */
class WallpaperPagerAdapter(
    adsManager: AdsManager,
    val viewModel: WallpaperDetailViewModel
) : BaseListAdapter<Any>(
    // Wallpapers match by id, ads by the place they are shown at.
    { old, new ->
        (old is WallpaperItem && new is WallpaperItem && old.id == new.id) ||
            (old is ViewPagerAdInterface && new is ViewPagerAdInterface && old.getPositionInListForPresenting() == new.getPositionInListForPresenting())
    },
    { old, new -> old == new }
) {

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        if (item is WallpaperItem) {
            return ViewPagerAdapterView.WALLPAPER.type
        } else if (item is ViewPagerAdInterface) {
            return ViewPagerAdapterView.NATIVE_AD.type
        } else {
            return ViewPagerAdapterView.ERROR.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ImageSliderViewHolder) {
            val item = currentList[position] as WallpaperItem
            // The listener set after bind replaces any left on this holder by an earlier item.
            holder.bind(item)
            // The image click is routed to this adapter's viewModel.
            holder.binding.imageItem.setOnClickListener(ClickHandler(this, 0))
        } else if(holder is NativeAdViewPagerViewHolder) {
            val item = currentList[position] as ViewPagerAdInterface
            if(item.isAdLoaded()) {
                val nativeAdView = item.returnViewForPresenting()

                // Removing the ad view from its current parent lets it move into this wrapper; a
                // null view or a view with no parent makes this step throw, and the catch lets
                // binding go on.
                try {
                    (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
                } catch (e: Exception) {
                    //
                }

                try {
                    holder.binding.nativeAdWrapper.removeAllViews()
                } catch (e: Exception) {
                    //
                }

                // A null view is not added, though the wrapper is still made visible.
                if (nativeAdView != null) holder.binding.nativeAdWrapper.addView(nativeAdView)
                holder.binding.nativeAdWrapper.visibility = View.VISIBLE
            } else {
                // When the ad has not loaded, the wrapper is emptied as well as hidden, so no old
                // ad view remains in it.
                holder.binding.nativeAdWrapper.removeAllViews()
                holder.binding.nativeAdWrapper.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // ERROR and any unknown type also get an image holder.
        if (viewType == ViewPagerAdapterView.WALLPAPER.type) {
            return ImageSliderViewHolder(inflater, parent);
        } else if (viewType == ViewPagerAdapterView.NATIVE_AD.type) {
            return NativeAdViewPagerViewHolder(inflater, parent)
        } else {
            return ImageSliderViewHolder(inflater, parent)
        }
    }
}
