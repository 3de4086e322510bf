/*
 * Each call returns the view model store owner that the wrapped function produces.
 */
package app.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val index: Int,
    private val function: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = function()
}
