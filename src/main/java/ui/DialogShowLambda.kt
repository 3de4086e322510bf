/*
 * One-argument lambda over a t0_2 holder, which is itself a Dialog. Case 0 calls holder.e only
 * when holder.f.a is true. Any other case shows the dialog and returns I.u_2 built from it with 5.
 */
package ui

import android.app.Dialog
import V.t0_2
import kotlin.jvm.internal.Lambda

class DialogShowLambda(
    val holder: t0_2,
    val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                if (holder.f.a) {
                    holder.e.invoke()
                }
                return Unit
            }
            else -> {
                // This assignment compiles only because t0_2 is a Dialog subtype.
                val dialog: Dialog = holder
                dialog.show()
                return I.u_2(dialog, 5)
            }
        }
    }
}
