/*
 * Feeds a RecyclerView of search results that mixes category cards, songs and plain text labels,
 * and picks each row's layout from the item's runtime type. getItemViewType classifies each item,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder classifies the item again
 * and fills the holder only when both the item and the holder have the expected type. Premium
 * state and the current song id are read from the shared SearchViewModel on every bind, so a row
 * reflects changes to them only when it is rebound.
 */
package classical.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mellera.viewmodel.SearchViewModel
import base.ItemDiffAdapter
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.CategoryListItemCmBinding
import com.landetor.classical_music.databinding.SearchLabelListItemCmBinding
import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.ui.adapter.SearchViewItem
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import holders.CategoryCMViewHolder
import holders.SearchLabelViewHolder
import holders.SongViewHolder

class SearchAdapter(
    val context: Context,
    val searchViewModel: SearchViewModel
) : ItemDiffAdapter(ItemCallbacks(2), ItemCallbacks(3)) {

    override fun getItemViewType(position: Int): Int {
        val current = getItem(position)

        // Categories, songs and strings each map to their own type, and any other object is
        // treated as a label.
        return when (current) {
            is CategoryCMItem -> {
                SearchViewItem.CATEGORY_ITEM.type
            }
            is SongItem -> {
                SearchViewItem.SONG_ITEM.type
            }
            is String -> {
                SearchViewItem.LABEL_ITEM.type
            }
            else -> {
                SearchViewItem.LABEL_ITEM.type
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item instead of being read from the holder, so the
        // holder type checks below keep a holder built for another type from being filled.
        val pos = getItemViewType(position)

        when (pos) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                val category = getItem(position) as CategoryCMItem?
                if (category != null && holder is CategoryCMViewHolder) {
                    // After the shared bind, the description comes from the category_item_desc
                    // string with its {ITEM_NUMBER} placeholder replaced by the wallpaper count;
                    // for example, a category with 12 wallpapers gets "12" in that spot.
                    holder.bind(searchViewModel, category)
                    (holder.binding as CategoryListItemCmBinding).categoryDescription.text =
                        (holder.binding as CategoryListItemCmBinding).categoryDescription.context.getString(R.string.category_item_desc)
                            .replace(
                                "{ITEM_NUMBER}",
                                category.number_of_wallpapers.toString()
                            )

                    // Every branch sets the button's visibility, so a recycled row never keeps the
                    // previous category's state; a null premium value counts as not premium.
                    if (searchViewModel.isUserPremium().value == true) {
                        (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                    } else {
                        val lockType = category.lock_type
                        // For a user who is not premium, only PREMIUM categories show the button,
                        // while FREE, VIDEO_LOCK and any other lock value hide it.
                        if (lockType == CategoryLockTypeEnum.FREE.value) {
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.VISIBLE
                        } else
                            (holder.binding as CategoryListItemCmBinding).premiumBtn.visibility = View.GONE
                    }
                }
            }
            SearchViewItem.SONG_ITEM.type -> {

                val song = getItem(position) as SongItem?
                if (song != null && holder is SongViewHolder) {

                    (holder.binding as SongListItemBinding).songName.setTextAppearance(R.style.labelSongsSearch)

                    // The search text appearance is applied on every bind just above, and only the
                    // song whose id equals currentSongId then gets the highlight colour on top of
                    // it.
                    if (searchViewModel.currentSongId == song.id) {
                        (holder.binding as SongListItemBinding).songName.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color._FFCB6B_stable
                            )

                        )
                    }
                    // Each bind creates a new click listener that holds this adapter and the song
                    // now shown in the row.
                    holder.bind(searchViewModel, song)
                    (holder.binding as SongListItemBinding).ringtoneItemWrapper.setOnClickListener(SongClickListener(this, song))
                }
            }
            SearchViewItem.LABEL_ITEM.type -> {
                // A null label leaves the row as it was.
                val stringName = getItem(position) as String?
                if (stringName != null && holder is SearchLabelViewHolder) {
                    (holder.binding as SearchLabelListItemCmBinding).labelValue = stringName
                    (holder.binding as SearchLabelListItemCmBinding).executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Label rows inflate their binding here and hand it to the holder, while category and song
        // holders inflate their own layouts; any unknown type falls back to a song holder.
        return when (viewType) {
            SearchViewItem.CATEGORY_ITEM.type -> {
                CategoryCMViewHolder(inflater, parent)
            }
            SearchViewItem.SONG_ITEM.type -> {
                SongViewHolder(inflater, parent)
            }
            SearchViewItem.LABEL_ITEM.type -> {
                val layoutBinding = SearchLabelListItemCmBinding.inflate(
                    inflater, parent, false
                )
                SearchLabelViewHolder(
                    layoutBinding
                )
            }
            else -> SongViewHolder(inflater, parent)
        }
    }


}
