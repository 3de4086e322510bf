/*
 * Wraps an owner-producing function, and each call simply invokes it and returns its result.
 */
package com.landetor.bird_sounds.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
