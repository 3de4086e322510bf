/*
 * A callback acts on a SetAsBottomSheetFragment, and sourceId decides how its argument is used. Id
 * 0 dismisses the fragment. Id 1 rebinds adapter position 1 with a payload. Id 2 refreshes offers
 * when the banner is a NativeAdTemplateOne. Any other id reads a LandingPageResult and either
 * shows its landing pages or hides the offers.
 */
package app.vellara

import ads.nativelayout.NativeAdTemplateOne
import androidx.lifecycle.lifecycleScope
import app.ads.banner.BannerStateChanges
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import kotlinx.coroutines.launch

class VellaRaCallback(val source: SetAsBottomSheetFragment, private val sourceId: Int) :
    (Any) -> Unit {
    override fun invoke(it: Any) {

        when (sourceId) {
            0 -> {
                source.dismiss()
            }
            1 -> {
                // Any exception from reaching or notifying the adapter is swallowed, so this
                // branch never fails its caller.
                try {

                    source.viewAdapter.notifyItemChanged(
                        1, 100000
                    )


                } catch (e: Exception) {

                }
            }
            2 -> {

                val result = it as BannerStateChanges
                // Banner changes of any other type are ignored.
                when (result.bannerAd) {

                    is NativeAdTemplateOne -> {
                        source.postOffersUpdate()
                        source.viewAdapter.notifyItemRangeChanged(
                            0,
                            1000
                        )
                    }

                }

            }

            else -> {
                // A non-LandingPageResult argument throws ClassCastException here, and a
                // successful result with a null list throws NullPointerException below.
                it as LandingPageResult
                val success = it.getSuccesss()
                if (success) {

                    val data = it.getLandingPageRootList()!!
                    val uiReadyData = data

                    // Runs in the fragment's lifecycleScope, so the work is cancelled when the
                    // fragment is destroyed.
                    source.lifecycleScope.launch {
                        source.showLandingPages(uiReadyData)
                    }

                } else {

                    source.setOffersVisible(false)
                }
            }
        }
    }
}
