/*
 * Shows the landing page as one vertical RecyclerView list of mixed items, choosing each row's
 * kind from the item's runtime type. getItemViewType turns an item into a VerticalLandingItemType
 * code, onCreateViewHolder builds the matching holder for that code, and onBindViewHolder fills
 * it, handing the shared viewModel to category, utility and EvvaTor rows. The diff callbacks match
 * category rows by rowType and ad-style items by getPositionInList, then compare contents with
 * equals. Native ad items supply an already built view, which is moved into the holder's wrapper.
 */
package com.landetor.classes.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.classes.R
import com.landetor.classes.ui.adapter.holder.LandingPageEvvaTorHolder
import com.landetor.classes.ui.adapter.holder.LandingPageOtherUtilsHolder
import com.landetor.classes.ui.viewmodel.LandingPageViewModel
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.universal.holder.HorizontalCategoriesRowHolder
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageEvvaTorInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

open class LandingPageVerticalAdapter(
    val viewModel: LandingPageViewModel,
    val activityContext: Context,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) :
    BaseListAdapter<Any>(
        areItemsTheSame = areItemsTheSame@{ oldItem, newItem ->
            if (oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem) {
                // Two category rows with the same rowType count as the same item even if their
                // categories differ; the equals check at the content step then decides whether the
                // row is rebound.
                return@areItemsTheSame oldItem.rowType == newItem.rowType
            }
            if (oldItem is LandingPageListItemsInterface && newItem is LandingPageListItemsInterface) {
                // Ad-style items are matched by their stored list position, so a new item at
                // position 3 replacing an old one at position 3 is treated as an update, not a
                // removal and insertion.
                return@areItemsTheSame oldItem.getPositionInList() == newItem.getPositionInList()
            }
            if (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface) {
                return@areItemsTheSame oldItem.getPositionInList() == newItem.getPositionInList()
            }
            /**
             * Mixed pairs and every other item class, such as the offer, utility and EvvaTor
             * items, are reported as different items.
             */
            return@areItemsTheSame false
        },
        areContentsTheSame = areContentsTheSame@{ oldItem, newItem ->
            if (oldItem is HorizontalRowDataItem && newItem is HorizontalRowDataItem) {
                return@areContentsTheSame oldItem == newItem
            }
            if (oldItem is LandingPageListItemsInterface && newItem is LandingPageListItemsInterface) {
                return@areContentsTheSame oldItem == newItem
            }
            if (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface) {
                return@areContentsTheSame oldItem == newItem
            }
            return@areContentsTheSame false
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The codes come from getItemViewType; ERROR and any other unmatched code fall through to
        // the native ad holder at the last branch.
        return if (viewType == VerticalLandingItemType.CATEGORY_ARRAY.type) {
            HorizontalCategoriesRowHolder(inflater, parent)
        } else if (viewType == VerticalLandingItemType.INAPP_OFFER.type) {
            ListInAppInListHolder(inflater, parent)
        } else if (viewType == VerticalLandingItemType.OTHER_UTILS.type) {
            LandingPageOtherUtilsHolder(inflater, parent)
        } else if (viewType == VerticalLandingItemType.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater, parent)
        } else if (viewType == VerticalLandingItemType.BIRD_SOUNDS_MODULE.type) {
            LandingPageEvvaTorHolder(inflater, parent)
        } else {
            NativeAdListViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemViewType is recomputed for each branch test, and each call re-checks the item's
        // type.
        if (getItemViewType(position) == VerticalLandingItemType.INAPP_OFFER.type) {
            getItem(position)
            if (holder is ListInAppInListHolder) {
                holder.bind()
                // Whether the offer shows is read again on every bind, so a change in premium
                // status shows up the next time the row is bound.
                holder.setOfferVisible(!Utils.isUserPremium(activityContext))
                holder.setOfferLabel(activityContext.getString(R.string.in_app_go_premium))
            }
        } else if (getItemViewType(position) == VerticalLandingItemType.OTHER_UTILS.type) {
            getItem(position)
            if (holder is LandingPageOtherUtilsHolder) {
                holder.bind(viewModel)
            }
        } else if (getItemViewType(position) == VerticalLandingItemType.BIRD_SOUNDS_MODULE.type) {
            getItem(position)
            if (holder is LandingPageEvvaTorHolder) {
                holder.bind(viewModel)
            }
        } else if (getItemViewType(position) == VerticalLandingItemType.CATEGORY_ARRAY.type) {
            getItem(position).let {
                if (holder is HorizontalCategoriesRowHolder) {
                    // The cast holds because getItemViewType returns CATEGORY_ARRAY only for
                    // HorizontalRowDataItem.
                    holder.bind(
                        (it as HorizontalRowDataItem).rowType,
                        it.listOfCategories, viewModel
                    )
                }
            }

        } else if (getItemViewType(position) == VerticalLandingItemType.NATIVE_AD.type) {
            getItem(position).let {
                // Each early return leaves the holder exactly as it was last bound.
                if (it == null) return
                if (holder !is NativeAdListViewHolder) {
                    return
                }
                // BoxViewItemsInterface items also get the NATIVE_AD code, but they are drawn only
                // if they also implement ListNativeInterface.
                if (it !is ListNativeInterface) {
                    return
                }

                if (it.isListNativeAdLoaded()) {
                    val nativeAdView = it.returnViewForPresenting()

                    insertNativeAdInParrentView(
                        nativeAdView,
                        holder.binding.nativeAdWrapper
                    )

                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    // Hiding the wrapper keeps a recycled holder from showing an ad from an
                    // earlier bind, although that view stays inside the wrapper.
                    holder.binding.nativeAdWrapper.visibility = View.GONE
                }

            }
        }
    }

    // Concrete classes are tested before the two interfaces, so an item that is both a concrete
    // type and an ad interface gets the concrete row kind.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return if (item is HorizontalRowDataItem) {
            VerticalLandingItemType.CATEGORY_ARRAY.type
        } else if (item is HorizontalInappOfferInList) {
            VerticalLandingItemType.INAPP_OFFER.type
        } else if (item is LandingPageOtherUtilsInList) {
            VerticalLandingItemType.OTHER_UTILS.type
        } else if (item is LandingPageEvvaTorInList) {
            VerticalLandingItemType.BIRD_SOUNDS_MODULE.type
        } else if (item is LandingPageListItemsInterface) {
            VerticalLandingItemType.NATIVE_AD.type
        } else if (item is BoxViewItemsInterface) {
            VerticalLandingItemType.NATIVE_AD.type
        } else {
            // An ERROR item gets a native ad holder from onCreateViewHolder, and no bind branch
            // matches it, so that holder is left unfilled.
            VerticalLandingItemType.ERROR.type
        }

    }

    // Detaches the ad view from any previous parent before placing it in the wrapper
    private fun insertNativeAdInParrentView(
        adView: View?,
        viewGropuForInserting: ViewGroup
    ) {
        // Android lets a view have only one parent, so the ad view must leave its old parent
        // before addView. A null adView, a view with no parent or a non-ViewGroup parent makes
        // this line throw, and the exception is ignored.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (_: Exception) {
        }
        try {
            // Clears any ad added by an earlier bind, so the wrapper holds at most one ad view.
            viewGropuForInserting.removeAllViews()
        } catch (_: Exception) {
        }

        // With a null adView the wrapper is left empty, but the caller still sets it to VISIBLE.
        if (adView != null) viewGropuForInserting.addView(adView)
    }
}
