/*
 * Click handler for PopUpMenu entries whose action code picks the outcome; every branch first
 * hides the menu with animation. Code 1 and the fallback send a Firebase-only "ui_app_flow" event
 * naming the button and current module, then send an ActionType through UiEvents.actionEvent. Code
 * 2 signals downloadsEvent, and code 3 sends PRIMARY.
 */
package app.gopro.listeners

import android.view.View
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.KeyValuePair
import app.events.UiEvents
import app.state.ActionType
import com.landetor.classes.ui.customview.PopUpMenu

class PopUpMenuClickListener(
    private val menu: PopUpMenu,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any code outside 0 to 3 falls into the else branch, so an unknown action still logs
        // "download" and sends SECONDARY.
        when (action) {
            0 -> {
                menu.hideWithAnimation()
            }
            1 -> {
                menu.hideWithAnimation()
                // module_name is currentModule()'s text lowercased, so a module printing as
                // "Courses" is logged as "courses"; analytics goes out before the action event.
                menu.appEventsHelper.sendAnalytics(
                    providers = listOf(AnalyticsProvider.Firebase),
                    shouldSaveInLocalDatabase = false,
                    appEvents = "ui_app_flow",
                    pairs = arrayOf(
                        KeyValuePair("btn", "favorite_list"),
                        KeyValuePair("module_name", menu.utils.currentModule().toString().lowercase())
                    )
                )
                UiEvents.actionEvent.send(ActionType.TERTIARY)
            }
            2 -> {
                menu.hideWithAnimation()
                UiEvents.downloadsEvent.send(true)
            }
            3 -> {
                menu.hideWithAnimation()
                UiEvents.actionEvent.send(ActionType.PRIMARY)
            }
            else -> {
                menu.hideWithAnimation()
                menu.appEventsHelper.sendAnalytics(
                    providers = listOf(AnalyticsProvider.Firebase),
                    shouldSaveInLocalDatabase = false,
                    appEvents = "ui_app_flow",
                    pairs = arrayOf(
                        KeyValuePair("btn", "download"),
                        KeyValuePair("module_name", menu.utils.currentModule().toString().lowercase())
                    )
                )
                UiEvents.actionEvent.send(ActionType.SECONDARY)
            }
        }
    }
}
