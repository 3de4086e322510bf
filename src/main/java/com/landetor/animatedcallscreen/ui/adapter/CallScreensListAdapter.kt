/*
 * Shows a list of CsTrio rows mixed with native ad items and in-app offer items. getItemViewType
 * maps each item's class to a CallScreenItemView type, and onCreateViewHolder builds the holder
 * for that type. onBindViewHolder binds trios with the shared view model, moves a loaded ad's view
 * into the ad wrapper, or sets up the premium offer. In diffing, ad items are told apart by their
 * position in the list rather than by their content.
 */
package com.landetor.animatedcallscreen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landetor.animatedcallscreen.ui.adapter.holder.CallScreenTrioViewHolder
import app.callscreen.adapter.CsTrio
import callscreen.ui.CallScreenViewModel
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

open class CallScreensListAdapter(
    val context: Context,
    val viewModel: CallScreenViewModel,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) :
    BaseListAdapter<Any>(
        areItemsTheSame = { old, new ->
            (old is CsTrio && new is CsTrio && old == new)
                    || (old is ContentListItemsInterface && new is ContentListItemsInterface && old.getPositionInList() == new.getPositionInList())
                    || (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old.getPositionInList() == new.getPositionInList())
        },
        areContentsTheSame = { old, new ->
            (old is CsTrio && new is CsTrio && old == new)
                    || (old is ContentListItemsInterface && new is ContentListItemsInterface && old == new)
                    || (old is BoxViewItemsInterface && new is BoxViewItemsInterface && old == new)
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // ERROR and any other unmatched view type get a trio holder.
        return if (viewType == CallScreenItemView.CALLSCREEN_TRIO.type) {
            CallScreenTrioViewHolder(inflater, parent)
        } else if (viewType == CallScreenItemView.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater, parent)
        }else if (viewType == CallScreenItemView.IN_APP_OFFER.type) {
            ListInAppInListHolder(inflater, parent)
        }else CallScreenTrioViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == CallScreenItemView.CALLSCREEN_TRIO.type) {
            getItem(position)?.let {
                if (holder is CallScreenTrioViewHolder) holder.bind(
                    viewModel,
                    it as CsTrio
                )
            }
        } else if (getItemViewType(position) == CallScreenItemView.NATIVE_AD.type) {
            getItem(position)?.let {
                // The else belongs to the loaded check. An unloaded ad hides the wrapper, while a
                // mismatched holder or item leaves the wrapper untouched.
                if (holder is NativeAdListViewHolder && it is ListNativeInterface) if (it.isListNativeAdLoaded()) {
                    //Getting View for native ad from ad object.
                    val view: View? = it.returnViewForPresenting()
                    insertNativeAdInParrentView(view, holder.binding.nativeAdWrapper)
                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                } else holder.binding.nativeAdWrapper.visibility = View.GONE
            }
        }else if (getItemViewType(position) == CallScreenItemView.IN_APP_OFFER.type) {
            getItem(position)?.let {
                if (holder is ListInAppInListHolder) {
                    holder.bind()
                    // The offer is shown only to users whom Utils reports as non-premium, and this
                    // is checked again on every bind.
                    holder.setOfferVisible(!Utils.isUserPremium(context))
                    holder.setOfferLabel(context.getString(R.string.in_app_go_premium))
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Both ad interfaces map to NATIVE_AD; null or unrecognised items map to ERROR.
        return when (item) {
            is CsTrio -> CallScreenItemView.CALLSCREEN_TRIO.type
            is ContentListItemsInterface -> CallScreenItemView.NATIVE_AD.type
            is BoxViewItemsInterface -> CallScreenItemView.NATIVE_AD.type
            is HorizontalInappOfferInList -> CallScreenItemView.IN_APP_OFFER.type
            else -> CallScreenItemView.ERROR.type
        }
    }

    // Moves adView into viewGropuForInserting as its only child. Failures are swallowed: a null
    // adView, a null parent or a parent that is not a ViewGroup just skips the detach step, and a
    // null adView leaves the target empty.
    private fun insertNativeAdInParrentView(adView: View?, viewGropuForInserting: ViewGroup) {
        // The view must leave its old parent first, since adding a view that already has a parent
        // throws IllegalStateException.
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (ex: Exception) {
        }
        try {
            // Clearing first drops any ad bound to this holder earlier, so the wrapper shows at
            // most one ad.
            viewGropuForInserting.removeAllViews()
        } catch (e: Exception) {
        }
        if (adView != null) viewGropuForInserting.addView(adView)
    }
}
