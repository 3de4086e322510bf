/*
 * Displays a mixed list of untyped items: category cards, native ads, horizontal category rows, an
 * in-app offer and an also-like block. getItemViewType maps each item's class to a
 * CategoryItemView type, onCreateViewHolder builds the holder for that type, and onBindViewHolder
 * casts the item and fills that holder. The also-like block does not read its list item; it reads
 * firstRow and secondRow, which initAlsoLikeArrays must set first. List diffing runs through the
 * file-level isSameItem and isSameContent functions handed to BaseListAdapter.
 */
package com.landetor.livewallpaper.ui.adapter

import com.landetor.core.firebase.RemoteConfigHelper

import app.common.AppUtils
import com.landetor.core.utils.Utils

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface

import com.landetor.common.ui.universal.holder.HorizontalCategoriesAlsoLikeHolder
import com.landetor.common.ui.universal.holder.HorizontalCategoriesRowHolder
import com.landetor.common.ui.universal.holder.ListInAppInListHolder

import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.common.databinding.NativeAdListItemBinding

import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter

import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.ui.adapter.holder.CategoryViewHolder
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces

class CategoryListAdapter(
    val context: Context,
    val viewModel: LiveWallpaperInterfaces.CategoryListItem,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseListAdapter<Any>(::isSameItem, ::isSameContent) {

    /**
     * Moves the ad view into the wrapper. A View can have only one parent, so it is detached from
     * its old one before addView. The first try also absorbs a null adView or a view with no
     * parent; in both cases the wrapper is simply cleared.
     */
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting: ViewGroup) {
        try{
            (adView!!.parent as ViewGroup).removeView(adView)
        }catch(e: Exception){}
        try{
            // Clears whatever ad a recycled holder still shows, so two ad views never stack in one
            // wrapper.
            viewGroupForInserting.removeAllViews()
        }catch(e: Exception){}
        if (adView != null) viewGroupForInserting.addView(adView)
    }
    /**
     * Order matters: an item is matched by the first class check it passes. Both ad interfaces map
     * to NATIVE_AD. Any other class gets ERROR, which is built as an ad holder and left blank at
     * bind time.
     */
    override fun getItemViewType(position: Int): Int {
        val anyType = getItem(position)

        return when(anyType) {
            is CategoryLWItem -> CategoryItemView.CATEGORY.type
            is ContentListItemsInterface -> CategoryItemView.NATIVE_AD.type
            is BoxViewItemsInterface -> CategoryItemView.NATIVE_AD.type
            is HorizontalRowDataItem -> CategoryItemView.CATEGORY_ARRAY.type
            is HorizontalInappOfferInList -> CategoryItemView.IN_APP_OFFER.type
            is AlsoLikeInList -> CategoryItemView.ALSO_LIKE.type
            else -> CategoryItemView.ERROR.type
        }
    }

    /**
     * Shared state for the ALSO_LIKE branch. These stay null until initAlsoLikeArrays runs, and
     * they are passed to the holder as they are.
     */
    var firstRow: HorizontalRowDataItem? = null
    var secondRow: HorizontalRowDataItem? = null
    /**
     * Does not notify the adapter, so already bound also-like rows keep their old data until they
     * are rebound.
     */
    fun initAlsoLikeArrays(alsoLikeCollection: LandingPageDataProcessor.AlsoLikeCollection){
        firstRow = alsoLikeCollection.row1
        secondRow = alsoLikeCollection.row2
    }

    /**
     * The type is recomputed from the item. Each branch also checks the holder's class with is, so
     * a holder of another class is skipped rather than miscast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)

        when(viewType) {
            CategoryItemView.CATEGORY.type -> {
                val item = getItem(position)
                item?.let { requiredItem ->
                    if(holder is CategoryViewHolder) {
                        holder.bind(viewModel, requiredItem as CategoryLWItem)

                        // Fills the {ITEM_NUMBER} placeholder of the item_number string with the
                        // count; for example, 24 wallpapers puts "24" where the placeholder was.
                        holder.binding.categoryDescription.text = holder.binding.categoryDescription.context.getString(R.string.item_number).replace("{ITEM_NUMBER}", requiredItem.number_of_wallpapers.toString())
                        // For premium users the button is hidden and the method returns early, so
                        // compact sizing and the lock check below are skipped.
                        if(viewModel.isUserPremium.value== true){
                            holder.binding.premiumBtn.visibility = View.GONE
                            return
                        }
                        // When remote config reports a non-current thumbnail size, the card
                        // shrinks to a 50 dp square and the texts drop to 15 and 13 sp.
                        // Reassigning layoutParams makes the view lay out again with them.
                        if (!remoteConfigHelper.isThumbnailCurrentSize()){
                            // compact category card
                            val cardLayoutParams = holder.binding.cardView.layoutParams
                            cardLayoutParams.width = AppUtils.dpToPx(50)
                            cardLayoutParams.height = AppUtils.dpToPx(50)
                            holder.binding.cardView.layoutParams = cardLayoutParams
                            holder.binding.categoryName.textSize = 15F
                            holder.binding.categoryDescription.textSize = 13F
                        }

                        // Only PREMIUM shows the button; FREE, VIDEO_LOCK and any unknown value
                        // hide it. Each branch sets visibility explicitly because holders are
                        // reused.
                        if(requiredItem.lock_type == CategoryLockTypeEnum.FREE.value){
                            holder.binding.premiumBtn.visibility = View.GONE
                        }else if(requiredItem.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value){
                            holder.binding.premiumBtn.visibility = View.GONE
                        }else if(requiredItem.lock_type == CategoryLockTypeEnum.PREMIUM.value){
                            holder.binding.premiumBtn.visibility = View.VISIBLE
                        }else{
                            holder.binding.premiumBtn.visibility = View.GONE
                        }

                    }
                }
            }
            CategoryItemView.NATIVE_AD.type -> {
                val item = getItem(position)
                item?.let { requiredItem ->
                    if(holder is NativeAdListViewHolder) {
                        // Only items that implement ListNativeInterface are drawn; others leave
                        // the holder as it was.
                        if(requiredItem is ListNativeInterface) {
                            // An unloaded ad collapses its wrapper to GONE, so the empty slot
                            // takes no space in the list.
                            if (requiredItem.isListNativeAdLoaded()) {
                                val adView=requiredItem.returnViewForPresenting()
                                insertNativeAdInParrentView(
                                    adView,
                                    (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                                )
                                (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.VISIBLE
                            } else {
                                (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            CategoryItemView.IN_APP_OFFER.type -> {
                val item = getItem(position)
                item?.let { requiredItem ->
                    if(holder is ListInAppInListHolder) {
                        holder.bind()
                        // Premium status here comes from Utils.isUserPremium(context), whereas the
                        // category branch reads viewModel.isUserPremium.
                        holder.setOfferVisible(!Utils.isUserPremium(context))
                        holder.setOfferLabel(context.getString(R.string.get_more_value_for_your_money))
                    }
                }
            }
            CategoryItemView.CATEGORY_ARRAY.type -> {
                val item = getItem(position)
                if(holder is HorizontalCategoriesRowHolder) {
                    // getItemViewType only returns CATEGORY_ARRAY for HorizontalRowDataItem, which
                    // is what makes this cast hold.
                    val horizontalRowDataItem = item as HorizontalRowDataItem
                    holder.bind(
                        horizontalRowDataItem.rowType,
                        horizontalRowDataItem.listOfCategories,
                        viewModel,
                        horizontalRowDataItem.featuredRow
                    )
                }
            }
            CategoryItemView.ALSO_LIKE.type -> {
                val item = getItem(position)
                if(holder is HorizontalCategoriesAlsoLikeHolder) {
                    // Both rows come from the adapter fields set by initAlsoLikeArrays, not from
                    // the item at this position.
                    holder.bindFirstRow(
                        firstRow,
                        viewModel
                    )
                    holder.bindSecondRow(
                        secondRow,
                        viewModel
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * ERROR and any unlisted type still get an ad holder. No bind branch fills it, so it stays
     * empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            CategoryItemView.CATEGORY.type -> {
                CategoryViewHolder(inflater, parent)
            }
            CategoryItemView.IN_APP_OFFER.type -> {
                ListInAppInListHolder(inflater, parent)
            }
            CategoryItemView.CATEGORY_ARRAY.type -> {
                HorizontalCategoriesRowHolder(inflater, parent)
            }
            CategoryItemView.ALSO_LIKE.type -> {
                HorizontalCategoriesAlsoLikeHolder(inflater, parent)
            }
            CategoryItemView.NATIVE_AD.type -> {
                NativeAdListViewHolder(inflater, parent)
            }
            else -> {
                NativeAdListViewHolder(inflater, parent)
            }
        }
    }
}

/**
 * Identity keys: rows match by rowType, categories by id, ads by getPositionInList. For in-app
 * offer and also-like items this returns false, so every diff reports them as different items.
 */
private fun isSameItem(old: Any, new: Any): Boolean {
    return (old is HorizontalRowDataItem && new is HorizontalRowDataItem && old.rowType == new.rowType)
            || (old is CategoryLWItem && new is CategoryLWItem && old.id == new.id)
            || (old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList())
            || (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old.getPositionInList() == new.getPositionInList())

}

/**
 * Uses equals for rows and ads. Categories are not listed, so a category with the same id is
 * always reported as changed and gets rebound.
 */
private fun isSameContent(old: Any, new: Any): Boolean {
    return (old is HorizontalRowDataItem && new is HorizontalRowDataItem && old== new)
            || (old is ContentListItemsInterface && new is ContentListItemsInterface && old== new)
            || (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old== new)
}
