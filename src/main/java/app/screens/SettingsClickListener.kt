/*
 * Dispatches clicks on the settings screen using a fixed index chosen at construction. The actions
 * are navigation, a theme dialog, premium view-model events, sharing, external links, and
 * reloading the consent form. Indices 4 to 8 also record a Firebase ui_settings_cl event whose btn
 * value names the action. Index 2 and the link-opening indices 6 to 8 catch and drop exceptions,
 * and for 6 to 8 the event is recorded afterwards either way.
 */
package app.screens

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import app.home.CacheSettingsViewModel
import app.navigation.events.NoPayloadEvent05
import app.navigation.events.NoPayloadEvent10
import app.ratedialog.SystemThemeDialog
import app.state.SharedUiState
import app.ui.premium.PremiumViewModel
import com.landetor.classes.BaseApplication
import com.landetor.classes.ui.fragment.SettingsFragment
import com.google.android.ump.UserMessagingPlatform

/** Click handler for the settings screen; [index] selects the action. */
class SettingsClickListener(private val fragment: SettingsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // The shared flag is set before the navigation call, so anything run from that
                // call already sees it as true.
                SharedUiState.enabled = true
                fragment.findNavController().v()
            }
            1 -> {
                val themeVm = fragment.viewModel as CacheSettingsViewModel
                val dialog = SystemThemeDialog()
                // The dialog is shown on childFragmentManager under a fixed tag, so it belongs to
                // this fragment and can be found by that tag.
                dialog.show(fragment.childFragmentManager, "SystemThemeDialog")
            }
            2 -> {
                try {
                    // navigate throws IllegalArgumentException when the destination is unknown to
                    // the current graph. Here that exception is swallowed and the click does
                    // nothing.
                    fragment.findNavController().navigate(2131361868, null, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }
            3 -> {
                val premiumViewModel = fragment.viewModelLazy.value as PremiumViewModel
                // The cast throws ClassCastException if viewModelLazy holds another type. Index 4
                // uses the same view model but sends NoPayloadEvent05 and also logs the rate
                // event.
                premiumViewModel.ownEvent3.send(NoPayloadEvent10)
            }
            4 -> {
                val premiumViewModel = fragment.viewModelLazy.value as PremiumViewModel
                premiumViewModel.ownEvent3.send(NoPayloadEvent05)
                fragment.appEventsHelper.recordIfActive(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_settings_cl",
                    KeyValuePair("btn", "rate"),
                )
            }
            5 -> {
                val themeVm = fragment.viewModel as CacheSettingsViewModel
                val baseActivity = fragment.requireCompatActivity()
                // Builds a text/plain SEND intent and wraps it in a chooser. The same string
                // resource serves as both the subject and the chooser title.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", baseActivity.resources.getString(2132018251))
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                baseActivity.startActivity(Intent.createChooser(intent, baseActivity.resources.getString(2132018251)))
                fragment.appEventsHelper.recordIfActive(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_settings_cl",
                    KeyValuePair("btn", "share"),
                )
            }
            6 -> {
                val themeVm = fragment.viewModel as CacheSettingsViewModel
                val compatActivity = fragment.requireCompatActivity()
                // First tries a VIEW intent restricted to the com.android.vending package. If
                // startActivity throws, for example ActivityNotFoundException when that package is
                // absent, the catch retries without a package so any handler can open the link.
                try {
                    val parse = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                    val packageName = Intent("android.intent.action.VIEW", parse)
                    packageName.setPackage("com.android.vending")
                    compatActivity.startActivity(packageName)
                } catch (e: Exception) {
                    // Play Store app not available, fall back to any handler
                    try {
                        // A failure of the fallback is swallowed too, and the more_apps event
                        // below is recorded in every case.
                        val parse2 = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                        compatActivity.startActivity(Intent("android.intent.action.VIEW", parse2))
                    } catch (e2: Exception) {
                    }
                }
                fragment.appEventsHelper.recordIfActive(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_settings_cl",
                    KeyValuePair("btn", "more_apps"),
                )
            }
            7 -> {
                val result4 = fragment.viewModel as CacheSettingsViewModel
                val baseActivity = fragment.requireCompatActivity()
                val bool2 = result4.utils
                try {
                    // Opening the page and recording the event are independent. Any exception from
                    // startActivity is swallowed and privacy_policy is logged anyway; index 8
                    // follows the same pattern for terms_of_use.
                    val packageName = Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/privacy-policy-for-free-apps/"))
                    baseActivity.startActivity(packageName)
                } catch (e: Exception) {
                }
                fragment.appEventsHelper.recordIfActive(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_settings_cl",
                    KeyValuePair("btn", "privacy_policy"),
                )
            }
            8 -> {
                val result2 = fragment.viewModel as CacheSettingsViewModel
                val baseActivity = fragment.requireCompatActivity()
                val bool = result2.utils
                try {
                    val packageName = Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/terms-and-conditions-ringtones/"))
                    baseActivity.startActivity(packageName)
                } catch (e: Exception) {
                }
                fragment.appEventsHelper.recordIfActive(
                    listOf(AnalyticsProvider.Firebase),
                    false,
                    "ui_settings_cl",
                    KeyValuePair("btn", "terms_of_use"),
                )
            }
            else -> {
                // Index 9 and any value outside 0 to 8 reach this branch. The cached form is
                // cleared and refreshConsentVisibility called before loading starts, so that
                // refresh sees a null consentForm.
                BaseApplication.consentForm = null
                fragment.refreshConsentVisibility()
                val context = fragment.requireContext().applicationContext
                val listener = ConsentLoadListener(fragment)
                // loadConsentForm takes a success listener and a failure listener. A separate
                // ConsentLoadListener instance bound to this fragment fills each role.
                UserMessagingPlatform.loadConsentForm(context, listener, ConsentLoadListener(fragment))
            }
        }
    }
}
