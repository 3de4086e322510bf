/*
 * One callback type whose branch is chosen by kind. Kind 0 gives a DisposableAction for a
 * DisposableEffect, and every other kind hides one MyWorksViewModel visibility flag and returns
 * Unit. The casts throw ClassCastException if arg has another type.
 */
package app.tordevan.ui

import ai.generator.MyWorksViewModel
import caltenor.ui.DisposableAction
import androidx.compose.runtime.DisposableEffectScope

class ResetFlagAction2(
    private val viewModel: MyWorksViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                arg as DisposableEffectScope
                return DisposableAction(viewModel, 2)
            }
            1 -> {
                arg as Boolean
                viewModel.isBottomSheetVisible.value = false
            }
            2 -> {
                arg as Boolean
                viewModel.isDialogVisible.value = false
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here.
                arg as Boolean
                viewModel.isMenuVisible.value = false
            }
        }
        return Unit
    }
}
