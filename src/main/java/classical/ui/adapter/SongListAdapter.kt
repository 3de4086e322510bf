/*
 * Feeds a song list that places native ad rows and an in-app offer row among the songs, and picks
 * each row's layout from the item's runtime type. getItemViewType maps items to SongItemView
 * types, onCreateViewHolder builds a holder for each type, and onBindViewHolder recomputes the
 * type and fills the holder. Song rows read the highlighted song and the loading and empty states
 * from the SongActionListener, and they read the cover size from AdConfigManager. Ad rows move an
 * ad view that is already built into their own wrapper.
 */
package classical.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ads.AppAdsLifecycleManager
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import app.mellera.callback.SongActionListener
import app.common.AppUtils
import app.remoteconfig.AdConfigManager
import base.ItemDiffAdapter
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.ui.adapter.SongItemView
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import holders.SongViewHolder
import norterio.InappOfferHolder
import nativeads.NativeAdItem
import ui.nativead.NativeAdListViewHolder

class SongListAdapter(
    val viewModel: SongActionListener,
    val context: Context,
    adsManager: AppAdsLifecycleManager,
    val remoteConfigHelper: AdConfigManager
) : ItemDiffAdapter(ItemCallbacks(4), ItemCallbacks(5)) {


    override fun getItemViewType(position: Int): Int {
        val current = getItem(position)

        // Two different ad classes share the NATIVE_AD type. Anything unrecognised is marked
        // ERROR, which onCreateViewHolder turns into an ad holder and onBindViewHolder leaves
        // unbound.
        return when (current) {


            is SongItem -> {
                SongItemView.SONG.type
            }
            is NativeAdViewBinder-> {
                SongItemView.NATIVE_AD.type
            }
            is NativeAdTemplateTwo-> {
                SongItemView.NATIVE_AD.type
            }
            is HorizontalInappOfferInList -> {
                SongItemView.IN_APP_OFFER.type
            }

            else -> SongItemView.ERROR.type
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val pos = getItemViewType(position)

        when (pos) {

            SongItemView.SONG.type -> {
                val item = getItem(position)
                if (holder is SongViewHolder) {

                    // The cast has no null check, so this branch depends on getItemViewType having
                    // classified the item as a SongItem.
                    val song = item as SongItem
                    // The click listener receives the adapter position at bind time along with the
                    // song.
                    holder.bind(viewModel, song)
                    (holder.binding as SongListItemBinding).ringtoneItemWrapper.setOnClickListener(
                        SongItemClickListener(this, song, position)
                    )

                    // When large covers are disabled, the cover card is forced to 44 dp square,
                    // converted to pixels by AppUtils.dpToPx; when they are enabled, this code
                    // leaves the layout params unchanged.
                    if (!remoteConfigHelper.isLargeSongCoverEnabled()) {
                        val layoutParams: ViewGroup.LayoutParams =
                            (holder.binding as SongListItemBinding).cardView.layoutParams
                        layoutParams.width = AppUtils.dpToPx(44)
                        layoutParams.height = AppUtils.dpToPx(44)
                        (holder.binding as SongListItemBinding).cardView.layoutParams = layoutParams
                    }


                    // The row whose song id matches viewModel.getTitle() gets the highlight colour
                    // in all three states, but only the last state reapplies allSongItems first;
                    // every other row just gets allSongItems.
                    if(viewModel.getTitle() == song.id){
                        if(viewModel.isLoading()){
                            (holder.binding as SongListItemBinding).songName.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color._FFCB6B_stable
                                )
                            )

                        }else  if(viewModel.isEmpty()){
                            (holder.binding as SongListItemBinding).songName.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color._FFCB6B_stable
                                )
                            )
                        }else{
                            (holder.binding as SongListItemBinding).songName.setTextAppearance(R.style.allSongItems)
                            (holder.binding as SongListItemBinding).songName.setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color._FFCB6B_stable
                                )
                            )
                        }
                    }else{
                        (holder.binding as SongListItemBinding).songName.setTextAppearance(R.style.allSongItems)
                    }


                }
            }

            SongItemView.IN_APP_OFFER.type -> {
                // Each bind sets the click listeners and the offer label again, and the offer
                // content is shown only when AppUtils reports that the user is not premium.
                if (getItem(position) != null && holder is InappOfferHolder) {
                    holder.setClickListeners()
                    holder.setContentVisible(!AppUtils.isPremium(context))
                    holder.bindOfferLabel(context.getString(R.string.app_offer))
                }
            }
            SongItemView.NATIVE_AD.type -> {
                val itemAdHolder = getItem(position)
                // Both ad classes map to this type, but only items that are also NativeAdItem
                // instances are bound.
                if (itemAdHolder != null && holder is NativeAdListViewHolder && itemAdHolder is NativeAdItem) {
                    // An ad that has not loaded hides the wrapper instead of leaving an empty
                    // slot.
                    if(itemAdHolder.isAdLoaded){
                        val adView = itemAdHolder.getView()

                        val adAttachedHolder = holder
                        val nativeAdWrapper = (adAttachedHolder.binding as NativeAdListItemBinding).nativeAdWrapper

                        // Detach the ad view from its previous parent before adding it here
                        try {
                            (adView!!.parent as ViewGroup).removeView(adView)
                        } catch (ignored: Exception) { }

                        // A recycled wrapper may still hold an earlier ad, so clearing it leaves
                        // only this ad view inside. Together with the detach step, this keeps
                        // addView from throwing because the view already has a parent. Both try
                        // blocks swallow any exception, including one from a null view or a null
                        // parent.
                        try {
                            nativeAdWrapper.removeAllViews()
                        } catch (ignored: Exception) {}

                        nativeAdWrapper.addView(adView)
                        (adAttachedHolder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.VISIBLE

                    }else{
                        val adAttachedHolder = holder
                        (adAttachedHolder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.GONE
                    }

                }
            }


        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Ad and offer holders inflate their own layouts, and ERROR or any other type falls back
        // to an ad holder.
        return when (viewType) {
            SongItemView.SONG.type -> {
                SongViewHolder(inflater, parent)
            }
            SongItemView.NATIVE_AD.type -> {
                NativeAdListViewHolder(inflater, parent)
            }

            SongItemView.IN_APP_OFFER.type -> {
                InappOfferHolder(inflater, parent)
            }
            else -> NativeAdListViewHolder(inflater, parent)
        }
    }


}
