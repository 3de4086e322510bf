/*
 * Feeds a RecyclerView with wallpaper categories mixed with horizontal category rows, an also-like
 * block, an in-app offer card and native ad slots. getItemViewType maps each item's class to a
 * CategoryItemView type, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * dispatches on that same type to fill it. The also-like block does not carry its rows in its list
 * item; they are held in adapter state set by initAlsoLikeArrays, which has to run before that
 * item is bound.
 */
package com.landetor.wallpapers.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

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
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.adapter.holder.CategoryViewHolder
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

/**
 * Identity for diffing is per kind: rows match by rowType, categories by id, and ad items by their
 * position in the list. So a new ad at position 5 replacing an old one at position 5 counts as the
 * same item, and only the equality check in areContentsTheSame decides whether it is rebound.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: WallpaperInterfaces.CategoryListItem,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseListAdapter<Any>(
    areItemsTheSame = { old, new ->
        (old is HorizontalRowDataItem && new is HorizontalRowDataItem && old.rowType == new.rowType)
                || (old is CategoryWPItem && new is CategoryWPItem && old.id == new.id)
                || (old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList())
                || (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old.getPositionInList() == new.getPositionInList())
    },
    areContentsTheSame = { old, new ->
        (old is HorizontalRowDataItem && new is HorizontalRowDataItem && old == new)
                || (old is CategoryWPItem && new is CategoryWPItem && old == new)
                || (old is ContentListItemsInterface && new is ContentListItemsInterface && old == new)
                || (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old == new)
    }
) {

    // Any view type not listed here falls back to a plain category holder.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        CategoryItemView.CATEGORY.type -> CategoryViewHolder(inflater, parent)
        CategoryItemView.IN_APP_OFFER.type -> ListInAppInListHolder(inflater, parent)
        CategoryItemView.CATEGORY_ARRAY.type -> HorizontalCategoriesRowHolder(inflater,parent)
        CategoryItemView.ALSO_LIKE.type -> HorizontalCategoriesAlsoLikeHolder(inflater,parent)
        CategoryItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, parent)
        else -> CategoryViewHolder(inflater, parent)
    }

    // Dispatches on the type from getItemViewType, so each holder check below matches what
    // onCreateViewHolder built; a branch returns quietly if the holder or item is not the expected
    // kind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CategoryItemView.CATEGORY.type -> {
                val item = getItem(position);
                if (item == null || holder !is CategoryViewHolder)
                    return;
                val data = item as CategoryWPItem
                holder.bind(viewModel, data)
                // Every {ITEM_NUMBER} placeholder in the label is replaced by the count, so a
                // category with 42 wallpapers shows the label with 42 in its place.
                holder.binding.categoryDescription.text =
                    holder.binding.categoryDescription.context.getString(R.string.item_number_wallpapers_label)
                        .replace("{ITEM_NUMBER}", data.number_of_wallpapers.toString())
                // A null premium value counts as not premium. For premium users the badge is
                // hidden and the method returns here, so the size change and lock-type handling
                // below are not applied to them.
                if (viewModel.isUserPremium.value == true) {
                    holder.binding.premiumBtn.visibility = View.GONE
                    return
                }

                // When remote config reports the thumbnail size is not the current one, the card
                // is set to with(Utils) { 50.px } on each side and the name and description text to 15
                // and 13.
                if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                    holder.binding.cardView.layoutParams.also {
                        it.width = with(Utils) { 50.px }
                        it.height = with(Utils) { 50.px }
                        holder.binding.cardView.layoutParams = it
                        holder.binding.categoryName.textSize = 15F
                        holder.binding.categoryDescription.textSize =
                            13F
                    }
                }
                // Only PREMIUM shows the badge; free, video-locked and unknown lock types all hide
                // it, which resets a recycled holder that last showed a premium category.
                when (data.lock_type) {
                    CategoryLockTypeEnum.FREE.value -> {
                        holder.binding.premiumBtn.visibility = View.GONE
                    };
                    CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                        holder.binding.premiumBtn.visibility = View.GONE
                    };
                    CategoryLockTypeEnum.PREMIUM.value -> {
                        holder.binding.premiumBtn.visibility = View.VISIBLE
                    };
                    else -> {
                        holder.binding.premiumBtn.visibility = View.GONE
                    }
                }
            }
            // The offer is shown only when the context-based Utils check says the user is not
            // premium; this does not read the view model's premium value.
            CategoryItemView.IN_APP_OFFER.type -> {
                getItem(position) ?: return;
                if (holder !is ListInAppInListHolder)
                    return;
                holder.bind()
                holder.setOfferVisible(!Utils.isUserPremium(context))
                val detailedText =
                    context.getString(R.string.in_app_go_premium)
                holder.setOfferLabel(detailedText)
            }
            // The view model must also implement HorizontalCategoriesRowViewModelInterface, or the
            // cast throws when a row is bound.
            CategoryItemView.CATEGORY_ARRAY.type -> {
                val item = getItem(position)
                if (holder !is HorizontalCategoriesRowHolder)
                    return;
                val data = item as HorizontalRowDataItem
                holder.bind(data.rowType,data.listOfCategories,viewModel as CommonInterfaces.HorizontalCategoriesRowViewModelInterface,data.featuredRow)
            }
            // The rows come from firstRow and secondRow, not from the list item; if
            // initAlsoLikeArrays has not run yet, null rows are passed to the holder.
            CategoryItemView.ALSO_LIKE.type ->{
                getItem(position);
                if (holder !is HorizontalCategoriesAlsoLikeHolder)
                    return;
                holder.bindFirstRow(firstRow,viewModel as CommonInterfaces.HorizontalCategoriesRowViewModelInterface)
                holder.bindSecondRow(secondRow,viewModel as CommonInterfaces.HorizontalCategoriesRowViewModelInterface)
            }
            // Only items implementing ListNativeInterface are bound; other ad-type items leave the
            // holder as it was.
            CategoryItemView.NATIVE_AD.type -> {
                val item = getItem(position)
                if (item == null || holder !is NativeAdListViewHolder || item !is ListNativeInterface)
                    return;
                if (item.isListNativeAdLoaded()) {
                    val view = item.returnViewForPresenting()
                    insertNativeAdInParrentView(view, holder.binding.nativeAdWrapper)
                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    // Collapsing the wrapper keeps an unloaded ad slot from taking space.
                    holder.binding.nativeAdWrapper.visibility = View.GONE
                }
            }
            else -> {
                return
            }
        }
    }

    // Shared by every AlsoLikeInList position; null until initAlsoLikeArrays runs.
    var firstRow : HorizontalRowDataItem? = null
    var secondRow : HorizontalRowDataItem? = null

    // Only stores the rows; items already on screen keep their old rows until they are rebound.
    fun initAlsoLikeArrays(alsoLikeCollection : LandingPageDataProcessor.AlsoLikeCollection){
        firstRow = alsoLikeCollection.row1
        secondRow = alsoLikeCollection.row2
    }

    // The class tests run in order and each branch returns directly; both ad interfaces share the
    // NATIVE_AD type and one holder, and anything unmatched gets ERROR.
    override fun getItemViewType(position: Int): Int = getItem(position).let { item ->
        when (item) {
            is CategoryWPItem -> CategoryItemView.CATEGORY.type
            is ContentListItemsInterface -> {
                return CategoryItemView.NATIVE_AD.type
            }
            is BoxViewItemsInterface ->{
                return CategoryItemView.NATIVE_AD.type
            }
            is HorizontalRowDataItem ->{
                return CategoryItemView.CATEGORY_ARRAY.type
            }
            is HorizontalInappOfferInList ->{
                return CategoryItemView.IN_APP_OFFER.type
            }
            is AlsoLikeInList ->{
                return CategoryItemView.ALSO_LIKE.type
            }

            else -> CategoryItemView.ERROR.type
        }
    }

    // A view can have only one parent, so the ad view is first detached from wherever it was last
    // shown. A null view or one with no parent makes this line throw, and that exception is
    // ignored.
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting : ViewGroup) {
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {

        }
        // Clears any ad left from an earlier binding, so the wrapper holds at most this one view.
        try {
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {

        }
        if (adView != null) viewGroupForInserting.addView(adView)
    }


}
