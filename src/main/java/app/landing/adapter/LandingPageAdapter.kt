/*
 * Feeds landing-page rows into a RecyclerView. getItemViewType maps each item's class to a
 * VerticalLandingItemType code, onCreateViewHolder builds the holder for that code, and
 * onBindViewHolder works out the code again for a position to decide how to fill the holder. Most
 * module holders get the shared LandingPageViewModel set on their data binding. The in-app offer
 * holder shows its content only to non-premium users, and a loaded native ad has its view moved
 * into the holder's wrapper. Item classes that are not listed map to ERROR, and a view type that
 * is not listed falls back to a native ad holder.
 */
package app.landing.adapter

import ads.AppAdsLifecycleManager
import ads.nativead.NativeAdEntry
import ads.nativelayout.NativeAdItem
import ads.nativelayout.NativeAdTemplateTwo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.functions2.DiffCallbackFactory
import app.home.LandingPageViewModel
import app.remoteconfig.AdConfigManager
import app.ui.offer.AiOfferViewHolder
import app.ui.offer.EvvaTorViewHolder
import app.ui.offer.OtherUtilsHolder
import app.ui.offer.VoiceRecorderHolder
import base.ItemDiffAdapter
import com.landetor.classes.databinding.LandingPageEvvaTorBinding
import com.landetor.classes.databinding.LandingPageOtherUtilsBinding
import com.landetor.classes.databinding.LandingPageVoiceRecorderBinding
import com.landetor.classes.ui.adapter.VerticalLandingItemType.AI_MODULE
import com.landetor.classes.ui.adapter.VerticalLandingItemType.BIRD_SOUNDS_MODULE
import com.landetor.classes.ui.adapter.VerticalLandingItemType.CATEGORY_ARRAY
import com.landetor.classes.ui.adapter.VerticalLandingItemType.ERROR
import com.landetor.classes.ui.adapter.VerticalLandingItemType.INAPP_OFFER
import com.landetor.classes.ui.adapter.VerticalLandingItemType.NATIVE_AD
import com.landetor.classes.ui.adapter.VerticalLandingItemType.OTHER_UTILS
import com.landetor.classes.ui.adapter.VerticalLandingItemType.VOICE_RECORDER_MODULE
import com.landetor.common.databinding.NativeAdListItemBinding
import com.landetor.common.ui.universal.landingpage.data.HorizontalAiOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalInappOfferInList
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.data.LandingPageEvvaTorInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageOtherUtilsInList
import com.landetor.common.ui.universal.landingpage.data.LandingPageVoiceRecorderInList
import norterio.CategoriesRowHolder
import norterio.InappOfferHolder
import ui.nativead.NativeAdListViewHolder

/**
 * viewModel is handed to the bindings of several module holders and to the category row.
 * activityContext supplies the premium check and the offer label string.
 */
