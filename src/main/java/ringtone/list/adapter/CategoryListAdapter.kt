/*
 * Builds the rows of a category list from a mixed list of category rows, single categories, native
 * ads, in-app offer cards and also-like blocks. getItemViewType maps each item's class to a view
 * type, and onCreateViewHolder picks a holder for that type. onBindViewHolder works out the type
 * again from the position and fills the holder. The view model's premium state and a remote-config
 * thumbnail flag change how single categories look. The also-like block takes its rows from
 * primaryRow and secondaryRow rather than from its list item, so those fields must be set before
 * that position binds.
 */
package ringtone.list.adapter

import com.landetor.core.firebase.RemoteConfigHelper
import norterio.CategoriesAlsoLikeHolder
import norterio.CategoriesRowHolder
import norterio.InappOfferHolder
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager as AppAdsLifecycleManager
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface as NativeAdItem
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import app.common.AppUtils
import ringtones.adapter.RingtoneCategoryViewHolder
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.core.utils.Utils

import com.landetor.classes.ui.adapter.VerticalLandingItemType
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.AlsoLikeInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalAiOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.adapter.CategoryItemView

/**
 * Passes the comparator's code 0 rule (same row type, category id or ad position) and code 1 rule
 * (equal objects) to the base class. The Boolean casts hold because those two codes only return
 * Booleans.
 */
