/*
 * Updates one of two preferences held by the view model's utils. Each path sets the in-memory
 * value through k(null, ...) and then writes the matching SharedPreferences key.
 */
package app.tordevan.ui

import ai.generator.MyWorksViewModel
import kotlin.jvm.functions.Function0

/** Kind 0 clears the don't-show-again flag; any other kind increments the active dialog count and stores 1 for it. */
class PreferenceUpdater(
    val viewModel: MyWorksViewModel,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val utils = viewModel.utils
                val dontShowAgain = utils.dontShowAgain
                dontShowAgain.k(null, false)
                // apply() returns at once and commits the change to disk in the background.
                utils.prefs.edit().putBoolean(utils.dontShowAgainKey, false).apply()
            }
            else -> {
                val utils = viewModel.utils
                val numOfActiveDialog = utils.numOfActiveDialog
                // The current value is read as a Number and raised by one, so a count of 2 becomes
                // 3 in memory.
                numOfActiveDialog.k(null, (numOfActiveDialog.value as Number).toInt() + 1)
                utils.prefs.edit().putInt(utils.numOfActiveDialogKey, 1).apply()
            }
        }
    }
}
