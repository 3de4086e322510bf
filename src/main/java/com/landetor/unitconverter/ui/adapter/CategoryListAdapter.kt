/*
 * Feeds a RecyclerView of unit-converter categories mixed with native-ad items, on top of
 * BaseListAdapter's diffing list. getItemViewType picks each row's type from the item's class,
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder switches on the same
 * type again, so the three must stay in step. Category rows are bound through the view model,
 * which also supplies the premium state, while RemoteConfigHelper decides whether thumbnails are
 * shrunk. Ad rows take a loaded ad view from the item and move it into the row's wrapper.
 */
package com.landetor.unitconverter.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.unitconverter.ui.adapter.holder.CategoryViewHolder
import com.landetor.unitconverter.ui.interfaces.InterfacesUC

/**
 * Categories count as the same item when their ids match and ad items when positionInList matches;
 * contents are compared with equals, and items of different classes never match.
 */
class CategoryListAdapter(
    val context: Context,
    val viewModel: InterfacesUC.CategoryListItemUC,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseListAdapter<Any>(
    areItemsTheSame = { old, new ->
        (old is CategoryUCItem && new is CategoryUCItem && old.id == new.id)
                ||
                (old is ContentListItemsInterface && new is ContentListItemsInterface && old.positionInList == new.positionInList)


    },
    areContentsTheSame = { old, new ->
        (old is CategoryUCItem && new is CategoryUCItem && old == new)
                ||
                (old is ContentListItemsInterface && new is ContentListItemsInterface && old == new)
    },
) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // ERROR and any unknown type fall back to a CategoryViewHolder; onBindViewHolder has no
        // branch for ERROR, so such a row stays unbound.
        return when {
            viewType == CategoryItemView.CATEGORY.type -> CategoryViewHolder(inflater, parent)
            viewType == CategoryItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, parent)
            else -> CategoryViewHolder(inflater, parent)

        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CategoryItemView.CATEGORY.type -> {
                getItem(position)?.let { element ->
                    if (holder is CategoryViewHolder) {
                        holder.bind(
                            viewModel,
                            element as CategoryUCItem
                        )
                        // The string resource carries an {ITEM_NUMBER} placeholder that is
                        // replaced as text; with number_of_units 12 the placeholder becomes 12.
                        holder.binding.categoryDescription.text =
                            holder.binding.categoryDescription.context.getString(R.string.item_number_unit_converter_label)
                                .replace(
                                    "{ITEM_NUMBER}",
                                    element.number_of_units.toString()
                                )

                        // Premium users get the button hidden and an early return, so the
                        // thumbnail resize below is skipped for them.
                        if (viewModel.isUserPremium().value == true) {
                            holder.binding.premiumBtn.visibility = View.GONE
                            return@let
                        }

                        // When remote config reports thumbnails are not at the current size, the
                        // card becomes Utils.getPx(50) on both sides and the texts 15 and 13 sp.
                        if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                            val params = holder.binding.cardView.layoutParams
                            params.width = Utils.getPx(50)
                            params.height = Utils.getPx(50)
                            holder.binding.cardView.layoutParams = params
                            holder.binding.categoryName.textSize = 15f
                            holder.binding.categoryDescription.textSize = 13f
                        }

                        // The non-premium path hides the button too, so it ends up gone on every
                        // category row.
                        holder.binding.premiumBtn.visibility = View.GONE

                    }
                }
            }


            CategoryItemView.NATIVE_AD.type -> {
                getItem(position)?.let { item ->

                    if (holder is NativeAdListViewHolder && item is ListNativeInterface) {
                        // An ad that is not loaded yet collapses the wrapper with GONE, so the row
                        // takes no space.
                        if (item.isListNativeAdLoaded()) {
                            val adView =
                                item.returnViewForPresenting()
                            holder.binding.nativeAdWrapper.run {
                                insertNativeAdInParrentView(adView, this)
                                visibility = View.VISIBLE
                            }
                        } else {
                            holder.binding.nativeAdWrapper.visibility = View.GONE
                        }

                    }
                }
            }

            CategoryItemView.IN_APP_OFFER.type -> {
                getItem(position)?.let {
                    if (holder is ListInAppInListHolder){
                        holder.run {
                            bind()
                            setOfferVisible(!Utils.isUserPremium(context))
                            setOfferLabel(context.getString(R.string.in_app_go_premium))

                        }

                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the item's class: CategoryUCItem gives CATEGORY, any
        // ContentListItemsInterface gives NATIVE_AD, anything else ERROR.
        return when (getItem(position)) {
            is CategoryUCItem -> CategoryItemView.CATEGORY.type
            is ContentListItemsInterface -> {
                CategoryItemView.NATIVE_AD.type
            }
            else -> CategoryItemView.ERROR.type
        }
    }

    // A View can have only one parent and addView throws while the child is still attached, so the
    // ad is first detached; if it has no parent the cast throws and the catch ignores it.
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting: ViewGroup) {
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {
        }

        try {
            // Clearing the wrapper drops an ad left from an earlier binding, so a recycled holder
            // shows one ad at a time.
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        viewGroupForInserting.addView(adView)
    }

}
