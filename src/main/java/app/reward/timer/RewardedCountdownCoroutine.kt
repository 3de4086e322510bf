/*
 * Passes a d_2 built from 2 and the state to countUpProgress, suspending until it returns.
 */
package app.reward.timer

import Y.Y_2
import app.navigation3.countUpProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.d_2

internal suspend fun rewardedCountdown(state: Y_2<*>) {
    countUpProgress(d_2(2, state))
}
