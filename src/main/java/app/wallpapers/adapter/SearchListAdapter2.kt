package app.wallpapers.adapter

import ads.AppAdsLifecycleManager
import ads.nativeitem.NativeAdItem
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.remoteconfig.AdConfigManager
import app.ui.binding.BindingViewHolder
import app.ui.binding.CategoryViewHolder2
import app.ui.binding.LabelViewHolder
import app.ui.binding.WallpaperTrioViewHolder
import app.wallpapers.listeners.BaseViewModel
import base.ItemDiffAdapter
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.R
import com.landetor.wallpapers.databinding.WllpQuartetListItemBinding
import com.landetor.wallpapers.ui.adapter.SearchViewItem
import com.landetor.wallpapers.ui.adapter.WallpaperItemView
import favorites.viewmodel.WallpapersViewModel
import norterio.InappOfferHolder
import ui.nativead.NativeAdListViewHolder

/**
 * Serves two lists. The constructor used fixes mode and the diff callbacks: 0 for trio rows with
 * native ads and offers, 1 for search results.
 */
class SearchListAdapter2: ItemDiffAdapter {

    /**
     * 0 Wallpaper trio list with ads and offers
     * 1 Search results
     */
    val mode: Int
    val viewModel: BaseViewModel



    /**
     * Search results (mode 1). The category and quartet binding casts viewModel to
     * WallpapersViewModel.
     */
    constructor( context: Context, searchViewModel: WallpapersViewModel) : super(
        DiffUtilWallpaperTrioCallback(), DiffUtilWallpaperQuadriesitemCallback()) {
        this.mode = 1
        this.context = context
        this.viewModel = searchViewModel
    }

    val context: Context

    constructor(
        context: Context,
        viewModel: BaseViewModel,
        adsManager: AppAdsLifecycleManager,
        remoteConfigHelper: AdConfigManager
    ): super(DiffUtilSearchWallpaperTrioCallback(), DiffUtilSearchWallpaperQuadriesitemCallback()) {
        // Trio list (mode 0). Its viewModel may be any BaseViewModel.
        this.mode = 0
        this.context = context
        this.viewModel = viewModel
    }

