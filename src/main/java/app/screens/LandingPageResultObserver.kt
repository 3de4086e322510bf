/*
 * Observer lambda for the landing page whose index fixes what each emitted value is cast to: a
 * load result, a banner state change, a toast message or a Boolean. Each branch works on the
 * fragment's adapter, view model or dialog events, and a value of the wrong type throws
 * ClassCastException at its cast.
 */
package app.screens

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.landetor.classes.ui.fragment.LandingPageFragment
import com.landetor.common.ui.universal.landingpage.data.LandingPageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.banner.BannerStateChanges
import ads.banner.BannerAdController
import ads.nativelayout.NativeAdItem
import ads.nativelayout.NativeAdTemplateTwo
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent

class LandingPageResultObserver(private val fragment: LandingPageFragment, private val index: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        with(fragment) {
            when(index) {
                0 -> {
                    it as LandingPageResult

                    if (it.successs) {

                        // A successful result must carry a list; a null list here throws
                        // NullPointerException.
                        val landingPageRootList = it.landingPageRootList!!
                        // Loading runs on Dispatchers.IO in the fragment's lifecycle scope, so it
                        // is cancelled with the lifecycle; onLoadData below runs right away
                        // without waiting for it.
                        lifecycleScope.launch(Dispatchers.IO,
                            block = LandingPageLoadCoroutine(this@with, landingPageRootList))

                        viewModel.onLoadData()

                    } else {
                        activateShimmer(false)
                        // Both dialogs retry through refresh; firstLoad picks the error dialog
                        // over the no-internet one.
                        if (firstLoad) viewModelProvider.value.dialogEvent.postEvent(
                            ErrorGettingDataEvent(
                                { refresh() },
                                { refresh() },
                                false
                            )
                        )
                        else viewModelProvider.value.dialogEvent.postEvent(
                            NoInternetConnectionEvent(
                                { refresh() },
                                { refresh() },
                                { refresh() },
                                false
                            )
                        )
                    }
                }

                1 -> {
                    it as BannerStateChanges

                    // A controller banner reloads the screen, native items only redraw positions 0
                    // to 999, and any other banner type is ignored.
                    if (it.bannerAd is BannerAdController) {
                        refresh()
                    }
                    else if (it.bannerAd is NativeAdItem){
                        viewAdapter.notifyItemRangeChanged(0 , 1000)
                    }
                    else if (it.bannerAd is NativeAdTemplateTwo){
                        viewAdapter.notifyItemRangeChanged(0 , 1000)
                    }
                }

                2 -> {
                    Toast.makeText(requireActivity(), it as String, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    it as Boolean

                    // Only the notification is guarded; a non-Boolean value has already thrown at
                    // the cast above.
                    try {
                        viewAdapter.notifyItemChanged(1, 100000)
                    }
                    catch (e: java.lang.Exception) { }
                }
            }
        }
    }
}
