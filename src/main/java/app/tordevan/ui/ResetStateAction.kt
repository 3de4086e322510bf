/*
 * Callback chosen by kind: kind 0 clears the create-similar "don't show again" flag, and any other
 * kind sets the active create-similar dialog count to 1.
 */
package app.tordevan.ui

import ai.generator.TordeVanViewModel

class ResetStateAction(
    private val viewModel: TordeVanViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.utils.dontShowAgainCreateSimilarFlow.value = false
        } else {
            viewModel.utils.numOfActiveCreateSimilarDialogFlow.value = 1
        }
    }
}
