/*
 * Shows ringtones mixed with native ads and an in-app offer card, in the same way as the category
 * adapter: each item's class maps to a type, each type to a holder, and then the holder is bound.
 * Each ringtone row gets a numbered gradient thumbnail. It also gets one of four playback looks,
 * chosen by comparing the row's id with the view model's playing id and then asking whether a
 * preview or music is playing. Taps go to the view model with the row's position at the moment of
 * the tap.
 */
package ringtone.list.adapter

import com.landetor.core.firebase.RemoteConfigHelper
import norterio.InappOfferHolder
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.ads.AdsManager as AppAdsLifecycleManager
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface as NativeAdItem
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import app.common.AppUtils
import ringtones.adapter.RingtoneViewHolder
import callbacks.RingtoneViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.landetor.common.ui.base.BaseListAdapter

import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.adapter.RingtoneItemView

import androidx.core.content.ContextCompat
import com.landetor.core.utils.Utils

/**
 * Uses comparator codes 2 and 3. Ringtones count as the same item by id and ad items by list
 * position, and their contents match by equality.
 */
class RingtoneListAdapter(
    val viewModel: RingtoneViewModel,
    val context: FragmentActivity,
    adsManager: AppAdsLifecycleManager,
    val utils: Utils,
    val remoteConfigHelper: RemoteConfigHelper,
) : BaseListAdapter<Any>(
    { oldItem, newItem -> DiffItemComparator(2)(oldItem, newItem) as Boolean },
    { oldItem, newItem -> DiffItemComparator(3)(oldItem, newItem) as Boolean }
) {

    // Both ad interfaces map to NATIVE_AD. Anything unrecognized maps to ERROR, which
    // onCreateViewHolder serves with the fallback ad holder.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is RingtoneItem -> RingtoneItemView.RINGTONE.type
            is ContentListItemsInterface -> RingtoneItemView.NATIVE_AD.type
            is BoxViewItemsInterface -> RingtoneItemView.NATIVE_AD.type
            is HorizontalInappOfferInList -> RingtoneItemView.IN_APP_OFFER.type
            else -> RingtoneItemView.ERROR.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == RingtoneItemView.RINGTONE.type) {
            val item = getItem(position)
            // The cast below holds because RINGTONE is returned only for RingtoneItem.
            val ringtoneHolder = holder as? RingtoneViewHolder
            if (ringtoneHolder != null) {
                val ringtoneItem = item as RingtoneItem
                with(ringtoneHolder.binding.ringtoneImage) {
                    // listNumberIndicator drives both the gradient picked by index and the number
                    // printed on the row, so the two stay in step.
                    background = utils.getGradientDrawableAtIndex(ringtoneItem.listNumberIndicator)
                }
                ringtoneHolder.binding.itemNumber.text =
                    ringtoneItem.listNumberIndicator.toString()
                val listViewModel = viewModel
                ringtoneHolder.bind(listViewModel, ringtoneItem)

                // Same remote flag as the category list, but ringtone thumbnails shrink to a 44 dp
                // square.
                if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                    val layoutParams = ringtoneHolder.binding.cardView.layoutParams
                    layoutParams.width = AppUtils.dpToPx(44)
                    layoutParams.height = AppUtils.dpToPx(44)
                    ringtoneHolder.binding.cardView.layoutParams = layoutParams
                }

                // The position is read at tap time, not at bind time, because inserts or removals
                // can move a row without rebinding it. NO_POSITION means the holder no longer
                // stands for an item, so the tap is dropped. The ringtone passed is the one
                // captured at bind time.
                ringtoneHolder.binding.cardView.setOnClickListener {
                    val currentPosition = ringtoneHolder.bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        viewModel.onRingtonePlayAt(ringtoneItem, currentPosition)
                    }
                }
                // Both buttons are hidden first, so a recycled holder never keeps another row's
                // button. Each state below shows at most one of them.
                ringtoneHolder.binding.playBtn.visibility = View.INVISIBLE
                ringtoneHolder.binding.stopBtn.visibility = View.INVISIBLE
                // Example: with playing id 7 on a row whose id is 7, no preview available and
                // music playing, the row shows the stop button, the darkBr name color and the
                // category name in the duration field. If music is not playing, it shows the play
                // button and its own duration instead.
                if (listViewModel.getPlayingId() == ringtoneItem.id) {
                    // A preview in progress wins over the music check, and the row shows only the
                    // progress bar.
                    if (listViewModel.isPreviewAvailable()) {
                        ringtoneHolder.binding.progressBarListItem.visibility =
                            View.VISIBLE
                        ringtoneHolder.binding.ringtoneName.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.darkBr)
                        )
                    } else if (listViewModel.isMusicPlaying()) {
                        ringtoneHolder.binding.progressBarListItem.visibility =
                            View.GONE
                        ringtoneHolder.binding.stopBtn.visibility =
                            View.VISIBLE
                        ringtoneHolder.binding.ringtoneName.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.darkBr)
                        )
                        ringtoneHolder.binding.ringtoneDuration.text =
                            listViewModel.getCategoryName()
                    } else {
                        // The style is applied before setTextColor because it resets the text
                        // color. The later call keeps the darkBr highlight on the selected row.
                        ringtoneHolder.binding.ringtoneName.setTextAppearance(
                            R.style.TextPrimaryStyle
                        )
                        ringtoneHolder.binding.progressBarListItem.visibility =
                            View.GONE
                        ringtoneHolder.binding.ringtoneDuration.text =
                            ringtoneItem.duration
                        ringtoneHolder.binding.playBtn.visibility =
                            View.VISIBLE
                        ringtoneHolder.binding.ringtoneName.setTextColor(
                            ContextCompat.getColor(holder.itemView.context, R.color.darkBr)
                        )
                    }
                } else {
                    // Rows other than the playing one fall back to the plain style and the play
                    // button.
                    ringtoneHolder.binding.ringtoneName.setTextAppearance(
                        R.style.TextPrimaryStyle
                    )
                    ringtoneHolder.binding.playBtn.visibility =
                        View.VISIBLE
                    ringtoneHolder.binding.progressBarListItem.visibility =
                        View.GONE
                }
            }
        } else if (itemViewType == RingtoneItemView.IN_APP_OFFER.type) {
            val item = getItem(position)
            if (item != null) {
                val offerHolder = holder as? InappOfferHolder
                if (offerHolder != null) {
                    offerHolder.setClickListeners()
                    // The offer content shows only when Utils.isUserPremium(context) is false.
                    offerHolder.setContentVisible(!Utils.isUserPremium(context))
                    offerHolder.bindOfferLabel(context.getString(R.string.str_in_app_offer_pos_1))
                }
            }
        } else if (itemViewType == RingtoneItemView.NATIVE_AD.type) {
            val item = getItem(position)
            if (item != null) {
                val adHolder = holder as? NativeAdListViewHolder
                if (adHolder != null) {
                    if (item is NativeAdItem) {
                        val adItem = item as NativeAdItem
                        if (adItem.isListNativeAdLoaded()) {
                            val adView = adItem.returnViewForPresenting()
                            val parentLayout =
                                adHolder.binding.nativeAdWrapper
                            // Detaches the ad view from any earlier parent, since a view can have
                            // only one. The catch covers a null view or a null parent.
                            try {
                                (adView!!.parent as ViewGroup).removeView(adView)
                            } catch (e: Exception) {
                            }
                            try {
                                // Clears an ad left in this recycled wrapper by an earlier bind.
                                parentLayout.removeAllViews()
                            } catch (e: Exception) {
                            }
                            if (adView != null) parentLayout.addView(adView)
                            parentLayout.visibility = View.VISIBLE
                        } else {
                            // Not loaded yet, so the wrapper stays hidden until a later bind.
                            adHolder.binding.nativeAdWrapper.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Types not listed, including ERROR, get NativeAdListViewHolder.
        return if (viewType == RingtoneItemView.RINGTONE.type) {
            RingtoneViewHolder(inflater, parent)
        } else if (viewType == RingtoneItemView.NATIVE_AD.type) {
            NativeAdListViewHolder(inflater, parent)
        } else if (viewType == RingtoneItemView.IN_APP_OFFER.type) {
            InappOfferHolder(inflater, parent)
        } else {
            NativeAdListViewHolder(inflater, parent)
        }
    }
}
