/*
 * Handles clicks on two toolbar buttons, the constructor's kind choosing the role: 0 opens
 * settings through the presenter, and any other value logs a hamburger event and opens the shared
 * popup menu. Options are reset to GONE, re-enabled by menu type and trimmed by the current
 * module, and the menu is then shown with a scale animation. Screen state comes from the
 * presenter's activity binding, and the presenter's utils must be set before a hamburger click.
 */
package app.interstitial

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.remoteconfig.CurrentSetup
import com.landetor.classes.ui.customview.PopUpMenu
import com.landetor.core.utils.LastActiveModule

/*
**
** Handles the settings and hamburger menu buttons.
**
*/
class ClickListenerWrapper(private val kind: Int, private val presenter: SettingsPresenter) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> presenter.openSettings()
            else -> {
                val moduleName = presenter.utils.getLastActiveModule().toString().lowercase()

                presenter.appEventsHelper.sendAnalytics(
                    listOf(AnalyticsProvider.Firebase), false, "ui_app_flow",
                    KeyValuePair("btn", "hamburger"),
                    KeyValuePair("module_name", moduleName)
                )

                val popupMenu: PopUpMenu = presenter.mainActivity.getBinding().popupMenu
                val firstOption = popupMenu.firstOption
                // All options are hidden first so none stays visible from an earlier opening;
                // options missing from the layout are null and skipped.
                firstOption?.visibility = View.GONE
                val secondOption = popupMenu.secondOption
                secondOption?.visibility = View.GONE
                val thirdOption = popupMenu.thirdOption
                thirdOption?.visibility = View.GONE
                val fourthOption = popupMenu.fourthOption
                fourthOption?.visibility = View.GONE

                // the menu type decides which options are offered
                when (PopUpMenu.menuType.ordinal) {
                    // Ordinals outside 0 to 3 throw, so a new menu type needs its own branch here.
                    0 -> {
                        firstOption?.visibility = View.VISIBLE
                        secondOption?.visibility = View.VISIBLE
                    }
                    // Only this menu type can show the fourth option, and only when the remote
                    // menu setup equals CURRENT_SETUP and the option exists.
                    1 -> {
                        firstOption?.visibility = View.VISIBLE
                        secondOption?.visibility = View.VISIBLE
                        thirdOption?.visibility = View.VISIBLE
                        if (popupMenu.remoteConfigHelper.getMenuSetup() == CurrentSetup.CURRENT_SETUP && fourthOption != null) {
                            fourthOption.visibility = View.VISIBLE
                        }
                    }
                    2 -> {
                        firstOption?.visibility = View.VISIBLE
                        secondOption?.visibility = View.VISIBLE
                        thirdOption?.visibility = View.VISIBLE
                    }
                    3 -> {
                        firstOption?.visibility = View.VISIBLE
                        secondOption?.visibility = View.VISIBLE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // Module rules run after the type rules and can only hide: with ordinal 1,
                // CURRENT_SETUP and the UNIT_CONVERTER module, the menu ends with just the second
                // and fourth options.
                if (popupMenu.utils.getLastActiveModule() == LastActiveModule.STICKERS) {
                    firstOption?.visibility = View.GONE
                } else if (popupMenu.utils.getLastActiveModule() == LastActiveModule.UNIT_CONVERTER) {
                    firstOption?.visibility = View.GONE
                    thirdOption?.visibility = View.GONE
                }

                popupMenu.visibility = View.VISIBLE
                // Grows from zero around the menu's top-right corner (pivot 1.0 across, 0.0 down);
                // fillAfter keeps it at full size after the 300 ms.
                val animation: Animation = ScaleAnimation(
                    0.0f, 1.0f, 0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
                )
                animation.fillAfter = true
                animation.duration = 300L
                popupMenu.menuContainer?.startAnimation(animation)
            }
        }
    }
}
