/*
 * Reacts to ad and unlock state changes on the ringtones list, with kind choosing which refresh
 * runs.
 */
package app.ringtones.ui

import com.landetor.core.ads.banners.BannerStateChanges
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface

class RingtonesAdCallback(val fragment: RingtonesFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> {
                val uiState = value as BannerStateChanges
                // A refresh of positions 0 to 999 runs only for a banner that implements the
                // content-list or box interface; other banners are ignored.
                if (uiState.bannerAd is ContentListItemsInterface || uiState.bannerAd is BoxViewItemsInterface) fragment.viewAdapter.notifyItemRangeChanged(0, 1000)
            }
            1 -> {
                fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
                fragment.updateUnlockButton()
            }
            else -> {
                fragment.updateUnlockButton()
            }
        }

    }
}
