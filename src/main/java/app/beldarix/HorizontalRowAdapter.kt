/*
 * Adapter for one horizontal row of a landing page, whose items are either category entries or a
 * "view all" entry. getItemViewType sorts each item into a view type. onCreateViewHolder then
 * picks a holder and its layout binding from that type, the featured flag and the row type fixed
 * at construction. onBindViewHolder pushes the item and the shared LandingPageViewModel into the
 * holder's binding. landingPageViewModel must be assigned before the first category or "view all"
 * item is bound, since those bind branches read it.
 */
package app.beldarix

import app.functions2.DiffCallbackFactory
import base.ItemDiffAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.common.databinding.HorizontalRowCategoryItemBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemCmBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemCsBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemFeaturedBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemLwBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemRtBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemSmBinding
import com.landetor.common.databinding.HorizontalRowCategoryItemWpBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemCmBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemCsBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemLwBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemRtBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemSmBinding
import com.landetor.common.databinding.HorizontalRowViewAllItemWpBinding
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem
import norterio.DefaultCategoryHolder
import norterio.MelleRaCategoryHolder
import norterio.CallScreenCategoryHolder
import norterio.FeaturedCategoryHolder
import norterio.LiveWallpaperCategoryHolder
import norterio.RingtoneCategoryHolder
import norterio.SleepMusicCategoryHolder
import norterio.WallpaperCategoryHolder
import norterio.MelleRaViewAllHolder
import norterio.CallScreenViewAllHolder
import norterio.LiveWallpaperViewAllHolder
import norterio.RingtoneViewAllHolder
import norterio.SleepMusicViewAllHolder
import norterio.WallpaperViewAllHolder
import norterio.ViewAllHolder
import landingpage.LandingPageViewModel

/**
 * assignedRowType picks the layout family for every holder this adapter creates. featuredLayout
 * only replaces the category layout, so "view all" items still follow the row type.
 */
