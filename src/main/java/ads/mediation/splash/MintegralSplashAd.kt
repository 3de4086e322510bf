/*
 * Shows a loaded splash ad by adding a new RelativeLayout to the activity's content view and
 * passing it to the MBSplashHandler stored in adHolder. Loading and result reporting are handled
 * by BaseMediationAd. showAd does nothing when adHolder is null.
 */
package ads.mediation.splash

import ads.mediation.base.BaseMediationAd
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.m0_2
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.mbridge.msdk.out.MBSplashHandler

class MintegralSplashAd(
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    contentLambda: m0_2
) : BaseMediationAd(callback, contentLambda) {
    override fun showAd(context: Context) {
        // The context must be an Activity, since this cast fails for any other Context.
        val activity = context as Activity
        if (adHolder != null) {
            val rl = RelativeLayout(activity)
            val windowManager = activity.window
            val contentView: ViewGroup? = windowManager.decorView.findViewById(android.R.id.content)
            contentView!!.addView(rl)
            // A null handler gives null here and show is skipped, while a handler of another type
            // makes this cast throw.
            val splashAd: MBSplashHandler? = adHolder?.handler as MBSplashHandler?
            splashAd?.show(rl)
        }
    }
}
