/*
 * Shows a full-screen exit confirmation in which OK finishes the hosting activity and Cancel only
 * dismisses the dialog. When the remote exit-dialog config is enabled, onViewCreated takes a
 * loaded exit ad from adsManager.adHolder. It does so only if the EXIT_APP_DIALOG impression cap
 * allows it, the user is not ads-free and the configured delay since adsManager.lastBackFromAdTime
 * has passed. The ad's view is then moved into nativeAdWrap; otherwise nativeAdWrap is emptied.
 * onViewCreated runs before onStart, so the load requested in onStart is not seen by this
 * selection.
 */
package app.vellara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import belnofen.internal.DensityUtils
import com.landetor.common.R
import com.landetor.common.databinding.DialogQuitAppBinding
import com.landetor.core.ads.mutableadtype.QuitAppAdInterface
import com.landetor.core.firebase.json.dataclasses.AdsCap
import app.ad.StringResources
import ads.AppAdsLifecycleManager
import ads.nativead.AdLoadState
import app.common.AppUtils
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.common.ui.base.BaseDialogClassWithViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class QuitAppDialog : BaseDialogClassWithViewModel<DialogQuitAppBinding, DummyViewModel>(R.layout.dialog_quit_app) {

    @Inject
    lateinit var adsManager: AppAdsLifecycleManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    companion object {
        const val mNativeAdContainer = 0
    }

    override fun onInitDataBinding() {
        viewBinding.okButton.setOnClickListener { activity?.finish() }
        viewBinding.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        return view
    }

    override fun onInitDependencyInjection() {}

    override fun onStart() {
        super.onStart()
        // A null background drops the default dialog frame, and MATCH_PARENT stretches the window
        // over the whole screen.
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        adsManager.loadOnExitAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StringResources.observe(this, adsManager.adStateLiveData) { }
        StringResources.observe(this, adsManager.adEventLiveData) { }

        if (remoteConfigHelper.getExitDialogConfig().enabled) {
            // The cap reads its limit through adsManager::getMaxNumOfImpressions and keeps its
            // count in adsManager.sharedPrefs.
            val adCap = AdsCap(
                AdsCap.AdCapType.EXIT_APP_DIALOG,
                adsManager::getMaxNumOfImpressions,
                adsManager.sharedPrefs,
            )
            // First loaded exit-dialog ad, only when the cap, ads-free state and delay allow it
            val native = if (adCap.checkIfImpressionIsAllowed() &&
                !AppUtils.isAdsFree(adsManager.context) &&
                DensityUtils.currentTimeMillis() - adsManager.lastBackFromAdTime >=
                adsManager.remoteConfigHelper.getExitDialogConfig().delaySeconds * 1000
            ) {
                // Only the first QuitAppAdInterface in the list is considered; if it is not LOADED
                // the result is null even when a later one is loaded.
                adsManager.adHolder.ads
                    .filter { it is QuitAppAdInterface }
                    .map { it as QuitAppAdInterface }
                    .firstOrNull()
                    ?.takeIf {
                        it.loadState == AdLoadState.LOADED
                    }?.also {
                        // These run for any LOADED ad, before adView is checked, and restart the
                        // delay window; with delaySeconds 5, another ad needs 5000 ms to pass.
                        adCap.incrementNumberOfImpressions()
                        adsManager.lastBackFromAdTime = Date().time
                    }
            } else {
                null
            }
            if (native?.adView != null) {
                val adView = native.adView
                val nativeAdWrap = viewBinding.nativeAdWrap
                // A View that still has a parent cannot be added to another; if the parent is null
                // the cast throws and the catch ignores it.
                try {
                    (adView!!.parent as ViewGroup).removeView(adView)
                } catch (e: Exception) {
                }
                try {
                    nativeAdWrap.removeAllViews()
                } catch (e: Exception) {
                }
                nativeAdWrap.addView(adView)
            } else {
                // No ad is shown, so any views left in the wrapper are removed.
                val nativeAdWrap = viewBinding.nativeAdWrap
                try {
                    nativeAdWrap.removeAllViews()
                } catch (e: Exception) {
                }
            }
        } else {
            val nativeAdWrap = viewBinding.nativeAdWrap
            try {
                nativeAdWrap.removeAllViews()
            } catch (e: Exception) {
            }
        }
    }

}
