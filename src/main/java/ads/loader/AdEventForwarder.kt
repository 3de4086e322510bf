/*
 * Moves each ad event onto the handler's thread as a task. The f, j and m events post
 * AdStateResetTask for the manager with codes 3, 1 and 2. The d and click events post
 * SimpleTask(3).
 */
package ads.loader

import android.os.Handler
import tasks.SimpleTask
import tasks.TaskRunnable

class AdEventForwarder(
    val handler: Handler, val manager: AiAdManager
) : vd.e_2 {
    override fun c(adValue: nd.l_2) {
        handler.post(TaskRunnable(8, manager, adValue))
    }

    override fun d() {
        handler.post(SimpleTask(3))
    }

    override fun f() {
        handler.post(AdStateResetTask(manager, 3))
    }

    override fun j() {
        handler.post(AdStateResetTask(manager, 1))
    }

    override fun m(error: nd.s_2) {
        handler.post(AdStateResetTask(manager, 2))
    }

    override fun onAdClicked() {
        handler.post(SimpleTask(3))
    }
}
