/*
 * Wraps a supplier and casts its result to ViewModelStoreOwner. Every state, listed or not, does
 * the same cast, so a supplier that returns any other type throws ClassCastException when this is
 * invoked.
 */
package app.wallpapers.callbacks

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(val state: Int, val self: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        when (state) {
            // The supplier is called again on each invoke; its result is not kept.
            0 -> return self() as ViewModelStoreOwner
            1 -> return self() as ViewModelStoreOwner
            2 -> return self() as ViewModelStoreOwner
            3 -> return self() as ViewModelStoreOwner
            4 -> return self() as ViewModelStoreOwner
            5 -> return self() as ViewModelStoreOwner
            6 -> return self() as ViewModelStoreOwner
            else -> return self() as ViewModelStoreOwner
        }
    }
}
