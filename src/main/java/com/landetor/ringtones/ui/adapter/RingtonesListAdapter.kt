/*
 * Shows a RecyclerView list that mixes ringtone rows, native ad slots and an in-app offer row.
 * getItemViewType maps each item's runtime type to a RingtoneItemView type, onCreateViewHolder
 * creates the matching holder, and onBindViewHolder fills it. Ringtone rows read playback state
 * from the viewModel (currentSongId, isSoundLoading, isSoundPlaying, songProgress) and send
 * play/stop clicks back to it. The diff callbacks given to BaseListAdapter match ringtones by id
 * and ad items by positionInList. RemoteConfigHelper sets the thumbnail size and Utils supplies
 * the premium check and gradient backgrounds.
 */
package com.landetor.ringtones.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.adapter.holder.RingtoneViewHolder
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

/**
 * In both diff lambdas && binds tighter than ||, so each line is one full type-and-key test. An
 * item of any other type, such as HorizontalInappOfferInList, never counts as the same item or the
 * same contents as anything.
 */
class RingtonesListAdapter(
    val viewModel: RingtoneInterfaces.RingtoneListItem,
    val context: Context,
    val adsManager: AdsManager,
    val utils: Utils,
    val remoteConfigHelper: RemoteConfigHelper,
) :
    BaseListAdapter<Any>(
        areItemsTheSame = { oldItem, newItem ->
            oldItem is RingtoneItem && newItem is RingtoneItem && oldItem.id == newItem.id ||
                    oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem.positionInList == newItem.positionInList ||
                    oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem.positionInList == newItem.positionInList
        },

        areContentsTheSame = { oldItem, newItem ->
            oldItem is RingtoneItem && newItem is RingtoneItem && oldItem == newItem ||
                    oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem == newItem ||
                    oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem == newItem
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // ERROR and any unknown type fall back to a native ad holder. onBindViewHolder has no
        // branch for ERROR, so that holder stays unbound.
        return when (viewType) {
            RingtoneItemView.RINGTONE.type -> {
                RingtoneViewHolder(inflater, parent)
            }
            RingtoneItemView.NATIVE_AD.type -> {
                NativeAdListViewHolder(inflater, parent)
            }
            RingtoneItemView.IN_APP_OFFER.type -> {
                ListInAppInListHolder(inflater, parent)
            }
            else -> {
                NativeAdListViewHolder(inflater, parent)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from the item, so this method picks the same branch that
        // onCreateViewHolder used to build the holder.
        val viewType = getItemViewType(position)

        // Ringtone
        if (viewType == RingtoneItemView.RINGTONE.type) {
            val item = getItem(position)
            if (holder is RingtoneViewHolder && item is RingtoneItem) {
                val itemRingtone: RingtoneItem = item
                // listNumberIndicator chooses the gradient background and also supplies the number
                // text, so both always agree for a row.
                holder.binding.ringtoneImage.background =
                    utils.getGradientDrawableAtIndex(itemRingtone.listNumberIndicator)
                holder.binding.itemNumber.text = itemRingtone.listNumberIndicator.toString()
                holder.bind(viewModel, itemRingtone)

                // When the flag is false, the card is resized to Utils.getPx(44) in both
                // dimensions. When it is true, the layout's own size is kept.
                if (!remoteConfigHelper.isThumbnailCurrentSize) {
                    val layoutParams =
                        holder.binding.cardView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = Utils.getPx(44)
                    layoutParams.height = Utils.getPx(44)
                    holder.binding.cardView.layoutParams = layoutParams
                }

                // The click passes the row's current position in the adapter.
                holder.binding.cardView.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // rows moved by later inserts or removals report their current index.
                    // NO_POSITION appears while the holder is detached or pending layout, and in
                    // that case the click is dropped.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        viewModel.playStopSoundsClicked(
                            itemRingtone,
                            currentPosition
                        )
                    }
                }

                // Both buttons are hidden first so a recycled holder cannot keep the previous
                // row's button. Each branch below then shows at most one of them.
                holder.binding.playBtn.visibility = View.INVISIBLE
                holder.binding.stopBtn.visibility = View.INVISIBLE

                // Only the row whose id equals currentSongId shows playback state. Loading takes
                // precedence over playing, and playing over idle. For example, a matching id with
                // isSoundLoading true shows the spinner, no button and a green title.
                if (viewModel.currentSongId == itemRingtone.id) {
                    if (viewModel.isSoundLoading) {
                        holder.binding.progressBarListItem.visibility = View.VISIBLE
                        holder.binding.ringtoneName.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.green_600
                            )
                        )
                    } else if (viewModel.isSoundPlaying) {
                        holder.binding.progressBarListItem.visibility = View.GONE
                        holder.binding.stopBtn.visibility = View.VISIBLE
                        holder.binding.ringtoneName.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.green_600
                            )
                        )
                        // While the song plays, the duration field shows the live progress text.
                        // The idle branch below puts the item's own duration back.
                        holder.binding.ringtoneDuration.text = viewModel.songProgress
                    } else {
                        // setTextAppearance(int) exists only from API 23 (M). Older devices keep
                        // the title's current style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            holder.binding.ringtoneName.setTextAppearance(R.style.TextAppearance_FRFA_Ringtones_Title)
                        }
                        holder.binding.progressBarListItem.visibility = View.GONE
                        holder.binding.ringtoneDuration.text = itemRingtone.duration
                        holder.binding.playBtn.visibility = View.VISIBLE
                        holder.binding.ringtoneName.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.green_600
                            )
                        )
                    }
                } else {
                    // A row that is not the current song gets the play button and loses the
                    // spinner, which clears any loading state left from recycling.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.binding.ringtoneName.setTextAppearance(R.style.TextAppearance_FRFA_Ringtones_Title)
                    }
                    holder.binding.playBtn.visibility = View.VISIBLE
                    holder.binding.progressBarListItem.visibility = View.GONE
                }

                // Any non-null favorite value shows the selected icon in green. A null value shows
                // the normal icon. The !! throws if ContextCompat returns no drawable.
                if (itemRingtone.favorite != null) {
                    val image: Drawable = ContextCompat.getDrawable(
                        context,
                        com.landetor.classes.R.drawable.ic_favorites_selected
                    )!!
                    holder.binding.updateFavorite.setImageDrawable(image)
                    holder.binding.updateFavorite.setColorFilter(
                        ContextCompat.getColor(holder.itemView.context, R.color.green)
                    )
                } else {
                    val image: Drawable =
                        ContextCompat.getDrawable(
                            context,
                            com.landetor.classes.R.drawable.ic_favorites_normal
                        )!!
                    holder.binding.updateFavorite.setImageDrawable(image)
                    holder.binding.updateFavorite.setColorFilter(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.icon_color
                        )
                    )
                }
            }
        } else if (viewType == RingtoneItemView.IN_APP_OFFER.type) {
            val item = getItem(position)
            // The offer row is hidden for premium users. bind() runs before the visibility and
            // label are set.
            if (item != null && holder is ListInAppInListHolder) {
                holder.bind()
                holder.setOfferVisible(!Utils.isUserPremium(context))
                holder.setOfferLabel(context.getString(R.string.in_app_go_premium))
            }
        } else if (viewType == RingtoneItemView.NATIVE_AD.type) {
            getItem(position)?.let {
                if (holder is NativeAdListViewHolder && it is ListNativeInterface) {
                    // A loaded ad provides its own view, which is moved into the wrapper.
                    // Otherwise the wrapper is hidden, so a recycled holder cannot show an earlier
                    // ad.
                    if ((it as ListNativeInterface).isListNativeAdLoaded) {
                        val returnedAdView = (it as ListNativeInterface).returnViewForPresenting()
                        insertNativeAdInParrentView(
                            returnedAdView,
                            holder.binding.nativeAdWrapper
                        )
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        holder.binding.nativeAdWrapper.visibility = View.GONE
                    }
                }

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both ad interfaces map to NATIVE_AD. At bind time, only items that also implement
        // ListNativeInterface get content.
        return when (getItem(position)) {
            is RingtoneItem -> {
                RingtoneItemView.RINGTONE.type
            }
            is ContentListItemsInterface -> {
                RingtoneItemView.NATIVE_AD.type
            }
            is BoxViewItemsInterface -> {
                RingtoneItemView.NATIVE_AD.type
            }
            is HorizontalInappOfferInList -> {
                RingtoneItemView.IN_APP_OFFER.type
            }
            else -> {
                RingtoneItemView.ERROR.type
            }
        }
    }

    // A View can have only one parent, so the ad view is removed from any earlier parent (for
    // example, another recycled row) before it is added here. A null view or parent makes the
    // first block throw, and that exception is ignored. Clearing the wrapper keeps it to a single
    // ad view.
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting: ViewGroup) {

        // Detach the ad view from any previous parent before re-inserting it
        try {
            val parentViewGroup = adView!!.parent
            (parentViewGroup as ViewGroup).removeView(adView)
        } catch (e: Exception) {
        }

        try {
            viewGroupForInserting.removeAllViews()
        } catch (e: Exception) {
        }

        viewGroupForInserting.addView(adView)
    }

    // Gives callers outside the adapter access to getItem. The result is Any?, so callers must
    // check its type.
    fun getItemAtPosition(pos: Int): Any? {
        return getItem(pos)
    }
}
