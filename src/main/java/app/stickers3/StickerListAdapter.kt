/*
 * Shows the sticker category list as a RecyclerView of sticker pack rows with native ad rows mixed
 * in. getItemViewType picks a view type per item, onCreateViewHolder builds the holder, and
 * onBindViewHolder fills it. Binding reads isUserPremium from the view model and a layout flag
 * from remoteConfigHelper. List updates are diffed with StickerDiffCallback types 0 and 1, which
 * match packs by id and ads by adSlotIndex.
 */
package app.stickers3

import com.landetor.core.ads.AdsManager
import ads.nativelayout.NativeAdViewBinder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.sticker.viewholder.StickerCategoryViewHolder
import app.stickers.contracts.StickerCategoryViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import norterio.InappOfferHolder
import ui.nativead.NativeAdListViewHolder
import ads.items.NativeAdItem
import base.ItemDiffAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.R

class StickerListAdapter(
    private val context: Context,
    private val viewModel: StickerCategoryViewModel,
    adsManager: AdsManager,
    private val remoteConfigHelper: RemoteConfigHelper
) : ItemDiffAdapter(StickerDiffCallback(0), StickerDiffCallback(1)) {

    /**
     * Returns type 0 for packs, 1 for ad binders and 2 for anything else; onCreateViewHolder also
     * builds a category holder for type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is StickerPackItem -> 0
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
                        is StickerCategoryViewHolder -> {
                            val item = item as StickerPackItem
                            holder.bind(viewModel, item)
                            holder.binding.categoryDescription.apply {
                                // Replaces {ITEM_NUMBER} in the hint with the pack's sticker
                                // count, so a 12-sticker pack shows 12.
                                text = context.getString(R.string.desc_category_popular_item_number_hint)
                                    .replace("{ITEM_NUMBER}", item.number_of_stickers.toString())
                            }
                            // Premium users skip both the size change below and the badge logic,
                            // so the badge stays hidden for them.
                            if (viewModel.isUserPremium.value == true)
                                holder.binding.premiumBtn.visibility = (View.GONE)
                            else {
                                // With the large-items flag off, the card shrinks to 50 dp square,
                                // converted to pixels by AppUtils.dpToPx, and the name and
                                // description text drop to 15 and 13 sp.
                                if (!remoteConfigHelper.isLargeCategoryItemsEnabled()) {
                                    holder.binding.cardView.run {
                                        // layoutParams is assigned back after editing so that the
                                        // view requests a new layout with the changed size.
                                        layoutParams = layoutParams.also {
                                            it.width = AppUtils.dpToPx(50)
                                            it.height = AppUtils.dpToPx(50)
                                        }
                                    }
                                    holder.binding.categoryName.setTextSize(15f)
                                    holder.binding.categoryDescription.setTextSize(13f)
                                }

                                // Only the PREMIUM lock type shows the badge; FREE, VIDEO_LOCK and
                                // any other value hide it.
                                if (item.lock_type == CategoryLockTypeEnum.FREE.value)
                                    holder.binding.premiumBtn.visibility = View.GONE
                                else if (item.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                } else if (item.lock_type == CategoryLockTypeEnum.PREMIUM.value)
                                    holder.binding.premiumBtn.visibility = View.VISIBLE
                                else holder.binding.premiumBtn.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            1 -> {
                val item = getItem(position)
                if (item != null) {
                    when (holder) {
                        is NativeAdListViewHolder -> {
                            // Only NativeAdItem binders are drawn; other NativeAdViewBinder kinds
                            // leave the holder as it was.
                            if (item is NativeAdItem) {
                                if (item.isAdLoaded()) {
                                    val normalView = item.getView()
                                    // A view can have only one parent, so the ad view is first
                                    // detached from wherever it was last shown. When it has no
                                    // parent yet, the cast throws and the exception is ignored.
                                    try {
                                        (normalView!!.parent as ViewGroup).removeView(normalView)
                                    } catch (_: Exception) {
                                    }

                                    try {
                                        // Clears any ad left in a recycled holder before the new
                                        // one is added.
                                        holder.binding.nativeAdWrapper.removeAllViews()
                                    } catch (_: Exception) {
                                    }

                                    holder.binding.nativeAdWrapper.addView(normalView)
                                    holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                                } else {
                                    // An ad that has not loaded yet hides the whole wrapper, so
                                    // the row takes no space.
                                    holder.binding.nativeAdWrapper.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                val item = getItem(position)
                when (holder) {
                    is InappOfferHolder -> {
                        item?.let {
                            // For an offer holder, this wires its clicks, hides its content for
                            // premium users and sets the default offer label.
                            holder.setClickListeners()
                            holder.setContentVisible(!AppUtils.isPremium(context))
                            holder.bindOfferLabel(context.getString(R.string.landings_inapp_offer_default_item_text))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Type 1 gets the native ad holder, and every other type gets a category holder.
            0 -> StickerCategoryViewHolder(inflater, parent)
            1 -> NativeAdListViewHolder(inflater, parent)
            else -> StickerCategoryViewHolder(inflater, parent)
        }
    }
}
