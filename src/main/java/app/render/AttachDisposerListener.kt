/*
 * Completes the deferred setup from AttachDisposerFactory: on the first attach it replaces the
 * ref's disposer with the lifecycle collector.
 */
package app.render

import android.view.View
import kotlin.jvm.internal.Ref

// Creates the disposer once the view is attached, then stops listening.
class AttachDisposerListener(
    val view: HostView,
    val disposerRef: Ref.ObjectRef<() -> Unit>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val lco = requireNotNull(androidx.lifecycle.p0_2.g(view)) {
            "View tree for $view has no ViewTreeLifecycleOwner"
        }
        disposerRef.element = view.createCollector(lco.lifecycle)
        // Removing itself stops later attaches from creating another collector.
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
