/*
 * Shows a list that mixes sticker packs with native-ad items, choosing each row's kind from the
 * item's runtime type. getItemViewType classifies an item, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder re-reads the type for the position before filling the holder. Pack
 * rows get a sticker count, a premium badge driven by the lock type and optional remote-config
 * resizing; ad rows get the loaded ad view moved into their wrapper.
 */
package com.landetor.stickers.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.stickers.ui.adapter.holder.CategoryViewHolder
import app.stickers.contracts.StickerCategoryViewModel
import app.common.AppUtils

/**
 * Diff rules: two packs are the same row when their ids match, and two ad entries are the same row
 * when getPositionInList matches; contents match only when the objects are equal, and mixed types
 * never match.
 */
class CategoryListAdapter(val context: Context, val viewModel: StickerCategoryViewModel, val adsManager: AdsManager, val remoteConfigHelper: RemoteConfigHelper
) : BaseListAdapter<Any>(
    { old, new ->
        (old is StickerPackItem && new is StickerPackItem && old.id == new.id)|| (old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList())
    },
    { old, new ->
        (old is StickerPackItem && new is StickerPackItem && old== new) || (old is ContentListItemsInterface && new is ContentListItemsInterface && old== new)
    }
) {
    // Only NATIVE_AD gets a NativeAdListViewHolder; CATEGORY and every other type number, ERROR
    // included, get a CategoryViewHolder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ) = if (viewType == CategoryItemView.CATEGORY.type) {
        CategoryViewHolder(
            inflater, parent
        )
    } else if (viewType == CategoryItemView.NATIVE_AD.type) {
        NativeAdListViewHolder(inflater, parent)
    } else
        CategoryViewHolder(
            inflater, parent
        )


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == CategoryItemView.CATEGORY.type) {

            getItem(position)?.also {
                if (holder is CategoryViewHolder) {

                    // The cast holds because getItemViewType returns CATEGORY only for
                    // StickerPackItem.
                    holder.bind(viewModel,it as StickerPackItem)
                    // The label resource carries an {ITEM_NUMBER} token that is swapped for the
                    // count, so a pack with 12 stickers shows 12 in its place.
                    holder.binding.categoryDescription.text =
                        holder.binding.categoryDescription.context.getString(
                            R.string.item_number_stickers_label
                        ).replace(
                            "{ITEM_NUMBER}",
                            it.number_of_stickers.toString()
                        )

                    // For a premium user the badge is hidden, and the early return skips both the
                    // resizing and the lock-type check.
                    if (viewModel.isUserPremium.value == true) {
                        holder.binding.premiumBtn.visibility =
                            View.GONE
                        return
                    }

                    //change icon width and height to be smaller
                    if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                        // When remote config says thumbnails are not at the current size, the card
                        // becomes a 50 dp square and the name and description text drop to 15 and
                        // 13 sp.
                        val layoutParams =
                            holder.binding.cardView.layoutParams
                        layoutParams.width = AppUtils.dpToPx(50)
                        layoutParams.height = AppUtils.dpToPx(50)
                        holder.binding.cardView.layoutParams =
                            layoutParams
                        holder.binding.categoryName.textSize =
                            15f
                        holder.binding.categoryDescription.textSize =
                            13f

                    }

                        // Only a PREMIUM lock type shows the badge; FREE, VIDEO_LOCK and any
                        // unknown value hide it.
                        val lock_type = it.lock_type
                        if (lock_type == CategoryLockTypeEnum.FREE.value) {

                            holder.binding.premiumBtn.visibility = View.GONE

                        } else if (lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {

                            holder.binding.premiumBtn.visibility = View.GONE

                        } else if (lock_type == CategoryLockTypeEnum.PREMIUM.value) {

                            holder.binding.premiumBtn.visibility = View.VISIBLE

                        } else {

                            holder.binding.premiumBtn.visibility = View.GONE

                        }

                }
            }
        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            getItem(position)?.also {
                if (holder is NativeAdListViewHolder) {

                    // NATIVE_AD covers every ContentListItemsInterface item, but only a
                    // ListNativeInterface one can supply a view; for any other item the method
                    // returns and the wrapper stays as the recycled holder had it.
                    if (it !is ListNativeInterface) {
                        return
                    }


                    if (it.isListNativeAdLoaded()) {
                        val view = it.returnViewForPresenting()
                        insertNativeAdInParrentView(view, holder.binding.nativeAdWrapper)
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
        }
        else if (viewType == CategoryItemView.IN_APP_OFFER.type) {

        getItem(position)?.also {
        if (holder is ListInAppInListHolder) {
            holder.bind()

            holder.setOfferVisible(!Utils.isUserPremium(context))
            holder.setOfferLabel(context.getString(R.string.in_app_go_premium))

        }

        }
        }

    }


    // StickerPackItem maps to CATEGORY (0), ContentListItemsInterface maps to NATIVE_AD (1), and
    // anything else, null included, maps to ERROR (2), which onBindViewHolder leaves unbound.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (item is StickerPackItem) {
            CategoryItemView.CATEGORY.type
        } else if(item is ContentListItemsInterface){
            CategoryItemView.NATIVE_AD.type
        } else{
            CategoryItemView.ERROR.type
        }

    }

    // An Android View can have only one parent, so the ad view is detached from any earlier
    // wrapper before it is added here; otherwise addView would throw IllegalStateException.
    private fun insertNativeAdInParrentView(view: View?, viewGroupForInserting: ViewGroup) {

        //if we have this native ad inserted in another parrent view - remove it and insert in the new parrent
        try {
            // A null view, or one with no parent, fails the unwrap or the cast, and the caught
            // exception simply skips the detach.
            val oldParent = view!!.parent
            (oldParent as ViewGroup).removeView(view)
        } catch (e: Exception) {

        }
        try {

            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {

        }
        if (view != null) viewGroupForInserting.addView(view)


    }


}
