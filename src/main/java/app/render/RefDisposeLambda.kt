package app.render

import kotlin.jvm.internal.Ref

// Runs the disposer that the ref holds at call time
class RefDisposeLambda(val ref: Ref.ObjectRef<() -> Unit>) : () -> Unit {
    /**
     * Reads the ref on each call, so a later reassignment takes effect.
     */
    override fun invoke() {
        ref.element.invoke()
    }
}
