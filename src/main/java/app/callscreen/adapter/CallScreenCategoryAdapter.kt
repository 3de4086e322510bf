/*
 * Feeds a RecyclerView list that mixes call-screen categories, native ads, horizontal category
 * rows, an in-app offer card and an "also like" block. getItemViewType maps each item's class to a
 * view type, onCreateViewHolder builds the matching holder, and onBindViewHolder looks the type up
 * again by position to pick how to fill it. Category rows read the viewModel's premium state and
 * the remote config to decide the button and card size. The also-like block takes its data from
 * topRowItem and bottomRowItem, which callers must set, rather than from its list item.
 */
package app.callscreen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.remoteconfig.AdConfigManager
import app.category.viewmodel.CategoryViewModel2
import ads.AppAdsLifecycleManager
import app.rate.binding.CategoryListItemViewHolder
import ui.nativead.NativeAdListViewHolder
import nativeitem.NativeAdItem
import norterio.CategoriesRowHolder
import norterio.CategoriesAlsoLikeHolder
import norterio.InappOfferHolder
import base.ItemDiffAdapter
import ads.nativelayout.NativeAdViewBinder
import ads.nativelayout.NativeAdTemplateTwo
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.adapter.CategoryItemView.ALSO_LIKE
import com.landetor.animatedcallscreen.ui.adapter.CategoryItemView.CATEGORY
import com.landetor.animatedcallscreen.ui.adapter.CategoryItemView.CATEGORY_ARRAY
import com.landetor.animatedcallscreen.ui.adapter.CategoryItemView.ERROR
import com.landetor.animatedcallscreen.ui.adapter.CategoryItemView.IN_APP_OFFER
import com.landetor.animatedcallscreen.ui.adapter.CategoryItemView.NATIVE_AD
import com.landetor.common.ui.constants.CategoryLockTypeEnum.FREE
import com.landetor.common.ui.constants.CategoryLockTypeEnum.PREMIUM
import com.landetor.common.ui.constants.CategoryLockTypeEnum.VIDEO_LOCK
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

/**
 * Ad items and regular items are compared by two separate diff callbacks handed to
 * ItemDiffAdapter.
 */
