/*
 * Drives a RecyclerView in one of two modes fixed by the constructor: a search result list of
 * categories, ringtones and text labels, or a pager of ringtone detail pages mixed with native ad
 * pages. adapterKind, set once, picks the branch in getItemViewType, onCreateViewHolder,
 * onBindViewHolder and getItemCount, so the same item is classified, inflated and bound by one
 * mode's rules. The two Any-typed fields hold different objects per mode and are cast back while
 * binding, so they must match the mode the constructor chose. getItemViewType must return the
 * types that onCreateViewHolder expects, or the holder checks in binding skip the row.
 */
package ringtone.list.adapter

import com.landetor.core.ads.AdsManager as AppAdsLifecycleManager
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface as ViewPagerAdItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.landetor.core.utils.Utils
import com.landetor.core.firebase.RemoteConfigHelper.SingleRingtoneScreenDesignType
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.common.ui.base.BaseListAdapter
import com.landetor.common.databinding.NativeAdViewpagerItemBinding
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.databinding.CategoryListItemBinding
import com.landetor.ringtones.databinding.RingtoneListItemBinding
import com.landetor.ringtones.databinding.SearchLabelListItemBinding
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemBinding
import com.landetor.ringtones.ui.adapter.SearchViewItem
import com.landetor.ringtones.ui.adapter.ViewPagerAdapterView
import ringtones.adapter.LabelViewHolder
import ringtones.adapter.RingtoneCategoryViewHolder
import ringtones.adapter.RingtoneViewHolder
import ringtones.adapter.ViewPagerRingtoneViewHolder
import ringtones.viewmodel.RingtoneSearchViewModel
import ringtones.viewmodel.RingtoneDetailViewModel
import com.landetor.common.ui.viewholders.NativeAdViewPagerViewHolder

class RingtoneAdapter : BaseListAdapter<Any> {

    /**
     * Holds the Context in search mode and the RingtoneDetailViewModel in pager mode;
     * configOrSearchModel likewise holds the RingtoneSearchViewModel or the RemoteConfigHelper,
     * and each binding path casts them to the type its mode stored.
     */
    val contextOrViewModel: Any?
    val configOrSearchModel: Any?
    val adapterKind: Int
    /**
     * Supplies the gradient backgrounds, picked by each ringtone's listNumberIndicator in both
     * modes.
     */
    val utils: Utils

    /**
     * Search mode: contextOrViewModel holds the Context and configOrSearchModel holds the
     * RingtoneSearchViewModel that binding casts back to.
     */
    constructor(context: Context, searchViewModel: RingtoneSearchViewModel, utils: Utils): super(
        { oldItem, newItem -> if (oldItem is String && newItem is String) oldItem == newItem else DiffItemComparator(4)(oldItem, newItem) as Boolean },
        { oldItem, newItem -> if (oldItem is String && newItem is String) oldItem == newItem else DiffItemComparator(5)(oldItem, newItem) as Boolean }) {
            // Kind 0 sends every override down the search branch; in the diff callbacks above,
            // label Strings are compared by plain equality and any other pair goes to the
            // comparator.
            this.adapterKind = 0
        this.contextOrViewModel = context
        this.configOrSearchModel = searchViewModel
        this.utils = utils

    }
    /**
     * Pager mode stores the detail view model and remote config for use when binding pages.
     */
    constructor(adsManager: AppAdsLifecycleManager,viewModel: RingtoneDetailViewModel,
                utils: Utils,
                remoteConfigHelper: RemoteConfigHelper):
            super(
                { oldItem, newItem -> DiffItemComparator(6)(oldItem, newItem) as Boolean },
                { oldItem, newItem -> DiffItemComparator(7)(oldItem, newItem) as Boolean }) {
                // Any kind other than 0 takes the pager branch, and kind 1 also makes getItemCount
                // read currentList.size directly.
                adapterKind = 1
            this.utils = utils
            this.contextOrViewModel = viewModel
            this.configOrSearchModel = remoteConfigHelper
    }

