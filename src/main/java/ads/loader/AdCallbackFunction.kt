/*
 * Handles the result of one native ad load. It cancels the pending timeout, records the outcome on
 * the manager and, on success, moves the manager's adView into the given container. It then
 * reports true or false through presentingNativeAdFinished. NativeAdManager.showNativeAd creates
 * it and hands it to AdLoadCallback as the loaded callback.
 */
package ads.loader

import ads.nativead.AdLoadState
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import tasks.TaskRunnable

class AdCallbackFunction(
    val handler: Handler,
    val timeoutTask: TaskRunnable,
    val manager: NativeAdManager,
    val container: ViewGroup?,
    val presentingNativeAdFinished: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        // The timeout is removed first so the delayed task posted by showNativeAd cannot run after
        // a result has already arrived.
        if (!loaded) {
            handler.removeCallbacks(timeoutTask)
            manager.adLoadState.m(AdLoadState.NOT_LOADED)
            presentingNativeAdFinished(false)
            return
        }
        handler.removeCallbacks(timeoutTask)
        // After a cancelled load, the timeout is cleared but the state is left as is, the view is
        // not attached and presentingNativeAdFinished is never called.
        if (manager.loadCancelled) return
        manager.adLoadState.m(AdLoadState.LOADED)
        manager.isAdHidden.value = false
        try {
            // An Android view that already has a parent cannot be added to another ViewGroup, so
            // it is detached first. A null adView or parent throws here, and the empty catch
            // swallows it.
            val parent = manager.adView!!.parent
            (parent as ViewGroup).removeView(manager.adView)
        } catch (e: Exception) {
        }
        if (container != null) {
            try {
                container.removeAllViews()
            } catch (e: Exception) {
            }
        }
        manager.adView?.swapPlaceholderVisibility()
        container?.addView(manager.adView)
        manager.adView?.visibility = View.VISIBLE
        presentingNativeAdFinished(true)
    }
}
