/*
 * Wraps an owner-supplying function as a Function0 and returns its ViewModelStoreOwner on every
 * call.
 */
package app.ui.handlers

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderLambda(
    val branch: Int,
    val ownerProvider: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
