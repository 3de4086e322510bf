/*
 * Shows a mixed list of search results (categories, songs and plain text labels) in a
 * RecyclerView, with one holder kind per element type. getItemViewType maps each element's runtime
 * class to a SearchViewItem type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the element back to its class and fills the holder. Binding reads shared
 * state from SearchViewModelCM: its premium flag decides the category premium button, and its
 * current song id decides which song title is tinted green. Song clicks are sent back to the same
 * view model.
 */
package com.landetor.classical_music.ui.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classical_music.databinding.CategoryListItemCmBinding
import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.adapter.holder.CategoryViewHolder
import com.landetor.classical_music.ui.adapter.holder.SearchLabelViewHolder
import com.landetor.classical_music.ui.adapter.holder.SongViewHolder
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.R
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

/**
 * The first lambda treats two elements as the same item only when both are SongItem or both are
 * CategoryCMItem and their ids are equal. The second lambda requires full equality within the same
 * pair of classes. String labels match neither check, so a label is never seen as the same item
 * across list updates.
 */
class SearchListAdapter constructor(
    val context: Context,
    val searchViewModel: SearchViewModelCM
) : BaseListAdapter<Any>(
    { old, new ->
        (old is SongItem && new is SongItem && old.id == new.id) ||
                (old is CategoryCMItem && new is CategoryCMItem && old.id == new.id)
    },
    { old, new ->
        (old is SongItem && new is SongItem && old == new) ||
                (old is CategoryCMItem && new is CategoryCMItem && old == new)
    }

) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Unknown view types fall back to a song holder.
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                CategoryViewHolder(
                    inflater,
                    parent
                )
            }
            SearchViewItem.SONG_ITEM.type -> {
                SongViewHolder(
                    inflater,
                    parent
                )
            }
            SearchViewItem.LABEL_ITEM.type -> {
                SearchLabelViewHolder(
                    inflater,
                    parent
                )
            }
            else -> {
                SongViewHolder(
                    inflater,
                    parent
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val type = getItemViewType(position)
        if (type == SearchViewItem.CATEGORY_ITEM.type) {
            // The null-safe let skips binding when the element at this position is null. The
            // holder type is checked again before the casts below.
            getItem(position)?.let { item ->
                if (holder is CategoryViewHolder) {
                    val popularItem = item as CategoryCMItem
                    val pHolder = holder as CategoryViewHolder
                    pHolder.bind(
                        (searchViewModel as MelleRaInterfaces.CategoryListItem),
                        popularItem
                    )

                    // The localized template has its {ITEM_NUMBER} placeholder replaced with the
                    // category's number_of_wallpapers. For example, a count of 12 puts "12" where
                    // the placeholder was.
                    pHolder.binding.categoryDescription.text =
                        pHolder.binding.categoryDescription.context
                            .getString(R.string.item_number_classical_music_label)
                            .replace("{ITEM_NUMBER}", popularItem.number_of_wallpapers.toString())

                    // Premium users never see the premium button, and the early return skips the
                    // lock-type check below. A null premium value is handled the same as false, so
                    // the lock type decides.
                    if (searchViewModel.isUserPremium.value == true) {
                        (pHolder.binding as CategoryListItemCmBinding).premiumBtn.visibility =
                            View.GONE
                        return
                    }

                    val locktype = popularItem.lock_type

                    // Only the PREMIUM lock type shows the button. FREE, VIDEO_LOCK and any
                    // unrecognised value all hide it.
                    if (locktype == CategoryLockTypeEnum.FREE.value) {
                        pHolder.binding.premiumBtn.visibility =
                            View.GONE

                    } else if (locktype == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                        pHolder.binding.premiumBtn.visibility =
                            View.GONE

                    } else if (locktype == CategoryLockTypeEnum.PREMIUM.value) {
                        pHolder.binding.premiumBtn.visibility =
                            View.VISIBLE
                    } else {
                        pHolder.binding.premiumBtn.visibility =
                            View.GONE
                    }
                }
            }
        } else if (type == SearchViewItem.SONG_ITEM.type) {
            getItem(position)?.let { item ->
                if (holder is SongViewHolder) {
                    val song = item as SongItem

                    // setTextAppearance(int) without a Context exists only from API 23 (M), so
                    // older devices keep the style from the layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (holder.binding as SongListItemBinding).songName.setTextAppearance(
                            R.style.TextAppearance_FRFA_Category_Title
                        )
                    }
                    // The song whose id equals the view model's current song id gets a green
                    // title.
                    if (searchViewModel.getCurrentSongId() == song.id) {
                        (holder.binding as SongListItemBinding).songName.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.green_600
                            )
                        )
                    }

                    (holder as SongViewHolder).bind(searchViewModel, song)

                    (holder.binding as SongListItemBinding).ringtoneItemWrapper.setOnClickListener {
                        searchViewModel.songClicked(song)
                    }

                }
            }
        } else if (type == SearchViewItem.LABEL_ITEM.type) {
            getItem(position)?.let { item ->
                if (holder is SearchLabelViewHolder) {
                    (holder as SearchLabelViewHolder).bind(item as String)
                }
            }
        }
    }

    // CategoryCMItem maps to the category type and SongItem to the song type. String, and any
    // other class, maps to the label type.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CategoryCMItem -> SearchViewItem.CATEGORY_ITEM.type
            item is SongItem -> SearchViewItem.SONG_ITEM.type
            item is String -> SearchViewItem.LABEL_ITEM.type
            else -> SearchViewItem.LABEL_ITEM.type
        }
    }
}
