/*
 * Casts the provider's result to ViewModelStoreOwner on each call; both index branches do the
 * same, and a result that is not an owner throws ClassCastException.
 */
package app.ringtones.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val index: Int,
    private val provider: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        when (index) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> return provider() as ViewModelStoreOwner
            else -> return provider() as ViewModelStoreOwner
        }
    }
}
