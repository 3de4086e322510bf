/*
 * Shows a RecyclerView list that mixes live wallpaper trios, native ad slots and an in-app offer
 * row. getItemViewType turns each item's class into a WallpaperItemView type. onCreateViewHolder
 * builds the holder for that type, and onBindViewHolder works out the type again and fills the
 * holder. The two lambdas passed to BaseListAdapter, marked same item and same content, decide how
 * the list is diffed. Ad items are matched by the slot they report through getPositionInList, not
 * by equality.
 */
package com.landetor.livewallpaper.ui.adapter

import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.ui.adapter.holder.LiveWallpaperViewHolder
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

open class LiveWallpapersListAdapter(
    val context: Context, val viewModel: LiveWallpaperInterfaces.LiveWallpaperListItem,
    val adsManager: AdsManager, val remoteConfigHelper: RemoteConfigHelper
) :
    BaseListAdapter<Any>(
        // same item
        { old, new ->
            if (old is LiveWallpaperTrio && new is LiveWallpaperTrio) {
                // A trio's identity is its full equality, so a trio whose content changes counts
                // as a different item rather than an updated one.
                old == new
            } else if (old is ContentListItemsInterface && new is ContentListItemsInterface) {
                // Ad items are identified by their slot, so a new ad object for the same slot is
                // treated as the same row and only its content is compared.
                old.getPositionInList() == new.getPositionInList()
            } else if (old is BoxViewItemsInterface && new is BoxViewItemsInterface) {
                old.getPositionInList() == new.getPositionInList()
            } else {
                // Items of different classes are never the same item, so a ContentListItemsInterface taking a
                // placeholder's place replaces that row.
                false
            }
        },
        // same content
        { old, new ->
            if (old is LiveWallpaperTrio && new is LiveWallpaperTrio) {
                old == new
            } else if (old is ContentListItemsInterface && new is ContentListItemsInterface) {
                // For ads in the same slot, the row counts as changed whenever the two objects
                // differ by equals.
                old == new
            } else if (old is BoxViewItemsInterface && new is BoxViewItemsInterface) {
                old == new
            } else {
                false
            }
        }
    ) {

    // Moves an ad view out of its current parent and into the target wrapper. A View can have only
    // one parent, so it must be detached first or addView would fail. The first try swallows a
    // null adView (from !!) and a parent that is null or not a ViewGroup. The wrapper is then
    // cleared so it holds at most one ad. When adView is null, the wrapper is left empty.
    private fun insertNativeAdInParrentView(
        adView: View?,
        viewGroupForInserting: ViewGroup
    ) {
        try {
            val parent = adView!!.parent as ViewGroup
            parent.removeView(adView)
        } catch (e: Exception) {
        }
        try {
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        if (adView != null) viewGroupForInserting.addView(adView)
    }

    // Any class not listed gets ERROR. onCreateViewHolder builds a LiveWallpaperViewHolder for it,
    // and onBindViewHolder leaves that holder unbound.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        when (item) {
            is LiveWallpaperTrio -> {
                return WallpaperItemView.WALLPAPER.type
            }
            is ContentListItemsInterface -> {
                // Both ad interfaces share the NATIVE_AD type, and therefore the same
                // NativeAdListViewHolder layout.
                return WallpaperItemView.NATIVE_AD.type
            }
            is BoxViewItemsInterface -> {
                return WallpaperItemView.NATIVE_AD.type
            }
            is HorizontalInappOfferInList -> {
                return WallpaperItemView.IN_APP_OFFER.type
            }
            else -> {
                return WallpaperItemView.ERROR.type
            }
        }

    }

    // Each branch checks the holder's class before using it, so a holder of the wrong class is
    // skipped instead of cast.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == WallpaperItemView.WALLPAPER.type) {
            val item = getItem(position)
            if (item != null && holder is LiveWallpaperViewHolder) {
                // The cast holds because WALLPAPER is returned only for LiveWallpaperTrio items.
                holder.bind(viewModel, item as LiveWallpaperTrio)
            }
        } else if (viewType == WallpaperItemView.NATIVE_AD.type) {
            val item = getItem(position)
            if (item != null && holder is NativeAdListViewHolder) {
                // Only ListNativeInterface entries are filled. When the ad is not ready, the wrapper is
                // hidden so a recycled row does not show a stale ad.
                if (item is ListNativeInterface) {
                    if (item.isListNativeAdLoaded()) {
                        val adview = item.returnViewForPresenting()
                        insertNativeAdInParrentView(
                            adView = adview,
                            viewGroupForInserting = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                        )
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.isVisible =
                            true
                    } else {

                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.isVisible =
                            false
                    }
                }

            }
        } else if (viewType == WallpaperItemView.IN_APP_OFFER.type) {
            val item = getItem(position)
            if (item != null && holder is ListInAppInListHolder) {
                holder.bind()

                // Visibility is recomputed on every bind, so the offer shows only while the user
                // is not premium.
                holder.setOfferVisible(!Utils.isUserPremium(context))

                val theOfferItem = context.getString(R.string.moreSuperDiscounts)
                holder.setOfferLabel(theOfferItem)
            }
        }


    }


    // ERROR and any unknown type fall back to LiveWallpaperViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            WallpaperItemView.WALLPAPER.type -> LiveWallpaperViewHolder(inflater, parent)
            WallpaperItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, parent)
            WallpaperItemView.IN_APP_OFFER.type -> ListInAppInListHolder(inflater, parent)
            else -> LiveWallpaperViewHolder(inflater, parent)
        }
    }
}
