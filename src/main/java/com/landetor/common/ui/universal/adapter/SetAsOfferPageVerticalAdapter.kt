/*
 * Feeds a RecyclerView a mixed list of category rows and native ad items. getItemViewType maps
 * each item's class to a VerticalLandingItemType code, and onCreateViewHolder and onBindViewHolder
 * both branch on that same code, so the three must stay in step. Category rows are bound with the
 * shared view model. Ad items that have a loaded ad move that ad's view into the holder's wrapper.
 */
package com.landetor.common.ui.universal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.holder.HorizontalCategoriesRowHolder
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface

/**
 * The first lambda treats two items as the same entry when both are rows with equal rowType, or
 * both are ad items with equal getPositionInList(); a row and an ad never match. The second lambda
 * then compares contents with equals.
 */
class SetAsOfferPageVerticalAdapter(
    val viewModel: CommonInterfaces.VellaRaSetAsViewModelInterface,
    val activityContext: Context,
    val adsManager: AdsManager,
) :
    BaseListAdapter<Any>(
        { old, new ->
            (old is HorizontalRowDataItem && new is HorizontalRowDataItem && old.rowType == new.rowType) ||
                    (old is AlsoLikeOfferItemsInterface && new is AlsoLikeOfferItemsInterface && old.getPositionInList() == new.getPositionInList())
        },
        { old, new ->
            (old is HorizontalRowDataItem && new is HorizontalRowDataItem && old == new) ||
                    (old is AlsoLikeOfferItemsInterface && new is AlsoLikeOfferItemsInterface && old == new)
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            VerticalLandingItemType.CATEGORY_ARRAY.type -> {
                HorizontalCategoriesRowHolder(inflater, parent)
            }
            VerticalLandingItemType.NATIVE_AD.type -> {
                NativeAdListViewHolder(inflater, parent)
            }
            else -> {
                // ERROR and any unknown code also get an ad holder, which onBindViewHolder leaves
                // unbound because no branch there matches ERROR.
                NativeAdListViewHolder(inflater, parent)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VerticalLandingItemType.CATEGORY_ARRAY.type -> {
                val item = getItem(position)
                if (holder is HorizontalCategoriesRowHolder) {
                    // The cast holds because getItemViewType returns CATEGORY_ARRAY only for
                    // HorizontalRowDataItem.
                    item as HorizontalRowDataItem
                    holder.bind(
                        item.rowType,
                        item.listOfCategories,
                        viewModel
                    )
                }
            }
            VerticalLandingItemType.NATIVE_AD.type -> {
                val listNative = getItem(position)
                if (listNative != null) {
                    when (holder) {
                        is NativeAdListViewHolder -> {
                            // The item is an AlsoLikeOfferItemsInterface. If it does not also
                            // implement ListNativeInterface, the holder keeps whatever it showed
                            // before.
                            if (listNative is ListNativeInterface) {
                                if (listNative.isListNativeAdLoaded()) {
                                    listNative.returnViewForPresenting().let {
                                        insertNativeAdInParrentView(
                                            adView = it,
                                            viewGroupForInserting = holder.binding.nativeAdWrapper
                                        )
                                    }
                                    // Visibility is set in both branches because a recycled holder
                                    // keeps the state from its last binding.
                                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                                } else {
                                    // Hiding the wrapper keeps an empty slot from taking space
                                    // while the ad is not loaded.
                                    holder.binding.nativeAdWrapper.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val correspondingItem = getItem(position)

        // The class checks here decide the codes that both other overrides branch on.
        return when (correspondingItem) {
            is HorizontalRowDataItem -> {
                VerticalLandingItemType.CATEGORY_ARRAY.type
            }
            is AlsoLikeOfferItemsInterface -> {
                VerticalLandingItemType.NATIVE_AD.type
            }
            else -> {
                VerticalLandingItemType.ERROR.type
            }
        }
    }

    // Detaches the ad view from any previous parent and places it alone in the wrapper.
    private fun insertNativeAdInParrentView(
        adView: View?,
        viewGroupForInserting: ViewGroup,
    ) {
        // A View can have only one parent, so the ad is detached first. If adView is null, has no
        // parent, or its parent is not a ViewGroup, the thrown exception is swallowed and
        // insertion goes on.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {

        }
        try {
            // This clears any ad left by an earlier binding of a recycled holder, so the wrapper
            // shows one ad.
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {

        }
        // A null ad leaves the wrapper empty.
        if (adView != null) viewGroupForInserting.addView(adView)
    }
}
