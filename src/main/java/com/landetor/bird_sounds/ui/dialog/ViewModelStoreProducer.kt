/*
 * Returns the lazily resolved owner's ViewModelStore, and reading ownerDelegate.value creates the
 * owner on the first call.
 */
package com.landetor.bird_sounds.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
