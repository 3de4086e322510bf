/*
 * Puts two view-model helpers behind one untyped function, with mode choosing both the argument
 * type and the kind of result.
 */
package caltenor.ui

import ai.generator.SoundSelectionViewModel
import android.widget.Toast
import app.common.LabelResId

// Mode 0 localizes a label, the other mode shows the message as a toast
class MessageToastHandler(
    private val viewModelState: Lazy<SoundSelectionViewModel>,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> {
            // Mode 0 needs a LabelResId, and any other argument type throws ClassCastException
            // here.
            val input = (arg as LabelResId)
            viewModelState.value.getLocalizedString(input)
        }
        else -> {
            val input = (arg as String)
            // Uses the application context and returns Unit, because show() is the last expression
            // of this branch.
            Toast.makeText(
                viewModelState.value.getApplication<android.app.Application>(),
                input,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
