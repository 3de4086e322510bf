/*
 * Adapts a mixed list of Any items to RecyclerView rows in one of two modes fixed at construction.
 * getItemViewType maps each item's runtime class to a view type for the mode, onCreateViewHolder
 * maps that type to a holder class, and onBindViewHolder binds only when holder and item form an
 * expected pair, otherwise leaving the row as it was. Mode 0 shows WallpaperTrio rows, native ad
 * rows and an in-app offer row; mode 1 shows categories, WallpaperQuartet rows and text labels.
 * Both constructors hand the companion's sameItem and sameContents to BaseListAdapter as diff
 * callbacks.
 */
package app.wallpapers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallpapers.listeners.BaseViewModel
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpQuartetListItemBinding
import com.landetor.wallpapers.databinding.WllpSearchLabelListItemBinding
import com.landetor.wallpapers.databinding.WllpTrioListItemBinding
import com.landetor.wallpapers.ui.adapter.SearchViewItem
import com.landetor.wallpapers.ui.adapter.WallpaperItemView
import com.landetor.wallpapers.ui.adapter.holder.CategoryViewHolder
import favorites.viewmodel.WallpaperSearchViewModel

/**
 * Serves two lists. The constructor used fixes the mode: 0 for trio rows with native ads and
 * offers, 1 for search results.
 */
class SearchListAdapter2 : BaseListAdapter<Any> {

    /**
     * 0 Wallpaper trio list with ads and offers
     * 1 Search results
     */
    val mode: Int
    /**
     * Set into the trio and quartet bindings; in mode 1 it is always the WallpaperSearchViewModel
     * passed in, which the casts in onBindViewHolder depend on.
     */
    val viewModel: BaseViewModel
    /**
     * Used for string resources and for the premium check on the offer row.
     */
    val context: Context

    /**
     * Search results (mode 1). The category and quartet binding casts viewModel to
     * WallpaperSearchViewModel.
     */
    constructor(context: Context, searchViewModel: WallpaperSearchViewModel) : super({ o, n -> sameItem(o, n) }, { o, n -> sameContents(o, n) }) {
        this.mode = 1
        this.context = context
        this.viewModel = searchViewModel
    }

    /**
     * Trio list with ads and offers (mode 0); viewModel is bound into each trio row as given.
     */
    constructor(
        context: Context,
        viewModel: BaseViewModel,
        adsManager: AdsManager,
        remoteConfigHelper: RemoteConfigHelper
    ) : super({ o, n -> sameItem(o, n) }, { o, n -> sameContents(o, n) }) {
        this.mode = 0
        this.context = context
        this.viewModel = viewModel
    }

    class WallpaperTrioViewHolder(inflater: LayoutInflater, group: ViewGroup) :
        BaseViewHolder<WllpTrioListItemBinding>(WllpTrioListItemBinding.inflate(inflater, group, false))

    class QuartetViewHolder(inflater: LayoutInflater, group: ViewGroup) :
        BaseViewHolder<WllpQuartetListItemBinding>(WllpQuartetListItemBinding.inflate(inflater, group, false))

    class LabelViewHolder(inflater: LayoutInflater, group: ViewGroup) :
        BaseViewHolder<WllpSearchLabelListItemBinding>(WllpSearchLabelListItemBinding.inflate(inflater, group, false))