class LandingPageAdapter(
    private val viewModel: LandingPageViewModel,
    private val activityContext: FragmentActivity,
    adsManager: AppAdsLifecycleManager,
    remoteConfigHelper: AdConfigManager
): ItemDiffAdapter<RecyclerView.ViewHolder>(DiffCallbackFactory(17), DiffCallbackFactory(18)) {


    /**
     * NativeAdItem and NativeAdTemplateTwo both map to NATIVE_AD, so they share one holder type.
     * The first matching is-check wins.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is HorizontalRowDataItem -> CATEGORY_ARRAY.getType()

            is HorizontalInappOfferInList -> INAPP_OFFER.getType()

            is LandingPageOtherUtilsInList -> OTHER_UTILS.getType()

            is LandingPageEvvaTorInList -> BIRD_SOUNDS_MODULE.getType()

            is NativeAdItem -> NATIVE_AD.getType()

            is NativeAdTemplateTwo -> NATIVE_AD.getType()

            is LandingPageVoiceRecorderInList -> VOICE_RECORDER_MODULE.getType()

            is HorizontalAiOfferInList -> AI_MODULE.getType()

            else -> ERROR.getType()
        }
    }

    /**
     * The type comes from getItemViewType rather than from the holder, so the branch follows the
     * current item. Each branch also checks the holder's class and does nothing on a mismatch.
     * ERROR items match no branch and are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            INAPP_OFFER.getType() -> {
                val item = getItem(position)
                if (holder is InappOfferHolder) holder.apply {
                    setClickListeners()
                    // Offer content is visible only when AppUtils.isPremium returns false for the
                    // activity.
                    setContentVisible(showOffer = !AppUtils.isPremium(activityContext))
                    // The button label is read from the remoteconfig module's string resources on
                    // every bind.
                    bindOfferLabel(activityContext.getString(app.remoteconfig.R.string.offerBtn))
                }
            }

            AI_MODULE.getType() -> {
                val item = getItem(position)
                if (holder is AiOfferViewHolder) holder.apply {
                    bindListeners()
                }
            }

            OTHER_UTILS.getType() -> {
                val item = getItem(position)
                // The holder's binding is cast to LandingPageOtherUtilsBinding, and the cast
                // throws ClassCastException if the holder was built with another binding.
                if (holder is OtherUtilsHolder) holder.apply {
                    (binding as LandingPageOtherUtilsBinding).viewModel =
                        viewModel
                }
            }

            BIRD_SOUNDS_MODULE.getType() -> {
                val item = getItem(position)
                if (holder is EvvaTorViewHolder) holder.apply {
                    (binding as LandingPageEvvaTorBinding).viewModel =
                        viewModel
                }
            }

            VOICE_RECORDER_MODULE.getType() -> {
                val item = getItem(position)
                if (holder is VoiceRecorderHolder) holder.apply {
                    (binding as LandingPageVoiceRecorderBinding).viewModel =
                        viewModel
                }
            }

            CATEGORY_ARRAY.getType() -> {
                val item = getItem(position)
                // The cast to HorizontalRowDataItem holds because getItemViewType returns
                // CATEGORY_ARRAY only for that class. Its row type and category list are passed
                // together with the view model and false.
                if (holder is CategoriesRowHolder) holder.apply {
                    (item as HorizontalRowDataItem).let {
                        bindCategories(it.rowType, it.listOfCategories, viewModel, false)
                    }
                }
            }

            // Only items that are NativeAdEntry instances are filled here. Other items mapped to
            // NATIVE_AD leave the holder as it was last bound.
            NATIVE_AD.getType() -> {
                val item = getItem(position)
                if (item != null) {
                    if (holder is NativeAdListViewHolder) {
                        if (item is NativeAdEntry) {
                            // An ad that has not loaded yet hides the wrapper with GONE, so the
                            // row takes no space until a later bind.
                            if (item.isAdLoaded()) {
                                // An Android view can have only one parent, and the ad view may
                                // still sit in the wrapper of an earlier bind. If it has no
                                // parent, the cast of the null parent fails and that exception is
                                // caught.
                                val adView = item.getAdView()
                                val adFrameLayout =
                                    (holder.binding as NativeAdListItemBinding).nativeAdWrapper
                                // detaching ad before adding
                                try {
                                    (adView!!.parent as ViewGroup).removeView(adView)
                                } catch (e: Exception) {
                                }
                                // Clears any earlier ad from this wrapper so it holds only the
                                // current one.
                                try {
                                    adFrameLayout.removeAllViews()
                                } catch (e: Exception) {
                                }
                                // The add works only because the view was detached above, since
                                // addView throws IllegalStateException for a view that still has a
                                // parent.
                                adFrameLayout.addView(adView)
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
    }

    /**
     * OTHER_UTILS and VOICE_RECORDER_MODULE inflate their binding here with attachToParent false,
     * because RecyclerView attaches item views itself. The other holders inflate from inflater and
     * parent. Any unmatched type, ERROR included, gets a NativeAdListViewHolder, which
     * onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            CATEGORY_ARRAY.getType() -> CategoriesRowHolder(inflater, parent)
            INAPP_OFFER.getType() -> InappOfferHolder(inflater, parent)
            OTHER_UTILS.getType() -> OtherUtilsHolder(
                LandingPageOtherUtilsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            NATIVE_AD.getType() -> NativeAdListViewHolder(inflater, parent)
            BIRD_SOUNDS_MODULE.getType() -> EvvaTorViewHolder(inflater, parent)

            BIRD_SOUNDS_MODULE.getType() -> EvvaTorViewHolder(inflater, parent)

            VOICE_RECORDER_MODULE.getType() -> VoiceRecorderHolder(
                LandingPageVoiceRecorderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            AI_MODULE.getType() -> AiOfferViewHolder(inflater, parent)

            else -> NativeAdListViewHolder(inflater, parent)
        }
    }
}
