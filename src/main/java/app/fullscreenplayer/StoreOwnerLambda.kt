/*
 * Casts each result of storeProvider to ViewModelStoreOwner, and fails when the provider returns
 * anything else.
 */
package app.fullscreenplayer

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val kind: Int, private val storeProvider: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = storeProvider() as ViewModelStoreOwner
}
