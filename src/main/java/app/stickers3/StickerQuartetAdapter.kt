/*
 * Shows stickers in a RecyclerView as StickerQuartet rows, each handed whole to a data-bound
 * StickerViewHolder, with native ad rows mixed in. The view type picks the holder. Binding either
 * sets the view model and quartet on the layout or moves a loaded ad view into the ad wrapper.
 * List updates are diffed with StickerDiffCallback types 4 and 5.
 */
package app.stickers3

import com.landetor.core.ads.AdsManager
import ads.items.NativeAdItem
import ads.nativelayout.NativeAdViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sticker.viewholder.StickerViewHolder
import app.stickers.contracts.StickerItemViewModel
import ui.nativead.NativeAdListViewHolder
import base.ItemDiffAdapter

class StickerQuartetAdapter(
    private val viewModel: StickerItemViewModel,
    adsManager: AdsManager
): ItemDiffAdapter(StickerDiffCallback(4), StickerDiffCallback(5)) {

    private val adsList: MutableList<Any> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // Returns type 0 for quartets, 1 for ad binders and 2 for anything else; type 2 binds
        // nothing but still gets a sticker holder.
        return when (getItem(position)) {
            is StickerQuartet -> 0
            is NativeAdViewBinder -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            0 -> {
                val item = getItem(position)

                if (item != null) {
                    when (holder) {
                        is StickerViewHolder -> {
                            holder.binding.setViewModel(viewModel)
                            holder.binding.setStQuartet(item as StickerQuartet)
                            // Pushes the new variables into the views now instead of on the next
                            // frame, so the row is drawn with this quartet rather than the one it
                            // held before recycling.
                            holder.binding.executePendingBindings()
                        }
                    }
                }
            }

            1 -> {
                val item = getItem(position)
                if (item != null) {
                    when (holder) {
                        is NativeAdListViewHolder -> {
                            if (item is NativeAdItem) {
                                if (item.isAdLoaded()) {
                                    val normalView = item.getView()
                                    // The ad view is detached from its previous parent first,
                                    // because addView below throws for a view that already has
                                    // one. A missing parent makes the cast throw, and that
                                    // exception is ignored.
                                    try {
                                        (normalView!!.parent as ViewGroup).removeView(normalView)
                                    } catch (_: Exception) {
                                    }

                                    try {
                                        holder.binding.nativeAdWrapper.removeAllViews()
                                    } catch (_: Exception) {
                                    }

                                    holder.binding.nativeAdWrapper.addView(normalView)
                                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                                } else {
                                    // An ad that has not loaded hides the wrapper.
                                    holder.binding.nativeAdWrapper.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> StickerViewHolder(inflater, parent)
            1 -> NativeAdListViewHolder(inflater, parent)
            else -> StickerViewHolder(inflater, parent)
        }
    }
}
