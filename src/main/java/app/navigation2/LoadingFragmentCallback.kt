/*
 * Wraps one loading-screen action as a no-argument function picked by type. Types 1 and 3 emit
 * LoadingCanceled on the shared navigation events. Type 2 opens the system Wi-Fi settings. Any
 * other value retries through fetchStickers.
 */
package app.navigation2

import android.content.Intent
import android.provider.Settings
import app.navigation.events.LoadingCanceled
import app.ui.premium.PremiumViewModel
import com.landetor.stickers.ui.fragments.LoadingFragmentSt
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings passed to the base reference follow the same type mapping as
 * invoke.
 */
class LoadingFragmentCallback(private val fragment: LoadingFragmentSt, private val type: Int) : FunctionReferenceImpl(0, fragment, LoadingFragmentSt::class.java,
    when(type) { 1,3 -> "CancelFunction"; 2 -> "GoToWifiSettings"; else -> "RetryFunction"} ,
    when(type) { 1, 3 -> "CancelFunction()V"; 2 -> "GoToWifiSettings()V"; else -> "RetryFunction()V"}, 0), Function0<Unit> {
    override fun invoke() {
        when(type) {
            1, 3 -> PremiumViewModel.sharedNavigationEvents.emit(LoadingCanceled)
            2 -> fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            else -> fragment.fetchStickers()
        }
    }
}
