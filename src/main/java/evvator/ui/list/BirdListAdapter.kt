/*
 * Feeds one RecyclerView list from one of three view models, picked by which constructor is used.
 * The three lists are a category list with native ads, search results that mix categories, sound
 * trios and text labels, and a sound list with ads and an in-app offer row. The constructor fixes
 * kind and the DiffComparator pair, and every override then branches on kind. getItemViewType maps
 * each item's runtime class to a view type, and onCreateViewHolder maps that type to a holder.
 * onBindViewHolder works out the type again, checks the holder's class and casts dataSource back
 * to the view model that constructor stored.
 */
package evvator.ui.list

import com.landetor.core.ads.AdsManager
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import app.evvator.ui2.SoundSearchViewModel
import app.common.AppUtils
import app.common.ContentManager
import com.landetor.core.firebase.RemoteConfigHelper
import base.ItemDiffAdapter
import evvator.ui.list.holder.CategoryViewHolder2
import evvator.ui.list.holder.LabelViewHolder
import evvator.ui.list.holder.SoundViewHolder
import evvator.ui.viewmodel.CategoryViewModel2
import evvator.ui.viewmodel.SongsViewModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.CategoryListItemBsBinding
import com.landetor.bird_sounds.databinding.SearchLabelListItemBsBinding
import com.landetor.bird_sounds.ui.adapter.CategoryItemView
import com.landetor.bird_sounds.ui.adapter.SearchViewItem
import com.landetor.bird_sounds.ui.adapter.SoundItemView
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import norterio.InappOfferHolder
import ui.nativead.NativeAdItem
import ui.nativead.NativeAdListViewHolder

class BirdListAdapter : ItemDiffAdapter<Any> {

    /**
     * Used by the sound list's in-app offer row for the premium check and its label string.
     */
    private val context: Context
    /**
     * Holds the view model passed to the constructor. onBindViewHolder casts it back by kind, so
     * it must be a CategoryViewModel2 for kind 0, a SoundSearchViewModel for kind 1 and a
     * SongsViewModel for kind 2.
     */
    private val dataSource: Any
    // 0: category list, 1: search results, 2: sound list
    private val kind: Int

    /**
     * Category list. Mode 0 matches categories by id and ads by slot index; mode 1 uses full
     * equality for both.
     */
    constructor(context: Context, viewModel: CategoryViewModel2, adsManager: AdsManager):
            super(DiffComparator(0), DiffComparator(1)) {
        kind = 0
        this.context = context
        this.dataSource = viewModel
    }

    /**
     * Search results. Mode 2 matches sound trios by equals and categories by id; mode 3 uses
     * equals for both.
     */
    constructor(context: Context, searchViewModel: SoundSearchViewModel): super(DiffComparator(2), DiffComparator(3)) {
        kind = 1
        this.context = context
        this.dataSource = searchViewModel
    }

    /**
     * Sound list. Modes 4 and 5 cover trios and both native ad classes. The view model comes first
     * in this parameter list, unlike the other constructors.
     */
    constructor(viewModel: SongsViewModel, context: Context,
                adsManager: AdsManager, remoteConfigHelper: RemoteConfigHelper):
                super(DiffComparator(4), DiffComparator(5)) {
        kind = 2
        this.dataSource = viewModel
        this.context = context
    }

    /**
     * The item's class, not its position, decides the type. Each kind takes its constants from a
     * different enum, and they are only compared within that kind.
     */
    override fun getItemViewType(position: Int): Int {
        return when(kind){
            0 -> {
                when (getItem(position)){
                    is CategoryBSItem -> CategoryItemView.CATEGORY.type
                    is NativeAdViewBinder -> CategoryItemView.NATIVE_AD.type
                    else -> CategoryItemView.ERROR.type
                }
            }
            // In search rows, a String and any unmatched item both become label rows.
            1 -> {
                when (getItem(position)){
                    is CategoryBSItem -> SearchViewItem.CATEGORY_ITEM.type
                    is BirdTrio -> SearchViewItem.SOUND_ITEM.type
                    is String -> SearchViewItem.LABEL_ITEM.type
                    else -> SearchViewItem.LABEL_ITEM.type
                }
            }
            else -> {
                // Any kind other than 0 or 1 is treated as the sound list. NativeAdViewBinder and
                // NativeAdTemplateTwo share one ad view type.
                when (getItem(position)){
                    is BirdTrio -> SoundItemView.SOUND.type
                    is NativeAdViewBinder -> SoundItemView.NATIVE_AD.type
                    is NativeAdTemplateTwo -> SoundItemView.NATIVE_AD.type
                    is HorizontalInappOfferInList -> SoundItemView.IN_APP_OFFER.type
                    else -> SoundItemView.ERROR.type
                }
            }
        }
    }