class HorizontalRowAdapter(
    assignedRowType: HORIZONTAL_ROW_TYPE,
    private val featuredLayout: Boolean
) : ItemDiffAdapter<Any?>(DiffCallbackFactory(4),DiffCallbackFactory(5)) {
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException
     * on the first bind of a type 0 or type 1 item.
     */
    lateinit var landingPageViewModel: LandingPageViewModel
    /**
     * A val that is assigned once in init and read only when holders are created, so every holder
     * in one adapter shares the same row type.
     */
    private val rowType: HORIZONTAL_ROW_TYPE

    // 0: category item, 1: "view all" item, 2: anything else
    override fun getItemViewType(position: Int): Int {

        // A null item matches neither branch and yields 2. Type 2 gets a plain ViewAllHolder, and
        // onBindViewHolder binds nothing for it.
        when(getItem(position)){
            is HorizontalRowCategoryDataItem ->{
                return 0
            }
            is ViewAllDataItem ->{
                return 1
            }
            else->
                return 2
        }

    }

    /**
     * The view type is derived again from the item, so the item cast in each branch matches the
     * check that produced the type. A holder whose class is not listed in the inner when is left
     * unbound without error.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // Type 0 was chosen only because this item is a HorizontalRowCategoryDataItem, so
                // the casts below cannot fail.
                val item = getItem(position)
                when (holder) {
                    is DefaultCategoryHolder -> {
                        // executePendingBindings applies the new category at once rather than on
                        // the next frame, so a recycled view does not briefly show the previous
                        // item while scrolling.
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is MelleRaCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is CallScreenCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is FeaturedCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is LiveWallpaperCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is RingtoneCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is SleepMusicCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                    is WallpaperCategoryHolder -> {
                        holder.binding.viewModel = landingPageViewModel
                        holder.binding.category = item as HorizontalRowCategoryDataItem
                        holder.binding.executePendingBindings()
                    }
                }
            }
            // Type 1 means the item is a ViewAllDataItem and therefore not null, so the let block
            // always runs here.
            1 -> {
                val item = getItem(position)
                item?.let {
                    when(holder) {
                        is MelleRaViewAllHolder -> {
                            // rowType comes from the item, not from the adapter's own rowType. The
                            // label is written straight to the TextView, and since
                            // executePendingBindings is not called, rowType and viewModel reach
                            // the layout on the next frame.
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                        is CallScreenViewAllHolder -> {
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                        is LiveWallpaperViewAllHolder -> {
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                        is RingtoneViewAllHolder -> {
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                        is SleepMusicViewAllHolder -> {
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                        is WallpaperViewAllHolder -> {
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                        is ViewAllHolder ->{
                            holder.binding.rowType=(item as ViewAllDataItem).rowType
                            holder.binding.viewModel=(landingPageViewModel)
                            holder.binding.viewAllLabel.text=item.label
                        }
                    }
                }
            }
        }
    }

    /**
     * holder choice, worked through. With RINGTONES and featuredLayout true, type 0 gives
     * FeaturedCategoryHolder and type 1 gives RingtoneViewAllHolder. With RINGTONES and
     * featuredLayout false, type 0 gives RingtoneCategoryHolder.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            inflater: LayoutInflater,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // This local copy shadows the field, so the when branches below test the value fixed in
        // init.
        val rowType = this.rowType

        val holder: RecyclerView.ViewHolder = if (viewType == 0) {
            // The featured check comes before the row type, so it takes precedence for every row
            // type.
            if (featuredLayout)
                FeaturedCategoryHolder(HorizontalRowCategoryItemFeaturedBinding.inflate(inflater, parent, false))
            else
                when (rowType) {
                    // Only these six row types have their own category layout. Any other
                    // HORIZONTAL_ROW_TYPE value falls through to DefaultCategoryHolder with the
                    // generic item layout.
                    HORIZONTAL_ROW_TYPE.CALL_SCREENS -> CallScreenCategoryHolder(HorizontalRowCategoryItemCsBinding.inflate(inflater, parent, false))
                    HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> MelleRaCategoryHolder(HorizontalRowCategoryItemCmBinding.inflate(inflater, parent, false))
                    HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> LiveWallpaperCategoryHolder(HorizontalRowCategoryItemLwBinding.inflate(inflater, parent, false))
                    HORIZONTAL_ROW_TYPE.RINGTONES -> RingtoneCategoryHolder(HorizontalRowCategoryItemRtBinding.inflate(inflater, parent, false))
                    HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> SleepMusicCategoryHolder(HorizontalRowCategoryItemSmBinding.inflate(inflater, parent, false))
                    HORIZONTAL_ROW_TYPE.WALLPAPERS -> WallpaperCategoryHolder(HorizontalRowCategoryItemWpBinding.inflate(inflater, parent, false))
                    else -> DefaultCategoryHolder(HorizontalRowCategoryItemBinding.inflate(inflater, parent, false))
                }

        } else {
            // Types 1 and 2 both reach this else. Only type 1 gets a row-specific layout, while
            // type 2 always gets the generic ViewAllHolder, built from the inflater and parent.
            if (viewType == 1)
                when (rowType) {
                HORIZONTAL_ROW_TYPE.CALL_SCREENS -> CallScreenViewAllHolder(HorizontalRowViewAllItemCsBinding.inflate(inflater, parent, false))
                HORIZONTAL_ROW_TYPE.RINGTONES -> RingtoneViewAllHolder(HorizontalRowViewAllItemRtBinding.inflate(inflater, parent, false))
                HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC -> MelleRaViewAllHolder(HorizontalRowViewAllItemCmBinding.inflate(inflater, parent, false))
                HORIZONTAL_ROW_TYPE.SLEEP_MUSIC -> SleepMusicViewAllHolder(HorizontalRowViewAllItemSmBinding.inflate(inflater, parent, false))
                HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS -> LiveWallpaperViewAllHolder(HorizontalRowViewAllItemLwBinding.inflate(inflater, parent, false))
                HORIZONTAL_ROW_TYPE.WALLPAPERS -> WallpaperViewAllHolder(HorizontalRowViewAllItemWpBinding.inflate(inflater, parent, false))
                    else -> ViewAllHolder(inflater, parent)
                }
            else
                ViewAllHolder(inflater, parent)
        }
        return holder
    }

    /**
     * This is the only assignment of rowType, which makes it fixed for the adapter's lifetime. A
     * row of another type needs a new adapter instance.
     */
    init {
        this.rowType = assignedRowType
    }

}
