/*
 * Gives a HostView a disposer. An attached view gets a collector on its tree's lifecycle at once.
 * A detached view gets a lambda that defers to a ref, which AttachDisposerListener fills when the
 * view attaches.
 */
package app.render

import kotlin.jvm.internal.Ref

object AttachDisposerFactory : DisposerFactory {
    override fun createDisposer(view: HostView): () -> Unit {
        if (view.isAttachedToWindow) {
            val lco = requireNotNull(androidx.lifecycle.p0_2.g(view)) {
                "View tree for $view has no ViewTreeLifecycleOwner"
            }
            return view.createCollector(lco.lifecycle)
        } else {
            val disposerRef = Ref.ObjectRef<() -> Unit>()
            val listener = AttachDisposerListener(view, disposerRef)
            view.addOnAttachStateChangeListener(listener)
            // Until the view attaches, disposing only stops waiting for it
            disposerRef.element = { view.removeOnAttachStateChangeListener(listener) }
            // The ref is read on each call, so this lambda runs whichever disposer the ref holds
            // at that moment.
            return RefDisposeLambda(disposerRef)
        }
    }
}
