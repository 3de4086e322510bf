/*
 * Shows one scrolling list that mixes call-screen categories, native ad slots, an in-app offer
 * banner, horizontal category rows and an "also like" block. getItemViewType maps each item's
 * runtime class to a CategoryItemView type, onCreateViewHolder builds the holder for that type,
 * and onBindViewHolder casts the item back and fills the holder. The two lambdas given to
 * BaseListAdapter decide which items are the same entry and whether their content changed.
 * firstRow and secondRow are adapter state, read only when the also-like item is bound, so they
 * must be set before that bind happens.
 */
package com.landetor.animatedcallscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.holder.CategoryViewHolder
import callscreen.ui.CategoryViewModel
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.interfaces.CommonInterfaces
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
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.core.utils.Utils.Companion.px

/**
 * The first lambda matches items of the same kind by row type, category ID or list position, and
 * the second compares them with equals. For example, two CallScreenCategoryItem objects with the
 * same categoryID but different number_of_callscreens count as the same entry with changed
 * content, so that row is rebound in place. HorizontalInappOfferInList and AlsoLikeInList items
 * match under neither lambda, so each new list treats them as removed and inserted again.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: CategoryViewModel,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) :
    BaseListAdapter<Any>(
        { oldItem, newItem ->
            (oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem && oldItem.rowType == newItem.rowType)
                    || (oldItem is CallScreenCategoryItem && newItem is CallScreenCategoryItem && oldItem.categoryID == newItem.categoryID)
                    || (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList())
                    || (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList())
        },
        { oldItem, newItem ->
            (oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem && oldItem == newItem)
                    || (oldItem is CallScreenCategoryItem && newItem is CallScreenCategoryItem && oldItem == newItem)
                    || (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem == newItem)
                    || (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem == newItem)
        }
    ) {

    // Both rows start as null and are read again on every bind of the also-like item; changing
    // them does not refresh a view already on screen until that item is bound again.
    private var firstRow: HorizontalRowDataItem? = null
    private var secondRow: HorizontalRowDataItem? = null

    // Each type gets its own holder class, and any other value, ERROR included, falls back to a
    // native ad holder.
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CategoryItemView.CATEGORY.type) {
            CategoryViewHolder(inflater, parent)
        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater, parent)
        } else if (viewType == CategoryItemView.IN_APP_OFFER.type) {
            ListInAppInListHolder(inflater, parent)
        } else if (viewType == CategoryItemView.CATEGORY_ARRAY.type) {
            HorizontalCategoriesRowHolder(inflater, parent)
        } else if (viewType == CategoryItemView.ALSO_LIKE.type) {
            HorizontalCategoriesAlsoLikeHolder(inflater, parent)
        } else {
            // A holder made here for an unknown item has nothing bound to it in onBindViewHolder,
            // unless ERROR's type value equals one of the handled types.
            NativeAdListViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item at this position, so the branch taken always
        // matches the holder chosen in onCreateViewHolder.
        val viewType = getItemViewType(position)

        if (viewType == CategoryItemView.CATEGORY.type) {
            getItem(position)?.let { item ->
                if (holder is CategoryViewHolder) {
                    (item as CallScreenCategoryItem).let { video ->
                        holder.bind(viewModel, video)

                        // The {ITEM_NUMBER} token in the localized string is replaced with the
                        // category's count, so a count of 12 puts "12" where the token was.
                        holder.binding.categoryDescription.text =
                            holder.binding
                                .categoryDescription.context.getString(
                                    R.string.item_number_callscreen_label
                                ).replace(
                                    "{ITEM_NUMBER}",
                                    video.number_of_callscreens.toString()
                                )

                        // Only a LiveData value of true counts as premium; false or null takes the
                        // non-premium path, which is the only path that can shrink the card or
                        // show the badge.
                        if (viewModel.isUserPremium.value == true) {
                            holder.binding.premiumBtn.visibility =
                                View.GONE
                        } else {
                            // Shrink the thumbnail and texts when the current thumbnail size is disabled
                            if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                                // The card is set to a 50.px square through the px extension from
                                // Utils, and the layout params are assigned back so the view takes
                                // the new size.
                                val layoutParams =
                                    holder.binding.cardView.layoutParams
                                layoutParams.width = 50.px
                                layoutParams.height = 50.px

                                holder.binding.cardView.layoutParams =
                                    layoutParams

                                holder.binding.categoryName.setTextSize(
                                    15f
                                )

                                holder.binding.categoryDescription.setTextSize(
                                    13f
                                )
                            }

                            // Only PREMIUM shows the badge; FREE, VIDEO_LOCK and any unknown
                            // lock_type value hide it.
                            when (video.lock_type) {
                                CategoryLockTypeEnum.FREE.value -> {
                                    holder.binding.premiumBtn.visibility =
                                        View.GONE
                                }

                                CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                                    holder.binding.premiumBtn.visibility =
                                        View.GONE
                                }

                                CategoryLockTypeEnum.PREMIUM.value -> {
                                    holder.binding.premiumBtn.visibility =
                                        View.VISIBLE
                                }

                                else -> {
                                    holder.binding.premiumBtn.visibility =
                                        View.GONE
                                }
                            }
                        }

                    }
                }
            }
        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            // ContentListItemsInterface and BoxViewItemsInterface items both land here, but the
            // holder is filled only if the item also implements ListNativeInterface; otherwise the
            // holder keeps whatever it showed last.
            getItem(position)?.let { it ->
                if (holder is NativeAdListViewHolder && it is ListNativeInterface) {
                    val nativeAd: ListNativeInterface = it

                    // A loaded ad moves its view into this holder's wrapper, and an ad that has
                    // not loaded yet hides the wrapper so no empty space shows.
                    if (nativeAd.isListNativeAdLoaded()) {
                        insertNativeAdInParrentView(
                            nativeAd.returnViewForPresenting(),
                            holder.binding.nativeAdWrapper
                        )

                        holder.binding.nativeAdWrapper.visibility =
                            View.VISIBLE
                    } else {
                        holder.binding.nativeAdWrapper.visibility =
                            View.GONE
                    }
                }
            }

        } else if (viewType == CategoryItemView.IN_APP_OFFER.type) {
            getItem(position)?.let { it ->
                if (holder is ListInAppInListHolder) {
                    holder.bind()
                    // Visibility comes from Utils.isUserPremium(context) rather than from the view
                    // model, and the offer item's own fields are not read.
                    holder.setOfferVisible(!Utils.isUserPremium(context))
                    holder.setOfferLabel(context.getString(R.string.in_app_go_premium))
                }
            }
        } else if (viewType == CategoryItemView.CATEGORY_ARRAY.type) {
            val item = getItem(position)
            if (holder is HorizontalCategoriesRowHolder) {
                // The cast holds because getItemViewType returns CATEGORY_ARRAY only for
                // HorizontalRowDataItem.
                val dataItem = item as HorizontalRowDataItem
                (holder as HorizontalCategoriesRowHolder).bind(
                    dataItem.rowType,
                    dataItem.listOfCategories,
                    viewModel as CommonInterfaces.HorizontalCategoriesRowViewModelInterface,
                    dataItem.featuredRow
                )
            }
        } else if (viewType == CategoryItemView.ALSO_LIKE.type) {
            val item = getItem(position)
            if (holder is HorizontalCategoriesAlsoLikeHolder) {
                // The rows shown come from the adapter's firstRow and secondRow fields, not from
                // this list item.
                val dataItem = item as AlsoLikeInList


                (holder as HorizontalCategoriesAlsoLikeHolder).bindFirstRow(
                    firstRow,
                    viewModel as CommonInterfaces.HorizontalCategoriesRowViewModelInterface
                )

                (holder as HorizontalCategoriesAlsoLikeHolder).bindSecondRow(
                    secondRow,
                    viewModel as CommonInterfaces.HorizontalCategoriesRowViewModelInterface
                )
            }
        }
    }

    fun getFirstRow(): HorizontalRowDataItem? {
        return firstRow
    }

    fun setFirstRow(firstRow: HorizontalRowDataItem?) {
        this.firstRow = firstRow
    }

    fun getSecondRow(): HorizontalRowDataItem? {
        return secondRow
    }

    fun setSecondRow(secondRow: HorizontalRowDataItem?) {
        this.secondRow = secondRow
    }

    // Sets both rows at once without notifying the list, so it has to be called before the
    // also-like item is bound, or the item must be rebound afterwards.
    fun initAlsoLikeArrays(alsoLikeCollection: LandingPageDataProcessor.AlsoLikeCollection) {
        firstRow = alsoLikeCollection.row1
        secondRow = alsoLikeCollection.row2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Checks run in order, so an object that is both a CallScreenCategoryItem and an ad
        // interface is treated as a category. An object implementing both ad interfaces maps to
        // NATIVE_AD either way.
        return when (item) {
            is CallScreenCategoryItem -> CategoryItemView.CATEGORY.type
            is ContentListItemsInterface -> CategoryItemView.NATIVE_AD.type
            is BoxViewItemsInterface -> CategoryItemView.NATIVE_AD.type
            is HorizontalRowDataItem -> CategoryItemView.CATEGORY_ARRAY.type
            is HorizontalInappOfferInList -> CategoryItemView.IN_APP_OFFER.type
            is AlsoLikeInList -> CategoryItemView.ALSO_LIKE.type
            else -> CategoryItemView.ERROR.type
        }
    }

    // A View can have only one parent, and the same ad view may come back for a different recycled
    // holder. So it is detached from its previous parent first, or addView would throw. The first
    // try also absorbs the failure when adView is null or has no parent.
    private fun insertNativeAdInParrentView(adView: View?, viewGropuForInserting: ViewGroup) {
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {
        }

        try {
            // Clearing the wrapper ensures it holds at most one ad view after this call, even when
            // the holder previously showed another ad.
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {
        }

        // A null ad view leaves the wrapper empty, but the caller still makes the wrapper visible.
        if (adView != null) viewGropuForInserting.addView(adView)
    }
}
