/*
 * Fragment navigator, registered under the key "fragment", whose destinations can route through an
 * install step. navigate handles each entry on its own. When the destination has a fragmentName
 * that installManager reports as needing install, performInstall receives the entry, the extras
 * and that name. Otherwise the entry goes alone to the parent navigator, with any InstallExtras
 * unwrapped to their innerExtras.
 */
package app.navigation

import android.content.Context
import androidx.fragment.app.m0_2
import app.extras.InstallExtras
import app.fragmentnav.BaseNavigator
import app.fragmentnav.NavigatorDestination
import app.navcore.BackStackItem
import app.navcore.NavigatorKey
import app.navcore.RouteDestination
import app.navcore.RouteOptions
import app.ui.util2.AnalyticsLogger

@NavigatorKey("fragment")
class InstallableFragmentNavigator(
    context: Context,
    fragmentManager: m0_2,
    containerId: Int,
    installManager: AnalyticsLogger,
) : BaseNavigator(context, fragmentManager, containerId) {

    val installManager: AnalyticsLogger

    override fun createDestination(): RouteDestination = InstallableFragmentDestination(this)

    override fun navigate(entries: List<BackStackItem>, options: RouteOptions?, navigatorExtras: InstallExtras?) {
        entries.forEach { entry ->
            val destination = entry.destination
            val extras = navigatorExtras
            var className: String? = null
            // also copies the name into className, so the null check, needsInstall and
            // performInstall all use the same value.
            if (destination is InstallableFragmentDestination && destination.fragmentName.also { className = it } != null && installManager.needsInstall(className!!)) {
                installManager.performInstall(entry,extras,className!!)
            } else {
                super.navigate(listOf(entry), options, if (extras != null) extras.innerExtras else navigatorExtras)
            }
        }
    }

    override fun createFragmentDestination(): NavigatorDestination = InstallableFragmentDestination(this)

    init {
        this.installManager = installManager
    }
}