    /**
     * Both native ad template kinds share the NATIVE_AD type and the same holder.
     */
    override fun getItemViewType(position: Int): Int {
        when(mode) {
            0 -> {
                val item = getItem(position)
                if (item is WallpaperTrio) {
                    return WallpaperItemView.WALLPAPER.type
                } else if (item is NativeAdViewBinder) {
                    return WallpaperItemView.NATIVE_AD.type
                } else if (item is NativeAdTemplateTwo) {
                    return WallpaperItemView.NATIVE_AD.type
                } else if (item is HorizontalInappOfferInList) {
                    return WallpaperItemView.IN_APP_OFFER.type
                } else {
                    return WallpaperItemView.ERROR.type
                }
            }
            else -> {
                // In mode 1, anything that is neither a category nor a quartet is typed as a
                // label. The label branch then casts it to String.
                val item = getItem(position)

                if (item is CategoryWPItem) {
                    return SearchViewItem.CATEGORY_ITEM.type
                } else if (item is WallpaperQuartet) {
                    return SearchViewItem.WALLPAPER_QUARTET_ITEM.type
                } else if (item is String) {
                    return SearchViewItem.LABEL_ITEM.type
                } else {
                    return SearchViewItem.LABEL_ITEM.type
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This item is the view model. The category branch casts it to WallpapersViewModel, while
        // the other branches shadow it with the list item.
        val item = viewModel
        when(mode) {
            0 -> {
                val iType = getItemViewType(position)
                if (iType == WallpaperItemView.WALLPAPER.type) {
                    val item = getItem(position)
                    // The holder type is checked too, so a holder created for another view type is
                    // left unbound.
                    if(item != null && holder is WallpaperTrioViewHolder) {
                        val data  = item as WallpaperTrio
                        holder.binding.setViewModel(viewModel)
                        holder.binding.setWllpTrio(data)
                        holder.binding.executePendingBindings()

                    }
                } else if (iType == WallpaperItemView.IN_APP_OFFER.type) {
                    val item = getItem(position)
                    if(item != null && holder is InappOfferHolder) {
                        // Listeners are set again on each bind because recycled holders are
                        // reused.
                        holder.setClickListeners()

                        // The offer content is hidden for premium users.
                        val shouldShow = !AppUtils.isPremium(context)
                        holder.setContentVisible(shouldShow)

                        val content = context.getString(R.string.description_text_1)
                        holder.bindOfferLabel(content = content)
                    }
                } else if (iType == WallpaperItemView.NATIVE_AD.type) {
                    val item = getItem(position)
                    // Only NativeAdItem entries are bound. Anything else leaves the holder as it
                    // was.
                    if(item != null && holder is NativeAdListViewHolder && item is NativeAdItem) {
                        if (item.isAdLoaded()) {

                            val nativeAdView = item.getView()
                            // Detaches the ad view from any previous parent first, since addView
                            // rejects a view that already has one. A missing parent makes the cast
                            // fail, and that exception is ignored.
                            try {
                                (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
                            } catch (e: Exception) {
                                //
                            }
                            try {
                                // Empties the recycled wrapper so it holds only the current ad.
                                holder.binding.nativeAdWrapper.removeAllViews()
                            } catch (e: Exception) {
                                //
                            }
                            holder.binding.nativeAdWrapper.addView(nativeAdView);
                            holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                        } else {
                            // Unloaded ads hide the wrapper so the row takes no space.
                            holder.binding.nativeAdWrapper.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                val itemViewType = getItemViewType(position)

                if (itemViewType == SearchViewItem.CATEGORY_ITEM.type) {
                    val dataItem = getItem(position)
                    if(dataItem != null && holder is CategoryViewHolder2) {
                        val data  = dataItem as CategoryWPItem

                        holder.bind(
                            item as WallpapersViewModel,
                            data
                        )
                        // Replaces {ITEM_NUMBER} in the resource text with the count. For example,
                        // 25 wallpapers puts "25" where the placeholder was.
                        holder.binding.categoryDescription.text = holder.binding.categoryDescription.context.getString(
                            R.string.number_of_wallpapers).replace(
                            "{ITEM_NUMBER}", data.number_of_wallpapers.toString()
                        )

                        // Anything other than true, null included, takes the non-premium path.
                        // Premium users never see the button.
                        if (item.isUserPremium.value == true) {
                            holder.binding.premiumBtn.visibility = View.GONE
                        } else {
                            // Among non-premium users, only PREMIUM-locked categories show the
                            // button. FREE, VIDEO_LOCK and unknown lock types hide it.
                            if (data.lock_type == CategoryLockTypeEnum.FREE.value) {
                                holder.binding.premiumBtn.visibility = View.GONE
                            } else if (data.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                                holder.binding.premiumBtn.visibility = View.GONE
                            } else if (data.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
                                holder.binding.premiumBtn.visibility = View.VISIBLE
                            } else {
                                holder.binding.premiumBtn.visibility = View.GONE
                            }
                        }
                    }
                } else if (itemViewType == SearchViewItem.WALLPAPER_QUARTET_ITEM.type) {
                    val item = getItem(position)
                    if(item != null && holder is BindingViewHolder) {
                        val data  = item as WallpaperQuartet
                        holder.binding.setWllpQuartet(data)
                        holder.binding.setViewModel(viewModel as WallpapersViewModel)
                        holder.binding.executePendingBindings()
                    }
                } else if (itemViewType == SearchViewItem.LABEL_ITEM.type) {
                    val item = getItem(position)
                    if(item != null && holder is LabelViewHolder) {
                        val data  = item as String
                        holder.binding.setLabelValue(data)
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types fall back to a trio holder in mode 0 and a label holder in mode 1.
        when(mode) {
            0 -> {
                return if (viewType == WallpaperItemView.WALLPAPER.type) {
                    WallpaperTrioViewHolder(inflater, group)
                } else if (viewType == WallpaperItemView.NATIVE_AD.type) {
                    NativeAdListViewHolder(inflater, group)
                } else if (viewType == WallpaperItemView.IN_APP_OFFER.type) {
                    InappOfferHolder(inflater, group)
                } else {
                    WallpaperTrioViewHolder(inflater, group)
                }
            }
            else -> {
                return if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
                    CategoryViewHolder2(inflater,group)
                } else if (viewType == SearchViewItem.WALLPAPER_QUARTET_ITEM.type) {
                    // Inflated with attachToParent false, because RecyclerView attaches the row
                    // itself.
                    val itemBinding = WllpQuartetListItemBinding.inflate(inflater,group,false)
                    BindingViewHolder(itemBinding)
                } else {
                    if(viewType == SearchViewItem.LABEL_ITEM.type) {
                        LabelViewHolder(inflater,group)
                    } else {
                        LabelViewHolder(inflater,group)
                    }
                }
            }
        }
    }
}
