/*
 * Shows a list that mixes songs, native ad slots and an in-app offer row in a RecyclerView.
 * getItemViewType maps each element's class to a SongItemView type, onCreateViewHolder builds the
 * holder for that type, and onBindViewHolder casts the element and fills the holder. Song rows
 * read playback state from the view model (current song id, loading, playing) to style the title,
 * and send clicks back together with the row position. Remote config decides the thumbnail size.
 * Ad rows move an already loaded native ad view into the row's wrapper, and the offer row is
 * visible only to users who are not premium.
 */
package com.landetor.classical_music.ui.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.adapter.holder.SongViewHolder
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.universal.holder.ListInAppInListHolder
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.viewholders.NativeAdListViewHolder
import com.landetor.core.R
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

/**
 * Songs match by id. Elements implementing ContentListItemsInterface or BoxViewItemsInterface
 * match by getPositionInList, so a different ad object at the same list position counts as the
 * same item. The contents check uses equality within each of the same three kinds.
 */
open class SongsListAdapter  constructor(
    val viewModel: MelleRaInterfaces.SongListItem,
    val context:Context,
    val adsManager: AdsManager,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseListAdapter<Any>(

    { oldItem, newItem ->
        (oldItem is SongItem && newItem is SongItem && oldItem.id == newItem.id) ||
                (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList()) ||
                (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem.getPositionInList() == newItem.getPositionInList())

    },
    { oldItem, newItem ->

        (oldItem is SongItem && newItem is SongItem && oldItem == newItem) ||
                (oldItem is ContentListItemsInterface && newItem is ContentListItemsInterface && oldItem == newItem) ||
                (oldItem is BoxViewItemsInterface && newItem is BoxViewItemsInterface && oldItem == newItem)

    }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // ERROR and any other unlisted type get a native ad holder.
        return when (viewType) {
            SongItemView.SONG.type -> {
                SongViewHolder(
                    inflater,
                    parent
                )
            }

            SongItemView.NATIVE_AD.type -> {
                NativeAdListViewHolder(
                    inflater,
                    parent
                )
            }

            SongItemView.IN_APP_OFFER.type -> {
                ListInAppInListHolder(
                    inflater,
                    parent
                )
            }

            else -> {
                NativeAdListViewHolder(
                    inflater,
                    parent
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val type = getItemViewType(position)
        if (type == SongItemView.SONG.type) {
            val item = getItem(position)
            if (holder is SongViewHolder) {
                val song = item as SongItem
                (holder as SongViewHolder).bind(viewModel, song)

                (holder.binding as SongListItemBinding).ringtoneItemWrapper.setOnClickListener {
                    // The click sends the adapter position captured at bind time along with the
                    // song.
                    viewModel.playStopSoundsClicked(song, position)
                }

                // When remote config says the thumbnail is not the current size, the card is
                // forced to 44 by 44 through Utils' px extension. The edited params are assigned
                // back so the card view applies them.
                if (!remoteConfigHelper.isThumbnailCurrentSize()) {
                    val theParams = (holder.binding as SongListItemBinding).cardView.layoutParams
                    theParams.width = with(Utils) { 44.px }
                    theParams.height = with(Utils) { 44.px }
                    (holder.binding as SongListItemBinding).cardView.layoutParams = theParams
                }

                // For the current song, both loading and playing give a green title. When it is
                // neither, the ringtone title style is applied first (API 23+) and green is set
                // after it, so the color overrides whatever the style sets.
                if(viewModel.getCurrentSongId() == song.id){
                    if(viewModel.isSoundLoading()){
                        (holder.binding as SongListItemBinding).songName.setTextColor(
                            ContextCompat.getColor(holder.itemView.context,R.color.green_600))

                    }else if(viewModel.isSoundPlaying()){
                        (holder.binding as SongListItemBinding).songName.setTextColor(
                            ContextCompat.getColor(holder.itemView.context,R.color.green_600))
                    }else{
                        //if song stopped -> change text appearance, text in green
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (holder.binding as SongListItemBinding).songName.setTextAppearance(
                                R.style.TextAppearance_FRFA_Ringtones_Title
                            )
                        }
                        (holder.binding as SongListItemBinding).songName.setTextColor(
                            ContextCompat.getColor(holder.itemView.context,R.color.green_600))
                    }

                }else{
                    // Every other song gets only the ringtone title style, on API 23 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (holder.binding as SongListItemBinding).songName.setTextAppearance(
                            R.style.TextAppearance_FRFA_Ringtones_Title
                        )
                    }

                }

            }
        } else if (type == SongItemView.IN_APP_OFFER.type) {
            getItem(position)?.let { item ->
                if (holder is ListInAppInListHolder) {
                    holder.bind()
                    // Visibility of the offer depends on Utils.isUserPremium with the adapter's
                    // context, and the label always uses the go-premium string.
                    holder.setOfferVisible(!Utils.isUserPremium(context))
                    holder.setOfferLabel(context.getString(R.string.in_app_go_premium))
                }
            }
        } else if (type == SongItemView.NATIVE_AD.type) {
            getItem(position)?.let { item ->
                if (holder is NativeAdListViewHolder && item is ListNativeInterface  ) {
                    // A loaded ad is moved into the wrapper and shown. Otherwise the wrapper is
                    // set to GONE.
                    if (item.isListNativeAdLoaded())  {
                        val ads = item.returnViewForPresenting()
                        insertNativeAdInParrentView(ads, (holder.binding as NativeAdListItemBinding).nativeAdWrapper)
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.VISIBLE
                    } else {
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val type: Int
        // Both ad interfaces share the NATIVE_AD type, and a HorizontalInappOfferInList gets
        // IN_APP_OFFER. Anything else gets ERROR, which onCreateViewHolder serves with an ad
        // holder.
        type = when {
            item is SongItem -> SongItemView.SONG.type
            item is ContentListItemsInterface -> SongItemView.NATIVE_AD.type
            item is BoxViewItemsInterface -> SongItemView.NATIVE_AD.type
            item is HorizontalInappOfferInList -> SongItemView.IN_APP_OFFER.type
            else -> SongItemView.ERROR.type
        }

        return type
    }


    // A View can have only one parent, so the ad is first detached from wherever it was last
    // attached (for example a recycled row). Then the wrapper is emptied and the ad is added. A
    // null ad or an ad with no parent throws in the first block, and that exception is swallowed.
    // A null ad is then simply not added, which leaves the wrapper empty.
    private fun insertNativeAdInParrentView(adView: View?, viewGroupForInserting: ViewGroup){
        try{
            val parentViewForAddView = adView!!.parent as ViewGroup
            parentViewForAddView.removeView(adView)
        }catch (e:Exception){
        }

        try{
            viewGroupForInserting.removeAllViews()
        }catch (e:Exception){
        }

        if (adView != null) viewGroupForInserting.addView(adView)
    }
}
