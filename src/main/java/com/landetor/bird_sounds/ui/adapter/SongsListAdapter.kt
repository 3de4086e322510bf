/*
 * Feeds a RecyclerView with a mixed list of BirdTrio rows, native ad blocks and in-app offer rows.
 * getItemViewType maps each item's runtime type to a SoundItemView type, and onCreateViewHolder
 * builds the holder for that type. onBindViewHolder looks the item up again by position and fills
 * the holder. Sound rows get the shared viewModel, offer rows read the premium flag and label from
 * context, and ad rows move a loaded native ad view into the holder's wrapper.
 */
package com.landetor.bird_sounds.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.adapter.holder.SoundViewHolder
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

/**
 * Both diff callbacks rely on && binding tighter than ||, so each is three alternatives, one per
 * item kind. Ad items match in the first callback when getPositionInList is equal, but the second
 * also needs equals. For example, two ad blocks both at position 6 whose contents differ pass the
 * first and fail the second. An item of none of these kinds never matches.
 */
open class SongsListAdapter(
    val viewModel: EvvaTorInterfaces.SoundListItem,
    val context: Context,
    val adsManager:AdsManager,
    val remoteConfigHelper: RemoteConfigHelper,
) :
    BaseListAdapter<Any>({ oldItem, newItem ->
        oldItem is BirdTrio &&
        newItem is BirdTrio &&
        oldItem == newItem || oldItem is ContentListItemsInterface
                && newItem is ContentListItemsInterface &&
                oldItem.getPositionInList() == newItem.getPositionInList() || oldItem is BoxViewItemsInterface &&
        newItem is BoxViewItemsInterface &&
        oldItem.getPositionInList() == newItem.getPositionInList()

    }, { oldItem, newItem ->
        oldItem is BirdTrio &&
        newItem is BirdTrio &&
        oldItem == newItem || oldItem is ContentListItemsInterface
                && newItem is ContentListItemsInterface &&
                oldItem == newItem ||
                oldItem is BoxViewItemsInterface &&
                newItem is BoxViewItemsInterface &&
                oldItem == newItem
    }) {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // ERROR and any unknown type fall back to an ad holder, which onBindViewHolder then leaves
        // unfilled because it has no ERROR branch.
        return when (viewType) {
            SoundItemView.SOUND.type -> SoundViewHolder(inflater, parent)
            SoundItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, parent)
            SoundItemView.IN_APP_OFFER.type -> ListInAppInListHolder(inflater, parent)
            else -> NativeAdListViewHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SoundItemView.SOUND.type -> {

                // The cast to BirdTrio holds because getItemViewType returns SOUND only for
                // BirdTrio; the holder cast is soft, so a mismatched holder is skipped.
                getItem(position).let { result ->
                        (holder as? SoundViewHolder)?.bind(viewModel, result as BirdTrio)

                }

            }

            SoundItemView.IN_APP_OFFER.type -> {
                getItem(position)?.let {
                    if (holder is ListInAppInListHolder) {
                        holder.bind()
                        // The offer is shown only when Utils.isUserPremium reports false.
                        holder.setOfferVisible(!Utils.isUserPremium(context))
                        val offerText = context.getString(R.string.in_app_go_premium)
                        holder.setOfferLabel(offerText)
                    }
                }
            }

            SoundItemView.NATIVE_AD.type -> {

                getItem(position)?.let { nativeAdBlock ->

                    (holder as? NativeAdListViewHolder)?.let { adViewHolder->
                        if(nativeAdBlock is ListNativeInterface){
                            if (nativeAdBlock.isListNativeAdLoaded()) {
                                val nativeAd = nativeAdBlock.returnViewForPresenting()
                                insertNativeAdInParrentView(
                                    nativeAd,
                                    adViewHolder.binding.nativeAdWrapper
                                )
                                adViewHolder.binding.nativeAdWrapper.visibility = View.VISIBLE
                            } else {
                                // Hiding the wrapper when no ad is loaded keeps a recycled holder
                                // from showing an earlier row's ad.
                                adViewHolder.binding.nativeAdWrapper.visibility = View.GONE
                            }
                        }
                    }


                }

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in this order, so an item implementing several of these types takes the first
        // match.
        return getItem(position).let {
            if (it is BirdTrio) {
                SoundItemView.SOUND.type
            } else if (it is ContentListItemsInterface) {
                SoundItemView.NATIVE_AD.type
            }else if (it is BoxViewItemsInterface) {
                SoundItemView.NATIVE_AD.type
            }
            else if (it is HorizontalInappOfferInList) {
                SoundItemView.IN_APP_OFFER.type
            } else {
                SoundItemView.ERROR.type
            }
        }
    }

    private fun insertNativeAdInParrentView(
        adView: View?,
        viewGropuForInserting: ViewGroup
    ) {
        // Detach the ad view from any previous parent before re-inserting it
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (ert: Exception) {
        }
        // Clearing the wrapper keeps at most one ad in it. If adView is null or has no parent, the
        // first cast throws and is swallowed; a null adView then leaves the wrapper empty.
        try {
            viewGropuForInserting.removeAllViews()
        } catch (ert: Exception) {
        }
        if (adView != null) viewGropuForInserting.addView(adView)
    }
}
