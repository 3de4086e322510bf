/*
 * Turns one list of mixed items into RecyclerView rows: single categories, native ads, an in-app
 * offer, horizontal category strips and an also-like block. getItemViewType picks a view type from
 * each item's class, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it.
 * Premium state comes from viewModel or AppUtils, and the compact-layout flag comes from
 * remoteConfigHelper. The also-like block reads the adapter's two alsoLikeRow fields instead of
 * its list item, so those fields need to be set before it binds.
 */
package classical.ui.adapter

import com.landetor.core.ads.AdsManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.ItemDiffAdapter
import app.mellera.callback.ClassicalCategoryCallback
import com.landetor.classical_music.R
import com.landetor.classical_music.ui.adapter.CategoryItemView
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import app.common.AppUtils
import norterio.CategoriesAlsoLikeHolder
import norterio.CategoriesRowHolder
import norterio.InappOfferHolder
import ui.nativead.NativeAdListViewHolder
import nativedata.NativeAdItem
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import com.landetor.core.firebase.RemoteConfigHelper
import viewholder.CategoryCMViewHolder

/**
 * The base class gets ItemDiffCallback type 0, which matches rows by rowType, categories by id and
 * native ads by slot index, and type 1, which needs whole-item equality; in-app offer and
 * also-like items match under neither.
 */
class CategoryAdapter(
    val context: Context,
    val viewModel: ClassicalCategoryCallback,
    adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) : ItemDiffAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(0), ItemDiffCallback(1)) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the item to the class that getItemViewType mapped to this type; ERROR
        // positions have no branch and stay unbound.
        when (getItemViewType(position)) {
            CategoryItemView.CATEGORY.type -> {
                getItem(position)?.let { data ->
                    (holder as? CategoryCMViewHolder)?.run {
                        bind(viewModel, data as CategoryCMItem)
                        // The itemsCount string has its {ITEM_NUMBER} placeholder replaced, so a
                        // category with 12 wallpapers shows 12 in its place.
                        binding.categoryDescription.text = binding.categoryDescription.context.getString(R.string.itemsCount).replace("{ITEM_NUMBER}", data.number_of_wallpapers.toString())

                        // Comparing with true treats a null premium value as not premium; premium
                        // users skip both the compact sizing and the lock check.
                        if (viewModel.isUserPremium().value == true) {
                            //IF USER IS PREMIUM ALWAYS HIDE PREMIUMBTN
                            binding.premiumBtn.visibility = View.GONE
                        } else {
                            if (!remoteConfigHelper.isLargeCategoryItemsEnabled()) {
                                // Compact layout: smaller cover and text
                                val params =
                                    binding.cardView.layoutParams
                                params.width = AppUtils.dpToPx(50)
                                params.height =
                                    AppUtils.dpToPx(50)
                                binding.cardView.layoutParams =
                                    params
                                binding.categoryName.textSize =
                                    15f
                                binding.categoryDescription.textSize =
                                    13f
                            }
                            // Both outcomes are set explicitly because a recycled holder may still
                            // show the button from an earlier category.
                            if (data.lock_type == CategoryLockTypeEnum.PREMIUM.value
                            ) {
                                binding.premiumBtn.visibility = View.VISIBLE
                            } else {
                                binding.premiumBtn.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            CategoryItemView.NATIVE_AD.type -> {
                val item = getItem(position)
                // Other items of this view type leave the holder untouched.
                if (item is NativeAdItem) {
                    (holder as? NativeAdListViewHolder)?.run {
                        if (item.isLoaded()) {
                            val parentView = item.getView()
                            binding.run {
                                // Detach the ad view from a previous parent before reusing it
                                try {
                                    (parentView!!.parent as ViewGroup).removeView(parentView)
                                } catch (e: Exception) {
                                }
                                // A View can have only one parent and addView throws if it still
                                // has one; clearing the wrapper also drops whatever ad view the
                                // recycled holder showed before.
                                try {
                                    nativeAdWrapper.removeAllViews()
                                } catch (e: Exception) {
                                }
                                nativeAdWrapper.addView(parentView)
                                nativeAdWrapper.visibility = View.VISIBLE
                            }
                        } else {
                            binding.nativeAdWrapper.visibility = View.GONE
                        }
                    }
                }
            }
            CategoryItemView.IN_APP_OFFER.type -> {
                val item = getItem(position)
                if (item != null) {
                    (holder as? InappOfferHolder)?.run {
                        // Listeners are set again on every bind, and the offer content shows only
                        // while AppUtils.isPremium reports the user as not premium.
                        setClickListeners()
                        setContentVisible(
                            !AppUtils.isPremium(
                                this@CategoryAdapter.context
                            )
                        )
                        bindOfferLabel(this@CategoryAdapter.context.getString(R.string.buy_curr))
                    }
                }
            }
            CategoryItemView.CATEGORY_ARRAY.type -> {
                val item = getItem(position)
                (holder as? CategoriesRowHolder)?.run {
                    // The cast holds because getItemViewType gives CATEGORY_ARRAY only to
                    // HorizontalRowDataItem.
                    val rowItem = item as HorizontalRowDataItem
                    bindCategories(rowItem.rowType, rowItem.listOfCategories, viewModel, rowItem.featuredRow)
                }
            }

            CategoryItemView.ALSO_LIKE.type -> {
                getItem(position)
                // Both rows are passed on even when null.
                if (holder is CategoriesAlsoLikeHolder) {
                    holder.bindFirstRow(alsoLikeFirstRow, viewModel)
                    holder.bindSecondRow(alsoLikeSecondRow, viewModel)
                }
            }
        }
    }

    /**
     * Set from outside; nothing in this class rebinds the also-like block when these change.
     */
    var alsoLikeFirstRow: HorizontalRowDataItem? = null
    var alsoLikeSecondRow: HorizontalRowDataItem? = null


    /**
     * Classes are checked in this order; both native ad classes share NATIVE_AD, and any other
     * class, or a null item, gets ERROR.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CategoryCMItem -> CategoryItemView.CATEGORY.type
            item is NativeAdViewBinder -> CategoryItemView.NATIVE_AD.type
            item is NativeAdTemplateTwo -> CategoryItemView.NATIVE_AD.type
            item is HorizontalRowDataItem -> CategoryItemView.CATEGORY_ARRAY.type
            item is HorizontalInappOfferInList -> CategoryItemView.IN_APP_OFFER.type
            item is AlsoLikeInList -> CategoryItemView.ALSO_LIKE.type
            else -> CategoryItemView.ERROR.type
        }
    }

    /**
     * NATIVE_AD and ERROR both reach the else branch and get a NativeAdListViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == CategoryItemView.CATEGORY.type -> {
                CategoryCMViewHolder(inflater, parent)
            }

            viewType == CategoryItemView.IN_APP_OFFER.type -> {
                InappOfferHolder(inflater, parent)
            }
            viewType == CategoryItemView.CATEGORY_ARRAY.type -> {
                CategoriesRowHolder(inflater, parent)
            }
            viewType == CategoryItemView.ALSO_LIKE.type -> {
                CategoriesAlsoLikeHolder(inflater, parent)
            }
            else -> {
                NativeAdListViewHolder(inflater, parent)
            }
        }
    }
}
