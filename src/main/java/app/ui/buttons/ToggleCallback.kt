/*
 * Calls onClick only when currentRoute.element differs from the route chosen by type: "Create"
 * when type is 0, and "Creations" for any other value.
 */
package app.ui.buttons

import kotlin.jvm.internal.Ref

class ToggleCallback(
    private val currentRoute: Ref.ObjectRef<*>, private val onClick: () -> Unit, private val type: Int
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            if (currentRoute.element != "Create") onClick()
        } else {
            if (currentRoute.element != "Creations") onClick()
        }
    }
}
