/*
 * Lists unit converter categories mixed with native ad items and picks a holder by each item's
 * class. getItemViewType maps an item to a code and onCreateViewHolder builds a CategoryViewHolder
 * or NativeAdListViewHolder from it. onBindViewHolder then works out the code again for the same
 * position and fills the holder. Category binding reads premium status from the CategoryListItemUC
 * view model and the card size from the showLargeCategoryCards extension. Diffing uses
 * UnitDiffCallback modes 0 and 1: mode 0 matches categories by id and ads by list position, and
 * mode 1 matches by full equality.
 */
package app.unitconverter.adapters

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.unitconverter.ui.interfaces.InterfacesUC.CategoryListItemUC
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.unitconverter.R
import com.landetor.unitconverter.ui.adapter.holder.CategoryViewHolder
import norterio.InappOfferHolder
import com.landetor.common.ui.viewholders.NativeAdListViewHolder

/**
 * The core remote config holds no flag for large category cards, so the cards keep their full
 * size.
 */
private val RemoteConfigHelper.showLargeCategoryCards: Boolean get() = true

class CategoryListAdapter2(
    private val context: Context,
    private val viewModel: CategoryListItemUC,
    adsManager: AdsManager,
    private val remoteConfigHelper: RemoteConfigHelper
) :
    BaseListAdapter<Any>(
        UnitDiffCallback(0), UnitDiffCallback(1)
    ) {
    /**
     * Anything that is neither a category nor an ad binder maps to CORE_INFO_AD_TYPE.
     * onCreateViewHolder gives that type a CategoryViewHolder, and onBindViewHolder has no branch
     * for it.
     */
    override fun getItemViewType(position: Int): Int {
        // A null item also falls through to CORE_INFO_AD_TYPE.
        return when (getItem(position)) {
            is CategoryUCItem -> CATEGORY_TYPE  // 0
            is ContentListItemsInterface -> {
                NATIVE_ADS_TYPE  // 1
            }

            else -> CORE_INFO_AD_TYPE  // 2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks the holder's class before it casts, so a holder of another class is
        // skipped with no error.
        when (getItemViewType(position)) {

            CATEGORY_TYPE -> {
                val item: Any? = getItem(position)
                item?.apply {
                    if (viewHolder is CategoryViewHolder) {
                        val category: CategoryUCItem = item as CategoryUCItem
                        viewHolder.bind(viewModel, category)
                        // Example: with number_of_units 12, every {ITEM_NUMBER} in the
                        // number_of_available_units string becomes 12.
                        viewHolder.binding.categoryDescription.text =
                            viewHolder.binding.categoryDescription.context.getString(R.string.number_of_available_units).replace(
                                "{ITEM_NUMBER}",
                                category.number_of_units.toString()
                            )

                        // Only a value of exactly true counts as premium; false and a null value
                        // both take the else branch.
                        if (viewModel.isUserPremium().value == true) {
                            viewHolder.binding.premiumBtn.visibility = View.GONE
                        } else {
                            if (!remoteConfigHelper.showLargeCategoryCards) {
                                // shrink the category card to 50dp
                                var params: ViewGroup.LayoutParams =
                                    viewHolder.binding.cardView.layoutParams
                                // LayoutParams sizes are in pixels, so the 50 dp target goes
                                // through AppUtils.dpToPx.
                                var desiredWidth = AppUtils.dpToPx(50)
                                var desiredHeight = AppUtils.dpToPx(50)
                                params.width = desiredWidth
                                params.height = desiredHeight
                                // Reassigning layoutParams requests a new layout, which is what
                                // makes the size change take effect.
                                viewHolder.binding.cardView.layoutParams = params
                                // setTextSize with a bare float is in sp, so these sizes scale
                                // with the user's font setting.
                                viewHolder.binding.categoryName.setTextSize(15f)
                                viewHolder.binding.categoryDescription.setTextSize(13f)
                            }
                            viewHolder.binding.premiumBtn.visibility = View.GONE
                        }
                    }
                }
            }

            NATIVE_ADS_TYPE -> {
                val item: Any? = getItem(position)
                item?.apply {
                    if (viewHolder is NativeAdListViewHolder) {
                        if (item is ContentListItemsInterface) {
                            // An ad that has not loaded, or that returns no view, hides its
                            // wrapper with GONE.
                            if (item.isListNativeAdLoaded()) {
                                var nativeAd: ContentListItemsInterface? = item
                                val adViewMain: View? = nativeAd?.returnViewForPresenting()
                                val parent: ViewGroup = viewHolder.binding.nativeAdWrapper
                                // detach the ad view from its previous container before re-attaching it
                                try {
                                    (adViewMain!!.parent as ViewGroup).removeView(
                                        adViewMain
                                    )
                                } catch (ignored: Exception) {
                                    //we don't care
                                }
                                try {
                                    // Clears any ad that a recycled holder still shows before this
                                    // item's view is added.
                                    parent.removeAllViews()
                                } catch (ignored: Exception) {
                                    //we don't care
                                }
                                // addView is reached only with a non-null view that has already
                                // been detached, because a View can have only one parent.
                                if (adViewMain != null) {
                                    parent.addView(adViewMain)
                                    viewHolder.binding.nativeAdWrapper.visibility = View.VISIBLE
                                } else {
                                    viewHolder.binding.nativeAdWrapper.visibility = View.GONE
                                }
                            } else {
                                viewHolder.binding.nativeAdWrapper.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            OFFER_TYPE -> {
                val item: Any? = getItem(position)
                item?.apply {
                    // Offer content shows only when AppUtils.isPremium is false, and the label
                    // text comes from R.string.offer_a.
                    if (viewHolder is InappOfferHolder) {
                        viewHolder?.let {
                            viewHolder.setClickListeners()
                            viewHolder.setContentVisible(!AppUtils.isPremium(context))
                            viewHolder.bindOfferLabel(context.getString(R.string.offer_a))
                        }
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Categories and unknown types both get CategoryViewHolder, and only ads get
        // NativeAdListViewHolder.
        when (viewType) {
            CATEGORY_TYPE -> return CategoryViewHolder(layoutInflater, parent)

            NATIVE_ADS_TYPE -> return NativeAdListViewHolder(layoutInflater, parent)

            else -> return CategoryViewHolder(layoutInflater, parent)
        }
    }

    companion object {
        private const val CATEGORY_TYPE = 0
        private const val NATIVE_ADS_TYPE = 1
        private const val CORE_INFO_AD_TYPE = 2
        private const val OFFER_TYPE = 3
    }

}
