/*
 * Backs a pager that shows one ringtone per page, with native ad pages mixed in. The item's
 * runtime type picks the view type and holder. Ringtone pages are bound through the view model
 * with a flag from remote config and get arrows from their position. Ad pages receive a prebuilt
 * view taken from the ad item.
 */
package com.landetor.ringtones.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewPagerHolder
import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewPagerViewModel

/**
 * Ringtones match by id and ads by positionInListForPresenting, so a new ad item for the same slot
 * counts as the same item and is rebound only if equals differs.
 */
class SingleRingtoneViewPagerAdapter(
    val adsManager: AdsManager,
    val viewModel: SingleRingtoneViewPagerViewModel,
    val utils: Utils,
    val remoteConfigHelper: RemoteConfigHelper
) :
    BaseListAdapter<Any>(
        { oldItem, newItem ->
            return@BaseListAdapter (oldItem is RingtoneItem && newItem is RingtoneItem &&
                    oldItem.id == newItem.id) ||
                    (oldItem is ViewPagerAdInterface && newItem is ViewPagerAdInterface &&
                            oldItem.positionInListForPresenting == newItem.positionInListForPresenting)
        },
        { oldItem, newItem ->
            return@BaseListAdapter (oldItem is RingtoneItem && newItem is RingtoneItem &&
                    oldItem == newItem) ||
                    (oldItem is ViewPagerAdInterface && newItem is ViewPagerAdInterface &&
                            oldItem == newItem)
        }
    ) {


    // Items that are neither ringtones nor ads get the ERROR type.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RingtoneItem -> ViewPagerAdapterView.RINGTONE.type
            is ViewPagerAdInterface -> ViewPagerAdapterView.NATIVE_AD.type
            else -> ViewPagerAdapterView.ERROR.type
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, inflater: LayoutInflater, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewPagerAdapterView.RINGTONE.type -> {
                RingtoneViewPagerHolder(inflater, parent)
            }
            ViewPagerAdapterView.NATIVE_AD.type -> {
                NativeAdViewPagerViewHolder(inflater, parent)
            }
            else -> {
                // The ERROR type and any other value get an ad holder.
                NativeAdViewPagerViewHolder(inflater, parent)
            }
        }
    }


    // Dispatch is on the holder class, and the item is read straight from currentList at the bound
    // position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RingtoneViewPagerHolder -> {
                val item = currentList[position] as RingtoneItem
                // The third argument is true only when the remote config design is
                // DOWNLOAD_WITH_MORE_OPTIONS.
                holder.bind(
                    item,
                    viewModel,
                    remoteConfigHelper.singleRtScreenDesign == RemoteConfigHelper.SingleRingtoneScreenDesignType.DOWNLOAD_WITH_MORE_OPTIONS
                )
                holder.binding.topItemWrap.background =
                    utils.getGradientDrawableAtIndex(item.listNumberIndicator)

                // Both arrows start hidden because holders are reused, and each is shown only
                // where a neighbouring page exists; with 3 pages, position 0 shows only the right
                // arrow, 1 shows both and 2 shows only the left.
                holder.binding.includePlayer.leftArrow.visibility = View.INVISIBLE
                holder.binding.includePlayer.rightArrow.visibility = View.INVISIBLE

                if (currentList.size - 1 > position) {
                    holder.binding.includePlayer.rightArrow.visibility = View.VISIBLE
                }
                if (position > 0) {
                    holder.binding.includePlayer.leftArrow.visibility = View.VISIBLE
                }
            }
            is NativeAdViewPagerViewHolder -> {
                val nativeAdViewRepresentation =
                    currentList[position] as ViewPagerAdInterface
                // An ad that has not loaded inserts nothing, and a recycled wrapper is cleared and hidden.
                if (nativeAdViewRepresentation.isAdLoaded()) {
                    val view =
                        nativeAdViewRepresentation.returnViewForPresenting()
                    // The ad view moves into this holder's wrapper, which takes it out of any page
                    // that showed it before.
                    presentViewPagerAdInParrentView(
                        view,
                        holder.binding.nativeAdWrapper as ViewGroup
                    )
                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                } else {
                    holder.binding.nativeAdWrapper.removeAllViews()
                    holder.binding.nativeAdWrapper.visibility = View.GONE
                }
            }
        }


    }

    // The count is the size of the submitted list, ads included.
    override fun getItemCount(): Int {
        return currentList.size
    }

    // An Android view can have only one parent, so the ad view is detached from its current parent
    // before it is added here.
    private fun presentViewPagerAdInParrentView(adView: View?, viewGropuForInserting: ViewGroup) {
        // If the view has no parent the cast fails, the exception is ignored and insertion goes
        // on.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {
        }

        // Clearing the wrapper first leaves one ad view in it when the holder is reused.
        try {
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        viewGropuForInserting.addView(adView)
    }


}
