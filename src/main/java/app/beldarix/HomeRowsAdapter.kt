/*
 * Serves one RecyclerView adapter in three modes, set by which constructor runs: landing page rows
 * with native ads, a language list, and a language list shown at start. Each constructor sets type
 * and viewModel together. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on
 * type first, which is what keeps the viewModel casts in binding matched to the mode. In landing
 * page mode the item's class picks the view type; in the language modes the base ItemDiffAdapter
 * does. Binding always sets both the shown and the hidden state, because recycled holders keep
 * whatever an earlier item left behind.
 */
package app.beldarix

import ads.AppAdsLifecycleManager
import ads.nativelayout.NativeAdTemplateOne
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.w0_2
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.functions2.DiffCallbackFactory
import app.home.LanguageViewModel
import app.home.RepositoryViewModel
import app.registry.Language
import app.ui.offer.LanguageViewHolder
import app.ui.offer.StartLanguageViewHolder
import base.ItemDiffAdapter
import com.landetor.classes.databinding.LanguageListItemBinding
import com.landetor.classes.databinding.LanguageListItemOnStartBinding
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import norterio.CategoriesRowHolder
import ui.aditem.NativeAdItem
import ui.nativead.NativeAdListViewHolder
import viewmodel2.LandingPageViewModel

class HomeRowsAdapter : ItemDiffAdapter {

    // 0 = landing page rows, 1 = language list, 2 = language list on start
    private val type: Int

    /**
     * Stored as w0_2 and cast back in onBindViewHolder to the view model class of the constructor
     * that set type, so the two must stay paired.
     */
    val viewModel: w0_2

    /**
     * Language list mode (type 1), bound through LanguageViewHolder.
     */
    constructor(viewModel: LanguageViewModel) :
            super(DiffCallbackFactory(19), DiffCallbackFactory(20)) {
        type = 1
        this.viewModel = viewModel
    }

    /**
     * Start-up language list mode (type 2), bound through StartLanguageViewHolder.
     */
    constructor(viewModel: RepositoryViewModel) :
            super(DiffCallbackFactory(21), DiffCallbackFactory(22)) {
        type = 2
        this.viewModel = viewModel
    }

    /**
     * Landing page mode (type 0), mixing category rows with native ad items.
     */
    constructor(
        viewModel: LandingPageViewModel,
        activityContext: FragmentActivity,
        adsManager: AppAdsLifecycleManager
    ) :
            super(DiffCallbackFactory(6), DiffCallbackFactory(7)) {
        type = 0
        this.viewModel = viewModel
    }