    /**
     * Every kind hands off to the base class with no extra work.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when(kind) {
            0 -> {
                super.onAttachedToRecyclerView(recyclerView)
            }
            1 -> {
                super.onAttachedToRecyclerView(recyclerView)
            }
            else -> {
                super.onAttachedToRecyclerView(recyclerView)
            }
        }
    }

    /**
     * Unknown view types get a fallback holder instead of failing: a category holder for kind 0, a
     * sound holder for kind 1 and a native ad holder for kind 2.
     */
    override fun onCreateViewHolder(
        group: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(kind){
            0 -> {
                return when (viewType) {
                    CategoryItemView.CATEGORY.type -> CategoryViewHolder2(inflater, group)
                    CategoryItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, group)
                    else -> CategoryViewHolder2(inflater, group)
                }
            }
            1 -> {
                return when (viewType) {
                    SearchViewItem.CATEGORY_ITEM.type -> CategoryViewHolder2(inflater, group)
                    SearchViewItem.SOUND_ITEM.type -> SoundViewHolder(inflater, group)
                    SearchViewItem.LABEL_ITEM.type -> {
                        // Inflated with attachToParent false, because RecyclerView attaches the
                        // row itself.
                        val binding = SearchLabelListItemBsBinding.inflate(inflater, group, false)
                        LabelViewHolder(binding)
                    }
                    else -> SoundViewHolder(inflater, group)
                }
            }
            else -> {
                // ERROR items get a native ad holder here. onBindViewHolder has no ERROR branch,
                // so such rows stay unbound.
                return when (viewType) {
                    SoundItemView.SOUND.type -> SoundViewHolder(inflater, group)
                    SoundItemView.NATIVE_AD.type -> NativeAdListViewHolder(inflater, group)
                    SoundItemView.IN_APP_OFFER.type -> InappOfferHolder(inflater, group)
                    else -> NativeAdListViewHolder(inflater, group)
                }
            }
        }
    }

    /**
     * Each branch works out the view type from the item again and still checks the holder's class
     * before casting. A holder of the wrong class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(kind){
            0 -> {
                val viewType = getItemViewType(position)
                if (viewType == CategoryItemView.CATEGORY.type) {
                    val item = getItem(position)
                    if (item != null && holder is CategoryViewHolder2) {
                        // The type check in getItemViewType already ensures the item is a
                        // CategoryBSItem here.
                        val categoryItem = item as CategoryBSItem
                        val viewModel = dataSource as CategoryViewModel2
                        // After the holder's own bind, the description is overwritten with count
                        // text. The {ITEM_NUMBER} placeholder in the string resource is replaced
                        // by number_of_wallpapers, so a count of 12 gives the resource text with
                        // 12 in its place.
                        holder.bind(viewModel, categoryItem)
                        (holder.binding as CategoryListItemBsBinding).categoryDescription.text =
                            (holder.binding as CategoryListItemBsBinding).categoryDescription.context.getString(
                                R.string.number_of_wallpapers_in_category_bs
                            ).replace("{ITEM_NUMBER}", categoryItem.number_of_wallpapers.toString())

                        // A null premium value counts as not premium. The button shows only for
                        // non-premium users on PREMIUM-locked categories; FREE, VIDEO_LOCK and
                        // unknown lock types hide it.
                        if (viewModel.isUserPremium().value == true) {
                            (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                View.GONE
                        } else {
                            when(categoryItem.lock_type){
                                CategoryLockTypeEnum.FREE.value -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.GONE
                                }
                                CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.GONE
                                }
                                CategoryLockTypeEnum.PREMIUM.value -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.VISIBLE
                                }
                                else -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                } else if (viewType == CategoryItemView.NATIVE_AD.type) {
                    val item = getItem(position)
                    // Only NativeAdItem values are bound. Any other ad object leaves the row as it
                    // was created.
                    if (item == null || holder !is NativeAdListViewHolder || item !is NativeAdItem) {
                        return
                    }
                    // An ad that has not loaded hides the wrapper, so the row takes no layout
                    // space.
                    if (item.isAdLoaded()) {
                        val adView = item.getView()
                        val viewGroup = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                        // A View can have only one parent, so the ad is first detached from
                        // whichever row showed it before. A null view or a missing parent throws
                        // inside the try, and that is ignored.
                        try {
                            (adView!!.parent as ViewGroup).removeView(adView)
                        } catch (ignore: java.lang.Exception) {

                        }

                        try {
                            // Clears any ad this recycled wrapper held from an earlier bind before
                            // the current one is added.
                            viewGroup.removeAllViews()
                        } catch (ignored: java.lang.Exception) {

                        }
                        viewGroup.addView(adView)
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                            View.VISIBLE
                    } else {
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                            View.GONE
                    }
                }
            }
            1 -> {
                val viewType = getItemViewType(position)
                if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
                    val item = getItem(position)
                    if (item != null && holder is CategoryViewHolder2) {
                        val categoryItem = item as CategoryBSItem
                        val viewModel = dataSource as SoundSearchViewModel
                        // Uses the same count text and premium button rule as the category list,
                        // but with the search string resource and SoundSearchViewModel's premium
                        // flag.
                        holder.bind(viewModel, categoryItem)
                        (holder.binding as CategoryListItemBsBinding).categoryDescription.text =
                            (holder.binding as CategoryListItemBsBinding).categoryDescription.context.getString(
                                R.string.number_of_wallpapers_in_search_bs
                            ).replace("{ITEM_NUMBER}", categoryItem.number_of_wallpapers.toString())

                        if (viewModel.isUserPremium().value == true) {
                            (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                View.GONE
                        } else {
                            when(categoryItem.lock_type){

                                CategoryLockTypeEnum.FREE.value -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.GONE
                                }

                                CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.GONE
                                }

                                CategoryLockTypeEnum.PREMIUM.value -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.VISIBLE
                                }

                                else -> {
                                    (holder.binding as CategoryListItemBsBinding).premiumBtn.visibility =
                                        View.GONE
                                }
                            }
                        }

                    }
                } else if (viewType == SearchViewItem.SOUND_ITEM.type) {
                    val item = getItem(position)
                    if (item != null && holder is SoundViewHolder) {
                        val birdItem = item as BirdTrio
                        val viewModel = dataSource as SoundSearchViewModel
                        // Sound trios in search results bind against the search view model, not
                        // SongsViewModel.
                        holder.bind(viewModel, birdItem)
                    }
                } else if (viewType == SearchViewItem.LABEL_ITEM.type) {
                    val item = getItem(position)
                    if (item != null && holder is LabelViewHolder) {
                        // The String item is shown through data binding, and
                        // executePendingBindings applies it at once instead of on the next frame.
                        val labelItem = item as String
                        (holder.binding as SearchLabelListItemBsBinding).labelValue = labelItem
                        (holder.binding as SearchLabelListItemBsBinding).executePendingBindings()
                    }
                }
            }
            else -> {
                val viewType = getItemViewType(position)
                if (viewType == SoundItemView.SOUND.type) {
                    val item = getItem(position)
                    // Binds on the holder's class alone, since the type check already made the
                    // item a BirdTrio.
                    if (holder is SoundViewHolder) {
                        val birdItem = item as BirdTrio
                        val viewModel = dataSource as SongsViewModel
                        holder.bind(viewModel, birdItem)
                    }
                } else if (viewType == SoundItemView.IN_APP_OFFER.type) {
                    val item = getItem(position)
                    if (item == null || holder !is InappOfferHolder) {
                        return
                    }

                    // The offer row does not read the item's contents. It wires its clicks, shows
                    // content only to users AppUtils.isPremium reports as non-premium, and sets a
                    // fixed singular label.
                    holder.setClickListeners()
                    val shownCount: Int = ContentManager.shownCount
                    val context: Context = context
                    holder.setContentVisible(!AppUtils.isPremium(context))

                    val label: String =
                        context.getString(R.string.image_item_in_app_singular)
                    holder.bindOfferLabel(label)
                } else if (viewType == SoundItemView.NATIVE_AD.type) {
                    // Binds ads the same way as the category list: only loaded NativeAdItem values
                    // are shown, after being detached from any earlier parent.
                    val item = getItem(position)
                    if (item == null || holder !is NativeAdListViewHolder || item !is NativeAdItem) {
                        return
                    }
                    if (item.isAdLoaded()) {
                        val adView = item.getView()
                        val viewGroup = (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                        try {
                            (adView!!.parent as ViewGroup).removeView(adView)
                        } catch (ignore: java.lang.Exception) {

                        }

                        try {
                            viewGroup.removeAllViews()
                        } catch (ignored: java.lang.Exception) {

                        }
                        viewGroup.addView(adView)
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                            View.VISIBLE
                    } else {
                        (holder.binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                            View.GONE
                    }
                }
            }
        }
    }
}