class CategoryListAdapter(
    val context: FragmentActivity,
    val viewModel: RingtoneInterfaces.CategoryListItem,
    adsManager: AppAdsLifecycleManager,
    val remoteConfigHelper: RemoteConfigHelper,
) : BaseListAdapter<Any>(
    { oldItem, newItem -> DiffItemComparator(0)(oldItem, newItem) as Boolean },
    { oldItem, newItem -> DiffItemComparator(1)(oldItem, newItem) as Boolean }
) {

    /**
     * The category the user last opened from a row; null before any.
     */
    var selectedCategoryId: String? = null

    // First row of the also-like block; null is handed to the holder as it is. Assigning it does
    // not notify the adapter, so a block that is already bound keeps its old rows until it is
    // bound again.
    var primaryRow: HorizontalRowDataItem? = null
    // Second row of the also-like block, under the same rules as primaryRow.
    var secondaryRow: HorizontalRowDataItem? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The first matching branch wins, and both ad interfaces give NATIVE_AD. AI offer items
        // get a VerticalLandingItemType value, which no bind branch compares against.
        return when (item) {
            is HorizontalRowDataItem -> CategoryItemView.CATEGORY_ARRAY.type
            is CategoryRTItem -> CategoryItemView.CATEGORY.type
            is ContentListItemsInterface -> CategoryItemView.NATIVE_AD.type
            is BoxViewItemsInterface -> CategoryItemView.NATIVE_AD.type
            is HorizontalInappOfferInList -> CategoryItemView.IN_APP_OFFER.type
            is AlsoLikeInList -> CategoryItemView.ALSO_LIKE.type
            is HorizontalAiOfferInList -> VerticalLandingItemType.AI_MODULE.type
            else -> CategoryItemView.ERROR.type
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the current item, so each branch reads the item again and checks the
        // holder with a safe cast. A holder of the wrong class is skipped without an error.
        val itemViewType = getItemViewType(position)
        if (itemViewType == CategoryItemView.CATEGORY.type) {
            val item = getItem(position)
            if (item != null) {
                val categoryHolder = holder as? RingtoneCategoryViewHolder
                if (categoryHolder != null) {
                    // This cast holds because CATEGORY is returned only for CategoryRTItem.
                    val categoryItem = item as CategoryRTItem
                    categoryHolder.bind(viewModel, categoryItem)
                    var descriptionView = categoryHolder.binding.categoryDescription
                    // The placeholder is matched case-sensitively. With number_of_ringtones 12,
                    // the token {ITEM_NUMBER} becomes 12, and a string without that exact token is
                    // shown unchanged.
                    descriptionView.text = categoryHolder.binding.categoryDescription.context.getString(R.string.str_item_count).replace(
                            "{ITEM_NUMBER}",
                            categoryItem.number_of_ringtones.toString(),
                            false
                        )
                    // value may be null while the premium state is unknown. Only an explicit true
                    // hides the badge and skips the resizing below.
                    if (viewModel.isUserPremium().value == true) {
                        categoryHolder.binding.premiumBtn.visibility = View.GONE
                    } else {
                        // When the flag is false, the card becomes a 50 dp square and the texts
                        // drop to 15 and 13 sp. Reassigning layoutParams makes the view lay out
                        // again at the new size.
                        if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                            val layoutParams = categoryHolder.binding.cardView.layoutParams
                            layoutParams.width = AppUtils.dpToPx(50)
                            layoutParams.height = AppUtils.dpToPx(50)
                            categoryHolder.binding.cardView.layoutParams = layoutParams

                            categoryHolder.binding.apply {
                                categoryName.textSize = 15f
                                categoryDescription.textSize = 13f
                            }
                        }
                        // Only PREMIUM shows the badge. FREE, VIDEO_LOCK and any unknown lock_type
                        // hide it, and each path sets visibility explicitly, so a recycled holder
                        // drops an earlier badge.
                        when (categoryItem.lock_type) {
                            CategoryLockTypeEnum.FREE.value -> {
                                categoryHolder.binding.premiumBtn.visibility = View.GONE
                            }

                            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                                categoryHolder.binding.premiumBtn.visibility = View.GONE
                            }

                            CategoryLockTypeEnum.PREMIUM.value -> {
                                categoryHolder.binding.premiumBtn.visibility = View.VISIBLE
                            }

                            else -> {
                                categoryHolder.binding.premiumBtn.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } else if (itemViewType == CategoryItemView.NATIVE_AD.type) {
            val item = getItem(position)
            if (item != null) {
                val adHolder = holder as? NativeAdListViewHolder
                if (adHolder != null) {
                    // Ad items that do not implement NativeAdItem leave the holder untouched.
                    if (item is NativeAdItem) {
                        val adItem = item as NativeAdItem
                        if (adItem.isListNativeAdLoaded()) {
                            val adView = adItem.returnViewForPresenting()
                            val parentLayout =
                                adHolder.binding.nativeAdWrapper
                            // A view can have only one parent, and addView fails while it still
                            // has one, so the ad is detached from its earlier parent first. The
                            // catch absorbs a null ad view or a null parent.
                            try {
                                (adView!!.parent as ViewGroup).removeView(adView)
                            } catch (e: Exception) {
                            }
                            try {
                                // Clears an earlier ad from this recycled wrapper before the
                                // current one is added.
                                parentLayout.removeAllViews()
                            } catch (e: Exception) {
                            }
                            if (adView != null) parentLayout.addView(adView)
                            parentLayout.visibility = View.VISIBLE
                        } else {
                            // The wrapper stays hidden until a later bind finds the ad loaded.
                            adHolder.binding.nativeAdWrapper.visibility = View.GONE
                        }
                    }
                }
            }
        } else if (itemViewType == CategoryItemView.IN_APP_OFFER.type) {
            val item = getItem(position)
            if (item != null) {
                val offerHolder = holder as? InappOfferHolder
                if (offerHolder != null) {
                    offerHolder.setClickListeners()
                    // Premium state here comes from Utils.isUserPremium(context), not from the
                    // view model; the content shows only for users who are not premium.
                    offerHolder.setContentVisible(!Utils.isUserPremium(context))
                    offerHolder.bindOfferLabel(context.getString(R.string.str_in_app_offer_pos_1))
                }
            }
        } else if (itemViewType == CategoryItemView.CATEGORY_ARRAY.type) {
            val item = getItem(position)
            if (holder is CategoriesRowHolder) {
                // This cast holds because CATEGORY_ARRAY is returned only for
                // HorizontalRowDataItem.
                val rowItem = item as HorizontalRowDataItem
                holder.bindCategories(
                    rowItem.rowType,
                    rowItem.listOfCategories,
                    viewModel,
                    rowItem.featuredRow,
                )
            }
        } else if (itemViewType == CategoryItemView.ALSO_LIKE.type) {
            val item = getItem(position)
            if (holder is CategoriesAlsoLikeHolder) {
                // Only asserts the type; the content comes from the adapter's two row fields.
                item as AlsoLikeInList
                holder.bindFirstRow(primaryRow, viewModel)
                holder.bindSecondRow(secondaryRow, viewModel)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any type not listed here, such as ERROR, falls back to NativeAdListViewHolder.
        return if (viewType == CategoryItemView.CATEGORY.type) {
            RingtoneCategoryViewHolder(inflater, parent)
        } else if (viewType == CategoryItemView.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater, parent)
        } else if (viewType == CategoryItemView.IN_APP_OFFER.type) {
            InappOfferHolder(inflater, parent)
        } else if (viewType == CategoryItemView.CATEGORY_ARRAY.type) {
            CategoriesRowHolder(inflater, parent)
        } else if (viewType == CategoryItemView.ALSO_LIKE.type) {
            CategoriesAlsoLikeHolder(inflater, parent)
        } else {
            NativeAdListViewHolder(inflater, parent)
        }
    }
}