    override fun getItemViewType(position: Int): Int {
        // Only landing page mode derives view types from the item; onCreateViewHolder ignores
        // viewType in the language modes.
        if (type != 0) {
            return super.getItemViewType(position)
        }
        val item: Any? = getItem(position)
        // For example, a HorizontalRowDataItem maps to 0, a NativeAdItem to 1234579, and any other
        // item, null included, to 4.
        val viewType: Int = when (item) {
            is HorizontalRowDataItem -> {
                LANDING_ROW_TYPE
            }

            is NativeAdItem -> {
                NATIVE_ADS_TYPE
            }

            else -> {
                OTHER_ROW_TYPE
            }
        }
        return viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                // OTHER_ROW_TYPE has no branch here, so those rows keep the NativeAdListViewHolder
                // from onCreateViewHolder and are not bound.
                when (getItemViewType(position)) {
                    LANDING_ROW_TYPE -> {
                        val item = getItem(position)
                        if (viewHolder is CategoriesRowHolder) {
                            (item as HorizontalRowDataItem).apply {
                                // The LandingPageViewModel cast holds because type 0 is only set
                                // by the landing page constructor.
                                viewHolder.bindCategories(
                                    rowType,
                                    listOfCategories, viewModel as LandingPageViewModel, false
                                )
                            }
                        }
                    }

                    NATIVE_ADS_TYPE -> {
                        val item: Any? = getItem(position)
                        if (item != null && viewHolder is NativeAdListViewHolder && item is NativeAdItem) {
                            // An ad that has not loaded yet collapses its wrapper with GONE, so
                            // the row takes no space.
                            if (item.isAdLoaded) {
                                val adViewMain = item.view
                                val parent = viewHolder.binding.nativeAdWrapper
                                // detach the ad view from its previous container before re-attaching it
                                try {
                                    (adViewMain!!.parent as ViewGroup).removeView(adViewMain)
                                } catch (ignored: Exception) {
                                }
                                // Clears any view that a recycled holder still shows from an
                                // earlier position.
                                try {
                                    parent.removeAllViews()
                                } catch (ignored: Exception) {
                                }
                                // addView throws if the view still has a parent, so both removals
                                // must run first; a view with no parent makes the cast above
                                // throw, and that exception is swallowed.
                                parent.addView(adViewMain)
                                viewHolder.binding.nativeAdWrapper.visibility =
                                    View.VISIBLE
                            } else {
                                viewHolder.binding.nativeAdWrapper.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            1 -> {
                if (viewHolder is LanguageViewHolder) {
                    val language = getItem(position) as Language
                    (viewModel as LanguageViewModel).let { viewModel1 ->
                        viewHolder.binding.apply {
                            this.viewModel = viewModel1
                            this.language = language
                            // INVISIBLE rather than GONE keeps the checkmark's space, so every row
                            // keeps the same layout whether or not it is chosen.
                            if (viewModel1.chosenLanguage == language.shortName) {
                                viewHolder.binding.activeLangCheckmark.visibility = View.VISIBLE
                            } else {
                                viewHolder.binding.activeLangCheckmark.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }

            else -> {
                if (viewHolder is StartLanguageViewHolder) {
                    val language = getItem(position) as Language
                    (viewModel as RepositoryViewModel).let { viewModel1 ->
                        viewHolder.binding.apply {
                            this.viewModel = viewModel1
                            this.language = language

                            // Both indicators are hidden first and then exactly one is shown, so a
                            // recycled holder never shows both.
                            viewHolder.binding.langChecked.visibility = View.INVISIBLE
                            viewHolder.binding.langUnchecked.visibility = View.INVISIBLE
                            // Reads the stored choice under CHOSEN_LANGUAGE_KEY, falling back to
                            // AppUtils.getAppLanguage when nothing is stored, and compares it with
                            // the row's shortName.
                            if (viewModel1.sharedPrefsManager.prefs.getString(
                                    "CHOSEN_LANGUAGE_KEY",
                                    AppUtils.getAppLanguage(viewModel1.context)
                                ).toString() ==
                                language.shortName
                            ) {
                                viewHolder.binding.langChecked.visibility = View.VISIBLE
                            } else {
                                viewHolder.binding.langUnchecked.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // In landing page mode, every view type except LANDING_ROW_TYPE gets a
        // NativeAdListViewHolder.
        when (type) {
            0 -> {
                when (viewType) {
                    LANDING_ROW_TYPE -> return CategoriesRowHolder(layoutInflater, parent)
                    NATIVE_ADS_TYPE -> {
                        return NativeAdListViewHolder(layoutInflater, parent)
                    }

                    else -> return NativeAdListViewHolder(layoutInflater, parent)

                }
            }

            1 -> {
                val binding = LanguageListItemBinding.inflate(layoutInflater, parent, false)
                return LanguageViewHolder(binding)
            }

            else -> {
                val binding = LanguageListItemOnStartBinding.inflate(layoutInflater, parent, false)
                return StartLanguageViewHolder(binding)
            }
        }
    }

    companion object {
        private const val LANDING_ROW_TYPE = 0
        /**
         * Must differ from LANDING_ROW_TYPE and OTHER_ROW_TYPE, since rows are told apart only by
         * these codes.
         */
        private const val NATIVE_ADS_TYPE = 1234579
        private const val OTHER_ROW_TYPE = 4
    }

}
