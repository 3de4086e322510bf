package app.wallpapers.adapter

import ads.AppAdsLifecycleManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WallpaperPagerViewHolder
import base.ItemDiffAdapter
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.adapter.ViewPagerAdapterView
import favorites.viewmodel.WallpaperDetailViewModel
import ui.nativead.NativeAdViewpagerViewHolder

/**
 * Pager adapter whose pages are either wallpapers or native ads.
 */
class WallpaperPagerAdapter(
    adsManager: AppAdsLifecycleManager,
    val viewModel: WallpaperDetailViewModel
): ItemDiffAdapter(DiffUtilItemCallbackWP(), DiffUtilPagerItemCallbackWP()){

    override fun getItemCount(): Int = currentList.size

    /**
     * Items that are neither WallpaperItem nor ViewPagerAdInterface map to ERROR.
     */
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
        if(holder is WallpaperPagerViewHolder) {
            val item = currentList[position] as WallpaperItem
            holder.binding.setWallpaperItem(item)
            holder.binding.executePendingBindings()
            // Binds a type-0 ClickHandler, which routes the image click to this adapter's
            // viewModel.
            holder.binding.imageItem.setOnClickListener(ClickHandler(this, 0))
        } else if(holder is NativeAdViewpagerViewHolder) {
            val item = currentList[position] as ViewPagerAdInterface
            if(item.isAdLoaded()) {
                val nativeAdView = item.getView()

                // A view can have only one parent, so the ad view is detached from its previous
                // wrapper before addView. When it has no parent yet, the cast fails and the
                // exception is ignored.
                try {
                    (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
                } catch (e: Exception) {
                    //
                }

                try {
                    // Clears whatever a recycled wrapper still holds, so it contains only this ad.
                    holder.binding.nativeAdWrapper.removeAllViews()
                } catch (e: Exception) {
                    //
                }

                holder.binding.nativeAdWrapper.addView(nativeAdView);
                holder.binding.nativeAdWrapper.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The ERROR type and unknown types get a wallpaper holder.
        if (viewType == ViewPagerAdapterView.WALLPAPER.type) {
            return WallpaperPagerViewHolder(inflater, parent);
        } else if (viewType == ViewPagerAdapterView.NATIVE_AD.type) {
            return NativeAdViewpagerViewHolder(inflater, parent)
        } else {
            return WallpaperPagerViewHolder(inflater, parent)
        }
    }
}
