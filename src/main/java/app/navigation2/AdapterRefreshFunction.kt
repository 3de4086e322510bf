/*
 * Refreshes the list adapter of a stickers fragment when a banner state change carries a native ad
 * view. Type 0 casts the target to CategoryFragmentSt and reacts to either native layout class.
 * Any other type casts it to StickersFragment and reacts only to NativeAdViewBinder.
 */
package app.navigation2

import app.ads.banner.BannerStateChanges
import com.landetor.common.ui.base.BaseFragment
import com.landetor.stickers.ui.fragments.CategoryFragmentSt
import com.landetor.stickers.ui.fragments.StickersFragment
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder

class AdapterRefreshFunction(
    val target: BaseFragment,
    val type: Int
) : (BannerStateChanges) -> Unit {

    override fun invoke(p1: BannerStateChanges) {
        when(type){
            0 -> {
                (target as CategoryFragmentSt).apply {
                    if (p1.bannerAd is NativeAdViewBinder || p1.bannerAd is NativeAdTemplateTwo) {
                       // The fixed range marks positions 0 to 999 as changed, so rows past the
                       // thousandth are not included.
                       viewAdapter.notifyItemRangeChanged(0, 1000)
                    }
                }
            }
            else -> {
                (target as StickersFragment).apply {
                    if (p1.bannerAd is NativeAdViewBinder) {
                        viewAdapter.notifyItemRangeChanged(0, 1000)
                    }
                }
            }
        }
    }
}
