/*
 * Reacts to events observed by unit converter fragments, casting the event to the type the chosen
 * branch expects and the host to the matching fragment. Banner changes refresh the categories or
 * units list adapter. An ad placement is stored on the home screen before its bottom ad is
 * updated. A loading result either opens an error dialog or navigates onward.
 */
package app.ui.handlers

import androidx.navigation.fragment.findNavController
import app.ads.banner.BannerStateChanges
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import com.landetor.common.ui.base.BaseFragment
import com.landetor.unitconverter.ui.framents.CategoriesFragmentUC
import com.landetor.unitconverter.ui.framents.HomeFragmentUC
import com.landetor.unitconverter.ui.framents.LoadingFragmentUC
import com.landetor.unitconverter.ui.framents.UnitsFragmentUC
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder

/**
 * Observer shared by several unit converter fragments; [branch] selects which fragment's handler runs.
 */
class FragmentEventLambda(
    val host: BaseFragment<*, *>,
    val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (branch) {
            0 -> {
                val change = event as BannerStateChanges
                val ad = change.bannerAd
                // The categories list rebinds for both native ad view kinds, while the units
                // branch below reacts only to NativeAdViewBinder; in both cases positions 0 to 999
                // are marked changed.
                if (ad is NativeAdViewBinder || ad is NativeAdTemplateTwo) {
                    val fragment = host as CategoriesFragmentUC
                    fragment.viewAdapter.notifyItemRangeChanged(0, 1000)
                }
            }
            1 -> {
                val placement = event as CollapsableLocation
                val fragment = host as HomeFragmentUC
                // The placement is stored before updateFixedBottomAd runs, so any read of
                // adPlacement during that call sees the new value.
                fragment.adPlacement = placement
                fragment.updateFixedBottomAd()
            }
            2 -> {
                val loaded = event as Boolean
                val fragment = host as LoadingFragmentUC
                if (!loaded) {
                    // A failed first load passes two LoadingRetryReference values, with indexes 0
                    // and 1, and a later failure passes three, with indexes 2 to 4. Either way the
                    // shimmer is stopped afterwards.
                    if (fragment.isInitialLoad) {
                        fragment.viewModel.dialogEvents.sendEvent(ErrorGettingDataEvent(LoadingRetryReference(fragment,0),LoadingRetryReference(fragment,1),false))
                    } else {
                        fragment.viewModel.dialogEvents.sendEvent(NoInternetConnectionEvent(LoadingRetryReference(fragment,2),LoadingRetryReference(fragment,3),LoadingRetryReference(fragment,4),false))
                    }
                    fragment.setShimmerActive(false)
                } else {
                    with(fragment) {
                        findNavController().navigate(-2013069311, null, null)
                    }
                }
            }
            else -> {
                val change = event as BannerStateChanges
                if (change.bannerAd is NativeAdViewBinder) {
                    val fragment = host as UnitsFragmentUC
                    fragment.viewAdapter.notifyItemRangeChanged(0, 1000)
                }
            }
        }
    }
}
