/*
 * Forwards each invocation to ownerProvider unchanged, so nothing is cached and the provider runs
 * every time.
 */
package caltenor.ui

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] produced by [ownerProvider]. */
internal class ViewModelStoreLambda(private val channel: Int, private val ownerProvider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
