/*
 * Hands one argument to a PopupLayout according to kind. Kind 0 passes parent coordinates taken
 * from the argument. Kind 1 stores a content size and then recomputes the position. Any other kind
 * runs a Function0 argument inline when the caller is already on the view handler's looper, and
 * posts it otherwise.
 */
package popup

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Callbacks of the popup layout: 0 tracks the parent coordinates, 1 the content size,
 * any other kind runs the given action on the view's handler thread.
 */
class PopupCallbacks(
    @JvmField val popupLayout: PopupLayout,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // The !! throws NullPointerException when H() returns null, so kind 0 needs an
                // argument whose H() is non-null.
                val parentCoordinates = (argument as I0.s_2).H()!!
                popupLayout.updateParentLayoutCoordinates(parentCoordinates)
            }
            1 -> {
                val packedSize = (argument as f1.j_2).a
                val size = f1.j_2(packedSize)
                popupLayout.popupContentSize = size
                popupLayout.updatePosition()
            }
            else -> {
                val action = argument as Function0<Any?>
                val view: View = popupLayout
                val handler: Handler? = view.handler
                // When view.handler is null, the left side is null. A caller thread without a
                // Looper then also gets null and runs the action inline. A caller with a Looper
                // takes the else branch, where viewHandler is null and nothing is posted.
                if (handler?.looper == Looper.myLooper()) {
                    action.invoke()
                } else {
                    val viewHandler = view.handler
                    viewHandler?.post(L0.u_2(3, action))
                }
            }
        }
    }
}