    /**
     * Maps each viewType to a holder for the current mode; an unrecognised search type falls back
     * to a ringtone row, and an unrecognised pager type, including ERROR, falls back to the native
     * ad holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        return when(adapterKind){
            0 -> {
                when (viewType) {
                    SearchViewItem.CATEGORY_ITEM.type -> RingtoneCategoryViewHolder(inflater, parent)
                    SearchViewItem.RINGTONE_ITEM.type -> RingtoneViewHolder(inflater,parent)
                    SearchViewItem.LABEL_ITEM.type -> LabelViewHolder(SearchLabelListItemBinding.inflate(inflater,parent,false))
                    else -> RingtoneViewHolder(inflater,parent)
                }
            }
            else -> {
                when (viewType) {
                    ViewPagerAdapterView.RINGTONE.type -> ViewPagerRingtoneViewHolder(ViewpagerRingtoneItemBinding.inflate(inflater,parent,false))
                    ViewPagerAdapterView.NATIVE_AD.type -> NativeAdViewPagerViewHolder(inflater, parent)
                    else -> NativeAdViewPagerViewHolder(inflater,parent)
                }
            }
        }


    }

    /**
     * Binding re-reads the view type and checks the holder class before each cast, so a row is
     * only filled when item and holder agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(adapterKind){
            0 -> {
                val viewType = getItemViewType(position)
                if (viewType == SearchViewItem.CATEGORY_ITEM.type) {
                    val item = getItem(position)
                    if (item != null && holder is RingtoneCategoryViewHolder) {
                        val ringtoneCategoryItem = item as CategoryRTItem
                        // The holder gets the search view model for its own bindings, and the
                        // description text and premium badge are then set below.
                        holder.bind(configOrSearchModel as RingtoneSearchViewModel, ringtoneCategoryItem)


                        // setting text for category
                        (holder as RingtoneCategoryViewHolder).binding.categoryDescription.text =
                            (holder as RingtoneCategoryViewHolder).binding.categoryDescription.context.getString(R.string.categories_ringtones_number)
                                .replace(
                                    "{ITEM_NUMBER}",
                                    ringtoneCategoryItem.number_of_ringtones.toString()
                                )

                        val searchViewModel = configOrSearchModel as RingtoneSearchViewModel

                        // Comparing the value with true treats a null, not yet loaded premium
                        // state as non-premium, so the lock type decides the badge.
                        if (searchViewModel.isUserPremium().value == true) {
                            holder.binding.premiumBtn.visibility = View.GONE
                        } else {
                            // Only the PREMIUM lock type shows the badge; FREE, VIDEO_LOCK and any
                            // unknown value hide it, and each branch sets visibility because a
                            // recycled holder may still show the badge from an earlier premium
                            // category.
                            when (ringtoneCategoryItem.lock_type) {
                                CategoryLockTypeEnum.FREE.value -> holder.binding.premiumBtn.visibility =
                                    View.GONE
                                CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                }
                                CategoryLockTypeEnum.PREMIUM.value -> holder.binding.premiumBtn.visibility =
                                    View.VISIBLE
                                else -> {
                                    holder.binding.premiumBtn.visibility = View.GONE
                                }
                            }
                        }

                    }
                } else if (viewType == SearchViewItem.RINGTONE_ITEM.type) {
                    val item = getItem(position)
                    if (item != null && holder is RingtoneViewHolder) {
                        val ringtoneItem = item as RingtoneItem



                        // The same index picks the gradient and is shown as the row number, so a
                        // ringtone with listNumberIndicator 3 shows the third gradient and the
                        // text 3.
                        holder.binding.ringtoneImage.background =
                            utils.getGradientDrawableAtIndex(ringtoneItem.listNumberIndicator)
                        holder.binding.itemNumber.text = ringtoneItem.listNumberIndicator.toString()
                        holder.binding.itemNumber.visibility = View.VISIBLE

                        holder.bind(
                            configOrSearchModel as RingtoneSearchViewModel,
                            ringtoneItem,
                        )

                        // Text style, progress bar and play mask are set on every bind so a
                        // recycled row does not keep a playing look from its previous item.
                        holder.binding.ringtoneName.setTextAppearance(R.style.TextAppearance_Ringtones_TextLowlight)
                        holder.binding.progressBarListItem.visibility = View.GONE
                        holder.binding.ringtoneImagePlayMask.visibility = View.GONE
                        // list item click listener
                        holder.binding.ringtoneItemWrapper.setOnClickListener { (configOrSearchModel as RingtoneSearchViewModel).onRingtoneOptions(ringtoneItem) }
                        // set visible or invisible favorite icon
                        holder.binding.updateFavorite.visibility = View.INVISIBLE
                    }
                }else if(viewType == SearchViewItem.LABEL_ITEM.type ) {
                    val item = getItem(position)
                    if (item != null && holder is LabelViewHolder) {
                        // Labels are plain Strings; executePendingBindings applies the label at
                        // once instead of waiting for the next frame.
                        val labelItem = item as String
                        holder.binding.setLabelValue(labelItem)
                        holder.binding.executePendingBindings()
                    }
                }
            }
            else -> {
                // Pager pages are read from currentList by position rather than through getItem.
                if (holder is ViewPagerRingtoneViewHolder) {
                    val currentItem = currentList[position]
                    val ringtoneItem = currentItem as RingtoneItem
                    // The design type from remote config decides the card height: 250 dp when the
                    // more-options layout is active, otherwise 163 dp.
                    val isMoreOptionsVisible: Boolean = (configOrSearchModel as RemoteConfigHelper).singleRtScreenDesign == SingleRingtoneScreenDesignType.DOWNLOAD_WITH_MORE_OPTIONS
                    val viewModel = contextOrViewModel as RingtoneDetailViewModel
                    holder.binding.setRingtone(ringtoneItem)
                    holder.binding.setViewModel(viewModel)

                    val params = holder.binding.topContentCardView.layoutParams
                    params.height = if(isMoreOptionsVisible) AppUtils.dpToPx(250) else AppUtils.dpToPx(163)

                    // Assigning the params back is what makes the view request a new layout with
                    // the changed height.
                    holder.binding.topContentCardView.layoutParams = params

                    holder.binding.executePendingBindings()
                    holder.binding.topItemWrap.background =
                        utils.getGradientDrawableAtIndex(ringtoneItem.listNumberIndicator)

                    //hiding buttons
                    holder.binding.includePlayer.leftArrow.visibility = View.INVISIBLE
                    holder.binding.includePlayer.rightArrow.visibility = View.INVISIBLE
                    //load buttons
                    if (currentList.size - 1 > position) {
                        // Arrows show only where a neighbour page exists: with three pages,
                        // position 0 shows only the right arrow, position 1 both, position 2 only
                        // the left, and a single page shows neither.
                        holder.binding.includePlayer.rightArrow.visibility = View.VISIBLE
                    }
                    if (position > 0) {
                        holder.binding.includePlayer.leftArrow.visibility = View.VISIBLE
                    }


                } else if (holder is NativeAdViewPagerViewHolder) {

                    val currentItem = currentList[position]
                    val viewPagerAdItem = currentItem as ViewPagerAdItem

                    // An ad not yet loaded leaves the wrapper untouched, so it keeps its earlier
                    // content and visibility.
                    if(viewPagerAdItem.isAdLoaded()){
                        val ad = viewPagerAdItem.returnViewForPresenting()
                        val wrapper = holder.binding.nativeAdWrapper
                        try{
                            // A view can only have one parent, so the ad is detached from any
                            // earlier wrapper before being added here; a null ad or one with no
                            // parent throws inside this try and is ignored.
                            val parent = ad!!.parent
                            (parent as ViewGroup).removeView(ad)
                        }catch (ex: Exception){}
                        try{
                            // Clearing the wrapper first keeps only one ad view in it when a
                            // holder is reused.
                            wrapper.removeAllViews()
                        }catch (ex: Exception){}

                        if (ad != null) wrapper.addView(ad)
                        holder.binding.nativeAdWrapper.visibility = View.VISIBLE
                    }


                }

                return
            }

        }


    }



    /**
     * Pager mode counts currentList directly, while search mode uses the base list adapter's
     * count.
     */
    override fun getItemCount(): Int {
        return when(adapterKind){
            1 -> currentList.size
            else -> super.getItemCount()
        }
    }

    /**
     * In search mode anything that is not a category or ringtone, Strings included, becomes a
     * label row; in pager mode an item that is neither a ringtone nor an ad item gets the ERROR
     * type.
     */
    override fun getItemViewType(position: Int): Int {
      return when(adapterKind){
          0 -> {
              when (getItem(position)) {
                  is CategoryRTItem -> SearchViewItem.CATEGORY_ITEM.type
                  is RingtoneItem -> SearchViewItem.RINGTONE_ITEM.type
                  is String -> SearchViewItem.LABEL_ITEM.type
                  else -> SearchViewItem.LABEL_ITEM.type
              }
          }
          else -> {

              when(getItem(position)){
                  is RingtoneItem -> ViewPagerAdapterView.RINGTONE.type
                  is ViewPagerAdItem -> ViewPagerAdapterView.NATIVE_AD.type
                  else -> ViewPagerAdapterView.ERROR.type
              }
          }
      }

    }



}