class CallScreenCategoryAdapter(
    private val context: Context,
    private val viewModel : CategoryViewModel2,
    adsManager : AppAdsLifecycleManager,
    private val remoteConfigHelper: AdConfigManager
) : ItemDiffAdapter(
    itemDiffUtilCallback =  CallScreenDiffCallback(4),
    adItemDiffUtilCallback = CallScreenDiffCallback(5)
){
    /**
     * Rows shown by the also-like block; they are read on each bind of that block, so they should
     * be set before the list is submitted, or the holder gets null.
     */
    var topRowItem: HorizontalRowDataItem? = null
    var bottomRowItem: HorizontalRowDataItem? = null

    /**
     * Both native ad classes share one view type; null or any unlisted class yields ERROR, which
     * no bind branch handles.
     */
    override fun getItemViewType(position: Int): Int {
        when (getItem(position) ) {
            is CallScreenCategoryItem -> return CATEGORY.type
            is NativeAdViewBinder -> return NATIVE_AD.type
            is NativeAdTemplateTwo -> return NATIVE_AD.type
            is HorizontalRowDataItem -> return CATEGORY_ARRAY.type
            is HorizontalInappOfferInList -> return IN_APP_OFFER.type
            is AlsoLikeInList -> return ALSO_LIKE.type
            else -> return ERROR.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItemViewType(position) == CATEGORY.type -> {
                val callScreenCategoryItem = getItem(position)
                if (callScreenCategoryItem != null && holder is CategoryListItemViewHolder) {
                    holder.bind(viewModel, callScreenCategoryItem as CallScreenCategoryItem)
                    // The count replaces the "{ITEM_NUMBER}" token in the subtitle resource,
                    // case-sensitively; with 12 call screens, "{ITEM_NUMBER} screens" becomes "12
                    // screens".
                    val categoryDescriptionText =  callScreenCategoryItem.number_of_callscreens.toString()
                    holder.binding.categoryDescription.text =  holder.binding.categoryDescription.context.getString(R.string.num_callscreen_subtitle).replace(
                        "{ITEM_NUMBER}", categoryDescriptionText ,false)


                    // Premium users return here, so the compact sizing and lock-type handling
                    // below run only for non-premium users.
                    if(viewModel.isUserPremium().value == true){
                        holder.binding.premiumBtn.visibility = GONE
                        return
                    }


                    // Compact layout: smaller card and text sizes
                    if(!remoteConfigHelper.showLargeCategoryItems()){
                        // Compact mode makes the card a 50 by 50 dp square; setTextSize(float)
                        // takes the sizes below in sp.
                        val layoutParams = holder.binding.cardView.layoutParams
                        layoutParams.width = AppUtils.dpToPx(50)
                        layoutParams.height = AppUtils.dpToPx(50)

                        holder.binding.cardView.layoutParams = layoutParams
                        holder.binding.categoryName.setTextSize(15f)
                        holder.binding.categoryDescription.setTextSize(13f)
                    }


                    // Only a PREMIUM lock shows the premium button; FREE, VIDEO_LOCK and any
                    // unknown value hide it.
                    val lockType = callScreenCategoryItem.lock_type
                    when (lockType) {
                        FREE.value -> holder.binding.premiumBtn.visibility = GONE
                        VIDEO_LOCK.value -> holder.binding.premiumBtn.visibility = GONE
                        PREMIUM.value -> holder.binding.premiumBtn.visibility = View.VISIBLE
                        else -> holder.binding.premiumBtn.visibility = GONE
                    }

                }
            }
            // Only items that are NativeAdItem are bound; any other item of this view type leaves
            // the holder unchanged.
            getItemViewType(position) == NATIVE_AD.type -> {
                val nativeAdTemplateTwo = getItem(position)
                if (nativeAdTemplateTwo != null  && holder is NativeAdListViewHolder ) {
                    if(nativeAdTemplateTwo is NativeAdItem){
                        if(nativeAdTemplateTwo.isAdLoaded()){
                            val adView = nativeAdTemplateTwo.getView()
                            val nativeAdcontainer = holder.binding.nativeAdWrapper

                            // A View can have only one parent, so the ad view is detached from any
                            // earlier container before being added; when it has no parent the cast
                            // throws and the exception is swallowed.
                            try {
                                (adView!!.parent as ViewGroup).removeView(adView)
                            } catch (ex: Exception) {

                            }
                            // Clears any ad left from a previous bind of this recycled holder.
                            try{nativeAdcontainer.removeAllViews()}catch (ex : Exception){}

                            nativeAdcontainer.addView(adView)
                            holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                        }
                        else{
                            holder.binding.nativeAdWrapper.visibility = View.GONE
                        }
                    }

                }
            }
            getItemViewType(position) == IN_APP_OFFER.type -> {
                val inAppOfferItem = getItem(position)
                if (inAppOfferItem != null && holder is InappOfferHolder) {
                    holder.setClickListeners()

                    // Premium is checked here through AppUtils with the context, not through the
                    // viewModel used for category rows.
                    holder.setContentVisible(!AppUtils.isPremium(context))

                    val label = context.getString(R.string.offer_stay_updated_text)
                    holder.bindOfferLabel(label)
                }
            }
            // A horizontal row takes its row type, category list and featured flag from the item
            // itself.
            getItemViewType(position) == CATEGORY_ARRAY.type -> {
                val categoryArrayItem = getItem(position)
                if (holder is CategoriesRowHolder) {
                    holder.bindCategories((categoryArrayItem as HorizontalRowDataItem).rowType, categoryArrayItem.listOfCategories, viewModel, categoryArrayItem.featuredRow)
                }
            }
            // The AlsoLikeInList item carries nothing used here; both rows come from the adapter's
            // fields.
            getItemViewType(position) == ALSO_LIKE.type -> {
                val alsoLikeItems = getItem(position)
                if (holder is CategoriesAlsoLikeHolder) {
                    alsoLikeItems as AlsoLikeInList
                    holder.bindFirstRow(topRowItem, viewModel)
                    holder.bindSecondRow(bottomRowItem, viewModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types still get a NativeAdListViewHolder, which stays empty because no bind
        // branch matches ERROR.
        val viewHolder = when (viewType) {
            CATEGORY.type -> CategoryListItemViewHolder(inflater, parent)
            NATIVE_AD.type -> NativeAdListViewHolder(inflater, parent)
            IN_APP_OFFER.type -> InappOfferHolder(inflater, parent)
            CATEGORY_ARRAY.type -> CategoriesRowHolder(inflater, parent)
            ALSO_LIKE.type -> CategoriesAlsoLikeHolder(inflater, parent)
            else -> NativeAdListViewHolder(inflater, parent)
        }
        return viewHolder
    }

}
