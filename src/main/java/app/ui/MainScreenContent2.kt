/*
 * Provides composable content lambdas for MainActivity, with kind choosing the content. Kind 1
 * calls b0_2.a with a lambda that m_2.c builds around a kind-0 instance of this class. Kind 0
 * resolves the MainViewModel from viewModelLazy and calls a_2.e with it, the remote-config helper,
 * and two remembered handlers.
 */
package app.ui

import V.b0_2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelLazy

import app.actions.ActivityActions
import app.main.MainScreenEvents
import app.main.MainViewModel
import com.landetor.classes.MainActivity

import runtime.util.m_2
import m.a_2

class MainScreenContent2(
    private val activity: MainActivity,
    private val viewModelLazy: ViewModelLazy<*>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the changed mask equal 2 and the composer is skipping,
                // the whole body is skipped; for example, a mask of 6 (binary 110) gives 2.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = viewModelLazy.value as MainViewModel
                    val remoteConfigHelper = activity.remoteConfigHelper
                    composer.startReplaceGroup(-1633490746)
                    // The event handler is rebuilt only when viewModelLazy or activity changed, or
                    // when nothing is remembered yet. Otherwise recomposition reuses the same
                    // MainScreenEvents instance.
                    val changed = composer.changed(viewModelLazy) or composer.changed(activity)
                    var onEvent = composer.rememberedValue()
                    if (changed || onEvent === Composer.Empty) {
                        onEvent = MainScreenEvents(9, activity, viewModelLazy)
                        composer.updateRememberedValue(onEvent)
                    }
                    val eventHandler = onEvent as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // Each remembered handler sits in its own replace group, so the two cached
                    // values keep separate slots; the action handler depends only on activity.
                    composer.startReplaceGroup(5004770)
                    val activityChanged = composer.changed(activity)
                    var onAction = composer.rememberedValue()
                    if (activityChanged || onAction === Composer.Empty) {
                        onAction = ActivityActions(activity, 3)
                        composer.updateRememberedValue(onAction)
                    }
                    val actionHandler = onAction as () -> Any?
                    composer.endReplaceGroup()
                    a_2.e(viewModel, remoteConfigHelper, eventHandler, actionHandler, composer, 0)
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                // This uses the same skip rule as kind 0: a changed mask whose low two bits equal
                // 2 skips the body while the composer is skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    b0_2.a(
                        null,
                        null,
                        null,
                        m_2.c(-518563815, composer, MainScreenContent2(activity, viewModelLazy, 0)),
                        composer,
                        3072,
                        7,
                    )
                }
                Unit
            }
        }
}