    /**
     * Both native ad kinds share the NATIVE_AD type and the same holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (mode) {
            // An item of no listed class becomes ERROR, which onCreateViewHolder turns into a trio
            // holder; since the item is not a WallpaperTrio, no bind case matches and the row
            // stays empty.
            0 -> when (item) {
                is WallpaperTrio -> WallpaperItemView.WALLPAPER.type
                is ContentListItemsInterface, is BoxViewItemsInterface -> WallpaperItemView.NATIVE_AD.type
                is HorizontalInappOfferInList -> WallpaperItemView.IN_APP_OFFER.type
                else -> WallpaperItemView.ERROR.type
            }
            // In mode 1, anything that is neither a category nor a quartet is typed as a label.
            else -> when (item) {
                is CategoryWPItem -> SearchViewItem.CATEGORY_ITEM.type
                is WallpaperQuartet -> SearchViewItem.WALLPAPER_QUARTET_ITEM.type
                else -> SearchViewItem.LABEL_ITEM.type
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns early, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return
        if (mode == 0) {
            when {
                holder is WallpaperTrioViewHolder && item is WallpaperTrio -> {
                    holder.binding.setViewModel(viewModel)
                    holder.binding.setWllpTrio(item)
                    holder.binding.executePendingBindings()
                }
                // The offer row is bound without reading item; it is hidden for premium users.
                holder is ListInAppInListHolder -> {
                    holder.bind()
                    holder.setOfferVisible(!Utils.isUserPremium(context))
                    holder.setOfferLabel(context.getString(R.string.description_text_1))
                }
                // An ad item that does not implement ListNativeInterface matches no case, and its
                // holder is left unbound.
                holder is NativeAdListViewHolder && item is ListNativeInterface -> {
                    if (item.isListNativeAdLoaded()) {
                        val nativeAdView = item.returnViewForPresenting()
                        // Detaches the ad view from any previous parent first, since addView
                        // rejects a view that already has one.
                        (nativeAdView?.parent as? ViewGroup)?.removeView(nativeAdView)
                        // Clearing the wrapper keeps a recycled holder from showing two ads; if
                        // the item returns a null view, the wrapper ends up empty but visible.
                        holder.binding.nativeAdWrapper.removeAllViews()
                        if (nativeAdView != null) holder.binding.nativeAdWrapper.addView(nativeAdView)
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        // Only visibility changes here, so an ad view added by an earlier bind
                        // stays inside the hidden wrapper.
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
        } else {
            when {
                holder is CategoryViewHolder && item is CategoryWPItem -> {
                    // The mode-1 constructor only accepts a WallpaperSearchViewModel, so this cast
                    // holds.
                    val searchViewModel = viewModel as WallpaperSearchViewModel
                    holder.bind(searchViewModel, item)
                    // Replaces {ITEM_NUMBER} in the resource text with the count.
                    holder.binding.categoryDescription.text = context.getString(R.string.number_of_wallpapers)
                        .replace("{ITEM_NUMBER}", item.number_of_wallpapers.toString())
                    // Premium users never see the button; among the others only PREMIUM-locked
                    // categories show it.
                    holder.binding.premiumBtn.visibility =
                        if (searchViewModel.isUserPremium.value != true && item.lock_type == CategoryLockTypeEnum.PREMIUM.value)
                            // A null isUserPremium counts as not premium, since only true hides
                            // it; for example a non-premium user and a PREMIUM-locked category
                            // give VISIBLE, a FREE one gives GONE.
                            View.VISIBLE else View.GONE
                }
                holder is QuartetViewHolder && item is WallpaperQuartet -> {
                    holder.binding.setWllpQuartet(item)
                    holder.binding.setViewModel(viewModel as WallpaperSearchViewModel)
                    holder.binding.executePendingBindings()
                }
                holder is LabelViewHolder -> {
                    // An item that is not a String binds a null label.
                    holder.binding.setLabelValue(item as? String)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types with no case here fall back to the trio holder in mode 0 and the label holder
        // in mode 1.
        return if (mode == 0) {
            when (viewType) {
                WallpaperItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, parent)
                WallpaperItemView.IN_APP_OFFER.type -> ListInAppInListHolder(inflater, parent)
                else -> WallpaperTrioViewHolder(inflater, parent)
            }
        } else {
            when (viewType) {
                SearchViewItem.CATEGORY_ITEM.type -> CategoryViewHolder(inflater, parent)
                SearchViewItem.WALLPAPER_QUARTET_ITEM.type -> QuartetViewHolder(inflater, parent)
                else -> LabelViewHolder(inflater, parent)
            }
        }
    }

    /**
     * As companion members these can be called from the lambdas passed to super, where instance
     * members cannot be reached.
     */
    companion object {
        /** Rows of the same kind at the same place: trios and quartets by their wallpapers, ads by position. */
        @JvmStatic
        fun sameItem(old: Any, new: Any): Boolean =
            (old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList()) ||
                (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old.getPositionInList() == new.getPositionInList()) ||
                (old is CategoryWPItem && new is CategoryWPItem && old.id == new.id) ||
                old == new

        /**
         * Contents match by equals, so a CategoryWPItem with the same id but a new wallpaper count
         * is the same item with changed contents and gets rebound; trios and quartets compare only
         * their wallpapers' ids.
         */
        @JvmStatic
        fun sameContents(old: Any, new: Any): Boolean = old == new
    }
}
