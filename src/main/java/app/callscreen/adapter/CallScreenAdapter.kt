/*
 * Feeds a RecyclerView in one of two modes fixed at construction. Search mode holds category
 * entries, CsQuartet rows and String labels. List mode holds CsTrio rows, native ads and an in-app
 * offer. getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the
 * holder for that type, and onBindViewHolder checks the holder's class again before casting the
 * item and writing it into the holder's binding. layoutType and viewModel are set once by the
 * chosen constructor and steer all three methods, so the casts of viewModel to
 * CallScreenSearchViewModel hold only in search mode.
 */
package app.callscreen.adapter

import ads.AppAdsLifecycleManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import base.ItemDiffAdapter
import app.rate.binding.BindingWeakListener
import app.rate.binding.CategoryListItemViewHolder
import app.rate.binding.SearchLabelListItemViewHolder
import app.rate.binding.TrioListItemViewHolder
import callscreen.viewmodel.CallScreenSearchViewModel
import callscreen.ui.CallScreenViewModel
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.CallscreenSearchLabelListItemBinding
import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import com.landetor.animatedcallscreen.databinding.CsQuartetListItemBinding
import com.landetor.animatedcallscreen.databinding.CsTrioListItemBinding
import com.landetor.animatedcallscreen.ui.adapter.CallScreenItemView
import com.landetor.animatedcallscreen.ui.adapter.SearchViewItem
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import app.common.AppUtils
import app.common.ContentManager
import norterio.InappOfferHolder
import nativead.NativeAdItem
import ui.nativead.NativeAdListViewHolder
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import app.remoteconfig.AdConfigManager

class CallScreenAdapter : ItemDiffAdapter<Any, RecyclerView.ViewHolder> {
    // 0 = search results list, 1 = call screen list
    private val layoutType: Int
    /**
     * Read when binding offer rows, both for the premium check and for the offer label text.
     */
    private val context: Context
    /**
     * Holds a CallScreenSearchViewModel when the search constructor built the adapter, which is
     * why the search branches can cast it back; in list mode it is handed to trio bindings as it
     * is.
     */
    private val viewModel: CallScreenViewModel

    /**
     * Builds list mode and passes ItemDiffAdapter two callbacks: type 2 matches trios by their ids
     * and ads by slot index, and type 3 needs full equality for both.
     */
    constructor(
        context: Context,
        viewModel: CallScreenViewModel,
        adsManager: AppAdsLifecycleManager,
        remoteConfigHelper: AdConfigManager
    ) : super(CallScreenDiffCallback(2), CallScreenDiffCallback(3)) {
        layoutType = 1
        this.context = context
        this.viewModel = viewModel
    }

    /**
     * Builds search mode: callback type 0 matches categories by categoryID, type 1 needs full
     * category equality, and both compare quartets through CsQuartet.equals.
     */
    constructor(context: Context, searchViewModel: CallScreenSearchViewModel) : super(CallScreenDiffCallback(0), CallScreenDiffCallback(
        1
    )
    ) {
        layoutType = 0
        this.context = context
        this.viewModel = searchViewModel
    }

