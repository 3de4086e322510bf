/*
 * Shows a mixed list of categories, native ads, an in-app offer, horizontal category rows and an
 * also-like block in a RecyclerView. getItemViewType maps each item's runtime type to a view type,
 * onCreateViewHolder picks the matching holder and onBindViewHolder fills it, using the view model
 * for premium status and callbacks. The also-like block takes its data from two adapter fields,
 * not from its list item, so it binds with whatever initAlsoLikeArrays last stored, null before
 * the first call.
 */
package com.landetor.classical_music.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classical_music.databinding.CategoryListItemCmBinding
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.adapter.holder.CategoryViewHolder
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.holder.HorizontalCategoriesAlsoLikeHolder
import com.landetor.common.ui.universal.holder.HorizontalCategoriesRowHolder
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

/**
 * The first lambda matches items by key: both must be the same one of four kinds and agree on
 * rowType, id or position in list. The second compares contents with equals within the same kind.
 * Offer and also-like items fit neither check, so they never match an earlier item.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: MelleRaInterfaces.CategoryListItem,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseListAdapter<Any>({ old, new ->
    (old is HorizontalRowDataItem && new is HorizontalRowDataItem && (old.rowType == new.rowType)) ||
            (old is CategoryCMItem && new is CategoryCMItem && (old.id == new.id)) ||
            (old is ContentListItemsInterface && new is ContentListItemsInterface && (old.getPositionInList() == new.getPositionInList())) ||
            (old is BoxViewItemsInterface && new is BoxViewItemsInterface && (old.getPositionInList() == new.getPositionInList()))
}, { old, new ->
    (old is HorizontalRowDataItem && new is HorizontalRowDataItem && (old == new)) ||
            (old is CategoryCMItem && new is CategoryCMItem && (old == new)) ||
            (old is ContentListItemsInterface && new is ContentListItemsInterface && (old == new)) ||
            (old is BoxViewItemsInterface && new is BoxViewItemsInterface && (old == new))
}) {

// Read on each bind of an also-like row and replaced only through initAlsoLikeArrays.
var firstRow: HorizontalRowDataItem? = null
var secondRow: HorizontalRowDataItem? = null

override fun onCreateViewHolder(
    parent: ViewGroup, inflater: LayoutInflater, viewType: Int
): RecyclerView.ViewHolder {
    // Any view type other than these four, including NATIVE_AD and ERROR, falls through to the
    // native-ad holder.
    return if (viewType == CategoryItemView.CATEGORY.type) {
        CategoryViewHolder(inflater, parent)
    } else if (viewType == CategoryItemView.IN_APP_OFFER.type) {
        ListInAppInListHolder(inflater, parent)
    } else if (viewType == CategoryItemView.CATEGORY_ARRAY.type) {
        HorizontalCategoriesRowHolder(inflater, parent)
    } else if (viewType == CategoryItemView.ALSO_LIKE.type) {
        HorizontalCategoriesAlsoLikeHolder(inflater, parent)
    }
    else {
        NativeAdListViewHolder(inflater, parent)
    }
}

override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == CategoryItemView.CATEGORY.type) {
            this.getItem(position)?.let { it ->
                if (holder is CategoryViewHolder) {
                    val category = it as CategoryCMItem
                    holder.bind(viewModel, category)
                    (holder.binding as CategoryListItemCmBinding).categoryDescription.text = (holder.binding as CategoryListItemCmBinding).categoryDescription.context.getString(R.string.item_number_classical_music_label).replace("{ITEM_NUMBER}", category.number_of_wallpapers.toString())
                    // Premium users never see the premium button, whatever the lock type. Only
                    // non-premium users get the compact sizing and the lock check below. A null
                    // LiveData value counts as non-premium.
                    if (viewModel.isUserPremium.value == true) {
                        (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                    } else {

                        // The compact layout sets the card to 50 px-converted dp in both dimensions
                        // and uses smaller text.
                        if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                            val params: ViewGroup.LayoutParams =
                                (holder.binding as CategoryListItemCmBinding).cardView.layoutParams
                            params.width = with(Utils) { 50.px }
                            params.height = with(Utils) { 50.px }
                            (holder.binding as CategoryListItemCmBinding).cardView.layoutParams = params
                            (holder.binding as CategoryListItemCmBinding).categoryName.textSize = 15f
                            (holder.binding as CategoryListItemCmBinding).categoryDescription.textSize = 13f
                        }


                        // Only PREMIUM shows the button. FREE, VIDEO_LOCK and any unknown value
                        // hide it. Every branch sets visibility, so a recycled holder does not
                        // keep the previous category's state.
                        if (category.lock_type == CategoryLockTypeEnum.FREE.value) {
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                        } else if (category.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                        } else if (category.lock_type == CategoryLockTypeEnum.PREMIUM.value) {

                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.VISIBLE
                        } else {
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (type == CategoryItemView.NATIVE_AD.type) {
            // Ad items bind only if they implement ListNativeInterface. When the ad has not
            // loaded, the wrapper is set to GONE so no empty slot takes space.
            this.getItem(position)?.let { item ->
                if (holder is NativeAdListViewHolder) {
                    if (item is ListNativeInterface) {

                        if (item.isListNativeAdLoaded()) {
                            val adView = item.returnViewForPresenting()
                            val nativeAdWrapper = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                            insertNativeAdInParrentView(adView, nativeAdWrapper as ViewGroup)
                            (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.VISIBLE
                        } else {
                            (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (type == CategoryItemView.IN_APP_OFFER.type) {
            this.getItem(position)?.let { it ->
                if (holder is ListInAppInListHolder) {
                    // The offer is hidden for premium users, checked through Utils with the
                    // context rather than the view model's LiveData. Its label is always the
                    // default go-premium string.
                    holder.bind()
                    holder.setOfferVisible(!Utils.isUserPremium(context))
                    val defaultHeaderText = context.getString(R.string.in_app_go_premium)
                    holder.setOfferLabel(defaultHeaderText)
                }

            }
        } else if (type == CategoryItemView.CATEGORY_ARRAY.type) {
            // The cast relies on getItemViewType returning CATEGORY_ARRAY only for
            // HorizontalRowDataItem. The row type, its categories and the featured flag go to the
            // holder along with the view model.
            val rowDataItem = this.getItem(position)
            if (holder is HorizontalCategoriesRowHolder) {
                rowDataItem as HorizontalRowDataItem
                holder.bind(rowDataItem.rowType, rowDataItem.listOfCategories, viewModel, rowDataItem.featuredRow)
            }
        } else if (type == CategoryItemView.ALSO_LIKE.type) {
            this.getItem(position)

            // Both rows come from firstRow and secondRow, so every also-like item in the list
            // shows the same data.
            if (holder is HorizontalCategoriesAlsoLikeHolder) {
                holder.bindFirstRow(firstRow, viewModel)
                holder.bindSecondRow(secondRow, viewModel)
            }
        }
    }

    // The adapter is not notified here, so an also-like row already on screen keeps its old rows
    // until it is bound again.
    fun initAlsoLikeArrays(alsoLikeCollection: LandingPageDataProcessor.AlsoLikeCollection) {
        firstRow = alsoLikeCollection.row1
        secondRow = alsoLikeCollection.row2

    }

    // When an item matches more than one type, the first branch wins. For example, an item that is
    // both ContentListItemsInterface and BoxViewItemsInterface still gets NATIVE_AD. Anything
    // unrecognised, including a null item, maps to ERROR.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CategoryCMItem -> {
                CategoryItemView.CATEGORY.type
            }
            is ContentListItemsInterface -> {
                CategoryItemView.NATIVE_AD.type
            }
            is BoxViewItemsInterface -> {
                CategoryItemView.NATIVE_AD.type
            }
            is HorizontalRowDataItem -> {
                CategoryItemView.CATEGORY_ARRAY.type
            }
            is HorizontalInappOfferInList -> {
                CategoryItemView.IN_APP_OFFER.type
            }
            is AlsoLikeInList -> {
                CategoryItemView.ALSO_LIKE.type
            }


            else -> {
                CategoryItemView.ERROR.type
            }
        }
    }

    // Detaches the ad view from its previous parent before placing it into the wrapper
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting: ViewGroup) {
        // Failures while detaching or clearing are ignored. A null adView makes the !! throw
        // inside this try, and the exception is caught, so the wrapper is only cleared and left
        // empty.
        try {
            if (adView!!.getParent() != null) {
                (adView.getParent() as ViewGroup).removeView(adView)
            }
        } catch (e: Exception) {
        }
        try {
            // Clearing first keeps at most one ad view in the wrapper when the holder is rebound
            // with another ad.
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        if (adView != null) viewGroupForInserting.addView(adView)
    }


}