    /**
     * Picks a type from the item's class alone. In search mode any unknown item counts as a label.
     * In list mode it maps to ERROR, for which onCreateViewHolder builds a trio holder and
     * onBindViewHolder binds nothing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (layoutType) {
            0 -> {
                when (val item = getItem(position)) {
                    is CallScreenCategoryItem -> SearchViewItem.CATEGORY_ITEM.type
                    is CsQuartet -> SearchViewItem.CALLSCREEN_QUARTET_ITEM.type
                    is String -> SearchViewItem.LABEL_ITEM.type

                    else -> SearchViewItem.LABEL_ITEM.type
                }
            }

            else -> when (val item = getItem(position)) {
                is CsTrio ->CallScreenItemView.CALLSCREEN_TRIO.type
                is NativeAdViewBinder -> CallScreenItemView.NATIVE_AD.type
                is NativeAdTemplateTwo -> CallScreenItemView.NATIVE_AD.type
                is HorizontalInappOfferInList -> CallScreenItemView.IN_APP_OFFER.type
                else -> CallScreenItemView.ERROR.type
            }
        }
    }

    /**
     * Re-derives the view type for the position and binds only when the holder has the class that
     * type expects; a null item or a holder of another class leaves the row untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutType) {
            0 -> {
                when (getItemViewType(position)) {
                    SearchViewItem.CATEGORY_ITEM.type -> {
                        getItem(position)?.let {
                            if (holder is CategoryListItemViewHolder) {
                                val data = it as CallScreenCategoryItem
                                with(holder) {
                                    bind(this@CallScreenAdapter.viewModel as CallScreenSearchViewModel, data)
                                    with (binding as CategoryListItemCallscreenBinding) {
                                        // Fills the {ITEM_NUMBER} placeholder of the
                                        // findTheCallscreen text with the category's count, so a
                                        // count of 12 puts "12" in its place.
                                        categoryDescription.text =
                                            categoryDescription.context.getString(R.string.findTheCallscreen)
                                                .replace(
                                                    "{ITEM_NUMBER}",
                                                    data.number_of_callscreens.toString()
                                                )


                                        // The premium button shows only when the user is not
                                        // premium and lock_type equals PREMIUM; FREE, VIDEO_LOCK
                                        // and any other value hide it. A null premium value counts
                                        // as not premium, since only true passes. Every branch
                                        // sets the visibility, so a recycled holder never keeps
                                        // the previous row's button.
                                        if ((this@CallScreenAdapter.viewModel as CallScreenSearchViewModel).isUserPremium().value == true) {
                                            premiumBtn.visibility = View.GONE
                                        } else if (data.lock_type == CategoryLockTypeEnum.FREE.value) {
                                            premiumBtn.visibility = View.GONE
                                        } else if (data.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
                                            premiumBtn.visibility = View.GONE
                                        } else if (data.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
                                            premiumBtn.visibility = View.VISIBLE
                                        } else {
                                            premiumBtn.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }

                    SearchViewItem.CALLSCREEN_QUARTET_ITEM.type -> {
                        getItem(position)?.let {
                            // Quartet rows use the generic BindingWeakListener holder built in
                            // onCreateViewHolder.
                            if (holder is BindingWeakListener) {
                                val data = it as CsQuartet
                                with(holder) {
                                    with(binding as CsQuartetListItemBinding) {
                                        this.viewModel = this@CallScreenAdapter.viewModel as CallScreenSearchViewModel
                                        this.csQuartet = data
                                        // Pushes the new variables into the views within this bind
                                        // call rather than on a later frame, so the row is laid
                                        // out with current data.
                                        executePendingBindings()
                                    }
                                }
                            }
                        }
                    }

                    SearchViewItem.LABEL_ITEM.type -> {
                        getItem(position)?.let {
                            if (holder is SearchLabelListItemViewHolder) {
                                val data = it as String
                                with(holder) {
                                    with(binding as CallscreenSearchLabelListItemBinding) {
                                        this.labelValue = data
                                        executePendingBindings()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                when (getItemViewType(position)) {
                    CallScreenItemView.CALLSCREEN_TRIO.type -> {
                        getItem(position)?.let {
                            if (holder is TrioListItemViewHolder) {
                                val data = it as CsTrio
                                with(holder) {
                                    with(binding as CsTrioListItemBinding) {
                                        // Passed without a cast because in list mode this is the
                                        // CallScreenViewModel given to the constructor.
                                        this.viewModel = this@CallScreenAdapter.viewModel
                                        this.csTrio = data
                                        executePendingBindings()
                                    }
                                }
                            }
                        }
                    }

                    CallScreenItemView.NATIVE_AD.type -> {
                        getItem(position)?.let {
                            // An item of the native ad type that is not a NativeAdItem leaves the
                            // holder as it was inflated or last bound.
                            if (holder is NativeAdListViewHolder && it is NativeAdItem) {
                                if (it.isAdLoaded()) {
                                    val adView = it.getView()
                                    holder.apply {


                                        (binding as NativeAdListItemBinding).nativeAdWrapper.apply {
                                            // A View can have only one parent, so the ad view is
                                            // first detached from any wrapper that showed it
                                            // before; when it has no parent yet the cast fails and
                                            // the exception is ignored.
                                            try {
                                                (adView!!.parent as ViewGroup).removeView(adView)
                                            } catch (e: Exception) {

                                            }
                                            try {
                                                // Clears an earlier ad left in this recycled wrapper
                                                // before the current one is added.
                                                removeAllViews()
                                            } catch (e: Exception) {

                                            }
                                            // The wrapper is made visible afterwards because an
                                            // earlier bind of this holder with an unloaded ad may
                                            // have set it to GONE.
                                            addView(adView)
                                        }.also {
                                            (binding as NativeAdListItemBinding).nativeAdWrapper.isVisible = true
                                        }
                                    }
                                } else {
                                    // An ad that has not loaded collapses the wrapper so the row
                                    // takes no space.
                                    holder.apply {
                                        (binding as NativeAdListItemBinding).nativeAdWrapper.visibility =
                                            View.GONE
                                    }
                                }
                            }
                        }
                    }

                    CallScreenItemView.IN_APP_OFFER.type -> {
                        getItem(position)?.let {
                            // Offer rows ignore the item's content; the holder is set up from app
                            // state only.
                            if (holder is InappOfferHolder) {
                                holder.apply {
                                    setClickListeners()
                                    val imp = ContentManager.shownCount
                                    // Offer content shows only when AppUtils.isPremium reports
                                    // false for this context.
                                    setContentVisible(AppUtils.isPremium(context).not())
                                    bindOfferLabel(context.getString(R.string.onboardingTitle))
                                }
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Builds the holder for a type chosen by getItemViewType. Unknown types fall back to a label
     * holder in search mode and a trio holder in list mode, so every item still gets a view.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (layoutType) {
            0 -> {
                when (viewType) {
                    SearchViewItem.CATEGORY_ITEM.type -> {
                        CategoryListItemViewHolder(inflater, parent)
                    }

                    SearchViewItem.CALLSCREEN_QUARTET_ITEM.type -> {
                        // attachToParent is false because RecyclerView attaches the item view
                        // itself.
                        val binding = CsQuartetListItemBinding.inflate(inflater, parent, false)
                        BindingWeakListener(binding)
                    }

                    SearchViewItem.LABEL_ITEM.type -> {
                        SearchLabelListItemViewHolder(inflater, parent)
                    }

                    else -> {
                        SearchLabelListItemViewHolder(inflater, parent)
                    }
                }
            }

            else -> {
                when (viewType) {
                    CallScreenItemView.CALLSCREEN_TRIO.type, -> {
                        TrioListItemViewHolder(inflater, parent)
                    }
                    CallScreenItemView.NATIVE_AD.type -> {
                        NativeAdListViewHolder(inflater, parent)
                    }

                    CallScreenItemView.IN_APP_OFFER.type -> {
                        InappOfferHolder(inflater, parent)
                    }

                    else -> {
                        TrioListItemViewHolder(inflater, parent)
                    }
                }
            }
        }
    }

}
